package app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.a_2;

import u1.t_2;

public final class GridSpanSizeLookup extends t_2 {
    public final MediaListAdapter adapter;
    public final a_2 layoutManager;

    public GridSpanSizeLookup(MediaListAdapter adapter, a_2 layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    // Ad items span the whole row, all other items take one span
    @Override
    public final int c(int position) {
        // The layout manager is cast to GridLayoutManager, so passing any other type throws
        // ClassCastException.
        return this.adapter.c(position) == this.adapter.adViewType ?
                ((GridLayoutManager) this.layoutManager).o0 : 1;
    }
}
