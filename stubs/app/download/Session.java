/*
 * Stand-in for Fast Android Networking's ANRequest (not served) under the name the code gives it:
 * start() sends the POST form of params to the URL in label through OkHttp and hands the answer
 * (parsed JSON for a JSON listener, else the text) to DownloadResultTask, the request's delivery,
 * on the main thread; an error goes to the JSON listener, if the request has one.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.cache.ImageCache;
import app.callback.JsonCallback;
import app.linkutils.DownloadRequest;
import app.util.ResultHolder;
import network.ErrorResponse;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public final class Session {
    private static final OkHttpClient client = new OkHttpClient();

    public int flags;
    public int count;
    public String label;
    public HashMap headers;
    public HashMap params;
    public HashMap cookies;
    public HashMap extras;
    public HashMap meta;
    public Object callback;
    public int priority;
    // 2 is a JSON object answer
    public int responseType;
    public JsonCallback listener;
    // A bitmap request's listener (this stand-in sends none)
    public ImageCache.Request imageRequest;

    public final JsonCallback getJsonCallback() {
        return listener;
    }

    /** The string answer's listener, which AppUtils.startDownload sets as callback. */
    public final DownloadRequest getDownloadRequest() {
        return callback instanceof DownloadRequest ? (DownloadRequest) callback : null;
    }

    /** ANRequest.finish(): the stand-in's queue keeps no finished request, so nothing is released. */
    public final void finish() {
    }

    public final void start() {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry pair = (Map.Entry) entry;
                form.add(String.valueOf(pair.getKey()), String.valueOf(pair.getValue()));
            }
        }
        Request.Builder request = new Request.Builder().url(label).post(form.build());
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry pair = (Map.Entry) entry;
                request.header(String.valueOf(pair.getKey()), String.valueOf(pair.getValue()));
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        try (Response response = client.newCall(request.build()).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                ErrorResponse error = new ErrorResponse(response.code(), body);
                deliverError(main, error);
                return;
            }
            Object result = listener != null ? new JSONObject(body) : body;
            main.post(new DownloadResultTask(this, new ResultHolder(result)));
        } catch (IOException | org.json.JSONException | IllegalArgumentException e) {
            deliverError(main, new ErrorResponse(0, e.toString()));
        }
    }

    // A request with no JSON listener (AppUtils.startDownload's) has no error listener either.
    private void deliverError(Handler main, ErrorResponse error) {
        if (listener != null) {
            main.post(() -> listener.setCallback(error));
        }
    }
}
