// Bridge: the short name that the decompiled Compose calls use for RowScope's weight modifier
// with Kotlin's default mask (bit 2: fill takes its default, true), which Java cannot call.
@file:JvmName("RowScope")

package n0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

@JvmName("a")
fun rowWeight(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
    with(scope) { modifier.weight(weight, mask and 2 != 0 || fill) }
