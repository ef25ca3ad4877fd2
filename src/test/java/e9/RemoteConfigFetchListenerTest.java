/*
 * Checks the remote config fetch listener against the app's own remote config instance. After a
 * completed fetch, PrefsHelper holds inter_all, and reading inter_all_count still gives the
 * caller's default "3". A listener completed with a failed task writes nothing, even for a key the
 * config holds.
 */
package e9;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.zalmefen.cleanermaster.waterremove.MyApplication;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigFetchListenerTest {
    @Test
    public void fetchedFlagReachesPrefsHelperAndMissingFlagGivesDefault() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // "0" is every caller's default for inter_all, so the value left in the shared remote
        // config changes no other test.
        app.remoteConfig.setDefaultsAsync(Collections.singletonMap("inter_all", "0"));
        app.remoteConfig.fetch().addOnCompleteListener(new RemoteConfigFetchListener(app, 0));
        // Idling the main looper lets the fetch finish and the listener run before PrefsHelper is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("0", PrefsHelper.getInstance(app).getString("inter_all", "unset"));
        assertEquals("3", PrefsHelper.getInstance(app).getString("inter_all_count", "3"));
    }

    @Test
    public void failedFetchStoresNothing() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The app's own start-up fetch completes first.
        shadowOf(Looper.getMainLooper()).idle();
        app.remoteConfig.setDefaultsAsync(Collections.singletonMap("failed_fetch_flag", "1"));
        // The listener is called directly with a failed task, so no real fetch is involved.
        new RemoteConfigFetchListener(app, 0).onComplete(Tasks.forException(new Exception("offline")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("unset", PrefsHelper.getInstance(app).getString("failed_fetch_flag", "unset"));
    }
}
