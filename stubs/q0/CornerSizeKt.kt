// Bridge: the real name of androidx.compose.foundation.shape.CornerSize(size: Dp), whose Dp
// parameter Java cannot pass (the real float overload takes pixels).
@file:JvmName("CornerSizeKt")

package q0

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp

fun CornerSize(size: Float): CornerSize = CornerSize(Dp(size))
