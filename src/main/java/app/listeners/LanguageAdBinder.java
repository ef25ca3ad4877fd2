/*
 * Acts as a Kotlin one-argument function that takes a native ad item and places it in
 * LanguageActivity's ad container, together with the shimmer view. invoke casts its argument to
 * NativeAdItem, calls showNativeAd, then returns Unit. Both classId branches in both methods do
 * the same work, so classId does not change behaviour. A null item is ignored and the layout stays
 * as it was.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.zalmefen.cleanermaster.waterremove.activity.LanguageActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads3.AdManager;
import app.ads4.NativeAdItem;

/**
 * Extends Lambda with arity 1, so an instance can be passed wherever a Function1 is expected, such
 * as ObserverAdapter's constructor.
 */
public final class LanguageAdBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final LanguageActivity activity;

    public LanguageAdBinder(LanguageActivity languageActivity, int i) {
        super(1);
        this.classId = i;
        this.activity = languageActivity;
    }

    public final void showNativeAd(NativeAdItem nativeAdItem) {
        LanguageActivity this$0 = this.activity;
        switch (this.classId) {
            case 0:
                if (nativeAdItem != null) {
                    AdManager adManager = AdManager.getInstance();
                    android.support.v4.media.LayoutBinding binding = this$0.binding;
                    // Reading binding before the activity has assigned it throws
                    // UninitializedPropertyAccessException naming binding; the following throw
                    // null only satisfies the compiler, because the call never returns.
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout adContainer = (FrameLayout) binding.containerView;
                    // The shimmer sits inside the nested startView binding, at its endView, rather
                    // than directly on the outer binding.
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ((android.support.v4.media.LayoutBinding) binding.startView).endView;
                    adManager.getClass();
                    AdManager.populateNativeAd(this$0, nativeAdItem, adContainer, shimmer);
                }
                return;
            default:
                if (nativeAdItem != null) {
                    AdManager adManager = AdManager.getInstance();
                    android.support.v4.media.LayoutBinding binding = this$0.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout adContainer = (FrameLayout) binding.containerView;
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ((android.support.v4.media.LayoutBinding) binding.startView).endView;
                    adManager.getClass();
                    AdManager.populateNativeAd(this$0, nativeAdItem, adContainer, shimmer);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                showNativeAd((NativeAdItem) obj);
                return unit;
            default:
                showNativeAd((NativeAdItem) obj);
                return unit;
        }
    }
}
