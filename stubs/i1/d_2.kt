// Bridge: the short name that the decompiled search screen uses for androidx.compose.ui.draw's
// clip.
@file:Suppress("ClassName")

package i1

import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import g1.g_2

object d_2 {
    @JvmStatic fun a(modifier: g_2, shape: Shape) = g_2(modifier.modifier.clip(shape))
}
