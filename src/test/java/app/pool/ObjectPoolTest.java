/*
 * Exercises the object pool's release and acquire rules: built with arguments 2 and 1, a repeated
 * release of one instance must throw IllegalStateException and acquires must return objects
 * last-released-first, then null once empty; built with 1 and 0, a release beyond the first must
 * return false rather than throw.
 */
package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObjectPoolTest {
    @Test
    public void checkedPoolRefusesSecondReleaseAndHandsBackLastReleased() {
        ObjectPool<Object> pool = new ObjectPool<>(2, 1);
        Object first = new Object();
        Object second = new Object();
        assertTrue(pool.release(first));
        assertTrue(pool.release(second));
        try {
            // Reaching the AssertionError means release accepted the duplicate; the expected
            // exception jumps past it, so the test goes on.
            pool.release(second);
            throw new AssertionError("second release of one instance was accepted");
        } catch (IllegalStateException expected) {
        }
        assertSame(second, pool.acquire());
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void plainPoolRefusesWhenFull() {
        ObjectPool<Object> pool = new ObjectPool<>(1, 0);
        assertTrue(pool.release(new Object()));
        assertFalse(pool.release(new Object()));
    }
}
