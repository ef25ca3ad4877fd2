/*
 * Shows a non-cancelable exit dialog that hosts a native ad and, from its rate-us button, either
 * closes the app or opens ThanksBottomSheetFragment. onAttach captures the host as an
 * ExitDialogListener. onCreateDialog inflates bottomsheet_dialog into an AlertDialog, so it shows
 * as a centered dialog rather than a sliding sheet. It also binds the views into ExitBinding,
 * starts the exit native ad load and subscribes to MyApplication.nativeExitSignal with this
 * fragment as lifecycle owner. onClick then relies on that binding and on the host being a
 * MainActivity.
 */
package com.zalmefen.cleanermaster.waterremove.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.LayoutBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import callbacks.ExitDialogListener;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.feedback.FeedbackSender;

import app.writes.ViewFinder;

import androidx.appcompat.app.AlertDialog;

import app.views.ExitBinding;

import app.listeners.AdLoadObserver;

import app.ads3.AdManager;
import app.callback.AdRequestConfig;

import app.prefs.PrefsHelper;

public class ExitBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Set only in onCreateDialog, after every required view is found; onClick compares clicked ids
     * against its two buttons.
     */
    public ExitBinding binding;
    public ExitDialogListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement ExitDialogListener; otherwise attaching fails with a
            // ClassCastException whose message names the context.
            this.listener = (ExitDialogListener) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException(context + " must implement BottomSheetListener");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses and outside taps don't close this dialog; only the buttons do.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.bottomsheet_dialog, null);
        builder.setView(view);
        // i always holds the id being looked up, so a null lookup makes the final exception name
        // that exact resource, e.g. R.id.ivClose if only the close icon is absent.
        int i = R.id.btnRateus;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(i, view);
        if (appCompatButton != null) {
            i = R.id.buttonYes;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.findChildViewById(i, view);
            if (appCompatButton2 != null) {
                i = R.id.includeLarge;
                View includeView = ViewFinder.findChildViewById(i, view);
                if (includeView != null) {
                    LayoutBinding includeLarge = LayoutBinding.bind(includeView);
                    i = R.id.ivClose;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, view);
                    if (imageView != null) {
                        i = R.id.layoutAdNativeLarge;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(i, view);
                        if (frameLayout != null) {
                            i = R.id.llMain;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, view);
                            if (linearLayout != null) {
                                i = R.id.lltControl;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(i, view);
                                if (linearLayout2 != null) {
                                    i = R.id.tvMessage;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
                                    if (textView != null) {
                                        i = R.id.tvTitle;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(i, view);
                                        if (textView2 != null) {
                                            ExitBinding exitBinding = new ExitBinding();
                                            // The cast requires the layout root to be a
                                            // RelativeLayout.
                                            exitBinding.root = (RelativeLayout) view;
                                            exitBinding.btnRateUs = appCompatButton;
                                            exitBinding.buttonYes = appCompatButton2;
                                            exitBinding.shimmerBinding = includeLarge;
                                            exitBinding.ivClose = imageView;
                                            exitBinding.layoutAdNativeLarge = frameLayout;
                                            exitBinding.llMain = linearLayout;
                                            exitBinding.lltControl = linearLayout2;
                                            exitBinding.tvMessage = textView;
                                            exitBinding.tvTitle = textView2;
                                            this.binding = exitBinding;
                                            // The ad load and the signal subscription start
                                            // together; because the observer is bound to this
                                            // fragment's lifecycle, it stops getting updates once
                                            // the fragment is destroyed.
                                            AdManager.loadNativeAd(requireActivity(), MyApplication.nativeExitId, R.layout.native_ad_container_layout, new AdRequestConfig(7));
                                            MyApplication.nativeExitSignal.observe(this, new AdLoadObserver(this, 2));
                                            ((AppCompatButton) this.binding.btnRateUs).setOnClickListener(this);
                                            ((AppCompatButton) this.binding.buttonYes).setOnClickListener(this);
                                            Dialog dialog = builder.create();
                                            dialog.setCancelable(false);
                                            // ColorDrawable(0) is fully transparent, so the
                                            // layout's own background shows instead of the default
                                            // dialog frame.
                                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                            return dialog;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returns null; i still holds the missing
        // view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setDimAmount(0.9f);
            // -2 is WRAP_CONTENT for width and height, so the window fits the layout; this is done
            // in onStart, when the dialog window exists, and 0.9 dims the screen behind heavily.
            dialog.getWindow().setLayout(-2, -2);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are matched by view id, not by reference.
        if (view.getId() == ((AppCompatButton) this.binding.buttonYes).getId()) {
            if (getDialog() != null) {
                // The confirm button only dismisses the dialog and leaves the app running.
                getDialog().dismiss();
            }
        } else if (view.getId() == ((AppCompatButton) this.binding.btnRateUs).getId()) {
            ExitDialogListener exitDialogListener = this.listener;
            // The listener is cast to MainActivity, so any other host implementing
            // ExitDialogListener throws a ClassCastException here.
            MainActivity mainActivity = (MainActivity) exitDialogListener;
            // With no network, every activity in the task is finished at once.
            if (FeedbackSender.isNetworkAvailable(mainActivity)) {
                // Online, two preferences choose the path. Any native_exit_screen value other than
                // "0" shows the thanks sheet. With "0", which is also the default, the sheet
                // appears only if tag_thanks_dialog_banner_type isn't "0"; otherwise the app
                // closes. E.g. "0"/"1" shows the sheet and "0"/"0" finishes.
                if (PrefsHelper.getInstance(mainActivity).getString("native_exit_screen", "0").equals("0")) {
                    if (!PrefsHelper.getInstance(mainActivity).getString("tag_thanks_dialog_banner_type", "0").equals("0")) {
                        new ThanksBottomSheetFragment().show(mainActivity.getSupportFragmentManager(), "ThanksBottomSheet");
                    } else {
                        mainActivity.finishAffinity();
                    }
                } else {
                    new ThanksBottomSheetFragment().show(mainActivity.getSupportFragmentManager(), "ThanksBottomSheet");
                }
            } else {
                mainActivity.finishAffinity();
            }
            // The dialog is dismissed on every branch, including after finishAffinity.
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        }
    }
}
