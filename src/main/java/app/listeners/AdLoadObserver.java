/*
 * Receives a native ad item from a LiveData and shows it on one of eight screens, chosen by the
 * classId given at construction. The constructor stores an owner object, and onChanged casts it to
 * the activity or fragment type for that classId, so the two must agree or the cast throws
 * ClassCastException. For a non-null item, each branch passes the item, a container FrameLayout
 * and a ShimmerFrameLayout to AdManager.populateNativeAd. For a null item, branch 0 does nothing,
 * branches 1 to 5 hide the container and shimmer, and the two full-screen branches show a
 * placeholder layout instead. Several branches also set a flag on the owner to record that an ad
 * arrived.
 */
package app.listeners;

import app.util.LogUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.zalmefen.cleanermaster.waterremove.activity.MainActivity;
import com.zalmefen.cleanermaster.waterremove.activity.StartActivity;
import com.zalmefen.cleanermaster.waterremove.fragment.ExitBottomSheetFragment;
import com.zalmefen.cleanermaster.waterremove.onbording.StartFragment_1;
import com.zalmefen.cleanermaster.waterremove.onbording.StartFragment_2;
import com.zalmefen.cleanermaster.waterremove.onbording.StartFragment_3;
import com.zalmefen.cleanermaster.waterremove.onbordingnew.NativeFullScreen1;
import com.zalmefen.cleanermaster.waterremove.onbordingnew.NativeFullScreen2;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads3.AdManager;
import app.ads4.NativeAdItem;
import android.support.v4.media.LayoutBinding;

import app.views.ExitBinding;
import app.views.NativeScreenBinding;
import app.views.StartBinding;
import app.views.OnboardingThreeBinding;
import app.views.OnboardingTwoBinding;
import app.views.WaterDialogBinding;
import app.views.WaterMainBinding;

/**
 * One instance serves one screen, and the switch on classId decides which screen's views it
 * touches for every value it observes.
 */
public final class AdLoadObserver implements androidx.lifecycle.Observer {
    /**
     * Owner whose binding holds the ad views; its runtime type must match classId because each
     * branch casts it without checking.
     */
    public final Object $componentName;
    /**
     * Branch selector: 0 MainActivity, 1 StartActivity, 2 ExitBottomSheetFragment, 3 to 5 the
     * three onboarding start fragments, 6 NativeFullScreen1, and any other value
     * NativeFullScreen2.
     */
    public final int classId;

