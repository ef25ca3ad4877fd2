/*
 * Builds the first onboarding page. It applies the saved language code to the activity's
 * resources, inflates the page layout, checks that every required child view exists and wraps them
 * in a WaterDialogBinding, then wires click listeners and ad loading. Native ad results arrive
 * through MyApplication.splashAdSignal, which is observed for the lifecycle of the view. A
 * fragment lifecycle observer requests the native ad again on each resume after the first, but
 * only when isNativeAdLoaded is true and a network is available. If any required view is missing,
 * creation stops with a NullPointerException that names the first absent id.
 */
package com.zalmefen.cleanermaster.waterremove.onbording;

import android.content.Context;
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads3.AdManager;
import app.feedback.FeedbackSender;
import app.listeners.AdLoadObserver;
import app.views.WaterDialogBinding;

import app.writes.ViewFinder;

import app.prefs.PreferenceStore;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefsHelper;

import app.callback.AdRequestConfig;

import app.text.StringUtils;

import java.util.Locale;

/**
 * The three public fields hold state that the resume handler reads, or that it reads and updates.
 */
public class StartFragment_1 extends Fragment {
    public static final int FIRST_PAGE_INDEX = 0;

    /**
     * Starts false and is only read in this class, where it gates the native ad reload on resume.
     */
    public boolean isNativeAdLoaded = false;
    /**
     * Set once in onCreateView after every lookup succeeds; the click listeners and the resume
     * handler reach the views through it.
     */
    public WaterDialogBinding viewBinding;
    /**
     * True until the first RESUMED event, which only clears it. Each later RESUMED event may
     * request a new native ad.
     */
    public boolean isFirstResume = true;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Falls back to "en" when no language has been stored, so the null check below normally
        // passes.
        String selectedLangCode = PreferenceStore.getInstance(requireActivity()).sharedPreferences.getString("SELECTED_LANG", "en");
        Log.i("TAG", "Language 1 :: "+selectedLangCode);
        if (selectedLangCode != null) {
            Context activityContext = requireActivity();
            Intrinsics.checkNotNullParameter(activityContext, "context");

            // Builds the locale from the bare language code, for example "en", and makes it the
            // process default for later formatting.
            Locale locale = new Locale(selectedLangCode);
            Locale.setDefault(locale);
            Configuration configuration = activityContext.getResources().getConfiguration();
            configuration.setLocale(locale);

            activityContext.createConfigurationContext(configuration);
            // Updates the activity's resources in place, so the strings inflated just below use
            // the selected language.
            activityContext.getResources().updateConfiguration(configuration, activityContext.getResources().getDisplayMetrics());
        }
        // Inflated with no parent and without attaching; the root view returned at the end is what
        // the fragment shows.
        View inflate = getLayoutInflater().inflate(R.layout.activity_on_boarding_one, null, false);
        // Each required view is looked up in turn; id tracks the one reported if missing.
        int id = R.id.constraintLayout;
        // The ConstraintLayout, lltAd and tvMessage lookups are only checked for presence; their
        // references are not kept.
        if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout, inflate)) != null) {
            // Trace: if ivDot2 is missing, id has already been set to R.id.ivDot2. The nested ifs
            // fall through, and the throw at the end reports that name.
            id = R.id.includeLarge;
            View findChildView = ViewFinder.findChildViewById(R.id.includeLarge, inflate);
            if (findChildView != null) {
                // Wraps the included large-ad layout so its root and inner views can be reached as
                // a LayoutBinding.
                LayoutBinding includeLarge = LayoutBinding.bind(findChildView);
                id = R.id.ivDot1;
                ImageView ivDot1 = (ImageView) ViewFinder.findChildViewById(R.id.ivDot1, inflate);
                if (ivDot1 != null) {
                    id = R.id.ivDot2;
                    ImageView ivDot2 = (ImageView) ViewFinder.findChildViewById(R.id.ivDot2, inflate);
                    if (ivDot2 != null) {
                        id = R.id.ivDot3;
                        ImageView ivDot3 = (ImageView) ViewFinder.findChildViewById(R.id.ivDot3, inflate);
                        if (ivDot3 != null) {
                            id = R.id.ivFemale;
                            ImageView ivFemale = (ImageView) ViewFinder.findChildViewById(R.id.ivFemale, inflate);
                            if (ivFemale != null) {
                                id = R.id.ivMale;
                                ImageView ivMale = (ImageView) ViewFinder.findChildViewById(R.id.ivMale, inflate);
                                if (ivMale != null) {
                                    id = R.id.layoutAdNativeLarge;
                                    FrameLayout layoutAdNativeLarge = (FrameLayout) ViewFinder.findChildViewById(R.id.layoutAdNativeLarge, inflate);
                                    if (layoutAdNativeLarge != null) {
                                        id = R.id.lltAd;
                                        if (((LinearLayout) ViewFinder.findChildViewById(R.id.lltAd, inflate)) != null) {
                                            id = R.id.tvMessage;
                                            if (((TextView) ViewFinder.findChildViewById(R.id.tvMessage, inflate)) != null) {
                                                id = R.id.tvNext;
                                                TextView tvNext = (TextView) ViewFinder.findChildViewById(R.id.tvNext, inflate);
                                                if (tvNext != null) {
                                                    id = R.id.tvSkip;
                                                    TextView tvSkip = (TextView) ViewFinder.findChildViewById(R.id.tvSkip, inflate);
                                                    if (tvSkip != null) {
                                                        id = R.id.tvTitle;
                                                        TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, inflate);
                                                        if (tvTitle != null) {
                                                            // Only reached after all thirteen lookups return
                                                            // non-null, so every view passed here exists.
                                                            viewBinding = new WaterDialogBinding((ConstraintLayout) inflate, includeLarge, ivDot1, ivDot2, ivDot3, ivFemale, ivMale, layoutAdNativeLarge, tvNext, tvSkip, tvTitle);
                                                            // Each click target gets a
                                                            // StartFragment1ClickListener for this fragment,
                                                            // told apart by its integer argument (2, 3, 0 and 1
                                                            // here).
                                                            ivMale.setOnClickListener(new StartFragment1ClickListener(this, 2));
                                                            ((ImageView) viewBinding.viewH).setOnClickListener(new StartFragment1ClickListener(this, 3));
                                                            // Registered against the view's lifecycle owner, so
                                                            // ad results are delivered only while this view
                                                            // exists.
                                                            MyApplication.splashAdSignal.observe(getViewLifecycleOwner(), new AdLoadObserver(this, 3));
                                                            // Attached to the fragment's own lifecycle, not the
                                                            // view's. It removes itself when the fragment
                                                            // reaches DESTROYED.
                                                            getLifecycle().addObserver(new LifecycleEventObserver() {
                                                                @Override
                                                                public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                                                                    // getTargetState is RESUMED only for ON_RESUME and
                                                                    // DESTROYED only for ON_DESTROY; all other events
                                                                    // are ignored.
                                                                    if (event.getTargetState() == Lifecycle.State.RESUMED) {
                                                                        // The first resume is skipped; later resumes reload the native ad.
                                                                        if (StartFragment_1.this.isFirstResume) {
                                                                            StartFragment_1.this.isFirstResume = false;
                                                                        } else {
                                                                            Log.d("boardingFrag1", "onStateChanged: RESUMED loadNativeAd frag1");
                                                                            // Both conditions must hold. With no network, or
                                                                            // with isNativeAdLoaded false, the resume does
                                                                            // nothing beyond logging.
                                                                            if (FeedbackSender.isNetworkAvailable(StartFragment_1.this.requireActivity()) && StartFragment_1.this.isNativeAdLoaded) {
                                                                                Log.d("boardingFrag1", "onStateChanged: RESUMED loadNativeAd isNtiveadLoadedeSucess");
                                                                                // Clears the ad frame and puts the shimmer
                                                                                // placeholder back in, so the new request starts
                                                                                // from a loading state.
                                                                                StartFragment_1.this.viewBinding.frameE.removeAllViews();
                                                                                StartFragment_1.this.viewBinding.frameE.addView((ShimmerFrameLayout) ((LayoutBinding) StartFragment_1.this.viewBinding.holderF).root);
                                                                                ((ShimmerFrameLayout) ((LayoutBinding) StartFragment_1.this.viewBinding.holderF).endView).setVisibility(View.VISIBLE);


                                                                                // getActivity can return null after the fragment is
                                                                                // detached; the Kotlin check throws at this point
                                                                                // instead of further down.
                                                                                FragmentActivity requiredActivity = StartFragment_1.this.getActivity();
                                                                                Intrinsics.checkNotNullParameter(requiredActivity, "mContext");
                                                                                // Only the exact value "0" disables the request. A
                                                                                // missing key defaults to "1", and any other value,
                                                                                // such as "2" or "", still loads the ad.
                                                                                if (!StringUtils.isEqualTo(PrefsHelper.getInstance(requiredActivity).getString("native_on_boarding_one", "1"), "0")) {
                                                                                    LogUtils.log("TAG => onBording1Preload Load Regular Ad");
                                                                                    String nativeAdId = MyApplication.nativeOnboardingOneId;
                                                                                    // Requests a native ad with the onboarding-one ad
                                                                                    // unit id and the native_ad_container_layout.
                                                                                    AdManager.getInstance().loadNativeAd(requiredActivity, nativeAdId, R.layout.native_ad_container_layout, new AdRequestConfig(3));

                                                                                } else {
                                                                                    // With the ad disabled, null is published on
                                                                                    // splashAdSignal in place of an ad, so the observer
                                                                                    // registered above still receives a value.
                                                                                    MyApplication.splashAdSignal.setValue(null);
                                                                                }

                                                                            }
                                                                        }
                                                                    } else if (event.getTargetState() == Lifecycle.State.DESTROYED) {
                                                                        Log.d("boardingFrag1", "onStateChanged: DESTROYED");
                                                                        // Removing itself stops further callbacks once the
                                                                        // fragment is destroyed.
                                                                        StartFragment_1.this.getLifecycle().removeObserver(this);
                                                                    }
                                                                }
                                                            });
                                                            // Preloads a full-screen native ad during view
                                                            // creation unless "native_full_onboarding" is
                                                            // exactly "0"; the default is "1".
                                                            if (!PrefsHelper.getInstance(getActivity()).getString("native_full_onboarding", "1").equals("0")) {
                                                                FragmentActivity requiredActivity = this.getActivity();
                                                                Intrinsics.checkNotNullParameter(requiredActivity, "mContext");
                                                                // Uses the second full-screen native id with its own
                                                                // AdRequestConfig value, separate from the per-page
                                                                // native ad above.
                                                                AdManager.getInstance().loadNativeAdFullScreen(requiredActivity, MyApplication.nativeFullScreenTwoId, new AdRequestConfig(2));
                                                            }
                                                            ((TextView) viewBinding.viewJ).setOnClickListener(new StartFragment1ClickListener(this, 0));
                                                            ((TextView) viewBinding.holderK).setOnClickListener(new StartFragment1ClickListener(this, 1));

                                                            // The same root view that was inflated above, now
                                                            // reached through the binding.
                                                            return (ConstraintLayout) viewBinding.rootView;


                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // full resource name, for example package:id/tvSkip, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
