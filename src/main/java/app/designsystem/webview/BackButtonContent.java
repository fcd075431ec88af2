/*
 * Composable content that draws NCAWebViewScreen with the left-arrow drawable, the no-op
 * BackButtonClickHandler and web view metadata built for localhost. ComposableSingletons wraps
 * INSTANCE under key -1097191427, which is also the trace key used here. The runtime calls the
 * boxed invoke, which unboxes changed and forwards it to the typed invoke.
 */
package app.designsystem.webview;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import design.token.Drawables;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import webview2.WebViewUiMetaData;

import app.webview.model.NAWebViewMetaData;

public final class BackButtonContent extends Lambda implements Function2 {
    public static final BackButtonContent INSTANCE = new BackButtonContent();

    public BackButtonContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // 11 is binary 1011. Skipping needs exactly bit 1 set among bits 0, 1 and 3, and
        // composer.getSkipping() must hold.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1097191427, changed, -1, "com.sylavel.designsystem.core.commonui.webview.ui.ComposableSingletons$NCAWebViewScreenKt.lambda-2.<anonymous> (NCAWebViewScreen.kt:298)");
        }
        // A new WebViewUiMetaData is built on every run of the body, because nothing here
        // remembers it across recompositions.
        WebViewScreenKt.NCAWebViewScreen(Modifier.Companion, Drawables.baseline_keyboard_arrow_left_24, BackButtonClickHandler.INSTANCE, new WebViewUiMetaData(new NAWebViewMetaData("localhost", "", null, null, false, false, false, null, 252, null)), composer, 4486, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
