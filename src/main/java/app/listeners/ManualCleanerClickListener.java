/*
 * Dispatches clicks on the manual cleaner screen by the mode fixed at construction: 0 stops the
 * sound and empties the progress ring, 1 goes back, any other value opens the automatic water
 * cleaner screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.zalmefen.cleanermaster.waterremove.activity.ManualCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.AutoWaterCleanerActivity;

public final class ManualCleanerClickListener implements View.OnClickListener {
    public final int mode;
    public final ManualCleanerActivity activity;

    public ManualCleanerClickListener(ManualCleanerActivity manualCleanerActivity, int i) {
        this.mode = i;
        this.activity = manualCleanerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: onStopClick(this.activity, view);
                return;
            case 1: onBackClick(this.activity, view);
                return;
            default: onAutoModeClick(this.activity, view);
                return;
        }
    }

    public static final void onStopClick(ManualCleanerActivity activity, View view) {
        // isStopped is set before stopPlayback runs, and viewD is reset to 0 afterwards, so the
        // ring shows empty once the sound has ended.
        activity.isStopped = true;
        activity.stopPlayback();
        ((ProgressBar) activity.binding.viewD).setProgress(0);
    }

    public static final void onAutoModeClick(ManualCleanerActivity activity, View view) {
        Intent intent = new Intent(activity, AutoWaterCleanerActivity.class);
        // Passes "ModeNumber" = "default" as a string extra to the started screen.
        intent.putExtra("ModeNumber", "default");
        activity.startActivity(intent);
    }

    public static final void onBackClick(ManualCleanerActivity activity, View view) {
        activity.goBack();
    }
}
