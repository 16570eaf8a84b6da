// Bridge: the short name that the decompiled search screen uses for RowScope.weight$default, on
// Compose's own row scope (RowScopeInstance, which only Java can name). A set bit 2 of the mask
// leaves fill at its default, true.
package n0;

import androidx.compose.foundation.layout.RowScopeInstance;

import g1.g_2;

public final class w_2 {
    private w_2() {
    }

    /**
     * Ignores the scope argument and always weighs through RowScopeInstance.
     */
    public static g_2 a(x_2 scope, g_2 modifier, float weight, boolean fill, int mask, Object marker) {
        return new g_2(RowScopeInstance.INSTANCE.weight(modifier.getModifier(), weight, (mask & 2) != 0 || fill));
    }
}
