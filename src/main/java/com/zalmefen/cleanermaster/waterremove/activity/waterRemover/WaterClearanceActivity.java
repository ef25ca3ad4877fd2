/*
 * Wires each wizard control to a WaterClearanceClickListener whose second argument, 0 to 8, tells
 * the listener which control was tapped, and the knob to a CircleSeekBarListener with 2. The tab
 * and wetness choices go through those listeners, which are handed this activity.
 */
package com.zalmefen.cleanermaster.waterremove.activity.waterRemover;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.jalbevo.WaterClearanceClickListener;
import app.listeners.CircleSeekBarListener;
import app.views.DustCleanerBinding;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.KnobToneActivity;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

/**
 * Water clearance wizard: speaker, headphone or manual; the wetness; a knob tone on the manual tab;
 * start opens the cleaning screen that the choices give.
 */
public class WaterClearanceActivity extends KnobToneActivity {
    /**
     * Public, like the two fields below, so code outside the class that holds this activity can
     * reach it.
     */
    public DustCleanerBinding binding;
    public int source;
    public int wetLevel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_clearance);
        // bindWizard comes after setContentView, because the views it binds exist only once the
        // layout is set.
        binding = bindWizard();
        applySystemBarStyle();
        // Codes 0 to 2 are the three tabs, 3 to 5 the wetness images, and 6 to 8 back, help and
        // the status text.
        binding.tvSpeaker.setOnClickListener(new WaterClearanceClickListener(this, 0));
        binding.tvHeadPhone.setOnClickListener(new WaterClearanceClickListener(this, 1));
        binding.tvManual.setOnClickListener(new WaterClearanceClickListener(this, 2));
        binding.imgSlightWet.setOnClickListener(new WaterClearanceClickListener(this, 3));
        binding.imgVeryWet.setOnClickListener(new WaterClearanceClickListener(this, 4));
        binding.imgStrongWet.setOnClickListener(new WaterClearanceClickListener(this, 5));
        findViewById(R.id.ivBack).setOnClickListener(new WaterClearanceClickListener(this, 6));
        findViewById(R.id.ivHelp).setOnClickListener(new WaterClearanceClickListener(this, 7));
        binding.statusText.setOnClickListener(new WaterClearanceClickListener(this, 8));
        ((CircleSeekBar) findViewById(R.id.knob)).setOnSeekBarChangeListener(new CircleSeekBarListener(this, 2));
        // The wizard opens on the speaker tab with the slight wetness chosen.
        binding.tvSpeaker.performClick();
        // The tab is clicked before the wetness, so the first state runs through the same listener
        // code as a real tap.
        binding.imgSlightWet.performClick();
    }

    public static void selectTab(TextView selected, TextView[] others) {
        // Passes straight to selectTextOption from KnobToneActivity.
        selectTextOption(selected, others);
    }

    public static void selectWetness(ImageView selected, ImageView[] others) {
        // Passes straight to selectImageOption from KnobToneActivity.
        selectImageOption(selected, others);
    }
}
