/*
 * Holds a language row binding and uses its MaterialCardView root as the item view. The cast fails
 * if the root is any other type.
 */
package app.adapter;

import app.binding.LanguageItemBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final LanguageItemBinding binding;

    public NativeAdViewHolder(LanguageItemBinding binding) {
        super((MaterialCardView) binding.rootView);
        this.binding = binding;
    }
}
