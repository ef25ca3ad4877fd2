/*
 * Drives the startup initializer with stub initializers that record each create call in a shared
 * list. Requesting Top must create its dependency Base first and return Top's own result.
 * Requesting Ping, whose dependency chain loops through Pong back to Ping, must end in a
 * StartupException whose innermost cause reports a cycle.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppInitializerTest {
    /**
     * Static so the nested initializer classes can append to it; the single test relies on it
     * starting empty.
     */
    static final List<String> created = new ArrayList<>();

    public static class Base implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("base");
            return "base";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static class Top implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("top");
            return "top";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Base.class);
        }
    }

    /**
     * Ping and Pong inherit Top's create, so only their dependency lists, which point at each
     * other, differ from Top.
     */
    public static class Ping extends Top {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Pong.class);
        }
    }

    public static class Pong extends Top {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Ping.class);
        }
    }

    @Test
    public void runsDependenciesFirstAndRejectsACycle() {
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());

        assertEquals("top", initializer.initializeComponent(Top.class, new HashSet()));
        // Base precedes Top in the list because the dependency is created before the component
        // that names it.
        assertEquals(Arrays.asList("base", "top"), created);

        StartupException error = assertThrows(StartupException.class,
                () -> initializer.initializeComponent(Ping.class, new HashSet()));
        // The cycle message may sit under wrapping exceptions, so the loop walks getCause down to
        // the last throwable and checks that one.
        Throwable cause = error;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue(cause.getMessage().contains("Cycle detected"));
    }
}
