/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (the int-enum ordinal helper R8 made for its log levels). Measurement is not rebuilt: nothing in the app starts it. */
package app.enums;

public final class Ordinals {
    public static int ordinal(int value) {
        return 0;
    }
}
