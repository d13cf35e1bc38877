package app.data;

import h6.p_2;

import java.util.ArrayList;

import app.tasks.r_2;

import q6.B_2;

/**
 * Posts a prepared list to viewModel.videoList. That object is also videoListView, so observers of
 * either see it.
 */
public final class LoadVideoListCoroutine extends c6.h_2 implements p_2 {
    public final ArrayList videoList;
    public final VideoPlayerViewModel viewModel;

    public LoadVideoListCoroutine(VideoPlayerViewModel videoPlayerViewModel, ArrayList arrayList, a6.e_2 continuation) {
        super(2, continuation);
        this.viewModel = videoPlayerViewModel;
        this.videoList = arrayList;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((LoadVideoListCoroutine) i((B_2) scope, (a6.e_2) completion)).q(X5.i_2.a);
    }

    @Override
    public final a6.e_2 i(Object obj, a6.e_2 continuation) {
        // Each run gets its own instance that carries the same view model and list.
        return new LoadVideoListCoroutine(this.viewModel, this.videoList, continuation);
    }

    @Override
    public final Object q(Object obj) {
        r_2.J(obj);
        this.viewModel.videoList.j(this.videoList);
        return X5.i_2.a;
    }
}
