// Bridge: the short names that the decompiled Compose calls use for
// androidx.compose.ui.text.style.TextAlign, a Kotlin value class that Java cannot name: f() is
// the centre alignment as an int, and g boxes such an int into the real TextAlign.
package s2

import androidx.compose.ui.text.style.TextAlign as RealTextAlign

class TextAlign private constructor() {
    companion object {
        private val aligns = RealTextAlign.values()

        fun f(): Int = aligns.indexOf(RealTextAlign.Center)

        fun b(): Int = aligns.indexOf(RealTextAlign.End)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> g(align: Int): T = aligns[align] as T
    }
}
