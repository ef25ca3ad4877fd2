/*
 * Robolectric tests of SettingActivity. The tvLanguage row opens LanguageActivity, where picking
 * the first language and pressing ivDone starts MainActivity. Pressing back with no interstitial
 * held finishes the settings screen.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmefen.cleanermaster.waterremove.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Captured when the test instance is built, so restoreLocale can undo any default-locale
     * change made by picking a language.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void languageRowChangesTheLanguageAndReturnsHome() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.tvLanguage).performClick();
        Intent languageIntent = shadowOf(settings).getNextStartedActivity();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, languageIntent).setup().get();
        // Running posted main-thread work lets the language list bind its rows before row 0 is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) language.findViewById(R.id.rvLanguage)).findViewHolderForAdapterPosition(0).itemView.performClick();
        language.findViewById(R.id.ivDone).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesWhenNoInterstitialIsHeld() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // With no interstitial held, back goes straight to finishing.
        settings.onBackPressed();

        assertTrue(settings.isFinishing());
    }
}
