/*
 * Holds an ItemRowBinding for a RecyclerView row, with the binding's root as the item view.
 */
package app.adapter;

import app.binding.ItemRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;

    public PlaceholderViewHolder(ItemRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
