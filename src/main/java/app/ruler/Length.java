/*
 * Immutable ruler action wrapping one title, possibly null. The title alone decides equality, hash
 * and the printed form.
 */
package app.ruler;

import kotlin.jvm.internal.Intrinsics;

public final class Length implements RulerAction {
    private final String title;

    public Length(String title) {
        this.title = title;
    }

    public final String title() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null title on both sides counts as equal here, consistent with the zero hash given to
        // null below.
        return (obj instanceof Length) && Intrinsics.areEqual(this.title, ((Length) obj).title);
    }

    public int hashCode() {
        String title = this.title;
        if (title == null) {
            return 0;
        }
        return title.hashCode();
    }

    public String toString() {
        return "Length(title=" + this.title + ')';
    }
}
