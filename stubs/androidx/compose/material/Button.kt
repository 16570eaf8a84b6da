/*
 * Stand-in for Compose Material's Button (androidx.compose.material), which no registry serves:
 * written from the app's calls, a clickable row in the given shape, colours, border and padding,
 * built from Compose Foundation.
 */
@file:JvmName("ButtonKt")

package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** The button's container and content colours, enabled and disabled. */
class ButtonColors(
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val disabledBackgroundColor: Color,
    private val disabledContentColor: Color,
) {
    /**
     * Only the container colour is read. The content colours go unused, while Material's Button
     * provides them as the colour of its content.
     */
    fun backgroundColor(enabled: Boolean): Color = if (enabled) backgroundColor else disabledBackgroundColor
}

object ButtonDefaults {
    /**
     * Fixed colours here, where Material's defaults come from the current theme.
     */
    @Composable
    @JvmName("buttonColors")
    fun buttonColors(
        backgroundColor: Color = Color(0xFF6200EE),
        contentColor: Color = Color.White,
        disabledBackgroundColor: Color = Color(0x1F000000),
        disabledContentColor: Color = Color(0x61000000),
    ): ButtonColors = ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
}

/** elevation is taken and not drawn: the stand-in draws no shadow. */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: Any? = null,
    shape: Shape = RoundedCornerShape(4.dp),
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = PaddingValues(16.dp, 8.dp),
    content: @Composable RowScope.() -> Unit,
) {
    // Unlike Material's Button, this one has no 64 by 36 dp minimum size and no button text style,
    // and it ignores the interaction source.
    Row(
        modifier
            .clip(shape)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(colors.backgroundColor(enabled), shape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
