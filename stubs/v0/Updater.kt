// Bridge: the short names that the decompiled Compose calls use for
// androidx.compose.runtime.Updater, a Kotlin value class over the Composer that Java cannot name.
@file:JvmName("Updater")

package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

@JvmName("a")
fun updaterOf(composer: Composer): Composer = composer

@JvmName("constructor")
fun updaterConstructor(composer: Composer): Composer = composer

@JvmName("b")
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

@JvmName("set")
fun <T, V> updaterSetNamed(composer: Composer, value: V, block: T.(V) -> Unit) = updaterSet(composer, value, block)
