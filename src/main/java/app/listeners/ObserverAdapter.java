/*
 * onChanged hands each observed value straight to the stored Kotlin function. equals and hashCode
 * are based on that function, so two adapters wrapping the same function compare equal wherever
 * observers are compared with equals. Every switch branch in every method behaves the same, so the
 * int changes nothing.
 */
package app.listeners;

// Wraps a one-argument function as a LiveData observer.
public final class ObserverAdapter implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {

    /**
     * Branch selector; every value leads to the same behaviour in each method.
     */
    public final int callbackmethod;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The callback is stored as given in every branch. It is not checked for null, so a null
     * callback throws NullPointerException at the first onChanged or hashCode call.
     */
    public ObserverAdapter(int i, kotlin.jvm.functions.Function1 callback1) {
        this.callbackmethod = i;
        switch (i) {
            case 1: {
                this.callback = callback1;
                break;
            }
            case 2: {
                this.callback = callback1;
                break;
            }
            case 3: {
                this.callback = callback1;
                break;
            }
            default: {
                this.callback = callback1;
                break;
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackmethod) {
            case 0: {
                this.callback.invoke(obj);
                break;
            }
            case 1: {
                this.callback.invoke(obj);
                break;
            }
            case 2: {
                this.callback.invoke(obj);
                break;
            }
            default: {
                this.callback.invoke(obj);
                break;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.callbackmethod) {
            case 0: {
                // Two adapters are equal when their callbacks match by Intrinsics.areEqual, which
                // also treats two nulls as equal; anything that is not both an Observer and a
                // FunctionAdapter is unequal.
                if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((ObserverAdapter) obj).callback);
                }
                return false;
            }
            case 1: {
                if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((ObserverAdapter) obj).callback);
                }
                return false;
            }
            case 2: {
                if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((ObserverAdapter) obj).callback);
                }
                return false;
            }
            default: {
                if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.callback, ((ObserverAdapter) obj).callback);
                }
                return false;
            }
        }
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        // The hash matches equals: equal adapters share a callback and therefore share its hash.
        switch (this.callbackmethod) {
            case 0: {
                return this.callback.hashCode();
            }
            case 1: {
                return this.callback.hashCode();
            }
            case 2: {
                return this.callback.hashCode();
            }
            default: {
                return this.callback.hashCode();
            }
        }
    }
}
