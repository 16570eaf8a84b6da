// Bridge: the short names that the decompiled search screen uses for
// androidx.compose.runtime.internal's composableLambda (b, here the text field's decoration, whose
// first argument is the inner text field) and composableLambdaInstance (c, handed back as it is:
// o0.b0_2.c calls it inside the lazy item's own content).
@file:Suppress("ClassName", "UNCHECKED_CAST")

package c1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import v0.j_2

object c_2 {
    @JvmStatic fun b(composer: j_2, key: Int, tracked: Boolean, block: Function3<Any?, Any?, Any?, Any?>): Function3<Any?, Any?, Any?, Any?> {
        val lambda = composableLambda(composer, key, tracked, { inner: Any?, c: Composer, changed: Int ->
            val innerTextField = inner as Function2<Composer, Int, Unit>
            block.invoke({ ic: j_2, ich: Int -> innerTextField(ic, ich) }, j_2(c), changed)
        })
        return { inner, c, changed -> lambda(inner, c as Composer, changed as Int) }
    }

    /**
     * key and tracked go unused here, whereas Compose's composableLambdaInstance builds a tracked,
     * restartable lambda from them.
     */
    @JvmStatic fun <T> c(key: Int, tracked: Boolean, block: T): T = block
}
