/*
 * Countdown behind the vibrate cleaner screen, working directly on the activity's fields and
 * views. Each tick subtracts tickMillis from remainingMillis, raises the progress counter by one,
 * redraws the percent label and circle, and vibrates if enabled. On finish it resets those fields,
 * calls openNextScreen and sets resultCode to 101. It then either shows the shared interstitial or
 * opens the main screen.
 */
package app.listeners;

import app.util.LogUtils;
import android.os.Build;
import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads2.AdLoader2;
import app.ads3.AdManager;
import app.notify.NotificationChannelFactory;
import app.prefs.PrefsHelper;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.activity.VibrateCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

public final class VibrateCountDownTimer extends CountDownTimer {
   public final VibrateCleanerActivity activity;

   public VibrateCountDownTimer(VibrateCleanerActivity activity, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.activity = activity;
   }

   @Override
   public final void onFinish() {
      VibrateCleanerActivity cleaner = this.activity;
      cleaner.progress = 0;
      // Resets to 50000 remaining, 500 per tick and 150 ms pulses, and shows " 0%" before
      // navigating.
      cleaner.remainingMillis = 50000;
      cleaner.tickMillis = 500;
      cleaner.vibrateDuration = 150;
      ((AppCompatTextView)cleaner.binding.labelR).setText(" " + cleaner.progress + "%");
      ((CircleSeekBar)cleaner.binding.viewP).setCurProcess(cleaner.progress);
      cleaner.openNextScreen();
      cleaner.resultCode = 101;
      // The interstitial is shown only when "inter_all" is exactly "1" and an ad config is held;
      // the ad path hands navigation to VibrateCleanerAdListener variant 0, so openMainScreen runs
      // here only without an ad.
      if(PrefsHelper.getInstance(cleaner).getString("inter_all", "0").equals("1")) {
         if(MyApplication.adConfigHolder != null) {
            LogUtils.log("CLICK_COUNT => Click Count: " + AdLoader2.getInstance().interstitialCount);
            AdManager.getInstance().showInterstitialAd(cleaner, MyApplication.adConfigHolder, new VibrateCleanerAdListener(cleaner, 0));
         } else {
            cleaner.openMainScreen();
         }
      } else {
         cleaner.openMainScreen();
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
      VibrateCleanerActivity cleaner = this.activity;
      cleaner.remainingMillis -= cleaner.tickMillis;
      ++cleaner.progress;
      ((AppCompatTextView)cleaner.binding.labelR).setText(" " + cleaner.progress + "%");
      ((CircleSeekBar)cleaner.binding.viewP).setCurProcess(cleaner.progress);
      if(cleaner.vibrateEnabled) {
         // VibrationEffect exists only from API 26, so older devices use vibrate(long) with the
         // same duration.
         if(Build.VERSION.SDK_INT < 26) {
            cleaner.vibrator.vibrate(cleaner.vibrateDuration);
         } else {
            cleaner.vibrator.vibrate(NotificationChannelFactory.createVibrationEffect(cleaner.vibrateDuration));
         }
      }

   }
}
