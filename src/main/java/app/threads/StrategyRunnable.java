package app.threads;

import android.os.StrictMode;

/**
 * The work a DefaultThreadFactory thread runs: a factory marked daemon forbids network access on
 * the thread, and whatever the work throws goes to the factory's strategy.
 */
public final class StrategyRunnable implements Runnable {
    public final DefaultThreadFactory factory;
    public final Runnable runnable;

    public StrategyRunnable(DefaultThreadFactory factory, Runnable runnable) {
        this.factory = factory;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        if (factory.daemon) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            runnable.run();
        } catch (Throwable t) {
            factory.uncaughtStrategy.handle(t);
        }
    }
}
