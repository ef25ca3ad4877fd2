/*
 * A single process-wide helper around the Mobile Ads SDK. initAds must run before ads are used: it
 * keeps the application context, the test device ids, a token and a main-looper handler, and
 * starts the SDK. loadInterstitial only reports its result to the listener. showInterstitial shows
 * whatever interstitialAd holds and hands full-screen events to CharsetConstants, which clears
 * that field when the ad ends. populateNativeAdView fills four text assets of a native layout.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import app.callback.AdListener2;
import com.zalmefen.cleanermaster.waterremove.R;

/**
 * The AdMob helper: starts the SDK, builds requests, loads and shows interstitials and fills native
 * ad views. Interstitials are counted so that only every interstitialInterval-th request shows one.
 */
public final class AdLoader2 {
    private static AdLoader2 instance;

    public Context context;
    public Handler handler;
    public AdTimeoutTask timeoutTask;
    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;
    public ArrayList<String> testDeviceIds;
    public String tiktokToken;
    public boolean adsEnabled;
    public boolean preloadEnabled;
    public boolean fromAppOpen;
    public boolean destroyed;
    public boolean active;
    public int interstitialCount;
    public int interstitialInterval;
    public int showCount;

    /**
     * The instance is created lazily on the first call. The method is synchronized, so two threads
     * calling at once cannot each build their own instance.
     */
    public static synchronized AdLoader2 getInstance() {
        if (instance == null) {
            instance = new AdLoader2();
        }
        return instance;
    }

    /**
     * The application context is kept rather than an activity, so it outlives any screen.
     * Runnables posted to the handler run on the main thread.
     */
    public void initAds(Application application, ArrayList<String> testDeviceIds, String tiktokToken) {
        this.context = application;
        this.testDeviceIds = testDeviceIds;
        this.tiktokToken = tiktokToken;
        this.handler = new Handler(Looper.getMainLooper());
        MobileAds.initialize(application);
    }

    /**
     * Each call builds a fresh, plain request. The test device ids and the token stored by initAds
     * are not applied to it here.
     */
    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Loads an interstitial; the listener hears onInterstitialLoaded or onAdFailedToLoad. */
    public void loadInterstitial(Context context, String adUnitId, AdListener2 listener) {
        // The loaded ad is not stored in interstitialAd here. The listener receives it and decides
        // what to keep.
        InterstitialAd.load(context, adUnitId, getAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                listener.onInterstitialLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                listener.onAdFailedToLoad(error);
            }
        });
    }

    /** Shows the loaded interstitial, or goes straight on when there is none. */
    public void showInterstitial(Activity activity, AdListener2 callback) {
        InterstitialAd ad = this.interstitialAd;
        // With no ad, the caller is told to go on at once, and nothing is shown. A null callback
        // means the call does nothing at all.
        if (ad == null) {
            if (callback != null) {
                callback.onNextAction();
            }
            return;
        }
        // The callback is set before show(), so that dismissal or failure to show reaches
        // CharsetConstants, which continues the flow.
        ad.setFullScreenContentCallback(new CharsetConstants(this, activity, callback, ad));
        ad.show(activity);
    }

    /** Puts the ad's texts into the asset views of the layout and hands the ad to its view. */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // The four asset views are registered and filled first. setNativeAd comes last, once the
        // asset views are in place, as the SDK expects.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        setText(adView.getHeadlineView(), nativeAd.getHeadline());
        setText(adView.getBodyView(), nativeAd.getBody());
        setText(adView.getCallToActionView(), nativeAd.getCallToAction());
        setText(adView.getAdvertiserView(), nativeAd.getAdvertiser());
        adView.setNativeAd(nativeAd);
    }

    /**
     * A missing id gives a null view, and null is not a TextView, so such views are skipped. A
     * null text makes the view INVISIBLE, so it keeps its space and the layout does not shift.
     */
    private static void setText(View view, String text) {
        if (view instanceof TextView) {
            view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
            ((TextView) view).setText(text);
        }
    }
}
