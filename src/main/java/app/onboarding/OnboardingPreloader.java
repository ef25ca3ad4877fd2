package app.onboarding;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.SplashScreenActivity;

import app.ads3.AdManager;
import app.callback.AdRequestConfig;
import app.prefs.PrefsHelper;

/**
 * Started by the splash screen while onboarding is not finished. It loads the first onboarding
 * page's native ad ahead into splashAdSignal, which StartFragment_1 observes; with
 * native_on_boarding_one set to "0" it posts null there instead.
 */
public final class OnboardingPreloader {
    public final int id;

    public OnboardingPreloader(int id) {
        this.id = id;
    }

    public final void preload(SplashScreenActivity activity) {
        if (!PrefsHelper.getInstance(activity).getString("native_on_boarding_one", "1").equals("0")) {
            AdManager.loadNativeAd(activity, MyApplication.nativeOnboardingOneId, R.layout.native_ad_container_layout, new AdRequestConfig(3));
        } else {
            MyApplication.splashAdSignal.setValue(null);
        }
    }
}
