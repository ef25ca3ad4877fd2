/*
 * Reacts to rating bar changes on two rating screens: MainActivity when callbackmethod is 0, and
 * RateUsDialogFragment otherwise. Both branches sort ratings into three bands. A value strictly
 * between 0 and 5 shows a feedback form with a Submit button and a please-share prompt. Exactly 5
 * hides the form, shows a thanks label and sets the button to the Play Store text. 0, or anything
 * outside that range, hides both the form and the label and also uses the Play Store text. The
 * keyboard is hidden in the last two bands, and the rating is stored on the owner as an int.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import app.feedback.FeedbackSender;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.MainActivity;
import com.zalmefen.cleanermaster.waterremove.fragment.RateUsDialogFragment;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final int callbackmethod;
    public final Object callback;

    public RatingChangeListener(Object obj, int i) {
        this.callbackmethod = i;
        this.callback = obj;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        switch (this.callbackmethod) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.callback;
                int i = MainActivity.DEFAULT_STATE;
                // This tests the negation of 0 < f < 5. For example, f = 3.5 goes to the else arm,
                // while f = 5.0 and f = 0.0 come in here and are then told apart.
                if (f <= 0.0f || f >= 5.0f) {
                    // Only 0, or a value outside 0..5, reaches this arm: the button gets the Play
                    // Store text, and both layoutV and titleLabel go GONE (8).
                    if (f != 5.0f) {
                        mainActivity.binding.actionButton.setText(mainActivity.getResources().getString(R.string.rate_us_on_play_store));
                        mainActivity.binding.layoutV.setVisibility(8);
                        mainActivity.binding.titleLabel.setVisibility(8);
                        mainActivity.feedbackSender.getClass();
                        FeedbackSender.hideKeyboard(mainActivity);
                    } else {
                        // Exactly five stars: titleLabel stays VISIBLE (0) and shows the thanks
                        // text instead of the prompt.
                        mainActivity.binding.actionButton.setText(mainActivity.getResources().getString(R.string.rate_us_on_play_store));
                        mainActivity.binding.layoutV.setVisibility(8);
                        mainActivity.binding.titleLabel.setVisibility(0);
                        mainActivity.binding.titleLabel.setText(mainActivity.getResources().getString(R.string.thanks));
                        mainActivity.feedbackSender.getClass();
                        FeedbackSender.hideKeyboard(mainActivity);
                    }
                } else {
                    // For a partial rating, the feedback layout and the please_share prompt are
                    // shown and the button switches to Submit.
                    mainActivity.binding.actionButton.setText(mainActivity.getResources().getString(R.string.submit));
                    mainActivity.binding.layoutV.setVisibility(0);
                    mainActivity.binding.titleLabel.setVisibility(0);
                    mainActivity.binding.titleLabel.setText(mainActivity.getResources().getString(R.string.please_share));
                }
                // The cast truncates toward zero, so a half-star value such as 3.5 is stored as 3.
                mainActivity.rating = (int) f;
                break;
            }
            default: {
                // Any callbackmethod other than 0 is treated as the dialog fragment, and the owner
                // must really be a RateUsDialogFragment or the cast throws.
                RateUsDialogFragment rateUsDialogFragment = (RateUsDialogFragment) this.callback;
                int i2 = RateUsDialogFragment.DEFAULT_STATE;
                // The same three bands apply to the dialog's submitButton, titleView form and
                // endView label. The strings come from the fragment's context field, and
                // hideKeyboard gets requireActivity(), which throws if the fragment is detached.
                if (f <= 0.0f || f >= 5.0f) {
                    if (f != 5.0f) {
                        ((AppCompatButton) rateUsDialogFragment.binding.submitButton).setText(rateUsDialogFragment.context.getResources().getString(R.string.rate_us_on_play_store));
                        ((LinearLayout) rateUsDialogFragment.binding.titleView).setVisibility(View.GONE);
                        ((TextView) rateUsDialogFragment.binding.endView).setVisibility(View.GONE);
                        FeedbackSender feedbackHelper = rateUsDialogFragment.feedbackHelper;
                        FragmentActivity requireActivity = rateUsDialogFragment.requireActivity();
                        feedbackHelper.getClass();
                        FeedbackSender.hideKeyboard(requireActivity);
                    } else {
                        ((AppCompatButton) rateUsDialogFragment.binding.submitButton).setText(rateUsDialogFragment.context.getResources().getString(R.string.rate_us_on_play_store));
                        ((LinearLayout) rateUsDialogFragment.binding.titleView).setVisibility(View.GONE);
                        ((TextView) rateUsDialogFragment.binding.endView).setVisibility(View.VISIBLE);
                        ((TextView) rateUsDialogFragment.binding.endView).setText(rateUsDialogFragment.context.getResources().getString(R.string.thanks));
                        FeedbackSender feedbackHelper2 = rateUsDialogFragment.feedbackHelper;
                        FragmentActivity requireActivity2 = rateUsDialogFragment.requireActivity();
                        feedbackHelper2.getClass();
                        FeedbackSender.hideKeyboard(requireActivity2);
                    }
                } else {
                    ((AppCompatButton) rateUsDialogFragment.binding.submitButton).setText(rateUsDialogFragment.context.getResources().getString(R.string.submit));
                    ((LinearLayout) rateUsDialogFragment.binding.titleView).setVisibility(View.VISIBLE);
                    ((TextView) rateUsDialogFragment.binding.endView).setVisibility(View.VISIBLE);
                    ((TextView) rateUsDialogFragment.binding.endView).setText(rateUsDialogFragment.context.getResources().getString(R.string.please_share));
                }
                // Same truncation as in the MainActivity branch, e.g. 4.5 is stored as 4.
                rateUsDialogFragment.rating = (int) f;
                break;
            }
        }
    }
}
