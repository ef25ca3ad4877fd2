/*
 * Stand-in for the ad library's app open ad manager (com.ads.qtonz, not served here). It keeps the
 * state the app reads and writes and shows nothing: the splash show goes straight to the next action.
 */
package com.ads.qtonz.admob;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

import app.callback.AdListener2;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static volatile AppOpenManager instance;
    /** Shared by every user of the manager; no ad is ever shown, so it stays false here. */
    public static boolean isShowingAd;

    public boolean isInitialized;
    public Application application;
    public String resumeAdId;
    public String splashAdId;
    public AppOpenAd splashAd;
    public AppOpenAd resumeAd;
    public Dialog splashLoadingDialog;
    public Dialog loadingDialog;
    public Activity currentActivity;
    public boolean adClicked;
    public boolean skipNextInterstitial;
    public boolean isInterstitialShowing;
    public boolean adWasDismissed;
    public boolean appResumeEnabled;
    /** Activities over which no resume ad is shown. */
    public final List<Class<?>> disabledActivities = new ArrayList<>();

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** No splash ad is ever loaded, so the caller goes on at once. */
    public void showAdsOpenAppSplash(Activity activity, AdListener2 callback) {
        callback.onNextAction();
    }

    /** Nothing to fetch without an ad network. */
    public void fetchAd(boolean isSplash) {
    }

    public void onResumeAdDismissed() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
