// Bridge: the short names that the decompiled search screen uses for
// androidx.compose.ui.node.ComposeUiNode's Companion (x1): the node constructor (a) and the setters
// of the measure policy (d), density (b), layout direction (c) and view configuration (f), which
// take the bridge holders of those values. Java, as ComposeUiNode is internal to Kotlin callers.
package b2;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import t2.d_2;
import t2.q_2;
import z1.e0_2;

public final class f_2 {
    public static final a_2 x1 = new a_2();

    private f_2() {
    }

    public static final class a_2 {
        private final ComposeUiNode.Companion node = ComposeUiNode.Companion;

        @SuppressWarnings("unchecked")
        public <T> Function0<T> a() {
            return () -> (T) node.getConstructor().invoke();
        }

        public Function2<ComposeUiNode, e0_2, Unit> d() {
            return (n, value) -> node.getSetMeasurePolicy().invoke(n, value.getPolicy());
        }

        public Function2<ComposeUiNode, d_2, Unit> b() {
            return (n, value) -> node.getSetDensity().invoke(n, value.getDensity());
        }

        public Function2<ComposeUiNode, q_2, Unit> c() {
            return (n, value) -> node.getSetLayoutDirection().invoke(n, value.getLayoutDirection());
        }

        public Function2<ComposeUiNode, v3_2, Unit> f() {
            return (n, value) -> node.getSetViewConfiguration().invoke(n, value.getViewConfiguration());
        }
    }
}
