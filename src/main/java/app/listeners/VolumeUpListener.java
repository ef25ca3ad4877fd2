/*
 * Raises the music stream volume by one step per click, up to maxVolume, and moves MainActivity's
 * seek bar to the new level, which is kept in element 0 of a one-element array.
 */
package app.listeners;

import android.media.AudioManager;
import android.view.View;

import com.zalmefen.cleanermaster.waterremove.activity.MainActivity;

public final class VolumeUpListener implements View.OnClickListener {
    public final AudioManager audioManager;
    public final MainActivity componentName;
    public final int[] volume;
    public final int maxVolume;

    public VolumeUpListener(MainActivity mainActivity, int[] iArr, int i, AudioManager audioManager) {
        this.volume = iArr;
        this.maxVolume = i;
        this.audioManager = audioManager;
        this.componentName = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = MainActivity.DEFAULT_STATE;
        MainActivity this$0 = this.componentName;
        int[] iArr = this.volume;
        int i2 = iArr[0];
        int i3 = this.maxVolume;
        // The level stops at maxVolume: with a maximum of 15 and a current level of 15 nothing
        // happens, while at 14 it becomes 15. The array is updated first, so the seek bar is set
        // from the new value.
        if (i2 < i3) {
            iArr[0] = i2 + 1;
            this.audioManager.setStreamVolume(3, i2 + 1, 0);
            this$0.binding.seekBar.setProgress(iArr[0]);
        }
    }
}
