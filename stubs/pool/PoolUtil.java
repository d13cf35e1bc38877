/* Stand-in for glide's Util class, whose static field ShimmerHolder reads when it creates a key pool, an internal that R8 merged into shimmer.holder.ShimmerHolder, under the name the code gives it; only the members that class names. Not rebuilt: nothing in the app uses that kind. */
package pool;

public final class PoolUtil {
    public static char[] chars;
}
