/*
 * Draws a button label: the explore_features string resource in white, bold, at 16 sp, using the
 * caption font family from ArticleThankYouForSubscribingScreenKt. A single shared instance is
 * wrapped as a composable lambda in ComposableSingletons. It uses the same key, 69617706, that
 * tracing uses here. invoke adapts the generic three-argument call to render.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources3.Strings;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compose.bridge.ComposeBridgeKt;

public final class ComposableSingletons$Lambda1 extends Lambda implements Function3 {
    public static final ComposableSingletons$Lambda1 INSTANCE = new ComposableSingletons$Lambda1();

    public ComposableSingletons$Lambda1() {
        super(3);
    }

    public final void render(RowScope buttonScope, Composer composer, int changed) {
        // The RowScope receiver is only null-checked; the label doesn't use it.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledButton");
        // The body is skipped only when the masked change bits equal 16, marking the inputs
        // unchanged, and the composer allows skipping; otherwise it emits the text.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(69617706, changed, -1, "ComposableSingletons$ArticleThankYouForSubscribingScreenKt.lambda-1.<anonymous> (ArticleThankYouForSubscribingScreen.kt:351)");
            }
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.explore_features, composer, 0);
            FontFamily captionStyle = ArticleThankYouForSubscribingScreenKt.getCaptionStyle();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long fontSize = TextUnitKt.getSp(16);
            ComposeBridgeKt.text(label, null, DesignTokenColors.getWhiteColor(), fontSize, null, fontWeight, captionStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772544, 0, 130962);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the int change flags from their Number form.
        render((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
