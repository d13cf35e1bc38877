package app.webclient;

import consent.ConsentFormLoader;
import consent.PendingCompletion;
import consent.WebErrorResult;

import app.linkutils.UrlFilterCoroutine;

import app.browser.cache.DismissClickListener;
import app.browser.cache.RecentEntryStore;
import app.browser.cache.SetTextTask;


import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import b5.S_2;

import com.google.android.gms.ads.internal.client.zzbc;
import com.google.android.gms.ads.internal.client.zzbl;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.Hz;
import com.google.android.gms.internal.ads.J4_2;
import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.ads.wz;
import com.google.android.gms.internal.ads.yz;
import com.google.android.gms.internal.consent_sdk.zzbu;
import com.ixnodex.videoplayer.hd.view.activity.BrowserActivity;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AdWebViewClient extends WebViewClient {
    // mode selects the behaviour; target holds the owner object that mode expects
    public final int mode;
    public final Object target;
    /**
     * Named value for mode 0, the mode that expects a zzt target.
     */
    public static final int DEFAULT_MODE = 0;
    // Resources seen by the browser's pages
    public static int resourceCount;

    /**
     * The caller picks mode and must pass a target of the matching type (zzt for 0, yz for 1, zzbu
     * for 2, BrowserActivity for 3); a mismatch only shows up as a ClassCastException when a
     * callback for that mode first casts it.
     */
    public AdWebViewClient(int i, Object obj) {
        mode = i;
        target = obj;
    }

    /**
     * Fixes mode 2, so every branch with a case for 2 receives this zzbu as target.
     */
    public AdWebViewClient(zzbu zzbuVar) {
        mode = 2;
        target = zzbuVar;
    }

    /**
     * Both branches return the superclass result, so no mode intercepts requests here.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (mode) {
            case 1:
                return super.shouldInterceptRequest(webView, webResourceRequest);
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    /**
     * Called for each resource a page loads; only modes 2 and 3 act on it, the others keep the
     * default.
     */
    @Override
    public final void onLoadResource(WebView webView, String str) {
        switch (mode) {
            case 0:
                super.onLoadResource(webView, str);
                return;
            case 1:
                super.onLoadResource(webView, str);
                return;
            case 2:
                zzbu zzbuVar = (zzbu) target;
                int i = zzbu.M;
                if (!(str == null || !str.startsWith("consent://"))) {
                    zzbuVar.K.handleUrl(str);
                }
                return;
            case 3:
                // The page URL, title and context are read now and handed to the coroutine
                // together with the resource URL str; each falls back to null when webView is
                // null.
                String url = webView != null ? webView.getUrl() : null;
                String title = webView != null ? webView.getTitle() : null;
                Context context = webView != null ? webView.getContext() : null;
                RecentEntryStore loggingUtils = new RecentEntryStore((BrowserActivity) target);
                // The field is static, so this counts mode 3 resources across all instances; it is
                // raised before the coroutine is launched, whatever the coroutine later finds.
                resourceCount++;

                // Each resource gets its own coroutine in a new scope on the main dispatcher, so
                // the UrlFilterCoroutine runs on the main thread as a separate task rather than
                // inside this callback.
                CoroutineDispatcher dispatcher = Dispatchers.getMain();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new UrlFilterCoroutine(str, loggingUtils, context, url, title).run((Continuation) continuation));
                return;
            default:
                super.onLoadResource(webView, str);
                return;
        }
    }

    /**
     * Mode 2 sets the form's L flag once the page has finished; mode 3 restores the idle UI and
     * sends the finished URL to the activity.
     */
    @Override
    public final void onPageFinished(WebView webView, String str) {
        int i = mode;
        Object obj = target;
        switch (i) {
            case 0:
                super.onPageFinished(webView, str);
                return;
            case 1:
                super.onPageFinished(webView, str);
                return;
            case 2:
                zzbu zzbuVar = (zzbu) obj;
                // The check only avoids rewriting the flag; repeated finishes leave L true either
                // way.
                if (!zzbuVar.L) {
                    zzbuVar.L = true;
                }
                return;
            case 3:
                super.onPageFinished(webView, str);
                BrowserActivity activity =
                        (BrowserActivity) target;
                // Reverses what onPageStarted does: the progress bar is hidden and the placeholder
                // shown; either view may be null and is then skipped.
                View view = activity.progressBar;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                View view2 = activity.placeholderView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }

                // Posts a SetTextTask with 1 here and 0 in onPageStarted, so the same task type
                // tells the two events apart; a null URL posts nothing. runOnUiThread runs it at
                // once when already on the UI thread, otherwise queues it.
                if (str != null) {
                    activity.runOnUiThread(new SetTextTask(activity,
                            str,
                            1));
                }

                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    /**
     * Mode 2 has no case here, so consent pages start with the default behaviour; mode 3 prepares
     * the loading UI.
     */
    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        int i = mode;
        switch (i) {
            case 0:
                super.onPageStarted(webView, str, bitmap);
                return;
            case 1:
                super.onPageStarted(webView, str, bitmap);
                return;
            case 3:
                super.onPageStarted(webView, str, bitmap);
                BrowserActivity activity =
                        (BrowserActivity) target;
                // The bar is shown, the placeholder hidden and the progress reset to 0, so a new
                // page never starts with the previous page's progress.
                View view = activity.progressBar;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                View view2 = activity.placeholderView;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                ProgressBar progressBar = activity.progressBar;
                if (progressBar != null) {
                    progressBar.setProgress(0);
                }
                if (str != null) {
                    activity.runOnUiThread(new SetTextTask(activity,
                            str,
                            0));
                }
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (mode) {
            case 0:
                zzt zzt = (zzt) target;
                // P is re-read and null-checked before each call, and each call has its own try,
                // so a RemoteException from zzf still lets zze run; failures go with a message to
                // zzm.zzl instead of propagating.
                zzbl zzbl = zzt.P;
                if (zzbl != null) {
                    try {
                        zzbl.zzf(hy.E2(1, null, null));
                    } catch (RemoteException e2) {
                        zzm.zzl("#007 Could not call remote method.", e2);
                    }
                }
                zzbl zzbl2 = zzt.P;
                if (zzbl2 != null) {
                    try {
                        zzbl2.zze(0);
                    } catch (RemoteException e3) {
                        zzm.zzl("#007 Could not call remote method.", e3);
                    }
                }
                return;
            case 1:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    /**
     * Older error overload taking the code, description and failing URL as separate values; only
     * mode 2 acts on it.
     */
    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (mode) {
            case 2:
                ConsentFormLoader consentFormLoader = ((zzbu) target).K;
                // Locale.US keeps the code in ASCII digits; e.g. code -6, URL form.html and
                // description failed give WebResourceError(-6, form.html): failed.
                String message = String.format(Locale.US, "WebResourceError(%d, %s): %s", errorCode, failingUrl, description);
                WebErrorResult webErrorResult = new WebErrorResult(message, 2);
                // getAndSet(null) takes the pending completion and clears the slot in one step, so
                // only the first error fails it and a later error finds null and does nothing.
                PendingCompletion pendingCompletion = (PendingCompletion) consentFormLoader.state.pendingCompletion.getAndSet(null);
                if (pendingCompletion != null) {
                    pendingCompletion.fail(webErrorResult.toError());
                }
                return;
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int i = mode;
        Object obj = target;
        switch (i) {
            case 0:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            case 1:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            case 2:
                String uri = webResourceRequest.getUrl().toString();
                zzbu zzbuVar = (zzbu) obj;
                int i2 = zzbu.M;
                if (uri == null || !uri.startsWith("consent://")) {
                    return false;
                }
                zzbuVar.K.handleUrl(uri);
                return true;
            case 3:
                // A null items list turns the host check off and the link loads by default.
                List items = ((BrowserActivity) obj).items;
                if (items != null) {
                    String url = webResourceRequest.getUrl().toString();
                    String host;
                    if (url != null && url.length() != 0) {
                        // Host part: after "//", up to the first '/' or a port separator
                        int hostStart = StringsKt.indexOf(url, "//", 0, false);
                        // Without "//" the host is taken from the start of the URL, otherwise from
                        // just after it; e.g. with a five-letter scheme and "://", "//" is at 6
                        // and hostStart becomes 8.
                        if (hostStart == -1) {
                            hostStart = 0;
                        } else {
                            hostStart += 2;
                        }
                        // No '/' after the host means the host runs to the end of the URL.
                        int hostEnd = StringsKt.indexOf(url, '/', hostStart, false);
                        if (hostEnd < 0) {
                            hostEnd = url.length();
                        }
                        // A ':' only counts when it comes before hostEnd, so a colon in the path
                        // or query is ignored, and 1 <= portStart rejects indexOf's -1; for host
                        // m.example.com followed by :8080 and a path, the substring stops at the
                        // colon.
                        int portStart = StringsKt.indexOf(url, ':', hostStart, false);
                        host = url.substring(hostStart, 1 <= portStart && portStart < hostEnd ? portStart : hostEnd);
                    } else {
                        host = "";
                    }
                    // Keep the last two labels of the host, the site's domain
                    int dotIndex = StringsKt.indexOf(host, '.', 0, false);
                    // The loop stops at a dot in the last position, so a trailing dot does not
                    // start another label.
                    int lastIndex = StringsKt.getLastIndex(host);
                    int labelStart = 0;
                    int domainStart = 0;
                    // For "m.example.com" the dots are at 1 and 9, so domainStart ends at 2 and
                    // gives "example.com". With one dot or none, the whole host is matched.
                    for (; dotIndex >= 0 && dotIndex < lastIndex; dotIndex = StringsKt.indexOf(host, '.', labelStart, false)) {
                        domainStart = labelStart;
                        labelStart = dotIndex + 1;
                    }
                    if (domainStart > 0) {
                        host = host.substring(domainStart);
                    }
                    // contains uses String equality, so the match is exact and case-sensitive; a
                    // match shows a dialog and returns true so the WebView does not load the URL.
                    if (items.contains(host)) {
                        Objects.toString(webResourceRequest.getUrl());
                        try {
                            // If building or showing the dialog throws, the exception is caught
                            // and the link is still blocked by returning true.
                            AlertDialog customDialog = new AlertDialog.Builder(webView != null ? webView.getContext() : null)
                                    .setMessage("Youtube is not supported according to google policy.")
                                    .setNegativeButton("Ok", new DismissClickListener(0)).create();
                            customDialog.show();
                            return true;
                        } catch (Exception es) {
                            es.toString();
                            return true;
                        }
                    }
                }
                // Reached when items is null or the domain is not listed.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    /**
     * Older link hook taking the URL as a string; mode 0 sorts links by prefix and mode 2 repeats
     * the consent routing of the request overload.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Context adContext;
        Uri uri;
        switch (mode) {
            case 0:
                zzt zzt = (zzt) target;
                if (str.startsWith(zzt.zzq())) {
                    return false;
                }
                // noAdLoaded sends code 3 to both P calls and then C1(0), while scriptLoadFailed
                // sends 1 and 0; both return true so nothing is loaded.
                if (str.startsWith("gmsg://noAdLoaded")) {
                    zzbl zzbl = zzt.P;
                    if (zzbl != null) {
                        try {
                            zzbl.zzf(hy.E2(3, null, null));
                        } catch (RemoteException e) {
                            zzm.zzl("#007 Could not call remote method.", e);
                        }
                    }
                    zzbl zzbl2 = zzt.P;
                    if (zzbl2 != null) {
                        try {
                            zzbl2.zze(3);
                        } catch (RemoteException e2) {
                            zzm.zzl("#007 Could not call remote method.", e2);
                        }
                    }
                    zzt.C1(0);
                    return true;
                } else if (str.startsWith("gmsg://scriptLoadFailed")) {
                    zzbl zzbl3 = zzt.P;
                    if (zzbl3 != null) {
                        try {
                            zzbl3.zzf(hy.E2(1, null, null));
                        } catch (RemoteException e3) {
                            zzm.zzl("#007 Could not call remote method.", e3);
                        }
                    }
                    zzbl zzbl4 = zzt.P;
                    if (zzbl4 != null) {
                        try {
                            zzbl4.zze(0);
                        } catch (RemoteException e4) {
                            zzm.zzl("#007 Could not call remote method.", e4);
                        }
                    }
                    zzt.C1(0);
                    return true;
                } else if (str.startsWith("gmsg://adResized")) {
                    zzbl zzbl5 = zzt.P;
                    if (zzbl5 != null) {
                        try {
                            zzbl5.zzi();
                        } catch (RemoteException e5) {
                            zzm.zzl("#007 Could not call remote method.", e5);
                        }
                    }
                    String queryParameter = Uri.parse(str).getQueryParameter("height");
                    int i = 0;
                    if (!TextUtils.isEmpty(queryParameter)) {
                        try {
                            zzbc.zzb();
                            Context context = zzt.M;
                            i = zzf.zzy(context, Integer.parseInt(queryParameter));
                        } catch (NumberFormatException unused) {
                        }
                    }
                    zzt.C1(i);
                    return true;
                } else if (str.startsWith("gmsg://")) {
                    return true;
                } else {
                    // Any other URL is opened outside the WebView; P's zzc and zzh share one try,
                    // so a RemoteException from zzc skips zzh.
                    zzbl zzbl6 = zzt.P;
                    if (zzbl6 != null) {
                        try {
                            zzbl6.zzc();
                            ((zzt) target).P.zzh();
                        } catch (RemoteException e6) {
                            zzm.zzl("#007 Could not call remote method.", e6);
                        }
                    }
                    // uri is assigned before the try, so when Q.a throws J4_2 the parsed,
                    // unchanged URI is still opened; with Q null the URI is used as parsed.
                    if (zzt.Q != null) {
                        adContext = zzt.M;
                        uri = Uri.parse(str);
                        try {
                            uri = zzt.Q.a(uri, adContext, null, null);
                        } catch (J4_2 e7) {
                            zzm.zzk("Unable to process ad data", e7);
                        }
                    } else {
                        adContext = zzt.M;
                        uri = Uri.parse(str);
                    }
                    // The intent starts from the owner's M context and true is returned, so the
                    // WebView itself never loads the link.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    adContext.startActivity(intent);
                    return true;
                }
            case 1:
                return super.shouldOverrideUrlLoading(webView, str);
            case 2:
                zzbu zzbuVar = (zzbu) target;
                int i2 = zzbu.M;
                if (str == null || !str.startsWith("consent://")) {
                    return false;
                }
                zzbuVar.K.handleUrl(str);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    /**
     * All three branches return the superclass result, so no mode intercepts string-URL requests.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        switch (mode) {
            case 0:
                return super.shouldInterceptRequest(webView, str);
            case 1:
                return super.shouldInterceptRequest(webView, str);
            default:
                return super.shouldInterceptRequest(webView, str);
        }
    }

    /**
     * Returning true tells WebView the app has handled the dead renderer, which keeps the app
     * process alive; other modes return the default false, which lets the app crash.
     */
    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (mode) {
            case 1:
                renderProcessGoneDetail.toString();
                String.valueOf(webView);
                wz yzVar = (yz) target;
                // The owner's b is replaced with a new Hz(null) only when its a() is this very
                // WebView; the WebView is destroyed either way, as a view whose renderer is gone
                // cannot be used again.
                if (yzVar.a() == webView) {
                    yzVar.b = new Hz(null);
                }
                webView.destroy();
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }
}
