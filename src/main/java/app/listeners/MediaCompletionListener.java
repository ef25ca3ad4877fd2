/*
 * Completion callback that returns the auto cleaner activity to its main screen through the static
 * openMainScreen as soon as the attached player reaches the end of its media.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.zalmefen.cleanermaster.waterremove.activity.AutoCleanerActivity;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
   public final int variant;
   public final AutoCleanerActivity activity;

   public MediaCompletionListener(AutoCleanerActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      AutoCleanerActivity.openMainScreen(this.activity);
   }
}
