/*
 * Wraps the listener for an interstitial that is being shown, forwarding and logging each show
 * event. When the ad closes or fails to show, it asks the AdLoader2 singleton for a fresh
 * interstitial on the same ad unit. An AdReloadCallback then refills the shared holder.
 */
package app.ads3;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;

import app.ads2.AdLoader2;
import app.ads4.InterstitialAdItem;
import app.callback.AdListener2;

public final class InterstitialShowCallback extends AdListener2 {
    public final Context context;
    public final AdListener2 callback;
    public final InterstitialAdItem holder;
    public InterstitialShowCallback(AdListener2 callback, Context context, InterstitialAdItem holder) {
        this.callback = callback; this.context = context; this.holder = holder;
    }
    @Override public final void onInterstitialShow() {
        callback.onInterstitialShow();
        Log.e("showintersialClickCount", "onInterstitialShow");
    }
    @Override public final void onAdFailedToShow(AdError e) {
        callback.onAdFailedToShow(e);
        Log.e("showintersialClickCount", "onAdFailedToShow");
        // The ad unit id is read from the holder's current ad, so that ad must still be set when
        // this runs.
        AdLoader2.getInstance().loadInterstitial(context, holder.interstitialAd.getAdUnitId(), new AdReloadCallback(this,1));
    }
    @Override public final void onAdClicked() {
        callback.onAdClicked();
        Log.e("showintersialClickCount", "onAdClicked");
    }
    @Override public final void onAdClosed() {
        Log.e("showintersialClickCount", "onAdClosed");
        callback.onAdClosed();
        // The close is reported to the listener before the reload starts.
        AdLoader2.getInstance().loadInterstitial(context, holder.interstitialAd.getAdUnitId(), new AdReloadCallback(this,0));
    }
    @Override public final void onNextAction() {
        Log.e("showintersialClickCount", "onNextAction");
        callback.onNextAction();
    }
}
