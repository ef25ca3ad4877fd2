/*
 * Turns each captured waveform into one loudness value (the root mean square of its samples) and
 * hands it to VolumeLevelUpdater on the UI thread, where the volume booster's min and max levels
 * are kept. FFT captures are ignored.
 */
package app.listeners;

import android.media.audiofx.Visualizer;

import com.zalmefen.cleanermaster.waterremove.activity.VolumeBoosterActivity;

import java.util.Objects;

public final class VisualizerDataListener implements Visualizer.OnDataCaptureListener {
    public final VolumeBoosterActivity activity;

    public VisualizerDataListener(VolumeBoosterActivity volumeBoosterActivity) {
        this.activity = volumeBoosterActivity;
    }

    @Override
    public final void onFftDataCapture(Visualizer visualizer, byte[] fft, int i) {
    }

    @Override
    public final void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int i) {
        VolumeBoosterActivity volumeBoosterActivity = Objects.requireNonNull(this.activity);
        // Root mean square of the captured waveform
        double sum = 0.0d;
        for (byte b : waveform) {
            // Each signed byte is squared; for example, samples 3 and -4 give a sum of 25, then 25
            // / 2 = 12.5, whose root is about 3.54.
            sum += b * b;
        }

        // An empty capture divides 0.0 by 0, which gives NaN.
        volumeBoosterActivity.runOnUiThread(new VolumeLevelUpdater(this, Math.sqrt(sum / waveform.length)));
    }
}
