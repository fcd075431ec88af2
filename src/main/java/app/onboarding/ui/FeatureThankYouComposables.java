/*
 * Holds one singleton Compose content lambda for a thank-you-for-subscribing screen: the label of
 * an explore-features filled button. The static field wraps ExploreFeaturesButtonContent through
 * composableLambdaInstance under key 648072370, the same key its body passes to traceEventStart,
 * and the getter returns that field.
 */
package app.onboarding.ui;

import app.compose.bridge.ComposeBridgeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.TextUnitKt;

import app.resources3.Strings;


import unnamed.ArticleThankYouForSubscribingScreenKt;

// Composable lambdas shared by the thank-you-for-subscribing screen.
public final class FeatureThankYouComposables {
    public static final FeatureThankYouComposables INSTANCE = new FeatureThankYouComposables();
    /**
     * The field is public, static and not final, so the getter returns whatever value it holds
     * when called.
     */
    public static Function3 exploreFeaturesButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(648072370, false, ExploreFeaturesButtonContent.INSTANCE);

    public final Function3 getExploreFeaturesButtonLambda() {
        return exploreFeaturesButtonLambda;
    }

    /**
     * Row content for a FilledButton: draws the localized explore_features string at 16 sp in the
     * secondary text colour.
     */
    public static final class ExploreFeaturesButtonContent extends Lambda implements Function3 {
        public static final ExploreFeaturesButtonContent INSTANCE = new ExploreFeaturesButtonContent();

        public ExploreFeaturesButtonContent() {
            super(3);
        }

        /**
         * Casts the arguments to RowScope and Composer, unboxes the third through Number, and
         * returns Unit; a wrong type throws ClassCastException.
         */
        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope FilledButton, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(FilledButton, "$this$FilledButton");
            // For i = 16, 16 & 81 = 16 and the body is skipped while the composer is skipping; for
            // i = 17, 17 & 81 = 17 and it runs.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(648072370, i, -1, "com.sylavel.taus.onboarding.ui.ComposableSingletons$FeatureThankYouForSubscribingScreenKt.lambda-1.<anonymous> (FeatureThankYouForSubscribingScreen.kt:137)");
            }
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.explore_features, composer, 0);
            // The font family comes from ArticleThankYouForSubscribingScreenKt.getCaptionStyle, so
            // this label follows that screen's caption family.
            FontFamily captionStyle = ArticleThankYouForSubscribingScreenKt.getCaptionStyle();
            FontWeight normal = FontWeight.Companion.getNormal();
            long sp = TextUnitKt.getSp(16);
            ComposeBridgeKt.text(stringResource, null, DesignTokenColors.textSecondary(), sp, null, normal, captionStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772544, 0, 130962);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
