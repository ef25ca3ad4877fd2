/*
 * Places a TextView with id 42 two levels below a FrameLayout root and checks the lookup returns
 * that exact view by id, and null for an id no view carries.
 */
package app.writes;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewFinderTest {
    @Test
    public void findsANestedViewAndAnswersNullForAMissingId() {
        Application context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        TextView label = new TextView(context);
        label.setId(42);
        row.addView(label);
        // The label sits inside row, not directly in root, so a search of root's direct children
        // alone would miss it.
        root.addView(row);

        assertSame(label, ViewFinder.findChildViewById(42, root));
        assertNull(ViewFinder.findChildViewById(43, root));
    }
}
