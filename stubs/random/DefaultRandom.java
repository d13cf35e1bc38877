/* Stand-in, under the readable name the code gives it, for kotlin-stdlib / androidx members that R8 merged into app.dynamite.SharedHelpers; each member hands on to the real one. */
package random;

import kotlin.random.Random;

public final class DefaultRandom implements RandomSource {
    public static final DefaultRandom INSTANCE = new DefaultRandom();
    public int nextBetween(int from, int until) {
        return Random.Default.nextInt(from, until);
    }
    public int nextInt() {
        return Random.Default.nextInt();
    }
}
