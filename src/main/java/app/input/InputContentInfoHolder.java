/*
 * Adapts the platform InputContentInfo to ContentInfoCompat by forwarding each call to the held
 * instance. One constructor wraps an existing object; the other builds a new one from a content
 * URI, a description and a link URI.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoHolder implements ContentInfoCompat {
    public final InputContentInfo info;

    public InputContentInfoHolder(Object obj) {
        // The argument must be an InputContentInfo, or this cast throws.
        info = (InputContentInfo) obj;
    }

    @Override
    public Object getInfo() {
        return info;
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public void requestPermission() {
        info.requestPermission();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    public InputContentInfoHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        info = new InputContentInfo(uri, clipDescription, uri2);
    }
}
