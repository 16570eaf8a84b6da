// Bridge: the short names that the decompiled search screen uses for androidx.compose.foundation.text:
// b_2.a BasicTextField, t_2 KeyboardOptions, s_2 KeyboardActions and r_2 the KeyboardActionScope.
// The field's value, style, brush and decoration (c1.c_2.b) come in as the other bridges' holders.
@file:Suppress("ClassName")

package r0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import g1.g_2
import h2.f0_2
import l1.m2_2
import n2.b0_2
import n2.m_2
import v0.j_2

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable fun a(
        value: b0_2,
        onValueChange: (b0_2) -> Unit,
        modifier: g_2? = null,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        textStyle: f0_2? = null,
        keyboardOptions: t_2? = null,
        keyboardActions: s_2? = null,
        singleLine: Boolean = false,
        maxLines: Int = Int.MAX_VALUE,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        interactionSource: MutableInteractionSource? = null,
        cursorBrush: m2_2? = null,
        decorationBox: Function3<Any?, Any?, Any?, Unit>? = null,
    ) {
        val interactions = interactionSource ?: remember { MutableInteractionSource() }
        // A null cursorBrush throws at once, and a null decorationBox throws once the field
        // composes, where BasicTextField defaults to a solid black brush and a box showing only
        // the inner field.
        BasicTextField(
            value = value.value, onValueChange = { onValueChange(b0_2(it)) }, modifier = modifier?.modifier ?: Modifier,
            enabled = enabled, readOnly = readOnly, textStyle = textStyle?.style ?: TextStyle.Default,
            keyboardOptions = keyboardOptions?.options ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions?.actions ?: KeyboardActions.Default, singleLine = singleLine, maxLines = maxLines,
            visualTransformation = visualTransformation, onTextLayout = onTextLayout ?: {}, interactionSource = interactions,
            cursorBrush = cursorBrush!!.brush,
            decorationBox = { innerTextField: @Composable () -> Unit -> decorationBox!!.invoke(innerTextField, currentComposer, 0) },
        )
    }
}

/** KeyboardOptions$default: every caller gives the IME action only (mask 7), as an n2.m_2 index. */
class t_2(capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int, mask: Int, marker: Any?) {
    /**
     * Only imeAction is read; capitalization, autoCorrect, keyboardType and mask are ignored, so
     * those always keep KeyboardOptions' defaults.
     */
    val options = KeyboardOptions(imeAction = m_2.actions[imeAction])
}

/** KeyboardActions$default: a null action is none. */
class s_2(
    onDone: ((r_2) -> Unit)?, onGo: ((r_2) -> Unit)?, onNext: ((r_2) -> Unit)?, onPrevious: ((r_2) -> Unit)?,
    onSearch: ((r_2) -> Unit)?, onSend: ((r_2) -> Unit)?, mask: Int, marker: Any?,
) {
    val actions = KeyboardActions(onDone.scoped(), onGo.scoped(), onNext.scoped(), onPrevious.scoped(), onSearch.scoped(), onSend.scoped())

    private fun ((r_2) -> Unit)?.scoped(): (KeyboardActionScope.() -> Unit)? = this?.let { action -> { action(r_2(this)) } }

    companion object {
        @JvmField val h = 0
    }
}

class r_2(val scope: KeyboardActionScope)
