/*
 * Handles clicks on the second onboarding page, using an integer action fixed at construction.
 * Action 0 logs a "next" event and advances the host's ViewPager2, skipping ahead when a stored
 * flag allows it. Every other action runs the finishing sequence. That sequence may preload two
 * native ads depending on flags, marks onboarding finished, starts MainActivity and finishes the
 * current activity with no transition.
 */
package com.zalmefen.cleanermaster.waterremove.onbording;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.MainActivity;
import com.zalmefen.cleanermaster.waterremove.onbordingnew.OnBordingActivity;

import app.ads3.AdManager;

import app.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefsHelper;

import app.callback.AdRequestConfig;

public final class StartFragment2ClickListener implements View.OnClickListener {
    public final int action;
    public final StartFragment_2 fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId =  action;
        Fragment mFragment =  fragment;
        switch (actionId) {
            case 0:
                int i = StartFragment_2.DEFAULT_STATE;
                Fragment fragmentSecond = mFragment;
                fragmentSecond.getClass();
                MyApplication.instance.logEvent(new Bundle(), "onboarding_2_click_next");
                Log.i("EventTrack", "onboarding_2_click_next");
                OnBordingActivity activity =(OnBordingActivity) fragmentSecond.requireActivity();
                // Example: with the flag absent it reads "1", so the pager jumps to index 3; only
                // a stored "0" sends it to index 2.
                if (!PrefsHelper.getInstance(fragmentSecond.requireActivity()).getString("native_full_onboarding", "1").equals("0")) {
                    ((ViewPager2) activity.binding.viewPager).setCurrentItem(3);
                } else {
                    ((ViewPager2) activity.binding.viewPager).setCurrentItem(2);
                }
                return;
            // Covers every action other than 0.
            default:
                int j = StartFragment_2.DEFAULT_STATE;
                Fragment fragmentSecond2 = mFragment;
                FragmentActivity mContext = fragmentSecond2.getActivity();
                Intrinsics.checkNotNullParameter(mContext, "mContext");
                // The ad loads unless the flag is exactly "0", and otherwise null is published on
                // the signal.
                if (!Intrinsics.areEqual(PrefsHelper.getInstance(mContext).getString("native_feature_home", "1"), "0")) {
                    AdManager.getInstance().loadNativeAd(mContext, MyApplication.nativeFeatureScreenId, R.layout.medium_native_ad_container_layout, new AdRequestConfig(9));
                } else {
                    MyApplication.nativeLanguageSignalTwo.setValue(null);
                }
                FragmentActivity mContext1 = fragmentSecond2.getActivity();
                Intrinsics.checkNotNullParameter(mContext1, "mContext");
                // The second flag controls a separate load with its own layout and AdRequestConfig
                // 10.
                if (!Intrinsics.areEqual(PrefsHelper.getInstance(mContext1).getString("native_feature_home_medium", "1"), "0")) {
                    AdManager.getInstance().loadNativeAd(mContext1, MyApplication.nativeFeatureScreenId, R.layout.native_medium_layout_new, new AdRequestConfig(10));
                } else {
                    MyApplication.onboardingSignalOne.setValue(null);
                }
                // Onboarding is marked done before the activity switch, and then the current
                // activity is finished.
                PreferenceStore.getInstance(fragmentSecond2.getActivity()).markDone("IS_ONBOARDING_FINISH");
                fragmentSecond2.startActivity(new Intent(fragmentSecond2.getContext(), MainActivity.class));
                fragmentSecond2.getActivity().finish();
                fragmentSecond2.getActivity().overridePendingTransition(0, 0);
                return;
        }
    }

    public StartFragment2ClickListener(StartFragment_2 fragment,int i) {
        this.action = i;
        this.fragment = fragment;
    }
}
