package actions;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmefen.cleanermaster.waterremove.activity.blower.BlowerActivity;

import app.ads3.AdManager;
import app.ads4.NativeAdItem;
import app.views.NativeScreenBinding;
import app.views.WaterDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handed the blower screen's native ad from its signal: a loaded ad goes into the ad frame in place
 * of the shimmer; null (no ad) hides both, as when the native_feature_blower flag is off.
 */
public final class SignalAction implements Function1<Object, Unit> {
    public final BlowerActivity activity;
    public final int id;

    public SignalAction(BlowerActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Unit invoke(Object nativeAdItem) {
        WaterDialogBinding binding = this.activity.getBinding();
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ((NativeScreenBinding) binding.holderK).shimmerLayout;
        if (nativeAdItem != null) {
            AdManager.populateNativeAd(this.activity, (NativeAdItem) nativeAdItem, binding.frameE, shimmer);
        } else {
            binding.frameE.setVisibility(View.GONE);
            shimmer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
