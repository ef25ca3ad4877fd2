/*
 * Checks that an ObserverAdapter hands each LiveData value to its Kotlin callback and stops
 * receiving once an adapter equal to it is removed.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObserverAdapterTest {
    @Test
    public void handsEachValueToItsCallbackUntilAnEqualAdapterIsRemoved() {
        List<Object> received = new ArrayList<>();
        Function1<Object, Unit> callback = value -> {
            received.add(value);
            return Unit.INSTANCE;
        };
        MutableLiveData<Object> signal = new MutableLiveData<>();
        // The first argument differs from the removing adapter's, so the equality that removal
        // needs rests on the callback alone.
        signal.observeForever(new ObserverAdapter(1, callback));
        signal.setValue("shown");
        // LiveData finds the observer to remove by equals: another adapter over the same callback.
        signal.removeObserver(new ObserverAdapter(2, callback));
        signal.setValue("after removal");
        // Only the value set before removal reached the callback.
        assertEquals(List.of("shown"), received);
    }
}
