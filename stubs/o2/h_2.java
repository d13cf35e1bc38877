/* Play Billing stand-in (Play Billing is not served): ProductDetails.SubscriptionOfferDetails under its R8 name: a is the offer token. */
package o2;

public final class h_2 {
    public final String a;

    public h_2(String offerToken) {
        this.a = offerToken;
    }
}
