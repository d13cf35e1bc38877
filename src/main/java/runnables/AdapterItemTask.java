package runnables;

import app.adapter.FavoritesAdapter;
import app.model.VideoEntity;

/**
 * Posted by FavoritesAdapter (kind 3) when a favourite's file is gone: the entry leaves the
 * database and the list, as the row menu's remove does.
 */
public final class AdapterItemTask implements Runnable {

    public final int position;

    public final int kind;

    public final FavoritesAdapter adapter;

    public AdapterItemTask(int position, int kind, FavoritesAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // An earlier removal may have shortened the list since the task was posted.
        if (position < adapter.items.size()) {
            adapter.viewModel.selectVideo(((VideoEntity) adapter.items.get(position)).videoUri);
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }
}
