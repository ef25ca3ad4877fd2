/*
 * Ad callbacks for the splash screen, one variant per ad role: 0 for the shared ad flow, 1 for
 * loading the app open ad, 2 for the splash banner and 3 for showing the app open ad. Every call
 * to openNextScreen first checks that the activity is neither destroyed nor finishing. The
 * activity's adShowing flag, set by the banner impression, holds back both variant 0 and showing
 * the app open ad.
 */
package app.listeners;

import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;

import app.callback.AdListener2;

import com.ads.qtonz.admob.AppOpenManager;
import com.zalmefen.cleanermaster.waterremove.activity.SplashScreenActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class SplashAdListener extends AdListener2 {
   public final int variant;
   public final SplashScreenActivity activity;

   public SplashAdListener(SplashScreenActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onAdImpression() {
      switch(this.variant) {
      case 2:
         // Set on the banner's impression; from then on variant 0's onNextAction stays on the
         // splash, and a ready app open ad is not shown.
         this.activity.adShowing = true;
      default:
      }
   }

   @Override
   public final void onAdClosed() {
      switch(this.variant) {
      case 0:
         LogUtils.log("Splash => onAdClosed()");
      default:
      }
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      int variant = this.variant;
      SplashScreenActivity splash = this.activity;
      switch(variant) {
      case 0:
         LogUtils.log("Splash => onAdFailedToLoad()");
         break;
      case 1:
         // checkNotNull throws NullPointerException on a null error before any logging or
         // navigation.
         Intrinsics.checkNotNull(error);
         LogUtils.log("SplashActivity -> onAdFailedToLoad" + error.getMessage());
         if(!splash.isDestroyed() && !splash.isFinishing()) {
            splash.openNextScreen();
         }
         break;
      case 2:
         Intrinsics.checkNotNull(error);
         Log.d("TAG", "Banner Ad Failed to Faoled : " + error.getMessage());
         androidx.appcompat.widget.x_2 binding = splash.binding;
         // binding must be initialised: otherwise throwUninitializedPropertyAccessException
         // throws, so throw null is never reached; on success the banner container is set to
         // View.GONE (8).
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((View)binding.b).setVisibility(8);
      default:
      }
   }

   @Override
   public final void onAdFailedToShow(AdError error) {
      switch(this.variant) {
      case 0:
         LogUtils.log("Splash => onAdFailedToShow()");
         break;
      case 3:
         LogUtils.log("Splash => onAdFailedToShow()");
         SplashScreenActivity splash = this.activity;
         if(!splash.isDestroyed() && !splash.isFinishing()) {
            splash.openNextScreen();
         }
      default:
      }
   }

   @Override
   public final void onAdLoaded() {
      switch(this.variant) {
      case 2:
         Log.d("banner_splash", "Banner Ad onAdLoaded : ");
      default:
      }
   }

   @Override
   public final void onAdSplashReady() {
      switch(this.variant) {
      case 1:
         LogUtils.log("SplashActivity -> onAdSplashReady");
         SplashScreenActivity splash = this.activity;
         if(!splash.isDestroyed() && !splash.isFinishing()) {
            // adReady is recorded even when a showing banner stops the app open ad from being
            // shown now.
            splash.adReady = true;
            if(!splash.adShowing) {
               LogUtils.log("SplashActivity ->  showAdsOpenAppSplash()");
               // A fresh variant 3 listener handles the show, so a failed show and the end of the
               // ad both reach openNextScreen.
               AppOpenManager.getInstance().showAdsOpenAppSplash(splash, new SplashAdListener(splash, 3));
            }
         }
      default:
      }
   }

   @Override
   public final void onNextAction() {
      int variant = this.variant;
      SplashScreenActivity splash = this.activity;
      switch(variant) {
      case 0:
         LogUtils.log("Splash => onNextAction()");
         // Only variant 0 also waits out a showing ad before leaving.
         if(!splash.isDestroyed() && !splash.isFinishing() && !splash.adShowing) {
            splash.openNextScreen();
         }
         break;
      case 1:
         LogUtils.log("SplashActivity -> onNextAction");
         LogUtils.log("SplashActivity ::=>  showAdsOpenAppSplash onNextAction1()");
         if(!splash.isDestroyed() && !splash.isFinishing()) {
            splash.openNextScreen();
         }
         break;
      case 3:
         LogUtils.log("Splash => onNextAction()");
         LogUtils.log("SplashActivity ::=>  showAdsOpenAppSplash NextAction()");
         if(!splash.isDestroyed() && !splash.isFinishing()) {
            splash.openNextScreen();
         }
      default:
      }
   }
}
