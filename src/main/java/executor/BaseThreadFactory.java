package executor;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the threads under DefaultThreadFactory; each runs at background priority, one step more
 * favorable, before its work.
 */
public final class BaseThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
                runnable.run();
            }
        });
    }
}
