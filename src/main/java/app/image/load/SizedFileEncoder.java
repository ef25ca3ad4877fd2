/*
 * A FileEncoder that also reports a size for given Options.
 */
package app.image.load;

public interface SizedFileEncoder extends FileEncoder {
    int getSize(Options options);
}
