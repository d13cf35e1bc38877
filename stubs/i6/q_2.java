/*
 * Stand-in under R8's name for kotlin.jvm.internal.Ref.LongRef (kotlin-stdlib, a final class):
 * J is its element.
 */
package i6;

public final class q_2 {
    public long J;
}
