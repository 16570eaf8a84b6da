// Bridge: the real name of LazyListScope.item with Kotlin's default mask (bits 1 and 2: no key,
// no content type), which Java cannot call. In Java, as the callers are, so that the composable
// lambda passes as it is.
package o0;

import kotlin.jvm.functions.Function3;

public final class LazyListScope {
    private LazyListScope() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void item$default(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object contentType, Function3 content, int mask, Object marker) {
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, content);
    }
}
