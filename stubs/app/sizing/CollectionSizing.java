/* Stand-in under a readable name for kotlin-stdlib's mapCapacity, which it hands on to. */
package app.sizing;

public final class CollectionSizing {
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
