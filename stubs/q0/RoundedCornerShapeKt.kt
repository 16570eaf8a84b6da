// Bridge: the short names that the decompiled Compose calls use for
// androidx.compose.foundation.shape's Dp-sized corners, whose Dp parameter Java cannot pass.
// A float here is a Dp value (the real float overloads take pixels).
@file:JvmName("RoundedCornerShapeKt")

package q0

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

fun c(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

fun RoundedCornerShape(corner: CornerSize): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(corner)
