/*
 * Handles clicks on the blower screen's controls, with action fixed at construction. Actions 0 to
 * 2 pass one speed image and the other two to highlightSelected, set speedLevel 1 to 3, and call
 * startBlowing again if blowing is under way. Actions 3 and 4 set lastLevel, then either ask to
 * stop while blowing or leave at once. Any other value toggles blowing.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.zalmefen.cleanermaster.waterremove.activity.blower.BlowerActivity;

/**
 * Listener de cliques dos controles da BlowerActivity; {@code action} escolhe o comportamento.
 */
public final class BlowerControlListener implements View.OnClickListener {

    public final BlowerActivity activity;
    public final int action;

    public BlowerControlListener(BlowerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // imgLow → speedLevel = 1
            case 0: {
                ImageView imgLow = (ImageView) activity.binding.viewG;
                BlowerActivity.highlightSelected(imgLow, new ImageView[]{
                        (ImageView) activity.binding.viewH, activity.binding.imageD});
                activity.speedLevel = 1;
                if (activity.isBlowing) activity.startBlowing();
                break;
            }
            // imgMedium → speedLevel = 2
            case 1: {
                // Only the medium case calls stopRotation before changing level.
                activity.stopRotation();
                ImageView imgMedium = (ImageView) activity.binding.viewH;
                BlowerActivity.highlightSelected(imgMedium, new ImageView[]{
                        (ImageView) activity.binding.viewG, activity.binding.imageD});
                activity.speedLevel = 2;
                if (activity.isBlowing) activity.startBlowing();
                break;
            }
            // imgHigh → speedLevel = 3
            case 2: {
                ImageView imgHigh = activity.binding.imageD;
                BlowerActivity.highlightSelected(imgHigh, new ImageView[]{
                        (ImageView) activity.binding.viewH, (ImageView) activity.binding.viewG});
                activity.speedLevel = 3;
                if (activity.isBlowing) activity.startBlowing();
                break;
            }
            // lastLevel = 0
            case 3: {
                // lastLevel tells the stop dialog's yes button (MultiActionClickListener code 0)
                // what to do: 0 finishes the activity, 1 opens the tips screen.
                activity.lastLevel = 0;
                if (activity.isBlowing) activity.showStopDialog();
                else activity.finish();
                break;
            }
            // lastLevel = 1
            case 4: {
                activity.lastLevel = 1;
                // When not blowing there is no dialog, and ActivitySubTips opens directly with the
                // BlowerRemover extra.
                if (activity.isBlowing) activity.showStopDialog();
                else activity.startActivity(new android.content.Intent(activity,
                        com.zalmefen.cleanermaster.waterremove.activity.ActivitySubTips.class)
                        .putExtra("BlowerRemover", "blower_remover"));
                break;
            }
            // Every action outside 0 to 4 lands here.
            default: {
                activity.toggleBlowing();
                break;
            }
        }
    }
}
