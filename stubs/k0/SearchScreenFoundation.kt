// Bridge: the short names that the decompiled search screen uses for androidx.compose.foundation:
// w_2.a Image, k_2.e clickable, e_2.b background. A set mask bit takes the real default.
@file:Suppress("ClassName")

package k0

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import g1.g_2
import o1.c_2

object w_2 {
    @JvmStatic @Composable fun a(
        painter: c_2,
        contentDescription: String?,
        modifier: g_2? = null,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1f,
        colorFilter: ColorFilter? = null,
    ) = Image(painter.painter, contentDescription, modifier?.modifier ?: Modifier, alignment, contentScale, alpha, colorFilter)
}

object k_2 {
    /**
     * Reads mask bit 1 only; label and role pass through regardless of their bits.
     */
    @JvmStatic @JvmName("e") fun e(modifier: g_2, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?) =
        g_2(modifier.modifier.clickable(mask and 1 != 0 || enabled, onClickLabel, role, onClick))
}

object e_2 {
    /**
     * Ignores the mask: a null shape gives RectangleShape, and any other shape is used as passed.
     */
    @JvmStatic @JvmName("b") fun b(modifier: g_2, color: Color, shape: Shape?, mask: Int, marker: Any?) =
        g_2(modifier.modifier.background(color, shape ?: RectangleShape))
}
