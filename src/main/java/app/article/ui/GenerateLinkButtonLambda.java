/*
 * Draws the content of a filled button: the generate_link string as bold 16 sp white text in
 * Typography's Times display family, with ComposeBridge.dp(8) as the third padding value and zero
 * for the rest. ComposableSingletons stores its single instance as lambda2, and the generic invoke
 * unpacks untyped arguments into content.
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
public final class GenerateLinkButtonLambda extends Lambda implements Function3 {
    public static final GenerateLinkButtonLambda INSTANCE = new GenerateLinkButtonLambda();

    public GenerateLinkButtonLambda() {
        // Arity 3 matches the scope, composer and changed-flags arguments that invoke unpacks.
        super(3);
    }

    public final void content(RowScope $this$FilledButton, Composer $composer, int $changed) {
        // Worked case: $changed = 18 gives 18 & 81 = 16, so the body is skipped if the composer is
        // skipping, while $changed = 17 gives 17, so the body always runs.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1003999744, $changed, -1, "com.example.article.ui.ComposableSingletons$GiftBottomSheetLayoutKt.lambda-2.<anonymous> (GiftBottomSheetLayout.kt:142)");
        }
        CustomText.text(StringResources_androidKt.stringResource(StringRes.generate_link, $composer, 0), ComposeBridge.paddingDefault(Modifier.Companion, 0.0F, 0.0F, ComposeBridge.dp(8), 0.0F, 11, null), DesignTokenColors.getWhiteColor(), TextUnitKt.getSp(16), ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), FontWeight.Companion.getBold(), Typography.getTimesDisplayFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 130944);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A changed argument that is not a Number throws ClassCastException, and the call always
        // yields Unit.INSTANCE.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
