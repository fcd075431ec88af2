/*
 * Draws a triangle outline into a Path from a packed size, as the builder for GenericShape.
 * Starting from the path's current point, it adds lines to the bottom centre, the top right and
 * the top left. A shape measured at 100 by 40 gets the points (50, 40), (100, 0) and (0, 0).
 */
package app.onboarding.ui;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TriangleOutlineDraw extends Lambda implements Function3 {
	public static final TriangleOutlineDraw instance = new TriangleOutlineDraw();

	public TriangleOutlineDraw() {
		super(3);
	}

	public final void drawTriangle(Path path, long size, LayoutDirection layoutDirection) {
		Intrinsics.checkNotNullParameter(path, "$this$\u0024receiver");
		// layoutDirection is only null-checked; the points are the same for both directions.
		Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
		// packed size: width in the high 32 bits, height in the low 32 bits
		float width = Float.intBitsToFloat((int) (size >> 32));
		path.lineTo(width / 2, Float.intBitsToFloat((int) (size & 0xffffffffL)));
		path.lineTo(width, 0.0f);
		path.lineTo(0.0f, 0.0f);
	}

	@Override
	public Object invoke(Object path, Object size, Object layoutDirection) {
		drawTriangle((Path) path, ((Size) size).getPackedValue(), (LayoutDirection) layoutDirection);
		return Unit.INSTANCE;
	}
}
