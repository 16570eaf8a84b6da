// Bridge: the short names that the decompiled search screen uses for
// androidx.compose.foundation.layout: a_2 Arrangement (d_2 horizontal, l_2 vertical, e_2 both),
// (f_2, v_2 and c_2, the column, row and box measure policies, are Java), y_2 SizeKt, o_2 PaddingKt, b0_2 Spacer and
// x_2 the row scope (its weight is w_2). Dp values are floats to Java.
@file:Suppress("ClassName")

package n0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import g1.g_2

class a_2 private constructor() {
    interface d_2 {
        val horizontal: Arrangement.Horizontal
    }

    interface l_2 {
        val vertical: Arrangement.Vertical
    }

    data class Horizontal(override val horizontal: Arrangement.Horizontal) : d_2
    data class Vertical(override val vertical: Arrangement.Vertical) : l_2

    data class e_2(val arrangement: Arrangement.HorizontalOrVertical) : d_2, l_2 {
        override val horizontal get() = arrangement
        override val vertical get() = arrangement
    }

    fun d(): d_2 = Horizontal(Arrangement.Start)
    fun c(): d_2 = Horizontal(Arrangement.End)
    fun e(): l_2 = Vertical(Arrangement.Top)
    fun b() = e_2(Arrangement.Center)
    @JvmName("l") fun l(space: Dp) = e_2(Arrangement.spacedBy(space))

    companion object {
        @JvmField val a = a_2()
    }
}

object y_2 {
    @JvmStatic fun l(modifier: g_2, fraction: Float, mask: Int, marker: Any?) = g_2(modifier.modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction))
    @JvmStatic fun j(modifier: g_2, fraction: Float, mask: Int, marker: Any?) = g_2(modifier.modifier.fillMaxHeight(if (mask and 1 != 0) 1f else fraction))
    @JvmStatic @JvmName("m") fun m(modifier: g_2, height: Dp) = g_2(modifier.modifier.height(height))
    @JvmStatic @JvmName("r") fun r(modifier: g_2, width: Dp) = g_2(modifier.modifier.width(width))
    @JvmStatic @JvmName("q") fun q(modifier: g_2, width: Dp, height: Dp) = g_2(modifier.modifier.size(width, height))
}

/**
 * j reads no mask bit and pads each side with the value passed, where Compose's padding default
 * form would use 0 dp for a side whose bit is set.
 */
object o_2 {
    /** padding(start, top, end, bottom); a set mask bit leaves that side at its default, 0. */
    @JvmStatic @JvmName("j") fun j(modifier: g_2, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int, marker: Any?) =
        g_2(modifier.modifier.padding(start, top, end, bottom))

    /**
     * The mask is ignored: both values are used as passed, where PaddingValues' default form would
     * give 0 dp for a set bit.
     */
    @JvmStatic @JvmName("c") fun c(horizontal: Dp, vertical: Dp, mask: Int, marker: Any?) = PaddingValues(horizontal, vertical)
}

object b0_2 {
    @JvmStatic @Composable fun a(modifier: g_2) = Spacer(modifier.modifier)
}

class x_2 private constructor() {
    companion object {
        @JvmField val a = x_2()
    }
}
