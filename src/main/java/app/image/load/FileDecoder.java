package app.image.load;

import java.io.IOException;

/**
 * Reads from a source through a StreamReader and returns its int result.
 */
public interface FileDecoder {
    int decode(StreamReader reader) throws IOException;
}
