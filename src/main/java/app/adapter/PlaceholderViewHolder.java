package app.adapter;

import app.binding.ItemRowBinding;

import u1.e0_2;

public final class PlaceholderViewHolder extends e0_2 {
    public final ItemRowBinding binding;

    public PlaceholderViewHolder(ItemRowBinding binding) {
        // The row binding's root view becomes the item view.
        super(binding.root);
        this.binding = binding;
    }
}
