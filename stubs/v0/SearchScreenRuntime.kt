// Bridge: the short names that the decompiled search screen (app/movies/components/SearchScreenKt)
// uses for androidx.compose.runtime, beside the Composer (j_2): l_2 ComposerKt's tracing, h2_2
// Updater, m1_2 SkippableUpdater, k1_2 ScopeUpdateScope, s0_2 MutableState, u1_2 mutableStateOf
// and e_2 the applier. Each member hands on to the real one.
@file:OptIn(ComposeCompilerApi::class)
@file:Suppress("ClassName", "UNCHECKED_CAST")

package v0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class e_2(val applier: Applier<*>)

class k1_2(private val scope: ScopeUpdateScope) {
    fun a(block: Function2<j_2, Int, Unit>) = scope.updateScope { composer, changed -> block(j_2(composer), changed) }
}

class s0_2<T>(state: MutableState<T>) : MutableState<T> by state

/** A SkippableUpdater over the composer; boxed() is the real one, as materializerOf's content takes it. */
class m1_2<T> private constructor(private val composer: j_2) {
    fun boxed(): Any = SkippableUpdater<Any?>(composer)

    companion object {
        @JvmStatic fun b(composer: j_2): j_2 = composer
        @JvmStatic fun <T> a(composer: j_2): m1_2<T> = m1_2(composer)
    }
}

object l_2 {
    @JvmStatic fun O(): Boolean = isTraceInProgress()
    @JvmStatic fun Z(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)
    @JvmStatic fun Y() = traceEventEnd()
}

object h2_2 {
    @JvmStatic fun a(composer: j_2): j_2 = composer
    @JvmStatic fun <V> b(composer: j_2, value: V, block: Function2<*, V, Unit>) = Updater<Any?>(composer).set(value, block as Function2<Any?, V, Unit>)
}

object u1_2 {
    /**
     * Policy and mask are ignored: the state always uses mutableStateOf's default structural
     * equality policy, even when a caller passes another.
     */
    @JvmStatic fun <T> g(value: T, policy: Any?, mask: Int, marker: Any?): s0_2<T> = s0_2(mutableStateOf(value))
}
