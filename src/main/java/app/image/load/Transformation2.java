/*
 * A cache Key that turns a Resource into one of the given output width and height, using a
 * Context.
 */
package app.image.load;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation2 extends Key {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
