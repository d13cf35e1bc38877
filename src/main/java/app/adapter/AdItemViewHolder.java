/*
 * Wraps an inflated native-ad binding as a RecyclerView row, using the binding's root view as the
 * row's item view.
 */
package app.adapter;

import app.binding.ItemViewNativeAdBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AdItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewNativeAdBinding binding;

    public AdItemViewHolder(ItemViewNativeAdBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
