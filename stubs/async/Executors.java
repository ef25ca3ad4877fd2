/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package async;

import java.util.concurrent.Executor;

public final class Executors {
    /** Runs each task at once, on the thread that hands it over. */
    public static final Executor DIRECT_EXECUTOR = Runnable::run;

    private Executors() {
    }
}
