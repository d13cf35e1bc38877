package util;

/** The hash step of a Kotlin data class: adds the value's hash to the running hash and multiplies. */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
