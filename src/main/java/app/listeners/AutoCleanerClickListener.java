/*
 * Click handler for the auto cleaner screen, with the variant given at construction choosing the
 * action: 0 offers the exit sheet, 1 starts a cleaning run, 2 restarts the screen in the same
 * mode, and 3 or any other value shows an ad.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.zalmefen.cleanermaster.waterremove.activity.AutoCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.fragment.StartStopBottomFragment;

public final class AutoCleanerClickListener implements View.OnClickListener {
   public final int variant;
   public final AutoCleanerActivity activity;

   public AutoCleanerClickListener(AutoCleanerActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int variant = this.variant;
      AutoCleanerActivity cleaner = this.activity;
      switch(variant) {
      case 0:
         // The exit sheet appears only while isPlaying is set; a tap with nothing playing does
         // nothing.
         if(cleaner.isPlaying) {
            (new StartStopBottomFragment()).show(cleaner.getSupportFragmentManager(), "ExitBottomSheet");
         }
         break;
      case 1:
         cleaner.binding.layoutC.setVisibility(0);
         ((AppCompatButton)cleaner.binding.layoutT).setVisibility(4);
         // In "default" mode the tone runs on a new thread with a 30 second countdown; other modes
         // go through startCleaning.
         if(cleaner.mode.equals("default")) {
            cleaner.remainingSeconds = 30.0D;
            (new Thread(new AutoCleanerTask(cleaner, 0))).start();
         } else {
            cleaner.startCleaning();
         }
         break;
      case 2:
         variant = AutoCleanerActivity.REQUEST_CODE;
         cleaner.getClass();
         cleaner.startActivity((new Intent(cleaner, AutoCleanerActivity.class)).putExtra("ModeNumber", cleaner.mode));
         cleaner.finish();
         break;
      case 3:
         variant = AutoCleanerActivity.REQUEST_CODE;
         cleaner.showAd();
         break;
      default:
         variant = AutoCleanerActivity.REQUEST_CODE;
         cleaner.showAd();
      }

   }
}
