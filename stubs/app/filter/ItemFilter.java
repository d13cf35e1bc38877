/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (the Mediation Test Suite's list filter, not served): members only, not rebuilt. */
package app.filter;

public class ItemFilter {
    public ItemFilter(Object adapter) {
    }

    public void filter(String query) {
    }
}
