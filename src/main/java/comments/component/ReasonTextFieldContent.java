/*
 * Draws the reason input that sits inside the dialog's bordered surface: a full-width, 100dp-tall
 * row painted in the theme background, holding a single text field aligned to the row's bottom. On
 * each composition the field reads its value from the shared reason-text state through
 * ReportDialogContent.readReasonText. Edits go back through a remembered ReasonTextChangeHandler
 * into that same state, so the state owned by ReportDialogContent stays the one place the text
 * lives. SubmitClickHandler later reads the text from that state.
 */
package comments.component;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Captures only the reason-text state. ReportDialogContent passes its remembered state, so every
 * instance of this lambda edits the same text.
 */
public final class ReasonTextFieldContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final MutableState<TextFieldValue> $reasonText$delegate;

    public ReasonTextFieldContent(MutableState<TextFieldValue> mutableState) {
        super(2);
        this.$reasonText$delegate = mutableState;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only the composer's own flags are involved. i & 11 == 2 means bit 0 (forced) is clear
        // and the "same" bit is set, so when the composer allows skipping the whole row is left as
        // it was. With i = 0 or i = 3 the body runs.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2030096644, i, -1, "com.example.comments.component.ReportCommentDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReportCommentDialog.kt:95)");
        }
        Modifier.Companion companion = Modifier.Companion;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        // Row modifier: full width, then exactly 100dp high, then the color scheme's background.
        // This matches the 100dp minimum height of the surrounding surface.
        Modifier modifierBackground = ComposeBridge.backgroundDefault(ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), ComposeBridge.dp(100)), ColorSchemeBridge.background(materialTheme.getColorScheme(composer, stable)), null, 2, null);
        // Children are spread with space between them and top-aligned by default. The single field
        // overrides the vertical alignment with its own bottom alignment.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierBackground);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        // Node emission: the applier is checked first, then startNode is called. createNode runs
        // on first insertion and useNode on recomposition, so the same layout node is kept. Its
        // measure policy, composition locals, key hash and modifier are then written in that
        // order.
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
        ComposeBridge.updaterSet(updaterComposer, measurePolicy, companion2.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updaterComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The composite key hash is written only on insertion or when the remembered hash differs,
        // so an unchanged position costs no node update.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        ComposeBridge.updaterSet(updaterComposer, modifierMaterialize, companion2.getSetModifier());
        // The field wraps its content height and aligns to the row's bottom, so a field shorter
        // than the row sits on its lower edge.
        Modifier modifierAligned = RowScopeInstance.INSTANCE.align(ComposeBridge.wrapContentHeightDefault(companion, null, false, 3, null), Alignment.Companion.getBottom());
        // Reading the state inside this lambda subscribes it, so each edit stored by the handler
        // recomposes the field with the new value.
        TextFieldValue textFieldValueReadReasonText = ReportDialogContent.readReasonText(this.$reasonText$delegate);
        // Four color slots take the color scheme's background so those parts of the field blend
        // with the row. The remaining arguments and the trailing masks fill the rest of the color
        // set.
        TextFieldColors textFieldColors = TextFieldDefaults.INSTANCE.d(0L, 0L, 0L, 0L, ColorSchemeBridge.background(materialTheme.getColorScheme(composer, stable)), ColorSchemeBridge.background(materialTheme.getColorScheme(composer, stable)), ColorSchemeBridge.background(materialTheme.getColorScheme(composer, stable)), 0L, 0L, 0L, null,
                ColorSchemeBridge.background(materialTheme.getColorScheme(composer, stable)), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 0, 0, 3072, 2147481487, 4095);
        // Text is drawn in onBackground at normal weight, so it contrasts with the
        // background-colored row.
        TextStyle textStyle = NamesBridge.textStyleDefault(ColorSchemeBridge.onBackground(materialTheme.getColorScheme(composer, stable)), 0L, FontWeight.Companion.getNormal(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null);
        KeyboardOptions keyboardOptions = new KeyboardOptions(KeyboardCapitalization.Companion.c(), null, KeyboardType.Companion.h(), ImeAction.Companion.b(), null, null, null, 114, null);
        composer.startReplaceGroup(1757343250);
        // The handler is remembered with no keys. The one created on first composition, bound to
        // the state given then, is reused on every later composition.
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ReasonTextChangeHandler(this.$reasonText$delegate);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        // The field receives the current value, the remembered handler, the bottom-aligned
        // modifier, the style, the keyboard options and the colors. Each edit travels through the
        // handler into the shared state and comes back through readReasonText on the next
        // composition.
        TextFieldKt.a(textFieldValueReadReasonText, (Function1) objRememberedValue, modifierAligned, false, false, textStyle, null, null, null, null, null, null, null, false, null, keyboardOptions, null, false, 0, 0, null, null, textFieldColors, composer, 48, 0, 0, 4161496);
        // Closes the row node opened above, so the field stays its only child.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
