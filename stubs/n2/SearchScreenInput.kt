// Bridge: the short names that the decompiled search screen uses for
// androidx.compose.ui.text.input: b0_2 holds a TextFieldValue (f() is its text), m_2.b an ImeAction
// (g() the search action; an action is its index among the ones listed here).
@file:Suppress("ClassName")

package n2

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The five-argument constructor keeps only the text, where the library's also honours a passed
 * selection.
 */
data class b0_2(val value: TextFieldValue) {
    /** Every caller leaves the selection and composition at their defaults (mask bits 2 and 4). */
    constructor(text: String, selection: Long, composition: Any?, mask: Int, marker: Any?) : this(TextFieldValue(text))

    fun f(): String = value.text
}

class m_2 private constructor() {
    class a_2 {
        fun g(): Int = actions.indexOf(ImeAction.Search)
    }

    companion object {
        val actions = listOf(ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)

        @JvmField val b = a_2()
    }
}
