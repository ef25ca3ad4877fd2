/*
 * Handles the load result of a splash app open ad. Either outcome first removes the pending
 * timeout runnable from the given handler, so a timeout still queued cannot also run for a load
 * that has answered. A failure is passed to the listener and followed by onFinished. A success
 * stores the ad on the manager as splashAd, attaches paid-event logging and tells the listener
 * onAdLoaded.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.ads.qtonz.admob.AppOpenManager;
import com.zalmefen.cleanermaster.waterremove.activity.SplashScreenActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.callback.AdListener2;
import app.listeners.SplashAdListener;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public final Handler handler;

    public final Runnable timeoutRunnable;

    public final AdListener2 listener;

    public final boolean showOnLoad;

    public final long startTime;

    public final long minDelay;

    public final Context context;

    /**
     * showOnLoad is fixed to false here, so onAdLoaded reports the load to the listener and starts
     * no show itself.
     */
    public AppOpenLoadCallback(AppOpenManager appOpenManager, Handler handler, Runnable timeoutRunnable, SplashAdListener splashAdListener, long startTime, SplashScreenActivity splashActivity) {
        this.manager = appOpenManager;
        this.handler = handler;
        this.timeoutRunnable = timeoutRunnable;
        this.startTime = startTime;
        this.listener = splashAdListener;
        this.showOnLoad = false;
        this.minDelay = 1000L;
        this.context = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdListener2 adCallback = this.listener;
        super.onAdFailedToLoad(loadAdError);
        // Any listener exception during the failure report is swallowed; if onAdFailedToLoad
        // throws, onFinished is skipped.
        try {
            this.handler.removeCallbacks(this.timeoutRunnable);
            adCallback.onAdFailedToLoad(loadAdError);
            adCallback.onFinished();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        this.handler.removeCallbacks(this.timeoutRunnable);
        AppOpenManager appOpenManager = this.manager;
        // splashAd is the manager field that the splash-mode FullScreenEventCallback clears once
        // the ad has been shown.
        appOpenManager.splashAd = appOpenAd;
        appOpenAd.setOnPaidEventListener(new PaidEventListener(new AdHolder(AdLoader2.getInstance()), appOpenAd, 2));
        appOpenAd.setOnPaidEventListener(new PaidEventListener(new AdHolder(AdLoader2.getInstance()), appOpenAd, 3));
        boolean z = this.showOnLoad;
        AdListener2 adCallback = this.listener;
        if (z) {
            long currentTimeMillis = System.currentTimeMillis() - this.startTime;
            long j = this.minDelay;
            if (currentTimeMillis >= j) {
                currentTimeMillis = 0;
            }
            final Context showContext = this.context;
            // The splash ad is shown through the manager after that delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    appOpenManager.showAdsOpenAppSplash((Activity) showContext, adCallback);
                }
            }, currentTimeMillis);
            return;
        }
        // With showOnLoad false this is the path taken: the listener gets onAdLoaded and nothing
        // is shown from this callback.
        adCallback.onAdLoaded();
    }
}
