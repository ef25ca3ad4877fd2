/*
 * Shows one feature's tips. The intent that opened the screen picks a title and a message by which
 * extra it carries: MicroPhone, WelvoVan or BlowerRemover, with the water tips for any other
 * intent.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.feedback.BaseLocaleActivity;

import com.zalmefen.cleanermaster.waterremove.R;

/**
 * The tips of one feature; the screen that opens it names itself by its extra: MicroPhone, source
 * (water remover), WelvoVan (dust remover) or BlowerRemover.
 */
public class ActivitySubTips extends BaseLocaleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_tips);
        applySystemBarStyle();
        // Only whether an extra is present counts, never its value.
        Intent intent = getIntent();
        int title;
        int message;
        // The checks run in this order and the first match wins, so an intent carrying both
        // MicroPhone and WelvoVan shows the microphone tips.
        if (intent.hasExtra("MicroPhone")) {
            title = R.string.tips_microphone_title;
            message = R.string.tips_microphone;
        } else if (intent.hasExtra("WelvoVan")) {
            title = R.string.tips_dust_title;
            message = R.string.tips_dust;
        } else if (intent.hasExtra("BlowerRemover")) {
            title = R.string.tips_blower_title;
            message = R.string.tips_blower;
        } else {
            // An intent with none of the three extras lands here, including one with no extras at
            // all.
            title = R.string.tips_water_title;
            message = R.string.tips_water;
        }
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        ((TextView) findViewById(R.id.tvMessage)).setText(message);
    }
}
