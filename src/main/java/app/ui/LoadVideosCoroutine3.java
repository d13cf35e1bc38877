/*
 * Body run for FoldersSelectFragment that starts folder loading on its VideoPlayerViewModel.
 * invoke builds a fresh instance bound to the given continuation through i, then runs q with the
 * Unit value. q reads the model from the fragment's viewModel$delegate and passes a
 * LoadFoldersLambda with the fragment's context to CoroutineLauncher.launch.
 */
package app.ui;

import android.content.Context;

import helpers.CoroutineLauncher;
import kotlin.jvm.functions.Function2;
import app.data.VideoPlayerViewModel;
import app.data.LoadFoldersLambda;

public final class LoadVideosCoroutine3 extends c6.h_2 implements Function2<Object, Object, Object> {
    /**
     * The same fragment is carried into every copy that i creates.
     */
    public final FoldersSelectFragment fragment;

    public LoadVideosCoroutine3(FoldersSelectFragment foldersSelectFragment, kotlin.coroutines.Continuation continuation) {

        super(2, continuation);
        this.fragment = foldersSelectFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        LoadVideosCoroutine3 loadVideosCoroutine3 = (LoadVideosCoroutine3) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = X5.i_2.a;
        loadVideosCoroutine3.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation continuation) {

        // A new instance on each call, so each run gets its own continuation while keeping the
        // same fragment.
        return new LoadVideosCoroutine3(this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {

        o2.r_2.J(obj);

        int i = FoldersSelectFragment.DEFAULT_STATE;
        FoldersSelectFragment foldersSelectFragment = this.fragment;

        VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) foldersSelectFragment.viewModel$delegate.a();

        // requireContext throws IllegalStateException if the fragment is not attached, since no
        // isAdded check comes before it.
        Context contextRequireContext = foldersSelectFragment.requireContext();
        CoroutineLauncher.launch(J6.s_2.c(videoPlayerViewModel), null, new LoadFoldersLambda(videoPlayerViewModel, contextRequireContext), 3);

        return X5.i_2.a;

    }
}
