/*
 * Shows the automatic cleaner's progress as a percentage on the UI thread. The value is fixed at
 * construction from tickCount, and in mode 0, once it reaches 100, the task also stops and
 * releases the media player and shows success.
 */
package app.jalbevo;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.AutoWaterCleanerActivity;

public final class ProgressUpdateTask implements Runnable {
    public final int mode;
    public final AutoWaterCleanerActivity activity;
    public final int progress;

    public ProgressUpdateTask(AutoWaterCleanerActivity activity,
            int mode) {
        this.mode = mode;
        switch (this.mode) {
            case 1: {
                this.activity = activity;
                // Both branches compute the same value, tickCount*30/9 with integer division: 3
                // ticks give 10, 30 give 100, 31 give 103.
                this.progress = this.activity.tickCount * 30 / 9;
                break;
            }
            default: {
                this.activity = activity;
                this.progress = this.activity.tickCount * 30 / 9;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                // Modes other than 0 only set the label text, even past 100.
                if (this.activity.binding != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.progress);
                    sb.append("%");
                    String string = sb.toString();
                    this.activity.binding.labelG.setText(string);
                }
                break;
            }
            case 0: {
                if (this.activity.binding != null) {
                    // At 100 or more the player is stopped and released before the stopped view
                    // and success text are shown; the label still shows the raw value, such as
                    // 103%.
                    if (this.progress >= 100) {
                        this.activity.mediaPlayer.stop();
                        this.activity.mediaPlayer.release();
                        this.activity.showStoppedState();
                        this.activity.isPlaying = false;
                        this.activity.binding.labelE.setTextColor(
                                androidx.core.content.ContextCompat.getColor(this.activity, R.color.bg_color));
                        this.activity.binding.labelE.setText(R.string.cleaning_success);
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.progress);
                    sb.append("%");
                    String string = sb.toString();
                    this.activity.binding.labelG.setText(string);
                }
            }
        }
    }
}
