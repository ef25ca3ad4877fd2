/*
 * Writes the selected language and the onboarding flag through one PreferenceStore lookup, then
 * reads both back through a later getInstance call to check they persist in its SharedPreferences.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {
    @Test
    public void keepsLanguageAndOnboardingFlagAcrossNewInstance() {
        Context context = RuntimeEnvironment.getApplication();
        // Stored the way the language screen and the onboarding pages store them.
        PreferenceStore.getInstance(context).sharedPreferences.edit().putString("SELECTED_LANG", "fr").commit();
        PreferenceStore.getInstance(context).markDone("IS_ONBOARDING_FINISH");

        // The read defaults, "en" and false, differ from the stored values, so a missing entry
        // fails the assertions instead of passing by default.
        PreferenceStore store = PreferenceStore.getInstance(context);
        assertEquals("fr", store.sharedPreferences.getString("SELECTED_LANG", "en"));
        assertTrue(store.sharedPreferences.getBoolean("IS_ONBOARDING_FINISH", false));
    }
}
