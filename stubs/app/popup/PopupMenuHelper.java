/*
 * Stand-in, under the name the code gives it, for appcompat's PopupMenu, whose constructor and show()
 * R8 inlined into app.adapter.VideoOptionsClickListener: the fields that code sets and that the menu
 * callback (app.network.MediaResourceHandler.onMenuItemSelected) reads (mContext, mAnchor, mMenu,
 * mPopup, mMenuItemClickListener). The served MenuBuilder and MenuPopupHelper do the work.
 */
package app.popup;

public final class PopupMenuHelper {
    public Object context;
    public Object anchor;
    public Object menu;
    public Object popupHelper;
    public Object menuListener;
}
