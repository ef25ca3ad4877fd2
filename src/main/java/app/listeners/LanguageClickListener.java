/*
 * Handles two buttons on the language screen: classId 0 confirms the chosen language, and any
 * other value goes back through onBackClicked. Confirming requires that selectedCountryPosition is
 * not -1. It then commits the language code and position to shared preferences, applies the locale
 * to the activity's resources, and opens either MainActivity or the onboarding flow before
 * finishing the language screen. When going to onboarding, it may first start loading the second
 * onboarding native ad, depending on two stored string flags.
 */
package app.listeners;

import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import app.ads3.AdManager;
import app.callback.AdRequestConfig;
import app.prefs.PrefsHelper;
import app.prefs.PreferenceStore;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.LanguageActivity;
import com.zalmefen.cleanermaster.waterremove.activity.MainActivity;
import com.zalmefen.cleanermaster.waterremove.onbordingnew.OnBordingActivity;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {

    public final int classId;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int i) {
        this.classId = i;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.classId != 0) {
            LanguageActivity this$0 = this.activity;
            int i = LanguageActivity.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.onBackClicked();
        } else {
            LanguageActivity this$0 = this.activity;
            int i = LanguageActivity.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(this$0, "this$0");

            LogUtils.log("selectedCountryPosition :: " + this$0.selectedCountryPosition);

            // -1 means no row has been picked, so the user sees a toast and stays on the screen
            // with nothing saved.
            if (this$0.selectedCountryPosition == -1) {
                Toast.makeText(this$0, "Please select a language", Toast.LENGTH_SHORT).show();
            } else {
                // 1. Save Language
                PreferenceStore store = this$0.getPreferenceStore();
                String str = this$0.selectedLanguage;
                SharedPreferences.Editor edit = store.sharedPreferences.edit();
                edit.putString("SELECTED_LANG", str);
                // commit writes synchronously and returns only after the write, so both values are
                // stored before the screen is finished further down.
                edit.commit();

                PreferenceStore store2 = this$0.getPreferenceStore();
                int i2 = this$0.selectedCountryPosition;
                SharedPreferences.Editor edit2 = store2.sharedPreferences.edit();
                edit2.putInt("SELECTED_LANG_POS", i2);
                edit2.commit();

                // 2. Update Locale
                Locale locale = new Locale(this$0.selectedLanguage);
                // selectedLanguage is used as a language code; for example "fr" gives
                // Locale("fr"). That locale becomes the JVM default and is written into this
                // activity's Resources configuration.
                Locale.setDefault(locale);
                Configuration configuration = new Configuration();
                configuration.setLocale(locale);
                this$0.getResources().updateConfiguration(configuration, this$0.getApplicationContext().getResources().getDisplayMetrics());

                // 3. Navigation
                if (this$0.openedFromMain) {
                    // When the screen was opened from the main screen, it returns there directly
                    // and skips onboarding.
                    Intent intent = new Intent(this$0, MainActivity.class);
                    this$0.startActivity(intent);
                    this$0.finish();
                } else {
                    // Check the native_full_onboarding flag
                    PrefsHelper helper1 = PrefsHelper.getInstance(this$0);
                    // Both flags default to "1" when absent, and only the exact string "0" counts
                    // as off.
                    String one = helper1.getString("native_full_onboarding", "1");

                    // With the full-screen onboarding ad off, the second onboarding native ad is
                    // requested now, unless native_on_boarding_two is also "0", in which case
                    // bannerSignal is given null instead.
                    if (one.equals("0")) {
                        PrefsHelper helper2 = PrefsHelper.getInstance(this$0);
                        if (!helper2.getString("native_on_boarding_two", "1").equals("0")) {
                            AdManager adManager = AdManager.getInstance();
                            adManager.getClass();
                            // The load is only started here; navigation below does not wait for
                            // the ad to arrive.
                            AdManager.loadNativeAd(this$0, MyApplication.nativeOnboardingTwoId, R.layout.native_ad_container_layout, new AdRequestConfig(4));
                        } else {
                            MyApplication.bannerSignal.setValue(null);
                        }
                    }
                    // The onboarding activity opens whatever the flag values are.
                    Intent intent = new Intent(this$0, OnBordingActivity.class);
                    this$0.startActivity(intent);
                    this$0.finish();
                }
            }
        }
    }
}
