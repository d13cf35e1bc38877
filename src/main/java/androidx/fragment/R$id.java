/*
 * Groups three static int identifiers; the private constructor keeps the class from being
 * instantiated.
 */
package androidx.fragment;

public final class R$id {
  private R$id() {
  }

  public static int fragment_container_view_tag = 2131362257;

  public static int special_effects_controller_view_tag = 2131362686;

  public static int visible_removing_fragment_view_tag = 2131362955;
}
