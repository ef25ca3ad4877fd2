/*
 * Checks that a failed ad load through AdLoadCallback posts a single null to the application's
 * static open ad signal, which is how its observers learn that no ad is coming.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.zalmefen.cleanermaster.waterremove.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadCallbackTest {
    @Test
    public void failedLoadReachesTheOpenAdSignalObserverAsNull() {
        List<Object> seen = new ArrayList<>();
        Observer<Object> observer = seen::add;
        // observeForever has no lifecycle owner, so the observer is removed in finally to keep it
        // off the static signal in later tests.
        MyApplication.openAdSignal.observeForever(observer);
        try {
            // A null first argument and a null error are enough to drive the failure path.
            new AdLoadCallback(null, RuntimeEnvironment.getApplication()).onAdFailedToLoad(null);
            // Idling the main looper delivers the posted value before the checks.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, seen.size());
            assertNull(seen.get(0));
        } finally {
            MyApplication.openAdSignal.removeObserver(observer);
        }
    }
}