    public AdLoadObserver(Object obj, int i) {
        this.classId = i;
        this.$componentName = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every arm of every branch ends in break, so exactly one screen is updated for each
        // emitted value.
        switch (this.classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.$componentName;
                NativeAdItem nativeAdItem = (NativeAdItem) obj;
                // nativeAdLoaded is set before frameT is filled, so the activity can tell that an
                // ad was shown; a null item leaves both the flag and the layout as they were.
                if (nativeAdItem != null) {
                    mainActivity.nativeAdLoaded = true;
                    AdManager adManagerInstance = AdManager.getInstance();
                    WaterMainBinding waterMainBinding = mainActivity.binding;
                    adManagerInstance.getClass();
                    AdManager.populateNativeAd(mainActivity, nativeAdItem, waterMainBinding.frameT, (ShimmerFrameLayout) waterMainBinding.holderQ.shimmerLayout);
                    break;
                } else {
                    int i2 = MainActivity.DEFAULT_STATE;
                    break;
                }
            case 1:
                StartActivity this$0 = (StartActivity) this.$componentName;
                NativeAdItem nativeAdItem2 = (NativeAdItem) obj;
                int i3 = StartActivity.DEFAULT_STATE;
                // The value is logged before the null check, so null emissions are logged too.
                String logMessage = "HomeActivity ==>" + nativeAdItem2;
                LogUtils.log(logMessage);
                // On null, the large container and its shimmer are set to GONE so they take no
                // space on the start screen.
                if (nativeAdItem2 != null) {
                    AdManager adManagerInstance2 = AdManager.getInstance();
                    StartBinding startBinding = this$0.binding;
                    LayoutBinding shimmerBinding = (LayoutBinding) startBinding.shimmerBinding;
                    adManagerInstance2.getClass();
                    AdManager.populateNativeAd(this$0, nativeAdItem2, (FrameLayout) startBinding.layoutAdNativeLarge, (ShimmerFrameLayout) shimmerBinding.endView);
                    break;
                } else {
                    ((FrameLayout) this$0.binding.layoutAdNativeLarge).setVisibility(View.GONE);
                    ((ShimmerFrameLayout) ((LayoutBinding) this$0.binding.shimmerBinding).endView).setVisibility(View.GONE);
                    break;
                }
            case 2:
                ExitBottomSheetFragment exitFragment = (ExitBottomSheetFragment) this.$componentName;
                NativeAdItem nativeAdItem3 = (NativeAdItem) obj;
                // The container and shimmer are made VISIBLE before populating, so an item that
                // follows an earlier null emission, which hid them, is shown again;
                // requireActivity() throws IllegalStateException if the sheet is no longer
                // attached.
                if (nativeAdItem3 != null) {
                    ((FrameLayout) exitFragment.binding.layoutAdNativeLarge).setVisibility(View.VISIBLE);
                    ((ShimmerFrameLayout) ((LayoutBinding) exitFragment.binding.shimmerBinding).endView).setVisibility(View.VISIBLE);
                    AdManager adManagerInstance3 = AdManager.getInstance();
                    FragmentActivity exitActivity = exitFragment.requireActivity();
                    ExitBinding exitBinding = exitFragment.binding;
                    adManagerInstance3.getClass();
                    AdManager.populateNativeAd(exitActivity, nativeAdItem3, (FrameLayout) exitBinding.layoutAdNativeLarge, (ShimmerFrameLayout) ((LayoutBinding) exitBinding.shimmerBinding).endView);
                    break;
                } else {
                    ((FrameLayout) exitFragment.binding.layoutAdNativeLarge).setVisibility(View.GONE);
                    ((ShimmerFrameLayout) ((LayoutBinding) exitFragment.binding.shimmerBinding).endView).setVisibility(View.GONE);
                    break;
                }
            case 3:
                StartFragment_1 startFragment1 = (StartFragment_1) this.$componentName;
                NativeAdItem nativeAdItem4 = (NativeAdItem) obj;
                // isNativeAdLoaded is set on success; on null, frameE and the shimmer are set to
                // 8, which is View.GONE.
                if (nativeAdItem4 != null) {
                    startFragment1.isNativeAdLoaded = true;
                    AdManager adManagerInstance4 = AdManager.getInstance();
                    FragmentActivity activity = startFragment1.getActivity();
                    WaterDialogBinding waterDialogBinding = startFragment1.viewBinding;
                    adManagerInstance4.getClass();
                    AdManager.populateNativeAd(activity, nativeAdItem4, waterDialogBinding.frameE, (ShimmerFrameLayout) ((LayoutBinding) waterDialogBinding.holderF).endView);
                    break;
                } else {
                    startFragment1.viewBinding.frameE.setVisibility(8);
                    ((ShimmerFrameLayout) ((LayoutBinding) startFragment1.viewBinding.holderF).endView).setVisibility(8);
                    break;
                }
            case 4:
                StartFragment_2 startFragment2 = (StartFragment_2) this.$componentName;
                NativeAdItem nativeAdItem5 = (NativeAdItem) obj;
                // This binding's fields are typed directly, so no casts are needed before calling
                // populateNativeAd.
                if (nativeAdItem5 != null) {
                    startFragment2.nativeAdLoaded = true;
                    AdManager adManagerInstance5 = AdManager.getInstance();
                    FragmentActivity activity2 = startFragment2.getActivity();
                    OnboardingTwoBinding onboardingTwoBinding = startFragment2.binding;
                    adManagerInstance5.getClass();
                    AdManager.populateNativeAd(activity2, nativeAdItem5, onboardingTwoBinding.layoutAdNativeLarge, (ShimmerFrameLayout) onboardingTwoBinding.shimmerBinding.endView);
                    break;
                } else {
                    startFragment2.binding.layoutAdNativeLarge.setVisibility(View.GONE);
                    ((ShimmerFrameLayout) startFragment2.binding.shimmerBinding.endView).setVisibility(View.GONE);
                    break;
                }
            case 5:
                StartFragment_3 startFragment3 = (StartFragment_3) this.$componentName;
                NativeAdItem nativeAdItem6 = (NativeAdItem) obj;
                if (nativeAdItem6 != null) {
                    // In this fragment the flag set when an item arrives is named adPending.
                    startFragment3.adPending = true;
                    AdManager adManagerInstance6 = AdManager.getInstance();
                    FragmentActivity activity3 = startFragment3.getActivity();
                    OnboardingThreeBinding onboardingThreeBinding = startFragment3.bindings;
                    adManagerInstance6.getClass();
                    AdManager.populateNativeAd(activity3, nativeAdItem6, (FrameLayout) onboardingThreeBinding.layoutAdNativeLarge, (ShimmerFrameLayout) ((LayoutBinding) onboardingThreeBinding.shimmerBinding).endView);
                    break;
                } else {
                    ((FrameLayout) startFragment3.bindings.layoutAdNativeLarge).setVisibility(View.GONE);
                    ((ShimmerFrameLayout) ((LayoutBinding) startFragment3.bindings.shimmerBinding).endView).setVisibility(View.GONE);
                    break;
                }
            case 6:
                NativeFullScreen1 fullScreen1 = (NativeFullScreen1) this.$componentName;
                NativeAdItem nativeAdItem7 = (NativeAdItem) obj;
                // This full-screen layout swaps placeholderLayout and the ad container. With an
                // item, the placeholder goes GONE (8) and the container goes VISIBLE (0); with
                // null it is the reverse, so the placeholder fills the screen. The shimmer comes
                // from the nested NativeScreenBinding's shimmerLayout.
                if (nativeAdItem7 != null) {
                    ((ConstraintLayout) fullScreen1.binding.placeholderLayout).setVisibility(8);
                    ((FrameLayout) fullScreen1.binding.layoutAdNativeLarge).setVisibility(0);
                    AdManager adManagerInstance7 = AdManager.getInstance();
                    FragmentActivity activity4 = fullScreen1.requireActivity();
                    NativeScreenBinding nativeScreenBinding = fullScreen1.binding;
                    adManagerInstance7.getClass();
                    AdManager.populateNativeAd(activity4, nativeAdItem7, (FrameLayout) nativeScreenBinding.layoutAdNativeLarge, (ShimmerFrameLayout) ((NativeScreenBinding) nativeScreenBinding.shimmerBinding).shimmerLayout);
                    break;
                } else {
                    ((ConstraintLayout) fullScreen1.binding.placeholderLayout).setVisibility(0);
                    ((FrameLayout) fullScreen1.binding.layoutAdNativeLarge).setVisibility(8);
                    break;
                }
            // Any classId outside 0 to 6 lands here and is treated as NativeFullScreen2. It
            // mirrors case 6 but logs each outcome under the tag tutorialNative4.
            default:
                NativeFullScreen2 fullScreen2 = (NativeFullScreen2) this.$componentName;
                NativeAdItem nativeAdItem8 = (NativeAdItem) obj;
                if (nativeAdItem8 != null) {
                    Log.d("tutorialNative4", "showNativeAd Tutorial FullScreen");
                    ((ConstraintLayout) fullScreen2.binding.placeholderLayout).setVisibility(8);
                    ((FrameLayout) fullScreen2.binding.layoutAdNativeLarge).setVisibility(0);
                    FragmentActivity activity5 = fullScreen2.requireActivity();
                    AdManager adManagerInstance8 = AdManager.getInstance();
                    NativeScreenBinding nativeScreenBinding2 = fullScreen2.binding;
                    adManagerInstance8.getClass();
                    AdManager.populateNativeAd(activity5, nativeAdItem8, (FrameLayout) nativeScreenBinding2.layoutAdNativeLarge, (ShimmerFrameLayout) ((NativeScreenBinding) nativeScreenBinding2.shimmerBinding).shimmerLayout);
                    break;
                } else {
                    int i4 = NativeFullScreen2.DEFAULT_STATE;
                    Log.d("tutorialNative4", "showNativeAd Tutorial FullScreen is null");
                    ((ConstraintLayout) fullScreen2.binding.placeholderLayout).setVisibility(0);
                    ((FrameLayout) fullScreen2.binding.layoutAdNativeLarge).setVisibility(8);
                    break;
                }
        }
    }
}
