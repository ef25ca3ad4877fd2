/*
 * Two timed steps of the splash screen. Variant 0 loads or hides the splash banner and posts
 * variant 1 to the main looper 5 seconds later. Variant 1 reads the onboarding state to choose
 * which native ads to preload. It then uses the "open_splash" flag to leave at once, mark an app
 * open ad as pending, or load an app open ad raced against a 20 second timeout. All ad choices
 * come from string flags read through PrefsHelper and compared against "0", "1" or "2".
 */
package app.listeners;

import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads2.AdLoader2;
import app.ads2.AppOpenLoadCallback;
import app.ads3.AdManager;
import app.ads3.InterstitialLoadCallback;
import app.ads4.InterstitialAdItem;
import app.callback.AdRequestConfig;
import state.NetworkState;
import app.onboarding.OnboardingPreloader;
import app.prefs.PrefsHelper;
import app.prefs.PreferenceStore;

import com.ads.qtonz.admob.AppOpenManager;
import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.SplashScreenActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class SplashRunnable implements Runnable {
   public final int variant;
   public final SplashScreenActivity activity;

   public SplashRunnable(SplashScreenActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int variant = this.variant;
      SplashScreenActivity splash = this.activity;
      switch(variant) {
      case 0:
         variant = SplashScreenActivity.REQUEST_CODE;
         Intrinsics.checkNotNullParameter(splash, "this$0");
         // "banner_splash" defaults to "1", so an unset flag still loads the banner, whose variant
         // 2 listener hides the container if loading fails.
         if(PrefsHelper.getInstance(splash).getString("banner_splash", "1").equals("1")) {
            AdManager.getInstance().loadBannerAd(splash, MyApplication.bannerSplashId, new SplashAdListener(splash, 2));
         } else {
            // With the banner off its container is set to View.GONE; an unset binding makes the
            // Kotlin helper throw first.
            androidx.appcompat.widget.x_2 binding = splash.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((View)binding.b).setVisibility(8);
         }

         (new Handler(Looper.getMainLooper())).postDelayed(new SplashRunnable(splash, 1), 5000L);
         break;
      default:
         variant = SplashScreenActivity.REQUEST_CODE;
         Intrinsics.checkNotNullParameter(splash, "this$0");
         PreferenceStore store = splash.getPreferenceStore();
         boolean languageSet = false;

         try {
            // getBoolean throws if the key holds another type; the catch leaves the flag false, so
            // a bad value counts as not set, here and for onboarding below.
            languageSet = store.sharedPreferences.getBoolean("IS_START_LANGUAGE_SET", false);
         } catch (Exception ignored) {
            ;
         }

         // The language flag is only logged; it does not change the flow.
         if(!languageSet) {
            LogUtils.log("SplashActivity isLanguageFinish==> " + languageSet);
         }

         store = splash.getPreferenceStore();
         boolean onboardingFinished = false;

         try {
            onboardingFinished = store.sharedPreferences.getBoolean("IS_ONBOARDING_FINISH", false);
         } catch (Exception ignored) {
            ;
         }

         splash.onboardingFinished = onboardingFinished;
         // First-run users get the onboarding ads preloaded through OnboardingPreloader instead of
         // the native ads below.
         if(onboardingFinished) {
            LogUtils.log("SplashActivity isOnBoardingFinish ==> " + onboardingFinished);
            // Returning users get the rating layout when "start_screen_show" is "1"; otherwise the
            // two feature layouts load, each skipped on "0", in which case its MyApplication
            // signal is set to null instead.
            if(Intrinsics.areEqual(PrefsHelper.getInstance(splash).getString("start_screen_show", "0"), "1")) {
               AdManager.getInstance().loadNativeAd(splash, MyApplication.nativeStartScreenId, R.layout.native_rating, new AdRequestConfig(12));
            } else {
               if(!Intrinsics.areEqual(PrefsHelper.getInstance(splash).getString("native_feature_home", "1"), "0")) {
                  AdManager.getInstance().loadNativeAd(splash, MyApplication.nativeFeatureScreenId, R.layout.medium_native_ad_container_layout, new AdRequestConfig(9));
               } else {
                  MyApplication.nativeLanguageSignalTwo.setValue(null);
               }

               if(!Intrinsics.areEqual(PrefsHelper.getInstance(splash).getString("native_feature_home_medium", "1"), "0")) {
                  AdManager.getInstance().loadNativeAd(splash, MyApplication.nativeFeatureScreenId, R.layout.native_medium_layout_new, new AdRequestConfig(10));
               } else {
                  MyApplication.onboardingSignalOne.setValue(null);
               }
            }
         } else {
            (new OnboardingPreloader(19)).preload(splash);
         }

         // "open_splash" defaults to "0" here, so an unset flag opens the next screen at once with
         // no splash ad.
         if(Intrinsics.areEqual(PrefsHelper.getInstance(splash).getString("open_splash", "0"), "0")) {
            LogUtils.log("SplashActivity -> IsAdOff ==>");
            splash.openNextScreen();
         } else {
            MyApplication application = MyApplication.instance;
            Intrinsics.checkNotNull(application);
            // The shared interstitial is preloaded on the application context, not the splash,
            // whenever "inter_all" is not "0"; this happens for any "open_splash" value other than
            // "0".
            if(!Intrinsics.areEqual(PrefsHelper.getInstance(application).getString("inter_all", "0"), "0")) {
               AdManager.getInstance();
               String interAllId = MyApplication.interAllId;
               AdRequestConfig interCallback = new AdRequestConfig(0);
               InterstitialAdItem interstitialItem = new InterstitialAdItem(4);
               AdLoader2.getInstance().loadInterstitial(application, interAllId, new InterstitialLoadCallback(interstitialItem, interCallback));
            }

            String openSplash = PrefsHelper.getInstance(splash).getString("open_splash", "1");
            // The click count restarts at 1; an "inter_all_count" that is not an integer, for
            // example "three", sets the interval to 2, not to the default 3.
            AdLoader2.getInstance().interstitialCount = 1;

            try {
               AdLoader2.getInstance().interstitialInterval = Integer.parseInt(PrefsHelper.getInstance(splash).getString("inter_all_count", "3"));
               LogUtils.log("SplashActivity try == > " + openSplash);
            } catch (Exception e) {
               LogUtils.log("SplashActivity catch == > " + openSplash);
               AdLoader2.getInstance().interstitialInterval = 2;
            }

            if(Intrinsics.areEqual(openSplash, "1")) {
               // appOpenPending is set first so it is recorded even when a showing ad stops
               // openMainScreen here; a value other than "1" or "2" opens no screen in this
               // method.
               splash.appOpenPending = true;
               if(!splash.adShowing) {
                  LogUtils.log("Splash => manageCondition onAdFailedToShow()");
                  splash.openMainScreen();
               }
            } else if(Intrinsics.areEqual(openSplash, "2")) {
               AppOpenManager manager = AppOpenManager.getInstance();
               String appOpenId = MyApplication.appOpenSplashId;
               SplashAdListener openListener = new SplashAdListener(splash, 1);
               manager.getClass();
               // A premium user gets no app open ad: onNextAction moves on right away.
               if(NetworkState.getInstance().isPremium) {
                  openListener.onNextAction();
               } else {
                  manager.splashAdId = appOpenId;
                  // With a connected network the load is raced against the timeout, and
                  // AppOpenLoadCallback is given the handler, the timeout runnable, the listener
                  // and the start time.
                  ConnectivityManager connectivity = (ConnectivityManager)splash.getSystemService("connectivity");
                  if(connectivity.getActiveNetworkInfo() != null && connectivity.getActiveNetworkInfo().isConnected()) {
                     long startTime = System.currentTimeMillis();
                     // Guard against the app-open ad taking longer than 20 seconds to load: the
                     // splash then goes on without it.
                     Runnable timeout = new Runnable() {
                        @Override
                        public void run() {
                           openListener.onNextAction();
                        }
                     };
                     // A Handler built with no argument uses the current thread's Looper, and the
                     // constructor throws if that thread has none.
                     Handler handler = new Handler();
                     handler.postDelayed(timeout, 20000L);
                     AdRequest request = manager.getAdRequest();
                     AppOpenAd.load(splash, manager.splashAdId, request, 1, new AppOpenLoadCallback(manager, handler, timeout, openListener, startTime, splash));
                  } else {
                     (new Handler()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           // Still no ad to load a second later: the splash goes on without it.
                           openListener.onNextAction();
                        }
                     }, 1000L);
                  }
               }
            }
         }
      }

   }
}
