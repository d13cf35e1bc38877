package app.data;

import J6.s_2;

import Q3.A_2;

import android.content.Context;
import android.media.AudioTrack;
import android.media.Spatializer;
import android.os.CancellationSignal;
import android.os.Handler;
import android.view.Surface;

import androidx.lifecycle.E_2;
import androidx.lifecycle.ViewModel;

import b5.S_2;

import com.google.android.gms.internal.measurement.U1_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import k0.C_2;

import app.model.VideoDaoImpl;
import app.model.VideoQueryCallable;

import q6.K_2;

import repository.VideoRepository;

import t0.H_2;
import t0.N_2;
import t0.e0_2;
import t0.t_2;

import u0.x_2;

import v1.B_2;
import v1.D_2;
import v1.F_2;
import v1.q_2;

/**
 * Holds the lazily built player and the LiveData for video lists. The player lives until
 * releasePlayer is called.
 */
public final class VideoPlayerViewModel extends ViewModel {

    public H_2 player;

    public final E_2 videoItems;
    public final VideoRepository repository;
    public final E_2 isLoading;
    public final E_2 progress;
    public final E_2 errorMessage;
    public final E_2 selectedVideo;
    public final E_2 favorites;
    public final E_2 recentVideos;
    public final F_2 invalidationTracker;
    public final E_2 videoListView;
    public final E_2 videoMap;
    public final E_2 videos;
    public final E_2 videoList;
    public long durationMs;
    public long bufferedMs;
    public long positionMs;
    public long startTimeMs;
    public long seekPositionMs;
    public long lastUpdateMs;
    public long endTimeMs;
    public long bufferStartMs;
    public long bufferEndMs;
    public String currentVideoId;
    public VideoPlayerViewModel(VideoRepository videoRepository) {
        super();
        S_2.e("videoRepository", videoRepository);
        this.repository = videoRepository;
        this.isLoading = new E_2();
        this.errorMessage = new E_2();
        this.progress = new E_2();
        this.selectedVideo = new E_2();
        this.favorites = new E_2();
        this.recentVideos = new E_2();
        VideoDaoImpl videoDao = (VideoDaoImpl) videoRepository.videoDao;
        videoDao.getClass();
        D_2 query = D_2.i("SELECT * FROM videos", 0);
        q_2 tracker = videoDao.database.e;
        String[] tableNames = new String[]{"videos"};
        VideoQueryCallable queryCallable = new VideoQueryCallable(videoDao, query, 2);
        tracker.getClass();
        String[] resolvedNames = tracker.d(tableNames);
        for (String name : resolvedNames) {
            // Names are lowercased with Locale.US so case folding does not depend on the device
            // locale. An unknown table fails construction with IllegalArgumentException.
            if (!tracker.d.containsKey(name.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name ".concat(name).toString());
            }
        }
        U1_2 trackerLink = tracker.j;
        trackerLink.getClass();
        B_2 database = (B_2) trackerLink.K_3;
        F_2 liveData = new F_2(database, trackerLink, queryCallable, resolvedNames);
        this.invalidationTracker = liveData;
        // videos and videoItems are one object, as are videoList and videoListView. Posting to
        // either name updates both.
        E_2 videosData = new E_2(new ArrayList());
        this.videos = videosData;
        this.videoItems = videosData;
        E_2 videoListData = new E_2(new ArrayList());
        this.videoList = videoListData;
        this.videoListView = videoListData;
        this.videoMap = new E_2();
        new E_2();
        new E_2();
        new E_2();
    }

    public final void selectVideo(String videoId) {
        S_2.e("videoId", videoId);
        J3.a_2.E(s_2.c(this), K_2.b, new SelectVideoCoroutine(this, videoId, null), 2);
    }

    public final Object loadVideos(a6.e_2 continuation) {
        VideoDaoImpl videoDao = (VideoDaoImpl) repository.videoDao;
        videoDao.getClass();
        D_2 query = D_2.i("SELECT * FROM videos", 0);
        // Each call gets its own cancellation signal. The query runs through v1.e_2.b and suspends
        // until it finishes.
        CancellationSignal cancellationSignal = new CancellationSignal();
        VideoQueryCallable callable = new VideoQueryCallable(videoDao, query, 3);
        return v1.e_2.b(videoDao.database, cancellationSignal, callable, continuation);
    }

    public final t_2 getPlayer(Context context) {
        S_2.e("context", context);
        // Built once and reused until releasePlayer sets the field back to null.
        if (this.player == null) {

            t0.o_2 renderersFactory = new t0.o_2(context);
            renderersFactory.c = 2;
            renderersFactory.d = true;
            // These checks require each value to be at least the one it is compared with: 2500 and
            // 5000 are at least 0, minBufferMs 50000 is at least 2500 and 5000, and maxBufferMs
            // 50000 is at least minBufferMs. Any change must keep that order.
            t0.l_2.a("bufferForPlaybackMs", 2500, "0", 0);
            t0.l_2.a("bufferForPlaybackAfterRebufferMs", 5000, "0", 0);
            t0.l_2.a("minBufferMs", 50000, "bufferForPlaybackMs", 2500);
            t0.l_2.a("minBufferMs", 50000, "bufferForPlaybackAfterRebufferMs", 5000);
            t0.l_2.a("maxBufferMs", 50000, "minBufferMs", 50000);
            D0.d_2 allocator = new D0.d_2();
            // Min and max are both 50000 ms, so the buffer target stays at 50 seconds.
            t0.l_2 loadControl = new t0.l_2(allocator, 50000, 50000, 2500, 5000);
            t0.s_2 builder = new t0.s_2(context, renderersFactory);
            // Every builder change is checked against builder.t. Setting t before building makes
            // the builder single-use.
            A_2.e(!builder.t);
            builder.k = 1;
            A_2.e(!builder.t);
            builder.f = new C4.l_2(0, loadControl);
            A_2.e(!builder.t);
            builder.t = true;
            this.player = new H_2(builder);
        }
        H_2 exoPlayer = this.player;
        S_2.b(exoPlayer);
        return exoPlayer;
    }

    public final Object findVideo(String id, a6.e_2 continuation) {
        return J3.a_2.O(continuation, K_2.b, new FindVideoCoroutine(this, id, null));
    }

    public final void releasePlayer() {
        H_2 exoPlayerImpl = this.player;
        if (exoPlayerImpl != null) {
            StringBuilder logMessage = new StringBuilder("Release ");
            logMessage.append(Integer.toHexString(System.identityHashCode(exoPlayerImpl)));
            logMessage.append(" [AndroidXMedia3/1.3.1] [");
            logMessage.append(n0.D_2.e);
            logMessage.append("] [");
            HashSet registeredModules = C_2.a;
            String registeredModulesText;
            synchronized (C_2.class) {
                registeredModulesText = C_2.b;
            }
            logMessage.append(registeredModulesText);
            logMessage.append("]");
            n0.q_2.e(logMessage.toString());
            exoPlayerImpl.e0();
            // The separate AudioTrack is released here only when n0.D_2.a is below 21.
            if (n0.D_2.a < 21) {
                AudioTrack audioTrack = exoPlayerImpl.N;
                if (audioTrack != null) {
                    audioTrack.release();
                    exoPlayerImpl.N = null;
                }
            }
            exoPlayerImpl.y.h(false);
            exoPlayerImpl.A.d(false);
            exoPlayerImpl.B.d(false);
            t0.f_2 audioFocusManager = exoPlayerImpl.z;
            audioFocusManager.c = null;
            audioFocusManager.a();
            N_2 internalPlayer = exoPlayerImpl.k;
            boolean notifyListeners = false;
            // The release message is sent only if i0 is still false and the internal thread is
            // alive, so a repeated release skips it.
            synchronized (internalPlayer) {
                if (!internalPlayer.i0 && internalPlayer.S.getThread().isAlive()) {
                    internalPlayer.Q.d(7);
                    internalPlayer.g0(new C4.l_2(2, internalPlayer), internalPlayer.e0);
                    notifyListeners = !internalPlayer.i0;
                }
            }
            // Listeners are notified only if i0 was still false after g0 returned.
            if (notifyListeners) {
                exoPlayerImpl.l.l(10, new m0.a_2(4));
            }
            exoPlayerImpl.l.k();
            exoPlayerImpl.i.a.removeCallbacksAndMessages(null);
            D0.g_2 bandwidthMeter = (D0.g_2) exoPlayerImpl.s;
            u0.a_2 analyticsCollector = exoPlayerImpl.q;
            bandwidthMeter.b.p(analyticsCollector);
            e0_2 playbackInfo = exoPlayerImpl.f0;
            if (playbackInfo.o) {
                exoPlayerImpl.f0 = playbackInfo.a();
            }
            e0_2 idleInfo = exoPlayerImpl.f0.g(1);
            exoPlayerImpl.f0 = idleInfo;
            e0_2 resetInfo = idleInfo.b(idleInfo.b);
            exoPlayerImpl.f0 = resetInfo;
            resetInfo.p = resetInfo.r;
            exoPlayerImpl.f0.q = 0L;
            x_2 analytics = (x_2) analyticsCollector;
            n0.A_2 analyticsHandler = analytics.Q;
            A_2.f(analyticsHandler);
            analyticsHandler.c(new androidx.activity.d_2(13, analytics));
            C0.q_2 trackSelector = (C0.q_2) exoPlayerImpl.h;
            // Spatializer cleanup runs under trackSelector.c. It needs n0.D_2.a of at least 32 and
            // both listener and handler set. Nulling them makes a later pass a no-op.
            synchronized (trackSelector.c) {
                if (n0.D_2.a >= 32) {
                    w0.o_2 spatializerHelper = trackSelector.h;
                    if (spatializerHelper != null && spatializerHelper.d != null && spatializerHelper.c != null) {
                        ((Spatializer) spatializerHelper.b).removeOnSpatializerStateChangedListener((Spatializer.OnSpatializerStateChangedListener) spatializerHelper.d);
                        ((Handler) spatializerHelper.c).removeCallbacksAndMessages(null);
                        spatializerHelper.c = null;
                        spatializerHelper.d = null;
                    }
                }
            }
            trackSelector.a = null;
            trackSelector.b = null;
            exoPlayerImpl.N();
            Surface surface = exoPlayerImpl.P;
            // The surface is released once, and then the field is cleared.
            if (surface != null) {
                surface.release();
                exoPlayerImpl.P = null;
            }
            exoPlayerImpl.a0 = m0.d_2.b;
        }
        // Cleared even when no player existed, so the next getPlayer builds a new one.
        this.player = null;
    }

}
