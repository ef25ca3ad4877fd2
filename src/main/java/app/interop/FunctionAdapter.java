package app.interop;

import kotlin.jvm.functions.Function1;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * Lets a one-argument callback act as a Lottie value callback, passing the frame info and the
 * result through unchanged.
 */
public final class FunctionAdapter implements SimpleLottieValueCallback {
    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object getValue(LottieFrameInfo input) {
        return this.function.invoke(input);
    }
}
