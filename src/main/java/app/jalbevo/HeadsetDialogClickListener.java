/*
 * Handles clicks from the headset remover's dialog and screen by mode, storing the activity's
 * actionCode before handing off to performAction or showActionDialog, or else dismissing the
 * dialog or going back.
 */
package app.jalbevo;

import android.app.Dialog;
import android.view.View;

import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.HeadsetWaterRemoverActivity;

public final class HeadsetDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final HeadsetWaterRemoverActivity activity;

    public HeadsetDialogClickListener(HeadsetWaterRemoverActivity activity,
            int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // With code 510 the dialog is dismissed only if it exists and is showing, then
                // cleaning is finished and the activity is finished.
                if (this.activity.actionCode == 510) {
                    Dialog dialog = this.activity.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        this.activity.dialog.dismiss();
                    }
                    this.activity.finishCleaning();
                    this.activity.finish();
                }
                this.activity.performAction();
                this.activity.dialog.dismiss();
                break;
            }
            case 1: {
                this.activity.dialog.dismiss();
                break;
            }
            case 2: {
                HeadsetWaterRemoverActivity headsetActivity = this.activity;
                headsetActivity.onBackPressed();
                break;
            }
            case 3: {
                // Mode 3 does nothing until isReady is true; code 202 is stored before the dialog
                // is shown, so it is already in place while the dialog is up.
                if (this.activity.isReady) {
                    this.activity.actionCode = 202;
                    this.activity.showActionDialog(this.activity);
                    break;
                }
                break;
            }
            case 4: {
                HeadsetWaterRemoverActivity headsetActivity = this.activity;
                headsetActivity.onBackPressed();
                break;
            }
            default: {
                // Unlisted modes store 101 before performAction is called, replacing any code set
                // earlier.
                this.activity.actionCode = 101;
                this.activity.performAction();
            }
        }
    }
}
