/*
 * Builds and shows a new popup menu each time a favorite row's options button is tapped. It
 * assembles a PopupMenuHelper by hand in this order: context and anchor, a MenuBuilder with its
 * callback, a MenuPopupHelper with the custom popup style, a dismiss listener, the inflated
 * favorites menu, and an ItemHolder that receives the video, the adapter and the list index.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.model.VideoEntity;
import app.helpers.ItemHolder;
import app.network.MediaResourceHandler;
import app.popup.PopupMenuHelper;

import com.ixnodex.videoplayer.hd.R;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import menu.PopupListener;

public final class VideoOptionsClickListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final VideoItemViewHolder itemViewHolder;
    public final VideoEntity video;
    /**
     * This is an index into the adapter's items list (actualPosition), not the adapter position.
     * It is handed to the menu item listener (ItemHolder).
     */
    public final int absoluteAdPosition;

    public VideoOptionsClickListener(FavoritesAdapter adapter, VideoItemViewHolder itemViewHolder, VideoEntity video, int position, int absoluteAdPosition) {
        this.adapter = adapter;
        this.itemViewHolder = itemViewHolder;
        this.video = video;
        this.absoluteAdPosition = absoluteAdPosition;
    }

    @Override
    public final void onClick(View view) {
        FavoritesAdapter favoritesAdapter = this.adapter;
        VideoItemViewHolder itemViewHolder = this.itemViewHolder;
        VideoEntity video = this.video;
        LinearLayout textViewOptions = (LinearLayout) itemViewHolder.binding.viewHolder;
        int popupStyleId = R.style.customPopupMenu;
        int popupStyleAttr = androidx.appcompat.R.attr.popupMenuStyle;
        PopupMenuHelper popupMenu = new PopupMenuHelper();
        Activity activity = favoritesAdapter.activity;
        popupMenu.context = activity;
        popupMenu.anchor = textViewOptions;
        MenuBuilder optionsMenu = new MenuBuilder(activity);
        popupMenu.menu = optionsMenu;
        // The menu callback and the dismiss listener both receive the helper itself, so later menu
        // events can reach its fields.
        optionsMenu.setCallback(new MediaResourceHandler(3, popupMenu));
        // false is the overflow-only flag. The style attribute and the style resource together set
        // the popup's look.
        MenuPopupHelper popupHelper = new MenuPopupHelper(activity, optionsMenu, textViewOptions, false, popupStyleAttr, popupStyleId);
        popupMenu.popupHelper = popupHelper;
        popupHelper.setGravity(Gravity.NO_GRAVITY);
        popupHelper.setOnDismissListener(new PopupListener(1, popupMenu));
        int i = R.menu.favorites_menu;
        // The menu must be inflated before it is shown, because the popup lists whatever the
        // MenuBuilder holds at show time.
        new SupportMenuInflater((Context) popupMenu.context).inflate(i, (MenuBuilder) popupMenu.menu);
        int i2 = this.absoluteAdPosition;
        // The listener is set before show, so even the first selection reaches ItemHolder.
        popupMenu.menuListener = new ItemHolder(video, favoritesAdapter, i2, 3);
        MenuPopupHelper shownHelper = (MenuPopupHelper) popupMenu.popupHelper;
        // A helper that is already on screen is left as it is rather than shown a second time.
        if (shownHelper.isShowing()) {
            return;
        }
        if (popupMenu.anchor == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        shownHelper.show();
    }
}
