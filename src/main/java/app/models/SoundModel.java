package app.models;

/**
 * One built-in test sound: its name, its kind (shown as the title) and its length in seconds.
 */
public final class SoundModel {
    public final String name;
    public final String title;
    public final int duration;

    public SoundModel(String name, String title, int duration) {
        this.name = name;
        this.title = title;
        this.duration = duration;
    }
}
