/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler; none of the methods the merged class overrides is known to be its own: members only, not rebuilt. */
package app.state;

public interface StateListener {
}
