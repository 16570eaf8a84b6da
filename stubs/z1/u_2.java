// Bridge: the short name that the decompiled search screen uses for
// androidx.compose.ui.layout.LayoutKt.materializerOf (internal to Kotlin callers); its content is
// called as a Function3 and given the real SkippableUpdater.
package z1;

import androidx.compose.ui.layout.LayoutKt;

import g1.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class u_2 {
    private u_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <A, B, C> Function3<A, B, C, Unit> a(g_2 modifier) {
        Function3 content = LayoutKt.materializerOf(modifier.getModifier());
        return (updater, composer, changed) -> (Unit) content.invoke(((v0.m1_2<?>) updater).boxed(), composer, changed);
    }
}
