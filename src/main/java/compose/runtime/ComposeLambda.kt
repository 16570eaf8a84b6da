/*
 * Creates ComposableLambdaImpl objects, and in a composition keeps one per group key across
 * recompositions, swapping only its block. It also provides a scope identity check and shift
 * helpers.
 */
package compose.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

fun composableLambda(
    key: Int,
    tracked: Boolean,
    block: Any
): ComposableLambda {
    val composableLambdaImpl = ComposableLambdaImpl(key, tracked)
    composableLambdaImpl.update(block)
    return composableLambdaImpl
}

fun rememberComposableLambda(
    composer: Composer,
    key: Int,
    tracked: Boolean,
    block: Any
): ComposableLambda {
    // Opens the group that scopes the remembered slot; endReplaceableGroup closes it below.
    composer.startReplaceableGroup(key)
    val rememberedValue = composer.rememberedValue()
    val composableLambdaImpl: ComposableLambdaImpl
    // Composer.Empty means nothing is stored yet, so a new instance is made and remembered.
    if (rememberedValue === Composer.Empty) {
        val composableLambdaImpl2 = ComposableLambdaImpl(
            key,
            tracked
        )
        composer.updateRememberedValue(composableLambdaImpl2)
        composableLambdaImpl = composableLambdaImpl2
    } else {
        composableLambdaImpl = rememberedValue as ComposableLambdaImpl
    }
    // Runs for new and reused instances alike, so the latest block is used.
    composableLambdaImpl.update(block)
    composer.endReplaceableGroup()
    return composableLambdaImpl
}

/**
 * True if the first scope is null, or both are RecomposeScopeImpl and the first is invalid,
 * identical, or shares the anchor.
 */
internal fun isSameIdentity(recomposeScope1: RecomposeScope?, recomposeScope2: RecomposeScope): Boolean {
    if (recomposeScope1 == null || (recomposeScope1 is RecomposeScopeImpl && recomposeScope2 is RecomposeScopeImpl && (!recomposeScope1.valid || recomposeScope1 == recomposeScope2 || recomposeScope1.anchor == recomposeScope2.anchor))) {
        return true
    }
    return false
}

/**
 * Here key is passed as dependentCount: shiftLeftOne(4) is 1 shl 13, which is 8192.
 */
internal fun shiftLeftOne(key: Int): Int = shiftLeft(1, key)

internal fun shiftLeftTwo(key: Int): Int = shiftLeft(2, key)

// Moves the value into a 3-bit slot picked by dependentCount % 10, above the lowest bit.
internal fun shiftLeft(key: Int, dependentCount: Int) = key shl ((dependentCount % 10) * 3 + 1)
