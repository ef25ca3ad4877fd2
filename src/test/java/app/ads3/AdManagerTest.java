package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads4.InterstitialAdItem;
import app.callback.AdListener2;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdManagerTest {

    @Test
    public void interstitialWithNothingLoadedGoesStraightOn() {
        int[] next = new int[1];
        AdManager.showInterstitialAd(RuntimeEnvironment.getApplication(), new InterstitialAdItem(4), new AdListener2() {
            @Override
            public void onNextAction() {
                next[0]++;
            }
        });
        assertEquals(1, next[0]);
    }

    @Test
    public void topicQueueIsReadFromAndWrittenBackToPreferences() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("topics", Context.MODE_PRIVATE);
        prefs.edit().putString("topic_operation_queue", "S!news,U!sports,S!news,").commit();
        AdManager queue = AdManager.createQueue(prefs, Runnable::run);

        assertTrue(queue.removeQueuedItem("S!news"));
        assertEquals("U!sports,S!news,", prefs.getString("topic_operation_queue", null));
        assertFalse(queue.removeQueuedItem("S!weather"));
        assertEquals("U!sports,S!news,", prefs.getString("topic_operation_queue", null));
    }
}
