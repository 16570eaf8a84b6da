// Bridge: the short name that the decompiled Compose calls use for
// androidx.compose.foundation's background modifier, whose Color parameter Java cannot pass.
@file:JvmName("BackgroundKt")

package k0

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** background with Kotlin's default mask: bit 2 takes the default shape, a rectangle. */
fun b(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
    modifier.background(Color(color.toULong()), if (mask and 2 != 0) RectangleShape else shape!!)

/** background with the shape given. */
fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
