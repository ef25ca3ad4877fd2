/*
 * Robolectric tests of AutoWaterCleanerActivity, opened with a "ModeNumber" string extra through
 * open. Mode "default" is expected to run to the success text and 100% on its own. Mode "4" plays
 * a media file and is stopped through imageA's dialog, whose btnYes closes the dialog, stops
 * playing, drives remainingSeconds below zero and finishes the activity.
 */
package com.zalmefen.cleanermaster.waterremove.activity.waterRemover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.zalmefen.cleanermaster.waterremove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoWaterCleanerActivityTest {

    /**
     * The mode goes in as a string extra, and setup runs create, start and resume.
     */
    private static AutoWaterCleanerActivity open(String mode) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("ModeNumber", mode);
        return Robolectric.buildActivity(AutoWaterCleanerActivity.class, intent).setup().get();
    }

    @Test
    public void defaultToneEndsWithSuccessAndFullProgress() throws InterruptedException {
        AutoWaterCleanerActivity cleaner = open("default");
        String success = cleaner.getString(R.string.cleaning_success);
        // Each round sleeps 50 ms of real time for off-thread work and then runs posted
        // main-thread work, for at most 100 rounds, until labelE shows the success text.
        for (int i = 0; i < 100 && !success.contentEquals(cleaner.binding.labelE.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(success, cleaner.binding.labelE.getText().toString());
        assertEquals("100%", cleaner.binding.labelG.getText().toString());
        assertFalse(cleaner.isPlaying);
    }

    @Test
    public void headphoneModeStopsThroughItsDialogAndLeaves() {
        // A 2000 ms duration lets the shadow player prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        AutoWaterCleanerActivity cleaner = open("4");
        assertTrue(cleaner.mediaPlayer.isPlaying());

        cleaner.binding.imageA.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // btnYes lives in the dialog's own view tree, so it is looked up there and not in the
        // activity.
        dialog.findViewById(R.id.btnYes).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(cleaner.isPlaying);
        assertTrue(cleaner.remainingSeconds < 0.0D);
        assertTrue(cleaner.isFinishing());
    }
}
