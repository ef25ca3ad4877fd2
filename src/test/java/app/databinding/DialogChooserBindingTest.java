/*
 * Inflates the chooser dialog binding under the app theme and checks that its root field and both
 * button fields are the views carrying the root, confirm and close ids.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;


import com.zalmefen.cleanermaster.waterremove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogChooserBindingTest {
    @Test
    public void inflatedNoHeadsetDialogExposesRootConfirmAndClose() {
        Application context = RuntimeEnvironment.getApplication();
        // The layout is inflated against the app theme instead of the bare application's.
        context.setTheme(R.style.AppTheme);
        DialogChooserBinding binding = DialogChooserBinding.inflate(LayoutInflater.from(context));

        assertEquals(R.id.rootLayout, binding.rootLayout.getId());
        // firstButton is the confirm button and dismissButton the close image, both found inside
        // the root layout.
        assertSame(binding.firstButton, binding.rootLayout.findViewById(R.id.btnConfirm));
        assertSame(binding.dismissButton, binding.rootLayout.findViewById(R.id.imgClose));
    }
}
