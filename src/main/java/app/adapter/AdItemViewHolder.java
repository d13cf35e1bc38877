package app.adapter;

import app.binding.ItemViewNativeAdBinding;

import recycler.RecyclerViewHolder;

/**
 * Wraps a native ad row binding; the binding's root becomes this holder's view.
 */
public final class AdItemViewHolder extends RecyclerViewHolder {
    public final ItemViewNativeAdBinding binding;

    public AdItemViewHolder(ItemViewNativeAdBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
