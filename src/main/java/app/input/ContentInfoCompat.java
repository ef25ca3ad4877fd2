package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * The accessors of one committed piece of rich content.
 */
public interface ContentInfoCompat {
    Object getInfo();

    Uri getContentUri();

    void requestPermission();

    ClipDescription getDescription();

    Uri getLinkUri();
}
