/*
 * Re-enables btnVideoShuffle on the given binding when run. type only decides which fragment's
 * DEFAULT_FLAG is read into a local, and both branches end with the same setEnabled(true).
 */
package app.ui;

import app.binding.FragmentStorageExoPlayerBinding;

public final class EnableButtonRunnable implements Runnable {

  public final FragmentStorageExoPlayerBinding binding;
  public final int type;

  public EnableButtonRunnable(FragmentStorageExoPlayerBinding fragmentStorageExoPlayerBinding, int i) {
    this.type = i;
    this.binding = fragmentStorageExoPlayerBinding;
  }

  @Override
  public final void run() {
    // Any type other than 0 takes the VideoPlayerFragment branch.
    switch (this.type) {
      case 0:
        int i = PlayerFragment.DEFAULT_FLAG;
        b5.S_2.e("$this_apply", this.binding);
        this.binding.btnVideoShuffle.setEnabled(true);
        return;
      default:
        int i2 = VideoPlayerFragment.DEFAULT_FLAG;
        b5.S_2.e("$this_apply", this.binding);
        this.binding.btnVideoShuffle.setEnabled(true);
        return;
    }
  }
}
