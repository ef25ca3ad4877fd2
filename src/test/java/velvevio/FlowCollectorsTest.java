/*
 * Exercises the package's flow pieces by collecting plain flows with runBlocking and recording the
 * emitted values in a list. CatchingFlow must hand an upstream failure to its action, which may
 * still emit, but must let a failure thrown by the downstream collector escape untouched.
 * FilterCollector drops values until the first one the predicate rejects, then passes everything
 * and sets its flag. ExceptionTransparentCollector stores a downstream failure in its reference
 * and rethrows it.
 */
package velvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlowCollectorsTest {
    private final List<Object> collected = new ArrayList<>();
    private final FlowCollector<Object> into = (value, continuation) -> {
        collected.add(value);
        return Unit.INSTANCE;
    };

    private static void collect(Flow<Object> flow, FlowCollector<Object> collector) throws InterruptedException {
        // Blocks the test thread until collection ends, so the values are already in the list, and
        // any failure is thrown from here when it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flow.collect(collector, continuation));
    }

    @Test
    public void catchingFlowHandsUpstreamFailureToActionWhichCanStillEmit() throws Exception {
        Flow<Object> failing = (collector, continuation) -> {
            collector.emit(1, continuation);
            throw new IllegalStateException("sensor gone");
        };
        // The action emits through the collector it is given, so its value lands after the 1
        // emitted before the failure.
        collect(new CatchingFlow(failing, (collector, cause, continuation) ->
                collector.emit("caught " + cause.getMessage(), continuation)), into);
        assertEquals(List.of(1, "caught sensor gone"), collected);
    }

    @Test
    public void catchingFlowRethrowsDownstreamFailureWithoutCallingAction() throws Exception {
        List<Throwable> handed = new ArrayList<>();
        FlowCollector<Object> full = (value, continuation) -> {
            throw new IllegalArgumentException("full at " + value);
        };
        try {
            collect(new CatchingFlow(FlowKt.flowOf(1, 2), (collector, cause, continuation) -> {
                handed.add(cause);
                return Unit.INSTANCE;
            }), full);
            fail("the downstream failure was swallowed");
        } catch (IllegalArgumentException expected) {
            // The first value already fails downstream, so 2 is never delivered and the action's
            // list stays empty.
            assertEquals("full at 1", expected.getMessage());
        }
        assertTrue(handed.isEmpty());
    }

    @Test
    public void filterCollectorSkipsUntilFirstValueFailingPredicate() throws Exception {
        Ref.BooleanRef passThrough = new Ref.BooleanRef();
        // Trace: 1 and 2 are under 3 and are dropped; 5 fails the predicate, sets the flag and is
        // passed; after that, 1 and 7 pass unchecked.
        collect(FlowKt.flowOf(1, 2, 5, 1, 7), new FilterCollector(passThrough, into,
                (value, continuation) -> (Integer) value < 3));
        assertEquals(List.of(5, 1, 7), collected);
        assertTrue(passThrough.element);
    }

    @Test
    public void exceptionTransparentCollectorRecordsAndRethrowsDownstreamFailure() throws Exception {
        IllegalStateException failure = new IllegalStateException("closed");
        Ref.ObjectRef<Throwable> handler = new Ref.ObjectRef<>();
        FlowCollector<Object> closed = (value, continuation) -> {
            throw failure;
        };
        try {
            collect(FlowKt.flowOf("a"), new ExceptionTransparentCollector(closed, handler));
            fail("the downstream failure was swallowed");
        } catch (IllegalStateException expected) {
            assertEquals("closed", expected.getMessage());
        }
        // The very same exception object is recorded, not a copy or a wrapper.
        assertSame(failure, handler.element);
        assertFalse(collected.contains("a"));
    }
}
