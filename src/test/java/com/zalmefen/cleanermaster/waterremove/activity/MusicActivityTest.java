/*
 * Robolectric test of MusicActivity's sound list. It waits for loadingDialog to close after the
 * background load, checks that seven sounds were loaded, and lays out the list. It then clicks row
 * 3's actionView and waits until the adapter's mediaPlayer plays the guitar sound at that
 * position.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SoundViewHolder;

import com.zalmefen.cleanermaster.waterremove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicActivityTest {

    @Test
    public void aRowPlaysItsSound() throws InterruptedException {
        // Every media source reports a 10000 ms duration and no preparation delay, so the shadow
        // player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        // The list loads on a worker thread for two seconds, then the dialog goes.
        for (int i = 0; i < 100 && activity.loadingDialog.isShowing(); i++) {
            // Real sleep lets the worker thread finish, and idling runs the main-thread work it
            // posts. The loop allows at most 100 rounds of 50 ms.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(7, activity.sounds.size());

        RecyclerView list = (RecyclerView) activity.binding.endView;
        // A RecyclerView binds view holders only after measure and layout. Without these calls,
        // the lookup of position 3 would find no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        SoundViewHolder row = (SoundViewHolder) list.findViewHolderForAdapterPosition(3);
        ((View) row.binding.actionView).performClick();
        // Playback starts after the click's work has run. The loop polls for up to 200 rounds of
        // 20 ms until the player exists and is playing.
        for (int i = 0; i < 200 && (activity.adapter.mediaPlayer == null || !activity.adapter.mediaPlayer.isPlaying()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.raw.guitar, shadowOf(activity.adapter.mediaPlayer).getSourceResId());
        assertTrue(activity.adapter.mediaPlayer.isPlaying());
        assertEquals(3, activity.adapter.playingPosition);
    }
}
