/*
 * Custom ConstraintLayout that shows ad-style content: a headline, body, price, store, icon,
 * call-to-action button and a video drawn into a TextureView. The constructor builds a binding for
 * the antitheft_ad layout, and each setter writes straight into one of its views. One MediaPlayer
 * is created with the view. setAdMedia loads a raw resource into it, and onDetachedFromWindow
 * hands it to a background release and clears the field.
 */
package com.ixnodex.videoplayer.hd.utils;

import app.binding.NativeAdBaseBinding;

import app.linkutils.PlayerPreparedListener;
import app.linkutils.PlayerReleaseTask;
import app.linkutils.VideoSurfaceListener;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.b_2;
import androidx.databinding.e_2;

import b5.S_2;

import com.ixnodex.videoplayer.hd.R;

import h6.a_2;

import listeners.ViewClickListener;

public final class AntiTheftAdView extends ConstraintLayout {
    public static final int DEFAULT_STATE;
    public final NativeAdBaseBinding binding;
    public MediaPlayer mediaPlayer;
    public Surface surface;

    static {
        DEFAULT_STATE = 0;
    }

    public AntiTheftAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        S_2.e("context", context);
        LayoutInflater inflater = LayoutInflater.from(context);
        int i = NativeAdBaseBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = b_2.a;
        // The binding is built with this view as parent. Every setter below reaches its target
        // view through the binding's fields.
        NativeAdBaseBinding nativeAdBaseBinding = (NativeAdBaseBinding) e_2.U(inflater, R.layout.antitheft_ad, this, true);
        S_2.d("inflate(...)", nativeAdBaseBinding);
        this.binding = nativeAdBaseBinding;
        // This is the only place the class creates a player. After a detach the field stays null,
        // so a reattached view ignores setAdMedia.
        this.mediaPlayer = new MediaPlayer();
        TextureView textureView = nativeAdBaseBinding.mediaView;
        S_2.d("adMediaAntiTheft", textureView);
        // Surface events of the media view go to a VideoSurfaceListener that receives this view.
        textureView.setSurfaceTextureListener(new VideoSurfaceListener(this));
    }

    public static final void startPlayer(MediaPlayer player) {
        player.start();
    }

    public final void setActionButtonClick(a_2 onClick) {
        S_2.e("onClick", onClick);
        // setOnClickListener replaces any earlier listener, so only the last onClick passed here
        // is kept.
        this.binding.callToActionButton.setOnClickListener(new ViewClickListener(8, onClick));
    }

    public final void setActionButtonText(String buttonText) {
        S_2.e("buttonText", buttonText);
        this.binding.callToActionButton.setText(buttonText);
    }

    public final void setAdBody(String adBody) {
        S_2.e("adBody", adBody);
        this.binding.bodyText.setText(adBody);
    }

    // Plays a raw video resource of this app in the ad's media view.
    public final void setAdMedia(int rawResId) {
        try {
            Uri uri = Uri.parse(new StringBuilder("android.resource://").append(getContext().getPackageName()).append('/').append(rawResId).toString());
            MediaPlayer resetPlayer = this.mediaPlayer;
            if (resetPlayer != null) {
                // reset returns a player that was used before to the idle state, where
                // setDataSource is allowed. The null checks make the whole sequence a no-op once
                // the player has been cleared.
                resetPlayer.reset();
            }
            MediaPlayer sourcePlayer = this.mediaPlayer;
            if (sourcePlayer != null) {
                sourcePlayer.setDataSource(getContext(), uri);
            }
            MediaPlayer listenerPlayer = this.mediaPlayer;
            if (listenerPlayer != null) {
                // The listener is installed before prepareAsync, so it is in place when
                // preparation finishes. This method itself returns before playback can begin.
                listenerPlayer.setOnPreparedListener(new PlayerPreparedListener());
            }
            MediaPlayer preparingPlayer = this.mediaPlayer;
            if (preparingPlayer != null) {
                preparingPlayer.prepareAsync();
            }
        } catch (Exception e) {
            e.toString();
            // Any failure, such as a missing resource or a wrong player state, is shown as a short
            // toast (length 0) with the exception text, and no exception leaves the method.
            Toast.makeText(getContext(), "Error loading video: " + e, 0).show();
        }
    }

    public final void setAdPrice(String adPrice) {
        S_2.e("adPrice", adPrice);
        this.binding.priceText.setText(adPrice);
    }

    public final void setAdStore(String adStore) {
        S_2.e("adStore", adStore);
        this.binding.storeText.setText(adStore);
    }

    public final void setAppIcon(int iconResId) {
        this.binding.iconImage.setImageResource(iconResId);
    }

    public final void setTitle(String title) {
        S_2.e("title", title);
        this.binding.headlineText.setText(title);
    }

    /**
     * Starts the given player at once through startPlayer, so it needs a player that has finished
     * preparing.
     */
    public static void onMediaPrepared(MediaPlayer player) {
        startPlayer(player);
    }

    // Releases the player off the main thread.
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            new Thread(new PlayerReleaseTask(player, 0)).start();
        }
        // Clearing the field makes later setAdMedia calls and a second detach skip the released
        // player.
        this.mediaPlayer = null;
    }
}
