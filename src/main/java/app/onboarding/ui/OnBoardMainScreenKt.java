/*
 * Holds two composables for the onboarding screens. MiddleContentRow draws an icon followed by one
 * text block: a bold title and, on the next line, a normal-weight subtitle, both at the caller's
 * font size. ShowUserNotASubscriberDialog keeps a remembered visibility flag that starts true. It
 * shows an alert dialog with a resource message until the dialog runs the remembered hide
 * callback, which sets the flag to false. Both composables register a restart lambda so the
 * runtime can recompose them on their own.
 */
package app.onboarding.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import app.compose.bridge.OnboardBridge;
import app.compose.bridge.OnboardBridgeKt;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import app.resources3.Strings;

import androidx.compose.ui.Alignment;

import app.typography2.Typography;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public abstract class OnBoardMainScreenKt {
    /**
     * Has no skip test, so every call and every restart rebuilds the row, the icon and the styled
     * text. topPadding spaces the row from whatever is above it. textStartPadding separates the
     * text from the icon. fontSize applies to both the title and the subtitle.
     */
    public static final void MiddleContentRow(Modifier modifier, float topPadding, Painter icon, String iconContent, String title, String subTitle, long fontSize,
            float textStartPadding, Composer composer, int changed, int defaults) {
        // These checks throw NullPointerException before startRestartGroup, so a null argument
        // fails without leaving a group open.
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconContent, "iconContent");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Composer composer2 = composer.startRestartGroup(991596598);
        // The modifier is applied to the icon, not to the row.
        Modifier iconModifier;
        // When bit 0 of defaults is set, the passed modifier is ignored and the empty Modifier is
        // used. The callers here pass null with defaults 1.
        if ((defaults & 1) != 0) {
            iconModifier = Modifier.Companion;
        } else {
            iconModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(991596598, changed, -1,
                    "com.sylavel.taus.onboarding.ui.MiddleContentRow (OnBoardMainScreen.kt:429)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier rowModifier = ComposeBridge.paddingDefault(companion, 0.0F, topPadding, 0.0F, 0.0F, 13, null);
        // Start arrangement puts the icon first, and top alignment lines up the tops of the icon
        // and the text.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.getConstructor();
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        // The row node is created on first composition and reused afterwards. The icon and the
        // text below become its children until endNode.
        if (composer2.getInserting()) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        Composer updater = ComposeBridge.updaterConstructor(composer2);
        ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        ComposeBridge.updaterSet(updater, materializedModifier, node.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        ComposeBridgeKt.icon(icon, iconContent, iconModifier, ComposeBridge.colorUnspecified(), composer2, changed >> 6 & 0x70 | 0xc08 | changed << 6 & 0x380, 0);
        Modifier textModifier = ComposeBridge.paddingDefault(companion, textStartPadding, 0.0F, 0.0F, 0.0F, 14, null);
        // This replace group wraps the building of the annotated string, which reads the theme
        // colour scheme and a design-token colour through the composer.
        composer2.startReplaceGroup(578369842);
        // Nothing here is remembered, so the string is built again on every run.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        long titleColor = ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
        FontFamily timesTextFamily = Typography.getTimesTextFamily();
        FontStyle.Companion fontStyles = FontStyle.Companion;
        int titleStyle = ComposeBridge.fontStyleNormal();
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight weightBold = fontWeights.getBold();
        // pushStyle returns the index of the pushed style, and popping by that index closes
        // exactly this span. The bold style therefore ends before the subtitle begins.
        int titleIndex = builder.pushStyle(OnboardBridge.spanStyle(titleColor, fontSize, weightBold, ComposeBridge.fontStyleBox(titleStyle), timesTextFamily));
        // finally pairs pop with the index from pushStyle even when append throws.
        try {
            builder.append(title);
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.pop(titleIndex);
        }
        long subTitleColor = DesignTokenColors.quickSliverWhenDarkElsegraniteGray(composer2, 0);
        FontFamily timesTextFamily2 = Typography.getTimesTextFamily();
        int subTitleStyle = ComposeBridge.fontStyleNormal();
        FontWeight weightRegular = fontWeights.getNormal();
        // The newline falls inside the subtitle span, so it takes the subtitle style and puts the
        // subtitle on its own line. For example, title "Gifts" and subtitle "Send one" give
        // "Gifts\nSend one", with only the first five characters bold.
        int subTitleIndex = builder.pushStyle(OnboardBridge.spanStyle(subTitleColor, fontSize, weightRegular, ComposeBridge.fontStyleBox(subTitleStyle), timesTextFamily2));
        try {
            builder.append("\n");
            builder.append(subTitle);
        } finally {
            builder.pop(subTitleIndex);
        }
        // Called after both pops, so no span is left open.
        AnnotatedString text = builder.toAnnotatedString();
        composer2.endReplaceGroup();
        // The text takes the start-padded modifier, which places it to the right of the icon
        // inside the row.
        OnboardBridgeKt.annotatedText(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer2, 0, 0,
                262140);
        composer2.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means the runtime needs no restart lambda for this call.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Captures the resolved icon modifier. Because defaults is passed again, a defaulted
            // modifier stays the empty Modifier on restart.
            Modifier restartModifier = iconModifier;
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // All other arguments are the ones captured from this call. Bit 0 is added to
                    // changed.
                    OnBoardMainScreenKt.MiddleContentRow(restartModifier, topPadding, icon, iconContent, title, subTitle, fontSize, textStartPadding, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Takes no parameters, so it skips only when changed is 0 and the composer allows skipping. A
     * restart passes changed | 1, so it never takes that skip path.
     */
    public static final void ShowUserNotASubscriberDialog(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-973434178);
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-973434178, changed, -1,
                        "com.sylavel.taus.onboarding.ui.ShowUserNotASubscriberDialog (OnBoardMainScreen.kt:117)");
            }
            // The replace group gives the state a fixed slot, so each recomposition gets back the
            // same MutableState instead of a fresh TRUE.
            composer2.startReplaceGroup(-595898803);
            Object rememberedState = composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedState == composerCompanion.getEmpty()) {
                // Starts as TRUE, so the dialog shows on the first run. The state is built only
                // when composer2.rememberedValue() returns the empty marker.
                rememberedState = ComposeBridge.mutableStateOfDefault(Boolean.TRUE, null, 2, null);
                composer2.updateRememberedValue(rememberedState);
            }
            MutableState showDialog = (MutableState) rememberedState;
            composer2.endReplaceGroup();
            // Reading the state here subscribes this scope to it, so setting it false re-runs the
            // block and the dialog is no longer emitted. Nothing sets the flag back to true, so
            // once hidden the dialog stays hidden while this slot lives.
            if ((Boolean) showDialog.getValue()) {
                String message = StringResources_androidKt.stringResource(Strings.active_user_not_a_subscriber, composer2, 0);
                // NoOpAction fills one of the dialog's two callback arguments, so that callback
                // does not change visibility.
                NoOpAction noOpAction = NoOpAction.INSTANCE;
                composer2.startReplaceGroup(-595890710);
                Object rememberedHide = composer2.rememberedValue();
                // The hide callback is remembered once, so the dialog gets the same lambda
                // instance on every recomposition. It closes over showDialog, which is the
                // remembered state and so is always the same object.
                if (rememberedHide == composerCompanion.getEmpty()) {
                    // Hides the dialog.
                    final class HideDialogLambda extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            invokeVoid();
                            return Unit.INSTANCE;
                        }

                        public final void invokeVoid() {
                            // Setting the flag to false removes the dialog on the next
                            // recomposition.
                            showDialog.setValue(Boolean.FALSE);
                        }

                        public HideDialogLambda() {
                            super(0);
                        }
                    }
                    rememberedHide = new HideDialogLambda();
                    composer2.updateRememberedValue(rememberedHide);
                }
                Function0 hideDialog = (Function0) rememberedHide;
                composer2.endReplaceGroup();
                CustomAlertDialogKt.customAlertDialog(null, message, noOpAction, hideDialog, composer2, 3456, 1);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // changed | 1 makes changed non-zero, so the restarted call runs its body.
                    OnBoardMainScreenKt.ShowUserNotASubscriberDialog(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
