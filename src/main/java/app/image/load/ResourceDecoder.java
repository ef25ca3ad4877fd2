package app.image.load;

import java.io.IOException;

import u3.Resource;

/**
 * handles checks a source; decode turns it into a Resource for the given width and height.
 */
public interface ResourceDecoder {
    Resource decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}
