/*
 * Robolectric test that TipsActivity expands the card named by the "getVisibleLayoutId" extra. The
 * card tagged "Blower" must be expanded while the card tagged "Speaker" stays collapsed.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.utils.ExpandableCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TipsActivityTest {

    @Test
    public void tipsOpenTheCardTheExtraNames() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("getVisibleLayoutId", "Blower");
        TipsActivity tips = Robolectric.buildActivity(TipsActivity.class, intent).setup().get();

        // Running posted main-thread work lets the activity expand the card, which happens after
        // setup.
        shadowOf(Looper.getMainLooper()).idle();

        // findViewWithTag searches rootLayout and all its descendants and returns the first view
        // whose tag equals the string.
        ExpandableCardView blower = tips.findViewById(R.id.rootLayout).findViewWithTag("Blower");
        assertTrue(blower.isExpanded);
        assertFalse(((ExpandableCardView) tips.findViewById(R.id.rootLayout).findViewWithTag("Speaker")).isExpanded);
    }
}
