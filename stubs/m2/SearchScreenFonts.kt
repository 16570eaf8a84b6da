// Bridge: the short names that the decompiled search screen uses for androidx.compose.ui.text.font:
// l_2 holds a FontFamily (l_2.c.b() the default family, held in c0_2), b0_2 a FontWeight (b0_2.c
// gives the normal (c) and bold (d) weights, as the app's font family pairs them).
@file:Suppress("ClassName")

package m2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

data class l_2(val fontFamily: FontFamily) {
    class a_2 {
        fun b() = c0_2(FontFamily.Default)
    }

    companion object {
        @JvmField val c = a_2()
    }
}

data class c0_2(val fontFamily: FontFamily)

data class b0_2(val fontWeight: FontWeight) {
    class a_2 {
        fun c() = b0_2(FontWeight.Normal)
        fun d() = b0_2(FontWeight.Bold)
    }

    companion object {
        @JvmField val c = a_2()
    }
}
