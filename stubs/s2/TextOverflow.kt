// Bridge: the short name that the decompiled filter screen uses for
// androidx.compose.ui.text.style.TextOverflow, a value class (an int to Java): b() is the ellipsis.
package s2

import androidx.compose.ui.text.style.TextOverflow as RealTextOverflow

class TextOverflow private constructor() {
    companion object {
        @JvmName("b")
        fun b(): RealTextOverflow = RealTextOverflow.Ellipsis
    }
}
