/*
 * Row holder for MusicAdapter; its binding is set right after construction and read when the row
 * is bound.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k2.MusicItemBinding;

public final class MusicViewHolder extends RecyclerView.ViewHolder {
    public MusicItemBinding binding;

    public MusicViewHolder(View view) {
        super(view);
    }
}
