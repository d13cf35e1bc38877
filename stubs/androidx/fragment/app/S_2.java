/*
 * Stand-in under R8's name for fragment 1.3.6's FragmentManager.LaunchedFragmentInfo (package-private),
 * which the permission-result kind that R8 merged into app.network.MediaResourceHandler reads: J = mWho,
 * K = mRequestCode. launched() and findByWho() reach the two FragmentManager members that kind names
 * by R8 names (F = mLaunchedFragments, c.u = findFragmentByWho), which only this package can see.
 */
package androidx.fragment.app;

public final class S_2 {
    public final String J;
    public final int K;

    private S_2(String who, int requestCode) {
        J = who;
        K = requestCode;
    }

    /** mLaunchedFragments.pollFirst(), or null when no request is pending */
    public static S_2 launched(FragmentManager manager) {
        FragmentManager.LaunchedFragmentInfo info = manager.mLaunchedFragments.pollFirst();
        return info == null ? null : new S_2(info.mWho, info.mRequestCode);
    }

    public static Fragment findByWho(FragmentManager manager, String who) {
        return manager.findFragmentByWho(who);
    }
}
