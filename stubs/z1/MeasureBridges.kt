// Bridge: the short names that the decompiled filter screen uses for members of
// androidx.compose.ui.layout that Java cannot name: Measurable.measure (C), MeasureScope's
// Dp.roundToPx (C0) and layout$default (R), PlacementScope.placeRelative$default (n). Constraints are longs and Dp values floats to Java.
@file:Suppress("ClassName")

package z1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.Measurable as RealMeasurable
import androidx.compose.ui.layout.MeasureScope as RealMeasureScope

object Measurable {
    @JvmStatic @JvmName("C") fun C(measurable: RealMeasurable, constraints: Constraints): Placeable = measurable.measure(constraints)
}

object MeasureScope {
    @JvmStatic @JvmName("C0") fun C0(scope: RealMeasureScope, value: Dp): Int = with(scope) { value.roundToPx() }

    /** layout$default: a set bit 4 of the mask leaves the alignment lines at their default, none. */
    @JvmStatic fun R(
        scope: RealMeasureScope, width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>?,
        placementBlock: (Placeable.PlacementScope) -> Unit, mask: Int, marker: Any?,
    ): MeasureResult = scope.layout(width, height, if (mask and 4 != 0) emptyMap() else alignmentLines!!, placementBlock)
}

object PlacementScope {
    /** placeRelative$default: a set bit 4 of the mask leaves zIndex at its default, 0. */
    @JvmStatic fun n(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, zIndex: Float, mask: Int, marker: Any?) =
        with(scope) { placeable.placeRelative(x, y, if (mask and 4 != 0) 0f else zIndex) }
}

/**
 * A MeasurePolicy whose measure Java can write: d gets the constraints as their packed long (Java
 * cannot override measure, whose name Kotlin mangles).
 */
abstract class LongMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    abstract fun d(scope: RealMeasureScope, measurables: List<RealMeasurable>, constraints: Long): androidx.compose.ui.layout.MeasureResult

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun RealMeasureScope.measure(measurables: List<RealMeasurable>, constraints: Constraints) = d(this, measurables, constraints.value)
}
