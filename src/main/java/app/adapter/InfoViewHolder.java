/*
 * Holds the native-ad item binding for a RecyclerView row, with the binding's root view as the
 * item view.
 */
package app.adapter;

import app.binding.ItemViewNativeAdBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class InfoViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewNativeAdBinding binding;

    public InfoViewHolder(ItemViewNativeAdBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
