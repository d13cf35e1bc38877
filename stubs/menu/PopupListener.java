/*
 * Stand-in, under the name the code gives it, for appcompat PopupMenu's dismiss forwarder, which
 * R8 merged out of the PopupMenu that app.adapter.VideoOptionsClickListener builds inline: it hands
 * the dismissal on to the popup menu's own dismiss listener, which the app never sets, so it does
 * nothing.
 */
package menu;

import android.widget.PopupWindow;

public final class PopupListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object popupMenu;

    public PopupListener(int kind, Object popupMenu) {
        this.kind = kind;
        this.popupMenu = popupMenu;
    }

    @Override
    public void onDismiss() {
    }
}
