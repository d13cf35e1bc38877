package modelhelpers;

/** The companion object of the Video model; the model's callers use none of its members. */
public final class VideoCreator {
}
