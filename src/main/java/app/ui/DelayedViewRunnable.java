/*
 * Main-thread steps that hide parts of the player overlay, chosen by type. Types 1 and 2 only post
 * a follow-up step after 1000 ms, and types 3 and 4 fade showSpeed out over 100 ms before handing
 * on. The chains are 1 → 4 → default, which hides showSpeed and rewindAnimation, and 2 → 3 → 5,
 * which hides showSpeed and forwardAnimation. Type 0 hides the control layout and toolbar in one
 * step. Every view step reads the fragment's binding afresh.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.binding.FragmentStorageExoPlayerBinding;

public final class DelayedViewRunnable implements Runnable {
    /**
     * Steps 1 and 2 schedule, 3 and 4 fade, and 0, 5 and the default hide views.
     */
    public final int type;
    public final VideoPlayerFragment fragment;

    public DelayedViewRunnable(VideoPlayerFragment videoPlayerFragment, int i) {
        type = i;
        fragment = videoPlayerFragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                int i = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", fragment);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding = fragment.getViewBinding();
                // A null binding ends the branch at throw null before any view is touched, and the
                // same holds for each binding check below.
                if (fragmentStorageExoPlayerBinding == null) {
                    b5.S_2.x("viewBinding");
                    throw null;
                }
                // 8 is View.GONE, so the controls and the toolbar also stop taking layout space.
                fragmentStorageExoPlayerBinding.controlLayout.setVisibility(8);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding2 = fragment.getViewBinding();
                if (fragmentStorageExoPlayerBinding2 == null) {
                    b5.S_2.x("viewBinding");
                    throw null;
                }
                fragmentStorageExoPlayerBinding2.toolbar.setVisibility(8);
                return;
            case 1:
                int i2 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", fragment);
                // Neither the Handler nor the posted runnable is kept, so nothing here can cancel
                // this step. It runs 1000 ms later whatever the screen did in the meantime.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedViewRunnable(fragment, 4), 1000L);
                return;
            case 2:
                int i3 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", fragment);
                // Same delay as type 1, but it starts the forward-side chain through type 3 and
                // then type 5.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedViewRunnable(fragment, 3), 1000L);
                return;
            case 3:
                int i4 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", fragment);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding3 = fragment.getViewBinding();
                if (fragmentStorageExoPlayerBinding3 == null) {
                    b5.S_2.x("viewBinding");
                    throw null;
                }
                // ViewPropertyAnimator starts by itself, so no start() call is needed. The end
                // action runs only if the 100 ms fade ends normally, and a cancelled fade skips
                // type 5.
                fragmentStorageExoPlayerBinding3.showSpeed.animate().alpha(0.0f).setDuration(100L).withEndAction(new DelayedViewRunnable(fragment, 5));
                return;
            case 4:
                int i5 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", fragment);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding4 = fragment.getViewBinding();
                if (fragmentStorageExoPlayerBinding4 == null) {
                    b5.S_2.x("viewBinding");
                    throw null;
                }
                fragmentStorageExoPlayerBinding4.showSpeed.animate().alpha(0.0f).setDuration(100L).withEndAction(new DelayedViewRunnable(fragment, 6));
                return;
            case 5:
                int i6 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", fragment);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding5 = fragment.getViewBinding();
                if (fragmentStorageExoPlayerBinding5 == null) {
                    b5.S_2.x("viewBinding");
                    throw null;
                }
                // The fade left alpha at 0 and nothing here restores it, so code that shows
                // showSpeed again must also reset its alpha.
                fragmentStorageExoPlayerBinding5.showSpeed.setVisibility(8);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding6 = fragment.getViewBinding();
                if (fragmentStorageExoPlayerBinding6 == null) {
                    b5.S_2.x("viewBinding");
                    throw null;
                }
                View view = fragmentStorageExoPlayerBinding6.forwardAnimation;
                b5.S_2.d("forwardAnimation", view);
                view.setVisibility(8);
                return;
            default:
                int i7 = VideoPlayerFragment.DEFAULT_FLAG;
                b5.S_2.e("this$0", fragment);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding7 = fragment.getViewBinding();
                if (fragmentStorageExoPlayerBinding7 == null) {
                    b5.S_2.x("viewBinding");
                    throw null;
                }
                fragmentStorageExoPlayerBinding7.showSpeed.setVisibility(8);
                FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding8 = fragment.getViewBinding();
                if (fragmentStorageExoPlayerBinding8 == null) {
                    b5.S_2.x("viewBinding");
                    throw null;
                }
                // Covers type 6, posted by the type 4 fade, and any other value.
                View view2 = fragmentStorageExoPlayerBinding8.rewindAnimation;
                b5.S_2.d("rewindAnimation", view2);
                view2.setVisibility(8);
                return;
        }
    }
}
