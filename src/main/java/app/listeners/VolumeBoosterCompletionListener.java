/*
 * Forwards the media player's completion event to the volume booster screen's onPlaybackCompleted,
 * whichever player finished.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.zalmefen.cleanermaster.waterremove.activity.VolumeBoosterActivity;

public final class VolumeBoosterCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VolumeBoosterActivity activity;

    public VolumeBoosterCompletionListener(VolumeBoosterActivity volumeBoosterActivity) {
        this.activity = volumeBoosterActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.onPlaybackCompleted();
    }
}
