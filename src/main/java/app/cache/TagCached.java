/*
 * Holds a tag as three non-null strings for caching and converts it back into a Tag entity. One
 * constructor reads the id, title and key id out of a Tag; the other checks each string for null
 * and stores it. toEntity rebuilds a Tag and adds a selection flag that the cache does not keep.
 * Equality and hashing use all three strings, so two cached tags match only when id, title and
 * group id all match.
 */
package app.cache;

import app.video.Tag;

import kotlin.jvm.internal.Intrinsics;

public final class TagCached {
    private final String idTag;

    private final String title;

    private final String tagGroupId;

    /**
     * The Tag's key id is stored as tagGroupId, so getTagGroupId and toEntity return that key id.
     */
    public TagCached(Tag tag) {
        this(
                tag.getId(),
                tag.getTitle(),
                tag.getTagKeyId());
    }

    public TagCached(String idTag, String title, String tagGroupId) {
        Intrinsics.checkNotNullParameter(idTag, "idTag");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tagGroupId, "tagGroupId");

        this.idTag = idTag;
        this.title = title;
        this.tagGroupId = tagGroupId;
    }

    public final String getIdTag() {
        return this.idTag;
    }

    public final String getTagGroupId() {
        return this.tagGroupId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The cache does not store selected, so the caller supplies it on each conversion; the same
     * cached tag can give a selected or an unselected Tag.
     */
    public final Tag toEntity(boolean selected) {
        return new Tag(
                this.idTag,
                this.title,
                this.tagGroupId,
                selected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TagCached)) {
            return false;
        }

        TagCached otherItem = (TagCached) other;
        if (!Intrinsics.areEqual(this.idTag, otherItem.idTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagGroupId, otherItem.tagGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherItem.title)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * (31 * idTag + title) + tagGroupId over the string hashes, and int overflow
        // wraps. It uses the same three fields as equals, so equal objects hash equally.
        int idTagPart = this.idTag.hashCode() * 31;
        int titleHash = this.title.hashCode();
        int titlePart = (idTagPart + titleHash) * 31;
        int tagGroupIdHash = this.tagGroupId.hashCode();

        return titlePart + tagGroupIdHash;
    }

    public String toString() {
        return "TagCached(idTag=" + this.idTag + ", title=" + this.title + ", tagGroupId=" + this.tagGroupId + ')';
    }
}
