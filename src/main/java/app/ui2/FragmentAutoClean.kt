package app.ui2

import androidx.fragment.app.Fragment
import pl.weldevo.bestlevel.core.extension.AutoCleanedValue

/**
 * Builds the holder for this fragment. The initializer may be null; beforeCleaning defaults to
 * the no-op callback.
 */
fun <T> Fragment.autoCleanedValue(
    initializer: (() -> T)? = null,
    @Suppress("UNCHECKED_CAST") beforeCleaning: (T) -> Unit = NoOpConsumer.INSTANCE as (T) -> Unit
): AutoCleanedValue<T> = AutoCleanedValue(this, initializer, beforeCleaning)
