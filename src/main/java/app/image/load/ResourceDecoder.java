/*
 * Decodes a source into a Resource of a requested size; handles tells whether the source is
 * accepted.
 */
package app.image.load;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {
    Resource decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}
