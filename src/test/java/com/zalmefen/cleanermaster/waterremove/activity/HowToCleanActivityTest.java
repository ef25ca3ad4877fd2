/*
 * Follows the cleaning guide's next button and the mode picker's three controls, checking that
 * each click starts the expected activity by class name. The picker is built on its own rather
 * than from the intent the guide started.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.ManualWaterCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.HeadsetWelvoVanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HowToCleanActivityTest {

    @Test
    public void nextLeadsToSelectModeWhoseCardsOpenTheirScreensAndBackGoesHome() {
        HowToCleanActivity howTo = Robolectric.buildActivity(HowToCleanActivity.class).setup().get();

        howTo.binding.buttonB.performClick();

        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // activity started by the click just before it.
        assertEquals(SelectModeActivity.class.getName(), shadowOf(howTo).getNextStartedActivity().getComponent().getClassName());
        SelectModeActivity selectMode = Robolectric.buildActivity(SelectModeActivity.class).setup().get();
        selectMode.binding.cardB.performClick();
        assertEquals(ManualWaterCleanerActivity.class.getName(), shadowOf(selectMode).getNextStartedActivity().getComponent().getClassName());
        selectMode.binding.cardH.performClick();
        assertEquals(HeadsetWelvoVanActivity.class.getName(), shadowOf(selectMode).getNextStartedActivity().getComponent().getClassName());
        selectMode.binding.imageJ.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(selectMode).getNextStartedActivity().getComponent().getClassName());
    }
}
