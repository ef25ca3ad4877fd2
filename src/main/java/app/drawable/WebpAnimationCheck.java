package app.drawable;

import android.graphics.ImageDecoder;
import android.support.v4.media.k_2;

import app.image.load.Options;
import app.image.load.ResourceDecoder;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import header.ImageTypes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ArrayPool;

import resource.Resource;

import util.Buffers;

/**
 * Kind 0 reads ByteBuffer input, and any other kind reads InputStream input. Data of the other
 * type fails the cast.
 */
public final class WebpAnimationCheck implements ResourceDecoder {
    public final int kind;
    public final k_2 params;

    public WebpAnimationCheck(k_2 params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final boolean handles(Object data, Options options) throws IOException {
        int kind = this.kind;
        k_2 params = this.params;
        switch (kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) data;
                // Only animated WebP returns true. Static WebP and every other format return
                // false, so other decoders can take them.
                return ImageTypes.fromBuffer((List) params.c, buffer) == ImageHeaderParser$ImageType.ANIMATED_WEBP;
            default:
                InputStream stream = (InputStream) data;
                List types = (List) params.c;
                // Reading the header from a stream uses params.d as the array pool.
                return ImageTypes.fromStream((ArrayPool) params.d, stream, types) == ImageHeaderParser$ImageType.ANIMATED_WEBP;
        }
    }

    @Override
    public final Resource decode(Object data, int width, int height, Options options) throws IOException {
        int kind = this.kind;
        k_2 params = this.params;
        switch (kind) {
            case 0: {
                ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) data);
                // Throws NullPointerException when params is null, even though k_2.p is called
                // statically.
                params.getClass();
                return k_2.p(source, width, height, options);
            }
            default: {
                // ImageDecoder.createSource takes a ByteBuffer here, so the stream is first
                // converted with Buffers.fromStream.
                ImageDecoder.Source source = ImageDecoder.createSource(Buffers.fromStream((InputStream) data));
                params.getClass();
                return k_2.p(source, width, height, options);
            }
        }
    }
}
