// Bridge: the short name that the decompiled Compose calls use for
// androidx.compose.ui.text.font.Font(resId, weight, style), whose FontStyle parameter Java cannot
// pass. A set bit of the default mask takes the real default.
@file:JvmName("FontKt")

package m2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * loadingStrategy is dropped, whatever its mask bit says.
 */
fun b(resId: Int, weight: FontWeight?, style: Int, loadingStrategy: Int, mask: Int, marker: Any?) =
    Font(resId, if (mask and 2 != 0) FontWeight.Normal else weight!!, if (mask and 4 != 0) FontStyle.Normal else FontStyle(style))
