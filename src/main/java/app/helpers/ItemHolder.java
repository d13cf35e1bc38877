package app.helpers;

/**
 * The favourites row's menu-item click listener as R8 left it: what it captured (the video, the
 * adapter and the video's index in the adapter's items). Its body was inlined into the popup menu's
 * callback, app.network.MediaResourceHandler.onMenuItemSelected, which reads these fields.
 */
public final class ItemHolder {
    public final Object first;
    public final Object second;
    public final int index;
    public final int kind;

    public ItemHolder(Object first, Object second, int index, int kind) {
        this.first = first;
        this.second = second;
        this.index = index;
        this.kind = kind;
    }
}
