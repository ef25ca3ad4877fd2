/*
 * Drives the automatic cleaner screen in two modes picked by the ModeNumber extra. Each test
 * clicks layoutT to start a run, then keeps the main looper moving while the activity's own
 * threads post updates, until labelG shows the cleaning-success text. Both require the percent
 * label at 100% and the progress ring swept to 360 degrees; the sound-mode test also checks the
 * ring stood at 180 degrees while the label read 50%.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoCleanerActivityTest {

    private static AutoCleanerActivity open(String mode) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("ModeNumber", mode);
        // setup takes the activity through create, start and resume before the test touches its
        // binding.
        return Robolectric.buildActivity(AutoCleanerActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, while the cleaner's threads post to it. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms real sleep, about 5 seconds, each followed by running the
        // main looper's queued work.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void defaultModePlaysTheToneCountsDownAndEndsWithSuccess() throws Exception {
        AutoCleanerActivity activity = open("default");
        AtomicInteger percentUpdates = new AtomicInteger();
        activity.binding.labelI.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { percentUpdates.incrementAndGet(); }
        });

        activity.binding.layoutT.performClick();
        String success = activity.getString(R.string.cleaning_success);
        waitFor(() -> success.contentEquals(activity.binding.labelG.getText()) && percentUpdates.get() >= 2);

        // A countdown tick and the end both set the percent; the end leaves it full.
        assertEquals("100%", activity.binding.labelI.getText().toString());
        assertEquals(360f, ((CircleSeekBar) activity.binding.iconThree).getSweepAngle(), 0.01f);
        // The remaining time must have dropped below zero by the time success shows.
        assertTrue(activity.remainingSeconds < 0.0D);
    }

    @Test
    public void wetnessModePlaysItsSoundThroughTheRunToSuccess() throws Exception {
        // The player lasts as long as the shipped sound: its WAV header's data size over byte rate.
        ByteBuffer header;
        try (InputStream wav = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.cleaning_tone)) {
            // The first 44 bytes are read as a little-endian header, the layout of a plain PCM WAV
            // file.
            header = ByteBuffer.wrap(wav.readNBytes(44)).order(ByteOrder.LITTLE_ENDIAN);
        }
        // Offset 40 holds the data size and 28 the byte rate; for example 441000 bytes at 88200
        // bytes per second gives 5000 ms. The long literal keeps the multiply from overflowing
        // int.
        int millis = (int) (header.getInt(40) * 1000L / header.getInt(28));
        // Every media source then reports that duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
        AutoCleanerActivity activity = open("1");

        activity.binding.layoutT.performClick();
        assertTrue(activity.player.isPlaying());

        // The countdown ticks on its thread once a real second; the player's clock follows behind.
        String success = activity.getString(R.string.cleaning_success);
        CircleSeekBar ring = (CircleSeekBar) activity.binding.iconThree;
        float halfway = 0f;
        // Up to 800 rounds of 50 ms, about 40 seconds, ending early if the activity finishes or
        // success shows.
        for (int i = 0; i < 800 && !activity.isFinishing() && !success.contentEquals(activity.binding.labelG.getText()); i++) {
            Thread.sleep(50);
            // The looper clock advances by the same 50 ms each round, so posted timed work
            // proceeds alongside the real sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if ("50%".contentEquals(activity.binding.labelI.getText())) {
                // Kept from the last round whose label read 50%; it stays 0 if that text never
                // showed, failing the check below.
                halfway = ring.getSweepAngle();
            }
        }
        assertEquals(180f, halfway, 0.01f);
        assertEquals(360f, ring.getSweepAngle(), 0.01f);
        assertFalse(activity.isFinishing());
        assertEquals(success, activity.binding.labelG.getText().toString());
        assertEquals("100%", activity.binding.labelI.getText().toString());
    }
}
