/* Play Billing stand-in (Play Billing is not served): QueryProductDetailsParams.Product.Builder under its R8 name: a is the product id, b the type. */
package app.tasks;

public final class l_2 {
    public String a;
    public String b;

    public final m_2 a() {
        return new m_2(a, b);
    }
}
