/*
 * Seek bar handler that turns the slider position into audio gain. Mode 0 sets the loudness
 * enhancer's target gain on the vibrate test screen, and any other mode passes the progress to the
 * volume booster's applyBoost. Every progress change is applied, whether it comes from the user or
 * from code, because the fromUser flag is not read.
 */
package app.listeners;

import android.widget.SeekBar;

import app.feedback.BaseLocaleActivity;

import com.zalmefen.cleanermaster.waterremove.activity.VibrateTestingActivity;
import com.zalmefen.cleanermaster.waterremove.activity.VolumeBoosterActivity;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final BaseLocaleActivity activity;

    public VolumeSeekBarListener(BaseLocaleActivity baseLocaleActivity, int i) {
        this.mode = i;
        this.activity = baseLocaleActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int type = this.mode;
        BaseLocaleActivity baseLocaleActivity = this.activity;
        switch (type) {
            case 0:
                // The progress is narrowed to short, so values up to 32767 pass unchanged; if the
                // enhancer rejects the call with any of the caught exceptions, only the trace is
                // printed.
                try {
                    ((VibrateTestingActivity) baseLocaleActivity).loudnessEnhancer.setTargetGain((short) i);
                    return;
                } catch (IllegalArgumentException | IllegalStateException |
                         UnsupportedOperationException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ((VolumeBoosterActivity) baseLocaleActivity).applyBoost(i);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
