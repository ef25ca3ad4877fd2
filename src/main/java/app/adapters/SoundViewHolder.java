/*
 * Row holder for SoundAdapter that keeps the binding built in onCreateViewHolder; the binding's
 * root must be a CardView, which becomes the item view.
 */
package app.adapters;

import android.support.v4.media.LayoutBinding;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public SoundViewHolder(LayoutBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
