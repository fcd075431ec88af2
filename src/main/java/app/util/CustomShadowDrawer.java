package app.util;

import kotlin.Unit;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import b2.f_2;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z1.h1_2;
import z1.m2_2;
import z1.p0_2;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.bridge.ComposeBridge;

/**
 * Draw-behind lambda that paints a rounded-rectangle shadow grown by spread and drawn with the
 * given colour, blur and corner radius.
 */
public final class CustomShadowDrawer extends Lambda implements Function1 {
    public final float $spread;
    public final float $offsetX;
    public final float $offsetY;
    public final float $blurRadius;
    public final long $color;
    public final float $cornerRadius;

    public CustomShadowDrawer(float spread, float offsetX, float offsetY, float blurRadius, long color, float cornerRadius) {
        // Arity 1: this lambda takes the draw scope as its single argument.
        super(1);
        this.$spread = spread;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$blurRadius = blurRadius;
        this.$color = color;
        this.$cornerRadius = cornerRadius;
    }

    public final void invoke(f_2 drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        float spread = this.$spread;
        float offsetX = this.$offsetX;
        float offsetY = this.$offsetY;
        float blurRadius = this.$blurRadius;
        long color = this.$color;
        float cornerRadius = this.$cornerRadius;
        h1_2 canvas = drawScope.x1().i();
        m2_2 paint = p0_2.a();
        Paint frameworkPaint = paint.p();
        float spreadPx = drawScope.v1(spread);
        // The rectangle starts at minus spread, so a positive spread grows the shadow past the
        // content's edges.
        float origin = 0.0f - spreadPx;
        float left = origin + drawScope.v1(offsetX);
        float top = origin + drawScope.v1(offsetY);
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        float right = Float.intBitsToFloat((int) (drawScope.d() >> 32)) + spreadPx;
        float bottom = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) + spreadPx;
        // A zero blur radius sets no mask filter, so the shadow keeps hard edges; any other radius
        // softens it with a NORMAL blur.
        if (!ComposeBridge.dpEquals(blurRadius, ComposeBridge.dp(0))) {
            frameworkPaint.setMaskFilter(new BlurMaskFilter(drawScope.v1(blurRadius), BlurMaskFilter.Blur.NORMAL));
        }
        // The framework paint takes the colour as an ARGB int.
        frameworkPaint.setColor(ColorKt.k(color));
        // Equal x and y radii give circular corners.
        canvas.i(left, top, right, bottom, drawScope.v1(cornerRadius), drawScope.v1(cornerRadius), paint);
    }

    /**
     * Generic Function1 bridge; the drawer returns nothing, so Unit is returned.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((f_2) obj);
        return Unit.INSTANCE;
    }
}
