/*
 * Stand-in under R8's name for Glide's com.bumptech.glide.load.engine.DiskCacheStrategy: a is the
 * ALL strategy.
 */
package C2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class o_2 {

    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private o_2() {
    }
}
