/*
 * Tests AdManager both as the interstitial shower and as a topic operation queue kept in
 * SharedPreferences. An interstitial with nothing loaded, or one due while the process is not
 * resumed, calls onNextAction once without counting a show. Closing a shown ad and then failing
 * the reload leaves the holder empty, and removing a queued item rewrites the stored queue.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads2.AdLoader2;
import app.ads4.AdLoadState;
import app.ads4.InterstitialAdItem;
import app.callback.AdListener2;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdManagerTest {

    @Test
    public void interstitialWithNothingLoadedGoesStraightOn() {
        int[] next = new int[1];
        // A new InterstitialAdItem holds no ad, so onNextAction is called synchronously, before
        // the assertion.
        AdManager.showInterstitialAd(RuntimeEnvironment.getApplication(), new InterstitialAdItem(4), new AdListener2() {
            @Override
            public void onNextAction() {
                next[0]++;
            }
        });
        assertEquals(1, next[0]);
    }

    /**
     * An item marked AD_LOADED whose stub ad reports a fixed unit id.
     */
    private static InterstitialAdItem loadedItem() {
        InterstitialAdItem item = new InterstitialAdItem(4);
        item.interstitialAd = new InterstitialAd() {
            @Override
            public String getAdUnitId() {
                return "interstitial";
            }
        };
        item.loadState = AdLoadState.AD_LOADED;
        return item;
    }

    @Test
    public void interstitialDueInTheBackgroundGoesStraightOn() {
        AdLoader2 loader = AdLoader2.getInstance();
        // The process lifecycle is moved below RESUMED for the call; the finally block restores
        // both the state and the interval so later tests see them unchanged.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        boolean resumed = process.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        int interval = loader.interstitialInterval;
        int[] next = new int[1];
        try {
            if (resumed) {
                process.setCurrentState(Lifecycle.State.STARTED);
            }
            // Interval 1 and count 0 make an interstitial due on this call, so the background
            // state is the only reason to skip it.
            loader.interstitialInterval = 1;
            loader.interstitialCount = 0;
            AdManager.showInterstitialAd(RuntimeEnvironment.getApplication(), loadedItem(), new AdListener2() {
                @Override
                public void onNextAction() {
                    next[0]++;
                }
            });
        } finally {
            loader.interstitialInterval = interval;
            if (resumed) {
                process.setCurrentState(Lifecycle.State.RESUMED);
            }
        }
        assertEquals(1, next[0]);
        // The count stays at 0, so a skipped show does not advance the interval.
        assertEquals(0, loader.interstitialCount);
    }

    @Test
    public void aFailedReloadAfterTheAdClosesLeavesTheHolderUnloaded() {
        InterstitialAdItem item = loadedItem();
        // Closing the ad starts a reload that fails in this environment; idling the looper
        // delivers that failure.
        new InterstitialShowCallback(new AdListener2() {
        }, RuntimeEnvironment.getApplication(), item).onAdClosed();
        shadowOf(Looper.getMainLooper()).idle();

        // The failed reload clears both the ad and its load state instead of leaving them marked
        // as loaded.
        assertNull(item.interstitialAd);
        assertNull(item.loadState);
    }

    @Test
    public void topicQueueIsReadFromAndWrittenBackToPreferences() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("topics", Context.MODE_PRIVATE);
        // The stored queue is the items joined by commas, each followed by one; S!news appears
        // twice.
        prefs.edit().putString("topic_operation_queue", "S!news,U!sports,S!news,").commit();
        // createQueue reads the string into the queue; Runnable::run makes each write-back run at
        // once on this thread, so the preferences can be checked right after.
        AdManager queue = AdManager.createQueue(prefs, Runnable::run);

        // Only the first S!news is removed, and the write-back keeps the remaining order with a
        // trailing separator.
        assertTrue(queue.removeQueuedItem("S!news"));
        assertEquals("U!sports,S!news,", prefs.getString("topic_operation_queue", null));
        // An item that is not queued returns false and the stored value is left as it was.
        assertFalse(queue.removeQueuedItem("S!weather"));
        assertEquals("U!sports,S!news,", prefs.getString("topic_operation_queue", null));
    }
}
