/*
 * Checks that the home screen's volume buttons step the media stream volume by one per click and
 * keep the seek bar in step, and that back opens the exit bottom sheet.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void volumeButtonsMoveTheMediaVolume() {
        AudioManager audioManager = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // Set before the activity is built so the seek bar starts from 5: one raise gives 6, two
        // lowers then give 4.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.binding.imageP.performClick();
        assertEquals(6, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(6, activity.binding.seekBar.getProgress());

        activity.binding.imageO.performClick();
        activity.binding.imageO.performClick();
        assertEquals(4, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(4, activity.binding.seekBar.getProgress());
    }

    @Test
    public void backShowsTheExitSheet() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.onBackPressed();
        // Running the looper lets any pending fragment transaction complete before the lookup by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ExitBottomSheet"));
    }
}
