package app.data;

import h6.p_2;

import java.util.ArrayList;

import app.tasks.r_2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands a ready video list to the view model's videos holder as one coroutine step. h makes a copy
 * through i bound to the given continuation and runs q. q passes the stored list reference to
 * videos.j and returns X5.i_2.a; nothing is read or filtered here.
 */
public final class UpdateVideosCoroutine extends c6.h_2 implements p_2 {
    public final VideoPlayerViewModel viewModel;
    public final ArrayList videos;

    public UpdateVideosCoroutine(VideoPlayerViewModel videoPlayerViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoPlayerViewModel;
        this.videos = arrayList;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((UpdateVideosCoroutine) i((CoroutineScope) scope, (Continuation) completion)).q(X5.i_2.a);
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        return new UpdateVideosCoroutine(this.viewModel, this.videos, continuation);
    }

    @Override
    public final Object q(Object obj) {
        r_2.J(obj);
        this.viewModel.videos.j(this.videos);
        return X5.i_2.a;
    }
}
