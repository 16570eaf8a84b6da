/*
 * Caches a video's display data and rebuilds a Video from it. The data is an id, title, channel
 * title, creation date string, two thumbnail strings, pinned and hit flags, and a tag list. The
 * Video constructor copies these nine values out of an entity. toEntity adds like and history
 * flags that are not stored, so they must come from outside on each call. toEntity$default lets a
 * caller leave either flag off. equals and hashCode cover all nine stored fields.
 */
package app.cache;

import app.video.Video;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCached {
    private final String idVideo;

    private final String title;

    private final String channelTitle;

    private final String dateCreate;

    private final String thumbnails720H;

    private final String thumbnails480H;

    private final boolean pinned;

    private final boolean hit;

    private final List<String> tags;

    /**
     * Any like or history state on the Video is not kept here; toEntity needs the caller to supply
     * it again.
     */
    public VideoCached(Video video) {
        this(
                video.getId(),
                video.getTitle(),
                video.getChannelTitle(),
                video.getDateCreate(),
                video.getThumbnails720H(),
                video.getThumbnails480H(),
                video.isPinned(),
                video.isHit(),
                video.getTags());
    }

    public VideoCached(
            String idVideo,
            String title,
            String channelTitle,
            String dateCreate,
            String thumbnails720H,
            String thumbnails480H,
            boolean pinned,
            boolean hit,
            List<String> tags) {

        Intrinsics.checkNotNullParameter(idVideo, "idVideo");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(channelTitle, "channelTitle");
        Intrinsics.checkNotNullParameter(dateCreate, "dateCreate");
        Intrinsics.checkNotNullParameter(thumbnails720H, "thumbnails720H");
        Intrinsics.checkNotNullParameter(thumbnails480H, "thumbnails480H");
        // All six strings and the tag list are null-checked; the two booleans cannot be null.
        Intrinsics.checkNotNullParameter(tags, "tags");

        this.idVideo = idVideo;
        this.title = title;
        this.channelTitle = channelTitle;
        this.dateCreate = dateCreate;
        this.thumbnails720H = thumbnails720H;
        this.thumbnails480H = thumbnails480H;
        this.pinned = pinned;
        this.hit = hit;
        this.tags = tags;
    }

    /**
     * Bit 1 of i forces like to false and bit 2 forces history to false, whatever was passed; obj
     * is ignored. For example, i = 3 gives toEntity(false, false), and i = 2 with like true gives
     * toEntity(true, false).
     */
    public static Video toEntity$default(VideoCached videoCached, boolean like, boolean history, int i, Object obj) {
        if ((i & 1) != 0) {
            like = false;
        }
        if ((i & 2) != 0) {
            history = false;
        }
        return videoCached.toEntity(like, history);
    }

    public final String getChannelTitle() {
        return this.channelTitle;
    }

    public final String getDateCreate() {
        return this.dateCreate;
    }

    public final boolean isHit() {
        return this.hit;
    }

    public final String getIdVideo() {
        return this.idVideo;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getThumbnails480H() {
        return this.thumbnails480H;
    }

    public final String getThumbnails720H() {
        return this.thumbnails720H;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Passes the stored fields in declaration order, then isLike and isHistory. dateCreate stays a
     * string and is not parsed.
     */
    public final Video toEntity(boolean isLike, boolean isHistory) {
        return new Video(
                this.idVideo,
                this.title,
                this.channelTitle,
                this.dateCreate,
                this.thumbnails720H,
                this.thumbnails480H,
                this.pinned,
                this.hit,
                this.tags,
                isLike,
                isHistory);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VideoCached)) {
            return false;
        }

        VideoCached otherItem = (VideoCached) other;
        if (!Intrinsics.areEqual(this.idVideo, otherItem.idVideo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelTitle, otherItem.channelTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateCreate, otherItem.dateCreate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnails720H, otherItem.thumbnails720H)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnails480H, otherItem.thumbnails480H)) {
            return false;
        }
        if (this.pinned != otherItem.pinned) {
            return false;
        }
        if (this.hit != otherItem.hit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, otherItem.tags)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int idVideoPart = this.idVideo.hashCode() * 31;
        int titleHash = this.title.hashCode();
        int titlePart = (idVideoPart + titleHash) * 31;
        int channelTitleHash = this.channelTitle.hashCode();
        int channelTitlePart = (titlePart + channelTitleHash) * 31;
        int dateCreateHash = this.dateCreate.hashCode();
        int dateCreatePart = (channelTitlePart + dateCreateHash) * 31;
        int thumbnails720HHash = this.thumbnails720H.hashCode();
        int thumbnails720HPart = (dateCreatePart + thumbnails720HHash) * 31;
        int thumbnails480HHash = this.thumbnails480H.hashCode();
        // A boolean adds 1 when true and 0 when false. pinned is added right after the 480
        // thumbnail step.
        int pinnedPart = (thumbnails720HPart + thumbnails480HHash) * 31 + (this.pinned ? 1 : 0);
        // pinned true ends up adding 961 (31 * 31) to the final hash and hit true adds 31. The
        // tag-list hash is added last, unmultiplied.
        int hitPart = (pinnedPart * 31 + (this.hit ? 1 : 0)) * 31;
        int tagsHash = this.tags.hashCode();

        return hitPart + tagsHash;
    }

    public String toString() {
        return "VideoCached(idVideo=" + this.idVideo + ", title=" + this.title + ", channelTitle=" + this.channelTitle + ", dateCreate=" + this.dateCreate + ", thumbnails720H=" + this.thumbnails720H + ", thumbnails480H=" + this.thumbnails480H + ", pinned=" + this.pinned + ", hit=" + this.hit + ", tags=" + this.tags + ')';
    }
}
