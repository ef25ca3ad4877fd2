package com.zalmefen.cleanermaster.waterremove.activity.welvoVan;

import android.os.Bundle;

import app.listeners.CircleSeekBarListener;
import app.views.DustCleanerBinding;
import app.welvovan.DustCleanerClickListener;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.KnobToneActivity;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

/**
 * Dust removal wizard: speaker, headphone or manual; how dusty; a knob tone on the manual tab;
 * start opens the cleaning screen that the choices give.
 */
public class DustCleanerActivity extends KnobToneActivity {
    public DustCleanerBinding binding;
    public int cleanTarget;
    public int wetLevel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dust_cleaner);
        binding = bindWizard();
        applySystemBarStyle();
        binding.tvSpeaker.setOnClickListener(new DustCleanerClickListener(this, 0));
        binding.tvHeadPhone.setOnClickListener(new DustCleanerClickListener(this, 1));
        binding.tvManual.setOnClickListener(new DustCleanerClickListener(this, 2));
        binding.imgSlightWet.setOnClickListener(new DustCleanerClickListener(this, 3));
        binding.imgVeryWet.setOnClickListener(new DustCleanerClickListener(this, 4));
        binding.imgStrongWet.setOnClickListener(new DustCleanerClickListener(this, 5));
        findViewById(R.id.ivBack).setOnClickListener(new DustCleanerClickListener(this, 6));
        findViewById(R.id.ivHelp).setOnClickListener(new DustCleanerClickListener(this, 7));
        binding.statusText.setOnClickListener(new DustCleanerClickListener(this, 8));
        ((CircleSeekBar) findViewById(R.id.knob)).setOnSeekBarChangeListener(new CircleSeekBarListener(this, 1));
        // The wizard opens on the speaker tab with the slight dust level chosen.
        binding.tvSpeaker.performClick();
        binding.imgSlightWet.performClick();
    }
}
