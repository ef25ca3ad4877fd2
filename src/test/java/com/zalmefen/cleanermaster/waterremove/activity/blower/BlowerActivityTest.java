/*
 * Robolectric test of BlowerActivity. The speed views set a level, and buttonB toggles blowing,
 * which starts sound, spin and vibration. While blowing, each speed choice swaps the sound and the
 * rotation period: viewH gives medium_blowing and 400 ms, imageD gives fast_blowing and 200 ms,
 * and viewG gives slow_blowing and 600 ms.
 */
package com.zalmefen.cleanermaster.waterremove.activity.blower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.zalmefen.cleanermaster.waterremove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlowerActivityTest {

    @Test
    public void speedsPickSoundAndSpinAndTheSwitchStartsAndStopsSoundAndVibration() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        BlowerActivity activity = Robolectric.buildActivity(BlowerActivity.class).setup().get();

        // Picking a speed while stopped only records the level and creates no player.
        activity.binding.viewH.performClick();
        assertEquals(2, activity.speedLevel);
        assertNull(activity.player);

        // Turning on builds the player for the current level, starts vibration and switches the
        // button text.
        activity.binding.buttonB.performClick();
        assertTrue(activity.isBlowing);
        assertTrue(activity.player.isPlaying());
        assertEquals(R.raw.medium_blowing, shadowOf(activity.player).getSourceResId());
        assertEquals(400, activity.getRotationAnimator().getDuration());
        assertTrue(shadowOf(activity.vibrator).isVibrating());
        assertEquals(activity.getString(R.string.turn_off__), activity.binding.buttonB.getText().toString());

        // Changing speed while blowing replaces the player's sound and the animator's duration
        // without stopping.
        activity.binding.imageD.performClick();
        assertEquals(R.raw.fast_blowing, shadowOf(activity.player).getSourceResId());
        assertEquals(200, activity.getRotationAnimator().getDuration());

        activity.binding.viewG.performClick();
        assertEquals(R.raw.slow_blowing, shadowOf(activity.player).getSourceResId());
        assertEquals(600, activity.getRotationAnimator().getDuration());

        // Turning off releases the player to null, cancels vibration and restores the button text.
        activity.binding.buttonB.performClick();
        assertNull(activity.player);
        assertTrue(shadowOf(activity.vibrator).isCancelled());
        assertEquals(activity.getString(R.string.turn_on__), activity.binding.buttonB.getText().toString());
    }
}
