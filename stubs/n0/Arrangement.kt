// Bridge: the short name that the decompiled Compose calls use for
// androidx.compose.foundation.layout.Arrangement.spacedBy, whose Dp parameter Java cannot pass.
package n0

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Arrangement as RealArrangement

object Arrangement {
    fun l(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(Dp(space))

    fun spacedBy(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(Dp(space))
}
