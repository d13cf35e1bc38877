/*
 * Lists, for each video site, the https link prefixes that identify it.
 */
package app.linkutils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UrlPatterns {
    public static final List<String> facebookPrefixes = CollectionsKt.listOf(new String[]{"https://www.facebook.com/stories/", "https://www.facebook.com/watch?", "https://www.facebook.com/watch", "https://fb.watch/", "https://www.facebook.com/reel/", "https://www.facebook.com", "https://www.facebook.com/reel/"});

    /**
     * Likewise, the bare instagram domain covers the reel, post and story prefixes.
     */
    public static final List<String> instagramPrefixes = CollectionsKt.listOf(new String[]{"https://www.instagram.com/", "https://www.instagram.com/reel/", "https://www.instagram.com/p/", "https://www.instagram.com/stories/"});

    public static final List<String> pinterestPrefixes = CollectionsKt.listOf(new String[]{"https://pin.it/", "https://www.pinterest.com/pin/"});

    /**
     * Short links use lnkd.in, which the full-domain entries would not match.
     */
    public static final List<String> linkedinPrefixes = CollectionsKt.listOf(new String[]{"https://www.linkedin.com/posts/", "https://lnkd.in/", "https://www.linkedin.com", "https://www.linkedin.com/feed/"});

    public static final List<String> twitterPrefixes = CollectionsKt.listOf(new String[]{"https://x.com/", "https://twitter.com/"});

    public static final List<String> tiktokPrefixes = CollectionsKt.listOf(new String[]{"https://www.tiktok.com/", "https://vt.tiktok.com/"});

    public static final List<String> snackVideoPrefixes = CollectionsKt.listOf("https://s.snackvideo.com/");

    public static final List<String> likeePrefixes = CollectionsKt.listOf("https://l.likee.video/v/");

    public static final List<String> threadsPrefixes = CollectionsKt.listOf("https://www.threads.net/");

    public static final List<String> youtubePrefixes = CollectionsKt.listOf(new String[]{"https://www.youtube.com/", "https://www.youtube.com/watch/", "https://youtu.be", "youtube", "yt"});
}
