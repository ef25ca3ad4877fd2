package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.media.k_2;

import animated.AnimatedDrawable;
import animated.FrameLoader;
import animated.FrameTarget;

import com.bumptech.glide.q_2;

import decoder.FrameDecoder;

import pool.ArrayPool;
import pool.BitmapPool;

/**
 * Type 0 is a plain drawable, and every other type is treated as an AnimatedDrawable.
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
                return AnimatedDrawable.class;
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
                FrameLoader loader = ((AnimatedDrawable) drawable).state.frameLoader;
                FrameDecoder frameDecoder = (FrameDecoder) loader.decoder;
                // The size of an animated drawable is the raw data up to its limit, plus the block
                // array, plus 4 bytes per pixel entry, plus the loader's frameSize.
                int limit = frameDecoder.rawData.limit() + frameDecoder.block.length;
                return frameDecoder.pixels.length * 4 + limit + loader.frameSize;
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
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) drawable;
                // The drawable is stopped and flagged as recycled before any of its buffers go
                // back to a pool.
                animatedDrawable.stop();
                animatedDrawable.recycled = true;
                FrameLoader loader = animatedDrawable.state.frameLoader;
                // Callbacks are cleared first, so listeners stop getting frame notifications
                // during the release.
                loader.callbacks.clear();
                Bitmap firstFrame = loader.firstFrame;
                if (firstFrame != null) {
                    loader.bitmapPool.put(firstFrame);
                    // Each field is nulled after it goes back to its pool, so a second recycle
                    // finds nothing to return twice.
                    loader.firstFrame = null;
                }
                loader.running = false;
                FrameTarget current = loader.current;
                q_2 requestManager = loader.requestManager;
                // The current, next and pending targets are each released through the request
                // manager and then dropped. Null ones are skipped.
                if (current != null) {
                    requestManager.i(current);
                    loader.current = null;
                }
                FrameTarget next = loader.next;
                if (next != null) {
                    requestManager.i(next);
                    loader.next = null;
                }
                FrameTarget pending = loader.pending;
                if (pending != null) {
                    requestManager.i(pending);
                    loader.pending = null;
                }
                FrameDecoder frameDecoder = (FrameDecoder) loader.decoder;
                frameDecoder.currentFrame = null;
                byte[] block = frameDecoder.block;
                k_2 provider = frameDecoder.provider;
                // Arrays go back only when the provider has an array pool.
                if (block != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.d;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                int[] pixels = frameDecoder.pixels;
                if (pixels != null) {
                    ArrayPool arrayPool2 = (ArrayPool) provider.d;
                    if (arrayPool2 != null) {
                        arrayPool2.put(pixels);
                    }
                }
                Bitmap bitmap = frameDecoder.bitmap;
                if (bitmap != null) {
                    ((BitmapPool) provider.c).put(bitmap);
                }
                // Bitmap, raw data and previous frame are dropped whether or not a pool took them.
                frameDecoder.bitmap = null;
                frameDecoder.rawData = null;
                frameDecoder.previousFrame = null;
                byte[] indices = frameDecoder.indices;
                if (indices != null) {
                    ArrayPool arrayPool3 = (ArrayPool) provider.d;
                    if (arrayPool3 != null) {
                        arrayPool3.put(indices);
                    }
                }
                loader.cleared = true;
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
                ((AnimatedDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                return;
            default:
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof AnimatedDrawable) {
                    ((AnimatedDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }
}
