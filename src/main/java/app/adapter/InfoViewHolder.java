package app.adapter;

import app.binding.ItemViewNativeAdBinding;

import u1.e0_2;

public final class InfoViewHolder extends e0_2 {
    public final ItemViewNativeAdBinding binding;

    public InfoViewHolder(ItemViewNativeAdBinding binding) {
        // The native ad binding's root view becomes the item view.
        super(binding.rootView);
        this.binding = binding;
    }
}
