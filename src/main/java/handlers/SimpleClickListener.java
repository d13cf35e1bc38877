package handlers;

import android.view.View;

import app.adapter.NativeAdViewHolder;

/**
 * Click listener whose kind selects the action on its target.
 */
public final class SimpleClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public SimpleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 12:
                // A tap anywhere on a language row picks it, as a tap on its radio button does.
                ((NativeAdViewHolder) this.target).binding.radioButtons.performClick();
                return;
            default:
                return;
        }
    }
}
