package app.ui;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import app.linkutils.AppState;
import app.support.LinkResolver;
import app.util.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import X5.i_2;

import com.ixnodex.videoplayer.hd.R;

/**
 * Coroutine body that acts on a video URL only when the link server's address, a URL and a context are all
 * present.
 */
public final class ConnectionCheckCoroutine extends c6.h_2 implements h6.p_2 {

    public final String videoUrl;
    public final BrowseExoPlayerFragment fragment;

    public ConnectionCheckCoroutine(String videoUrl, BrowseExoPlayerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.videoUrl = videoUrl;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Always returns i_2.a, whatever q produces.
        ConnectionCheckCoroutine coroutine = (ConnectionCheckCoroutine) i((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = i_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Continuation i(Object obj, Continuation completion) {
        return new ConnectionCheckCoroutine(videoUrl, fragment, completion);
    }

    @Override
    public final Object q(Object obj) {
        kotlin.Unit unit = i_2.a;

        o2.r_2.J(obj);
        String serverUrl = AppState.serverUrl;

        // A missing or empty server address returns quietly, with no toast.
        if (serverUrl == null || serverUrl.length() == 0) {
            return i_2.a;
        }

        String url = videoUrl;
        if (url == null) {
            return i_2.a;
        }

        BrowseExoPlayerFragment localFragment = fragment;

        // A null context also ends quietly.
        Context context = localFragment.getContext();

        if (context == null) {
            return i_2.a;
        }

        // When the network is up, the URL is looked up (LinkResolver) with action kind 1. Otherwise only the
        // internet-connection message is shown.
        if (CoroutineLauncher.isNetworkAvailable(context)) {
            LinkResolver.resolve(localFragment.requireActivity(), url, null, new FavoriteOrDownloadAction(localFragment, 1));
        } else {
            int toastLength0 = Toast.LENGTH_SHORT;
            Toast.makeText(localFragment.requireActivity(), localFragment.getString(R.string.please_check_your_internet_connection), toastLength0).show();
        }

        return unit;
    }
}
