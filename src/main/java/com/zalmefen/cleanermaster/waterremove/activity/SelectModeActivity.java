package com.zalmefen.cleanermaster.waterremove.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.LayoutBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.ads3.AdManager;
import app.feedback.BaseLocaleActivity;
import app.listeners.SelectModeAdListener;
import app.prefs.PrefsHelper;
import app.views.WaterCardBinding;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;

/** The cleaning modes after the how-to; back shows the interstitial and goes home. */
public class SelectModeActivity extends BaseLocaleActivity {
    public static int REQUEST_CODE;

    public WaterCardBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mode);
        binding = new WaterCardBinding((RelativeLayout) findViewById(R.id.rootLayout),
                (CardView) findViewById(R.id.cardSpeaker),
                (CardView) findViewById(R.id.cardManual),
                (CardView) findViewById(R.id.cardHeadset),
                (CardView) findViewById(R.id.cardVibrate),
                (CardView) findViewById(R.id.cardBlower),
                (CardView) findViewById(R.id.cardDust),
                (CardView) findViewById(R.id.cardMic),
                (CardView) findViewById(R.id.cardSound),
                LayoutBinding.bind(findViewById(R.id.includeLarge)),
                (ImageView) findViewById(R.id.ivBack),
                (FrameLayout) findViewById(R.id.layoutAdNativeLarge));
        applySystemBarStyle();
        binding.imageJ.setOnClickListener(v -> {
            if (PrefsHelper.getInstance(this).getString("inter_all", "0").equals("1")
                    && MyApplication.adConfigHolder != null) {
                AdManager.showInterstitialAd(this, MyApplication.adConfigHolder, new SelectModeAdListener(this, 0));
            } else {
                openMainScreen();
            }
        });
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new SelectModeAdListener(this, 1));
    }

    public void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
