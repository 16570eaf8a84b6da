// Bridge: the short names that the decompiled search screen uses for the column measure policy
// (ColumnKt.columnMeasurePolicy, internal to Kotlin callers).
package n0;

import androidx.compose.foundation.layout.ColumnKt;

import g1.b_2;
import v0.j_2;
import z1.e0_2;

public final class f_2 {
    private f_2() {
    }

    public static e0_2 a(a_2.l_2 vertical, b_2.b_3 horizontal, j_2 composer, int changed) {
        return new e0_2(ColumnKt.columnMeasurePolicy(vertical.getVertical(), horizontal.getHorizontal(), composer, changed));
    }
}
