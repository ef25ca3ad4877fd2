/*
 * Checks that a drawable resource hands out a new drawable built from the original's constant
 * state, reports BitmapDrawable as its class, and sizes a bitmap drawable at four bytes per pixel.
 */
package app.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DrawableResourceTest {
    @Test
    public void copiesADrawableWithConstantStateAndSizesItAtFourBytesAPixel() {
        BitmapDrawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888));
        DrawableResource resource = new DrawableResource(drawable, 0);
        Object copy = resource.get();
        // get returns a new drawable each time instead of handing the original out.
        assertNotSame(drawable, copy);
        assertTrue(copy instanceof BitmapDrawable);
        assertEquals(BitmapDrawable.class, resource.getResourceClass());
        // A 10 by 5 ARGB_8888 bitmap has 50 pixels at 4 bytes each, so its size is 200.
        assertEquals(10 * 5 * 4, resource.getSize());
    }
}
