/*
 * Tells a GridLayoutManager how many columns each item of a MediaListAdapter takes. The layout
 * manager must be a GridLayoutManager, because getSpanSize casts it.
 */
package app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MediaListAdapter adapter;
    public final RecyclerView.LayoutManager layoutManager;

    public GridSpanSizeLookup(MediaListAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    // Ad items span the whole row, all other items take one span
    @Override
    public final int getSpanSize(int position) {
        // For example, with a span count of 3 an ad item returns 3 and fills the row, and any
        // other item returns 1.
        return this.adapter.getItemViewType(position) == this.adapter.adViewType ?
                ((GridLayoutManager) this.layoutManager).getSpanCount() : 1;
    }
}
