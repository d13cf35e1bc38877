package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.model.VideoEntity;
import app.network.MediaResourceHandler;

import com.ixnodex.videoplayer.hd.R;

import inflation.MenuInflaterCompat;
import menu.OptionsMenu;
import menu.PopupHelper;
import menu.PopupListener;
import menuactions.FavoriteMenuAction;
import menucallbacks.MenuCallbackAdapter;

/**
 * Builds the favorites popup on each click, anchored to the row's options view.
 */
public final class VideoOptionsClickListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final VideoItemViewHolder itemViewHolder;
    public final VideoEntity video;
    /**
     * This is an index into the adapter's items list (actualPosition), not the adapter position.
     * It is handed to FavoriteMenuAction.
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
        int handler = androidx.appcompat.R.attr.popupMenuStyle;
        MediaResourceHandler popupMenu = new MediaResourceHandler();
        Activity activity = favoritesAdapter.activity;
        popupMenu.context = activity;
        popupMenu.anchor = textViewOptions;
        OptionsMenu optionsMenu = new OptionsMenu(activity);
        popupMenu.menu = optionsMenu;
        optionsMenu.callback = new MenuCallbackAdapter(3, popupMenu);
        PopupHelper popupHelper = new PopupHelper(handler, 0, activity, textViewOptions, optionsMenu, false);
        popupMenu.popupHelper = popupHelper;
        popupHelper.popupStyle = popupStyleId;
        popupHelper.dismissListener = new PopupListener(1, popupMenu);
        int i = R.menu.favorites_menu;
        // The menu is inflated before the item listener is set and before the popup is shown, so
        // the popup opens with its entries.
        new MenuInflaterCompat((Context) popupMenu.context).inflate(i, (OptionsMenu) popupMenu.menu);
        int i2 = this.absoluteAdPosition;
        popupMenu.itemClickListener = new FavoriteMenuAction(video, favoritesAdapter, i2, 3);
        PopupHelper shownHelper = (PopupHelper) popupMenu.popupHelper;
        // A tap while the popup is already showing does nothing, so a second popup is never
        // stacked.
        if (shownHelper.isShowing()) {
            return;
        }
        // Showing requires an anchor view; without one this throws IllegalStateException.
        if (shownHelper.anchorView == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        shownHelper.showPopup(0, 0, false, false);
    }
}
