/*
 * Checks the dust cleaner chooser the same way as the water one: a wetness or mode choice followed
 * by a tap on the status text starts a cleaner screen with its "ModeNumber" extra. With no audio
 * output listed, the headphone choice only shows a dialog. Once wired headphones are listed on the
 * shadow AudioManager, the same choice, still selected, leads on. The last test runs the shared
 * tone check from ManualCleanerActivityTest on this screen.
 */
package com.zalmefen.cleanermaster.waterremove.activity.welvoVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.AutoCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.ManualCleanerActivityTest;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.AutoWaterCleanerActivity;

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
public class DustCleanerActivityTest {

    /**
     * Each call removes the oldest started intent, so the checks must follow the order of the
     * starts.
     */
    private static void assertOpened(ShadowActivity shadow, Class<?> screen, String modeNumber) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(modeNumber, intent.getStringExtra("ModeNumber"));
    }

    @Test
    public void choicesOpenTheirScreenAndModeNumber() {
        DustCleanerActivity wizard = Robolectric.buildActivity(DustCleanerActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(wizard);

        wizard.binding.imgVeryWet.performClick();
        wizard.binding.statusText.performClick();
        assertOpened(shadow, AutoCleanerActivity.class, "2");

        wizard.binding.tvHeadPhone.performClick();
        wizard.binding.statusText.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // While the dialog shows, nothing has been started, so the queue that assertOpened reads
        // is empty here.
        assertEquals(null, shadow.getNextStartedActivity());

        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build();
        shadowOf((AudioManager) wizard.getSystemService(Context.AUDIO_SERVICE)).setOutputDevices(Collections.singletonList(headset));
        // The headphone choice from the earlier tap is kept and only the wetness changes; with
        // headphones now listed, the start goes to AutoWaterCleanerActivity with mode "5".
        wizard.binding.imgStrongWet.performClick();
        wizard.binding.statusText.performClick();
        assertOpened(shadow, AutoWaterCleanerActivity.class, "5");

        wizard.binding.tvManual.performClick();
        wizard.binding.statusText.performClick();
        assertOpened(shadow, AutoCleanerActivity.class, "default");
        assertEquals(wizard.getString(R.string.clean_speaker), wizard.binding.statusText.getText().toString());
    }

    @Test
    public void aTouchAfterALowReleaseStopsThePlayingTone() {
        ManualCleanerActivityTest.assertATouchAfterALowReleaseStopsTheTone(DustCleanerActivity.class);
    }
}
