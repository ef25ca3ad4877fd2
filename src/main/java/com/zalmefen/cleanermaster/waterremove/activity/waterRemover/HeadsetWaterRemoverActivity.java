/*
 * Adds start and stop control and a confirm dialog to HeadsetToneActivity, which supplies the
 * binding, handler, isPlaying and startTone. onCreate lays out the screen with bindScreen and
 * hands the back image and three buttons to HeadsetDialogClickListener 2 to 5. showActionDialog
 * builds a yes/no dialog that uses listeners 0 and 1. performAction then acts on the stored
 * actionCode.
 */
package com.zalmefen.cleanermaster.waterremove.activity.waterRemover;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.jalbevo.HeadsetDialogClickListener;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.HeadsetToneActivity;

/**
 * Removes water from a headset with a 440 Hz tone (DispatchRunnable stage 5) played for
 * durationSeconds while HeadsetUpdateTask counts down and shows the progress.
 */
public class HeadsetWaterRemoverActivity extends HeadsetToneActivity {
    public int actionCode;
    public Dialog dialog;
    public boolean isReady;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindScreen(R.layout.activity_headset_water_remover, 2);
        binding.imageA.setOnClickListener(new HeadsetDialogClickListener(this, 2));
        binding.buttonH.setOnClickListener(new HeadsetDialogClickListener(this, 3));
        binding.buttonI.setOnClickListener(new HeadsetDialogClickListener(this, 4));
        binding.buttonF.setOnClickListener(new HeadsetDialogClickListener(this, 5));
    }

    /** Code 101 starts the tone, 202 (the confirmed stop) stops it. */
    public void performAction() {
        // Code 202 stops the tone. Any other code, or 101 while a tone is already playing, returns
        // without starting anything. This keeps repeated taps from starting a second tone.
        if (actionCode == 202) {
            stopCleaning();
            return;
        }
        if (actionCode != 101 || isPlaying) {
            return;
        }
        // isReady is set before the tone starts and is cleared again by refreshState.
        isReady = true;
        startTone(5);
    }

    public static void showActionDialog(HeadsetWaterRemoverActivity activity) {
        // Inflating with a null parent means the dialog view's layout parameters come from the
        // dialog window, not from a parent.
        View view = activity.getLayoutInflater().inflate(R.layout.display_stop_start_dialog, null);
        // Each call creates a new Dialog and overwrites the stored reference.
        activity.dialog = new Dialog(activity, R.style.Dialog);
        activity.dialog.setContentView(view);
        view.findViewById(R.id.btnYes).setOnClickListener(new HeadsetDialogClickListener(activity, 0));
        view.findViewById(R.id.btnNo).setOnClickListener(new HeadsetDialogClickListener(activity, 1));
        activity.dialog.show();
    }

    public void finishCleaning() {
        stopCleaning();
        // Passing null to removeCallbacksAndMessages removes every pending callback and message on
        // the handler. This prevents queued progress updates from running after the stop.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void refreshState() {
        // The parent state is refreshed first, and then isReady is cleared.
        super.refreshState();
        isReady = false;
    }

    @Override
    public void onBackPressed() {
        if (isPlaying) {
            // Code 510 is neither 101 nor 202, so performAction returns without action if it runs
            // with this code.
            actionCode = 510;
            showActionDialog(this);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Pending handler work is cleared before the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
