package callbacks;

import android.support.v4.media.LayoutBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;
import com.zalmefen.cleanermaster.waterremove.fragment.ThanksBottomSheetFragment;

import app.ads3.AdManager;
import app.ads4.NativeAdItem;
import app.callback.AdListener2;
import app.views.NativeScreenBinding;

/**
 * The thanks sheet's native ads: id 0 is the exit ad and 1 the feature ad. Either one, once
 * loaded, goes into the sheet's ad frame in place of its shimmer; a failure hides the frame and
 * its shimmer, as the start screen does.
 */
public final class NativeAdCallback extends AdListener2 {
    public final ThanksBottomSheetFragment fragment;
    public final int id;

    public NativeAdCallback(ThanksBottomSheetFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdItem nativeAdItem) {
        NativeScreenBinding binding = this.fragment.binding;
        AdManager.populateNativeAd(this.fragment.requireActivity(), nativeAdItem, (FrameLayout) binding.layoutAdNativeLarge, (ShimmerFrameLayout) ((LayoutBinding) binding.shimmerBinding).endView);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        NativeScreenBinding binding = this.fragment.binding;
        ((FrameLayout) binding.layoutAdNativeLarge).setVisibility(View.GONE);
        ((ShimmerFrameLayout) ((LayoutBinding) binding.shimmerBinding).endView).setVisibility(View.GONE);
    }
}
