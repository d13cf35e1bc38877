/* Play Billing stand-in (Play Billing is not served): ProductDetailsParams.Builder under the R8 name it shares: K_3 is the product, L the offer token. R8 merged the billing logger into the same name: U logs a billing event (app.tasks.ServiceCallTask); not rebuilt. */
package com.google.android.gms.internal.measurement;

public final class U1_2 {
    public o2.i_2 K_3;
    public String L;

    public void U(Object event) {
    }
}
