/*
 * Immutable value holder for one video's id, title, channel title, thumbnail, creation date text
 * and liked flag. It is built either from a Video or from the values directly. Its equals,
 * hashCode and toString use every field, so two instances built from the same values compare
 * equal.
 */
package youtube;

import app.video.Video;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDisplayable {
    private final String channelTitle;
    private final String dateCreate;
    private final String id;
    private final boolean isLike;
    private final String thumbnails;
    private final String title;

    /**
     * Takes the thumbnail from getThumbnails480H; a null from any of the five string getters is
     * rejected by the main constructor.
     */
    public VideoDisplayable(Video video) {
        this(video.getId(), video.getTitle(), video.getChannelTitle(), video.getThumbnails480H(), video.getDateCreate(), video.isLike());
    }

    /**
     * All five strings must be non-null, which lets hashCode call hashCode on each of them without
     * null checks; isLike is the only field with no check.
     */
    public VideoDisplayable(String id, String title, String channelTitle, String thumbnails, String dateCreate, boolean isLike) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(channelTitle, "channelTitle");
        Intrinsics.checkNotNullParameter(thumbnails, "thumbnails");
        Intrinsics.checkNotNullParameter(dateCreate, "dateCreate");
        this.id = id;
        this.title = title;
        this.channelTitle = channelTitle;
        this.thumbnails = thumbnails;
        this.dateCreate = dateCreate;
        this.isLike = isLike;
    }

    public final String getChannelTitle() {
        return this.channelTitle;
    }

    public final String getDateCreate() {
        return this.dateCreate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getThumbnails() {
        return this.thumbnails;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isLike() {
        return this.isLike;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoDisplayable)) {
            return false;
        }
        VideoDisplayable that = (VideoDisplayable) other;
        // The string comparisons stop at the first mismatch, and the like flag is compared last.
        if (!Intrinsics.areEqual(this.id, that.id) || !Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.channelTitle, that.channelTitle) || !Intrinsics.areEqual(this.thumbnails, that.thumbnails) || !Intrinsics.areEqual(this.dateCreate, that.dateCreate)) {
            return false;
        }
        boolean z = this.isLike;
        boolean z2 = that.isLike;
        return z == z2;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.id.hashCode();
        // Each string's hash is added and the running total multiplied by 31, in the order id,
        // title, channelTitle, thumbnails, dateCreate. The like flag then adds 1 or 0, so two
        // videos that differ only in isLike have hashes one apart.
        int result2 = ((((((((result * 31) + this.title.hashCode()) * 31) + this.channelTitle.hashCode()) * 31) + this.thumbnails.hashCode()) * 31) + this.dateCreate.hashCode()) * 31;
        boolean z = this.isLike;
        int result3 = z ? 1 : 0;
        if (result3 != 0) {
            result3 = 1;
        }
        return result2 + result3;
    }

    @Override // java.lang.Object
    public String toString() {
        return "VideoDisplayable(id=" + this.id + ", title=" + this.title + ", channelTitle=" + this.channelTitle + ", thumbnails=" + this.thumbnails + ", dateCreate=" + this.dateCreate + ", isLike=" + this.isLike + ')';
    }
}
