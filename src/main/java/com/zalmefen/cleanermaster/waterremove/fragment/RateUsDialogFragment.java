package com.zalmefen.cleanermaster.waterremove.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.n_2;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.adview.r_2;
import com.zalmefen.cleanermaster.waterremove.R;

import app.feedback.FeedbackSender;

import app.writes.g0_2;

import i.l_2;
import i.m_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.listeners.RatingChangeListener;

import storage.PreferenceStore;

/**
 * Rating dialog. Five stars opens the Play Store. One to four stars requires written feedback,
 * which is sent through FeedbackSender.
 */
public class RateUsDialogFragment extends DialogFragment implements View.OnClickListener {
    public Context context;
    public n_2 binding;
    public FeedbackSender feedbackHelper;
    public PreferenceStore prefs;
    public m_2 dialog;
    public String androidVersion, versionName, fromScreen;
    public int rating;
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    /**
     * Same lookup pattern as the exit sheet. i names the first view missing from
     * fragment_rateus_dialog in the exception.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        l_2 builder = new l_2(requireContext());
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_rateus_dialog, null);
        builder.setView(view);
        int i = R.id.btnMayBeLater;
        AppCompatButton appCompatButton = (AppCompatButton) g0_2.n(i, view);
        if (appCompatButton != null) {
            i = R.id.btnRatePlayStore;
            AppCompatButton appCompatButton2 = (AppCompatButton) g0_2.n(i, view);
            if (appCompatButton2 != null) {
                i = R.id.edtSub;
                EditText editText = (EditText) g0_2.n(i, view);
                if (editText != null) {
                    i = R.id.ivClose;
                    ImageView imageView = (ImageView) g0_2.n(i, view);
                    if (imageView != null) {
                        i = R.id.llFeedText;
                        LinearLayout linearLayout = (LinearLayout) g0_2.n(i, view);
                        if (linearLayout != null) {
                            i = R.id.rateBar;
                            RatingBar ratingBar = (RatingBar) g0_2.n(i, view);
                            if (ratingBar != null) {
                                i = R.id.tvSub;
                                TextView textView = (TextView) g0_2.n(i, view);
                                if (textView != null) {
                                    this.binding = new n_2((RelativeLayout) view, appCompatButton, appCompatButton2, editText, imageView, linearLayout, ratingBar, textView, 4);
                                    this.feedbackHelper = new FeedbackSender(requireActivity());
                                    this.prefs = PreferenceStore.getInstance(requireActivity());
                                    // FromScreen is optional. Without arguments fromScreen stays
                                    // null and is passed to submitFeedback as null.
                                    if (getArguments() != null) {
                                        this.fromScreen = getArguments().getString("FromScreen");
                                    }
                                    ((ImageView) this.binding.f).setOnClickListener(this);
                                    ((AppCompatButton) this.binding.d).setOnClickListener(this);
                                    ((AppCompatButton) this.binding.c).setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 7));
                                    ((RatingBar) this.binding.h).setOnRatingBarChangeListener(new RatingChangeListener(this, 1));
                                    // Scroll setup for the feedback field is best-effort. A
                                    // failure here is only logged and does not stop the dialog
                                    // from being built.
                                    try {
                                        ((EditText) this.binding.e).setScroller(new Scroller(requireActivity()));
                                        ((EditText) this.binding.e).setVerticalScrollBarEnabled(true);
                                        ((EditText) this.binding.e).setMovementMethod(new ScrollingMovementMethod());
                                        ((EditText) this.binding.e).setOnTouchListener(new r_2(2));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    this.dialog = builder.create();
                                    this.dialog.setCancelable(false);
                                    this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    return this.dialog;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setDimAmount(0.9f);
            dialog.getWindow().setLayout(-2, -2);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.equals((ImageView) this.binding.f)) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        } else if (view.equals((AppCompatButton) this.binding.d)) {
            int i = this.rating;
            // rating starts at 0 and is reset to 0 after a submit. Pressing the button without
            // choosing stars only shows a toast.
            if (i <= 0) {
                Toast.makeText(requireActivity(), getResources().getString(R.string.empty_rate_msg), Toast.LENGTH_SHORT).show();
            } else if (i == 5) {
                // Sets the "VERSION_NAME" flag before leaving for the Play Store.
                this.prefs.setFlag("VERSION_NAME");
                FeedbackSender.openPlayStore(requireActivity());
                this.dialog.dismiss();
            } else {
                // Local time as year:month:day_hour:minute:second, sent as the feedback timestamp.
                String format = new SimpleDateFormat("yyyy:MM:dd_HH:mm:ss").format(Calendar.getInstance().getTime());
                this.androidVersion = Build.VERSION.RELEASE;
                try {
                    // If the package lookup fails, versionName keeps its previous value, null on
                    // first use, and is sent as is.
                    this.versionName = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // getActiveNetworkInfo returns null when no network is active. Nothing is sent and
                // the dialog stays open.
                if (((ConnectivityManager) requireActivity().getSystemService("connectivity")).getActiveNetworkInfo() == null) {
                    Toast.makeText(requireActivity(), this.context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else if (((EditText) this.binding.e).getText().toString().trim().length() < 10) {
                    Toast.makeText(requireActivity(), this.context.getResources().getString(R.string.at_least_ten), Toast.LENGTH_SHORT).show();
                } else {
                    FeedbackSender.hideKeyboard(requireActivity());
                    FeedbackSender feedbackSender = this.feedbackHelper;
                    FragmentActivity activity = requireActivity();
                    String appVersion = this.versionName;
                    String feedback = ((EditText) this.binding.e).getText().toString();
                    feedbackSender.submitFeedback(activity, appVersion, feedback, FeedbackSender.getDeviceName(), format, this.androidVersion, String.valueOf(this.rating), this.fromScreen);
                    // After sending, the form is cleared and rating returns to 0, so a reused
                    // instance starts empty.
                    this.dialog.dismiss();
                    ((LinearLayout) this.binding.g).setVisibility(8);
                    ((TextView) this.binding.i).setText("");
                    ((EditText) this.binding.e).setText("");
                    this.rating = 0;
                    ((RatingBar) this.binding.h).setRating(0.0f);
                }
            }
        }
    }
}
