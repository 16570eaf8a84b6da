// Bridge: the short names that the decompiled search screen uses for the row measure policy
// (RowKt.rowMeasurePolicy, internal to Kotlin callers).
package n0;

import androidx.compose.foundation.layout.RowKt;

import g1.b_2;
import v0.j_2;
import z1.e0_2;

public final class v_2 {
    private v_2() {
    }

    public static e0_2 a(a_2.d_2 horizontal, b_2.c_2 vertical, j_2 composer, int changed) {
        return new e0_2(RowKt.rowMeasurePolicy(horizontal.getHorizontal(), vertical.getVertical(), composer, changed));
    }
}
