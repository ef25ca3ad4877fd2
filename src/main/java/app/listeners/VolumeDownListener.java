/*
 * Lowers the music stream volume by one step per click and moves MainActivity's seek bar to match.
 * The current level is kept in element 0 of a one-element array, so other listeners holding the
 * same array see each change.
 */
package app.listeners;

import android.media.AudioManager;
import android.view.View;

import com.zalmefen.cleanermaster.waterremove.activity.MainActivity;

public final class VolumeDownListener implements View.OnClickListener {
    public final MainActivity componentName;
    public final AudioManager audioManager;
    public final int[] volume;

    public VolumeDownListener(AudioManager audioManager, MainActivity mainActivity, int[] iArr) {
        this.volume = iArr;
        this.audioManager = audioManager;
        this.componentName = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = MainActivity.DEFAULT_STATE;
        MainActivity this$0 = this.componentName;
        int[] iArr = this.volume;
        int i2 = iArr[0];
        // At 0 the click does nothing, so the level never goes negative. Stream 3 is
        // AudioManager.STREAM_MUSIC, and flag 0 shows no system volume UI.
        if (i2 > 0) {
            iArr[0] = i2 - 1;
            this.audioManager.setStreamVolume(3, i2 - 1, 0);
            // Setting progress also fires the seek bar's change listener if one is attached, such
            // as VolumeSeekListener, which then writes the same level again.
            this$0.binding.seekBar.setProgress(iArr[0]);
        }
    }
}
