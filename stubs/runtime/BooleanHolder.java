/*
 * Stand-in under a renamed name for kotlin.jvm.internal.Ref.BooleanRef (kotlin-stdlib): a mutable
 * boolean that several listeners share; the code names its field value.
 */
package runtime;

public final class BooleanHolder {
    public boolean value;
}
