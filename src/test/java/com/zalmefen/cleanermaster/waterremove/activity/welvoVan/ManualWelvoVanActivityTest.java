/*
 * Runs the manual screen through a declined back press, a confirmed stop and a full run. Every
 * media source reports a 2000 ms length, so thirty seconds of virtual looper time carry the last
 * run to its end. While a clip plays, both back and another tap on Start open a confirmation
 * dialog: No keeps playing, and Yes stops and shows the completion layout.
 */
package com.zalmefen.cleanermaster.waterremove.activity.welvoVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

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
public class ManualWelvoVanActivityTest {

    @Test
    public void startStopsThroughTheDialogAndRunsToTheEnd() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ManualWelvoVanActivity cleaner = Robolectric.buildActivity(ManualWelvoVanActivity.class).setup().get();
        View start = cleaner.findViewById(R.id.btnStart);

        start.performClick();
        assertTrue(cleaner.player.isPlaying());
        // Back during playback asks first; choosing No leaves the run going.
        cleaner.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
        assertTrue(cleaner.isPlaying);
        start.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertFalse(cleaner.player.isPlaying());
        assertEquals(View.VISIBLE, cleaner.binding.layoutComplete.getVisibility());

        start.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(cleaner.isPlaying);
        assertEquals(cleaner.getString(R.string.cleaning_success), cleaner.binding.tvStatus.getText().toString());
        cleaner.onBackPressed();
        assertTrue(cleaner.isFinishing());
    }
}
