package app.ads2;

import android.content.Context;
import android.os.Handler;

import androidx.activity.j_2;
import androidx.emoji2.text.m_2;

import com.ads.qtonz.admob.AppOpenManager;
import com.zalmefen.cleanermaster.waterremove.activity.SplashScreenActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adlisteners.AdCallback;
import adtracking.PaidEventTracker;
import paidevents.PaidEventLogger;
import app.listeners.SplashAdListener;

/**
 * Load callback for the splash app open ad; it cancels the pending timeout runnable and reports
 * the result to the splash listener.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public final Handler handler;

    public final Runnable timeoutRunnable;

    public final AdCallback listener;

    public final boolean showOnLoad;

    public final long startTime;

    public final long minDelay;

    public final Context context;

    public AppOpenLoadCallback(AppOpenManager appOpenManager, Handler handler, j_2 timeoutRunnable, SplashAdListener splashAdListener, long startTime, SplashScreenActivity splashActivity) {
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
        AdCallback adCallback = this.listener;
        super.onAdFailedToLoad(loadAdError);
        try {
            // The timeout is removed first, so it does not also fire after the failure is
            // reported; any exception from the listener is swallowed.
            this.handler.removeCallbacks(this.timeoutRunnable);
            adCallback.onAdFailedToLoad(null);
            adCallback.onFinished();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        super.onAdLoaded(appOpenAd);
        // Once the ad has arrived the pending timeout is dropped, before the ad is stored in
        // splashAd.
        this.handler.removeCallbacks(this.timeoutRunnable);
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.splashAd = appOpenAd;
        appOpenAd.setOnPaidEventListener(new PaidEventLogger(2));
        appOpenAd.setOnPaidEventListener(new PaidEventTracker(3, this, appOpenAd));
        boolean z = this.showOnLoad;
        AdCallback adCallback = this.listener;
        if (z) {
            long currentTimeMillis = System.currentTimeMillis() - this.startTime;
            long j = this.minDelay;
            if (currentTimeMillis >= j) {
                currentTimeMillis = 0;
            }
            new Handler().postDelayed(new m_2(this, this.context, adCallback, 3), currentTimeMillis);
            return;
        }
        // Here the listener only learns that the ad is loaded; nothing is shown from this method.
        adCallback.onAdLoaded();
    }
}
