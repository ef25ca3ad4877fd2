/*
 * Builds the binding by hand from the inflated page, asks AdManager for a full-screen native ad
 * under nativeFullScreenOneId, and then observes fullScreenSignalOne. AdLoadObserver with code 6
 * handles each value the signal gives.
 */
package com.zalmefen.cleanermaster.waterremove.onbordingnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads3.AdManager;
import app.callback.AdRequestConfig;

import app.listeners.AdLoadObserver;
import app.views.NativeScreenBinding;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;

/**
 * Full-screen native ad page of the onboarding pager. AdLoadObserver 6 puts the ad from
 * MyApplication.fullScreenSignalOne into the container, or shows the placeholder when there is none.
 */
public class NativeFullScreen1 extends Fragment {
    public NativeScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_native_full_screen, container, false);
        binding = new NativeScreenBinding();
        binding.placeholderLayout = view.findViewById(R.id.placeholderLayout);
        binding.layoutAdNativeLarge = view.findViewById(R.id.layoutAdNativeLarge);
        binding.shimmerBinding = NativeScreenBinding.bind(view.findViewById(R.id.includeLarge));
        // The request is made on each view creation and uses the hosting activity, so
        // requireActivity needs the fragment to be attached.
        AdManager.loadNativeAdFullScreen(requireActivity(), MyApplication.nativeFullScreenOneId, new AdRequestConfig(1));
        // Tied to the view's lifecycle rather than the fragment's, so the observer ends with the
        // view.
        MyApplication.fullScreenSignalOne.observe(getViewLifecycleOwner(), new AdLoadObserver(this, 6));
        return view;
    }
}
