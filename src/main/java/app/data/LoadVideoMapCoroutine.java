package app.data;

import h6.p_2;

import java.util.Map;

import app.tasks.r_2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands a ready video map to the view model's videoMap holder as one coroutine step. h makes a
 * copy through i bound to the given continuation and runs q. q passes the stored map reference to
 * videoMap.j and returns X5.i_2.a, the same value h passed in.
 */
public final class LoadVideoMapCoroutine extends c6.h_2 implements p_2 {
    public final VideoPlayerViewModel viewModel;
    public final Map videoMap;

    public LoadVideoMapCoroutine(VideoPlayerViewModel videoPlayerViewModel, Map map, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoPlayerViewModel;
        this.videoMap = map;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((LoadVideoMapCoroutine) i((CoroutineScope) scope, (Continuation) completion)).q(X5.i_2.a);
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        return new LoadVideoMapCoroutine(this.viewModel, this.videoMap, continuation);
    }

    @Override
    public final Object q(Object obj) {
        r_2.J(obj);
        this.viewModel.videoMap.j(this.videoMap);
        return X5.i_2.a;
    }
}
