/*
 * Shows the second onboarding page, with its strings in the saved language, and drives its native
 * ads. onCreateView applies the language stored under SELECTED_LANG, inflates the layout and
 * checks every required view, throwing on the first one missing. Preference flags then decide
 * which native ad requests go out, or push null into the matching MyApplication signals instead.
 * They also choose between a full-screen swipe hint and observing bannerSignal. A lifecycle
 * observer, using the firstResume and nativeAdLoaded fields, asks again for the onboarding-two ad
 * on every resume after the first while the network is available.
 */
package com.zalmefen.cleanermaster.waterremove.onbording;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.media.LayoutBinding;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.prefs.PreferenceStore;

import app.feedback.FeedbackSender;

import app.writes.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefsHelper;

import app.callback.AdRequestConfig;

import app.ads3.AdManager;

import app.listeners.AdLoadObserver;

import app.views.OnboardingTwoBinding;

import java.util.Locale;

public class StartFragment_2 extends Fragment {
    /**
     * Holds 0, assigned in the static block below rather than inline.
     */
    public static final int DEFAULT_STATE;
    /**
     * Assigned only after every required view has been found, so it stays null if inflation
     * throws; the lifecycle observer and click listeners read it after that point.
     */
    public OnboardingTwoBinding binding;
    /**
     * Starts false, so the resume-time reload in the lifecycle observer is skipped until this is
     * set to true.
     */
    public boolean nativeAdLoaded = false;
    /**
     * True until the first RESUMED event is seen, so the resume that follows onCreateView sends no
     * second ad request on top of the ones made there.
     */
    public boolean firstResume = true;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing SELECTED_LANG key yields "en", so a fresh install shows English.
        PreferenceStore dataManager = PreferenceStore.getInstance(requireActivity());
        SharedPreferences prefs = dataManager.sharedPreferences;
        String language = prefs.getString("SELECTED_LANG", "en");
        Log.i("TAG", "Language 2:: " + language);
        if (language != null) {
            Context context = requireActivity();
            // For example, a stored "fr" makes Locale("fr") the JVM default and updates the
            // activity's resource configuration, so layout strings inflated below resolve in
            // French; this must run before inflation to take effect.
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            context.createConfigurationContext(configuration);
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }

