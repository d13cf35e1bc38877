package app.ui;

import androidx.fragment.app.E_2;

/**
 * Pairs a list position with a fragment. Both are fixed at construction.
 */
public final class PositionedFragment implements ActionSource {

  public final E_2 fragment;

  public final int position;

  public PositionedFragment(int i, E_2 fragment) {
    this.position = i;
    this.fragment = fragment;
  }
}
