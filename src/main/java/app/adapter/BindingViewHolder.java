package app.adapter;

import app.binding.ItemBinding;

import u1.e0_2;

public final class BindingViewHolder extends e0_2 {
    public final DownloadAdapter adapter;
    public static final int DEFAULT_TYPE = 0;
    public final ItemBinding binding; // ViewBinding instance

    public BindingViewHolder(DownloadAdapter adapter, ItemBinding binding) {
        // The binding's root view becomes the item view of this holder.
        super(binding.root);

        this.adapter = adapter;
        this.binding = binding;
    }
}
