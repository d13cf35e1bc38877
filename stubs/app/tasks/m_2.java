/* Play Billing stand-in (Play Billing is not served): QueryProductDetailsParams.Product under its R8 name. */
package app.tasks;

public final class m_2 {
    public final String a;
    public final String b;

    public m_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
