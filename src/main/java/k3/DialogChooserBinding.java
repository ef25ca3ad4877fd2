package k3;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of one language row: flag, check mark, row layout and name.
 */
public final class DialogChooserBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView iconView;
    public final ImageView selectorView;
    public final RelativeLayout rowLayout;
    public final AppCompatTextView labelView;

    /**
     * variant only tells the layouts apart at the call site; it is not kept.
     */
    public DialogChooserBinding(ConstraintLayout root, ShapeableImageView iconView, ImageView selectorView, RelativeLayout rowLayout, AppCompatTextView labelView, int variant) {
        this.root = root;
        this.iconView = iconView;
        this.selectorView = selectorView;
        this.rowLayout = rowLayout;
        this.labelView = labelView;
    }
}
