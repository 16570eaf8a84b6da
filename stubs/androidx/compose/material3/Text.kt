/*
 * Stand-in for Compose Material 3's Text and MaterialTheme (androidx.compose.material3), which no
 * registry serves: written from the app's calls, the text goes to the Material Text stand-in with
 * the body styles below.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

@Composable
fun Text(
    text: String,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) = androidx.compose.material.Text(text, color = color, overflow = overflow, maxLines = maxLines, style = style)

/**
 * Material 3's body styles also set letter spacing, 0.5 and 0.25 sp, which these leave out.
 */
class Typography(
    val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
)

object MaterialTheme {
    private val defaultTypography = Typography()

    val typography: Typography
        @Composable
        get() = defaultTypography
}
