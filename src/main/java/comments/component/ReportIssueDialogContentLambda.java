/*
 * Body of the report dialog's Surface: a top-start box holds a column padded by 16 dp, which
 * stacks HeaderView, a 16 dp spacer and IssueSelectionView. The three fields are set once in the
 * constructor and forwarded unchanged to those two calls, so the header and the option list share
 * one visibility flag and one callback.
 */
package comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import comments.state.ReportDialogState;
import app.compose.bridge.ComposeBridge;

/** Dialog body: header, spacer and the issue selection inside a padded column. */
public final class ReportIssueDialogContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Visibility flag shared with the header's close icon and the report button; both set it to
     * false.
     */
    public final MutableState<Boolean> currentDialogState;
    /**
     * Receives the selected ReportDialogState when the report button is pressed.
     */
    public final Function1<? super ReportDialogState, Unit> selectedIssueCallback;
    /**
     * Passed with a $default of 0, so IssueSelectionView always uses this value rather than its
     * own default of true.
     */
    public final boolean hideUsername;

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips the body when the incoming flags show no change and the composer allows skipping.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1431255525, $changed, -1,
                        "com.example.comments.component.ReportIssueDialog.<anonymous>.<anonymous> (ReportIssueDialog.kt:51)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            Alignment boxAlignment = alignment.getTopStart();
            MutableState<Boolean> dialogState = currentDialogState;
            Function1<? super ReportDialogState, Unit> callback = selectedIssueCallback;
            boolean hideUsernameValue = hideUsername;
            Modifier.Companion companion = Modifier.Companion;
            // Box with top-start alignment and false for propagating minimum constraints; it has
            // no modifier of its own (plain companion).
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, companion);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer boxUpdater = ComposeBridge.updaterConstructor($composer);
            ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                boxUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(boxUpdater, materializedModifier, uiNode.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // One 16 dp value is used both for the column padding and for the spacer between
            // header and options.
            float spacing = 16;
            Modifier columnModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.padding(companion,
                    ComposeBridge.dp(spacing)), 0.0f, 1, null);
            // Column stacks children from the top and aligns them to the start.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), $composer, 0);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0 factory2 = uiNode.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor($composer);
            ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, localMap2, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            ComposeBridge.updaterSet(columnUpdater, materializedModifier2, uiNode.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // $changed 0 leaves HeaderView to compare dialogState itself.
            ReportIssueComponentsKt.HeaderView(dialogState, $composer, 0);
            SpacerKt.Spacer(SizeKt.height(companion, ComposeBridge.dp(spacing)), $composer, 6);
            // Both flag arguments are 0, so every parameter is compared and none is treated as
            // defaulted.
            ReportIssueComponentsKt.IssueSelectionView(dialogState, callback, hideUsernameValue, $composer, 0, 0);
            // The first endNode closes the column and the second closes the box, matching the two
            // startReusableNode calls in reverse order.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ReportIssueDialogContentLambda(MutableState<Boolean> currentDialogState, Function1<? super ReportDialogState, Unit> selectedIssueCallback, boolean hideUsername) {
        // Arity 2 matches the (Composer, Integer) parameters of Function2.
        super(2);
        this.currentDialogState = currentDialogState;
        this.selectedIssueCallback = selectedIssueCallback;
        this.hideUsername = hideUsername;
    }
}
