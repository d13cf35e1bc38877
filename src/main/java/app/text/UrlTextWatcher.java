package app.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.FragmentVideoOptionsBinding;
import app.ui.VideoOptionsFragment;

/**
 * The options sheet's link box (kind 1): an empty box shows the paste button, a filled one the clear
 * button in the same spot, and the trimmed text (null when empty) becomes the sheet's pending link,
 * viewModel.currentVideoId, which the download button looks up.
 */
public final class UrlTextWatcher implements TextWatcher {
    public final int kind;
    public final VideoOptionsFragment fragment;

    public UrlTextWatcher(int kind, VideoOptionsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        FragmentVideoOptionsBinding binding = fragment.binding;
        String link = editable != null ? editable.toString().trim() : "";
        boolean empty = link.isEmpty();
        binding.btnPasteLink.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.clearBtn.setVisibility(empty ? View.GONE : View.VISIBLE);
        fragment.getViewModel().currentVideoId = empty ? null : link;
    }
}
