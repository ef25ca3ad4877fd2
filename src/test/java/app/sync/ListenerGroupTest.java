/*
 * Builds just enough Lottie structure to host a ListenerGroup: a composition parsed from a minimal
 * JSON string with no layers, a CompositionLayer over it, and a trim path whose start, end and
 * offset share one constant keyframe. A counting listener added to the group must fire once for
 * each of two animations the group exposes when they notify.
 */
package app.sync;

import static org.junit.Assert.assertEquals;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.parser.LayerParser;
import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ListenerGroupTest {
    @Test
    public void relaysAChangeOfAnyAnimationToItsListeners() {
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.7.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}", null).getValue();
        CompositionLayer layer = new CompositionLayer(new LottieDrawable(), LayerParser.parse(composition),
                composition.getLayers(), composition);
        // A single keyframe at 0 gives a constant value; reusing it for all three trim inputs
        // keeps the setup small.
        AnimatableFloatValue value = new AnimatableFloatValue(Collections.singletonList(new Keyframe<>(0f)));
        ListenerGroup group = new ListenerGroup(layer,
                new ShapeTrimPath("trim", ShapeTrimPath.Type.SIMULTANEOUSLY, value, value, value, false));
        AtomicInteger changes = new AtomicInteger();
        group.addListener(changes::incrementAndGet);

        // Each animation is notified directly, with no progress change, so only the relay from
        // animation to group listener is under test.
        group.endAnimation.notifyListeners();
        group.offsetAnimation.notifyListeners();

        assertEquals(2, changes.get());
    }
}
