/*
 * Contract for writing a model object into a file under given Options.
 */
package app.image.load;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object model, File file, Options options);
}
