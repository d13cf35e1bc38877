package app.linkutils;

import java.util.List;

import app.dynamite.SharedHelpers;

public abstract class UrlPatterns {
    public static final List facebookPrefixes = SharedHelpers.listOfValues(new String[]{"https://www.facebook.com/stories/", "https://www.facebook.com/watch?", "https://www.facebook.com/watch", "https://fb.watch/", "https://www.facebook.com/reel/", "https://www.facebook.com", "https://www.facebook.com/reel/"});

    public static final List instagramPrefixes = SharedHelpers.listOfValues(new String[]{"https://www.instagram.com/", "https://www.instagram.com/reel/", "https://www.instagram.com/p/", "https://www.instagram.com/stories/"});

    public static final List pinterestPrefixes = SharedHelpers.listOfValues(new String[]{"https://pin.it/", "https://www.pinterest.com/pin/"});

    public static final List linkedinPrefixes = SharedHelpers.listOfValues(new String[]{"https://www.linkedin.com/posts/", "https://lnkd.in/", "https://www.linkedin.com", "https://www.linkedin.com/feed/"});

    public static final List twitterPrefixes = SharedHelpers.listOfValues(new String[]{"https://x.com/", "https://twitter.com/"});

    public static final List tiktokPrefixes = SharedHelpers.listOfValues(new String[]{"https://www.tiktok.com/", "https://vt.tiktok.com/"});

    public static final List snackVideoPrefixes = SharedHelpers.singletonListOf("https://s.snackvideo.com/");

    public static final List likeePrefixes = SharedHelpers.singletonListOf("https://l.likee.video/v/");

    public static final List threadsPrefixes = SharedHelpers.singletonListOf("https://www.threads.net/");

    /**
     * "youtube" and "yt" are not URLs. Under a prefix test they would match any text that begins
     * with them.
     */
    public static final List youtubePrefixes = SharedHelpers.listOfValues(new String[]{"https://www.youtube.com/", "https://www.youtube.com/watch/", "https://youtu.be", "youtube", "yt"});
}
