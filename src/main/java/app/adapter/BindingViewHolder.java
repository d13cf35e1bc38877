/*
 * Wraps an ItemBinding as a RecyclerView row, using the binding's root view as the item view and
 * keeping a reference to a DownloadAdapter.
 */
package app.adapter;

import app.binding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final DownloadAdapter adapter;
    public static final int DEFAULT_TYPE = 0;
    public final ItemBinding binding; // ViewBinding instance

    public BindingViewHolder(DownloadAdapter adapter, ItemBinding binding) {
        super(binding.root);

        this.adapter = adapter;
        this.binding = binding;
    }
}
