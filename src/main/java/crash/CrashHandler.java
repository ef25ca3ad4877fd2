/*
 * Wraps an existing uncaught-exception handler. Before passing each crash on, it checks the
 * throwable and its causes, and if InstrumentUtility.isFromFbOrMeta accepts any stack frame, it
 * runs ExceptionAnalyzer on the top-level throwable. It then saves one crash report built from
 * that throwable.
 */
package crash;

import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;
    public static final com.facebook.internal.instrument.crashreport.CrashHandler.Companion reporterFactory = com.facebook.internal.instrument.crashreport.CrashHandler.Companion;
    public static final String TAG = CrashHandler.class.getCanonicalName();
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler ueh) {
        this.defaultHandler = ueh;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // The loop ends at the end of the chain or when a throwable is its own cause, which would
        // otherwise loop forever.
        Throwable previous = null;
        // Walk the cause chain and report once if any frame matches
        outer:
        for (Throwable current = e; current != null && current != previous; current = current.getCause()) {
            StackTraceElement[] stackTrace = current.getStackTrace();
            int length = stackTrace.length;
            int i = 0;
            while (i < length) {
                StackTraceElement element = stackTrace[i];
                if (InstrumentUtility.isFromFbOrMeta(element)) {
                    ExceptionAnalyzer.execute(e);
                    InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save();
                    break outer;
                }
                i++;
            }
            previous = current;
        }
        // The wrapped handler runs whether or not a report was saved, so normal crash handling
        // still follows; if it is null, handling ends here.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        }
    }
}
