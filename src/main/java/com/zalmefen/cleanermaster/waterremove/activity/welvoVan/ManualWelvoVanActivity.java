/*
 * The three overrides give ManualSoundActivity this screen's layout, dust sound and stop-dialog
 * mode 3. onCreate then wires the start, back and done buttons, after super.onCreate.
 */
package com.zalmefen.cleanermaster.waterremove.activity.welvoVan;

import android.os.Bundle;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.ManualSoundActivity;

/** Manual dust removal: the dust sound; the stop dialog's yes is MultiActionClickListener 3. */
public class ManualWelvoVanActivity extends ManualSoundActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btnStart).setOnClickListener(view -> startCleaning());
        findViewById(R.id.ivBack).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.btnDone).setOnClickListener(view -> finish());
    }

    @Override
    protected int layout() {
        return R.layout.activity_manual_welvo_van;
    }

    @Override
    protected int sound() {
        return R.raw.dust_tone;
    }

    @Override
    protected int stopDialogMode() {
        return 3;
    }
}
