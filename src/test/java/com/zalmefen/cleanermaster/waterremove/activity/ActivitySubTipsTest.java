/*
 * Opens the sub-tips screen with the extra "WelvoVan" set to "dust_remover" and requires its
 * message view to show the tips_dust string, so the section shown follows the extra the opening
 * screen passes.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zalmefen.cleanermaster.waterremove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivitySubTipsTest {
    @Test
    public void subTipsShowTheSectionOfTheScreenThatOpensThem() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("WelvoVan", "dust_remover");
        ActivitySubTips subTips = Robolectric.buildActivity(ActivitySubTips.class, intent).setup().get();

        // Compared through getString, so the check holds in whatever locale the resources resolve.
        assertEquals(subTips.getString(R.string.tips_dust), ((TextView) subTips.findViewById(R.id.tvMessage)).getText().toString());
    }
}
