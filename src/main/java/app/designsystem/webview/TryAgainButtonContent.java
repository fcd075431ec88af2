/*
 * Composable row content for a text button that shows the tap_to_try_again string in the theme's
 * labelMedium style. It takes a RowScope receiver, which is why it is a three-argument lambda.
 * ComposableSingletons wraps INSTANCE as lambda1 under key 519562343, the same key this body
 * traces with. The boxed invoke unboxes changed and forwards it to the typed invoke.
 */
package app.designsystem.webview;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import design.token.Strings;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public final class TryAgainButtonContent extends Lambda implements Function3 {
    public static final TryAgainButtonContent INSTANCE = new TryAgainButtonContent();

    public TryAgainButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        // The receiver is named for the TextButton it fills, and a null one throws before anything
        // is drawn.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // 81 is binary 1010001. The body is skipped only when, of bits 0, 4 and 6, just bit 4 is
        // set and composer.getSkipping() holds.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(519562343, changed, -1, "com.sylavel.designsystem.core.commonui.webview.ui.ComposableSingletons$NCAWebViewScreenKt.lambda-1.<anonymous> (NCAWebViewScreen.kt:123)");
        }
        // The string is looked up through the composer on each run. Only the text and the
        // typography are passed; colour, sizes and the other text options are left at their
        // defaults.
        ComposeBridgeKt.text(StringResources_androidKt.stringResource(Strings.tap_to_try_again, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(), composer, 0, 0, 65534);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
