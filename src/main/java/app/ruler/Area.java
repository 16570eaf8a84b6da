/*
 * Immutable ruler action holding a single title that may be null. Equality, hashing and text
 * output all come from that one title.
 */
package app.ruler;

import kotlin.jvm.internal.Intrinsics;

public final class Area implements RulerAction {
    private final String title;

    public Area(String title) {
        this.title = title;
    }

    public final String title() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual treats two null titles as equal, which matches hashCode returning
        // zero for a null title.
        return (obj instanceof Area) && Intrinsics.areEqual(this.title, ((Area) obj).title);
    }

    public int hashCode() {
        String title = this.title;
        if (title == null) {
            return 0;
        }
        return title.hashCode();
    }

    public String toString() {
        return "Area(title=" + this.title + ')';
    }
}
