/* Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served) under its R8 name, with only the members that app.tasks.ServiceCallTask names: ad request settings. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.internal.ads;

public class R9 {
}
