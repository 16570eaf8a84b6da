// Bridge: the short name that the decompiled search screen uses for
// androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy.
package n0;

import androidx.compose.foundation.layout.BoxKt;

import g1.b_2;
import v0.j_2;
import z1.e0_2;

public final class c_2 {
    private c_2() {
    }

    public static e0_2 h(b_2 alignment, boolean propagateMinConstraints, j_2 composer, int changed) {
        return new e0_2(BoxKt.rememberBoxMeasurePolicy(alignment.getAlignment(), propagateMinConstraints, composer, changed));
    }
}
