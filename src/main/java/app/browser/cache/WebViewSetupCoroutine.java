/*
 * A coroutine body that sets up the browser activity's WebView and then loads the given URL. h
 * builds a fresh instance through i and runs q at once with unit. q reads the activity's binding,
 * applies the settings, installs the view and chrome clients, and calls loadUrl last. Because
 * settings and clients are in place before loading, the first page already runs with them.
 */
package app.browser.cache;

import android.webkit.WebSettings;
import android.webkit.WebView;

import X5.i_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import b5.S_2;
import app.binding.ViewDataBindingWithListeners;
import c6.h_2;
import com.google.android.gms.internal.ads.Og;
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;
import h6.p_2;
import app.webclient.AdWebViewClient;

public final class WebViewSetupCoroutine extends h_2 implements p_2 {
    public final BrowserActivity activity;
    public final String url;

    public WebViewSetupCoroutine(BrowserActivity browserActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = browserActivity;
        this.url = str;
    }

    @Override // h6.p_2
    public final Object h(Object obj, Object obj2) {
        WebViewSetupCoroutine coroutine = (WebViewSetupCoroutine) i(obj, (Continuation) obj2);
        kotlin.Unit unit = i_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        return new WebViewSetupCoroutine(this.activity, this.url, continuation);
    }

    @Override
    public final Object q(Object obj) {
        // A failed resume throws here before the WebView is touched.
        ResultKt.throwOnFailure(obj);
        ViewDataBindingWithListeners browserActivityBinding = this.activity.binding;
        if (browserActivityBinding == null) {
            S_2.x("binding");
            throw null;
        }
        WebView webView = browserActivityBinding.webView;
        S_2.d("webView", webView);
        // JavaScript, DOM storage and the database API are switched on, so pages that rely on
        // script and local storage work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // File access is allowed for the view, but scripts in file URLs may not read other files
        // or other origins.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // -1 is LOAD_DEFAULT, so the cache follows normal HTTP rules.
        webView.getSettings().setCacheMode(-1);
        webView.getSettings().setSupportZoom(true);
        // Pinch zoom works through the built-in controls, while the on-screen zoom buttons stay
        // hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBlockNetworkLoads(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setNeedInitialFocus(false);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Scroll bar style 0 draws the bars inside the content area, over it, and they fade when
        // scrolling stops.
        webView.setScrollBarStyle(0);
        webView.setScrollbarFadingEnabled(true);
        // Every request from this view carries this fixed user-agent string instead of the system
        // default.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 12; Pixel 6 Build/SQ3A.220705.004; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/126.0.0.0 Mobile Safari/537.36 [FB_IAB/FB4A;FBAV/407.0.0.0.65;]");
        webView.setWebViewClient(new AdWebViewClient(3, this.activity));
        webView.setWebChromeClient(new Og(this.activity));
        webView.loadUrl(this.url);
        return i_2.a;
    }
}
