/*
 * Immutable value holder for a tag's id, title and chosen flag. Its equals, hashCode and toString
 * are built from all three fields, so two instances with the same values are interchangeable in
 * sets and comparisons.
 */
package youtube;

import app.video.Tag;
import kotlin.jvm.internal.Intrinsics;

public final class TagDisplayable {
    private final String id;
    private final boolean isChoose;
    private final String title;

    /**
     * Copies the three fields from a Tag; a null id or title coming from the Tag is rejected by
     * the main constructor.
     */
    public TagDisplayable(Tag tag) {
        this(tag.getId(), tag.getTitle(), tag.isChoose());
    }

    public TagDisplayable(String id, String title, boolean isChoose) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.isChoose = isChoose;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isChoose() {
        return this.isChoose;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagDisplayable)) {
            return false;
        }
        TagDisplayable that = (TagDisplayable) other;
        if (!Intrinsics.areEqual(this.id, that.id) || !Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        boolean z = this.isChoose;
        boolean z2 = that.isChoose;
        return z == z2;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.id.hashCode();
        // Folds the fields as (id*31 + title)*31 + flag, where a chosen tag adds 1 and an unchosen
        // one adds 0, so tags with equal id and title differ in hash only by that 1.
        int result2 = ((result * 31) + this.title.hashCode()) * 31;
        boolean z = this.isChoose;
        int result3 = z ? 1 : 0;
        if (result3 != 0) {
            result3 = 1;
        }
        return result2 + result3;
    }

    @Override // java.lang.Object
    public String toString() {
        return "TagDisplayable(id=" + this.id + ", title=" + this.title + ", isChoose=" + this.isChoose + ')';
    }
}
