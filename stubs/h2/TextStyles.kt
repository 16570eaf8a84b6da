// Bridge: builds the androidx.compose.ui.text.TextStyle that the decompiled search screen's h2.f0_2
// stands for, from the values that it gives (Color and TextUnit are longs to Java).
package h2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

object TextStyles {
    @JvmStatic @JvmName("style") fun style(color: Color, fontSize: TextUnit, fontFamily: FontFamily?) =
        TextStyle(color = color, fontSize = fontSize, fontFamily = fontFamily)
}
