package androidx.appcompat.widget;

import android.view.View;

/**
 * The splash screen's view holder: its root and, as b, the banner container.
 */
public final class x_2 {
    public final View root;
    public final View b;

    public x_2(View root, View b) {
        this.root = root;
        this.b = b;
    }
}
