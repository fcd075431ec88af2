package app.article.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.ProgressIndicatorKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

import designtoken.color.DesignTokenColors;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/* compiled from: GiftBottomSheetLayout.kt */
public final class ButtonSpacerLambda extends Lambda implements Function3 {
    public static final ButtonSpacerLambda INSTANCE = new ButtonSpacerLambda();

    public ButtonSpacerLambda() {
        super(3);
    }

    public final void content(RowScope $this$FilledButton, Composer $composer, int $changed) {
        // Same skip rule as the other Function3 lambdas: the body is skipped only if $changed & 81
        // equals 16 and getSkipping() is true.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1282018199, $changed, -1, "com.example.article.ui.ComposableSingletons$GiftBottomSheetLayoutKt.lambda-3.<anonymous> (GiftBottomSheetLayout.kt:190)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Modifier.Companion is both the receiver of then and the base passed to ComposeBridge.size, so no
        // outer modifier is carried in. Both 18 and 3 go through ComposeBridge.dp.
        ComposeBridgeKt.circularProgressIndicator(companion.then(ComposeBridge.size(companion, ComposeBridge.dp(18))), DesignTokenColors.getWhiteColor(), ComposeBridge.dp(3), 0L, 0, $composer, 384, 24);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
