/* Play Billing stand-in (Play Billing is not served): a purchase: c is its JSON (purchaseToken, purchaseState, acknowledged, productIds), a() its product ids; the (json, signature) constructor is the one app.tasks.ServiceCallTask calls. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(JSONObject json) {
        this.c = json;
    }

    public Purchase(String json, String signature) throws org.json.JSONException {
        this(new JSONObject(json));
    }

    public final List<String> a() {
        List<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }
}
