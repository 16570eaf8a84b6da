// Bridge: the short name that the decompiled search screen uses for
// androidx.compose.ui.layout.MeasurePolicy; e0_2 holds the real policy.
@file:Suppress("ClassName")

package z1

import androidx.compose.ui.layout.MeasurePolicy

data class e0_2(val policy: MeasurePolicy)
