/*
 * Applies seek bar progress as the music stream volume (stream 3, no UI flags) and records it in
 * element 0 of the shared array. Because fromUser is not checked, this happens both for user drags
 * and for setProgress calls from code; the start and stop tracking callbacks do nothing.
 */
package app.listeners;

import android.media.AudioManager;
import android.widget.SeekBar;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int[] componentName;
    public final AudioManager audioManager;

    public VolumeSeekListener(AudioManager audioManager, int[] iArr) {
        this.componentName = iArr;
        this.audioManager = audioManager;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        this.audioManager.setStreamVolume(3, i, 0);
        this.componentName[0] = i;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
