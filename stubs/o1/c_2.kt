// Bridge: the short name that the decompiled search screen uses for
// androidx.compose.ui.graphics.painter.Painter; it holds the real painter.
@file:Suppress("ClassName")

package o1

import androidx.compose.ui.graphics.painter.Painter

data class c_2(val painter: Painter)
