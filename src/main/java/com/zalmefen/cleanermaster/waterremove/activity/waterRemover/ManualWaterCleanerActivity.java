/*
 * Turns ManualSoundActivity into the water cleaner. It supplies the layout, the cleaning sound and
 * stop dialog mode 5 through overrides, and sets the icon shown once the sound starts. onCreate
 * wires the start, back, restart and done buttons to ManualClickListener 0 to 3. This class never
 * sets a content view itself, so the views looked up there must come from the parent's onCreate.
 */
package com.zalmefen.cleanermaster.waterremove.activity.waterRemover;

import android.os.Bundle;
import android.view.View;

import app.jalbevo.ManualClickListener;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.ManualSoundActivity;

/** Manual water cleaner: the cleaning sound, through ManualClickListener 0 to 3. */
public class ManualWaterCleanerActivity extends ManualSoundActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btnStart).setOnClickListener(new ManualClickListener(this, 0));
        findViewById(R.id.ivBack).setOnClickListener(new ManualClickListener(this, 1));
        findViewById(R.id.btnRestart).setOnClickListener(new ManualClickListener(this, 2));
        findViewById(R.id.btnDone).setOnClickListener(new ManualClickListener(this, 3));
    }

    @Override
    protected int layout() {
        return R.layout.activity_manual_water_cleaner;
    }

    @Override
    protected int sound() {
        return R.raw.cleaning_tone;
    }

    @Override
    protected int stopDialogMode() {
        return 5;
    }

    @Override
    protected void onSoundStarted() {
        // The water-removal icon replaces the previous image, and the completion layout is hidden
        // while the sound plays.
        binding.imgIcon.setImageResource(R.drawable.ic_water_remove);
        binding.layoutComplete.setVisibility(View.GONE);
    }
}
