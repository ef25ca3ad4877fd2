/*
 * Robolectric tests of MicroPhoneActivity's recording path. The first test clicks holderM with no
 * audio permission and expects a toast instead of a recording. The second test installs a
 * ShadowAudioRecord source before the click so that every read is fed from it, and grants
 * RECORD_AUDIO. It then pumps the main looper until viewD and holderO show the levels derived from
 * that source, and stops the recording through imageA.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zalmefen.cleanermaster.waterremove.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MicroPhoneActivityTest {

    @Test
    public void withoutThePermissionItAsksForIt() {
        // setup() runs the activity through create, start and resume, so the views and click
        // listeners are live before the click.
        MicroPhoneActivity activity = Robolectric.buildActivity(MicroPhoneActivity.class).setup().get();
        ((ImageView) activity.binding.holderM).performClick();
        // The test grants no permission, so the click takes the denied branch and shows this
        // toast.
        assertEquals(activity.getString(R.string.please_grant_permission), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isRecording);
        // No AudioRecord is created when permission is missing.
        assertNull(activity.audioRecord);
    }

    @Test
    public void recordsAndMovesBothBars() throws InterruptedException {
        // Each read gives peaks of +3000 and -1200: bars at 3000 / 60 = 50 and 1200 / 60 = 20.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                // Even positions get +3000 and odd positions get -1200, starting at the given
                // offset, so every buffer holds both peaks.
                for (int i = 0; i < sizeInShorts; i++) {
                    audioData[offsetInShorts + i] = (short) (i % 2 == 0 ? 3000 : -1200);
                }
                try {
                    // Pausing for 20 ms per read keeps the recording thread from spinning. The
                    // interrupt flag is restored so that a stop request is not lost.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Reporting the full size tells the reader that the whole request was filled.
                return sizeInShorts;
            }
        });
        MicroPhoneActivity activity = Robolectric.buildActivity(MicroPhoneActivity.class).setup().get();
        // The grant comes after setup and before the click, because the click is where permission
        // is checked.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A buffer of whole stereo 16-bit frames, as a device's minimum size is.
        activity.bufferSize = 4096;
        ((ImageView) activity.binding.holderM).performClick();
        assertTrue(activity.isRecording);
        assertEquals(View.VISIBLE, activity.binding.layoutE.getVisibility());

        ProgressBar first = (ProgressBar) activity.binding.viewD;
        ProgressBar second = (ProgressBar) activity.binding.holderO;
        // Each round sleeps 20 ms of real time so the recording thread can read, then runs 200 ms
        // of main-looper time for the posted bar updates. The loop stops early once both bars
        // reach 50 and 20, and gives up after 50 rounds.
        for (int i = 0; i < 50 && (first.getProgress() != 50 || second.getProgress() != 20); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(50, first.getProgress());
        assertEquals(20, second.getProgress());

        // Clicking imageA stops recording and finishes the activity.
        activity.binding.imageA.performClick();
        assertFalse(activity.isRecording);
        assertTrue(activity.isFinishing());
    }
}
