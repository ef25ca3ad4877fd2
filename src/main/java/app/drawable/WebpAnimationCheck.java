/*
 * Decides whether image data is an animated WebP and, if it is, decodes it through the platform
 * ImageDecoder. The kind field picks the input form: 0 means a ByteBuffer and any other value
 * means an InputStream. Both handles and decode use params for the header parsers, the array pool
 * and the static decode step.
 */
package app.drawable;

import android.graphics.ImageDecoder;

import app.image.load.Options;
import app.image.load.ResourceDecoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WebpAnimationCheck implements ResourceDecoder {
    /**
     * Chosen at construction and never changed. handles and decode cast data to match it, so
     * passing a ByteBuffer when kind is not 0, or a stream when kind is 0, fails with
     * ClassCastException.
     */
    public final int kind;
    public final WebpDecoderParams params;

    public WebpAnimationCheck(WebpDecoderParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final boolean handles(Object data, Options options) throws IOException {
        int kind = this.kind;
        WebpDecoderParams params = this.params;
        switch (kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) data;
                // Only the ANIMATED_WEBP type returns true. A static WebP or any other format
                // returns false.
                return ImageHeaderParserUtils.getType(params.imageHeaderParsers, buffer) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
            default:
                InputStream stream = (InputStream) data;
                // Reading the header from a stream uses params.arrayPool as the array pool.
                return ImageHeaderParserUtils.getType(params.imageHeaderParsers, stream, params.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    @Override
    public final Resource decode(Object data, int width, int height, Options options) throws IOException {
        int kind = this.kind;
        WebpDecoderParams params = this.params;
        switch (kind) {
            case 0: {
                ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) data);
                // Throws NullPointerException when params is null, even though decode is called
                // statically.
                params.getClass();
                // width and height are passed through unchanged, together with the options.
                return WebpDecoderParams.decode(source, width, height, options);
            }
            default: {
                // ImageDecoder.createSource takes a ByteBuffer here, so the stream is first
                // converted with ByteBufferUtil.fromStream.
                ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) data));
                params.getClass();
                return WebpDecoderParams.decode(source, width, height, options);
            }
        }
    }
}
