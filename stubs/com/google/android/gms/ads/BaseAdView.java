/*
 * Stand-in for com.google.android.gms.ads.BaseAdView (Google Mobile Ads SDK, not served): a banner
 * slot. loadAd completes on the main looper like the real SDK: with no ad unit id or size it fails
 * with an invalid-request error, otherwise the view shows a plain placeholder banner, and the
 * listener hears onAdLoaded and then onAdImpression.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BaseAdView extends ViewGroup {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected BaseAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * In this stub, setting the ad unit id again just replaces it. The Google Mobile Ads SDK
     * instead throws IllegalStateException when an AdView's ad unit id is set a second time.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * Here a second size simply overwrites the first. In the Google Mobile Ads SDK, setting an
     * AdView's size more than once throws IllegalStateException.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            AdListener listener = adListener;
            if (adUnitId == null || adUnitId.isEmpty() || "null".equals(adUnitId) || adSize == null) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST,
                            adSize == null ? "The ad size must be set before loadAd is called."
                                    : "Invalid ad unit ID.", AdError.DOMAIN));
                }
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Test Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
            float density = getResources().getDisplayMetrics().density;
            addView(placeholder, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
            if (listener != null) {
                listener.onAdLoaded();
            }
            handler.post(() -> {
                if (adListener != null) {
                    adListener.onAdImpression();
                }
            });
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
