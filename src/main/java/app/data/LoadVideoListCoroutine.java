package app.data;

import h6.p_2;

import java.util.ArrayList;

import app.tasks.r_2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands a ready video list to the view model's videoList holder as one coroutine step. h makes a
 * copy through i bound to the given continuation and runs q. q passes the stored list reference to
 * videoList.j and returns X5.i_2.a; no query or filtering happens here.
 */
public final class LoadVideoListCoroutine extends c6.h_2 implements p_2 {
    public final ArrayList videoList;
    public final VideoPlayerViewModel viewModel;

    public LoadVideoListCoroutine(VideoPlayerViewModel videoPlayerViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoPlayerViewModel;
        this.videoList = arrayList;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((LoadVideoListCoroutine) i((CoroutineScope) scope, (Continuation) completion)).q(X5.i_2.a);
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        return new LoadVideoListCoroutine(this.viewModel, this.videoList, continuation);
    }

    @Override
    public final Object q(Object obj) {
        r_2.J(obj);
        this.viewModel.videoList.j(this.videoList);
        return X5.i_2.a;
    }
}
