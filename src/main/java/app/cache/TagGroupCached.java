/*
 * Caches a tag group's id, title and integer order and turns it back into a TagGroup. The TagGroup
 * constructor reads the three values from an entity. The main constructor rejects a null id or
 * title; order is an int and needs no check. equals and hashCode cover all three fields, so groups
 * with the same id but a different title or order are not equal.
 */
package app.cache;

import app.video.TagGroup;

import kotlin.jvm.internal.Intrinsics;

public final class TagGroupCached {
    private final String idTagGroup;

    private final String title;

    private final int order;

    public TagGroupCached(TagGroup tagGroup) {
        this(
                tagGroup.getIdTagGroup(),
                tagGroup.getTitle(),
                tagGroup.getOrder());
    }

    public TagGroupCached(String idTagGroup, String title, int order) {
        Intrinsics.checkNotNullParameter(idTagGroup, "idTagGroup");
        Intrinsics.checkNotNullParameter(title, "title");

        this.idTagGroup = idTagGroup;
        this.title = title;
        this.order = order;
    }

    public final String getIdTagGroup() {
        return this.idTagGroup;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Unlike TagCached.toEntity, this adds no extra flag; the result carries only the three cached
     * values.
     */
    public final TagGroup toEntity() {
        return new TagGroup(
                this.idTagGroup,
                this.title,
                this.order);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TagGroupCached)) {
            return false;
        }

        TagGroupCached otherItem = (TagGroupCached) other;
        if (!Intrinsics.areEqual(this.idTagGroup, otherItem.idTagGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherItem.title)) {
            return false;
        }
        if (this.order != otherItem.order) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int idTagGroupPart = this.idTagGroup.hashCode() * 31;
        int titleHash = this.title.hashCode();
        int titlePart = (idTagGroupPart + titleHash) * 31;
        // Integer.hashCode(order) is order itself, so order 3 adds exactly 3 to 31 * (31 * id hash
        // + title hash).
        int orderHash = Integer.hashCode(this.order);

        return titlePart + orderHash;
    }

    public String toString() {
        return "TagGroupCached(idTagGroup=" + this.idTagGroup + ", title=" + this.title + ", order=" + this.order + ')';
    }
}
