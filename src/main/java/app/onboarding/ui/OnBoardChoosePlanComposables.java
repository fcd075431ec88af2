/*
 * Holds singleton Compose content lambdas for an onboarding choose-plan screen: two back icons and
 * two labels for select buttons. Each static field wraps one nested Lambda singleton through
 * composableLambdaInstance under a fixed key that its body also passes to traceEventStart, and the
 * getters return the current field values. The two back-icon lambdas draw the same icon with the
 * same tint, and the two select labels differ only in text size, 14 sp against 16 sp. Each lambda
 * checks the skip condition, opens a trace section, emits its content and closes the trace.
 */
package app.onboarding.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.MaterialTheme;

import app.resources.ids.DrawableResources;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.TextUnitKt;

import app.resources3.Strings;


import app.typography2.Typography;

import androidx.compose.material.IconKt;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

// Composable lambdas shared by the onboarding choose-plan screen.
public final class OnBoardChoosePlanComposables {
    /**
     * Receiver for the instance getters; the class keeps no state besides its static fields.
     */
    public static final OnBoardChoosePlanComposables INSTANCE = new OnBoardChoosePlanComposables();
    /**
     * Keys stay paired with the traceEventStart keys in each lambda, for example 156266714 for
     * BackIconContent.
     */
    public static Function2 backIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(156266714, false, BackIconContent.INSTANCE);
    public static Function2 backIconAltLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(315214248, false, BackIconAltContent.INSTANCE);
    public static Function3 selectButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1818052635, false, SelectButtonContent.INSTANCE);
    public static Function3 selectButtonLargeLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1006318935, false, SelectButtonLargeContent.INSTANCE);

    /**
     * Fields are public, static and not final, so each getter returns the value held when it is
     * called.
     */
    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public final Function2 getBackIconAltLambda() {
        return backIconAltLambda;
    }

    public final Function3 getSelectButtonLambda() {
        return selectButtonLambda;
    }

    public final Function3 getSelectButtonLargeLambda() {
        return selectButtonLargeLambda;
    }

    /**
     * Content for a back button slot that draws the back drawable.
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
            // For i = 2, 2 & 11 = 2 and the body is skipped while the composer is skipping; for i
            // = 3, 3 & 11 = 3 and it runs.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(156266714, i, -1, "com.sylavel.taus.onboarding.ui.ComposableSingletons$OnBoardChoosePlanScreenKt.lambda-1.<anonymous> (OnBoardChoosePlanScreen.kt:216)");
            }
            // Passes the back button drawable, an empty description and a colour read from the
            // MaterialTheme theme values.
            ComposeBridgeKt.iconM2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_back_button, composer, 0), "", null, ColorSchemeBridge.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 56, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Draws the same drawable, description and tint as BackIconContent under its own key, so the
     * two slots can change independently.
     */
    public static final class BackIconAltContent extends Lambda implements Function2 {
        public static final BackIconAltContent INSTANCE = new BackIconAltContent();

        public BackIconAltContent() {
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
                ComposerKt.traceEventStart(315214248, i, -1, "com.sylavel.taus.onboarding.ui.ComposableSingletons$OnBoardChoosePlanScreenKt.lambda-2.<anonymous> (OnBoardChoosePlanScreen.kt:348)");
            }
            // The empty content description means the icon carries no spoken label of its own.
            ComposeBridgeKt.iconM2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_back_button, composer, 0), "", null, ColorSchemeBridge.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 56, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Row content for a FilledButton showing the localized select string at 14 sp.
     */
    public static final class SelectButtonContent extends Lambda implements Function3 {
        public static final SelectButtonContent INSTANCE = new SelectButtonContent();

        public SelectButtonContent() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        /**
         * The receiver must be non-null. The label uses the Times text family at normal weight,
         * with the colour taken from ComposeBridge.colorWhite().
         */
        public final void invoke(RowScope FilledButton, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(FilledButton, "$this$FilledButton");
            // For i = 16, 16 & 81 = 16 and the body is skipped while the composer is skipping; for
            // i = 17, 17 & 81 = 17 and it runs.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1818052635, i, -1, "com.sylavel.taus.onboarding.ui.ComposableSingletons$OnBoardChoosePlanScreenKt.lambda-3.<anonymous> (OnBoardChoosePlanScreen.kt:688)");
            }
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.select, composer, 0);
            androidx.compose.ui.text.font.FontFamily timesTextFamily = Typography.getTimesTextFamily();
            int fontStyle = ComposeBridge.fontStyleNormal();
            FontWeight normal = FontWeight.Companion.getNormal();
            long sp = TextUnitKt.getSp(14);
            // Only the string, colour, size, style, weight and family are set; the modifier,
            // alignment and base style are left null.
            ComposeBridgeKt.text(stringResource, null, ComposeBridge.colorWhite(), sp, ComposeBridge.fontStyleBox(fontStyle), normal, timesTextFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130946);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Same label and styling as SelectButtonContent except for its size of 16 sp.
     */
    public static final class SelectButtonLargeContent extends Lambda implements Function3 {
        public static final SelectButtonLargeContent INSTANCE = new SelectButtonLargeContent();

        public SelectButtonLargeContent() {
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
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1006318935, i, -1, "com.sylavel.taus.onboarding.ui.ComposableSingletons$OnBoardChoosePlanScreenKt.lambda-4.<anonymous> (OnBoardChoosePlanScreen.kt:798)");
            }
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.select, composer, 0);
            androidx.compose.ui.text.font.FontFamily timesTextFamily = Typography.getTimesTextFamily();
            int fontStyle = ComposeBridge.fontStyleNormal();
            FontWeight normal = FontWeight.Companion.getNormal();
            long sp = TextUnitKt.getSp(16);
            // The arguments match the smaller variant apart from the size value computed above.
            ComposeBridgeKt.text(stringResource, null, ComposeBridge.colorWhite(), sp, ComposeBridge.fontStyleBox(fontStyle), normal, timesTextFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130946);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
