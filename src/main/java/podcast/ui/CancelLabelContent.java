/*
 * Composes the cancel button's label: the given dismissLabel, or the cancel_lable string resource
 * when that is null. The text goes to ComposeBridgeKt.text with DarkSkyBlue, bold weight, the
 * TimesDisplay family and centered alignment. CustomAlertDialog wraps this class in
 * rememberComposableLambda under key 1399487469, the same key drawButtonText passes to
 * traceEventStart.
 */
package podcast.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.MaterialTheme;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sylavel.theaustralian.R;

import app.compose.bridge.ComposeBridgeKt;

import typography.AppTypography;
import app.compose.bridge.ComposeBridge;

public final class CancelLabelContent extends Lambda implements Function3 {
    /**
     * May be null; drawButtonText then resolves the resource text on each run instead of storing
     * it.
     */
    public final String $dismissLabel;

    public CancelLabelContent(String dismissLabel) {
        super(3);
        this.$dismissLabel = dismissLabel;
    }

    /**
     * The RowScope receiver is only null-checked; the label is not placed through it.
     */
    public final void drawButtonText(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // 81 is 1+16+64, so the label is skipped only when those bits equal exactly 16 (2<<3) and
        // getSkipping() is true; any other value recomposes the text.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1399487469, i, -1, "com.example.app.podcast.ui.CustomAlertDialog.<anonymous>.<anonymous>.<anonymous> (CustomAlertDialog.kt:44)");
            }
            String dismissLabel = this.$dismissLabel;
            // The replace group surrounds the conditional stringResource call, so that call keeps
            // its own group whether or not it runs.
            composer.startReplaceGroup(-2031699589);
            // Without a given label the default cancel text is used.
            if (dismissLabel == null) {
                dismissLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.cancel_lable, composer, 0);
            }
            composer.endReplaceGroup();
            ComposeBridgeKt.text(dismissLabel, null, DesignTokenColors.getDarkSkyBlue(), TextUnitKt.getSp(18), ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), FontWeight.Companion.getBold(), AppTypography.getTimesDisplayFamily(), 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 1, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineLarge(), composer, 199680, 3072, 56706);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The casts throw ClassCastException on wrong argument types; the third argument is
        // unboxed through Number.intValue as the changed flags.
        drawButtonText((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
