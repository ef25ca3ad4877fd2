/*
 * Handles clicks on the first onboarding page, choosing what to do from an integer action fixed at
 * construction. Action 0 logs a "next" event and moves the host activity's ViewPager2 to page
 * index 1. Action 1 may preload two native ads depending on stored string flags, marks onboarding
 * finished, and replaces the onboarding activity with MainActivity. Action 2 and every other value
 * move a ring background between two image views. The fragment's activity and view binding are
 * read only at click time, so clicks must arrive while the fragment is attached and its views
 * exist.
 */
package com.zalmefen.cleanermaster.waterremove.onbording;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.MainActivity;
import com.zalmefen.cleanermaster.waterremove.onbordingnew.OnBordingActivity;

import app.ads3.AdManager;

import app.prefs.PreferenceStore;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefsHelper;

import app.callback.AdRequestConfig;

public final class StartFragment1ClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch: 0, 1 and 2 each have a branch, and any other value falls to the
     * default ring toggle.
     */
    public final int action;
    public final StartFragment_1 fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId =  action;
        StartFragment_1 fragment =  this.fragment;
        switch (actionId) {
            case 0:
                int i = StartFragment_1.FIRST_PAGE_INDEX;
                fragment.getClass();
                MyApplication.instance.logEvent(new Bundle(), "onboarding_1_click_next");
                Log.i("EventTrack","onboarding_1_click_next");
                ((ViewPager2) ((OnBordingActivity) fragment.requireActivity()).binding.viewPager).setCurrentItem(1);
                return;
            case 1:

                int j = StartFragment_1.FIRST_PAGE_INDEX;
                FragmentActivity mContext = fragment.getActivity();
                Intrinsics.checkNotNullParameter(mContext, "mContext");
                // The flag defaults to "1", so the ad loads unless the stored value is exactly
                // "0". When it is "0", null is published on the signal instead of loading.
                if (!Intrinsics.areEqual(PrefsHelper.getInstance(mContext).getString("native_feature_home", "1"), "0")) {
                    AdManager.getInstance().loadNativeAd(mContext, MyApplication.nativeFeatureScreenId, R.layout.medium_native_ad_container_layout, new AdRequestConfig(9));
                } else {
                    MyApplication.nativeLanguageSignalTwo.setValue(null);
                }
                FragmentActivity mContext1 = fragment.getActivity();
                Intrinsics.checkNotNullParameter(mContext1, "mContext");
                // Same rule for a second flag, with a different layout and AdRequestConfig 10
                // instead of 9.
                if (!Intrinsics.areEqual(PrefsHelper.getInstance(mContext1).getString("native_feature_home_medium", "1"), "0")) {
                    AdManager.getInstance().loadNativeAd(mContext1, MyApplication.nativeFeatureScreenId, R.layout.native_medium_layout_new, new AdRequestConfig(10));
                } else {
                    MyApplication.onboardingSignalOne.setValue(null);
                }
                // The finished mark is written before MainActivity starts.
                PreferenceStore.getInstance(fragment.getActivity()).markDone("IS_ONBOARDING_FINISH");
                fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class));
                fragment.getActivity().finish();
                // Passing 0 for both animations turns off the transition that finish would
                // otherwise play.
                fragment.getActivity().overridePendingTransition(0, 0);
                return;
            case 2:
                // Action 2 rings imageD and clears imageC, and the default does the reverse, so
                // after either click only one of the two carries the ring.
                fragment.viewBinding.imageD.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.ring));
                fragment.viewBinding.imageC.setBackground(null);
                return;
            default:
                fragment.viewBinding.imageC.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.ring));
                fragment.viewBinding.imageD.setBackground(null);
                return;
        }
    }

    public StartFragment1ClickListener(StartFragment_1 startFragment_1, int i) {
        this.action = i;
        this.fragment = startFragment_1;
    }
}
