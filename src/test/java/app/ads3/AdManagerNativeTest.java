/*
 * Checks that loading the start screen's native ad into the rating layout ends, when no ad fills,
 * with the feature banner signal receiving one null and the large native ad layout hidden. The
 * test runs against a real StartActivity under Robolectric.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.callback.AdRequestConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdManagerNativeTest {

    @Test
    public void unfilledNativeClearsItsSignalAndHidesTheSlot() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        List<Object> values = new ArrayList<>();
        // Records every value the signal emits; observeForever needs no lifecycle owner.
        MyApplication.featureBannerSignal.observeForever(values::add);

        AdManager.loadNativeAd(activity, MyApplication.nativeStartScreenId, R.layout.native_rating, new AdRequestConfig(12));
        // Runs the work queued on the main looper by the load, so its results are delivered before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one emission, and it is null: the failure path clears the signal instead of
        // posting an ad.
        assertEquals(1, values.size());
        assertNull(values.get(0));
        // The large native slot is set to GONE, not just left empty.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutAdNativeLarge).getVisibility());
    }
}
