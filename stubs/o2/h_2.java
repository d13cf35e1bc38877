/* Play Billing stand-in (Play Billing is not served): ProductDetails.SubscriptionOfferDetails under its R8 name: a is the offer token, details its pricing phases. */
package o2;

public final class h_2 {
    public final String a;
    public final pricing.PriceDetails details;

    public h_2(String offerToken, pricing.PriceDetails details) {
        this.a = offerToken;
        this.details = details;
    }
}
