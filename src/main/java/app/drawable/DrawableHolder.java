/*
 * Wraps a non-null Drawable as a Glide resource that can also be initialized. When the drawable
 * has a constant state, get returns a new Drawable built from it, so each caller gets its own
 * instance. Otherwise get returns the same drawable every time.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableHolder implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable drawable2 = this.drawable;
        Drawable.ConstantState constantState = drawable2.getConstantState();
        if (constantState == null) {
            return drawable2;
        }
        return constantState.newDrawable();
    }
}
