// Bridge (part onboard): the decompiled ConstraintLayout code (written against constraintlayout-compose
// 1.0: Measurer.performMeasure with a placeables map, performLayout(scope, measurables, map), a Java
// MeasurePolicy overriding the hyphenated measure) handed on to the served 1.1.1, whose Measurer keeps
// its placeables itself. The map the callers pass is left empty.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.compose.bridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.unit.dp

object ConstraintLayoutBridge {
    /** The measure step of a MeasurePolicy; constraints is the boxed Constraints. */
    fun interface MeasureBlock {
        fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Any): MeasureResult
    }

    @JvmStatic
    fun measurePolicy(block: MeasureBlock): MeasurePolicy =
        MeasurePolicy { measurables, constraints -> block.measure(this, measurables, constraints) }

    @JvmStatic
    fun performMeasure(
        measurer: Measurer,
        constraints: Any,
        layoutDirection: LayoutDirection,
        constraintSet: ConstraintSet,
        measurables: List<Measurable>,
        placeables: MutableMap<*, *>?,
        optimizationLevel: Int,
    ): Long = measurer.performMeasure(constraints as Constraints, layoutDirection, constraintSet, measurables, optimizationLevel).packedValue

    @JvmStatic
    fun performLayout(measurer: Measurer, scope: Placeable.PlacementScope, measurables: List<Measurable>, placeables: MutableMap<*, *>?) {
        with(measurer) { scope.performLayout(measurables) }
    }

    /** Dimension.value(dp) of constraintlayout-compose. */
    @JvmStatic
    fun dimensionValue(dp: Float): Dimension = Dimension.value(dp.dp)
}
