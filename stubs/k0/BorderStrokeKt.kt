// Bridge: the real name of androidx.compose.foundation.BorderStroke(width, color), whose Dp and
// Color parameters Java cannot pass. width is a Dp value, color a packed Color.
@file:JvmName("BorderStrokeKt")

package k0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun BorderStroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

@JvmName("a")
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width, color)
