package app.home.ui2;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.taus.common.util.extentions.ActivityKt;

import e1.d_2;

import androidx.compose.ui.unit.Dp;
import app.compose.bridge.ComposeBridge;

/**
 * Composable that picks the horizontal padding for home screens from the width size class of the
 * activity hosting the composition.
 */
public abstract class DimensKt {
    public static final float getDefaultHorizontalPaddingForHome(Composer composer, int changed) {
        composer.startReplaceGroup(-2090899080);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2090899080, changed, -1, "com.sylavel.taus.home.ui.dimens.getDefaultHorizontalPaddingForHome (Dimens.kt:13)");
        }
        Activity activity = ActivityKt.findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        int widthSizeClass = e1.a_2.a(activity, composer, 8).a();
        d_2.a_2 sizeClasses = d_2.e;
        // The padding grows with the window's width size class.
        float padding = d_2.n(widthSizeClass, sizeClasses.d()) ? ComposeBridge.dp(16) : d_2.n(widthSizeClass, sizeClasses.g()) ? ComposeBridge.dp(32) : ComposeBridge.dp(128);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return padding;
    }
}
