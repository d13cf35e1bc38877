package app.adapter;

import app.binding.LoadingScreenBinding;

import recycler.RecyclerViewHolder;

/**
 * Wraps a favorites video row binding; the binding's root becomes this holder's view.
 */
public final class VideoItemViewHolder extends RecyclerViewHolder {
    public final LoadingScreenBinding binding;

    public VideoItemViewHolder(LoadingScreenBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
