/*
 * Shows a non-cancelable thank-you dialog with an OK button and an optional native ad.
 * onCreateDialog inflates thanks_bottomsheet_dialog into an AlertDialog and binds its views into
 * NativeScreenBinding. It then reads tag_thanks_dialog_banner_type twice, with different defaults,
 * to decide which native ads to load into layoutAdNativeLarge and whether that container stays
 * visible. ExitBottomSheetFragment opens this sheet on its exit path.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ads3.AdManager;

import callbacks.NativeAdCallback;

import app.listeners.CloseClickListener;
import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.writes.ViewFinder;

import androidx.appcompat.app.AlertDialog;

import app.views.NativeScreenBinding;

import app.prefs.PrefsHelper;

public class ThanksBottomSheetFragment extends BottomSheetDialogFragment {
    public NativeScreenBinding binding;
    /**
     * Stored in onAttach before the superclass call.
     */
    public Context context;
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.thanks_bottomsheet_dialog, null);
        builder.setView(view);
        // i tracks the id being looked up, so the final exception names whichever required view is
        // missing.
        int i = R.id.btnOk;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(i, view);
        if (appCompatButton != null) {
            i = R.id.includeLarge;
            View includeView = ViewFinder.findChildViewById(i, view);
            if (includeView != null) {
                LayoutBinding includeLarge = LayoutBinding.bind(includeView);
                i = R.id.layoutAdNativeLarge;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(i, view);
                if (frameLayout != null) {
                    i = R.id.llMain;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, view);
                    if (linearLayout != null) {
                        i = R.id.tvMessage;
                        TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
                        if (textView != null) {
                            i = R.id.tvTitle;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(i, view);
                            if (textView2 != null) {
                                // The cast requires the inflated root to be a RelativeLayout.
                                this.binding = new NativeScreenBinding((RelativeLayout) view, appCompatButton, includeLarge, frameLayout, linearLayout, textView, textView2);
                                // This first check defaults to "1": a missing key or "1" shows the
                                // container and loads the exit native ad with callback code 0.
                                if (PrefsHelper.getInstance(requireActivity()).getString("tag_thanks_dialog_banner_type", "1").equals("1")) {
                                    ((FrameLayout) this.binding.layoutAdNativeLarge).setVisibility(View.VISIBLE);
                                    AdManager.getInstance();
                                    AdManager.loadNativeAd(requireActivity(), MyApplication.nativeExitId, R.layout.native_ad_container_layout, new NativeAdCallback(this, 0));
                                } else {
                                    ((FrameLayout) this.binding.layoutAdNativeLarge).setVisibility(View.GONE);
                                }
                                ((AppCompatButton) this.binding.btnOk).setOnClickListener(new CloseClickListener(this, 8));
                                // This second check defaults to "0" and runs last, so it sets the
                                // final visibility. "1" loads both the exit and feature-screen ads
                                // and stays visible, while "0" hides the container in both checks.
                                // A missing key loads the exit ad above but is then hidden here.
                                // Another value such as "2" is hidden above, then shown here, and
                                // loads only the feature-screen ad.
                                if (PrefsHelper.getInstance(getActivity()).getString("tag_thanks_dialog_banner_type", "0").equals("0")) {
                                    ((FrameLayout) this.binding.layoutAdNativeLarge).setVisibility(View.GONE);
                                } else {
                                    ((FrameLayout) this.binding.layoutAdNativeLarge).setVisibility(View.VISIBLE);
                                    AdManager.getInstance();
                                    AdManager.loadNativeAd(getActivity(), MyApplication.nativeFeatureScreenId, R.layout.native_ad_container_layout, new NativeAdCallback(this, 1));
                                }
                                Dialog dialog = builder.create();
                                // The transparent background lets the layout draw its own frame;
                                // cancelation follows the fragment's setCancelable(false).
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                return dialog;
                            }
                        }
                    }
                }
            }
        }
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
            // WRAP_CONTENT width and height and a 0.9 dim, applied in onStart once the dialog
            // window exists.
            dialog.getWindow().setLayout(-2, -2);
        }
    }
}
