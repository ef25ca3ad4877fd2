/*
 * Covers the automatic screen in two modes. Built with no extras, it is already playing after
 * setup, is stopped through btnStop and the dialog's Yes button, and stays open with the stopped
 * status. Built with "ModeNumber" "2", it plays a media clip that the shadow player reports as
 * 2000 ms long, and it runs to 100% and the success text. A back press on the stopped screen then
 * finishes it.
 */
package com.zalmefen.cleanermaster.waterremove.activity.welvoVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zalmefen.cleanermaster.waterremove.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoWelvoVanActivityTest {

    @Test
    public void toneStopsThroughTheDialogAndSoundRunsToTheEnd() {
        AutoWelvoVanActivity tone = Robolectric.buildActivity(AutoWelvoVanActivity.class).setup().get();
        assertTrue(tone.isPlaying);
        tone.findViewById(R.id.btnStop).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertFalse(tone.isPlaying);
        assertFalse(tone.isFinishing());
        assertEquals(tone.getString(R.string.cleaning_stopped), ((TextView) tone.findViewById(R.id.tvStatus)).getText().toString());

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        Intent intent = new Intent().putExtra("ModeNumber", "2");
        AutoWelvoVanActivity sound = Robolectric.buildActivity(AutoWelvoVanActivity.class, intent).setup().get();
        assertTrue(sound.player.isPlaying());
        // Steps the main looper one virtual second at a time for DURATION_SECONDS steps, so the
        // screen's full run length passes before the end state is read.
        for (int second = 0; second < AutoWelvoVanActivity.DURATION_SECONDS; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertFalse(sound.isPlaying);
        assertEquals("100%", ((TextView) sound.findViewById(R.id.tvPercent)).getText().toString());
        assertEquals(sound.getString(R.string.cleaning_success), ((TextView) sound.findViewById(R.id.tvStatus)).getText().toString());

        tone.onBackPressed();
        assertTrue(tone.isFinishing());
    }
}
