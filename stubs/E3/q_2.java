/* Play Billing stand-in (Play Billing is not served): the acknowledge and query-purchases params R8 merged into one class; J is the purchase token or the product type. */
package E3;

public final class q_2 {
    public String J;
}
