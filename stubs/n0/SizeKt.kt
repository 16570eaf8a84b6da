// Bridge: the short names that the decompiled Compose calls use for
// androidx.compose.foundation.layout's size modifiers, whose Dp parameters Java cannot pass by
// name. Each member hands on to the real one; a float is a Dp value.
@file:JvmName("SizeKt")

package n0

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun m(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun r(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

fun p(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(Dp(size))

/** fillMaxWidth with Kotlin's default mask: bit 1 takes the default fraction 1. */
fun l(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

fun `fillMaxWidth$default`(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = l(modifier, fraction, mask, marker)

/** fillMaxHeight with Kotlin's default mask: bit 1 takes the default fraction 1. */
fun `fillMaxHeight$default`(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = modifier.fillMaxHeight(if (mask and 1 != 0) 1f else fraction)

fun j(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier = `fillMaxHeight$default`(modifier, fraction, mask, marker)
