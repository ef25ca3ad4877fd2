/*
 * Inflates the dialog layout and checks for the two required children. It wraps the root and those
 * children, or fails naming the first one the layout lacks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmefen.cleanermaster.waterremove.R;

import app.writes.ViewFinder;

/**
 * Views of the no-headset dialog (R.layout.dialog_chooser): its root, the connect button and the
 * close icon.
 */
public final class DialogChooserBinding {
    public final RelativeLayout rootLayout;
    public final TextView firstButton;
    public final ImageView dismissButton;

    public DialogChooserBinding(RelativeLayout rootLayout, TextView firstButton, ImageView dismissButton) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.dismissButton = dismissButton;
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static DialogChooserBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must place the
        // root, for example as a dialog's content.
        View view = inflater.inflate(R.layout.dialog_chooser, null, false);
        // The id variable tracks the view being looked up, so the exception names it. For example,
        // if btnConfirm is found but imgClose is not, the message names imgClose.
        int id = R.id.btnConfirm;
        TextView textView = (TextView) ViewFinder.findChildViewById(id, view);
        if (textView != null) {
            id = R.id.imgClose;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imageView != null) {
                // The cast assumes the layout's root is a RelativeLayout. Any other root type
                // throws ClassCastException.
                return new DialogChooserBinding((RelativeLayout) view, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
