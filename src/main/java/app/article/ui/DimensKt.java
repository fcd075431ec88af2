/*
 * Picks the horizontal padding for article content from the window width class. It gets that class
 * by finding the activity behind the composition's local context and computing that activity's
 * window size class.
 */
package app.article.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.unit.Dp;

import app.theme3.TausTheme;

import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import app.compose.bridge.ComposeBridge;

/* compiled from: Dimens.kt */
public abstract class DimensKt {
    /**
     * Returns 64 or 192 for the two width classes matched from WindowWidthSizeClass.Companion, and 16 for any other
     * breakpoint.
     */
    public static final float articleContentHorizontalPadding(Composer $composer, int $changed) {
        float padding;
        // The group key matches the traceEventStart key, and with no early return this group is
        // always closed by endReplaceGroup before padding is returned.
        $composer.startReplaceGroup(1034893103);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1034893103, $changed, -1, "com.example.article.ui.getArticleContentDefaultHorizontalPadding (Dimens.kt:13)");
        }
        // The cast to Context throws ClassCastException if $composer.consume returns anything else.
        int breakpoint = ComposeBridge.widthSizeClass(AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(TausTheme.findActivity($composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), $composer, 8));
        androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthClasses = WindowWidthSizeClass.Companion;
        // Medium is tested before Expanded. For example, a Medium window yields dp(64), an
        // Expanded one fails the first check and yields dp(192), and a width class equal to
        // neither lands in the else branch.
        if (ComposeBridge.widthEquals(breakpoint, ComposeBridge.widthMedium())) {
            padding = ComposeBridge.dp(64);
        } else if (ComposeBridge.widthEquals(breakpoint, ComposeBridge.widthExpanded())) {
            padding = ComposeBridge.dp(192);
        } else {
            padding = ComposeBridge.dp(16);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return padding;
    }
}
