/*
 * Holds singleton Compose content lambdas for an explore-features screen: an empty slot, a back
 * icon, the label of a go-to-homepage button and a 16 dp spacer for a lazy list. Each static field
 * wraps one nested Lambda singleton through composableLambdaInstance under a fixed key that the
 * lambda also passes to traceEventStart. Callers obtain the lambdas through the getters, which
 * read the current field values. Each lambda follows the same order: check the skip condition,
 * open a trace section, emit its content, then close the trace.
 */
package app.onboarding.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.material3.IconKt;

import designtoken.color.DesignTokenColors;

import app.resources.ids.DrawableResources;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.TextUnitKt;

import app.resources3.Strings;


import app.typography2.Typography;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

// Composable lambdas shared by the explore features screen.
public final class ExploreFeaturesComposables {
    /**
     * Receiver for the instance getters; the class keeps no state besides its static fields.
     */
    public static final ExploreFeaturesComposables INSTANCE = new ExploreFeaturesComposables();
    /**
     * The keys must stay equal to the keys used in each lambda's traceEventStart call, for example
     * -355213034 for EmptyContent.
     */
    public static Function2 emptyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-355213034, false, EmptyContent.INSTANCE);
    public static Function2 backIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-866592553, false, BackIconContent.INSTANCE);
    public static Function3 homepageButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2063147073, false, HomepageButtonContent.INSTANCE);
    public static Function3 spacerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1587133062, false, SpacerContent.INSTANCE);

    /**
     * Fields are public, static and not final, so each getter returns the value held when it is
     * called.
     */
    public final Function2 getEmptyLambda() {
        return emptyLambda;
    }

    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public final Function3 getHomepageButtonLambda() {
        return homepageButtonLambda;
    }

    public final Function3 getSpacerLambda() {
        return spacerLambda;
    }

    /**
     * Content that emits nothing, usable where a slot requires a lambda but should stay empty.
     */
    public static final class EmptyContent extends Lambda implements Function2 {
        public static final EmptyContent INSTANCE = new EmptyContent();

        public EmptyContent() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // For i = 2, 2 & 11 = 2 and the body is skipped while the composer is skipping; any
            // other masked value, such as 3, runs it.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                // Only the trace start and end run; no UI is emitted between them.
                ComposerKt.traceEventStart(-355213034, i, -1, "com.sylavel.taus.onboarding.ui.ComposableSingletons$ExploreFeaturesScreenKt.lambda-1.<anonymous> (ExploreFeaturesScreen.kt:74)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Content that draws a left chevron icon tinted with the primary text colour.
     */
    public static final class BackIconContent extends Lambda implements Function2 {
        public static final BackIconContent INSTANCE = new BackIconContent();

        public BackIconContent() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-866592553, i, -1, "com.sylavel.taus.onboarding.ui.ComposableSingletons$ExploreFeaturesScreenKt.lambda-2.<anonymous> (ExploreFeaturesScreen.kt:81)");
            }
            // The content description is the fixed English word Back rather than a string
            // resource.
            ComposeBridgeKt.icon(androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, DrawableResources.ic_chevron_left, composer, 8), "Back", null, DesignTokenColors.textPrimary(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Row content for a FilledButton: draws the localized go_to_homepage string.
     */
    public static final class HomepageButtonContent extends Lambda implements Function3 {
        public static final HomepageButtonContent INSTANCE = new HomepageButtonContent();

        public HomepageButtonContent() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope FilledButton, Composer composer, int i) {
            // The receiver is checked only for null and not otherwise used.
            Intrinsics.checkNotNullParameter(FilledButton, "$this$FilledButton");
            // For i = 16, 16 & 81 = 16 and the body is skipped while the composer is skipping; for
            // i = 17, 17 & 81 = 17 and it runs.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2063147073, i, -1, "com.sylavel.taus.onboarding.ui.ComposableSingletons$ExploreFeaturesScreenKt.lambda-3.<anonymous> (ExploreFeaturesScreen.kt:108)");
            }
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.go_to_homepage, composer, 0);
            androidx.compose.ui.text.font.FontFamily timesTextFamily = Typography.getTimesTextFamily();
            FontWeight normal = FontWeight.Companion.getNormal();
            long sp = TextUnitKt.getSp(16);
            // Text at 16 sp, normal weight, Times text family and the secondary text colour, with
            // no modifier, font style or base style passed.
            ComposeBridgeKt.text(stringResource, null, DesignTokenColors.textSecondary(), sp, null, normal, timesTextFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Lazy-list item content that inserts vertical space.
     */
    public static final class SpacerContent extends Lambda implements Function3 {
        public static final SpacerContent INSTANCE = new SpacerContent();

        public SpacerContent() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(LazyItemScope item, Composer composer, int i) {
            // The LazyItemScope receiver is checked only for null and not otherwise used.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1587133062, i, -1, "com.sylavel.taus.onboarding.ui.ComposableSingletons$ExploreFeaturesScreenKt.lambda-4.<anonymous> (ExploreFeaturesScreen.kt:158)");
            }
            // A Spacer of 16 dp height with no width set.
            SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(16)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
