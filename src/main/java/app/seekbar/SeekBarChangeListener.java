package app.seekbar;

import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

/**
 * Told when a CircleSeekBar's progress changes and when a touch on it starts and stops.
 */
public interface SeekBarChangeListener {
    void onProgressChanged(CircleSeekBar seekBar, int progress);

    void onStartTrackingTouch(CircleSeekBar seekBar);

    void onStopTrackingTouch(CircleSeekBar seekBar);
}
