// Bridge: the real name of LazyListScope.item with Kotlin's default mask (bits 1 and 2: no key,
// no content type), which Java cannot call.
@file:JvmName("LazyListScope")

package o0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
@JvmName("item\$default")
fun lazyItem(scope: LazyListScope, key: Any?, contentType: Any?, content: Any, mask: Int, marker: Any?) =
    scope.item(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else contentType, content as @Composable LazyItemScope.() -> Unit)
