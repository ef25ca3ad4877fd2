package strategy;

import android.util.Log;

import app.threads.UncaughtThrowableStrategy;

/**
 * What a DefaultThreadFactory thread does with a throwable its work let through. Mode 1, the
 * default, logs it.
 */
public final class DefaultStrategy implements UncaughtThrowableStrategy {
    public final int mode;

    public DefaultStrategy(int mode) {
        this.mode = mode;
    }

    @Override
    public final void handle(Throwable throwable) {
        if (mode == 1 && throwable != null && Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }
}
