/* Play Billing stand-in (Play Billing is not served): BillingFlowParams.ProductDetailsParams under its R8 name. */
package o2;

import com.google.android.gms.internal.measurement.U1_2;

public final class d_2 {
    public final i_2 a;
    public final String b;

    public d_2(U1_2 builder) {
        this.a = builder.K_3;
        this.b = builder.L;
    }
}
