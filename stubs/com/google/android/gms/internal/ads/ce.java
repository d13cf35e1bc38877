/* Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served) under its R8 name, with only the members that app.tasks.ServiceCallTask names: the ad request parcel; V its timings. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.List;

public class ce {
    public Bundle V;

    public ce(Bundle extras, VersionInfoParcel versionInfo, ApplicationInfo applicationInfo, String packageName, List list, PackageInfo packageInfo, String value, String tag, Object first, Object second, boolean prefetch, boolean matches, Bundle requestExtras) {
    }
}
