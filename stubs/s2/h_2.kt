// Bridge: the short names that the decompiled search screen uses for
// androidx.compose.ui.text.style.TextAlign, a value class: to Java an alignment is its index among
// TextAlign.values() (h_2.b.a() the centre), and g boxes such an index into the real TextAlign.
@file:Suppress("ClassName")

package s2

import androidx.compose.ui.text.style.TextAlign

class h_2 private constructor() {
    class a_2 {
        fun a(): Int = TextAlign.values().indexOf(TextAlign.Center)
    }

    companion object {
        @JvmField val b = a_2()

        @JvmStatic @JvmName("g") fun g(index: Int): TextAlign? = TextAlign.values()[index]
    }
}
