/*
 * Builds the report dialog. ReportCommentDialog opens a Compose Dialog whose dismiss request sets
 * the shared visibility state to false, and fills it with a rounded surface hosting
 * ReportDialogContent. That content calls back into HeaderView for the title and close icon, and
 * into SelectionView, which picks the username or comment reason list by action type. Each reason
 * row writes its reason into the shared selected-reason state and calls the enable callback with
 * true. Every composable here wraps its body in a restart group, derives per-parameter change
 * bits, skips when nothing changed, and registers a restart lambda that re-invokes it with the
 * same arguments.
 */
package comments.component;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.comments.StringRes;

import comments.design.CommentsTheme;
import comments.design.CommentsThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import report.ReportActionType;
import report.ReportReason;

import scorecard.TextKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Holds only static composables and is never instantiated. Each entry point takes the current
 * Composer plus a changed bitmask: bit 0 forces the body to run, and each following group of three
 * bits describes one parameter, in parameter order.
 */
public abstract class ReportCommentDialogKt {
    /**
     * Draws a full-width row with a bold 18sp title from text_help_us_understand on the left and a
     * 16dp close icon on the right. Tapping the icon writes false into dialogVisible. The state is
     * an untyped MutableState, so any state object is accepted, but only false is ever written to
     * it.
     */
    public static final void HeaderView(final MutableState dialogVisible, Composer composer, final int changed) {
        int i = changed;
        Composer restartComposer = composer.startRestartGroup(1611508599);
        // Bits 1-3 describe dialogVisible. When the caller left them at 0, the state object is
        // compared with the previous composition: 4 marks it different and 2 marks it the same.
        // For example, changed = 0 with the same state object gives i = 2.
        if ((changed & 14) == 0) {
            i = (restartComposer.changed(dialogVisible) ? 4 : 2) | changed;
        }
        // Mask 11 keeps bit 0 plus the "same" bit and the top bit of the parameter group. A result
        // of 2 means not forced and unchanged, so the body is skipped when the composer allows it.
        // With i = 4 (different), 4 & 11 = 0 and the row is rebuilt.
        if (!((i & 11) == 2 && restartComposer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1611508599, i, -1, "com.example.comments.component.HeaderView (ReportCommentDialog.kt:269)");
            }
            // Row layout: full width, with the title and icon pushed apart by space between them
            // and centered vertically.
            Modifier modifierFillMaxWidth = ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), restartComposer, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(restartComposer, modifierFillMaxWidth);

            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // A layout node may only be emitted when the applier is the expected UI-node applier;
            // otherwise invalidApplier is called before startNode.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startNode followed by createNode on first insertion, or useNode on recomposition,
            // keeps one layout node across recompositions. The matching endNode further down
            // closes it, so the title and icon become its children.
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updaterComposer = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered one, avoiding a redundant node update on every recomposition.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updaterComposer, modifierMaterialize, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title's font family comes from the current LocalCommentsTheme value; size and
            // weight are fixed at 18sp and bold.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.text_help_us_understand, restartComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NamesBridge.textStyleDefault(0L, TextUnitKt.getSp(18), FontWeight.Companion.getBold(), null, null, ((CommentsTheme) restartComposer.consume(CommentsThemeKt.getLocalCommentsTheme())).fontFamily(), null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null), restartComposer, 0, 0, 65534);
            ImageVector icon = androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE);
            long iconTint = ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
            // The icon is a fixed 16 by 16 dp square, and the clickable modifier is applied to
            // this sized modifier.
            Modifier iconModifier = ComposeBridge.height(ComposeBridge.width(Modifier.Companion, ComposeBridge.dp(16)), ComposeBridge.dp(16));
            // The close handler is recreated only when the dialog state changed.
            restartComposer.startReplaceGroup(1600706076);
            // z is true only when bits 1-3 hold 4 (different). A new handler then captures the new
            // state object; an empty slot on first composition also creates one.
            boolean z = (i & 14) == 4;
            Object objRememberedValue = restartComposer.rememberedValue();
            if (z || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        dialogVisible.setValue(false);
                    }
                };
                restartComposer.updateRememberedValue(objRememberedValue);
            }
            restartComposer.endReplaceGroup();
            // The icon helper gets the close vector, no content description, the clickable
            // modifier carrying the remembered close handler, and the onBackground tint.
            ComposeBridgeKt.icon(icon, null, ComposeBridge.clickableDefault(iconModifier, false, null, null, (Function0) objRememberedValue, 7, null), iconTint, restartComposer, 48, 0);
            // Closes the row node; both children were emitted between startNode and here.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group has nothing to restart. Otherwise the
        // registered lambda reruns the header later with the same state.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // i2 = 1 sets bit 0, which the skip test i & 11 == 2 treats as forced, so a restart
            // always runs the body.
            final int i2 = 1;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    ReportCommentDialogKt.HeaderViewDefault(dialogVisible, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | i2));
                }
            });
        }
    }

    /**
     * Shows the report dialog for one action type. Dismiss requests from the Dialog write false
     * into currentDialogState. The surface content, ReportDialogContent, receives the same state,
     * the action type and postFlagAction, so closing and submitting act on the caller's objects.
     */
    public static final void ReportCommentDialog(final ReportActionType selectedFlagActionItemType, final MutableState currentDialogState, final Function2<? super String, ? super ReportReason, Unit> postFlagAction, Composer composer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(selectedFlagActionItemType, "selectedFlagActionItemType");
        Intrinsics.checkNotNullParameter(currentDialogState, "currentDialogState");
        Intrinsics.checkNotNullParameter(postFlagAction, "postFlagAction");
        Composer composerStartRestartGroup = composer.startRestartGroup(4187543);
        // Three parameters give three bit groups: bits 1-3 for the action type, 4-6 for the dialog
        // state and 7-9 for postFlagAction. Each group is probed only when the caller passed 0 for
        // it.
        if ((changed & 14) == 0) {
            if (composerStartRestartGroup.changed(selectedFlagActionItemType)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= changed;
        } else {
            i = changed;
        }
        // The state is compared with changed: 32 marks it different and 16 the same.
        if ((changed & 112) == 0) {
            i |= composerStartRestartGroup.changed(currentDialogState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // changedInstance compares the callback by identity, so a new lambda object from the
            // parent counts as different even if it behaves the same.
            i |= composerStartRestartGroup.changedInstance(postFlagAction) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and the "same" and top bits of all three groups. 146 = 2 + 16 + 128
        // is the value when every parameter is the same and nothing is forced. Example: a new
        // postFlagAction gives 2 + 16 + 256 = 274, and 274 & 731 = 18, not 146, so the dialog
        // recomposes.
        if (!((i & 731) == 146 && composerStartRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(4187543, i, -1, "com.example.comments.component.ReportCommentDialog (ReportCommentDialog.kt:48)");
            }
            composerStartRestartGroup.startReplaceGroup(-1649681712);
            // True only when bits 4-6 hold 32 (dialog state different), so the dismiss handler is
            // rebuilt for a new state object; otherwise the remembered one is reused.
            boolean z = (i & 112) == 32;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (z || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        // Only hides the dialog. Showing it again is left to whoever owns
                        // currentDialogState.
                        currentDialogState.setValue(false);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceGroup();
            // The Dialog receives the remembered dismiss handler, null properties with bit 1 of
            // the default mask set so its own default properties apply, and a remembered
            // composable lambda for its content.
            AndroidDialog_androidKt.Dialog((Function0) objRememberedValue, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-3749664, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // The content lambda has no parameters of its own, so it skips when not forced
                    // and its "same" bit is set.
                    if (!((i2 & 11) == 2 && composer2.getSkipping())) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-3749664, i2, -1, "com.example.comments.component.ReportCommentDialog.<anonymous> (ReportCommentDialog.kt:51)");
                        }
                        // A surface with 16dp rounded corners, filled with the color scheme's
                        // background, hosts ReportDialogContent. A new ReportDialogContent is
                        // built each time this lambda runs and is handed to
                        // rememberComposableLambda under a fixed key.
                        ComposeBridgeKt.surface(null, ComposeBridge.roundedCornerShape(ComposeBridge.dp(16)), ColorSchemeBridge.background(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(375432869, true, new ReportDialogContent(currentDialogState, selectedFlagActionItemType, postFlagAction), composer2, 54), composer2, 12582912, 121);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Same restart pattern as the header: a non-null scope reruns the dialog with its three
        // arguments and bit 0 set, so the rerun is not skipped.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final int i2 = 1;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    ReportCommentDialogKt.ReportCommentDialog(selectedFlagActionItemType, currentDialogState, postFlagAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | i2));
                }
            });
        }
    }

    /**
     * Lists four comment reasons as rows: offensive, spam, disagree and other. A row is selected
     * when selectedReason holds its reason; clicking it stores that reason and calls
     * commentSubmitEnable with true. Nothing here ever passes false to the callback.
     */
    public static final void ReportCommentOptionView(final MutableState<ReportReason> selectedReason, final Function1<? super Boolean, Unit> commentSubmitEnable, Composer composer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(selectedReason, "selectedReason");
        Intrinsics.checkNotNullParameter(commentSubmitEnable, "commentSubmitEnable");
        Composer composerStartRestartGroup = composer.startRestartGroup(927545729);
        if ((changed & 14) == 0) {
            if (composerStartRestartGroup.changed(selectedReason)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= changed;
        } else {
            i = changed;
        }
        // Bits 4-6 describe commentSubmitEnable, compared by identity: 32 marks it different and
        // 16 the same.
        if ((changed & 112) == 0) {
            i |= composerStartRestartGroup.changedInstance(commentSubmitEnable) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and the "same" and top bits of the two parameter groups. 18 = 2 + 16
        // means both are the same and nothing is forced. Example: a new callback gives 2 + 32 =
        // 34, and 34 & 91 = 2, so the rows are rebuilt.
        if (!((i & 91) == 18 && composerStartRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(927545729, i, -1, "com.example.comments.component.ReportCommentOptionView (ReportCommentDialog.kt:237)");
            }
            final String strStringResource = StringResources_androidKt.stringResource(StringRes.report_offensive, composerStartRestartGroup, 0);
            // The selected flag is recomputed per row from the current state value. Reading it
            // here subscribes this group, so a new selection recomposes every row and moves the
            // highlight.
            boolean z = selectedReason.getValue() == ReportReason.COMMENT_OFFENSIVE;
            composerStartRestartGroup.startReplaceGroup(-127119501);
            // Each click handler is recreated when the selected reason state or the callback changed.
            boolean invalid = ((i & 14) == 4) | ((i & 112) == 32);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    // The reason is written before the callback runs, so a callback that reads the
                    // selected state already sees the new reason.
                    public final void invoke2() {
                        selectedReason.setValue(ReportReason.COMMENT_OFFENSIVE);
                        commentSubmitEnable.invoke(true);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceGroup();
            // ActionRow gets the label, whether this row is selected, and the remembered click
            // handler.
            ActionRowKt.ActionRow(strStringResource, z, (Function0) objRememberedValue, composerStartRestartGroup, 0);
            // The remaining rows repeat the same steps with their own label, reason constant and
            // replace-group key, each with its own remembered handler slot.
            final String strStringResource2 = StringResources_androidKt.stringResource(StringRes.report_spam, composerStartRestartGroup, 0);
            z = selectedReason.getValue() == ReportReason.COMMENT_SPAM;
            composerStartRestartGroup.startReplaceGroup(-127110578);
            invalid = ((i & 14) == 4) | ((i & 112) == 32);
            objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        selectedReason.setValue(ReportReason.COMMENT_SPAM);
                        commentSubmitEnable.invoke(true);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceGroup();
            ActionRowKt.ActionRow(strStringResource2, z, (Function0) objRememberedValue, composerStartRestartGroup, 0);
            final String strStringResource3 = StringResources_androidKt.stringResource(StringRes.report_disagree, composerStartRestartGroup, 0);
            z = selectedReason.getValue() == ReportReason.COMMENT_DO_NOT_AGREE;
            composerStartRestartGroup.startReplaceGroup(-127101386);
            invalid = ((i & 14) == 4) | ((i & 112) == 32);
            objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        selectedReason.setValue(ReportReason.COMMENT_DO_NOT_AGREE);
                        commentSubmitEnable.invoke(true);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceGroup();
            ActionRowKt.ActionRow(strStringResource3, z, (Function0) objRememberedValue, composerStartRestartGroup, 0);
            final String strStringResource4 = StringResources_androidKt.stringResource(StringRes.report_other, composerStartRestartGroup, 0);
            z = selectedReason.getValue() == ReportReason.COMMENT_OTHER;
            composerStartRestartGroup.startReplaceGroup(-127092273);
            invalid = ((i & 14) == 4) | ((i & 112) == 32);
            objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        selectedReason.setValue(ReportReason.COMMENT_OTHER);
                        commentSubmitEnable.invoke(true);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceGroup();
            // The other row is last, giving four rows for comment reports.
            ActionRowKt.ActionRow(strStringResource4, z, (Function0) objRememberedValue, composerStartRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope reruns this list with the same state and callback and with bit 0 set.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final int i2 = 1;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    ReportCommentDialogKt.ReportCommentOptionView(selectedReason, commentSubmitEnable, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | i2));
                }
            });
        }
    }

    /**
     * Lists five username reasons as rows: offensive, disagree, impersonating, spam and other. The
     * change bits, skip test, row highlighting and click handlers work as in
     * ReportCommentOptionView, but the stored constants are the USERNAME_ ones.
     */
    public static final void ReportUserNameOptionView(final MutableState<ReportReason> selectedReason, final Function1<? super Boolean, Unit> commentSubmitEnable, Composer composer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(selectedReason, "selectedReason");
        Intrinsics.checkNotNullParameter(commentSubmitEnable, "commentSubmitEnable");
        Composer composerStartRestartGroup = composer.startRestartGroup(144339740);
        if ((changed & 14) == 0) {
            if (composerStartRestartGroup.changed(selectedReason)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composerStartRestartGroup.changedInstance(commentSubmitEnable) ? 32 : 16;
        }
        // Same two-parameter skip test: 18 means both parameters are the same and the call is not
        // forced.
        if (!((i & 91) == 18 && composerStartRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(144339740, i, -1, "com.example.comments.component.ReportUserNameOptionView (ReportCommentDialog.kt:197)");
            }
            final String strStringResource = StringResources_androidKt.stringResource(StringRes.report_username_offensive, composerStartRestartGroup, 0);
            boolean z = selectedReason.getValue() == ReportReason.USERNAME_OFFENSIVE;
            composerStartRestartGroup.startReplaceGroup(1922023745);
            // Each click handler is recreated when the selected reason state or the callback changed.
            boolean invalid = ((i & 14) == 4) | ((i & 112) == 32);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        selectedReason.setValue(ReportReason.USERNAME_OFFENSIVE);
                        commentSubmitEnable.invoke(true);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceGroup();
            ActionRowKt.ActionRow(strStringResource, z, (Function0) objRememberedValue, composerStartRestartGroup, 0);
            final String strStringResource2 = StringResources_androidKt.stringResource(StringRes.report_username_disagree, composerStartRestartGroup, 0);
            // The disagree row stores USERNAME_NOLIKE, so its label resource name and the stored
            // reason name differ.
            z = selectedReason.getValue() == ReportReason.USERNAME_NOLIKE;
            composerStartRestartGroup.startReplaceGroup(1922033214);
            invalid = ((i & 14) == 4) | ((i & 112) == 32);
            objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        selectedReason.setValue(ReportReason.USERNAME_NOLIKE);
                        commentSubmitEnable.invoke(true);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceGroup();
            ActionRowKt.ActionRow(strStringResource2, z, (Function0) objRememberedValue, composerStartRestartGroup, 0);
            final String strStringResource3 = StringResources_androidKt.stringResource(StringRes.report_username_impersonating, composerStartRestartGroup, 0);
            z = selectedReason.getValue() == ReportReason.USERNAME_IMPERSONATING;
            composerStartRestartGroup.startReplaceGroup(1922043013);
            invalid = ((i & 14) == 4) | ((i & 112) == 32);
            objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        selectedReason.setValue(ReportReason.USERNAME_IMPERSONATING);
                        commentSubmitEnable.invoke(true);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceGroup();
            ActionRowKt.ActionRow(strStringResource3, z, (Function0) objRememberedValue, composerStartRestartGroup, 0);
            // The label reuses report_spam from the comment list, but the stored reason is
            // USERNAME_SPAM, so the same text maps to a different reason depending on the action
            // type.
            final String strStringResource4 = StringResources_androidKt.stringResource(StringRes.report_spam, composerStartRestartGroup, 0);
            z = selectedReason.getValue() == ReportReason.USERNAME_SPAM;
            composerStartRestartGroup.startReplaceGroup(1922052156);
            invalid = ((i & 14) == 4) | ((i & 112) == 32);
            objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        selectedReason.setValue(ReportReason.USERNAME_SPAM);
                        commentSubmitEnable.invoke(true);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceGroup();
            ActionRowKt.ActionRow(strStringResource4, z, (Function0) objRememberedValue, composerStartRestartGroup, 0);
            // The other row is last, giving five rows for username reports.
            final String strStringResource5 = StringResources_androidKt.stringResource(StringRes.report_other, composerStartRestartGroup, 0);
            z = selectedReason.getValue() == ReportReason.USERNAME_OTHER;
            composerStartRestartGroup.startReplaceGroup(1922061085);
            invalid = ((i & 14) == 4) | ((i & 112) == 32);
            objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        selectedReason.setValue(ReportReason.USERNAME_OTHER);
                        commentSubmitEnable.invoke(true);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceGroup();
            ActionRowKt.ActionRow(strStringResource5, z, (Function0) objRememberedValue, composerStartRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope reruns this list with the same arguments and bit 0 set.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final int i2 = 1;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    ReportCommentDialogKt.ReportUserNameOptionView(selectedReason, commentSubmitEnable, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | i2));
                }
            });
        }
    }

    /**
     * A column of reason rows chosen by action type. REPORT_USER_NAME gets the five username rows;
     * every other type gets the four comment rows. Both lists write into selectedFlagReason and
     * call commentSubmitEnable.
     */
    public static final void SelectionView(final ReportActionType selectedFlagActionItemType, final Function1<? super Boolean, Unit> commentSubmitEnable, final MutableState<ReportReason> selectedFlagReason, Composer composer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(selectedFlagActionItemType, "selectedFlagActionItemType");
        Intrinsics.checkNotNullParameter(commentSubmitEnable, "commentSubmitEnable");
        Intrinsics.checkNotNullParameter(selectedFlagReason, "selectedFlagReason");
        Composer composerStartRestartGroup = composer.startRestartGroup(549273620);
        if ((changed & 14) == 0) {
            if (composerStartRestartGroup.changed(selectedFlagActionItemType)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composerStartRestartGroup.changedInstance(commentSubmitEnable) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= composerStartRestartGroup.changed(selectedFlagReason) ? 256 : 128;
        }
        // Same three-group skip test as the dialog. Example: ReportDialogContent passes 432, and
        // an unchanged action type adds 2, giving 434. Then 434 & 731 = 2 + 16 + 128 = 146, so the
        // column can be skipped.
        if (!((i & 731) == 146 && composerStartRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(549273620, i, -1, "com.example.comments.component.SelectionView (ReportCommentDialog.kt:178)");
            }
            Modifier modifierColumn = n0.a_2.a(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null));
            // Rows are spread evenly down the column and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getStart(), composerStartRestartGroup, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierColumn);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = ComposeBridge.updaterConstructor(composerStartRestartGroup);
            ComposeBridge.updaterSet(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updaterComposer, modifierMaterialize, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Each branch has its own replace group, so a change of action type discards one
            // list's remembered handlers and builds the other's.
            if (selectedFlagActionItemType == ReportActionType.REPORT_USER_NAME) {
                composerStartRestartGroup.startReplaceGroup(420396928);
                // The child's flags are derived from this call's flags. ((i >> 6) & 14) moves
                // selectedFlagReason's bits 7-9 down to bits 1-3, the child's first parameter, and
                // (i & 112) keeps commentSubmitEnable in bits 4-6. Example: i = 434 gives (434 >>
                // 6) & 14 = 6 and 434 & 112 = 48, so the child gets 54 and calls changed for
                // neither parameter.
                ReportUserNameOptionView(selectedFlagReason, commentSubmitEnable, composerStartRestartGroup, ((i >> 6) & 14) | (i & 112));
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(420491137);
                ReportCommentOptionView(selectedFlagReason, commentSubmitEnable, composerStartRestartGroup, ((i >> 6) & 14) | (i & 112));
                composerStartRestartGroup.endReplaceGroup();
            }
            // Closes the column node that holds whichever list was emitted.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final int i2 = 1;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                // Reruns the selection with the same three arguments and bit 0 set, so the restart
                // is not skipped.
                public final void invoke(Composer composer2, int i3) {
                    ReportCommentDialogKt.SelectionView(selectedFlagActionItemType, commentSubmitEnable, selectedFlagReason, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | i2));
                }
            });
        }
    }

    // Forwards to HeaderView; used by the dialog content and by HeaderView's restart scope.
    public static final void HeaderViewDefault(MutableState dialogVisible, Composer composer, int i) {
        HeaderView(dialogVisible, composer, i);
    }
}
