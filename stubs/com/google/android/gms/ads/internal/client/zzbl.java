/* Stand-in for a Google Mobile Ads SDK internal class (not served) under its R8 name, with the members that the merged AdWebViewClient calls; the ad WebView modes are not rebuilt. */
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbl {
    void zzf(Object error) throws RemoteException;

    void zze(int code) throws RemoteException;

    void zzi() throws RemoteException;

    void zzc() throws RemoteException;

    void zzh() throws RemoteException;
}
