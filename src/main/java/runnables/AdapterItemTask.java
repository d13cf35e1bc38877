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

    private final Object item;

    public AdapterItemTask(int position, int kind, FavoritesAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
        this.item = adapter.items.get(position);
    }

    @Override
    public final void run() {
        // An earlier removal may have shifted or shortened the list since the task was posted.
        int index = adapter.items.indexOf(item);
        if (index >= 0) {
            adapter.viewModel.selectVideo(((VideoEntity) adapter.items.get(index)).videoUri);
            adapter.items.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }
}
