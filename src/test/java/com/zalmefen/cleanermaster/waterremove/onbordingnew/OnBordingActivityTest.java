/*
 * Tests the onboarding pager. Jumping to the last page and tapping its Next marks onboarding
 * finished in preferences, starts MainActivity and finishes the screen. A second test attaches a
 * StartFragment_3 by hand and detaches it, so its view is destroyed while its binding still points
 * at the old views. It then fires the shared onboarding signal and expects the old ad slot to be
 * left untouched.
 */
package com.zalmefen.cleanermaster.waterremove.onbordingnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.prefs.PreferenceStore;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.activity.MainActivity;
import com.zalmefen.cleanermaster.waterremove.onbording.StartFragment_3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBordingActivityTest {

    @Test
    public void lastPageFinishesOnboardingAndOpensHome() {
        OnBordingActivity activity = Robolectric.buildActivity(OnBordingActivity.class).setup().get();
        int lastPage = activity.binding.viewPager.getAdapter().getItemCount() - 1;

        activity.binding.viewPager.setCurrentItem(lastPage, false);
        // The pager creates its page fragments through the main looper, so the looper is idled
        // before the last page's fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        StartFragment_3 page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StartFragment_3) {
                page = (StartFragment_3) fragment;
            }
        }
        page.bindings.tvNext.performClick();

        assertTrue(PreferenceStore.getInstance(activity).sharedPreferences.getBoolean("IS_ONBOARDING_FINISH", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageWhoseViewIsGoneNoLongerHearsItsAdSignal() {
        OnBordingActivity activity = Robolectric.buildActivity(OnBordingActivity.class).setup().get();
        StartFragment_3 page = new StartFragment_3();
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.beginTransaction().add(android.R.id.content, page).commitNow();
        fragments.beginTransaction().detach(page).commitNow();
        View oldSlot = page.bindings.layoutAdNativeLarge;
        oldSlot.setVisibility(View.VISIBLE);

        // The old slot was set VISIBLE first, so any reaction of the detached page to this value
        // would show up as a different visibility.
        MyApplication.onboardingSignalThree.setValue(null);

        assertEquals(View.VISIBLE, oldSlot.getVisibility());
    }
}
