package app.interop;

import functions.Callback1;

import transform.TransformInput;
import transform.Transformer;

/**
 * Lets a one-argument callback act as a Transformer, passing the input and the result through
 * unchanged.
 */
public final class FunctionAdapter implements Transformer {
    public final Callback1 function;

    public FunctionAdapter(Callback1 function) {
        this.function = function;
    }

    @Override
    public final Object transform(TransformInput input) {
        return this.function.invoke(input);
    }
}
