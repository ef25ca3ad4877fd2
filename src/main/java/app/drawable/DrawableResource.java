package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Type 0 is a plain drawable, and every other type is treated as a GifDrawable.
 */
public final class DrawableResource extends DrawableHolder {
    public final int type;

    public DrawableResource(Drawable drawable, int type) {
        super(drawable);
        this.type = type;
    }

    @Override
    public final Class getResourceClass() {
        switch (type) {
            case 0:
                return drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final int getSize() {
        int type = this.type;
        Drawable drawable = this.drawable;
        switch (type) {
            case 0:
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Estimates bytes at 4 per pixel, so a 100x50 drawable counts 20000. The result is
                // at least 1, so a drawable with zero size still has a positive size.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            default:
                // The size of an animated drawable is the raw data up to its limit, plus the block
                // array, plus 4 bytes per pixel entry, plus the loader's frame size.
                return ((GifDrawable) drawable).getSize();
        }
    }

    // Releases the frames, pending targets and pooled buffers of an animated drawable.
    @Override
    public final void recycle() {
        int type = this.type;
        Drawable drawable = this.drawable;
        switch (type) {
            case 0:
                return;
            default:
                GifDrawable gifDrawable = (GifDrawable) drawable;
                // Stopped before recycling; recycle clears the frame loader's callbacks, first
                // frame, pending targets and decoder buffers, each going back to its pool.
                gifDrawable.stop();
                gifDrawable.recycle();
                return;
        }
    }

    @Override
    public final void initialize() {
        int type = this.type;
        Drawable drawable = this.drawable;
        switch (type) {
            // Type 1 is taken as animated. Every other type checks the drawable's class, so bitmap
            // and animated drawables both get their first bitmap prepared for drawing.
            case 1:
                ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
                return;
            default:
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }
}
