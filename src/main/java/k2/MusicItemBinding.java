/*
 * Holds the root card and the icon, description and title views of one row. All are final and set
 * once by the constructor.
 */
package k2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of one music list row.
 */
public final class MusicItemBinding {
    public final CardView root;
    public final ImageView iconView;
    public final TextView descriptionView;
    public final TextView titleView;

    public MusicItemBinding(CardView root, ImageView iconView, TextView descriptionView, TextView titleView) {
        this.root = root;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
}
