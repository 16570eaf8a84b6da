/*
 * Stand-in for Compose Material's Divider (androidx.compose.material), beside the Text and Button
 * stand-ins: written from the app's calls, a full-width line of the given colour and thickness,
 * indented at its start, built from Compose Foundation. a is the short name the decompiled filter
 * screen calls it by.
 */
@file:JvmName("DividerKt")

package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** An unset colour is the black of the text stand-in at 12% alpha. */
@Composable
@JvmName("Divider")
fun Divider(modifier: Modifier = Modifier, color: Color = Color.Unspecified, thickness: Dp = 1.dp, startIndent: Dp = 0.dp) {
    // Material's Divider takes the theme's onSurface colour instead of black, and draws a hairline
    // thickness as one pixel.
    Box(
        modifier
            .padding(start = startIndent)
            .fillMaxWidth()
            .height(thickness)
            .background(color.takeOrElse { Color.Black.copy(alpha = 0.12f) })
    )
}

@Composable
@JvmName("a")
fun a(modifier: Modifier = Modifier, color: Color = Color.Unspecified, thickness: Dp = 1.dp, startIndent: Dp = 0.dp) =
    Divider(modifier, color, thickness, startIndent)
