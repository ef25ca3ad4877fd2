/*
 * Exercises DispatchRunnable with two kinds of owner: a target store, where it releases a target,
 * and a sound adapter, where it handles a list row. Releasing drops the target from both maps and
 * from storage and moves its referenced keys into the orphaned set; releasing the same id again
 * throws AssertionError.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.adapters.SoundAdapter;
import app.model.EntryKey;
import app.store.TargetRecord;
import app.store.TargetStore;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DispatchRunnableTest {
    @Test
    public void releasesATargetAndRefusesOneThatIsNotThere() {
        TargetStore store = new TargetStore();
        TargetRecord record = new TargetRecord("feedback query");
        EntryKey key = new EntryKey("feedback/1");
        // The store is filled by hand in every place the target lives: by id, by query, its
        // referenced keys and the stored target list.
        store.targetsById.put(7, record);
        store.targetIds.put("feedback query", 7);
        store.references.keysByTarget.put(7, new HashSet<>(Set.of(key)));
        store.storage.h().targets.add(record);

        new DispatchRunnable(store, 7, 7).run();

        assertNull(store.targetsById.get(7));
        assertTrue(store.targetIds.isEmpty());
        assertTrue(store.storage.h().targets.isEmpty());
        assertEquals(Set.of(key), store.storage.h().orphanedKeys);
        // Nothing is left under id 7, so a second release fails its assertion.
        assertThrows(AssertionError.class, () -> new DispatchRunnable(store, 7, 7).run());
    }

    @Test
    public void theAdRowOfTheSoundListPlaysNothing() {
        SoundAdapter adapter = new SoundAdapter();
        adapter.context = RuntimeEnvironment.getApplication();
        adapter.currentSound = "guitar";

        // For the ad row the runnable plays nothing, so no media player is created even though a
        // current sound is set.
        new DispatchRunnable(adapter, 2, 6).run();

        assertNull(adapter.mediaPlayer);
    }
}
