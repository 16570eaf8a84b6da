// Bridge: the short names that the decompiled filter screen uses for
// androidx.compose.ui.unit.Constraints, a value class (a long to Java): n/p the maximum and minimum
// width, m/o the maximum and minimum height, e copy with Kotlin's default mask (a set bit keeps
// minWidth 1, maxWidth 2, minHeight 4, maxHeight 8).
@file:JvmName("Constraints")

package t2

import androidx.compose.ui.unit.Constraints

@JvmName("n")
fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

@JvmName("p")
fun minWidth(constraints: Constraints): Int = constraints.minWidth

@JvmName("m")
fun maxHeight(constraints: Constraints): Int = constraints.maxHeight

@JvmName("o")
fun minHeight(constraints: Constraints): Int = constraints.minHeight

@JvmName("e")
fun copy(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, marker: Any?): Constraints =
    constraints.copy(
        if (mask and 1 != 0) constraints.minWidth else minWidth, if (mask and 2 != 0) constraints.maxWidth else maxWidth,
        if (mask and 4 != 0) constraints.minHeight else minHeight, if (mask and 8 != 0) constraints.maxHeight else maxHeight,
    )
