/*
 * Part of the Google Mobile Ads stand-in (the SDK is not served): what the app-open and
 * interstitial placeholders share. show() puts a plain full-screen dialog over the activity with a
 * close button; the callback hears the show and the impression, and the dismissal when the user
 * closes it. An ad shows once; a second show, or a show on a finishing activity, fails.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FullScreenAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String label;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String label) {
        this.label = label;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown || activity == null || activity.isFinishing()) {
            handler.post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(shown ? 1 : 4,
                            shown ? "The ad has already been shown." : "The activity is finishing.", AdError.DOMAIN));
                }
            });
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        content.addView(text);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        handler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        });
    }

    /** Loads the placeholder on the main looper, failing without an ad unit id. */
    protected static <T extends FullScreenAd> void load(String adUnitId, AdLoadCallback<T> callback, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty() || "null".equals(adUnitId)) {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST,
                        "Invalid ad unit ID.", AdError.DOMAIN));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
