/*
 * Holds one drawable resource ID, set when the class first loads.
 */
package androidx.appcompat.resources;

public final class R$drawable {
    public static int abc_vector_test;

    static {
        R$drawable.abc_vector_test = 2131230922;
    }

    /**
     * Private, so the class is never instantiated.
     */
    private R$drawable() {
        super();
    }
}
