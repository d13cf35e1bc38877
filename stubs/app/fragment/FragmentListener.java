/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (the Mediation Test Suite's search listener, not served): members only, not rebuilt. */
package app.fragment;

public interface FragmentListener {
    void onSearchSubmitted(String query);

    void onSearchChanged(String query);
}
