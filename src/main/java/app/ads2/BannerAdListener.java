/*
 * Drives a banner slot's views from AdMob events. On load, the shimmer placeholder stops and hides
 * and the container shows. A paid-event listener is attached, and the callback hears onAdLoaded.
 * On failure, both shimmer and container are hidden before the callback hears the error. Clicks
 * are logged under url, flag the app-open manager when the loader came from app open, and reach
 * the callback if one is set.
 */
package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.callback.AdListener2;

import com.ads.qtonz.admob.AppOpenManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {

    public final AdLoader2 loader;
    public final ShimmerFrameLayout shimmer;
    public final FrameLayout container;
    public final AdListener2 callback;
    public final AdView adView;
    public final String url;

    public BannerAdListener(AdLoader2 loader, ShimmerFrameLayout shimmer, FrameLayout container, AdListener2 cb, AdView adView, String url) {
        this.loader = loader;
        this.shimmer = shimmer;
        this.container = container;
        this.callback = cb;
        this.adView = adView;
        this.url = url;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdEventLog.logAdClick(loader.context, url);
        if (loader.fromAppOpen) {
            AppOpenManager.getInstance().adClicked = true;
        }
        if (callback != null) {
            callback.onAdClicked();
            Log.d("Nimbus-Apps", "onAdClicked");
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        ShimmerFrameLayout shimmer = this.shimmer;
        shimmer.stopShimmer();
        // GONE takes no layout space, so a failed banner leaves no empty slot.
        container.setVisibility(View.GONE);
        shimmer.setVisibility(View.GONE);
        if (callback != null) callback.onAdFailedToLoad(adError);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
        BaseAdView ad = adView;
        // The ad view is read here before any null check, so adView must be non-null when a load
        // completes.
        Log.d("Nimbus-Apps", "Banner adapter class name: " + ad.getResponseInfo().getMediationAdapterClassName());
        ShimmerFrameLayout shimmer = this.shimmer;
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        // The banner path passes 1 as the last argument, while NativeAdLoadListener passes 2.
        if (ad != null) ad.setOnPaidEventListener(new PaidEventListener(new AdHolder(loader), ad.getAdUnitId(), ad.getResponseInfo(), 1));
        if (callback != null) callback.onAdLoaded();
    }
}
