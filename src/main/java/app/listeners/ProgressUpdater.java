/*
 * UI-thread step that draws one cleaning progress value on the auto cleaner screen's percent label
 * and circular bar. The value is fixed when the updater is built, from the activity's progress
 * counter, so later changes to the counter are not seen. Variant 0 also colours the bar by quarter
 * and, at 100 or more, ends the run instead of drawing; other variants only draw.
 */
package app.listeners;

import android.graphics.Color;

import app.text.StringUtils;
import app.views.WaterPageBinding;

import com.zalmefen.cleanermaster.waterremove.activity.AutoCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

public final class ProgressUpdater implements Runnable {
   public final int variant;
   public final AutoCleanerActivity activity;
   public int progress;

   public ProgressUpdater(AutoCleanerActivity activity, int variant) {
      this.variant = variant;
      if(variant != 1) {
         this.activity = activity;
         // Multiplying before dividing keeps integer precision: a counter of 3 gives 90 / 9 = 10,
         // and 30 gives exactly 100.
         this.progress = activity.progress * 30 / 9;
      } else {
         this.activity = activity;
         this.progress = activity.progress * 30 / 9;
      }

   }

   @Override
   public final void run() {
      int variant = this.variant;
      AutoCleanerActivity cleaner = this.activity;
      WaterPageBinding binding;
      String text;
      switch(variant) {
      case 0:
         binding = cleaner.binding;
         // If the binding or either view is null the step draws nothing and, in variant 0, does
         // not end the run.
         if(binding != null && binding.labelI != null && binding.iconThree != null) {
            // Reaching 100 stops and releases the player, finishes cleaning and sets the displayed
            // value back to 0, then returns so the screen keeps onCleaningFinished's 100%.
            if(this.progress >= 100) {
               this.progress = 0;
               cleaner.player.stop();
               cleaner.player.release();
               cleaner.onCleaningFinished();
               cleaner.isPlaying = false;
               return;
            }

            int current = this.progress;
            // Band limits are inclusive, so 25 keeps the first colour and 26 takes the second.
            if(current <= 25) {
               ((CircleSeekBar)cleaner.binding.iconThree).setReachedColor(Color.parseColor("#6610FE"));
            } else if(current <= 50) {
               ((CircleSeekBar)cleaner.binding.iconThree).setReachedColor(Color.parseColor("#8230FB"));
            } else if(current <= 75) {
               ((CircleSeekBar)cleaner.binding.iconThree).setReachedColor(Color.parseColor("#A559F7"));
            } else {
               ((CircleSeekBar)cleaner.binding.iconThree).setReachedColor(Color.parseColor("#8230FB"));
            }

            // The label shows, for example, "40%" and the bar moves to the same value.
            text = StringUtils.concat(new StringBuilder(), this.progress, "%");
            cleaner.binding.labelI.setText(text);
            ((CircleSeekBar)cleaner.binding.iconThree).setCurProcess(this.progress);
         }
         break;
      default:
         binding = cleaner.binding;
         if(binding != null && binding.labelI != null && binding.iconThree != null) {
            text = StringUtils.concat(new StringBuilder(), this.progress, "%");
            cleaner.binding.labelI.setText(text);
            ((CircleSeekBar)cleaner.binding.iconThree).setCurProcess(this.progress);
         }
      }

   }
}
