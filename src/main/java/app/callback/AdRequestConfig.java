/*
 * Each preloaded slot is identified by id, and signal() maps that id to a MyApplication LiveData.
 * Ids 0 and 11, and any id outside the switch, have no signal, so native results for them are
 * dropped. Only id 0 keeps an interstitial, in adConfigHolder. setValue is used throughout, and
 * LiveData requires it to be called on the main thread.
 */
package app.callback;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.LoadAdError;
import com.zalmefen.cleanermaster.waterremove.MyApplication;

import app.ads4.InterstitialAdItem;
import app.ads4.NativeAdItem;

/**
 * Listener of one preloaded ad slot: a loaded native goes to the slot's MyApplication signal and a
 * failure sets it to null, so the screen observing it fills or hides its container. Slot 0 is the
 * shared interstitial, kept in MyApplication.adConfigHolder.
 */
public final class AdRequestConfig extends AdListener2 {
    public final int id;

    public AdRequestConfig(int id) {
        this.id = id;
    }

    /**
     * For example, AdRequestConfig(9) fills or nulls nativeLanguageSignalTwo. That is the same
     * signal the onboarding finish sets to null when the home native is switched off.
     */
    private MutableLiveData<Object> signal() {
        switch (id) {
            case 1:
                return MyApplication.fullScreenSignalOne;
            case 2:
                return MyApplication.fullScreenSignalTwo;
            case 3:
                return MyApplication.splashAdSignal;
            case 4:
                return MyApplication.bannerSignal;
            case 5:
                return MyApplication.onboardingSignalThree;
            case 6:
                return MyApplication.nativeLanguageSignalOne;
            case 7:
                return MyApplication.nativeExitSignal;
            case 8:
                return MyApplication.resumeAdSignal;
            case 9:
                return MyApplication.nativeLanguageSignalTwo;
            case 10:
                return MyApplication.onboardingSignalOne;
            case 12:
                return MyApplication.featureBannerSignal;
            default:
                return null;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAdItem item) {
        MutableLiveData<Object> signal = signal();
        if (signal != null) {
            signal.setValue(item);
        }
    }

    @Override
    public void onInterstitialItemLoaded(InterstitialAdItem item) {
        // Interstitials reported for any other id are ignored.
        if (id == 0) {
            MyApplication.adConfigHolder = item;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // For slot 0, a failure drops any interstitial held from earlier. signal() is null for id
        // 0, so no signal changes.
        if (id == 0) {
            MyApplication.adConfigHolder = null;
        }
        MutableLiveData<Object> signal = signal();
        if (signal != null) {
            // A null value tells the observing screen that no ad is coming, so it can hide its
            // container.
            signal.setValue(null);
        }
    }
}