        // Bind the layout's views, failing on the first one that is missing
        View view = getLayoutInflater().inflate(R.layout.activity_on_boarding_two, null, false);
        OnboardingTwoBinding inflatedBinding = null;
        // Set to each view's id just before its lookup, so after a break it names the view that
        // was not found, which the exception below reports.
        int missingId;
        // Any break leaves this labeled block with inflatedBinding still null. Many views are only
        // checked for presence here and not kept in the binding.
        findViews:
        {
            missingId = R.id.constraintLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout, view) == null) {
                break findViews;
            }
            missingId = R.id.flSwipe;
            FrameLayout flSwipe = (FrameLayout) ViewFinder.findChildViewById(R.id.flSwipe, view);
            if (flSwipe == null) {
                break findViews;
            }
            missingId = R.id.includeLarge;
            View includeLargeView = ViewFinder.findChildViewById(R.id.includeLarge, view);
            if (includeLargeView == null) {
                break findViews;
            }
            // The large include is wrapped by LayoutBinding.bind. The swipe include below is
            // instead checked child by child and built by hand.
            LayoutBinding includeLarge = LayoutBinding.bind(includeLargeView);
            missingId = R.id.ivDot1;
            if ((ImageView) ViewFinder.findChildViewById(R.id.ivDot1, view) == null) {
                break findViews;
            }
            missingId = R.id.ivDot2;
            if ((ImageView) ViewFinder.findChildViewById(R.id.ivDot2, view) == null) {
                break findViews;
            }
            missingId = R.id.ivDot3;
            if ((ImageView) ViewFinder.findChildViewById(R.id.ivDot3, view) == null) {
                break findViews;
            }
            missingId = R.id.ivFirstImage;
            if ((ImageView) ViewFinder.findChildViewById(R.id.ivFirstImage, view) == null) {
                break findViews;
            }
            missingId = R.id.layouIncludeSwipe;
            View swipeView = ViewFinder.findChildViewById(R.id.layouIncludeSwipe, view);
            if (swipeView == null) {
                break findViews;
            }

            LayoutBinding includeSwipe = null;
            // Plays the same role as missingId, but for children of the swipe include.
            int missingSwipeId;
            findSwipeViews:
            {
                missingSwipeId = R.id.ad_advertiser;
                TextView adAdvertiser = (TextView) ViewFinder.findChildViewById(R.id.ad_advertiser, swipeView);
                if (adAdvertiser == null) {
                    break findSwipeViews;
                }
                missingSwipeId = R.id.ad_app_icon;
                ImageView adAppIcon = (ImageView) ViewFinder.findChildViewById(R.id.ad_app_icon, swipeView);
                if (adAppIcon == null) {
                    break findSwipeViews;
                }
                missingSwipeId = R.id.ad_body;
                TextView adBody = (TextView) ViewFinder.findChildViewById(R.id.ad_body, swipeView);
                if (adBody == null) {
                    break findSwipeViews;
                }
                missingSwipeId = R.id.ad_call_to_action;
                AppCompatButton adCallToAction = (AppCompatButton) ViewFinder.findChildViewById(R.id.ad_call_to_action, swipeView);
                if (adCallToAction == null) {
                    break findSwipeViews;
                }
                missingSwipeId = R.id.ad_headline;
                TextView adHeadline = (TextView) ViewFinder.findChildViewById(R.id.ad_headline, swipeView);
                if (adHeadline == null) {
                    break findSwipeViews;
                }
                // This cast is unchecked, so a root of another type throws ClassCastException
                // rather than the missing-view exception.
                RelativeLayout swipeRoot = (RelativeLayout) swipeView;
                missingSwipeId = R.id.gifHand;
                AppCompatImageView gifHand = (AppCompatImageView) ViewFinder.findChildViewById(R.id.gifHand, swipeView);
                if (gifHand == null) {
                    break findSwipeViews;
                }
                includeSwipe = new LayoutBinding(swipeRoot, adAdvertiser, adAppIcon, adBody, adCallToAction, adHeadline, swipeRoot, gifHand, 7);
            }
            if (includeSwipe == null) {
                // A missing child of the swipe include throws at once, before any outer view after
                // it is checked. getResourceName gives the package:type/entry form, so a missing
                // gifHand is reported under its full id name.
                String resourceName = swipeView.getResources().getResourceName(missingSwipeId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            missingId = R.id.layoutAdNativeLarge;
            FrameLayout layoutAdNativeLarge = (FrameLayout) ViewFinder.findChildViewById(R.id.layoutAdNativeLarge, view);
            if (layoutAdNativeLarge == null) {
                break findViews;
            }
            missingId = R.id.llFirst;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.llFirst, view) == null) {
                break findViews;
            }
            missingId = R.id.llInfo;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.llInfo, view) == null) {
                break findViews;
            }
            missingId = R.id.llSecond;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.llSecond, view) == null) {
                break findViews;
            }
            missingId = R.id.rlBottom;
            if ((RelativeLayout) ViewFinder.findChildViewById(R.id.rlBottom, view) == null) {
                break findViews;
            }
            missingId = R.id.tvAndroidVersion;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvAndroidVersion, view) == null) {
                break findViews;
            }
            missingId = R.id.tvAndroidVersionInput;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvAndroidVersionInput, view) == null) {
                break findViews;
            }
            missingId = R.id.tvDeviceName;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvDeviceName, view) == null) {
                break findViews;
            }
            missingId = R.id.tvDeviceNameInput;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvDeviceNameInput, view) == null) {
                break findViews;
            }
            missingId = R.id.tvMessage;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvMessage, view) == null) {
                break findViews;
            }
            missingId = R.id.tvModel;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvModel, view) == null) {
                break findViews;
            }
            missingId = R.id.tvModelInput;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvModelInput, view) == null) {
                break findViews;
            }
            missingId = R.id.tvNext;
            TextView tvNext = (TextView) ViewFinder.findChildViewById(R.id.tvNext, view);
            if (tvNext == null) {
                break findViews;
            }
            missingId = R.id.tvRam;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvRam, view) == null) {
                break findViews;
            }
            missingId = R.id.tvRamInput;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvRamInput, view) == null) {
                break findViews;
            }
            missingId = R.id.tvSkip;
            TextView tvSkip = (TextView) ViewFinder.findChildViewById(R.id.tvSkip, view);
            if (tvSkip == null) {
                break findViews;
            }
            missingId = R.id.tvTitle;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvTitle, view) == null) {
                break findViews;
            }
            // The root is cast to ConstraintLayout. Only the swipe frame, both includes, the
            // native container and the two buttons are kept for later use.
            inflatedBinding = new OnboardingTwoBinding((ConstraintLayout) view, flSwipe, includeLarge, includeSwipe,
                    layoutAdNativeLarge, tvNext, tvSkip);
        }
        if (inflatedBinding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflatedBinding;

        FragmentActivity mContext = getActivity();
        // With the default "1", the ad is requested unless the stored value is exactly "0".
        // Intrinsics.areEqual treats null as unequal to "0", so a null value also requests the ad.
        if (!Intrinsics.areEqual(PrefsHelper.getInstance(mContext).getString("native_feature_home", "1"), "0")) {
            AdManager adManager = AdManager.getInstance();
            String nativeFeatureScreenId = MyApplication.nativeFeatureScreenId;
            // Both requests use nativeFeatureScreenId; they differ in the flag checked, the layout
            // inflated and the config code (9 here, 10 below).
            AdRequestConfig config = new AdRequestConfig(9);
            adManager.loadNativeAd(mContext, nativeFeatureScreenId, R.layout.medium_native_ad_container_layout, config);
        } else {
            // When the ad is turned off, null is still published so that whatever listens on this
            // signal gets a value.
            MyApplication.nativeLanguageSignalTwo.setValue(null);
        }


        FragmentActivity mContext2 = getActivity();

        // Checked on its own, so either, both or neither of the two feature-screen ads may be
        // requested.
        if (!Intrinsics.areEqual(PrefsHelper.getInstance(mContext2).getString("native_feature_home_medium", "1"), "0")) {
            AdManager adManager = AdManager.getInstance();
            String nativeFeatureScreenId = MyApplication.nativeFeatureScreenId;
            AdRequestConfig config = new AdRequestConfig(10);
            adManager.loadNativeAd(mContext2, nativeFeatureScreenId, R.layout.native_medium_layout_new, config);
        } else {
            // The disabled case publishes null on onboardingSignalOne, not on a signal named after
            // the medium ad.
            MyApplication.onboardingSignalOne.setValue(null);
        }

        // The default here is "0", while the resume check below defaults to "1". With no stored
        // value, this takes the else branch, and the resume reload's outer test also fails.
        if (PrefsHelper.getInstance(requireActivity()).getString("native_full_onboarding", "0").equals("1")) {
            // In full mode the native container is hidden and only the swipe frame with its
            // animated hand is shown.
            binding.layoutAdNativeLarge.setVisibility(View.GONE);
            binding.flSwipe.setVisibility(View.VISIBLE);

            // Load the swipe hint animation into the hand image. Glide.with throws when the
            // fragment is not attached, and signs the request with the app version and night mode.
            Glide.with(this).asGif().load(R.drawable.swipe_next_gif).into((AppCompatImageView) binding.layoutIncludeSwipe.endView);

        } else {
            // Tied to the view's lifecycle, so the observation ends when the view is destroyed
            // even if the fragment stays alive. The same signal is set to null or refilled by the
            // resume reload below.
            MyApplication.bannerSignal.observe(getViewLifecycleOwner(), new AdLoadObserver(this, 4));
        }

        // Observe lifecycle to handle ad display
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // A target state of RESUMED means this event is ON_RESUME.
                if (event.getTargetState() == Lifecycle.State.RESUMED) {
                    if (firstResume) {
                        Log.d("boardingFrag2", "isFirstResume");
                        firstResume = false;
                    } else {
                        Log.d("boardingFrag2", "onStateChanged: RESUMED loadNativeAd frag2");
                        // Without a network, no placeholder is shown and no request is made, so
                        // the current container content stays in place.
                        if (FeedbackSender.isNetworkAvailable(requireActivity())) {
                            Log.d("boardingFrag2", "isNtiveadLoadedeSucess :: " + nativeAdLoaded);
                            if (nativeAdLoaded) {
                                Log.d("boardingFrag2", "onStateChanged: RESUMED loadNativeAd isNtiveadLoadedeSucess");
                                // The old ad view is cleared and the shimmer placeholder inserted
                                // and made visible, so the space shows a loading state until the
                                // new ad arrives.
                                binding.layoutAdNativeLarge.removeAllViews();
                                binding.layoutAdNativeLarge.addView((ShimmerFrameLayout) binding.shimmerBinding.root);
                                ((ShimmerFrameLayout) binding.shimmerBinding.endView).setVisibility(View.VISIBLE);

                                FragmentActivity mContext2 = getActivity();

                                // The reload runs only in non-full mode, the same mode in which
                                // bannerSignal is observed. A stored "0" is needed, since the
                                // default "1" skips it.
                                if (PrefsHelper.getInstance(mContext2).getString("native_full_onboarding", "1").equals("0")) {
                                    // When native_on_boarding_two is "0", no request is made and
                                    // null is published on bannerSignal, so its observer is still
                                    // called.
                                    if (!PrefsHelper.getInstance(mContext2).getString("native_on_boarding_two", "1").equals("0")) {
                                        AdManager adManager = AdManager.getInstance();
                                        String nativeOnboardingTwoId = MyApplication.nativeOnboardingTwoId;
                                        AdRequestConfig config = new AdRequestConfig(4);
                                        adManager.loadNativeAd(mContext2, nativeOnboardingTwoId, R.layout.native_ad_container_layout, config);
                                    } else {
                                        MyApplication.bannerSignal.setValue(null);
                                    }
                                }
                            }
                        }
                    }
                } else if (event.getTargetState() == Lifecycle.State.DESTROYED) {
                    Log.d("boardingFrag1", "onStateChanged: DESTROYED");
                    // Removing itself here stops further callbacks from a lifecycle that has
                    // ended.
                    getLifecycle().removeObserver(this);
                }
            }
        });

        /* --------------- Next Button Click --------------- */
        binding.tvNext.setOnClickListener(new StartFragment2ClickListener(this, 0));
         /* --------------- Next Button Click End --------------- */


        /* --------------- Skip Button Click --------------- */
        binding.tvSkip.setOnClickListener(new StartFragment2ClickListener(this, 1));
         /* --------------- Skip Button Click End --------------- */


        // Return the root view
        return binding.root;
    }
}
