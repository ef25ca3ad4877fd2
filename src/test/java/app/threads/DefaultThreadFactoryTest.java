/*
 * Checks that the thread factory names its threads with a counter in creation order and that a
 * created thread runs the given work.
 */
package app.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import executor.BaseThreadFactory;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DefaultThreadFactoryTest {
    @Test
    public void namesThreadsInOrderAndRunsTheirWork() throws Exception {
        DefaultThreadFactory factory = new DefaultThreadFactory(new BaseThreadFactory(), "disk", false);
        AtomicBoolean ran = new AtomicBoolean();
        Thread first = factory.newThread(() -> ran.set(true));
        Thread second = factory.newThread(() -> {
            throw new IllegalStateException("handed to the strategy");
        });
        // Names follow glide-<name>-thread-<n>, with n counting from 0 across this factory's
        // newThread calls.
        assertEquals("glide-disk-thread-0", first.getName());
        assertEquals("glide-disk-thread-1", second.getName());
        first.start();
        first.join();
        assertTrue(ran.get());
        // The second task throws; the test only requires that thread to start and be joined, not
        // that the exception reaches the test.
        second.start();
        second.join();
    }
}
