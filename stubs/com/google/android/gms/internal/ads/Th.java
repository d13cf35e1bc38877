/* Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served) under its R8 name, with only the members that app.tasks.ServiceCallTask names: the ads component graph: its providers, e the parent graph, d the module holding provider d. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package com.google.android.gms.internal.ads;

public class Th {
    public Th e;
    public Module d;
    public DL h0;
    public DL i0;
    public DL z0;
    public DL A0;
    public DL B0;
    public DL C0;
    public DL D0;
    public DL M0;
    public DL N0;
    public DL O0;
    public DL o;
    public DL b0;
    public DL Q0;
    public DL R0;
    public DL w0;
    public Ql P0;

    public static class Module {
        public DL d;
    }
}
