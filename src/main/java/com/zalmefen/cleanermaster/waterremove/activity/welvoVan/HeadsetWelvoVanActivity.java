package com.zalmefen.cleanermaster.waterremove.activity.welvoVan;

import android.os.Bundle;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.HeadsetToneActivity;

/**
 * Removes dust from a headset with a tone (DispatchRunnable stage 4) played for durationSeconds
 * while WelvoVanTask counts down and shows the progress.
 */
public class HeadsetWelvoVanActivity extends HeadsetToneActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindScreen(R.layout.activity_headset_welvo_van, 1);
        binding.imageA.setOnClickListener(view -> finish());
        binding.buttonI.setOnClickListener(view -> finish());
        binding.buttonH.setOnClickListener(view -> stopCleaning());
        binding.buttonF.setOnClickListener(view -> startCleaning());
    }

    /** The screen's start control: plays the dust tone on its own thread. */
    public void startCleaning() {
        if (isPlaying) {
            return;
        }
        startTone(4);
    }
}
