/*
 * Handler contract for a Throwable, with one shared default instance.
 */
package app.threads;

import strategy.DefaultStrategy;

public interface UncaughtThrowableStrategy {
    public static final DefaultStrategy DEFAULT_STRATEGY = new DefaultStrategy(1);

    void handle(Throwable throwable);
}
