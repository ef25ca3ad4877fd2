/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package async;

import com.google.android.gms.tasks.Continuation;

public final class Continuations {
    /** Drops a task's result; a failure is passed on. */
    public static final Continuation<Object, Void> IGNORE_RESULT = task -> {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return null;
    };

    private Continuations() {
    }
}
