/*
 * Checks that CommitContentConnection, wrapping a base input connection, hands content committed
 * by a keyboard to its listener with the same URI and reports the commit as consumed.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommitContentConnectionTest {
    @Test
    public void handsCommittedContentToItsListener() {
        List<Uri> received = new ArrayList<>();
        // The wrapped connection is a plain one over a bare view; the lambda records each content
        // URI it is given.
        CommitContentConnection connection = new CommitContentConnection(
                new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), false),
                (info, flags, opts) -> received.add(info.getContentUri()));
        Uri uri = Uri.parse("content://images/1");

        // Commits with flags 0 and no options bundle.
        boolean consumed = connection.commitContent(
                new InputContentInfo(uri, new ClipDescription("image", new String[]{"image/png"})), 0, null);

        // true tells the editor the content was taken, and the listener saw exactly this one URI.
        assertTrue(consumed);
        assertEquals(List.of(uri), received);
    }
}
