/*
 * Wraps an InputConnection so that content committed from the keyboard goes first to an
 * OnCommitContentListener. The wrapped connection only sees the call when the listener returns
 * false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final OnCommitContentListener callback;

    public CommitContentConnection(InputConnection inputConnection, OnCommitContentListener callback) {
        // false marks the wrapper as not mutable, so its target stays the given connection.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoCompat contentInfoCompat = null;
        if (inputContentInfo != null) {
            // Below API 25 no wrapper is built, so the listener gets null even when info was
            // passed.
            if (Build.VERSION.SDK_INT >= 25) {
                contentInfoCompat = InputContentInfoCompat.wrap(inputContentInfo);
            }
        }
        // True from the listener consumes the commit and the wrapped connection never sees it.
        if (callback.onCommitContent(contentInfoCompat, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
