/*
 * Pairs a Fragment with an int position as an ActionSource value, both fixed at construction.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class PositionedFragment implements ActionSource {

  public final Fragment fragment;

  public final int position;

  public PositionedFragment(int i, Fragment fragment) {
    this.position = i;
    this.fragment = fragment;
  }
}
