// Bridge: the short names that the decompiled Compose calls use for
// androidx.compose.runtime.SkippableUpdater, a Kotlin value class over the Composer that Java
// cannot name: b/constructor give the composer, a/box the boxed SkippableUpdater.
@file:JvmName("SkippableUpdater")

package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

@JvmName("b")
fun skippableUpdaterOf(composer: Composer): Composer = composer

@JvmName("constructor")
fun skippableUpdaterConstructor(composer: Composer): Composer = composer

@Suppress("UNCHECKED_CAST")
@JvmName("a")
fun <T> skippableUpdaterBox(composer: Composer): T = SkippableUpdater<Any>(composer) as T

@JvmName("box")
fun <T> skippableUpdaterBoxNamed(composer: Composer): T = skippableUpdaterBox(composer)
