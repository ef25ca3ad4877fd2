/*
 * When the media player finishes, passes the activity to the static
 * AutoWaterCleanerActivity.onMediaCompleted; the stored mode does not change what happens.
 */
package app.jalbevo;

import android.media.MediaPlayer;

import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.AutoWaterCleanerActivity;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final AutoWaterCleanerActivity activity;

    public MediaCompletionListener(AutoWaterCleanerActivity activity,
            int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AutoWaterCleanerActivity.onMediaCompleted(this.activity);
    }
}
