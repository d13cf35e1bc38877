/* Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served) under its R8 name, with only the members that app.tasks.ServiceCallTask names: the ad JSON with its dictionary. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class jr {
    public jr(JSONObject json, de dictionary) {
    }
}
