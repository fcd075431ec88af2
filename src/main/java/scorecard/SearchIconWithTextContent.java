/*
 * Composable body for the search bar's navigation button. It turns the drawable iconRes into a
 * painter and passes it, with iconText and iconTint, to ComposeBridgeKt.icon.
 * SearchNavigationIconContent creates a new instance on each of its passes and wraps it with
 * rememberComposableLambda under key 738059365, the same key traced here.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.IconKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Navigation icon content for the search bar, drawn the same way as IconWithTextContent. It draws
 * iconRes through PainterResources_androidKt.painterResource and passes iconText and iconTint to ComposeBridgeKt.icon. The captured fields never
 * change.
 */
public final class SearchIconWithTextContent extends Lambda implements Function2 {
    public final int $iconRes;
    public final String $iconText;
    public final long $iconTint;

    public SearchIconWithTextContent(int iconRes, String iconText, long iconTint) {
        super(2);
        $iconRes = iconRes;
        $iconText = iconText;
        $iconTint = iconTint;
    }

    @Override // o40.Function2
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipping needs bit 1 set and bits 0 and 3 clear. For example, changed 6 gives 6 & 11 = 2
        // and may skip, while changed 4 gives 0.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(738059365, changed, -1, "com.acme.designsystem.core.components.SearchTopAppBar.<anonymous>.<anonymous>.<anonymous> (TopAppBar.kt:238)");
        }
        // Mask 4 marks only the third argument as defaulted, so the null is replaced. Changed 8
        // sets bit 3, the upper bit of the painter's slot.
        ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.$iconRes, composer, 0), this.$iconText, null, this.$iconTint, composer, 8, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
