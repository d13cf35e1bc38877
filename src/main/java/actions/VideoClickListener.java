package actions;

import android.view.View;

import app.adapter.MediaListAdapter;
import com.ixnodex.videoplayer.hd.model.Video;
import kotlin.jvm.functions.Function3;

/**
 * A tap on a video of the folder grid (MediaListAdapter's video layout, type 7): hands the video's
 * uri, title and date to the adapter's listener, which opens the preview.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final int type;
    public final Video video;

    public VideoClickListener(MediaListAdapter adapter, int type, Video video) {
        this.adapter = adapter;
        this.type = type;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        // The listener is the PreviewLaunchLambda the adapter was built with.
        ((Function3) adapter.listener).invoke(video.getVideoURI().toString(), video.getVideoTitle(), video.getVideoDate());
    }
}
