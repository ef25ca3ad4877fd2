/*
 * Animates two progress bars on the microphone screen toward targets scaled down from two
 * measurements. It is a Runnable so that it can be posted with its arguments captured.
 */
package app.listeners;

import android.widget.ProgressBar;

import com.zalmefen.cleanermaster.waterremove.activity.MicroPhoneActivity;

public final class MicroPhoneProgressRunnable implements Runnable {
    public final MicroPhoneActivity activity;
    public final int firstTarget;
    public final int secondTarget;

    public MicroPhoneProgressRunnable(MicroPhoneActivity microPhoneActivity, int i, int i2) {
        this.activity = microPhoneActivity;
        this.firstTarget = i;
        this.secondTarget = i2;
    }

    @Override
    public final void run() {
        animateProgress(this.activity, this.firstTarget, this.secondTarget);
    }

    public static final void animateProgress(MicroPhoneActivity activity, int tempMax, int downMax) {
        // Integer division by 60: a tempMax of 3000 targets 50, while anything under 60 targets 0.
        int firstValue = tempMax / 60;
        int secondValue = downMax / 60;
        // Each animator runs from the bar's current progress to its new target, so a new update
        // starts from wherever the last animation left the bar.
        activity.progressAnimator.setIntValues(new int[]{((ProgressBar) activity.binding.viewD).getProgress(), firstValue});
        activity.progressAnimator.start();
        activity.secondProgressAnimator.setIntValues(new int[]{((ProgressBar) activity.binding.holderO).getProgress(), secondValue});
        activity.secondProgressAnimator.start();
    }
}
