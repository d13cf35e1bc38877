/* Stand-in for the Google Mobile Ads SDK's VersionInfoParcel (play-services-ads is not served), which app.tasks.ServiceCallTask only hands on. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
}
