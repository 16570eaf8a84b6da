// Bridge: the short names that the decompiled Compose calls use for
// androidx.compose.ui.graphics.Color's constants, which Java cannot name. A Color is its packed
// long value.
package l1

import androidx.compose.ui.graphics.Color as RealColor

class Color private constructor() {
    companion object {
        fun d(): Long = RealColor.Transparent.value.toLong()

        fun getTransparent(): Long = RealColor.Transparent.value.toLong()
    }
}
