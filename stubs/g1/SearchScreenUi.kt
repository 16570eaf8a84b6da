// Bridge: the short names that the decompiled search screen uses for androidx.compose.ui: g_2 holds
// a Modifier (K1 is the empty Modifier, of type a_2), b_2 an Alignment; b_2.a gives the alignments
// the screen names (b_3 horizontal, c_2 vertical).
@file:Suppress("ClassName")

package g1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

open class g_2(val modifier: Modifier) {
    override fun equals(other: Any?) = other is g_2 && other.modifier == modifier
    override fun hashCode() = modifier.hashCode()

    class a_2 : g_2(Modifier)

    companion object {
        @JvmField val K1 = a_2()
    }
}

data class b_2(val alignment: Alignment) {
    data class b_3(val horizontal: Alignment.Horizontal)
    data class c_2(val vertical: Alignment.Vertical)

    class a_2 {
        fun f() = b_3(Alignment.Start)
        fun c() = b_3(Alignment.CenterHorizontally)
        fun g() = c_2(Alignment.Top)
        fun d() = c_2(Alignment.CenterVertically)
        fun h() = b_2(Alignment.TopStart)
    }

    companion object {
        @JvmField val a = a_2()
    }
}
