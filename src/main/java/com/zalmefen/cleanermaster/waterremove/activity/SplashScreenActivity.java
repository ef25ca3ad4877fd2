package com.zalmefen.cleanermaster.waterremove.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.x_2;

import app.ads2.ConsentHelper;
import app.feedback.BaseLocaleActivity;
import app.input.CommitContentListener;
import app.listeners.SplashRunnable;
import app.prefs.PrefsHelper;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.onbordingnew.OnBordingActivity;

/**
 * The launcher. Once the consent flow ends, SplashRunnable 0 loads the splash banner and five seconds later SplashRunnable 1
 * preloads ads and moves on through openNextScreen or openMainScreen.
 */
public class SplashScreenActivity extends BaseLocaleActivity {
    public static final int REQUEST_CODE = 0;

    public x_2 binding;
    public boolean adShowing;
    public boolean adReady;
    public boolean appOpenPending;
    public boolean onboardingFinished;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        binding = new x_2(findViewById(R.id.splashRoot), findViewById(R.id.rlBanner));
        // The consent flow runs first; its end starts the splash ads.
        new ConsentHelper(this).requestConsent(new CommitContentListener(this, 0) {
            @Override
            public void onComplete() {
                new Handler(Looper.getMainLooper()).post(new SplashRunnable(SplashScreenActivity.this, 0));
            }
        });
    }

    /**
     * Language on a first run, onboarding once a language is saved, then the home screen, or the
     * start screen when the start_screen_show flag is "1".
     */
    public void openNextScreen() {
        SharedPreferences preferences = getPreferenceStore().sharedPreferences;
        Class<?> next;
        if (!preferences.contains("SELECTED_LANG")) {
            next = LanguageActivity.class;
        } else if (!preferences.getBoolean("IS_ONBOARDING_FINISH", false)) {
            next = OnBordingActivity.class;
        } else if (PrefsHelper.getInstance(this).getString("start_screen_show", "0").equals("1")) {
            next = StartActivity.class;
        } else {
            next = MainActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }

    public void openMainScreen() {
        openNextScreen();
    }
}
