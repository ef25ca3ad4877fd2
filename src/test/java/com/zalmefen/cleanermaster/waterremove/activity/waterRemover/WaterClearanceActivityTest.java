/*
 * Checks the water clearance chooser. Picking a wetness or mode option and then tapping the status
 * text starts a cleaner screen with a "ModeNumber" extra. The headphone option first checks the
 * audio outputs: a headset is faked by listing it among the shadow AudioManager's output devices,
 * and with none listed a dialog leads to the Bluetooth settings screen instead. The last test
 * reuses the shared tone check from ManualCleanerActivityTest on this screen.
 */
package com.zalmefen.cleanermaster.waterremove.activity.waterRemover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.AutoCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.ManualCleanerActivityTest;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WaterClearanceActivityTest {

    /**
     * Takes the oldest started intent from the shadow's queue, so each call consumes one start and
     * the calls must follow the order in which the screen started them.
     */
    private static void assertOpened(ShadowActivity shadow, Class<?> screen, String modeNumber) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(modeNumber, intent.getStringExtra("ModeNumber"));
    }

    @Test
    public void choicesOpenTheirScreenAndModeNumber() {
        WaterClearanceActivity wizard = Robolectric.buildActivity(WaterClearanceActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(wizard);

        wizard.binding.imgVeryWet.performClick();
        wizard.binding.statusText.performClick();
        assertOpened(shadow, AutoCleanerActivity.class, "2");

        wizard.binding.tvManual.performClick();
        wizard.binding.statusText.performClick();
        assertOpened(shadow, AutoCleanerActivity.class, "default");

        // Registering a wired headset as an output device lets the headphone choice pass its
        // check; without it, the next step would show the dialog tested below.
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        shadowOf((AudioManager) wizard.getSystemService(Context.AUDIO_SERVICE)).setOutputDevices(Collections.singletonList(headset));
        wizard.binding.tvHeadPhone.performClick();
        wizard.binding.imgStrongWet.performClick();
        wizard.binding.statusText.performClick();
        assertOpened(shadow, AutoWaterCleanerActivity.class, "5");
    }

    @Test
    public void withNoHeadsetTheDialogLeadsToBluetoothSettings() {
        WaterClearanceActivity wizard = Robolectric.buildActivity(WaterClearanceActivity.class).setup().get();

        wizard.binding.tvHeadPhone.performClick();
        wizard.binding.statusText.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnConfirm).performClick();
        // The settings screen is opened for a result with request code 13, so it is read from the
        // for-result queue rather than the plain one.
        ShadowActivity.IntentForResult request = shadowOf(wizard).getNextStartedActivityForResult();
        assertEquals("android.settings.BLUETOOTH_SETTINGS", request.intent.getAction());
        assertEquals(13, request.requestCode);
    }

    @Test
    public void aTouchAfterALowReleaseStopsThePlayingTone() {
        ManualCleanerActivityTest.assertATouchAfterALowReleaseStopsTheTone(WaterClearanceActivity.class);
    }
}
