package app.drawable;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import app.image.load.Options;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import java.io.IOException;
import java.util.List;

/**
 * What WebpAnimationCheck reads its headers with, and the decode of an animated WebP source.
 */
public final class WebpDecoderParams {
    public final List<ImageHeaderParser> imageHeaderParsers;
    public final ArrayPool arrayPool;

    public WebpDecoderParams(List<ImageHeaderParser> imageHeaderParsers, ArrayPool arrayPool) {
        this.imageHeaderParsers = imageHeaderParsers;
        this.arrayPool = arrayPool;
    }

    /**
     * Decodes the source at the requested size; anything but an animated drawable fails. The app's
     * options hold none of Glide's decode settings, so Glide's defaults apply.
     */
    public static Resource decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source,
                new DefaultOnHeaderDecodedListener(width, height, new com.bumptech.glide.load.Options()));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawable);
        }
        return new DrawableResource(drawable, 0);
    }
}
