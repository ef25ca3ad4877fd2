/*
 * Checks that StartActivity's btnStart starts MainActivity, read from the intent Robolectric
 * records as the next started activity.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zalmefen.cleanermaster.waterremove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void startButtonOpensTheHomeScreen() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        // The click only records the start request, and the assertion reads it back from the
        // shadow.
        activity.findViewById(R.id.btnStart).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
