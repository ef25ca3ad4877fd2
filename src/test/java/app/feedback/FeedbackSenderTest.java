/*
 * Checks FeedbackSender against a store client. Submitting shows the progress dialog until the
 * write completes and stores seven fields under the feedback path keyed by the date string. A
 * second submit from the same sender keeps the document id generated by the first.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import client.StoreClient;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackSenderTest {
    /**
     * Firebase is initialised for the activity before the sender is constructed; each test uses
     * its own activity.
     */
    private static FeedbackSender sender(Activity activity) {
        FirebaseApp.initializeApp(activity);
        return new FeedbackSender(activity);
    }

    /**
     * Reads a saved document back from the store client behind the sender's Firestore, keyed as
     * feedback/ followed by the date string.
     */
    private static Map<String, Object> stored(FeedbackSender sender, String date) {
        return ((StoreClient) sender.firestore.i.extra).documents.get("feedback/" + date);
    }

    @Test
    public void submitStoresFeedbackUnderItsDateAndClosesDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackSender sender = sender(activity);
        sender.submitFeedback(activity, "1.0", "Sound is still muffled", "Acme X1", "2026:12:16_08:00:00", "15", "3", "MainActivity");
        // The dialog is showing right after submitting, before the main looper has run the write's
        // completion.
        assertTrue(sender.progressDialog.isShowing());
        // Idling the looper completes the write and dismisses the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sender.progressDialog.isShowing());
        Map<String, Object> data = stored(sender, "2026:12:16_08:00:00");
        // Seven fields: the six values checked below plus the app version, which is only checked
        // for presence.
        assertEquals(7, data.size());
        assertEquals("Sound is still muffled", data.get("Description"));
        assertEquals("Acme X1", data.get("Device Model"));
        assertEquals("2026:12:16_08:00:00", data.get("Date"));
        assertEquals("15", data.get("OS Version"));
        assertEquals("3", data.get("Rate Star"));
        assertEquals("MainActivity", data.get("From Screen"));
        assertTrue(data.containsKey("App Version"));
    }

    @Test
    public void secondSubmitKeepsFirstPushId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackSender sender = sender(activity);
        sender.submitFeedback(activity, "1.0", "First message here", "Acme X1", "2026:12:16_08:01:00", "15", "2", "MainActivity");
        String firstId = sender.documentId;
        sender.submitFeedback(activity, "1.0", "Second message here", "Acme X1", "2026:12:16_08:02:00", "15", "4", "MainActivity");

        // The first submit generates a 20-character id.
        assertEquals(20, firstId.length());
        // The second submit reuses that id while storing its own description under its own date
        // string.
        assertEquals(firstId, sender.documentId);
        assertEquals("Second message here", stored(sender, "2026:12:16_08:02:00").get("Description"));
    }
}
