package z4;

/**
 * Told which track of the music list was clicked, with its file path.
 */
public interface MusicItemListener {
    void onItemClick(int position, String path);
}
