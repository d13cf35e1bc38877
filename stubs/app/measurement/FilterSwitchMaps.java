/* The switch maps that javac writes for AudienceFilters' enum switches (R8 left them under this name): index = a filter type's ordinal (IntEnums.ordinal), value = the case. As AudienceFilters reads them, number type 5 (range) is case 4 and string types 2 (regex) and 7 (list) are cases 1 and 6. */
package app.measurement;

public final class FilterSwitchMaps {
    public static final int[] numberMatch = {0, 1, 2, 3, 4};
    public static final int[] stringMatch = {0, 1, 2, 3, 4, 5, 6};
}
