/*
 * Stand-in for Compose Material's MaterialTheme (androidx.compose.material), which no registry
 * serves: written from the app's calls, it gives the default body text style.
 */
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

class Typography(val body1: TextStyle = TextStyle(fontSize = 16.sp, letterSpacing = 0.5.sp))

object MaterialTheme {
    private val defaultTypography = Typography()

    /**
     * Always the defaults; Material's reads the enclosing MaterialTheme's typography.
     */
    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = defaultTypography
}
