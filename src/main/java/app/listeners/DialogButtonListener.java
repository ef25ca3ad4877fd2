/*
 * Handles a dialog button press for MainActivity. classId 0 and 2 call
 * MainActivity.handleDialogConfirm, while 1 and any other value call finishAffinity, which
 * finishes this activity and those below it in the same task. The button index passed to onClick
 * is not read.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalmefen.cleanermaster.waterremove.activity.MainActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final MainActivity componentName;
    public final int classId;

    public DialogButtonListener(MainActivity mainActivity, int i) {
        this.classId = i;
        this.componentName = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                MainActivity.handleDialogConfirm(this.componentName);
                break;
            case 1:
                this.componentName.finishAffinity();
                break;
            case 2:
                MainActivity.handleDialogConfirm(this.componentName);
                break;
            default:
                this.componentName.finishAffinity();
                break;
        }
    }
}
