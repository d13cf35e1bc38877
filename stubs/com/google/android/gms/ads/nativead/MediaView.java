/*
 * Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads SDK, not served):
 * where a native ad's media shows; the placeholder media is a solid colour.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public final class MediaView extends FrameLayout {

    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(MediaContent content) {
        mediaContent = content;
        setBackgroundColor(Color.rgb(0x90, 0xCA, 0xF9));
    }
}
