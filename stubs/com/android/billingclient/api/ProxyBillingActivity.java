/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (Play Billing's purchase-flow activity, not served): members only, not rebuilt; nothing in the app starts it. */
package com.android.billingclient.api;

public class ProxyBillingActivity extends android.app.Activity {
    public android.os.ResultReceiver h0;
}
