/*
 * Plays the headset tone for a shortened run and checks that the screen resets afterwards. The
 * duration is cut to one second and the start button is clicked. The test then polls real time,
 * first until the activity reports playing and exposes its AudioTrack, then, while idling the main
 * looper, until the start button is visible again.
 */
package com.zalmefen.cleanermaster.waterremove.activity.welvoVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.View;

import com.zalmefen.cleanermaster.waterremove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadsetWelvoVanActivityTest {

    @Test
    public void startPlaysTheStageToneForTheSetDurationAndResets() {
        HeadsetWelvoVanActivity activity = Robolectric.buildActivity(HeadsetWelvoVanActivity.class).setup().get();
        activity.durationSeconds = 1;
        long start = System.nanoTime();
        activity.binding.buttonF.performClick();
        AudioTrack track = null;
        while (track == null && System.nanoTime() - start < 5_000_000_000L) {
            // This loop does not idle the main looper, so it waits on real elapsed time, capped at
            // five seconds, for playback to begin.
            track = activity.isPlaying ? activity.audioTrack : null;
        }
        assertEquals(44100, track.getSampleRate());
        while (activity.binding.buttonF.getVisibility() != View.VISIBLE && System.nanoTime() - start < 10_000_000_000L) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // At least one real second has passed, matching the shortened duration set above.
        assertTrue(System.nanoTime() - start >= 1_000_000_000L);
        assertEquals(activity.getString(R.string.cleaning_success), activity.binding.labelE.getText().toString());
        assertEquals("100%", activity.binding.labelG.getText().toString());
        assertEquals(HeadsetWelvoVanActivity.DURATION_SECONDS, activity.durationSeconds);
        assertEquals(View.VISIBLE, activity.binding.buttonF.getVisibility());
    }
}
