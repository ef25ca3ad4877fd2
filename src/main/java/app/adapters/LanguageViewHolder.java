/*
 * Row holder for LanguageAdapter; binding is assigned right after construction and read on each
 * bind.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k3.DialogChooserBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public DialogChooserBinding binding;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
