/*
 * Predicate over VideoItem that reports whether the item's video URI is in the given list. b casts
 * its argument and calls matchesVideo. The type value changes nothing, because all three branches
 * in each method are identical.
 */
package app.ui;

import com.ixnodex.videoplayer.hd.model.VideoItem;

import java.util.List;

public final class VideoUriFilter extends i6.j_2 implements h6.l_2 {

  public final List uris;
  public final int type;

  public VideoUriFilter(int i, List list) {
    super(1);
    this.type = i;
    this.uris = list;
  }

  public final Boolean matchesVideo(VideoItem it) {
    switch (this.type) {
      case 0:
        // Check if videoURI matches
        b5.S_2.e("it", it);
        // List.contains compares with equals, so only an element equal to getVideoURI() counts as
        // a match.
        return Boolean.valueOf(this.uris.contains(it.getVideoURI()));
      case 1:
        // Check if videoURI matches
        b5.S_2.e("it", it);
        return Boolean.valueOf(this.uris.contains(it.getVideoURI()));
      default:
        // Check if videoURI matches
        b5.S_2.e("it", it);
        return Boolean.valueOf(this.uris.contains(it.getVideoURI()));
    }
  }

  @Override
  public final Object b(Object o) {
    switch (this.type) {
      case 0:
        return matchesVideo((VideoItem) o);
      case 1:
        return matchesVideo((VideoItem) o);
      default:
        return matchesVideo((VideoItem) o);
    }
  }
}
