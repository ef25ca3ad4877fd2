package app.welvovan;

import androidx.core.content.ContextCompat;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.HeadsetWelvoVanActivity;

/**
 * The headset dust screen's counterpart of HeadsetUpdateTask. Mode 3 is the countdown and sleeps,
 * so it runs on its own thread; the other modes touch views and are posted to the UI thread.
 */
public final class WelvoVanTask implements Runnable {
    public final int mode;
    public final HeadsetWelvoVanActivity activity;

    public WelvoVanTask(HeadsetWelvoVanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 3: {
                // Posts a mode-4 tick, handled by default as onCountdownTick, once per second down
                // to 0 inclusive.
                while (this.activity.remainingSeconds >= 0.0) {
                    this.activity.runOnUiThread(new WelvoVanTask(this.activity, 4));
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
                // The tone has ended.
                this.activity.refreshState();
                return;
            }
            case 1: {
                HeadsetWelvoVanActivity headsetActivity = this.activity;
                if (headsetActivity.binding != null) {
                    // At or above 100 the label is pinned to "100%" and the success message shows.
                    if (headsetActivity.progressPercent >= 100) {
                        headsetActivity.binding.imageB.setImageResource(R.drawable.ic_headset);
                        headsetActivity.binding.labelG.setText("100%");
                        headsetActivity.binding.labelE.setTextColor(ContextCompat.getColor(headsetActivity, R.color.clean_msg_color));
                        headsetActivity.binding.labelE.setText(R.string.cleaning_success);
                    } else {
                        headsetActivity.binding.labelG.setText(headsetActivity.progressPercent + "%");
                    }
                }
                return;
            }
            default: {
                this.activity.onCountdownTick();
                return;
            }
        }
    }
}
