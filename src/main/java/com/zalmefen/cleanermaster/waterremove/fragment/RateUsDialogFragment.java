/*
 * Runs a rating dialog that sends five-star ratings to the store page and collects written
 * feedback for lower ones. onCreateDialog inflates fragment_rateus_dialog, binds its views into a
 * LayoutBinding and wires the close icon, buttons, rating bar and a scrollable feedback box.
 * onClick reads the rating field to pick a path. A rating of 1 to 4 gathers the timestamp, app
 * version and Android release, checks connectivity and text length, passes everything to
 * FeedbackSender and then resets the form.
 */
package com.zalmefen.cleanermaster.waterremove.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.LayoutBinding;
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

import com.zalmefen.cleanermaster.waterremove.R;

import app.feedback.FeedbackSender;

import app.writes.ViewFinder;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.listeners.CloseClickListener;
import app.listeners.RatingChangeListener;
import app.listeners.ScrollTouchListener;

import app.prefs.PreferenceStore;

public class RateUsDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Captured in onAttach and used for the toast strings in the feedback branch.
     */
    public Context context;
    public LayoutBinding binding;
    public FeedbackSender feedbackHelper;
    public PreferenceStore prefs;
    public AlertDialog dialog;
    public String androidVersion, versionName, fromScreen;
    /**
     * Submit branches on this: 0 or less means nothing is rated yet, 5 opens the store, and 1 to 4
     * takes the feedback path; it is reset to 0 after feedback is sent.
     */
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

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_rateus_dialog, null);
        builder.setView(view);
        // i tracks the id being looked up, so the final exception names whichever required view is
        // missing.
        int i = R.id.btnMayBeLater;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(i, view);
        if (appCompatButton != null) {
            i = R.id.btnRatePlayStore;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.findChildViewById(i, view);
            if (appCompatButton2 != null) {
                i = R.id.edtSub;
                EditText editText = (EditText) ViewFinder.findChildViewById(i, view);
                if (editText != null) {
                    i = R.id.ivClose;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, view);
                    if (imageView != null) {
                        i = R.id.llFeedText;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, view);
                        if (linearLayout != null) {
                            i = R.id.rateBar;
                            RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(i, view);
                            if (ratingBar != null) {
                                i = R.id.tvSub;
                                TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
                                if (textView != null) {
                                    // The fields are used below by their types: containerView is
                                    // the close ImageView, detailView the RatingBar, actionView
                                    // the EditText, titleView the LinearLayout and endView the
                                    // TextView.
                                    this.binding = new LayoutBinding((RelativeLayout) view, appCompatButton, appCompatButton2, editText, imageView, linearLayout, ratingBar, textView, 4);
                                    this.feedbackHelper = new FeedbackSender(requireActivity());
                                    this.prefs = PreferenceStore.getInstance(requireActivity());
                                    if (getArguments() != null) {
                                        // fromScreen stays null when no arguments were given or
                                        // the key is absent, and that value is passed along with
                                        // the feedback.
                                        this.fromScreen = getArguments().getString("FromScreen");
                                    }
                                    ((ImageView) this.binding.containerView).setOnClickListener(this);
                                    ((AppCompatButton) this.binding.submitButton).setOnClickListener(this);
                                    ((AppCompatButton) this.binding.startView).setOnClickListener(new CloseClickListener(this, 7));
                                    ((RatingBar) this.binding.detailView).setOnRatingBarChangeListener(new RatingChangeListener(this, 1));
                                    // Makes the multi-line feedback box scroll within itself; any
                                    // exception here is only printed, and the dialog is still
                                    // built.
                                    try {
                                        ((EditText) this.binding.actionView).setScroller(new Scroller(requireActivity()));
                                        ((EditText) this.binding.actionView).setVerticalScrollBarEnabled(true);
                                        ((EditText) this.binding.actionView).setMovementMethod(new ScrollingMovementMethod());
                                        ((EditText) this.binding.actionView).setOnTouchListener(new ScrollTouchListener());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Kept in a field because the submit branches dismiss
                                    // this.dialog directly rather than through getDialog().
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
        // Reached only when a required view is missing; i holds its id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setDimAmount(0.9f);
            // WRAP_CONTENT width and height and a 0.9 dim, applied in onStart once the window
            // exists.
            dialog.getWindow().setLayout(-2, -2);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are matched by view reference through equals.
        if (view.equals((ImageView) this.binding.containerView)) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        } else if (view.equals((AppCompatButton) this.binding.submitButton)) {
            int i = this.rating;
            // An unrated submit only shows a prompt toast and keeps the dialog open.
            if (i <= 0) {
                Toast.makeText(requireActivity(), getResources().getString(R.string.empty_rate_msg), Toast.LENGTH_SHORT).show();
            } else if (i == 5) {
                // Marks the VERSION_NAME key done in PreferenceStore before opening the store page
                // and closing the dialog.
                this.prefs.markDone("VERSION_NAME");
                FeedbackSender.openPlayStore(requireActivity());
                this.dialog.dismiss();
            } else {
                // The pattern joins the date parts with colons and the time with an underscore, as
                // year:month:day_hour:minute:second in 24-hour time and the device's default time
                // zone.
                String format = new SimpleDateFormat("yyyy:MM:dd_HH:mm:ss").format(Calendar.getInstance().getTime());
                this.androidVersion = Build.VERSION.RELEASE;
                try {
                    // If the package lookup fails, versionName keeps its earlier value, which is
                    // null on first use, and that value is what gets sent.
                    this.versionName = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // "connectivity" is Context.CONNECTIVITY_SERVICE; no active network means offline.
                // This is checked before text length, so offline users see only the no-internet
                // toast.
                if (((ConnectivityManager) requireActivity().getSystemService("connectivity")).getActiveNetworkInfo() == null) {
                    Toast.makeText(requireActivity(), this.context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else if (((EditText) this.binding.actionView).getText().toString().trim().length() < 10) {
                    Toast.makeText(requireActivity(), this.context.getResources().getString(R.string.at_least_ten), Toast.LENGTH_SHORT).show();
                } else {
                    FeedbackSender.hideKeyboard(requireActivity());
                    FeedbackSender feedbackSender = this.feedbackHelper;
                    FragmentActivity activity = requireActivity();
                    String appVersion = this.versionName;
                    String feedback = ((EditText) this.binding.actionView).getText().toString();
                    // The rating is sent as a string, e.g. 3 becomes "3", together with the device
                    // name, timestamp, Android release and source screen.
                    feedbackSender.submitFeedback(activity, appVersion, feedback, FeedbackSender.getDeviceName(), format, this.androidVersion, String.valueOf(this.rating), this.fromScreen);
                    // After sending, the dialog closes and the form is cleared so a reused
                    // instance starts empty: the feedback area is hidden, the label and text are
                    // emptied, and the rating and bar go back to 0.
                    this.dialog.dismiss();
                    ((LinearLayout) this.binding.titleView).setVisibility(View.GONE);
                    ((TextView) this.binding.endView).setText("");
                    ((EditText) this.binding.actionView).setText("");
                    this.rating = 0;
                    ((RatingBar) this.binding.detailView).setRating(0.0f);
                }
            }
        }
    }
}
