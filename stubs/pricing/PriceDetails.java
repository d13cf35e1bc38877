/* Play Billing stand-in (Play Billing is not served): ProductDetails.PricingPhases under an R8 name: offers is the pricing phase list. */
package pricing;

import java.util.List;

public final class PriceDetails {
    public final List offers;

    public PriceDetails(List offers) {
        this.offers = offers;
    }
}
