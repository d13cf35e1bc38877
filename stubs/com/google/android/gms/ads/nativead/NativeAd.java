/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK, not served):
 * a native ad's assets. AdLoader hands out a plain placeholder: fixed placeholder texts, a solid
 * icon and media without video. Its impression goes to the loader's AdListener when a
 * NativeAdView first shows it.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    /** Reported once, by the first NativeAdView that shows this ad. */
    abstract void recordImpression();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /** The placeholder that the stand-in AdLoader delivers. */
    public static NativeAd placeholder(AdListener listener) {
        return new Placeholder(listener);
    }

    private static final class Placeholder extends NativeAd {
        private final AdListener listener;
        private final VideoController videoController = new VideoController();
        private boolean impressionRecorded;

        Placeholder(AdListener listener) {
            this.listener = listener;
        }

        @Override
        public String getHeadline() {
            return "Test Ad";
        }

        @Override
        public String getBody() {
            return "Placeholder native ad";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public String getAdvertiser() {
            return "Advertiser";
        }

        /**
         * This stub always returns 4.0. The Google Mobile Ads SDK returns null when the ad carries
         * no star rating.
         */
        @Override
        public Double getStarRating() {
            return 4.0;
        }

        @Override
        public Image getIcon() {
            return new Image() {
                @Override
                public Drawable getDrawable() {
                    return new ColorDrawable(Color.rgb(0x1E, 0x88, 0xE5));
                }
            };
        }

        @Override
        public MediaContent getMediaContent() {
            return new MediaContent() {
                @Override
                public VideoController getVideoController() {
                    return videoController;
                }

                @Override
                public boolean hasVideoContent() {
                    return false;
                }
            };
        }

        /**
         * The body is empty, so nothing is released or torn down here. The SDK's destroy frees the
         * native ad's resources.
         */
        @Override
        public void destroy() {
        }

        @Override
        void recordImpression() {
            if (!impressionRecorded) {
                impressionRecorded = true;
                if (listener != null) {
                    listener.onAdImpression();
                }
            }
        }
    }
}
