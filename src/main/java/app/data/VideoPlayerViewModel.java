package app.data;

import J6.s_2;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.lifecycle.E_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.room.CoroutinesRoom;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import b5.S_2;

import java.util.ArrayList;

import app.model.VideoDaoImpl;
import app.model.VideoEntity;
import app.model.VideoQueryCallable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import q6.K_2;

import repository.VideoRepository;

import com.ixnodex.videoplayer.hd.model.OnlineVideosLinkItem;

import java.util.Collections;

/**
 * Holds the lazily built player and the LiveData for video lists. The player lives until
 * releasePlayer is called.
 */
public final class VideoPlayerViewModel extends ViewModel {

    public ExoPlayer player;

    public final E_2 videoItems;
    public final VideoRepository repository;
    public final E_2 isLoading;
    public final E_2 progress;
    public final E_2 errorMessage;
    public final E_2 selectedVideo;
    public final E_2 favorites;
    public final E_2 recentVideos;
    public final LiveData invalidationTracker;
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
    /**
     * Playback position in ms that each source list's player page saved on leaving, so its next
     * page resumes there.
     */
    public long allVideosPosition;
    public long audioPosition;
    public long downloadPosition;
    public long favoritePosition;
    public long whatsAppPosition;
    /**
     * Where the stored-video player page (VideoPlayerFragment) stopped, in ms.
     */
    public long savedPosition;
    /** The video (its URI) that savedPosition was kept for: another video starts at its beginning. */
    public String savedPositionUri;
    /** Where PreviewActivity's player stood at its last progress tick, in ms. */
    public long previewPlaybackPosition;
    /**
     * The selected page of each source list: a player page starts playing when it is selected.
     */
    public final E_2<Integer> allVideos = new E_2<>();
    public final E_2<Integer> audio = new E_2<>();
    public final E_2<Integer> favorite = new E_2<>();
    public final E_2<Integer> whatsApp = new E_2<>();
    /** The selected page of the Favourites tab (FavouriteVideosFragment). */
    public final E_2<Integer> favouritePosition = new E_2<>();
    /** The selected page of a custom folder's list (NewFolderVideosFragment). */
    public final E_2<Integer> currentPosition = new E_2<>();
    /**
     * False while the player pages are off screen: the page showing then stops.
     */
    public final E_2<Boolean> visible = new E_2<>();
    /**
     * What the shared player is doing, for the stored-video page's progress, pause badge and times.
     */
    public final MutableStateFlow<UiState> uiState = StateFlowKt.MutableStateFlow(UiState.Loading.INSTANCE);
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
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM videos", 0);
        InvalidationTracker tracker = videoDao.database.getInvalidationTracker();
        String[] tableNames = new String[]{"videos"};
        VideoQueryCallable queryCallable = new VideoQueryCallable(videoDao, query, 2);
        // An unknown table fails construction with IllegalArgumentException.
        LiveData liveData = tracker.createLiveData(tableNames, false, queryCallable);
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
        J3.a_2.E(s_2.c(this), K_2.b, new LoadKeyLambda(this, videoId), 2);
    }

    public final Object loadVideos(Continuation<? super java.util.List<VideoEntity>> continuation) {
        VideoDaoImpl videoDao = (VideoDaoImpl) repository.videoDao;
        videoDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM videos", 0);
        // Each call gets its own cancellation signal. The query runs through Room's coroutine
        // executor and suspends until it finishes.
        CancellationSignal cancellationSignal = new CancellationSignal();
        VideoQueryCallable callable = new VideoQueryCallable(videoDao, query, 3);
        return CoroutinesRoom.execute(videoDao.database, false, cancellationSignal, callable, continuation);
    }

    public final ExoPlayer getPlayer(Context context) {
        S_2.e("context", context);
        // Built once and reused until releasePlayer sets the field back to null.
        if (this.player == null) {

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
            renderersFactory.setEnableDecoderFallback(true);
            // The builder requires each value to be at least the one it is compared with: 2500 and
            // 5000 are at least 0, minBufferMs 50000 is at least 2500 and 5000, and maxBufferMs
            // 50000 is at least minBufferMs. Any change must keep that order.
            // Min and max are both 50000 ms, so the buffer target stays at 50 seconds.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setAllocator(new DefaultAllocator(true, 65536))
                    .setBufferDurationsMs(50000, 50000, 2500, 5000)
                    .build();
            // The builder is single-use: build() may be called once.
            this.player = new ExoPlayer.Builder(context, renderersFactory)
                    .setVideoScalingMode(1)
                    .setLoadControl(loadControl)
                    .build();
            this.player.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    publishState();
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    publishState();
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    publishState();
                }
            });
        }
        ExoPlayer exoPlayer = this.player;
        S_2.b(exoPlayer);
        return exoPlayer;
    }

    public final Object findVideo(String id, Continuation continuation) {
        return J3.a_2.O(continuation, K_2.b, new QueryVideosByTitleLambda(this, id));
    }

    /** Stops the shared player where it is; its media stays for the next page to prepare. */
    public final void pausePlayer() {
        if (this.player != null) {
            this.player.pause();
        }
    }

    /** Where the reel pages resume: the position the last one left the shared player at. */
    public long playbackPosition;

    /** Puts a reel at the front of the recently watched list, each reel once. */
    public final void addToHistory(OnlineVideosLinkItem item) {
        ArrayList recent = this.recentVideos.getValue() != null ? new ArrayList((java.util.List) this.recentVideos.getValue()) : new ArrayList();
        recent.remove(item);
        recent.add(0, item);
        this.recentVideos.postValue(recent);
    }

    /** Stores a reel as a favourite video, its page link as the title and its stream as the URI. */
    public final void addToFavorites(OnlineVideosLinkItem item) {
        VideoEntity entity = new VideoEntity(0, item.getOnlineVideoLink(), item.getOnlineVideoPlaylink(), "", "", "", true, 0, "");
        ((VideoDaoImpl) repository.videoDao).insertAdapter.insert(Collections.singletonList(entity));
    }

    public final void releasePlayer() {
        ExoPlayer exoPlayerImpl = this.player;
        if (exoPlayerImpl != null) {
            exoPlayerImpl.release();
        }
        // Cleared even when no player existed, so the next getPlayer builds a new one.
        this.player = null;
    }

    /** Turns the shared player's state into uiState: failed, playing, loading or paused. */
    private void publishState() {
        ExoPlayer p = this.player;
        if (p == null) {
            return;
        }
        if (p.getPlayerError() != null) {
            uiState.setValue(UiState.Error.INSTANCE);
        } else if (p.isPlaying()) {
            uiState.setValue(new UiState.Playing(p.getCurrentPosition(), p.getDuration()));
        } else if (p.getPlaybackState() == Player.STATE_BUFFERING || p.getPlaybackState() == Player.STATE_IDLE) {
            uiState.setValue(UiState.Loading.INSTANCE);
        } else {
            uiState.setValue(UiState.Paused.INSTANCE);
        }
    }

    /** The shared player's state as the stored-video page shows it. */
    public abstract static class UiState {
        private UiState() {
        }

        /** Playing at position of duration, both in ms; the duration is not above 0 while unknown. */
        public static final class Playing extends UiState {
            public final long position;
            public final long duration;

            public Playing(long position, long duration) {
                this.position = position;
                this.duration = duration;
            }
        }

        public static final class Paused extends UiState {
            public static final Paused INSTANCE = new Paused();
        }

        public static final class Loading extends UiState {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Error extends UiState {
            public static final Error INSTANCE = new Error();
        }
    }

}
