/*
 * Composable body that draws a fixed logo image. It builds a modifier 160 dp wide, loads a painter
 * from a drawable in Drawables and hands both to Image with "Logo" as the content description.
 * TopAppBarSingletons wraps INSTANCE as lambda3 under key 20286200, the same key the trace start
 * uses here.
 */
package scorecard;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import design.token.Drawables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class TopAppBarLogo extends Lambda implements Function2 {
    public static final TopAppBarLogo INSTANCE = new TopAppBarLogo();

    public TopAppBarLogo() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // changed = 2 gives 2 & 11 = 2, so a skipping composer keeps the previous image; changed =
        // 3 redraws it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(20286200, changed, -1, "com.sylavel.designsystem.core.components.ComposableSingletons$TopAppBarKt.lambda-3.<anonymous> (TopAppBar.kt:188)");
        }
        // Only the width is set, fixed at 160 dp through ComposeBridge; no height modifier is
        // applied here.
        Modifier logoModifier = ComposeBridge.width(Modifier.Companion, ComposeBridge.dp(160));
        int logoRes = Drawables.ic_news_au_logo_sample;
        ImageKt.Image(PainterResources_androidKt.painterResource(logoRes, composer, 0), "Logo", logoModifier, null, null, 0.0f, null, composer, 440, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
