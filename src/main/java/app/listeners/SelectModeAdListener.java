/*
 * Ad callbacks for the select mode screen, where the variant decides which events act. Variant 1
 * places a loaded native ad into the screen's ad frame, handing over the shimmer placeholder as
 * well; variant 0 opens the main screen when the ad flow signals onNextAction. Close and failure
 * callbacks do nothing for any variant.
 */
package app.listeners;

import android.widget.FrameLayout;

import app.callback.AdListener2;
import app.ads3.AdManager;
import app.ads4.NativeAdItem;
import app.views.WaterCardBinding;

import com.zalmefen.cleanermaster.waterremove.activity.SelectModeActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class SelectModeAdListener extends AdListener2 {
   public final int variant;
   public final SelectModeActivity activity;

   public SelectModeAdListener(SelectModeActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onAdClosed() {
      switch(this.variant) {
      default:
      }
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      switch(this.variant) {
      default:
      }
   }

   @Override
   public final void onAdFailedToShow(AdError error) {
      switch(this.variant) {
      default:
      }
   }

   @Override
   public final void onNativeAdLoaded(NativeAdItem nativeAd) {
      switch(this.variant) {
      case 1:
         SelectModeActivity selectActivity = this.activity;
         WaterCardBinding binding = selectActivity.binding;
         FrameLayout adContainer = binding.frameK;
         // The shimmer comes from the included layout's endView and is cast, so that view must be
         // a ShimmerFrameLayout or a ClassCastException is thrown.
         ShimmerFrameLayout shimmer = (ShimmerFrameLayout)binding.shimmerBinding.endView;
         AdManager.populateNativeAd(selectActivity, nativeAd, adContainer, shimmer);
         break;
      default:
      }
   }

   @Override
   public final void onNextAction() {
      switch(this.variant) {
      case 0:
         SelectModeActivity selectActivity = this.activity;
         int requestCode = SelectModeActivity.REQUEST_CODE;
         selectActivity.openMainScreen();
         break;
      default:
      }

   }
}
