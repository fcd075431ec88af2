/*
 * Composes the body of the report dialog and owns its three pieces of local state: a submit flag
 * starting false, the reason text starting empty, and the selected reason starting UNKNOWN. The
 * flag reaches SelectionView through DialogVisibilitySetter, so clicking any reason row turns it
 * on. The text state reaches ReasonTextFieldContent through the read and update helpers at the end
 * of the class. All three states, plus the caller's dialog state and postFlagAction, go into
 * SubmitClickHandler for the button. The layout nests a centered box, a padded column (header,
 * reasons, label, bordered text surface), and an end-aligned row holding the submit button.
 */
package comments.component;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.SurfaceKt;

import androidx.compose.material3.ButtonColors;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.comments.StringRes;

import comments.design.CommentsTheme;
import comments.design.CommentsThemeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import report.ReportActionType;
import report.ReportReason;

import scorecard.ButtonDefaults;
import scorecard.ButtonKt;
import scorecard.TextKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.NamesBridge;

/**
 * Holds only the three values passed in from ReportCommentDialog. Its own state lives in
 * remembered composer slots, so the state survives even though ReportCommentDialog builds a new
 * instance each time its content lambda runs.
 */
public final class ReportDialogContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final MutableState<Boolean> $dialogVisible;
    public final ReportActionType $selectedFlagActionItemType;
    public final Function2<? super String, ? super ReportReason, Unit> $postFlagAction;

    public ReportDialogContent(MutableState<Boolean> mutableState, ReportActionType reportActionType, Function2<? super String, ? super ReportReason, Unit> function2) {
        super(2);
        this.$dialogVisible = mutableState;
        this.$selectedFlagActionItemType = reportActionType;
        this.$postFlagAction = function2;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // No parameters besides the composer: the body is skipped when bit 0 is clear, bit 1 is
        // set and the composer allows skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(375432869, i, -1, "com.example.comments.component.ReportCommentDialog.<anonymous>.<anonymous> (ReportCommentDialog.kt:55)");
        }
        // Each state is remembered in its own replace group and created only when the slot is
        // empty, that is, on first composition. Later recompositions get the same MutableState
        // back, so the selection and the typed text are kept.
        composer.startReplaceGroup(465718956);
        Object objRememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (objRememberedValue == companion.getEmpty()) {
            // Starts false, so the button shows the disabled colors and SubmitClickHandler ignores
            // clicks until a reason row is clicked.
            objRememberedValue = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(objRememberedValue);
        }
        MutableState mutableState = (MutableState) objRememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(465721209);
        Object objRememberedValue2 = composer.rememberedValue();
        if (objRememberedValue2 == companion.getEmpty()) {
            objRememberedValue2 = ComposeBridge.mutableStateOfDefault(new TextFieldValue("", 0L, null, 6, null), null, 2, null);
            composer.updateRememberedValue(objRememberedValue2);
        }
        MutableState mutableState2 = (MutableState) objRememberedValue2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(465723933);
        Object objRememberedValue3 = composer.rememberedValue();
        if (objRememberedValue3 == companion.getEmpty()) {
            // UNKNOWN equals none of the constants the option views compare against, so no row is
            // highlighted at first.
            objRememberedValue3 = ComposeBridge.mutableStateOfDefault(ReportReason.UNKNOWN, null, 2, null);
            composer.updateRememberedValue(objRememberedValue3);
        }
        MutableState mutableState3 = (MutableState) objRememberedValue3;
        composer.endReplaceGroup();
        Modifier.Companion companion2 = Modifier.Companion;
        Alignment.Companion companion3 = Alignment.Companion;
        // The outer box centers its content and gets the bare Modifier, so it adds no padding or
        // size of its own.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion3.getCenter(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, companion2);
        ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
        Function0 constructor = companion4.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updaterComposer = ComposeBridge.updaterConstructor(composer);
        ComposeBridge.updaterSet(updaterComposer, measurePolicy, companion4.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updaterComposer, currentCompositionLocalMap, companion4.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion4.getSetCompositeKeyHash();
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        ComposeBridge.updaterSet(updaterComposer, modifierMaterialize, companion4.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Inner column: 16dp padding on every side, then full width, with children stacked from
        // the top and aligned to the start edge.
        Modifier modifierFillMaxWidth = ComposeBridge.fillMaxWidthDefault(ComposeBridge.padding(companion2, ComposeBridge.dp(16)), 0.0f, 1, null);
        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), companion3.getStart(), composer, 0);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
        Function0 constructor2 = companion4.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        Composer updaterComposer2 = ComposeBridge.updaterConstructor(composer);
        ComposeBridge.updaterSet(updaterComposer2, measurePolicy2, companion4.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updaterComposer2, currentCompositionLocalMap2, companion4.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = companion4.getSetCompositeKeyHash();
        if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            updaterComposer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            updaterComposer2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        ComposeBridge.updaterSet(updaterComposer2, modifierMaterialize2, companion4.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Flags 0 make HeaderView compare the dialog state itself before deciding whether to skip.
        ReportCommentDialogKt.HeaderViewDefault(this.$dialogVisible, composer, 0);
        // 16dp gap between the header and the reason list.
        SpacerKt.Spacer(ComposeBridge.height(companion2, ComposeBridge.dp(16)), composer, 6);
        composer.startReplaceGroup(308538174);
        Object objRememberedValue4 = composer.rememberedValue();
        if (objRememberedValue4 == companion.getEmpty()) {
            // Remembered with no keys because mutableState is itself remembered for the life of
            // this content, so the setter always targets the same flag.
            objRememberedValue4 = new DialogVisibilitySetter(mutableState);
            composer.updateRememberedValue(objRememberedValue4);
        }
        composer.endReplaceGroup();
        // 432 = 256 + 128 + 32 + 16 presets the bit groups of the setter and the selected-reason
        // state, both taken from remembered slots. SelectionView therefore calls changed only for
        // the action type.
        ReportCommentDialogKt.SelectionView(this.$selectedFlagActionItemType, (Function1) objRememberedValue4, mutableState3, composer, 432);
        String strStringResource = StringResources_androidKt.stringResource(StringRes.reason_for_reporting, composer, 0);
        FontFamily fontFamily = ((CommentsTheme) composer.consume(CommentsThemeKt.getLocalCommentsTheme())).fontFamily();
        int fontStyle = ComposeBridge.fontStyleNormal();
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        long jSp = TextUnitKt.getSp(16);
        // Label from reason_for_reporting at 16sp, normal style and weight, in the theme's font
        // family, padded by 16, 16, 16 and 8 dp.
        TextKt.Text(strStringResource, ComposeBridge.padding(companion2, ComposeBridge.dp(16), ComposeBridge.dp(16), ComposeBridge.dp(16), ComposeBridge.dp(8)), 0L, jSp, ComposeBridge.fontStyleBox(fontStyle), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130948);
        float dp = ComposeBridge.dp(0);
        // The text surface has a 1dp border in the theme's border color, 8dp rounded corners and
        // the 0dp elevation from dp above.
        BorderStroke borderStroke = NamesBridge.borderStroke(ComposeBridge.dp(1), ((CommentsTheme) composer.consume(CommentsThemeKt.getLocalCommentsTheme())).borderColor());
        // Surface modifier: 16dp start padding, full width, and a minimum height of 100dp, which
        // matches the 100dp row drawn inside it.
        Modifier modifierSurface = ComposeBridge.heightInDefault(ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(companion2, ComposeBridge.dp(16), 0.0f, 0.0f, 0.0f, 14, null), 0.0f, 1, null), ComposeBridge.dp(100), 0.0f, 2, null);
        // The surface content is ReasonTextFieldContent bound to the remembered reason-text state,
        // wrapped in a remembered composable lambda.
        NamesBridgeKt.surfaceM2(modifierSurface, ComposeBridge.roundedCornerShape(ComposeBridge.dp(8)), 0L, 0L, borderStroke, dp, ComposableLambdaKt.rememberComposableLambda(2030096644, true, new ReasonTextFieldContent(mutableState2), composer, 54), composer, 1769478, 12);
        Modifier modifierFillMaxWidth2 = ComposeBridge.fillMaxWidthDefault(companion2, 0.0f, 1, null);
        // The button row fills the width and pushes its only child to the end edge.
        MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), companion3.getTop(), composer, 6);
        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth2);
        Function0 constructor3 = companion4.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor3);
        } else {
            composer.useNode();
        }
        Composer updaterComposer3 = ComposeBridge.updaterConstructor(composer);
        ComposeBridge.updaterSet(updaterComposer3, measurePolicy3, companion4.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updaterComposer3, currentCompositionLocalMap3, companion4.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash3 = companion4.getSetCompositeKeyHash();
        if (updaterComposer3.getInserting() || !Intrinsics.areEqual(updaterComposer3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
            updaterComposer3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
            updaterComposer3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
        }
        ComposeBridge.updaterSet(updaterComposer3, modifierMaterialize3, companion4.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The button wraps its content in both directions and gets 16dp of top padding, which
        // separates it from the text surface.
        Modifier modifierButton = ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.wrapContentWidthDefault(companion2, null, false, 3, null), null, false, 3, null), 0.0f, ComposeBridge.dp(16), 0.0f, 0.0f, 13, null);
        // The submit button uses the enabled colors only once a reason was picked.
        ButtonColors buttonColors;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            composer.startReplaceGroup(1423095952);
            // Reading mutableState above subscribes this lambda, so clicking a reason recomposes
            // the button with the enabled colors. The content color is white in both branches.
            buttonColors = ButtonDefaults.INSTANCE.filledButtonColors(((CommentsTheme) composer.consume(CommentsThemeKt.getLocalCommentsTheme())).enabledColors(composer, 8), ComposeBridge.colorWhite(), 0L, 0L, composer, (ButtonDefaults.$stable << 12) | 48, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1423367636);
            buttonColors = ButtonDefaults.INSTANCE.filledButtonColors(((CommentsTheme) composer.consume(CommentsThemeKt.getLocalCommentsTheme())).disabledColors(), ComposeBridge.colorWhite(), 0L, 0L, composer, (ButtonDefaults.$stable << 12) | 48, 12);
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(1154304465);
        // The two values from outside are the keys, while the three local states are fixed
        // remembered objects. The non-short-circuit | makes both changed calls run every time,
        // which keeps the composer's slot sequence the same on each pass.
        boolean invalid = composer.changed(this.$dialogVisible) | composer.changed(this.$postFlagAction);
        Object objRememberedValue5 = composer.rememberedValue();
        if (invalid || objRememberedValue5 == companion.getEmpty()) {
            // The handler takes all five pieces so that a click can check the flag, hide the
            // dialog, and read the text and reason at that moment.
            SubmitClickHandler submitClickHandler = new SubmitClickHandler(mutableState, this.$dialogVisible, this.$postFlagAction, mutableState3, mutableState2);
            composer.updateRememberedValue(submitClickHandler);
            objRememberedValue5 = submitClickHandler;
        }
        composer.endReplaceGroup();
        // Button content is the shared submit-button lambda from ReportCommentDialogSingletons;
        // clicks go to the remembered SubmitClickHandler.
        ButtonKt.Button(modifierButton, (Function0) objRememberedValue5, false, 40, buttonColors, ReportCommentDialogSingletons.INSTANCE.getSubmitButtonContent(), composer, 199686, 4);
        // The three endNode calls close, in order, the button row, the inner column and the outer
        // box, matching the three startNode calls above. Dropping one would nest later nodes in
        // the wrong parent.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * readReasonText and updateReasonText are the entry points used by ReasonTextFieldContent,
     * ReasonTextChangeHandler and SubmitClickHandler; they forward to the getter and setter below.
     */
    public static final TextFieldValue readReasonText(MutableState<TextFieldValue> mutableState) {
        return getReasonText(mutableState);
    }

    public static final void updateReasonText(MutableState<TextFieldValue> mutableState, TextFieldValue textFieldValue) {
        setReasonText(mutableState, textFieldValue);
    }

    /**
     * Reading value during composition subscribes the caller, so the text field recomposes after
     * each edit.
     */
    public static final TextFieldValue getReasonText(MutableState<TextFieldValue> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Stores the whole TextFieldValue, text and selection together, so the field keeps the cursor
     * where the user left it.
     */
    public static final void setReasonText(MutableState<TextFieldValue> mutableState, TextFieldValue textFieldValue) {
        mutableState.setValue(textFieldValue);
    }
}
