/*
 * Shows eight cleaning-mode cards and opens the matching screen when one is tapped. onCreate binds
 * the layout's views into a WaterCardBinding and gives each card its own target through opens. It
 * then wires the back image and requests a native ad for the large ad slot, using
 * SelectModeAdListener 1. The back image takes one of two paths. It either shows the shared
 * interstitial with SelectModeAdListener 0 or goes straight to openMainScreen, which is public.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.LayoutBinding;
import android.view.View;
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
import com.zalmefen.cleanermaster.waterremove.activity.blower.BlowerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.HeadsetWaterRemoverActivity;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.ManualWaterCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.WaterClearanceActivity;
import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.AutoWelvoVanActivity;
import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.HeadsetWelvoVanActivity;
import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.ManualWelvoVanActivity;

/**
 * The cleaning modes after the how-to: each card opens its screen; back shows the interstitial and
 * goes home.
 */
public class SelectModeActivity extends BaseLocaleActivity {
    /**
     * Static and not final, so it starts at 0 and one value is shared by every instance.
     */
    public static int REQUEST_CODE;

    public WaterCardBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mode);
        // The order of these arguments decides which binding field receives each view, so the
        // cards reach cardA to cardH in this order. Swapping two lines would send a card to
        // another card's screen. Each cast throws ClassCastException during onCreate if the layout
        // holds a different view type under that id.
        binding = new WaterCardBinding((RelativeLayout) findViewById(R.id.rootLayout),
                (CardView) findViewById(R.id.cardSpeaker),
                (CardView) findViewById(R.id.cardManualWater),
                (CardView) findViewById(R.id.cardHeadsetWater),
                (CardView) findViewById(R.id.cardVibrate),
                (CardView) findViewById(R.id.cardBlower),
                (CardView) findViewById(R.id.cardAutoDust),
                (CardView) findViewById(R.id.cardManualDust),
                (CardView) findViewById(R.id.cardHeadsetDust),
                LayoutBinding.bind(findViewById(R.id.includeLarge)),
                (ImageView) findViewById(R.id.ivBack),
                (FrameLayout) findViewById(R.id.layoutAdNativeLarge));
        applySystemBarStyle();
        // opens does not finish this activity, so backing out of any mode screen returns here.
        opens(binding.cardA, WaterClearanceActivity.class);
        opens(binding.cardB, ManualWaterCleanerActivity.class);
        opens(binding.cardC, HeadsetWaterRemoverActivity.class);
        opens(binding.cardD, VibrateCleanerActivity.class);
        opens(binding.cardE, BlowerActivity.class);
        opens(binding.cardF, AutoWelvoVanActivity.class);
        opens(binding.cardG, ManualWelvoVanActivity.class);
        opens(binding.cardH, HeadsetWelvoVanActivity.class);
        binding.imageJ.setOnClickListener(v -> {
            // The interstitial needs both the "inter_all" preference set to "1" and a non-null
            // adConfigHolder. A missing preference reads as "0", so the tap goes straight home.
            if (PrefsHelper.getInstance(this).getString("inter_all", "0").equals("1")
                    && MyApplication.adConfigHolder != null) {
                AdManager.showInterstitialAd(this, MyApplication.adConfigHolder, new SelectModeAdListener(this, 0));
            } else {
                openMainScreen();
            }
        });
        // The native ad goes into native_ad_container_layout and uses the feature-screen ad unit.
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new SelectModeAdListener(this, 1));
    }

    /** A tap on the card opens its screen. */
    private void opens(View card, Class<?> screen) {
        // The lambda captures screen, so each card keeps its own target class even though all
        // share this method.
        card.setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    public void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes this screen from the back stack, so pressing back on the home screen does
        // not return to it.
        finish();
    }
}
