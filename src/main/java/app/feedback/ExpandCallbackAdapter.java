/*
 * Wraps an ExpandStateCallback as an ExpandListener; ExpandAnimation casts the listener back to
 * reach it.
 */
package app.feedback;

import listeners.ExpandStateCallback;

public final class ExpandCallbackAdapter implements ExpandListener {
    public final ExpandStateCallback callback;

    public ExpandCallbackAdapter(ExpandStateCallback expandStateCallback) {
        this.callback = expandStateCallback;
    }
}
