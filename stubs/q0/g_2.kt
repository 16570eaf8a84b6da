// Bridge: the short name that the decompiled search screen uses for
// androidx.compose.foundation.shape.RoundedCornerShape(size: Dp).
@file:Suppress("ClassName")

package q0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object g_2 {
    @JvmStatic @JvmName("c") fun c(size: Dp) = RoundedCornerShape(size)
}
