/*
 * Renders the ok string as a filled button's label, centered through
 * ComposeBridge.textAlignCenter, in bold white 16 sp Times display text with ComposeBridge.dp(8)
 * as the third padding value. ComposableSingletons wraps its single instance as lambda6, and
 * invoke forwards untyped arguments to content.
 */
package app.article.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontStyle;

import androidx.compose.foundation.layout.RowScope;

import article.StringRes;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import scorecard.CustomText;

import designtoken.color.DesignTokenColors;

import app.typography2.Typography;
import app.compose.bridge.ComposeBridge;

/* compiled from: GiftBottomSheetLayout.kt */
public final class OkButtonWithFontLambda extends Lambda implements Function3 {
    public static final OkButtonWithFontLambda INSTANCE = new OkButtonWithFontLambda();

    public OkButtonWithFontLambda() {
        // Arity 3 covers the RowScope, the Composer and the changed flags, as invoke expects.
        super(3);
    }

    public final void content(RowScope $this$FilledButton, Composer $composer, int $changed) {
        // Example: $changed = 0 gives 0 & 81 = 0, so the label is drawn regardless of getSkipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(426036614, $changed, -1, "com.example.article.ui.ComposableSingletons$GiftBottomSheetLayoutKt.lambda-6.<anonymous> (GiftBottomSheetLayout.kt:341)");
        }
        // Unlike OkButtonLambda, the slot after the null that follows 0L carries a center
        // alignment, and the last integer is 130432 rather than 130944.
        CustomText.text(StringResources_androidKt.stringResource(StringRes.ok, $composer, 0), ComposeBridge.paddingDefault(Modifier.Companion, 0.0F, 0.0F, ComposeBridge.dp(8), 0.0F, 11, null), DesignTokenColors.getWhiteColor(), TextUnitKt.getSp(16), ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), FontWeight.Companion.getBold(), Typography.getTimesDisplayFamily(), 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 130432);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casting a non-Number changed value throws ClassCastException, and the result is always
        // Unit.INSTANCE.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
