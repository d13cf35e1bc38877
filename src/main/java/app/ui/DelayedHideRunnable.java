/*
 * Runs one step of the player fragment's hide sequences, chosen by the step value fixed at
 * construction. Step 0 hides the control layout and the toolbar at once. Steps 1 and 2 each start
 * a chain: after 1000 ms on the main looper they run step 3 or 4, which fade showSpeed to alpha 0
 * over 100 ms. The fade then ends in step 6 or 5, which hides showSpeed along with the forward or
 * rewind animation view. Each step reads owner.viewBinding afresh, so the binding must still be
 * set when a delayed step fires.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.binding.FragmentStorageExoPlayerBinding;
import b5.S_2;

/**
 * One class serves as both the delayed task and the animation end action, so each link in a chain
 * is a new instance that carries only the host and the next step.
 */
public final class DelayedHideRunnable implements Runnable {

    public final PlayerFragment owner;
    public final int step; // 0 => hide controls, 1/2 => schedule the speed indicator fade-out, 3/4 => fade out the speed indicator, 5 => hide it and the rewind animation, otherwise => hide it and the forward animation

    public DelayedHideRunnable(PlayerFragment host, int currentFlag) {

        step = currentFlag;
        owner = host;
    }

    @Override
    public final void run() {

        switch (step) {

            case 0: // status == 0
                final int localSearchStatus = PlayerFragment.DEFAULT_FLAG;
                PlayerFragment vf = owner;
                S_2.e("this$0", vf);

                // Hide UI controls
                FragmentStorageExoPlayerBinding vBinding = vf.viewBinding;

                if (vBinding == null) {
                    S_2.x("viewBinding");
                    throw null;
                }

                vBinding.controlLayout.setVisibility(View.GONE);
                FragmentStorageExoPlayerBinding vBinding1 = vf.viewBinding;

                if (vBinding1 == null) {
                    S_2.x("viewBinding");
                    throw null;
                }

                vBinding1.toolbar.setVisibility(View.GONE);
                return;


            case 1: // status == 1
                final int searchStatus = PlayerFragment.DEFAULT_FLAG;
                PlayerFragment localVideoFragment = owner;
                // The handler is bound to the main looper, so step 3 runs on the main thread 1000
                // ms after this call, whatever thread ran this step.
                S_2.e("this$0", localVideoFragment);

                // Schedule hiding after 1 second
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedHideRunnable(localVideoFragment,3),
                        1000);
                return;


            case 2: // status == 2
                final int scheduleStatus = PlayerFragment.DEFAULT_FLAG;
                PlayerFragment vidFrag = owner;
                // This is the same wait as step 1, but it leads to step 4, so the chain ends with
                // the rewind animation hidden instead of the forward one.
                S_2.e("this$0", vidFrag);

                // Schedule hiding after 1 second
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedHideRunnable(vidFrag, 4),
                        1000);
                return;


            case 3: // status == 3
                final int startStatus = PlayerFragment.DEFAULT_FLAG;
                PlayerFragment playFragment = owner;
                S_2.e("this$0", playFragment);

                // Fade out the speed indicator

                FragmentStorageExoPlayerBinding pbinding = playFragment.viewBinding;
                if (pbinding == null) {
                    S_2.x("viewBinding");
                    throw null;
                }

                // Step 6 runs only when the 100 ms fade ends. The indicator's alpha stays at 0
                // afterwards, because no step in this class sets it back.
                pbinding.showSpeed.animate().alpha(0f).setDuration(100)
                        .withEndAction(new DelayedHideRunnable(playFragment, 6)); // status == 6

                return;


            case 4: // status == 4
                final int stopStatus = PlayerFragment.DEFAULT_FLAG;
                PlayerFragment pFrag = owner;
                S_2.e("this$0", pFrag);

                // Fade out the speed indicator

                FragmentStorageExoPlayerBinding bbinding = pFrag.viewBinding;

                if (bbinding == null) {
                    S_2.x("viewBinding");
                    throw null;
                }

                // This is the same fade as step 3, but it ends in step 5 and so hides the rewind
                // animation.
                bbinding.showSpeed.animate().alpha(0f).setDuration(100)
                        .withEndAction(new DelayedHideRunnable(pFrag, 5));
                return;


            case 5: // status == 5
                final int immediateStatus = PlayerFragment.DEFAULT_FLAG;
                PlayerFragment pframs = owner;
                S_2.e("this$0", pframs);

                // Hide speed indicator and animations
                FragmentStorageExoPlayerBinding binding4 = pframs.viewBinding;
                if (binding4 == null) {
                    S_2.x("viewBinding");
                    throw null;
                }

                binding4.showSpeed.setVisibility(View.GONE);
                FragmentStorageExoPlayerBinding bBinding4 = pframs.viewBinding;

                if (bBinding4 == null) {
                    S_2.x("viewBinding");
                    throw null;
                }

                View imageView = bBinding4.rewindAnimation;
                S_2.d("rewindAnimation", imageView);
                imageView.setVisibility(View.GONE);
                return;


            default: // status == 6
                // Any step other than 0 to 5 lands here, including the 6 that step 3 sets as its
                // end action.
                final int defaultStatus = PlayerFragment.DEFAULT_FLAG;
                PlayerFragment vvFrag = owner;
                S_2.e("this$0", vvFrag);

                FragmentStorageExoPlayerBinding mbinding = vvFrag.viewBinding;
                if (mbinding == null) {
                    S_2.x("viewBinding");
                    throw null;
                }

                mbinding.showSpeed.setVisibility(View.GONE);
                FragmentStorageExoPlayerBinding nBinding3 = vvFrag.viewBinding;

                if (nBinding3 == null) {
                    S_2.x("viewBinding");
                    throw null;
                }

                View imageView2 = nBinding3.forwardAnimation;
                S_2.d("forwardAnimation", imageView2);
                imageView2.setVisibility(View.GONE);
        }
    }
}
