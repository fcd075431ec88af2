/*
 * Draws a shadow behind a composable: a rounded rectangle in the given color, blurred if a blur
 * radius is set, grown on every side by the spread and shifted by the offsets.
 * Utility.customShadow creates one and passes it to drawBehind, which calls invoke with the
 * DrawScope whenever the layer draws. The dp values are kept raw and turned into pixels inside
 * invoke using that scope's density.
 */
package app.util;

import kotlin.Unit;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

public final class CustomShadowDrawer extends Lambda implements Function1 {
    /**
     * The dp fields are stored as plain floats, and the color field is a packed Compose color.
     */
    public final float $spread;
    public final float $offsetX;
    public final float $offsetY;
    public final float $blurRadius;
    public final long $color;
    public final float $cornerRadius;

    /**
     * Note the argument order (spread, offsetX, offsetY, blurRadius, color, cornerRadius), which
     * differs from customShadow's parameter order, so callers must match it by position.
     */
    public CustomShadowDrawer(float spread, float offsetX, float offsetY, float blurRadius, long color, float cornerRadius) {
        super(1);
        this.$spread = spread;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$blurRadius = blurRadius;
        this.$color = color;
        this.$cornerRadius = cornerRadius;
    }

    public final void invoke(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        float spread = this.$spread;
        float offsetX = this.$offsetX;
        float offsetY = this.$offsetY;
        float blurRadius = this.$blurRadius;
        long color = this.$color;
        float cornerRadius = this.$cornerRadius;
        Canvas canvas = drawScope.getDrawContext().getCanvas();
        // A new Paint is made on each draw, so a mask filter set for one shadow does not linger in
        // a shared paint.
        androidx.compose.ui.graphics.Paint paint = AndroidPaint_androidKt.Paint();
        Paint frameworkPaint = paint.asFrameworkPaint();
        float spreadPx = ComposeBridge.toPx(drawScope, spread);
        // Spread pushes the top-left corner outward and the bottom-right corner outward by the
        // same amount. For example, with spread 4 dp at density 2 and offsetX 2 dp, left = -8 + 4
        // = -4 px.
        float origin = 0.0f - spreadPx;
        float left = origin + ComposeBridge.toPx(drawScope, offsetX);
        float top = origin + ComposeBridge.toPx(drawScope, offsetY);
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        float right = Float.intBitsToFloat((int) (NamesBridge.drawSize(drawScope) >> 32)) + spreadPx;
        float bottom = Float.intBitsToFloat((int) (NamesBridge.drawSize(drawScope) & 0xffffffffL)) + spreadPx;
        // With a zero blur radius no mask filter is set, so the shadow has hard edges.
        if (!ComposeBridge.dpEquals(blurRadius, ComposeBridge.dp(0))) {
            frameworkPaint.setMaskFilter(new BlurMaskFilter(ComposeBridge.toPx(drawScope, blurRadius), BlurMaskFilter.Blur.NORMAL));
        }
        // The framework Paint needs an ARGB int, so the packed Compose color is converted first.
        frameworkPaint.setColor(NamesBridge.toArgb(color));
        canvas.drawRoundRect(left, top, right, bottom, ComposeBridge.toPx(drawScope, cornerRadius), ComposeBridge.toPx(drawScope, cornerRadius), paint);
    }

    /**
     * This is the generic Function1 entry point that drawBehind calls; it forwards to the typed
     * overload.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((DrawScope) obj);
        return Unit.INSTANCE;
    }
}
