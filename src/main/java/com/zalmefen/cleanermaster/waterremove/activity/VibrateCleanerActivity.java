package com.zalmefen.cleanermaster.waterremove.activity;

import android.os.Bundle;
import android.os.Vibrator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads3.AdManager;
import app.feedback.BaseLocaleActivity;
import app.listeners.VibrateCleanerAdListener;
import app.listeners.VibrateCountDownTimer;
import app.views.NativeScreenBinding;
import app.views.WaterProgressBinding;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

/**
 * Vibration cleaning: for 50 s the phone vibrates on every 500 ms tick while the ring counts to
 * 100%; then the screen closes, after an interstitial when one is configured.
 */
public class VibrateCleanerActivity extends BaseLocaleActivity {
    public WaterProgressBinding binding;
    public int progress = 0;
    public long remainingMillis = 50000;
    public long tickMillis = 500;
    public long vibrateDuration = 150;
    public boolean vibrateEnabled = true;
    public Vibrator vibrator;
    public int resultCode;
    private VibrateCountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vibrate_cleaner);
        // Only the percent label, the ring and the ad slot are read; the other slots stay empty.
        binding = new WaterProgressBinding((RelativeLayout) findViewById(R.id.rootLayout), null, null,
                NativeScreenBinding.bind(findViewById(R.id.includeLarge)), null, null, null,
                (FrameLayout) findViewById(R.id.layoutAdNativeLarge), null, null, null, null, null,
                (CircleSeekBar) findViewById(R.id.progressHolder), null, null, null, null,
                (AppCompatTextView) findViewById(R.id.tvProgress));
        applySystemBarStyle();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new VibrateCleanerAdListener(this, 1));
        timer = new VibrateCountDownTimer(this, remainingMillis, tickMillis);
        timer.start();
    }

    /** The run is over: the vibration stops and the result shows. */
    public void openNextScreen() {
        vibrator.cancel();
        binding.labelR.setText(R.string.cleaning_success);
    }

    public void openMainScreen() {
        setResult(resultCode);
        finish();
    }

    /** Continues after the interstitial. */
    public void proceed() {
        openMainScreen();
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        vibrator.cancel();
        super.onDestroy();
    }
}
