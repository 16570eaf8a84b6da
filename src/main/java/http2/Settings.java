/*
 * Holds up to ten integer settings keyed by id 0 to 9, with a bitmask recording which ids were
 * set. Values are written by set or merge, and the typed accessors check the matching flag bit
 * first so unset ids fall back to a default.
 */
package http2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    // Bit i of flags marks values[i] as set.
    private int flags;
    private final int[] values = new int[10];

    /**
     * Reads the raw slot without checking the flag, so an unset id gives 0; an id outside 0 to 9
     * throws.
     */
    public final int valueAt(int id) {
        return this.values[id];
    }

    public final int headerTableSize() {
        int bit = this.flags & 2;
        return bit != 0 ? this.values[1] : -1;
    }

    public final int initialWindowSize() {
        int bit = this.flags & 128;
        return bit != 0 ? this.values[7] : 65535;
    }

    public final int maxConcurrentStreams() {
        int bit = this.flags & 16;
        return bit != 0 ? this.values[4] : Integer.MAX_VALUE;
    }

    public final int maxFrameSize(int defaultValue) {
        int bit = this.flags & 32;
        return bit != 0 ? this.values[5] : defaultValue;
    }

    public final boolean isSet(int id) {
        return (this.flags & (1 << id)) != 0;
    }

    /**
     * Overwrites only the ids that other has set; ids other leaves unset keep this object's
     * current values.
     */
    public final void merge(Settings other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int id = 0; id < 10; id++) {
            if (other.isSet(id)) {
                set(id, other.valueAt(id));
            }
        }
    }

    public final Settings set(int id, int value) {
        // An out-of-range id such as 10 or -1 is silently ignored, and this is still returned for
        // chaining.
        if (id >= 0) {
            int[] iArr = this.values;
            if (id < iArr.length) {
                this.flags = (1 << id) | this.flags;
                iArr[id] = value;
            }
        }
        return this;
    }

    /**
     * Counts set ids, not values; for example, set(4, 100) then set(4, 200) still gives 1.
     */
    public final int size() {
        return Integer.bitCount(this.flags);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
