// Bridge: the short names that the decompiled search screen uses for androidx.compose.ui.unit:
// g_2.f makes a Dp, s_2.c an sp TextUnit (both value classes, plain numbers to Java), d_2 holds a
// Density and q_2 a LayoutDirection.
@file:Suppress("ClassName")

package t2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object g_2 {
    @JvmStatic @JvmName("f") fun f(value: Float): Dp = Dp(value)
}

object s_2 {
    @JvmStatic @JvmName("c") fun c(value: Int): TextUnit = value.sp
}

data class d_2(val density: Density)

data class q_2(val layoutDirection: LayoutDirection)
