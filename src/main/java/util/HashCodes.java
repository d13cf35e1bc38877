package util;

/**
 * The step of a data-class hashCode that the shrinker outlined: adds the hash of value (0 for null)
 * to the running hash and multiplies by the factor.
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int addHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
