// Bridge: the short names that the decompiled search screen uses for
// androidx.compose.foundation.lazy: f_2.a LazyColumn, f0_2.a rememberLazyListState, b0_2 the
// LazyListScope (c = items) and g_2 the LazyItemScope.
@file:Suppress("ClassName")

package o0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import g1.b_2
import g1.g_2
import n0.a_2
import v0.j_2

object f_2 {
    /**
     * A null verticalArrangement always gives Arrangement.Top, even with reverseLayout true, where
     * LazyColumn's own default then uses Arrangement.Bottom.
     */
    @JvmStatic @Composable fun a(
        modifier: g_2? = null,
        state: LazyListState? = null,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        reverseLayout: Boolean = false,
        verticalArrangement: a_2.l_2? = null,
        horizontalAlignment: b_2.b_3? = null,
        flingBehavior: FlingBehavior? = null,
        userScrollEnabled: Boolean = true,
        content: (b0_2) -> Unit,
    ) = LazyColumn(
        modifier?.modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding, reverseLayout,
        verticalArrangement?.vertical ?: Arrangement.Top, horizontalAlignment?.horizontal ?: Alignment.Start,
        flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled,
    ) { content(b0_2(this)) }
}

object f0_2 {
    @JvmStatic @Composable fun a(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) =
        rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
}

class b0_2(private val scope: LazyListScope) {
    fun c(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Function4<o0.g_2, Int, j_2, Int, *>) =
        scope.items(count, key, contentType) { index -> itemContent.invoke(o0.g_2(this), index, j_2(currentComposer), 0) }
}

data class g_2(val scope: LazyItemScope)
