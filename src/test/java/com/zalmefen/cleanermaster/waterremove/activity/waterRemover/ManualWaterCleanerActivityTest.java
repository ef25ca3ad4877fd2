/*
 * Runs the manual water-cleaner screen through a clip that finishes on its own, then through a
 * restarted run stopped with a confirmation dialog. Every media source the player opens reports a
 * 2000 ms length, so advancing the main looper's virtual clock lets the clip end without real
 * waiting.
 */
package com.zalmefen.cleanermaster.waterremove.activity.waterRemover;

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
public class ManualWaterCleanerActivityTest {

    @Test
    public void startPlaysUntilTheEndAndStartAgainAsksBeforeStopping() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ManualWaterCleanerActivity cleaner = Robolectric.buildActivity(ManualWaterCleanerActivity.class).setup().get();
        View start = cleaner.findViewById(R.id.btnStart);

        start.performClick();
        assertTrue(cleaner.player.isPlaying());
        // Thirty seconds of virtual time is far past the 2000 ms clip, so the completion path has
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(cleaner.isPlaying);
        assertEquals(View.VISIBLE, cleaner.binding.layoutComplete.getVisibility());
        assertEquals(cleaner.getString(R.string.cleaning_success), cleaner.binding.tvStatus.getText().toString());

        start.performClick();
        // This tap lands while the restarted clip plays, so the test expects a dialog instead of a
        // direct stop.
        start.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertFalse(cleaner.isPlaying);
        assertFalse(cleaner.player.isPlaying());
        // A confirmed stop leaves the same end view as a finished run: progress hidden and
        // completion shown.
        assertEquals(View.GONE, cleaner.binding.layoutProgress.getVisibility());
        assertEquals(View.VISIBLE, cleaner.binding.layoutComplete.getVisibility());
    }
}
