/*
 * Tests the manual cleaner's tone through simulated knob touches. touch turns a knob value into a
 * point on a circle inside the knob and dispatches an event there, a listener on every AudioTrack
 * write keeps the latest buffer, and frequency estimates that buffer's pitch from zero crossings.
 * The main test requires the label and the written tone to follow seekValue times 1.25 and
 * stopping to clear the track and halt writes.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ProgressBar;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManualCleanerActivityTest {

    /** Touches the knob at the angle of the given value (0-1000 clockwise from the top). */
    public static void touch(CircleSeekBar knob, int action, int value) {
        // Value 1000 is a full turn: 400 maps to 144 degrees and 640 to about 230.
        double angle = Math.toRadians(value * 360.0 / 1000);
        float radius = Math.min(knob.getWidth(), knob.getHeight()) / 3f;
        float x = (float) (knob.getWidth() / 2f + radius * Math.sin(angle));
        // Sine for x and minus cosine for y put 0 at the top and turn clockwise, since screen y
        // grows downward; 250 gives the point right of centre.
        float y = (float) (knob.getHeight() / 2f - radius * Math.cos(angle));
        long now = SystemClock.uptimeMillis();
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * A wizard's knob tone plays, the knob is let go low (a pending stop), and the next touch must
     * stop the tone that played; the move that follows starts a new one.
     */
    public static void assertATouchAfterALowReleaseStopsTheTone(Class<? extends KnobToneActivity> screen) {
        ActivityController<? extends KnobToneActivity> controller = Robolectric.buildActivity(screen).setup();
        KnobToneActivity wizard = controller.get();
        try {
            wizard.findViewById(R.id.tvManual).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            CircleSeekBar knob = wizard.findViewById(R.id.knob);
            touch(knob, MotionEvent.ACTION_DOWN, 400);
            // The first track is kept, since the field may point at a new track after the next
            // touch.
            AudioTrack playing = wizard.audioTrack;
            assertEquals(AudioTrack.PLAYSTATE_PLAYING, playing.getPlayState());
            touch(knob, MotionEvent.ACTION_UP, 400);

            touch(knob, MotionEvent.ACTION_DOWN, 600);
            assertEquals(AudioTrack.PLAYSTATE_STOPPED, playing.getPlayState());
            assertEquals(AudioTrack.PLAYSTATE_PLAYING, wizard.audioTrack.getPlayState());
        } finally {
            // Tearing down in finally ends the activity even when an assertion fails.
            controller.pause().stop().destroy();
        }
    }

    /** The frequency of the 16-bit PCM sine in the buffer, from its zero crossings. */
    private static double frequency(byte[] pcm, int sampleRate) {
        int crossings = 0;
        short previous = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            // Little-endian: the low byte is masked to 0..255 and the high byte keeps its sign, so
            // bytes 0x00, 0x80 give -32768.
            short sample = (short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8));
            if (i > 0 && (previous < 0) != (sample < 0)) {
                crossings++;
            }
            previous = sample;
        }
        // A sine crosses zero twice per cycle; for example 4410 bytes at 44100 Hz are 2205
        // samples, 0.05 s, and 50 crossings there give 25 cycles, or 500 Hz.
        return crossings / 2.0 / (pcm.length / 2.0 / sampleRate);
    }

    private static byte[] nextBuffer(AtomicReference<byte[]> written) throws InterruptedException {
        written.set(null);
        // Polls up to 100 times at 20 ms, about 2 seconds, and returns null if no write arrived.
        for (int i = 0; i < 100 && written.get() == null; i++) {
            Thread.sleep(20);
        }
        return written.get();
    }

    @Test
    public void theToneFollowsTheKnobAndStops() throws Exception {
        AtomicReference<byte[]> written = new AtomicReference<>();
        AtomicInteger writes = new AtomicInteger();
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
            // A copy keeps the buffer as written, independent of later changes to the array passed
            // in.
            written.set(data.clone());
            writes.incrementAndGet();
        };
        ShadowAudioTrack.addAudioDataListener(listener);
        ManualCleanerActivity activity = Robolectric.buildActivity(ManualCleanerActivity.class).setup().get();
        try {
            CircleSeekBar knob = (CircleSeekBar) activity.binding.viewP;
            assertTrue(knob.getWidth() > 0);

            touch(knob, MotionEvent.ACTION_DOWN, 400);
            assertEquals("500.0", activity.binding.labelR.getText().toString());
            // The label shows seekValue times 1.25; with the knob at 400 that is the 500.0 checked
            // above.
            double hz = activity.seekValue * 1.25;
            assertEquals(String.valueOf(hz), activity.binding.labelR.getText().toString());
            assertEquals(hz, frequency(nextBuffer(written), activity.sampleRate), hz * 0.1);

            touch(knob, MotionEvent.ACTION_MOVE, 640);
            hz = activity.seekValue * 1.25;
            assertEquals(800.0, hz, 10.0);
            // One buffer is skipped, as it may have been written before the move took effect.
            nextBuffer(written);
            assertEquals(hz, frequency(nextBuffer(written), activity.sampleRate), hz * 0.1);
            touch(knob, MotionEvent.ACTION_UP, 640);

            // viewN stops the tone: the track field is cleared to null and the progress bar reset
            // to 0.
            activity.binding.viewN.performClick();
            assertNull(activity.audioTrack);
            assertEquals(0, ((ProgressBar) activity.binding.viewD).getProgress());
            int afterStop = writes.get();
            Thread.sleep(100);
            // No new writes within 100 ms show that writing stopped with the track.
            assertEquals(afterStop, writes.get());
        } finally {
            // The listener is registered statically on the shadow, so it is removed here lest it
            // record writes in later tests.
            ShadowAudioTrack.removeAudioDataListener(listener);
            activity.finish();
        }
    }
}
