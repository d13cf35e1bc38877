package listeners;

import android.view.View;

import h6.a_2;

/** Runs a given action on click (AntiTheftAdView's call-to-action button). */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final a_2 action;

    public ViewClickListener(int kind, a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.c();
    }
}
