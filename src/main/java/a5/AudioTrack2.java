package a5;

/**
 * One music track from the device's media store: title, album (shown as the description) and
 * file path.
 */
public final class AudioTrack2 {
    public final String title;
    public final String description;
    public final String path;

    public AudioTrack2(String title, String album, String path) {
        this.title = title;
        this.description = album;
        this.path = path;
    }
}
