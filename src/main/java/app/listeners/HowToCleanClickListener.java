/*
 * Click handler for the how-to-clean screen. Mode 0 goes back; every other mode opens
 * SelectModeActivity and does not finish the current screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zalmefen.cleanermaster.waterremove.activity.HowToCleanActivity;
import com.zalmefen.cleanermaster.waterremove.activity.SelectModeActivity;

public final class HowToCleanClickListener implements View.OnClickListener {
    public final int mode;
    public final HowToCleanActivity activity;

    public HowToCleanClickListener(HowToCleanActivity howToCleanActivity, int i) {
        this.mode = i;
        this.activity = howToCleanActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        HowToCleanActivity howToCleanActivity = this.activity;
        switch (i) {
            case 0:
                howToCleanActivity.goBack();
                return;
            default:
                howToCleanActivity.getClass();
                // An explicit intent, so it needs no intent filter; no result is requested.
                howToCleanActivity.startActivity(new Intent(howToCleanActivity, SelectModeActivity.class));
                return;
        }
    }
}
