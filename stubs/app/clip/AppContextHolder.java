/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (lottie's network cache holder of the context; its network cache kind is not rebuilt): members only. */
package app.clip;

public class AppContextHolder {
    public Object context;
}
