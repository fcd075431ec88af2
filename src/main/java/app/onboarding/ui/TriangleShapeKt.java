/*
 * Supplies a GenericShape built on TriangleOutlineDraw. The shape is remembered, so every
 * composition at the same call site receives the same shape object instead of a new one.
 */
package app.onboarding.ui;

import androidx.compose.foundation.shape.GenericShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class TriangleShapeKt {
	public static final GenericShape TriangleShape(Composer composer, int changed) {
		composer.startReplaceableGroup(1354271086);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1354271086, changed, -1, "com.example.app.onboarding.ui.TriangleShape (TriangleShape.kt:10)");
		}
		composer.startReplaceableGroup(-482830564);
		Object remembered = composer.rememberedValue();
		// The Empty marker appears only on the first composition at this position; later passes
		// return the stored shape.
		if (remembered == Composer.Companion.getEmpty()) {
			remembered = new GenericShape(TriangleOutlineDraw.instance);
			composer.updateRememberedValue(remembered);
		}
		GenericShape triangleShape = (GenericShape) remembered;
		composer.endReplaceableGroup();
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return triangleShape;
	}
}
