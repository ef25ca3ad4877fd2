package app.input;

/**
 * Told once when the consent flow has finished, whichever way it ended; the owner that starts the
 * flow overrides onComplete to go on.
 */
public class CommitContentListener {
    public final Object owner;
    public final int kind;

    public CommitContentListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onComplete() {
    }
}
