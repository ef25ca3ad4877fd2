/*
 * Thread factory that delegates thread construction, then renames each thread with a shared prefix
 * and a running counter. The factory keeps its daemon flag and the default uncaught-throwable
 * strategy, and hands itself to every StrategyRunnable it creates.
 */
package app.threads;

import executor.BaseThreadFactory;
import strategy.DefaultStrategy;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DefaultThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final AtomicInteger threadCount;
    public final UncaughtThrowableStrategy uncaughtStrategy;

    public DefaultThreadFactory(BaseThreadFactory factory, String name, boolean isDaemon) {
        DefaultStrategy defaultStrategy = UncaughtThrowableStrategy.DEFAULT_STRATEGY;
        this.threadCount = new AtomicInteger();
        this.delegate = factory;
        this.namePrefix = name;
        this.uncaughtStrategy = defaultStrategy;
        this.daemon = isDaemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // The delegate receives the runnable wrapped in a StrategyRunnable together with this
        // factory, never the bare runnable.
        StrategyRunnable task = new StrategyRunnable(this, runnable);
        Thread newThread = this.delegate.newThread(task);
        // getAndIncrement gives concurrent callers distinct numbers from 0; with prefix "source"
        // the threads are glide-source-thread-0, glide-source-thread-1, and so on.
        newThread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCount.getAndIncrement());
        return newThread;
    }
}
