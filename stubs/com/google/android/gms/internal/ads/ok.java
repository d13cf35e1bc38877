/* Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served) under its R8 name, with only the members that app.tasks.ServiceCallTask names: the ad request signal source. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzu;

import java.util.List;

public class ok {
    public VersionInfoParcel b;
    public ApplicationInfo c;
    public String d;
    public List e;
    public PackageInfo f;
    public DL g;
    public String h;
    public zzu.Prefs j;
    public Dx k;
}
