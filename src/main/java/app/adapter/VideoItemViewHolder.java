/*
 * Keeps the favorites row binding with its holder, so onBindViewHolder can reach every child view
 * directly.
 */
package app.adapter;

import app.binding.LoadingScreenBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoItemViewHolder extends RecyclerView.ViewHolder {
    public final LoadingScreenBinding binding;

    public VideoItemViewHolder(LoadingScreenBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
