package app.adapter;

import app.binding.LanguageItemBinding;

import com.google.android.material.card.MaterialCardView;

import recycler.RecyclerViewHolder;

/**
 * Wraps a language row binding. The root view must be a MaterialCardView, or the cast throws.
 */
public final class NativeAdViewHolder extends RecyclerViewHolder {
    public final LanguageItemBinding binding;

    public NativeAdViewHolder(LanguageItemBinding binding) {
        super((MaterialCardView) binding.rootView);
        this.binding = binding;
    }
}
