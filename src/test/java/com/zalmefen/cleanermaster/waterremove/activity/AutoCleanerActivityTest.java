package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.zalmefen.cleanermaster.waterremove.R;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoCleanerActivityTest {

    private static AutoCleanerActivity open(String mode) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("ModeNumber", mode);
        return Robolectric.buildActivity(AutoCleanerActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, while the cleaner's threads post to it. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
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
        assertTrue(activity.remainingSeconds < 0.0D);
    }

    @Test
    public void wetnessModePlaysItsSoundAndGoesHomeWhenItEnds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        AutoCleanerActivity activity = open("1");

        activity.binding.layoutT.performClick();
        assertTrue(activity.player.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.remainingSeconds = -1.0D;
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
