// Bridge: the short name that the decompiled search screen uses for kotlin.jvm.functions.Function2.
package ph;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
