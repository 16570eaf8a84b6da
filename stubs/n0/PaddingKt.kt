// Bridge: the short names that the decompiled Compose calls use for
// androidx.compose.foundation.layout's padding, whose Dp parameters Java cannot pass by name.
// Each member hands on to the real one; a float is a Dp value, and a set bit of a default mask
// takes the real default, 0 dp.
@file:JvmName("PaddingKt")

package n0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private fun dp(value: Float, mask: Int, bit: Int) = Dp(if (mask and bit != 0) 0f else value)

fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
    modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

fun `padding$default`(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
    j(modifier, start, top, end, bottom, mask, marker)

fun c(horizontal: Float, vertical: Float, mask: Int, marker: Any?): PaddingValues =
    PaddingValues(dp(horizontal, mask, 1), dp(vertical, mask, 2))

fun d(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = d(start, top, end, bottom)

/** padding on all four sides. */
fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** padding(start, top, end, bottom) with every side given. */
fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
