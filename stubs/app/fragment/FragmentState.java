/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (the fragment its toString kind names; its library is not known): members only, not rebuilt. */
package app.fragment;

public class FragmentState {
}
