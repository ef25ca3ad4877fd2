/*
 * Shows the how-to-clean steps above a native ad. onCreate binds the views, sends the clicks of
 * two views to HowToCleanClickListener with codes 0 and 1, and loads the feature native ad. goBack
 * only closes the screen.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.os.Bundle;
import android.support.v4.media.LayoutBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads3.AdManager;
import app.feedback.BaseLocaleActivity;
import app.listeners.HowToCleanClickListener;
import app.listeners.MultiAdListener;
import app.views.WaterDialogBinding;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;

/** The how-to-clean steps; next opens the mode choice. */
public class HowToCleanActivity extends BaseLocaleActivity {
    public WaterDialogBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_clean);
        // setContentView runs first, so every findViewById here finds a view in this screen's
        // layout.
        binding = new WaterDialogBinding((RelativeLayout) findViewById(R.id.rootLayout),
                (Button) findViewById(R.id.btnNext),
                LayoutBinding.bind(findViewById(R.id.includeLarge)),
                (ImageView) findViewById(R.id.ivBack),
                (ImageView) findViewById(R.id.imgHowTo),
                (FrameLayout) findViewById(R.id.layoutAdNativeLarge),
                (TextView) findViewById(R.id.tvStepOne),
                (TextView) findViewById(R.id.tvStepTwo),
                (TextView) findViewById(R.id.tvStepThree),
                (TextView) findViewById(R.id.tvStepFour),
                (TextView) findViewById(R.id.tvTitle));
        applySystemBarStyle();
        // The code tells the shared listener which of the two views was clicked.
        binding.imageC.setOnClickListener(new HowToCleanClickListener(this, 0));
        binding.buttonB.setOnClickListener(new HowToCleanClickListener(this, 1));
        // MultiAdListener gets this activity with code 1, while the speaker cleaner passes code 0.
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new MultiAdListener(this, 1));
    }

    /**
     * The screen holds no running work or resources, so finishing it is all that is needed.
     */
    public void goBack() {
        finish();
    }
}
