/*
 * Relays full-screen events of the splash app open ad to an AdListener2 and closes the manager's
 * splash loading dialog on dismissal or show failure. Clicks are logged against the manager's
 * splashAdId before the listener hears of them. The shown event reaches neither the listener nor
 * the log.
 */
package app.ads2;

import android.content.Context;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.callback.AdListener2;

/**
 * Full-screen callback for a splash app open ad; it relays events to the given AdListener2 and
 * closes the manager's splash loading dialog.
 */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public final AdListener2 listener;

    public final Context context;

    public AppOpenFullScreenCallback(AppOpenManager appOpenManager, AdListener2 adCallback, Context context) {
        this.manager = appOpenManager;
        this.listener = adCallback;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AppOpenManager appOpenManager = this.manager;
        // Logging uses the context given at construction rather than the manager's
        // currentActivity.
        AdEventLog.logAdClick(this.context, appOpenManager.splashAdId);
        this.listener.onAdClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdListener2 adCallback = this.listener;
        // onFinished comes before onAdClosed here, whereas the failure path calls onAdFailedToShow
        // first and onFinished after it.
        adCallback.onFinished();
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.getClass();
        adCallback.onAdClosed();
        // The dialog is dismissed only when it exists and the manager's current activity is not
        // destroyed. A dismiss exception is printed and swallowed, so it does not escape into the
        // ad SDK's callback.
        if (appOpenManager.splashLoadingDialog == null || appOpenManager.currentActivity.isDestroyed()) {
            return;
        }
        try {
            appOpenManager.splashLoadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p1) {
        AdListener2 adCallback = this.listener;
        adCallback.onAdFailedToShow(p1);
        adCallback.onFinished();
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.getClass();
        if (appOpenManager.splashLoadingDialog == null || appOpenManager.currentActivity.isDestroyed()) {
            return;
        }
        try {
            appOpenManager.splashLoadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.listener.getClass();
        this.manager.getClass();
    }
}
