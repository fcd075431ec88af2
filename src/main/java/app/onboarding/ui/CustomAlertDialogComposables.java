/*
 * Holds singleton Compose content lambdas for a custom alert dialog: the label for an OK text
 * button, a success dialog and a preview of it. Each static field wraps one nested Lambda
 * singleton through composableLambdaInstance under a fixed integer key, and the getters hand those
 * fields to callers. At run time the preview draws a surface whose content is the success lambda
 * read through getSuccessTextLambda. That lambda calls customAlertDialog with fixed text and two
 * actions that do nothing.
 */
package app.onboarding.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.ui.text.TextStyle;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.TextUnitKt;

import app.resources3.Strings;


import app.typography2.Typography;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

// Composable lambdas shared by the custom alert dialog.
public final class CustomAlertDialogComposables {
    /**
     * Shared receiver that the preview uses to reach getSuccessTextLambda; the class keeps no
     * state besides its static fields.
     */
    public static final CustomAlertDialogComposables INSTANCE = new CustomAlertDialogComposables();
    /**
     * Each key here matches the key that the wrapped lambda passes to traceEventStart (1895418991
     * for OkButtonContent), so keep them paired when either is changed.
     */
    public static Function3 okButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1895418991, false, OkButtonContent.INSTANCE);
    public static Function2 successTextLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(508795095, false, AlertSuccessContent.INSTANCE);
    public static Function2 previewLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-767765998, false, CustomAlertDialogPreview.INSTANCE);

    /**
     * The fields are public, static and not final, so this returns whatever value okButtonLambda
     * holds at the moment of the call, including any value assigned elsewhere.
     */
    public final Function3 getOkButtonLambda() {
        return okButtonLambda;
    }

    public final Function2 getSuccessTextLambda() {
        return successTextLambda;
    }

    /**
     * Row content for a TextButton: draws the localized ok string as right-aligned, full-width,
     * bold 18 sp text.
     */
    public static final class OkButtonContent extends Lambda implements Function3 {
        public static final OkButtonContent INSTANCE = new OkButtonContent();

        public OkButtonContent() {
            super(3);
        }

        /**
         * Generic entry point: casts the arguments to RowScope and Composer, unboxes the third
         * through Number, and returns Unit; a wrong argument type throws ClassCastException and a
         * null third argument throws NullPointerException.
         */
        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        /**
         * The RowScope receiver is checked only for null and is not used otherwise.
         */
        public final void invoke(RowScope TextButton, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            // Skips the body only when the composer is skipping and the change flags masked by 81
            // equal 16: for i = 16, 16 & 81 = 16 and the body is skipped; for i = 17, 17 & 81 = 17
            // and the body runs.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Tracing is checked again before traceEventEnd, so the start and end calls stay
            // paired only if tracing does not change state during the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1895418991, i, -1, "com.sylavel.taus.onboarding.ui.ComposableSingletons$CustomAlertDialogKt.lambda-1.<anonymous> (CustomAlertDialog.kt:38)");
            }
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.ok, composer, 0);
            long textColor = DesignTokenColors.textPrimary();
            androidx.compose.ui.text.font.FontFamily sfProDisplayFamily = Typography.getSfProDisplayFamily();
            int fontStyle = ComposeBridge.fontStyleNormal();
            FontWeight bold = FontWeight.Companion.getBold();
            // The headlineLarge style from the current MaterialTheme is the base style; the
            // colour, size, weight and family passed beside it are set explicitly.
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineLarge();
            // Text fills the available width and is aligned to the end, so the label sits at the
            // trailing edge of the button row.
            ComposeBridgeKt.text(stringResource, ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), textColor, TextUnitKt.getSp(18), ComposeBridge.fontStyleBox(fontStyle), bold, sfProDisplayFamily, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignEnd()), 0L, 0, false, 1, 0, null, textStyle, composer, 199728, 3072, 56704);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Content with no parameters that shows the success alert.
     */
    public static final class AlertSuccessContent extends Lambda implements Function2 {
        public static final AlertSuccessContent INSTANCE = new AlertSuccessContent();

        public AlertSuccessContent() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // For i = 2, 2 & 11 = 2, so the body is skipped while the composer is skipping; for i
            // = 3, 3 & 11 = 3, so it runs.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(508795095, i, -1, "com.sylavel.taus.onboarding.ui.ComposableSingletons$CustomAlertDialogKt.lambda-2.<anonymous> (CustomAlertDialog.kt:99)");
            }
            // The title and message are literal strings rather than string resources. Both
            // callbacks are no-op singletons, so confirming or dismissing this dialog triggers
            // nothing here.
            CustomAlertDialogKt.customAlertDialog("You’re all set", "Your purchase was successful", AlertConfirmAction.INSTANCE, AlertDismissAction.INSTANCE, composer, 3510, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        public static final class AlertConfirmAction extends Lambda implements Function0 {
            public static final AlertConfirmAction INSTANCE = new AlertConfirmAction();

            public AlertConfirmAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onConfirm();
                return Unit.INSTANCE;
            }

            /**
             * Empty on purpose of this class: the confirm action has no effect.
             */
            public final void onConfirm() {
            }
        }

        public static final class AlertDismissAction extends Lambda implements Function0 {
            public static final AlertDismissAction INSTANCE = new AlertDismissAction();

            public AlertDismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onDismiss();
                return Unit.INSTANCE;
            }

            /**
             * Empty: the dismiss action has no effect.
             */
            public final void onDismiss() {
            }
        }
    }

    /**
     * Preview content that hands the shared success lambda to ComposeBridgeKt.surface.
     */
    public static final class CustomAlertDialogPreview extends Lambda implements Function2 {
        public static final CustomAlertDialogPreview INSTANCE = new CustomAlertDialogPreview();

        public CustomAlertDialogPreview() {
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
                ComposerKt.traceEventStart(-767765998, i, -1, "com.sylavel.taus.onboarding.ui.ComposableSingletons$CustomAlertDialogKt.lambda-3.<anonymous> (CustomAlertDialog.kt:98)");
            }
            // Every parameter except the content lambda is left at its null or zero default.
            ComposeBridgeKt.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, CustomAlertDialogComposables.INSTANCE.getSuccessTextLambda(), composer, 12582912, 127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
