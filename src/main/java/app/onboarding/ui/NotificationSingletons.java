/*
 * Supplies four shared composable lambdas: a back-button icon, filled-button content showing the
 * enable-notifications string, and two slots whose bodies only open and close a trace section.
 * Each is built once by composableLambdaInstance at class load, kept in a static field and
 * returned through a getter on INSTANCE, so callers reuse one object. Three take only a Composer
 * and flags. The button content also takes a RowScope receiver, which shifts its skip mask.
 */
package app.onboarding.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.resources.ids.DrawableResources;

import app.resources3.Strings;

import app.typography2.Typography;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public final class NotificationSingletons {
    /**
     * All four instances are untracked (false), since none of the bodies capture values.
     */
    public static Function2 notificationLambda1 = ComposableLambdaKt.composableLambdaInstance(551451337, false, (Function2<Composer, Integer, Unit>) NotificationSingletons::notificationLambda1Content);
    public static Function3 notificationLambda2 = ComposableLambdaKt.composableLambdaInstance(-1850550797, false, (Function3<RowScope, Composer, Integer, Unit>) NotificationSingletons::notificationLambda2Content);
    public static Function2 notificationLambda3 = ComposableLambdaKt.composableLambdaInstance(115324460, false, (Function2<Composer, Integer, Unit>) NotificationSingletons::notificationLambda3Content);
    public static Function2 notificationLambda4 = ComposableLambdaKt.composableLambdaInstance(125095021, false, (Function2<Composer, Integer, Unit>) NotificationSingletons::notificationLambda4Content);
    public static final NotificationSingletons INSTANCE = new NotificationSingletons();

    /**
     * Mask 11 covers the force bit and the first slot. The body is skipped only when that value
     * reads 2 and the composer is skipping.
     */
    private static final Unit notificationLambda1Content(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(551451337, $changed, -1, "com.example.app.onboarding.ui.ComposableSingletons$OnBoardNotificationScreenKt.lambda-1.<anonymous> (OnBoardNotificationScreen.kt:126)");
            }
            // Draws the back-button drawable through iconM2, tinted with onSurfaceVariant from the
            // Material 3 color scheme, so the tint follows the current theme.
            ComposeBridgeKt.iconM2(PainterResources_androidKt.painterResource(DrawableResources.ic_back_button, $composer, 0), "", null, ColorSchemeBridge.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme($composer, androidx.compose.material3.MaterialTheme.$stable)), $composer, 56, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getNotificationLambda1() {
        return notificationLambda1;
    }

    /**
     * The RowScope receiver occupies the first slot, so mask 81 tests the force bit and the
     * following slot against 16. A null receiver throws.
     */
    private static final Unit notificationLambda2Content(RowScope FilledButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(FilledButton, "$this$FilledButton");
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1850550797, $changed, -1, "com.example.app.onboarding.ui.ComposableSingletons$OnBoardNotificationScreenKt.lambda-2.<anonymous> (OnBoardNotificationScreen.kt:253)");
            }
            // Uses the same bold 16sp styling in the Typography text family as the link-account
            // continue buttons, with the enable-notifications string instead.
            ComposeBridgeKt.text(StringResources_androidKt.stringResource(Strings.enable_notifications, $composer, 0), null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), androidx.compose.ui.text.font.FontWeight.Companion.getBold(), Typography.getTimesTextFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 130950);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getNotificationLambda2() {
        return notificationLambda2;
    }

    /**
     * Nothing is emitted between the trace calls, so composing this lambda adds no layout nodes.
     * It still skips, like the others, when its flags allow.
     */
    private static final Unit notificationLambda3Content(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(115324460, $changed, -1, "com.example.app.onboarding.ui.ComposableSingletons$OnBoardNotificationScreenKt.lambda-3.<anonymous> (OnBoardNotificationScreen.kt:309)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getNotificationLambda3() {
        return notificationLambda3;
    }

    /**
     * Same body as notificationLambda3Content under its own key.
     */
    private static final Unit notificationLambda4Content(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(125095021, $changed, -1, "com.example.app.onboarding.ui.ComposableSingletons$OnBoardNotificationScreenKt.lambda-4.<anonymous> (OnBoardNotificationScreen.kt:310)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getNotificationLambda4() {
        return notificationLambda4;
    }
}
