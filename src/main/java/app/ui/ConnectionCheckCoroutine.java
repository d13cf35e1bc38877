package app.ui;

import android.content.Context;
import android.widget.Toast;

import app.context.e_2;
import app.linkutils.AppState;
import b5.n0_2;
import q6.B_2;
import X5.i_2;
import J3.a_2;

import com.ixnodex.videoplayer.hd.R$string;

/**
 * Coroutine body that acts on a video URL only when an auth token, a URL and a context are all
 * present.
 */
public final class ConnectionCheckCoroutine extends c6.h_2 implements h6.p_2 {

    public final String videoUrl;
    public final BrowseExoPlayerFragment fragment;

    public ConnectionCheckCoroutine(String videoUrl, BrowseExoPlayerFragment fragment, e_2 continuation) {
        super(2, continuation);
        this.videoUrl = videoUrl;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Always returns i_2.a, whatever q produces.
        ConnectionCheckCoroutine coroutine = (ConnectionCheckCoroutine) i((B_2) p1, (e_2) p2);
        i_2 unit = i_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final e_2 i(Object obj, e_2 completion) {
        return new ConnectionCheckCoroutine(videoUrl, fragment, completion);
    }

    @Override
    public final Object q(Object obj) {
        i_2 unit = i_2.a;

        o2.r_2.J(obj);
        String authToken = AppState.authToken;

        // A missing or empty token returns quietly, with no toast.
        if (authToken == null || authToken.length() == 0) {
            return i_2.a;
        }

        String url = videoUrl;
        if (url == null) {
            return i_2.a;
        }

        BrowseExoPlayerFragment localFragment = fragment;

        // A null context from n() also ends quietly.
        Context context = localFragment.n();

        if (context == null) {
            return i_2.a;
        }

        // If a_2.m(context) is true, the URL goes to n0_2.F with action kind 1. Otherwise only the
        // internet-connection message is shown.
        if (a_2.m(context)) {
            n0_2.F(localFragment.T(), url, null, new FavoriteOrDownloadAction(localFragment, 1));
        } else {
            int toastLength0 = Toast.LENGTH_SHORT;
            Toast.makeText(localFragment.T(), localFragment.s(R$string.please_check_your_internet_connection), toastLength0).show();
        }

        return unit;
    }
}
