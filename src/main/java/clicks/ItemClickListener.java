package clicks;

import android.view.View;

import app.adapter.FavoritesAdapter;
import app.model.VideoEntity;

/**
 * A tap on a favourites row (FavoritesAdapter, kind 4): the video becomes the shared selection,
 * which FavouriteVideosAdapter moves to the first page.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final int kind;
    public final VideoEntity video;

    public ItemClickListener(FavoritesAdapter adapter, int kind, VideoEntity video) {
        this.adapter = adapter;
        this.kind = kind;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        adapter.sharedViewModel.selectedFolder.j(video.videoUri);
    }
}
