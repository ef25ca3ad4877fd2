package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;


import app.prefs.PreferenceStore;

import com.zalmefen.cleanermaster.waterremove.onbordingnew.OnBordingActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void opensLanguageThenOnboardingThenHome() {
        SharedPreferences preferences = PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).sharedPreferences;

        assertEquals(LanguageActivity.class.getName(), nextScreen());
        preferences.edit().putString("SELECTED_LANG", "en").commit();
        assertEquals(OnBordingActivity.class.getName(), nextScreen());
        preferences.edit().putBoolean("IS_ONBOARDING_FINISH", true).commit();
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    private static String nextScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
