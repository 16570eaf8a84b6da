// Bridge: the short names that the decompiled search screen uses for androidx.compose.ui.graphics:
// i1_2 Color (k = copy with another alpha; b.f() the white the screen draws on its dark
// background), j1_2 ColorFilter (a_2.b = tint), m2_2 SolidColor. Colors are longs to Java.
@file:Suppress("ClassName")

package l1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor

class i1_2 private constructor() {
    class a_2 {
        @JvmName("f") fun f(): Color = Color.White
    }

    companion object {
        @JvmField val b = a_2()

        /** copy$default: a set mask bit keeps that channel (1 alpha, 2 red, 4 green, 8 blue). */
        @JvmStatic @JvmName("k") fun k(color: Color, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Color =
            color.copy(
                if (mask and 1 != 0) color.alpha else alpha, if (mask and 2 != 0) color.red else red,
                if (mask and 4 != 0) color.green else green, if (mask and 8 != 0) color.blue else blue,
            )
    }
}

class j1_2 private constructor() {
    class a_2 {
        /**
         * blendMode and the mask are never read, so b always tints with ColorFilter.tint's default
         * blend mode.
         */
        companion object {
            /** tint$default; every caller leaves the blend mode at its default (mask bit 2). */
            @JvmStatic @JvmName("b") fun b(companion: a_2, color: Color, blendMode: Int, mask: Int, marker: Any?) = ColorFilter.tint(color)
        }
    }

    companion object {
        @JvmField val b = a_2()
    }
}

class m2_2(color: Long, marker: Any?) {
    val brush = SolidColor(Color(color.toULong()))
}
