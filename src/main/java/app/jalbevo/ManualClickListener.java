/*
 * Maps clicks on the manual cleaner screen to starting cleaning, going back, restarting the screen
 * or closing it, chosen by the mode fixed at construction.
 */
package app.jalbevo;

import android.content.Intent;
import android.view.View;

import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.ManualWaterCleanerActivity;

public final class ManualClickListener implements View.OnClickListener {
    public final int mode;
    public final ManualWaterCleanerActivity activity;

    public ManualClickListener(ManualWaterCleanerActivity activity,
            int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ManualWaterCleanerActivity manualActivity = this.activity;
                manualActivity.startCleaning();
                return;
            }
            case 1: {
                ManualWaterCleanerActivity manualActivity = this.activity;
                manualActivity.onBackPressed();
                return;
            }
            case 2: {
                ManualWaterCleanerActivity manualWaterCleanerActivity = this.activity;
                // Mode 2 finishes this instance, makes the loading view visible (0 is VISIBLE),
                // and starts a fresh instance with no extras, so no state is carried over.
                manualWaterCleanerActivity.finish();
                manualWaterCleanerActivity.binding.loadingView.setVisibility(0);
                manualWaterCleanerActivity.startActivity(new Intent(
                        manualWaterCleanerActivity,
                        ManualWaterCleanerActivity.class));
                return;
            }
            default: {
                // Unlisted modes close the screen without going through onBackPressed.
                ManualWaterCleanerActivity manualActivity = this.activity;
                manualActivity.finish();
            }
        }
    }
}
