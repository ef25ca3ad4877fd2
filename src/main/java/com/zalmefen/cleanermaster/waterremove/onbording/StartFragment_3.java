/*
 * A fragment for the third onboarding page that inflates its layout, checks that every required
 * child view exists, and applies the stored language as the locale. It loads this page's native ad
 * unless a stored flag is "0", or publishes null on onboardingSignalThree instead. It observes
 * that signal with AdLoadObserver for as long as the view lives, and the Next button gets
 * CloseClickListener action 9. A fragment lifecycle observer reloads the ad on later resumes, but
 * only when adPending is true and the network is available. The first resume is skipped because
 * onCreateView has already started the load.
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

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads3.AdManager;
import app.feedback.FeedbackSender;
import app.listeners.AdLoadObserver;
import app.listeners.CloseClickListener;
import app.views.OnboardingThreeBinding;

import app.writes.ViewFinder;

import app.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefsHelper;

import app.callback.AdRequestConfig;

import java.util.Locale;

public class StartFragment_3 extends Fragment {

    public static final int position = 0;



    /**
     * Filled in onCreateView. The resume observer reads layoutAdNativeLarge and shimmerBinding
     * through it, so it must be set before any resume reaches that observer.
     */
    public OnboardingThreeBinding bindings;
    /**
     * Starts true so that the first RESUMED event after creation is ignored, since onCreateView
     * has already requested the ad.
     */
    public boolean skipNextResume = true;
    /**
     * A reload on resume happens only while this is true. The observer clears it before reloading,
     * so one resume causes at most one load.
     */
    public boolean adPending = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The locale is applied before inflation so that views are built with resources in the
        // chosen language. Locale.setDefault changes the default for the whole process, and
        // updateConfiguration changes the activity's resources in place.
        String selectedLang = PreferenceStore.getInstance(requireActivity()).sharedPreferences.getString("SELECTED_LANG", "en");
        Log.i("TAG", "Language 3:: "+selectedLang);
        if (selectedLang!=null){
            Context context = requireActivity();
            Locale locale = new Locale(selectedLang);
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            context.createConfigurationContext(configuration);
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
        // Inflated with no parent, and the root is returned from this method for the fragment to
        // attach.
        View inflate = getLayoutInflater().inflate(R.layout.activity_on_boarding_three, null, false);
        // i always holds the ID currently being looked up. If a lookup fails, the nested ifs fall
        // through to the throw with i still naming that view; for example, a missing ivDot2 leaves
        // i as R.id.ivDot2.
        int i = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout, inflate);
        if (constraintLayout != null) {
            i = R.id.includeLarge;
            View findChildViewById = ViewFinder.findChildViewById(R.id.includeLarge, inflate);
            if (findChildViewById != null) {
                // Wraps the included shimmer layout. Its root is later put back into the ad frame
                // as a placeholder while a new ad loads.
                LayoutBinding includeLarge = LayoutBinding.bind(findChildViewById);

                i = R.id.ivDot1;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ivDot1, inflate);
                if (imageView != null) {
                    i = R.id.ivDot2;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.ivDot2, inflate);
                    if (imageView2 != null) {
                        i = R.id.ivDot3;
                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.ivDot3, inflate);
                        if (imageView3 != null) {
                            i = R.id.ivFirstImage;
                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.ivFirstImage, inflate);
                            if (imageView4 != null) {
                                i = R.id.layoutAdNativeLarge;
                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.layoutAdNativeLarge, inflate);
                                if (frameLayout != null) {
                                    i = R.id.lltAd;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.lltAd, inflate);
                                    if (linearLayout != null) {
                                        i = R.id.tvMessage;
                                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvMessage, inflate);
                                        if (textView != null) {
                                            i = R.id.tvNext;
                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvNext, inflate);
                                            if (textView2 != null) {
                                                i = R.id.tvTitle;
                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, inflate);
                                                if (textView3 != null) {
                                                    // The layout's root must be a ConstraintLayout, or
                                                    // this cast throws.
                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                    // ivDot2, ivDot3, ivFirstImage, tvMessage and
                                                    // tvTitle are only checked for presence and are not
                                                    // stored in the binding.
                                                    bindings = new OnboardingThreeBinding();
                                                    bindings.root = root;
                                                    bindings.constraintLayout = constraintLayout;
                                                    bindings.shimmerBinding = includeLarge;
                                                    bindings.dotIndicator = imageView;
                                                    bindings.layoutAdNativeLarge = frameLayout;
                                                    bindings.lltAd = linearLayout;
                                                    bindings.tvNext = textView2;

                                                    // The language is read again and applied a second
                                                    // time, with the same rule as before inflation.
                                                    String currentLang = PreferenceStore.getInstance(requireActivity()).sharedPreferences.getString("SELECTED_LANG", "en");
                                                    if (currentLang!=null){
                                                        Context context = requireActivity();
                                                        Locale locale = new Locale(currentLang);
                                                        Locale.setDefault(locale);
                                                        Configuration configuration = context.getResources().getConfiguration();
                                                        configuration.setLocale(locale);
                                                        context.createConfigurationContext(configuration);
                                                        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
                                                    }

                                                    // Registered on the fragment's own lifecycle rather
                                                    // than the view's, so it also sees resumes that
                                                    // happen without the view being rebuilt.
                                                    getLifecycle().addObserver(new LifecycleEventObserver() {

                                                        private final StartFragment_3 fragment = StartFragment_3.this;

                                                        @Override
                                                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                                                            // ON_RESUME is the only event whose target state is
                                                            // RESUMED.
                                                            if (event.getTargetState() == Lifecycle.State.RESUMED) {
                                                                // The first resume just uses up the skip flag.
                                                                if (this.fragment.skipNextResume) {
                                                                    this.fragment.skipNextResume = false;
                                                                } else if (FeedbackSender.isNetworkAvailable(this.fragment.requireActivity()) && this.fragment.adPending) {
                                                                    // Clearing the flag first means later resumes will
                                                                    // not reload again unless the flag is set once more.
                                                                    this.fragment.adPending = false;
                                                                    ((FrameLayout) this.fragment.bindings.layoutAdNativeLarge).removeAllViews();
                                                                    ((FrameLayout) this.fragment.bindings.layoutAdNativeLarge).addView((ShimmerFrameLayout)((LayoutBinding)this.fragment.bindings.shimmerBinding).root);
                                                                    ((ShimmerFrameLayout) ((LayoutBinding)this.fragment.bindings.shimmerBinding).endView).setVisibility(View.VISIBLE);
                                                                    // By this point the ad frame has been emptied and
                                                                    // shows only the visible shimmer placeholder until
                                                                    // the new ad arrives.
                                                                    FragmentActivity mContext = this.fragment.getActivity();

                                                                    Intrinsics.checkNotNullParameter(mContext, "mContext");

                                                                    // The same "0"-disables rule as the first load,
                                                                    // using the same ad ID, layout and AdRequestConfig
                                                                    // 5.
                                                                    if (!PrefsHelper.getInstance(mContext).getString("native_on_boarding_three", "1").equals("0")) {
                                                                        AdManager.getInstance().loadNativeAd(mContext, MyApplication.nativeOnboardingThreeId, R.layout.native_ad_container_layout, new AdRequestConfig(5));
                                                                    } else {
                                                                        // Publishing null lets the signal's observer react
                                                                        // even though no ad is requested.
                                                                        MyApplication.onboardingSignalThree.setValue(null);
                                                                    }
                                                                }
                                                            } else if (event.getTargetState() == Lifecycle.State.DESTROYED) {
                                                                Log.d("boardingFrag1", "onStateChanged: DESTROYED");
                                                                // Removing itself on DESTROYED keeps the lifecycle
                                                                // from holding this observer after the fragment is
                                                                // gone.
                                                                this.fragment.getLifecycle().removeObserver(this);
                                                            }
                                                        }
                                                    });
                                                    // The first showing loads the ad here; the resume handler above only reloads it.
                                                    if (!PrefsHelper.getInstance(getActivity()).getString("native_on_boarding_three", "1").equals("0")) {
                                                        AdManager.getInstance().loadNativeAd(getActivity(), MyApplication.nativeOnboardingThreeId, R.layout.native_ad_container_layout, new AdRequestConfig(5));
                                                    } else {
                                                        MyApplication.onboardingSignalThree.setValue(null);
                                                    }
                                                    // Bound to the view lifecycle owner, so observation
                                                    // stops when the view is destroyed even if the
                                                    // fragment lives on. A new observer is added each
                                                    // time the view is recreated.
                                                    MyApplication.onboardingSignalThree.observe(getViewLifecycleOwner(), new AdLoadObserver(this, 5));
                                                    ((TextView) bindings.tvNext).setOnClickListener(new CloseClickListener(this, 9));
                                                    return (ConstraintLayout) bindings.root;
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
        // Reached only when a lookup returned null; getResourceName turns the ID left in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
