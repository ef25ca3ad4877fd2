package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Listener que simplesmente fecha o dialogo ao ser clicado.
 * Usado pelos dialogos de BlowerActivity, AutoWelvoVanActivity,
 * ManualWelvoVanActivity, AutoWaterCleanerActivity e ManualWaterCleanerActivity.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int action;

    public DialogDismissListener(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    /**
     * Any click only dismisses the dialog; no other state changes.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
