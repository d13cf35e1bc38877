package app.ui;

import android.content.Context;

import app.function.Operation;
import app.viewmodel.CoroutineLauncher;
import app.data.VideoPlayerViewModel;
import app.data.LoadFoldersLambda;

/**
 * Coroutine body that starts a folder load on the fragment's view model and returns before the
 * folders arrive.
 */
public final class LoadVideosCoroutine3 extends c6.h_2 implements Operation {
    public final FoldersSelectFragment fragment;

    public LoadVideosCoroutine3(FoldersSelectFragment foldersSelectFragment, a6.e_2 continuation) {

        super(2, continuation);
        this.fragment = foldersSelectFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        LoadVideosCoroutine3 loadVideosCoroutine3 = (LoadVideosCoroutine3) i((q6.B_2) obj, (a6.e_2) obj2);
        X5.i_2 unit = X5.i_2.a;
        loadVideosCoroutine3.q(unit);
        return unit;
    }

    @Override
    public final a6.e_2 i(Object obj, a6.e_2 continuation) {

        return new LoadVideosCoroutine3(this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {

        o2.r_2.J(obj);

        int i = FoldersSelectFragment.defaultPosition;
        FoldersSelectFragment foldersSelectFragment = this.fragment;

        VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) foldersSelectFragment.viewModel.a();

        // No isAdded check precedes this, so running after detach throws IllegalStateException.
        Context contextRequireContext = foldersSelectFragment.requireContext();
        // A separate launch, so this body finishes before the load does.
        CoroutineLauncher.launch(J6.s_2.c(videoPlayerViewModel), null, new LoadFoldersLambda(videoPlayerViewModel, contextRequireContext, null), 3);

        return X5.i_2.a;

    }
}
