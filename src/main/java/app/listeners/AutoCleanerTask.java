/*
 * Steps of one auto cleaning run, picked by the variant number, sharing the activity's fields
 * between worker threads and the UI thread. Variant 0 runs on a worker thread and plays a
 * loudness-boosted tone. It starts the countdown thread (variant 5) on the first play only, and on
 * every exit releases the track and posts a finishing variant whose only work is
 * onCleaningFinished. The countdown posts a progress step each second; each step hands a
 * ProgressUpdater to the UI thread and then raises the activity's progress counter.
 */
package app.listeners;

import android.media.AudioTrack;
import android.media.audiofx.LoudnessEnhancer;

import com.zalmefen.cleanermaster.waterremove.activity.AutoCleanerActivity;

public final class AutoCleanerTask implements Runnable {
   public final int variant;
   public final AutoCleanerActivity activity;

   public AutoCleanerTask(AutoCleanerActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int variant = this.variant;
      AutoCleanerActivity cleaner = this.activity;
      switch(variant) {
      case 0:
         variant = AutoCleanerActivity.REQUEST_CODE;
         cleaner.getClass();

         AutoCleanerTask finishTask;
         writeFailed:
         {
            try {
               try {
                  // A streaming track must report getState() 1 (initialised) before use; if it
                  // does not, no sound plays and the run goes straight to cleanup and finishing
                  // variant 1.
                  cleaner.audioTrack = new AudioTrack(3, 44100, 4, 2, AudioTrack.getMinBufferSize(44100, 4, 2), 1);
                  if(cleaner.audioTrack.getState() == 1) {
                     // 30 seconds of a 200 Hz sine tone at 44.1 kHz
                     short[] samples = new short[1323000];

                     for(int index = 0; index < samples.length; ++index) {
                        samples[index] = (short)((int)(Math.sin((double)index * 0.02849517146113191D) * Short.MAX_VALUE));
                     }

                     cleaner.isPlaying = true;
                     // soundStarted keeps a second play from starting a second countdown thread.
                     if(!cleaner.soundStarted) {
                        cleaner.soundStarted = true;
                        (new Thread(new AutoCleanerTask(cleaner, 5))).start();
                     }

                     LoudnessEnhancer enhancer = new LoudnessEnhancer(cleaner.audioTrack.getAudioSessionId());
                     // Target gain is in millibels, so 6000 boosts by 60 dB; play comes before
                     // write so the blocking write drains into a running track, keeping this
                     // thread busy for roughly the tone's length.
                     enhancer.setTargetGain(6000);
                     enhancer.setEnabled(true);
                     cleaner.audioTrack.play();
                     cleaner.audioTrack.write(samples, 0, samples.length);
                     enhancer.release();
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  break writeFailed;
               }
            } catch (Throwable t) {
               // Errors the inner catch lets through are cleaned up the same way, reported with
               // variant 3, then rethrown.
               if(cleaner.audioTrack != null) {
                  cleaner.audioTrack.release();
               }

               cleaner.stopAudio();
               cleaner.isPlaying = false;
               cleaner.audioTrack = null;
               cleaner.runOnUiThread(new AutoCleanerTask(cleaner, 3));
               throw t;
            }

            if(cleaner.audioTrack != null) {
               cleaner.audioTrack.release();
            }

            cleaner.stopAudio();
            cleaner.isPlaying = false;
            cleaner.audioTrack = null;
            finishTask = new AutoCleanerTask(cleaner, 1);
            cleaner.runOnUiThread(finishTask);
            return;
         }

         // Reached only through break writeFailed after an Exception; it finishes with variant 2
         // instead of 1.
         if(cleaner.audioTrack != null) {
            cleaner.audioTrack.release();
         }

         cleaner.stopAudio();
         cleaner.isPlaying = false;
         cleaner.audioTrack = null;
         finishTask = new AutoCleanerTask(cleaner, 2);
         cleaner.runOnUiThread(finishTask);
         return;
      case 1:
         variant = AutoCleanerActivity.REQUEST_CODE;
         cleaner.onCleaningFinished();
         break;
      case 2:
         variant = AutoCleanerActivity.REQUEST_CODE;
         cleaner.onCleaningFinished();
         break;
      case 3:
         variant = AutoCleanerActivity.REQUEST_CODE;
         cleaner.onCleaningFinished();
         break;
      case 4:
         variant = AutoCleanerActivity.REQUEST_CODE;
         cleaner.onCleaningFinished();
         break;
      case 5:
         // Runs while remainingSeconds is non-negative: from 30 it runs 31 times, 30 down to 0, so
         // a counter starting at 0 reaches 30 on the last step, which the updater shows as 100%.
         while(cleaner.remainingSeconds >= 0.0D) {
            // In "default" mode each step only draws (updater variant 1); other modes get updater
            // variant 0, which also ends the run once it reaches 100.
            if(cleaner.mode.equals("default")) {
               cleaner.runOnUiThread(new AutoCleanerTask(cleaner, 6));
            } else {
               cleaner.runOnUiThread(new AutoCleanerTask(cleaner, 7));
            }

            try {
               Thread.sleep(1000L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }

            cleaner.remainingSeconds -= 1.0D;
         }
         break;
      case 6:
         variant = AutoCleanerActivity.REQUEST_CODE;
         cleaner.getClass();
         // The updater reads progress in its constructor, before the increment below, so each step
         // shows the count from before this step.
         cleaner.runOnUiThread(new ProgressUpdater(cleaner, 1));
         ++cleaner.progress;
         break;
      default:
         variant = AutoCleanerActivity.REQUEST_CODE;
         cleaner.getClass();
         cleaner.runOnUiThread(new ProgressUpdater(cleaner, 0));
         ++cleaner.progress;
      }

   }
}
