/*
 * Ends playback of one sound row: when the player finishes, it is released, the row is rebound and
 * playingPosition is cleared.
 */
package app.adapters;

import android.media.MediaPlayer;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SoundAdapter adapter;
    public final int position;

    public SoundCompletionListener(SoundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        SoundAdapter soundAdapter = this.adapter;
        player.release();
        // The rebind runs on a later layout pass, after playingPosition has become -1, so the row
        // then shows the play icon.
        soundAdapter.notifyItemChanged(this.position);
        soundAdapter.playingPosition = -1;
    }
}
