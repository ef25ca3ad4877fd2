/*
 * Receives ad events for the music player screen and acts on only one kind per instance: mode 1
 * shows a loaded native ad, and mode 0 resumes the screen when an ad closes. Load and show
 * failures are ignored in both modes, so for mode 0, resumeAfterAd runs only through onAdClosed.
 */
package app.listeners;

import android.widget.FrameLayout;

import app.callback.AdListener2;
import app.ads3.AdManager;
import app.ads4.NativeAdItem;
import app.views.StartBinding;
import com.zalmefen.cleanermaster.waterremove.activity.PlayMusicActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class PlayMusicAdCallback extends AdListener2 {
    /**
     * 1 reacts only to native ad loads and 0 only to ad closes; any other value makes every
     * callback a no-op.
     */
    public final int mode;
    public final PlayMusicActivity activity;

    public PlayMusicAdCallback(PlayMusicActivity playMusicActivity, int i) {
        this.mode = i;
        this.activity = playMusicActivity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdItem nativeAd) {
        switch (this.mode) {
            case 1: showNativeAd(this.activity, nativeAd);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.mode) {
            case 0: handleAdClosed(this.activity);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
    }

    public static final void handleAdClosed(PlayMusicActivity activity) {
        activity.resumeAfterAd();
    }

    /**
     * Places the native ad into layoutAdNativeLarge, passing along the shimmer view taken from the
     * binding.
     */
    public static final void showNativeAd(PlayMusicActivity activity, NativeAdItem nativeAd) {
        AdManager instance = AdManager.getInstance();
        PlayMusicActivity playMusicActivity = activity;
        StartBinding startBinding = activity.binding;
        FrameLayout frameLayout = (FrameLayout) startBinding.layoutAdNativeLarge;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((android.support.v4.media.LayoutBinding) startBinding.shimmerBinding).endView;
        // Throws a NullPointerException if getInstance returned null, before the static populate
        // call is made.
        instance.getClass();
        AdManager.populateNativeAd(playMusicActivity, nativeAd, frameLayout, shimmerFrameLayout);
    }
}
