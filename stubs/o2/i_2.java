/* Play Billing stand-in (Play Billing is not served): ProductDetails under its R8 name: c is the product id, h the subscription offers, a() the one-time offer (b its token, formattedPrice its price); the JSON constructor, which app.tasks.ServiceCallTask calls, reads the product id only. */
package o2;

import java.util.List;

public final class i_2 {
    public final String c;
    public final List h;
    private final OneTimeOffer oneTimeOffer;

    public i_2(String productId, List subscriptionOffers, OneTimeOffer oneTimeOffer) {
        this.c = productId;
        this.h = subscriptionOffers;
        this.oneTimeOffer = oneTimeOffer;
    }

    public i_2(String json) throws org.json.JSONException {
        this(new org.json.JSONObject(json).optString("productId"), null, null);
    }

    public final OneTimeOffer a() {
        return oneTimeOffer;
    }

    public static final class OneTimeOffer {
        public final String b;
        public final String formattedPrice;

        public OneTimeOffer(String offerToken, String formattedPrice) {
            this.b = offerToken;
            this.formattedPrice = formattedPrice;
        }
    }
}
