// Bridge: the short names that the decompiled search screen uses for androidx.compose.material:
// w_2.b Text, m_2.a Divider, r_2.a MaterialTheme (c = typography, whose d() is the body style).
// Colors and sizes are longs and floats to Java; a set bit of the default mask takes the default.
@file:Suppress("ClassName")

package t0

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import g1.g_2
import h2.f0_2
import m2.b0_2
import m2.l_2

object w_2 {
    /**
     * A null style gives TextStyle.Default, where Material's Text uses LocalTextStyle.current, so
     * a theme-provided text style is not applied.
     */
    @JvmStatic @JvmName("b") @Composable fun b(
        text: String,
        modifier: g_2? = null,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: b0_2? = null,
        fontFamily: l_2? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: f0_2? = null,
    ) = Text(
        text, modifier?.modifier ?: Modifier, color, fontSize, fontStyle, fontWeight?.fontWeight, fontFamily?.fontFamily,
        letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout ?: {}, style?.style ?: TextStyle.Default,
    )
}

object m_2 {
    /**
     * Defaults color to Color.Unspecified, where Material's Divider uses the theme's onSurface at
     * reduced alpha.
     */
    @JvmStatic @JvmName("a") @Composable fun a(modifier: g_2? = null, color: Color = Color.Unspecified, thickness: Dp = 1.dp, startIndent: Dp = 0.dp) =
        Divider(modifier?.modifier ?: Modifier, color, thickness, startIndent)
}

class r_2 private constructor() {
    class Typography {
        @Composable fun c() = BodyStyle(MaterialTheme.typography.body1)
    }

    class BodyStyle(private val body: TextStyle) {
        fun d() = f0_2(body)
    }

    companion object {
        @JvmField val a = Typography()
    }
}
