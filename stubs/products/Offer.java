/* Play Billing stand-in (Play Billing is not served): ProductDetails.PricingPhase under an R8 name: formattedPrice is the price as the store shows it. */
package products;

public final class Offer {
    public final String formattedPrice;

    public Offer(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
