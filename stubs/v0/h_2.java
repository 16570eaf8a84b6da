// Bridge: the short name that the decompiled search screen uses for
// androidx.compose.runtime.ComposablesKt.invalidApplier (internal to Kotlin callers).
package v0;

import androidx.compose.runtime.ComposablesKt;

public final class h_2 {
    private h_2() {
    }

    public static void c() {
        ComposablesKt.invalidApplier();
    }
}
