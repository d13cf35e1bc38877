package repository;

import app.model.VideoDao;

/** The view models' access to the video database. */
public final class VideoRepository {
    public final VideoDao videoDao;

    public VideoRepository(VideoDao videoDao) {
        this.videoDao = videoDao;
    }
}
