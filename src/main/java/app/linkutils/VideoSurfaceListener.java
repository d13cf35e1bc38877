/*
 * Ties an AntiTheftAdView's MediaPlayer to the life of its TextureView surface. When the texture
 * appears, it is wrapped in a Surface that is stored on the view and attached to the player if one
 * exists. When the texture is destroyed, the player is released on a new thread and both view
 * fields are cleared. Size changes and frame updates only check their argument.
 */
package app.linkutils;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import checks.ParameterChecks;

import com.ixnodex.videoplayer.hd.utils.AntiTheftAdView;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    public final AntiTheftAdView videoView;

    public VideoSurfaceListener(AntiTheftAdView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        ParameterChecks.checkNotNull("surface", texture);
        Surface surface = new Surface(texture);
        AntiTheftAdView view = videoView;
        // Stored before the null check, so the surface stays on the view even when no player
        // exists yet.
        view.surface = surface;
        MediaPlayer mediaPlayer = view.mediaPlayer;
        if (mediaPlayer != null)
            mediaPlayer.setSurface(view.surface);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        ParameterChecks.checkNotNull("surface", texture);
        AntiTheftAdView view = videoView;
        MediaPlayer mediaPlayer = view.mediaPlayer;
        if (mediaPlayer != null)
            new Thread(new PlayerReleaseTask(mediaPlayer, 1)).start();
        // Cleared at once while the release runs on its own thread, so the view drops its
        // reference to a player about to be released.
        view.mediaPlayer = null;
        Surface surface = view.surface;
        if (surface != null) {
            surface.release();
            view.surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself, since the Surface
        // wrapping it has already been released here.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        ParameterChecks.checkNotNull("surface", texture);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
        ParameterChecks.checkNotNull("surface", texture);
    }
}
