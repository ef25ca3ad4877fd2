package app.listeners;

import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.adloader.AdLoader;
import app.ads2.AppOpenLoadCallback;
import app.adsmanager.AdManager;
import app.ads3.InterstitialLoadCallback;
import app.ads4.InterstitialAdItem;
import app.config.AdRequestConfig;
import app.network.NetworkState;
import app.onboarding.OnboardingPreloader;
import app.prefs.PrefsHelper;
import app.storage.PreferenceStore;

import com.ads.qtonz.admob.AppOpenManager;
import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.SplashScreenActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Variant 0 runs the banner step and posts variant 1 five seconds later on the main looper. Every
 * other variant preloads ads and decides where to go next.
 */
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
         ib.c_2.v(splash, "this$0");
         // A missing "banner_splash" key counts as "1". Any other value hides the banner slot with
         // 8 (GONE).
         if(PrefsHelper.getInstance(splash).getString("banner_splash", "1").equals("1")) {
            AdManager.getInstance().loadBannerAd(splash, MyApplication.bannerSplashId, new SplashAdListener(splash, 2));
         } else {
            androidx.appcompat.widget.x_2 binding = splash.binding;
            if(binding == null) {
               ib.c_2.e0("binding");
               throw null;
            }

            ((View)binding.b).setVisibility(8);
         }

         (new Handler(Looper.getMainLooper())).postDelayed(new SplashRunnable(splash, 1), 5000L);
         break;
      default:
         variant = SplashScreenActivity.REQUEST_CODE;
         ib.c_2.v(splash, "this$0");
         PreferenceStore store = splash.getPreferenceStore();
         boolean languageSet = false;

         // Any exception while reading the flag leaves it false. This flag only feeds the log
         // below.
         try {
            languageSet = store.prefs.getBoolean("IS_START_LANGUAGE_SET", false);
         } catch (Exception ignored) {
            ;
         }

         if(!languageSet) {
            ib.c_2.M("SplashActivity isLanguageFinish==> " + languageSet);
         }

         store = splash.getPreferenceStore();
         boolean onboardingFinished = false;

         try {
            onboardingFinished = store.prefs.getBoolean("IS_ONBOARDING_FINISH", false);
         } catch (Exception ignored) {
            ;
         }

         splash.onboardingFinished = onboardingFinished;
         // Finished onboarding preloads the home-screen natives; otherwise the onboarding
         // preloader runs. A slot key set to "0" calls f(null) on its signal instead of loading.
         if(onboardingFinished) {
            ib.c_2.M("SplashActivity isOnBoardingFinish ==> " + onboardingFinished);
            // When "start_screen_show" is "1", only the rating native loads and both feature slots
            // are skipped.
            if(ib.c_2.k(PrefsHelper.getInstance(splash).getString("start_screen_show", "0"), "1")) {
               AdManager.getInstance().loadNativeAd(splash, MyApplication.nativeStartScreenId, R.layout.native_rating, new AdRequestConfig(12));
            } else {
               if(!ib.c_2.k(PrefsHelper.getInstance(splash).getString("native_feature_home", "1"), "0")) {
                  AdManager.getInstance().loadNativeAd(splash, MyApplication.nativeFeatureScreenId, R.layout.medium_native_ad_container_layout, new AdRequestConfig(9));
               } else {
                  MyApplication.nativeLanguageSignalTwo.f(null);
               }

               if(!ib.c_2.k(PrefsHelper.getInstance(splash).getString("native_feature_home_medium", "1"), "0")) {
                  AdManager.getInstance().loadNativeAd(splash, MyApplication.nativeFeatureScreenId, R.layout.native_medium_layout_new, new AdRequestConfig(10));
               } else {
                  MyApplication.onboardingSignalOne.f(null);
               }
            }
         } else {
            (new OnboardingPreloader(19)).preload(splash);
         }

         // This read defaults to "0", so a missing "open_splash" key goes straight to the next
         // screen with no splash ad.
         if(ib.c_2.k(PrefsHelper.getInstance(splash).getString("open_splash", "0"), "0")) {
            ib.c_2.M("SplashActivity -> IsAdOff ==>");
            splash.openNextScreen();
         } else {
            MyApplication application = MyApplication.instance;
            ib.c_2.s(application);
            // The shared interstitial is preloaded only when "inter_all" is present and not "0".
            if(!ib.c_2.k(PrefsHelper.getInstance(application).getString("inter_all", "0"), "0")) {
               AdManager.getInstance();
               String interAllId = MyApplication.interAllId;
               AdRequestConfig interCallback = new AdRequestConfig(0);
               InterstitialAdItem interstitialItem = new InterstitialAdItem(4);
               AdLoader.getInstance().loadInterstitial(application, interAllId, new InterstitialLoadCallback(interstitialItem, interCallback));
            }

            // This read happens only when the key exists and is not "0", so its default of "1"
            // never applies to a missing key.
            String openSplash = PrefsHelper.getInstance(splash).getString("open_splash", "1");
            // Click counting restarts at 1 each time this step runs.
            AdLoader.getInstance().clickCount = 1;

            try {
               // A non-numeric "inter_all_count" falls back to 2, while a missing key parses the
               // default of 3.
               AdLoader.getInstance().interAllCount = Integer.parseInt(PrefsHelper.getInstance(splash).getString("inter_all_count", "3"));
               ib.c_2.M("SplashActivity try == > " + openSplash);
            } catch (Exception e) {
               ib.c_2.M("SplashActivity catch == > " + openSplash);
               AdLoader.getInstance().interAllCount = 2;
            }

            // Mode "1" marks the app-open ad as pending and leaves at once unless an ad is already
            // showing. A banner impression sets adShowing.
            if(ib.c_2.k(openSplash, "1")) {
               splash.appOpenPending = true;
               if(!splash.adShowing) {
                  ib.c_2.M("Splash => manageCondition onAdFailedToShow()");
                  splash.openMainScreen();
               }
            } else if(ib.c_2.k(openSplash, "2")) {
               AppOpenManager manager = AppOpenManager.f();
               String appOpenId = MyApplication.appOpenSplashId;
               SplashAdListener openListener = new SplashAdListener(splash, 1);
               manager.getClass();
               // When offline, nothing loads and onNextAction moves on right away.
               if(NetworkState.getInstance().isOffline) {
                  openListener.onNextAction();
               } else {
                  manager.h = appOpenId;
                  ConnectivityManager connectivity = (ConnectivityManager)splash.getSystemService("connectivity");
                  // With no connected network, the manager and listener go to a task posted one
                  // second later instead of loading now.
                  if(connectivity.getActiveNetworkInfo() != null && connectivity.getActiveNetworkInfo().isConnected()) {
                     long startTime = System.currentTimeMillis();
                     // Guard against the app-open ad taking longer than 20 seconds to load
                     androidx.activity.j_2 timeout = new androidx.activity.j_2(openListener, 7);
                     Handler handler = new Handler();
                     handler.postDelayed(timeout, 20000L);
                     AdRequest request = manager.e();
                     AppOpenAd.load(splash, manager.h, request, 1, new AppOpenLoadCallback(manager, handler, timeout, openListener, startTime, splash));
                  } else {
                     (new Handler()).postDelayed(new android.support.v4.media.h_2(12, manager, openListener), 1000L);
                  }
               }
            }
         }
      }

   }
}
