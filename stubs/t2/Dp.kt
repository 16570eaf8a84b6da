// Bridge: the short names that the decompiled Compose calls use for androidx.compose.ui.unit.Dp,
// a Kotlin value class whose members Java cannot name. Each member hands on to the real one.
@file:JvmName("Dp")

package t2

import androidx.compose.ui.unit.Dp

fun f(value: Float): Float = Dp(value).value

@JvmName("constructor")
fun dpConstructor(value: Float): Float = Dp(value).value
