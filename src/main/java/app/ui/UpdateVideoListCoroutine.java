/*
 * Body for FavouriteVideosFragment that replaces its adapter's contents with the list returned by
 * SharedHelpers.shuffledList. invoke creates a fresh instance through i and runs q with the Unit
 * value. q does nothing when the given list is null. Otherwise it clears AppState.isReplacingItems
 * and, if the fragment already has an adapter, stores the new list and a time-based idBase, resets
 * hasMovedToTop and fragmentsByPosition, and calls notifyDataSetChanged.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.dynamite.SharedHelpers;
import app.linkutils.AppState;
import app.adapter.FavouriteVideosAdapter;

public final class UpdateVideoListCoroutine extends c6.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List videos;
    public final FavouriteVideosFragment owner;

    public UpdateVideoListCoroutine(List videos, FavouriteVideosFragment owner, kotlin.coroutines.Continuation continuation) {

        super(2, continuation);
        this.videos = videos;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateVideoListCoroutine updateVideoListCoroutine = (UpdateVideoListCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = X5.i_2.a;
        updateVideoListCoroutine.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation continuation) {

        return new UpdateVideoListCoroutine(this.videos, this.owner, continuation);
    }

    @Override
    public final Object q(Object obj) {
        o2.r_2.J(obj);
        List list = this.videos;
        if (list != null) {
            // Read before the adapter check and used as the adapter's new idBase, so each
            // replacement gets a fresh base.
            long currentTimeMillis = System.currentTimeMillis();
            // Set to false even when the adapter is null and nothing else changes.
            AppState.isReplacingItems = false;
            FavouriteVideosFragment favouriteVideosFragment = this.owner;
            FavouriteVideosAdapter favouriteVideosAdapter = favouriteVideosFragment.adapter;
            if (favouriteVideosAdapter != null) {
                // The helper's result is cast to ArrayList; any other list type throws
                // ClassCastException.
                ArrayList arrayListShuffledList = (ArrayList) SharedHelpers.shuffledList(list);
                Long l = new Long(currentTimeMillis);

                favouriteVideosAdapter.videos = arrayListShuffledList;
                favouriteVideosAdapter.idBase = l.longValue();
                favouriteVideosAdapter.hasMovedToTop = false;
                // Cleared so no entry keyed by an old position survives the list replacement.
                favouriteVideosAdapter.fragmentsByPosition.clear();
                // A full refresh, since every position may now hold a different item.
                favouriteVideosAdapter.notifyDataSetChanged();
            }
        }
        return X5.i_2.a;
    }
}
