/*
 * Robolectric tests of SplashScreenActivity routing and ad slots. The first test shows that each
 * new splash starts LanguageActivity until SELECTED_LANG is stored, then OnBordingActivity until
 * IS_ONBOARDING_FINISH is true, then MainActivity. The second test stores two preferences and
 * observes five MyApplication LiveData slots. It walks splash, language, every onboarding page,
 * main, the exit sheet and the thanks sheet, checks that each native ad layout shown is GONE, and
 * requires that every slot emitted. open and nextScreen capture the next started intent and build
 * the activity it names.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.prefs.PrefsHelper;
import app.prefs.PreferenceStore;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.fragment.ExitBottomSheetFragment;
import com.zalmefen.cleanermaster.waterremove.fragment.ThanksBottomSheetFragment;
import com.zalmefen.cleanermaster.waterremove.onbording.StartFragment_3;
import com.zalmefen.cleanermaster.waterremove.onbordingnew.NativeFullScreen1;
import com.zalmefen.cleanermaster.waterremove.onbordingnew.OnBordingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void opensLanguageThenOnboardingThenHome() {
        // commit() writes synchronously, so each following splash reads the value just stored.
        SharedPreferences preferences = PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).sharedPreferences;

        assertEquals(LanguageActivity.class.getName(), nextScreen());
        preferences.edit().putString("SELECTED_LANG", "en").commit();
        assertEquals(OnBordingActivity.class.getName(), nextScreen());
        preferences.edit().putBoolean("IS_ONBOARDING_FINISH", true).commit();
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void firstRunLoadsEverySlotAndHidesThoseWithNoFill() {
        // The preferences are stored before the splash is built so it reads them on its first run.
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).sharedPreferences.edit()
                .putString("open_splash", "2").putString("tag_thanks_dialog_banner_type", "1").commit();
        List<LiveData<Object>> slots = Arrays.asList(MyApplication.nativeLanguageSignalOne, MyApplication.fullScreenSignalOne,
                MyApplication.onboardingSignalThree, MyApplication.nativeExitSignal, MyApplication.resumeAdSignal);
        List<LiveData<Object>> answered = new ArrayList<>();
        for (LiveData<Object> slot : slots) {
            // observeForever delivers a slot's current value at once if it already holds one. The
            // list is therefore cleared next, so only values emitted during this flow count.
            slot.observeForever(value -> answered.add(slot));
        }
        answered.clear();

        // The app-open stand-in answers "no fill" long before the splash's 20 s timeout.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Six seconds of main-looper time lets the splash finish its waits and start the next
        // screen.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        LanguageActivity language = open(LanguageActivity.class, splash);
        ((RecyclerView) language.findViewById(R.id.rvLanguage)).findViewHolderForAdapterPosition(0).itemView.performClick();
        language.findViewById(R.id.ivDone).performClick();
        OnBordingActivity onboarding = open(OnBordingActivity.class, language);
        ViewPager2 pager = onboarding.binding.viewPager;
        Fragment page = null;
        // Page 0 is already shown, so paging starts at 1. The false flag jumps without smooth
        // scrolling, and the idle creates the page's fragment.
        for (int i = 1; i < pager.getAdapter().getItemCount(); i++) {
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which by
            // default equals the position.
            page = onboarding.getSupportFragmentManager().findFragmentByTag("f" + i);
            if (i == 1) {
                assertEquals(View.GONE, ((NativeFullScreen1) page).binding.layoutAdNativeLarge.getVisibility());
            }
        }
        // After the loop, page holds the last page. With a single-page adapter it would still be
        // null.
        StartFragment_3 lastPage = (StartFragment_3) page;
        assertEquals(View.GONE, lastPage.bindings.layoutAdNativeLarge.getVisibility());
        lastPage.bindings.tvNext.performClick();
        MainActivity main = open(MainActivity.class, onboarding);
        // Back on the home screen shows the exit sheet rather than leaving, and the idle commits
        // its fragment so the tag lookup finds it.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        ExitBottomSheetFragment exit = (ExitBottomSheetFragment) main.getSupportFragmentManager().findFragmentByTag("ExitBottomSheet");
        assertEquals(View.GONE, exit.binding.layoutAdNativeLarge.getVisibility());
        exit.binding.btnRateUs.performClick();
        ShadowLooper.idleMainLooper();

        ThanksBottomSheetFragment thanks = (ThanksBottomSheetFragment) main.getSupportFragmentManager().findFragmentByTag("ThanksBottomSheet");
        assertEquals(View.GONE, thanks.binding.layoutAdNativeLarge.getVisibility());
        // containsAll ignores duplicates and order, so this only requires that each slot emitted
        // at least once.
        assertTrue(answered.containsAll(slots));
    }

    /** Starts the screen that from opened, which must be of the given type. */
    private static <T extends Activity> T open(Class<T> type, Activity from) {
        // The intent must already have been started by from, and its component must match type
        // before the activity is built. The idle runs any work the new screen posts during setup.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String nextScreen() {
        // A fresh splash is built on each call, so it reads whatever preferences are stored at
        // that moment.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
