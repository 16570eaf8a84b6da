// Bridge: the short name that the decompiled search screen uses for kotlin.jvm.functions.Function0.
package ph;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
