package app.image.load;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads from a source through an ImageHeaderParser and returns its int result.
 */
public interface FileDecoder {
    int decode(ImageHeaderParser reader) throws IOException;
}
