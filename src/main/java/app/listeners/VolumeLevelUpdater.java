/*
 * Runs on the UI thread with one loudness value and widens the volume booster's recorded range
 * with it. For example, minLevel 5, maxLevel 20 and level 30 leave minLevel at 5 and raise
 * maxLevel to 30.
 */
package app.listeners;

import com.zalmefen.cleanermaster.waterremove.activity.VolumeBoosterActivity;

public final class VolumeLevelUpdater implements Runnable {
    public final VisualizerDataListener listener;
    public final double level;

    public VolumeLevelUpdater(VisualizerDataListener visualizerDataListener, double d) {
        this.listener = visualizerDataListener;
        this.level = d;
    }

    @Override
    public final void run() {
        VisualizerDataListener visualizerDataListener = this.listener;
        VolumeBoosterActivity volumeBoosterActivity = visualizerDataListener.activity;
        // Math.min and Math.max return NaN when either argument is NaN, so a NaN level replaces
        // both stored values.
        double min = Math.min(volumeBoosterActivity.minLevel, this.level);
        volumeBoosterActivity.minLevel = min;
        double max = Math.max(visualizerDataListener.activity.maxLevel, this.level);
        visualizerDataListener.activity.maxLevel = max;
    }
}
