/*
 * Stand-in for Firebase Remote Config's settings builder, which R8 put under an emoji2 name
 * (firebase-config is not served): a is the fetch timeout and b the minimum fetch interval, in
 * seconds, as app.measurement.ConfigFlagSupplier.initialize sets them; lambdas.CallableTask
 * applies them.
 */
package androidx.emoji2.text;

public final class x_2 {
    public long a;
    public long b;

    public x_2(int kind) {
    }
}
