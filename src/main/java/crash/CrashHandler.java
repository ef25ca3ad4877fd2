package crash;

import com.facebook.applinks.b_2;
import com.facebook.k0_2;

import f5.d_2;

/**
 * Reports first, then always hands the crash on to the previous default handler, so the usual
 * crash handling still happens.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;
    public static final k0_2 reporterFactory = new k0_2(27, 0);
    public static final String TAG = CrashHandler.class.getCanonicalName();
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler ueh) {
        this.defaultHandler = ueh;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Throwable previous = null;
        // Walk the cause chain and report once if any frame matches
        outer:
        for (Throwable current = e; current != null && current != previous; current = current.getCause()) {
            StackTraceElement[] stackTrace = current.getStackTrace();
            int length = stackTrace.length;
            int i = 0;
            while (i < length) {
                StackTraceElement element = stackTrace[i];
                if (d_2.L(element)) {
                    b_2.a(e);
                    ef.a_2.b(e, s5.a_2.CrashReport).b();
                    break outer;
                }
                i++;
            }
            previous = current;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        }
    }
}
