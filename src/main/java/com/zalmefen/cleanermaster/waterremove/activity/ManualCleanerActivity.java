/*
 * Sets up the manual tone screen on top of KnobToneActivity, which owns the tone itself. onCreate
 * binds the views, applies the bar style, and sends the knob to CircleSeekBarListener mode 0.
 * Three views go to ManualCleanerClickListener modes 0 to 2, and a native ad is requested.
 * stopPlayback ends the tone through stopTone and hides binding.viewN, and onDestroy runs it so
 * that no tone outlives the screen.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.os.Bundle;
import android.support.v4.media.LayoutBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads3.AdManager;
import app.listeners.CircleSeekBarListener;
import app.listeners.ManualCleanerClickListener;
import app.listeners.MultiAdListener;
import app.views.WaterProgressBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

/**
 * Manual tone: the knob (0-1000, played up to 800) picks the frequency, value x 1.25 Hz, and the
 * tone sounds until stop is pressed.
 */
public class ManualCleanerActivity extends KnobToneActivity {
    public WaterProgressBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_cleaner);
        // The binding takes its views by position, so this argument order must match its
        // constructor.
        binding = new WaterProgressBinding((RelativeLayout) findViewById(R.id.rootLayout),
                (Button) findViewById(R.id.btnStop),
                LayoutBinding.bind(findViewById(R.id.includeLarge)),
                (ImageView) findViewById(R.id.ivBack),
                (FrameLayout) findViewById(R.id.layoutAdNativeLarge),
                (LinearLayout) findViewById(R.id.lltAd),
                (CircleSeekBar) findViewById(R.id.knob),
                (CircleSeekBar) findViewById(R.id.circleRing),
                (ProgressBar) findViewById(R.id.progressBar),
                (RelativeLayout) findViewById(R.id.rlToolbar),
                (RelativeLayout) findViewById(R.id.rlKnob),
                (RelativeLayout) findViewById(R.id.rlFrequency),
                (RelativeLayout) findViewById(R.id.rlBottom),
                (TextView) findViewById(R.id.tvTitle),
                (TextView) findViewById(R.id.tvMessage),
                (MaterialTextView) findViewById(R.id.tvFrequency),
                (TextView) findViewById(R.id.tvAutoMode),
                (TextView) findViewById(R.id.tvHz),
                (TextView) findViewById(R.id.tvHint));
        applySystemBarStyle();
        ((CircleSeekBar) binding.viewP).setOnSeekBarChangeListener(new CircleSeekBarListener(this, 0));
        binding.viewN.setOnClickListener(new ManualCleanerClickListener(this, 0));
        binding.imageA.setOnClickListener(new ManualCleanerClickListener(this, 1));
        binding.viewH.setOnClickListener(new ManualCleanerClickListener(this, 2));
        // Uses the same feature-screen unit id as the other feature screens. MultiActionListener
        // mode 2 handles the result.
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new MultiAdListener(this, 2));
    }

    /** Ends the tone and frees both tracks; the next knob move builds new ones. */
    public void stopPlayback() {
        stopTone();
        // viewN is hidden after every stop, including the one run from onDestroy.
        binding.viewN.setVisibility(View.GONE);
    }

    /**
     * finish leads to onDestroy, which calls stopPlayback, so leaving this way also stops the
     * tone.
     */
    public void goBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Stopping comes before super so the tone is freed while the activity is still intact.
        stopPlayback();
        super.onDestroy();
    }
}
