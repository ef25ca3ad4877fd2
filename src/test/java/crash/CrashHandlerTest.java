/*
 * Checks the crash handler, wrapped around a lambda given as the previous handler that records the
 * thread and error it receives. An ordinary crash is passed straight on. With the Facebook SDK
 * initialised, a crash whose stack holds a com.facebook frame first leaves one exception report
 * file and is then passed on as the same object.
 */
package crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.InstrumentUtility;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CrashHandlerTest {
    /**
     * JUnit makes a new test instance for each method, so this list starts empty in every test.
     */
    private final List<Object> handedOn = new ArrayList<>();
    private final CrashHandler handler = new CrashHandler((thread, error) -> {
        handedOn.add(thread);
        handedOn.add(error);
    });

    @Test
    public void handsAppCrashOnToPreviousHandlerWithoutReport() {
        RuntimeException crash = new RuntimeException("app crash");
        handler.uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(Thread.currentThread(), crash), handedOn);
    }

    @Test
    public void savesCrashFromFacebookFrameAsReportThenHandsItOn() {
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        RuntimeException crash = new RuntimeException("sdk crash");
        crash.setStackTrace(new StackTraceElement[] {
                new StackTraceElement("com.facebook.appevents.AppEventsLogger", "flush", "AppEventsLogger.kt", 1)});
        handler.uncaughtException(Thread.currentThread(), crash);
        assertEquals(1, InstrumentUtility.listExceptionReportFiles().length);
        assertSame(crash, handedOn.get(1));
    }
}
