/*
 * Tests the language picker under the manifest's own application, as no application override is
 * configured. Confirming with nothing chosen must show a toast and neither save nor navigate;
 * choosing the row at position 4 and confirming must save its code and position, switch the
 * default locale and the activity's configuration to German, and open onboarding.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PreferenceStore;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.onbordingnew.OnBordingActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /**
     * Captured when the test instance is built, before either test changes the JVM default.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Choosing a language changes the process-wide default locale, so it is restored after
        // each test to keep later tests unaffected.
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void confirmingWithNoLanguageChosenAsksForOne() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();

        activity.findViewById(R.id.ivDone).performClick();

        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast());
        assertFalse(preferences(activity).contains("SELECTED_LANG"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void chosenLanguageIsSavedAppliedAndOnboardingOpens() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Running the queued work lets the RecyclerView lay out its rows; otherwise the view
        // holder looked up below could be null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvLanguage);

        // Row 4 is German.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        activity.findViewById(R.id.ivDone).performClick();

        assertEquals("de", preferences(activity).getString("SELECTED_LANG", null));
        assertEquals(4, preferences(activity).getInt("SELECTED_LANG_POS", -1));
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnBordingActivity.class.getName(), next.getComponent().getClassName());
    }

    private static SharedPreferences preferences(LanguageActivity activity) {
        // Reads the same SharedPreferences the store exposes, where the activity saves under
        // SELECTED_LANG and SELECTED_LANG_POS.
        return PreferenceStore.getInstance(activity).sharedPreferences;
    }
}
