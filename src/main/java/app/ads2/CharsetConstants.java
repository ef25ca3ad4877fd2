/*
 * The FullScreenContentCallback that showInterstitial attaches to one interstitial. Clicks and
 * impressions are simply forwarded to the caller. A close and a failure to show both run finish
 * first. Only then is the caller told about that event, followed by onNextAction.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callback.AdListener2;

/**
 * Full-screen events of one interstitial: when it closes or cannot be shown, the loader lets it go,
 * the loading dialog closes and the caller goes on.
 */
public final class CharsetConstants extends FullScreenContentCallback {
    public final AdLoader2 loader;
    public final Context context;
    public final AdListener2 callback;
    public final InterstitialAd ad;

    public CharsetConstants(AdLoader2 loader, Context context, AdListener2 callback, InterstitialAd ad) {
        this.loader = loader;
        this.context = context;
        this.callback = callback;
        this.ad = ad;
    }

    /**
     * finish resets the app-open manager's showing flag and closes the loading dialog. The
     * identity check clears the loader's field only if it still holds this ad, so a newer ad
     * stored since then is kept.
     */
    private void finish() {
        AppOpenManager.getInstance().isInterstitialShowing = false;
        if (loader.interstitialAd == ad) {
            loader.interstitialAd = null;
        }
        Dialog dialog = loader.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onAdClicked() {
        if (callback != null) callback.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        if (callback != null) callback.onAdImpression();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleanup comes before the callbacks, so the listener already sees no stored ad and no
        // dialog. With a null callback, the cleanup still happens.
        finish();
        if (callback != null) {
            callback.onAdClosed();
            callback.onNextAction();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        finish();
        if (callback != null) {
            callback.onAdFailedToShow(error);
            callback.onNextAction();
        }
    }
}
