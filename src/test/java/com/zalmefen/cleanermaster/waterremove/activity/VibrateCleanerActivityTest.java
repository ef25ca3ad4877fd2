/*
 * Robolectric test of VibrateCleanerActivity's timed clean. Each 500 ms tick requests a 150 ms
 * vibration, raises progress by 1 and fills the CircleSeekBar. After 100 the next tick cancels
 * vibration, shows the success text, sets result code 101 and finishes.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VibrateCleanerActivityTest {

    @Test
    public void vibratesOnEveryTickCountsToOneHundredAndFinishes() {
        // Only create() is run, and the ticks still start from it.
        VibrateCleanerActivity activity = Robolectric.buildActivity(VibrateCleanerActivity.class).create().get();
        ShadowVibrator vibrator = shadowOf(activity.vibrator);
        // Idling runs the first tick, which issues the first vibration.
        shadowOf(Looper.getMainLooper()).idle();
        // Each tick asks for a 150 ms vibration.
        assertEquals(150, vibrator.getMilliseconds());
        assertFalse(vibrator.isCancelled());

        // One tick every 500 ms adds 1%; the ring fills with it.
        CircleSeekBar ring = (CircleSeekBar) activity.binding.viewP;
        // Each round advances 500 ms of looper time, one tick, and stops once progress reaches 50.
        // At most 120 rounds are allowed.
        for (int i = 0; i < 120 && activity.progress < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Half progress gives half a circle: 50 / 100 × 360 = 180 degrees.
        assertEquals(180f, ring.getSweepAngle(), 0.01f);
        for (int i = 0; i < 120 && activity.progress < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(100, activity.progress);
        assertEquals(360f, ring.getSweepAngle(), 0.01f);
        assertEquals(" 100%", activity.binding.labelR.getText().toString());
        // Reaching 100 alone does not finish the activity; that needs one more tick.
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(vibrator.isCancelled());
        assertEquals(activity.getString(R.string.cleaning_success), activity.binding.labelR.getText().toString());
        assertEquals(101, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
