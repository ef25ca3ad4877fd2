/*
 * Drives the headset tone screen. Mode 3 is a background loop that posts mode 4 to the UI thread
 * once per second while counting remainingSeconds down. Mode 4, like any other unlisted mode,
 * calls onCountdownTick, mode 2 redraws the percentage and success state, and modes 0 and 1 call
 * refreshState.
 */
package app.jalbevo;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.HeadsetToneActivity;

public final class HeadsetUpdateTask implements Runnable {
    public final int mode;
    public final HeadsetToneActivity activity;

    public HeadsetUpdateTask(HeadsetToneActivity activity,
            int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 3: {
                // With the >= 0 test, a start of 30 produces 31 ticks, from 30 down to 0; an
                // interrupt only shortens one sleep.
                while (this.activity.remainingSeconds >= 0.0) {
                    this.activity.runOnUiThread(
                            new HeadsetUpdateTask(this.activity, 4));
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    --this.activity.remainingSeconds;
                }
                return;
            }
            case 2: {
                HeadsetToneActivity headsetActivity = this.activity;
                // The binding check skips the update once the views are gone; any value of 100 or
                // more shows as 100% with the success text, so 103 still reads 100%.
                if (headsetActivity.binding != null) {
                    if (headsetActivity.progressPercent >= 100) {
                        headsetActivity.binding.imageB.setImageResource(
                                R.drawable.ic_headset);
                        headsetActivity.binding.labelG.setText("100%");
                        headsetActivity.binding.labelE.setTextColor(androidx.core.content.ContextCompat.getColor(headsetActivity,
                                R.color.clean_msg_color));
                        headsetActivity.binding.labelE.setText(R.string.cleaning_success);
                    } else {
                        // Below 100 only the label changes, so 42 reads 42%.
                        StringBuilder sb = new StringBuilder();
                        sb.append(headsetActivity.progressPercent);
                        sb.append("%");
                        headsetActivity.binding.labelG
                                .setText(sb.toString());
                    }
                }
                return;
            }
            case 0: {
                this.activity.refreshState();
                return;
            }
            case 1: {
                this.activity.refreshState();
                return;
            }
            default: {
                this.activity.onCountdownTick();
                return;
            }
        }
    }
}
