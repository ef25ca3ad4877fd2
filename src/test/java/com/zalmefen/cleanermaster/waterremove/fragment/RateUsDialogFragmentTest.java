/*
 * Opens the rate-us dialog from the settings screen and submits it three times. No stars gives the
 * empty-rating toast, and three stars with a nine-character text gives the at-least-ten toast. A
 * long enough text is written to the in-memory store under a "feedback/" path keyed by the current
 * time to the second, with the stars and the screen name stored as strings, and the fragment's
 * rating is set back to 0.
 */
package com.zalmefen.cleanermaster.waterremove.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import client.StoreClient;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.SettingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateUsDialogFragmentTest {

    @Test
    public void refusesNoStarsAndShortFeedbackThenStoresGoodFeedback() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvRateUs).performClick();
        // The click commits the dialog fragment later rather than at once; idling the main looper
        // lets it be added, so the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        RateUsDialogFragment fragment = (RateUsDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("RateUsDialog");
        Dialog dialog = fragment.getDialog();
        EditText feedback = dialog.findViewById(R.id.edtSub);

        dialog.findViewById(R.id.btnRatePlayStore).performClick();
        assertEquals(settings.getString(R.string.empty_rate_msg), ShadowToast.getTextOfLatestToast());

        ((RatingBar) dialog.findViewById(R.id.rateBar)).setRating(3f);
        feedback.setText("too short");
        dialog.findViewById(R.id.btnRatePlayStore).performClick();
        assertEquals(settings.getString(R.string.at_least_ten), ShadowToast.getTextOfLatestToast());

        String before = now();
        feedback.setText("The tone pushed the water out");
        dialog.findViewById(R.id.btnRatePlayStore).performClick();
        StoreClient client = (StoreClient) fragment.feedbackHelper.firestore.i.extra;
        Map<String, Object> stored = client.documents.get("feedback/" + before);
        // The key is the time of the submit, to the second; if the clock ticked over between the
        // timestamp taken above and the write, the later second is tried.
        if (stored == null) {
            stored = client.documents.get("feedback/" + now());
        }
        assertEquals("The tone pushed the water out", stored.get("Description"));
        assertEquals("3", stored.get("Rate Star"));
        assertEquals("SettingActivity", stored.get("From Screen"));
        assertEquals(0, fragment.rating);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy:MM:dd_HH:mm:ss").format(new Date());
    }
}
