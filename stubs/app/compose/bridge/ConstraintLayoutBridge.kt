// Bridge: a MeasurePolicy for the decompiled inline ConstraintLayout code, whose Java
// anonymous MeasurePolicy cannot override the hyphenated measure-3p2s80s; the measure step gets the
// packed Constraints as the decompiled code reads them (a long), and Dimension.value(dp).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.bridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

object ConstraintLayoutBridge {
    /** The measure step of a MeasurePolicy; constraints is the packed Constraints value. */
    fun interface MeasureBlock {
        fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult
    }

    @JvmStatic
    fun measurePolicy(block: MeasureBlock): MeasurePolicy =
        MeasurePolicy { measurables, constraints -> block.measure(this, measurables, constraints.value) }

    /** Dimension.value(dp) of constraintlayout-compose. */
    @JvmStatic
    fun dimensionValue(dp: Float): Dimension = Dimension.value(dp.dp)
}
