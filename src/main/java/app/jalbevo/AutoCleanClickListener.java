/*
 * Routes clicks on the automatic cleaner screen to one action chosen by the mode fixed at
 * construction: stopping playback, restarting the screen with the same mode number, or going back,
 * in one case after setting backMode first.
 */
package app.jalbevo;

import android.content.Intent;
import android.view.View;

import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.AutoWaterCleanerActivity;

public final class AutoCleanClickListener implements View.OnClickListener {
    public final int mode;
    public final AutoWaterCleanerActivity activity;

    public AutoCleanClickListener(AutoWaterCleanerActivity activity,
            int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 acts only while a tone is playing; when isPlaying is false the click does
        // nothing.
        switch (this.mode) {
            case 0: {
                if (this.activity.isPlaying) {
                    this.activity.stopCleaning();
                    return;
                }
                break;
            }
            case 1: {
                AutoWaterCleanerActivity autoWaterCleanerActivity = this.activity;
                Intent intent = new Intent(autoWaterCleanerActivity,
                        AutoWaterCleanerActivity.class);
                // The extra carries modeNumber into the new instance, and finish then removes the
                // current one so the screen isn't left twice on the back stack.
                intent.putExtra("ModeNumber",
                        autoWaterCleanerActivity.modeNumber);
                autoWaterCleanerActivity.startActivity(intent);
                autoWaterCleanerActivity.finish();
                break;
            }
            case 2: {
                AutoWaterCleanerActivity cleanerActivity = this.activity;
                cleanerActivity.onBackPressed();
                break;
            }
            default: {
                // backMode is assigned before onBackPressed so the back handling already sees it
                // as 1.
                this.activity.backMode = 1;
                this.activity.onBackPressed();
                break;
            }
        }
    }
}
