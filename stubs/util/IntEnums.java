/* R8's helper for enums it turned into ints (values from 1): the ordinal is the value less one. */
package util;

public final class IntEnums {
    public static int ordinal(int value) {
        return value - 1;
    }
}
