/*
 * Computes the horizontal padding for home screens from the window's width size class, which it
 * reads during composition from the Activity behind the current LocalContext. It has to be called
 * from a composable, because it reads composition locals and opens a replace group that it closes
 * before returning.
 */
package app.home.ui2;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.taus.common.util.extentions.ActivityKt;

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;

import androidx.compose.ui.unit.Dp;
import app.compose.bridge.ComposeBridge;

public abstract class DimensKt {
    public static final float getDefaultHorizontalPaddingForHome(Composer composer, int changed) {
        composer.startReplaceGroup(-2090899080);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2090899080, changed, -1, "com.sylavel.taus.home.ui.dimens.getDefaultHorizontalPaddingForHome (Dimens.kt:13)");
        }
        // calculateWindowSizeClass takes an Activity, so the Activity is first found from
        // LocalContext.
        Activity activity = ActivityKt.findActivity(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        // A compact width gives 16 dp and a medium width 32 dp. Any other class, such as expanded,
        // gives 128 dp.
        int widthSizeClass = ComposeBridge.widthSizeClass(androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(activity, composer, 8));
        androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion sizeClasses = WindowWidthSizeClass.Companion;
        // The padding grows with the window's width size class.
        float padding = ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthCompact()) ? ComposeBridge.dp(16) : ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthMedium()) ? ComposeBridge.dp(32) : ComposeBridge.dp(128);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return padding;
    }
}
