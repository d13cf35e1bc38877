/*
 * Immutable value of eight nullable fields, six strings and two Booleans, describing a video:
 * size, type, link, name, page, website, and chunked and audio flags. equals and hashCode both
 * cover all eight fields, so equal instances hash alike.
 */
package app.billing;

public final class VideoDetails {
    public final String size;
    public final String type;
    public final String link;
    public final String name;
    public final String page;
    public final Boolean chunked;
    public final String website;
    public final Boolean audio;

    /**
     * Every argument may be null; the constructor stores them as given without checks.
     */
    public VideoDetails(String size, String type, String link, String name, String page, Boolean chunked, String website, Boolean audio) {
        this.size = size;
        this.type = type;
        this.link = link;
        this.name = name;
        this.page = page;
        this.chunked = chunked;
        this.website = website;
        this.audio = audio;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field is added and the running total multiplied by 31, with null counting as 0.
        // With only audio set to TRUE, every earlier term is 0 and the result is
        // Boolean.TRUE.hashCode(), 1231. With all fields null, the result is 0.
        String size = this.size;
        int hash = (size == null ? 0 : size.hashCode()) * 31;
        String type = this.type;
        hash = (hash + (type == null ? 0 : type.hashCode())) * 31;
        String link = this.link;
        hash = (hash + (link == null ? 0 : link.hashCode())) * 31;
        String name = this.name;
        hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
        String page = this.page;
        hash = (hash + (page == null ? 0 : page.hashCode())) * 31;
        Boolean chunked = this.chunked;
        hash = (hash + (chunked == null ? 0 : chunked.hashCode())) * 31;
        String website = this.website;
        hash = (hash + (website == null ? 0 : website.hashCode())) * 31;
        Boolean audio = this.audio;
        return hash + (audio != null ? audio.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "VideoDetails(size=" + this.size + ", type=" + this.type + ", link=" + this.link + ", name=" + this.name + ", page=" + this.page + ", chunked=" + this.chunked + ", website=" + this.website + ", audio=" + this.audio + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        if (!(_o instanceof VideoDetails)) {
            return false;
        }
        VideoDetails videoDetails = (VideoDetails) _o;
        // Fields are compared in declaration order through b5.S_2.a, the same order hashCode folds
        // them in, and the first mismatch returns false.
        if (!b5.S_2.a(this.size, videoDetails.size)) {
            return false;
        }
        if (!b5.S_2.a(this.type, videoDetails.type)) {
            return false;
        }
        if (!b5.S_2.a(this.link, videoDetails.link)) {
            return false;
        }
        if (!b5.S_2.a(this.name, videoDetails.name)) {
            return false;
        }
        if (!b5.S_2.a(this.page, videoDetails.page)) {
            return false;
        }
        if (!b5.S_2.a(this.chunked, videoDetails.chunked)) {
            return false;
        }
        if (!b5.S_2.a(this.website, videoDetails.website)) {
            return false;
        }
        return b5.S_2.a(this.audio, videoDetails.audio);
    }
}
