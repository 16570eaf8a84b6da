/*
 * Pairs one cached tag group with a list of cached tags. Both are required to be non-null and are
 * kept as given. Equality compares the group first and then the list. The list comparison follows
 * List.equals, so the same tags in a different order make two holders unequal.
 */
package app.cache;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagGroupCachedWithTags {
    private final TagGroupCached tagGroupCached;

    private final List<TagCached> tagList;

    public TagGroupCachedWithTags(TagGroupCached tagGroupCached, List<TagCached> tagList) {
        Intrinsics.checkNotNullParameter(tagGroupCached, "tagGroupCached");
        Intrinsics.checkNotNullParameter(tagList, "tagList");

        this.tagGroupCached = tagGroupCached;
        this.tagList = tagList;
    }

    public final TagGroupCached getTagGroupCached() {
        return this.tagGroupCached;
    }

    public final List<TagCached> getTagList() {
        return this.tagList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TagGroupCachedWithTags)) {
            return false;
        }

        TagGroupCachedWithTags otherItem = (TagGroupCachedWithTags) other;
        if (!Intrinsics.areEqual(this.tagGroupCached, otherItem.tagGroupCached)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagList, otherItem.tagList)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * group hash + list hash. By the List contract an empty list hashes to 1, so
        // a group with no tags still adds 1.
        int groupPart = this.tagGroupCached.hashCode() * 31;
        int tagListHash = this.tagList.hashCode();

        return groupPart + tagListHash;
    }

    public String toString() {
        return "TagGroupCachedWithTagCached(tagGroupCached=" + this.tagGroupCached + ", tagList=" + this.tagList + ')';
    }
}
