/*
 * Immutable ruler action identified by one nullable title, which alone drives equality, hash and
 * string form.
 */
package app.ruler;

import kotlin.jvm.internal.Intrinsics;

public final class Sides implements RulerAction {
    private final String title;

    public Sides(String title) {
        this.title = title;
    }

    public final String title() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two Sides with null titles compare equal, matching the zero hash given to a null title
        // below.
        return (obj instanceof Sides) && Intrinsics.areEqual(this.title, ((Sides) obj).title);
    }

    public int hashCode() {
        String title = this.title;
        if (title == null) {
            return 0;
        }
        return title.hashCode();
    }

    public String toString() {
        return "Sides(title=" + this.title + ')';
    }
}
