/* Stand-in under a readable name for kotlin.Unit (kotlin-stdlib): INSTANCE is the real one. */
package app.common;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    private Unit() {
    }
}
