/*
 * Robolectric test of VibrateTestingActivity. The player is loaded with test_sound at creation.
 * Clicking actionView toggles play and pause and swaps the message between test_msg_2 and
 * test_msg_1. The endView slider sets the loudness enhancer's target gain to its progress.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmefen.cleanermaster.waterremove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VibrateTestingActivityTest {

    @Test
    public void playsAndPausesTheTestSoundAndTheSliderSetsTheGain() throws InterruptedException {
        // Every source reports a 10000 ms duration and no preparation delay, so the shadow player
        // can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        VibrateTestingActivity activity = Robolectric.buildActivity(VibrateTestingActivity.class).setup().get();
        assertEquals(R.raw.test_sound, shadowOf(activity.mediaPlayer).getSourceResId());
        View play = (View) activity.binding.actionView;
        TextView message = (TextView) activity.binding.titleView;
        LottieAnimationView animation = (LottieAnimationView) activity.binding.detailView;
        // The Lottie composition loads off the main thread. Each round sleeps 50 ms and idles the
        // looper, for at most 100 rounds.
        for (int i = 0; i < 100 && animation.getComposition() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(animation.getComposition());

        // The first click starts playback, and the second pauses it.
        play.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(activity.getString(R.string.test_msg_2), message.getText().toString());

        play.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(activity.getString(R.string.test_msg_1), message.getText().toString());

        ((SeekBar) activity.binding.endView).setProgress(1200);
        assertEquals(1200f, activity.loudnessEnhancer.getTargetGain(), 0f);
    }
}
