/*
 * Composable pieces of a report dialog: ReportIssueDialog opens an Android Dialog whose rounded
 * Surface hosts ReportIssueDialogContentLambda, and that lambda calls HeaderView and
 * IssueSelectionView. The caller's MutableState<Boolean> is the shared visibility flag: the
 * dialog's dismiss request, the header's close icon and the report button each set it to false.
 * IssueSelectionView keeps its own remembered ReportDialogState selection, draws one
 * IssueChooserRow per option, and on report passes the selection to selectedIssueCallback. Each
 * function compares its parameters into a $dirty bitmask, skips when nothing changed, emits layout
 * nodes with paired start/end calls, and registers a restart lambda that re-runs it with the same
 * arguments.
 */
package comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import scorecard.ButtonDefaults;
import scorecard.ButtonKt;
import scorecard.TextKt;

import app.comments.StringRes;

import comments.design.CommentsDesign;
import comments.design.CommentsDesignLocal;
import comments.state.ReportDialogState;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

/**
 * Holder for the static composables; it has no instance members and is never instantiated here.
 */
public abstract class ReportIssueComponentsKt {

    /**
     * Title row: the report-issue string on the left and a 16 dp close icon on the right, spaced
     * apart and centred vertically; tapping the icon sets dialogState to false.
     */
    @Composable
    public static final void HeaderView(final MutableState<Boolean> dialogState, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-470401027);
        // Bits 14 form the slot for dialogState; when the caller left it at 0, the composer is
        // asked and the slot becomes 4 (changed) or 2 (same), e.g. $changed 0 with an equal state
        // gives $dirty 2.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(dialogState) ? 4 : 2) | $changed;
        }
        // Mask 11 keeps the slot plus the low bit, so only a result of exactly 2 (unchanged) lets
        // the whole body be skipped, and only while the composer allows skipping.
        if (($dirty & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-470401027, $dirty, -1, "com.example.comments.component.HeaderView (ReportIssueDialog.kt:125)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null);
            // The row's measure policy spreads children with space-between, which pushes the title
            // and the icon to opposite ends.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), $composer2, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            // Nodes can only be emitted through a real Applier; otherwise invalidApplier stops
            // composition before any node is created.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Creates a fresh layout node on first composition and reuses the existing one on
            // later passes; this must be matched by the endNode call further down.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer rowUpdater = ComposeBridge.updaterConstructor($composer2);
            ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered one, so unchanged recompositions skip the apply.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                rowUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(rowUpdater, materializedModifier, uiNode.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            String stringResource = StringResources_androidKt.stringResource(StringRes.text_report_issue, $composer2, 0);
            long jSp = TextUnitKt.getSp(18);
            // Font family comes from the CommentsDesign read from its composition local, so the
            // dialog follows whatever design the caller provides.
            FontFamily fontFamilyTypography = ((CommentsDesign) $composer2.consume(CommentsDesignLocal.getLocal())).getTypography();
            FontWeight bold = FontWeight.Companion.getBold();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int materialThemeStable = MaterialTheme.$stable;
            long textColor = materialTheme.getColorScheme($composer2, materialThemeStable).getOnSurface();
            // Title text styled from the theme's onSurface colour, 18 sp and bold; the long
            // default mask leaves every other text parameter at its default.
            TextKt.m3084TextIbK3jfQ(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    NamesBridge.textStyleDefault(textColor, jSp, bold, null, null, fontFamilyTypography, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777176, null), $composer2, 0, 0, 65534);
            ImageVector closeIcon = CloseKt.getClose(Icons.Filled.INSTANCE);
            long iconTint = materialTheme.getColorScheme($composer2, materialThemeStable).getOnSurface();
            // Width and height both get 16 dp, making the icon's clickable area a 16 dp square.
            float iconSize = 16;
            Modifier size = SizeKt.height(ComposeBridge.width(companion,
                    ComposeBridge.dp(iconSize)), ComposeBridge.dp(iconSize));
            $composer2.startReplaceGroup(1600493652);
            // The close lambda is rebuilt only when dialogState's slot reads 4 (changed), so a new
            // state object from the caller never leaves the icon writing to the old one.
            boolean invalid$iv = ($dirty & 14) == 4;
            Object value$iv = $composer2.rememberedValue();
            // A remembered value equal to Empty means first composition, so the lambda is created
            // and stored; later passes reuse the stored one unless invalid.
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        dialogState.setValue(Boolean.FALSE);
                    }
                };
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 closeModal = (Function0) value$iv;
            $composer2.endReplaceGroup();
            // The clickable modifier wraps the sized modifier and fires closeModal; the icon has
            // no content description (null).
            IconKt.Icon(closeIcon, null, ComposeBridge.clickableDefault(size, false, null, null, closeModal, 7, null), iconTint, $composer2, 48, 0);
            // Closes the row node opened above; every startReusableNode needs exactly one endNode
            // in the same order.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this body can be invalidated; otherwise the
        // lambda below tells the runtime how to re-run HeaderView.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Re-invokes with the same dialogState and forces the low bit of $changed so
                    // the re-run is not treated as a fresh unknown call.
                    HeaderView(dialogState, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }

    /**
     * One selectable radio option: the whole row is clickable with the RadioButton role and calls
     * onClick, while the RadioButton itself gets a null onClick and only shows
     * isRadioButtonChecked.
     */
    @Composable
    public static final void IssueChooserRow(final String text, final boolean isRadioButtonChecked, final Function0<Unit> onClick, Composer $composer, final int $changed) {
        int $dirty = $changed;
        // Kotlin null checks: passing null for text or onClick throws before composition starts.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(1389521273);
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(text) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            // Slot bits 112 belong to isRadioButtonChecked; 32 means changed, 16 means the same.
            $dirty |= $composer2.changed(isRadioButtonChecked) ? 32 : 16;
        }
        // onClick is compared by instance identity; if the caller already filled bits 896 (as
        // IssueSelectionView does with 384) the check is not made and those bits are kept.
        int $dirty2 = ($changed & 896) == 0 ? $dirty | ($composer2.changedInstance(onClick) ? 256 : 128) : $dirty;
        // Example: all three unchanged gives 2|16|128 = 146, which equals the masked value, so the
        // row is skipped.
        if (($dirty2 & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1389521273, $dirty2, -1, "com.example.comments.component.IssueChooserRow (ReportIssueDialog.kt:154)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Selectable modifier carries the checked state and the row's onClick, and the row is
            // then padded by 12 dp.
            Modifier padding = ComposeBridge.padding(SelectableKt.m472selectableO2vRcR0$default(ComposeBridge.wrapContentWidthDefault(companion,
                    null, false, 3, null), isRadioButtonChecked, false, Role.m2726boximpl(Role.Companion.m2734getRadiobuttono7Vup1c()), onClick, 2, null), ComposeBridge.dp(12));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, padding);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer rowUpdater = ComposeBridge.updaterConstructor($composer2);
            ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                rowUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(rowUpdater, materializedModifier, uiNode.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            RadioButtonDefaults radioButtonDefaults = RadioButtonDefaults.INSTANCE;
            long accent = ((CommentsDesign) $composer2.consume(CommentsDesignLocal.getLocal())).getAccent();
            // Both colour arguments are the design's accent, so checked and unchecked rings share
            // one colour; shifting $dirty2 by 3 moves the isRadioButtonChecked slot into
            // RadioButton's first slot (32 becomes 4), passing its changed state on.
            RadioButtonKt.RadioButton(isRadioButtonChecked, null, null, false, radioButtonDefaults.colors(((CommentsDesign) $composer2.consume(CommentsDesignLocal.getLocal())).getAccent(), accent, 0L, 0L, $composer2, RadioButtonDefaults.$stable << 12, 12),
                    null, $composer2, (($dirty2 >> 3) & 14) | 48, 44);
            // 8 dp gap between the radio button and its label.
            SpacerKt.Spacer(ComposeBridge.width(companion, ComposeBridge.dp(8)), $composer2, 6);
            long jSp = TextUnitKt.getSp(16);
            FontFamily fontFamilyTypography = ((CommentsDesign) $composer2.consume(CommentsDesignLocal.getLocal())).getTypography();
            FontWeight normal = FontWeight.Companion.getNormal();
            long textColor = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).getOnSurface();
            // Label in 16 sp, normal weight, onSurface colour; $dirty2 & 14 forwards the text slot
            // so Text can skip if text is unchanged.
            TextKt.m3084TextIbK3jfQ(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    NamesBridge.textStyleDefault(textColor, jSp, normal, null, null, fontFamilyTypography, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777176, null), $composer2, $dirty2 & 14, 0, 65534);
            // Ends the row node opened with startReusableNode above.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Restart lambda re-runs the row with the same three arguments.
                    IssueChooserRow(text, isRadioButtonChecked, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }

    /**
     * Option list plus report button; the selection starts as REPORT_COMMENT, the username option
     * is shown only when hideUsername is false, and the button hides the dialog then reports the
     * chosen value.
     */
    @Composable
    public static final void IssueSelectionView(final MutableState<Boolean> dialogState, final Function1<? super ReportDialogState, Unit> selectedIssueCallback, boolean hideUsername, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1256209446);
        // Bit 1 of $default marks the first parameter as defaulted, so its slot is preset to 6
        // instead of being compared; bits 2 and 4 do the same for the next two slots below.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(dialogState) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(selectedIssueCallback) ? 32 : 16;
        }
        // Kept in a local because the default must be applied later, only in the branch that
        // actually composes.
        int hideUsernameDefault = $default & 4;
        if (hideUsernameDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(hideUsername) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // A defaulted hideUsername resolves to true, so the username row stays hidden unless
            // the caller passes false explicitly.
            if (hideUsernameDefault != 0) {
                hideUsername = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1256209446, $dirty, -1, "com.example.comments.component.IssueSelectionView (ReportIssueDialog.kt:71)");
            }
            // Selection state remembered without keys, so a new dialogState or callback does not
            // reset it; it is created once with REPORT_COMMENT and survives recomposition.
            $composer2.startReplaceGroup(1724029501);
            Object value$iv = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (value$iv == composerCompanion.getEmpty()) {
                value$iv = ComposeBridge.mutableStateOfDefault(ReportDialogState.REPORT_COMMENT, null, 2, null);
                $composer2.updateRememberedValue(value$iv);
            }
            final MutableState<ReportDialogState> dialogStateLocal = (MutableState) value$iv;
            $composer2.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            // selectableGroup marks the column as one group of radio options for accessibility.
            Modifier columnModifier = SelectableGroupKt.selectableGroup(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
            Alignment.Companion alignment = Alignment.Companion;
            // Children are stacked and centred vertically, aligned to the start horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer2, 6);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor($composer2);
            ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            String stringResource = StringResources_androidKt.stringResource(StringRes.text_report_comment, $composer2, 0);
            // Reading the state's value during composition ties this row's checked state to it, so
            // choosing another option recomposes both rows.
            boolean z = dialogStateLocal.getValue() == ReportDialogState.REPORT_COMMENT;
            $composer2.startReplaceGroup(-1755034494);
            Object value$iv2 = $composer2.rememberedValue();
            if (value$iv2 == composerCompanion.getEmpty()) {
                // Remembered with no invalidation: it captures only dialogStateLocal, which is
                // itself remembered and never replaced.
                value$iv2 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        dialogStateLocal.setValue(ReportDialogState.REPORT_COMMENT);
                    }
                };
                $composer2.updateRememberedValue(value$iv2);
            }
            Function0 selectComment = (Function0) value$iv2;
            $composer2.endReplaceGroup();
            // 384 lies inside IssueChooserRow's onClick mask 896, so the row trusts it instead of
            // comparing; 384 & 731 gives 128, the same bits an unchanged slot gives, so skipping
            // still works.
            IssueChooserRow(stringResource, z, selectComment, $composer2, 384);
            $composer2.startReplaceGroup(-1755030720);
            // The replace group around this branch keeps slot positions consistent whether or not
            // the username row is emitted.
            if (!hideUsername) {
                String stringResource2 = StringResources_androidKt.stringResource(StringRes.text_report_username, $composer2, 0);
                boolean z2 = dialogStateLocal.getValue() == ReportDialogState.REPORT_USER_NAME;
                $composer2.startReplaceGroup(-1755023384);
                Object value$iv3 = $composer2.rememberedValue();
                if (value$iv3 == composerCompanion.getEmpty()) {
                    value$iv3 = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            dialogStateLocal.setValue(ReportDialogState.REPORT_USER_NAME);
                        }
                    };
                    $composer2.updateRememberedValue(value$iv3);
                }
                Function0 selectUsername = (Function0) value$iv3;
                $composer2.endReplaceGroup();
                IssueChooserRow(stringResource2, z2, selectUsername, $composer2, 384);
            }
            $composer2.endReplaceGroup();
            // Button row, laid out inside the column
            Modifier rowModifier = ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null);
            // Buttons are packed to the end of the row and aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getTop(), $composer2, 6);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            Function0 factory2 = uiNode.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            Composer rowUpdater = ComposeBridge.updaterConstructor($composer2);
            ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, localMap2, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                rowUpdater.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            ComposeBridge.updaterSet(rowUpdater, materializedModifier2, uiNode.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Button modifier keeps at least 118 dp required width and passes 16 dp as the second
            // padding argument.
            Modifier padding = ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(SizeKt.requiredWidthIn$default(companion,
                    ComposeBridge.dp(118), 0.0f, 2, null), null, false, 3, null), 0.0f, ComposeBridge.dp(16), 0.0f, 0.0f, 13, null);
            // Filled button colours use the design's button accent and white, read through the
            // design composition local.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.filledButtonColors(((CommentsDesign) $composer2.consume(CommentsDesignLocal.getLocal())).getButtonAccent($composer2, 8), ComposeBridge.colorWhite(), 0L, 0L, $composer2,
                    (ButtonDefaults.DEFAULT_BITS << 12) | 48, 12);
            $composer2.startReplaceGroup(631651504);
            // Rebuilt when either dialogState (slot 4) or selectedIssueCallback (slot 32) changed,
            // since the lambda captures both; the non-short-circuit | evaluates both checks.
            boolean invalid$iv = (($dirty & 14) == 4) | (($dirty & 112) == 32);
            Object value$iv4 = $composer2.rememberedValue();
            if (invalid$iv || value$iv4 == composerCompanion.getEmpty()) {
                value$iv4 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        // The dialog flag is cleared first, so the callback runs with the dialog
                        // already marked hidden.
                        dialogState.setValue(Boolean.FALSE);
                        // Reports whatever option is selected at click time; with no interaction
                        // this is REPORT_COMMENT.
                        selectedIssueCallback.invoke(dialogStateLocal.getValue());
                    }
                };
                $composer2.updateRememberedValue(value$iv4);
            }
            Function0 onReport = (Function0) value$iv4;
            $composer2.endReplaceGroup();
            // The button's content is the shared singleton lambda, so its label is built once
            // rather than on every recomposition.
            ButtonKt.Button(padding, onReport, false, 40, buttonColors, ComposableSingletons$ReportIssueComponentsKt.INSTANCE.getLambda5$components_release(), $composer2, 199686, 4);
            // First endNode closes the button row, the second closes the column; reversing or
            // dropping one would unbalance the node tree.
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures hideUsername after the default was resolved, for use by the restart lambda.
            final boolean hideUsernameValue = hideUsername;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i2) {
                    // $default is passed again, so a defaulted hideUsername is still resolved to
                    // true on the re-run.
                    IssueSelectionView(dialogState, selectedIssueCallback, hideUsernameValue, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

    /**
     * Entry point: shows an Android Dialog whose dismiss request sets currentDialogState to false
     * and whose content is a 16 dp rounded Surface holding the header and the option list.
     */
    @Composable
    public static final void ReportIssueDialog(final MutableState<Boolean> currentDialogState, final Function1<? super ReportDialogState, Unit> selectedIssueCallback, boolean hideUsername, Composer $composer, final int $changed, final int $default) {
        // Null for either argument throws here, before any group is started.
        Intrinsics.checkNotNullParameter(currentDialogState, "currentDialogState");
        Intrinsics.checkNotNullParameter(selectedIssueCallback, "selectedIssueCallback");
        Composer $composer2 = $composer.startRestartGroup(1055667507);
        int $dirty;
        // A defaulted first parameter presets its slot to 6 instead of comparing, following the
        // same pattern as IssueSelectionView.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(currentDialogState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(selectedIssueCallback) ? 32 : 16;
        }
        int hideUsernameDefault = $default & 4;
        if (hideUsernameDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(hideUsername) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (hideUsernameDefault != 0) {
                hideUsername = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1055667507, $dirty, -1, "com.example.comments.component.ReportIssueDialog (ReportIssueDialog.kt:45)");
            }
            $composer2.startReplaceGroup(-1228486934);
            // The dismiss lambda is recreated only when currentDialogState's slot reads 4, keeping
            // it bound to the current state object.
            boolean invalid$iv = ($dirty & 14) == 4;
            Object value$iv = $composer2.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        currentDialogState.setValue(Boolean.FALSE);
                    }
                };
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 closeModal = (Function0) value$iv;
            $composer2.endReplaceGroup();
            // Copied into a final local because hideUsername may have been reassigned above and
            // the anonymous class can only capture final values.
            final boolean hideUsernameValue = hideUsername;
            // Dialog content is a remembered composable lambda, so one instance is kept across
            // recompositions and its block is updated in place.
            AndroidDialog_androidKt.Dialog(closeModal, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2048805130, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed3) {
                    // Content lambda has no parameters of its own; it skips only when the incoming
                    // flags read unchanged and skipping is allowed.
                    if (($changed3 & 11) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2048805130, $changed3, -1,
                                    "com.example.comments.component.ReportIssueDialog.<anonymous> (ReportIssueDialog.kt:47)");
                        }
                        // The Surface takes the theme's surface colour, and its content is a new
                        // ReportIssueDialogContentLambda carrying the three values that are
                        // current when this runs.
                        SurfaceKt.Surface(null, RoundedCornerShapeKt.RoundedCornerShape(ComposeBridge.dp(16)), MaterialTheme.INSTANCE.getColorScheme($composer3, MaterialTheme.$stable).getSurface(), 0L, 0.0f, 0.0f, null,
                                ComposableLambdaKt.rememberComposableLambda(1431255525, true, new ReportIssueDialogContentLambda(currentDialogState, selectedIssueCallback, hideUsernameValue), $composer3, 54), $composer3, 12582912, 121);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }, $composer2, 54), $composer2, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart lambda needs the resolved hideUsername; the skip branch leaves it as passed, and
        // $default re-applies the default on re-run.
        final boolean hideUsernameFinal = hideUsername;
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i2) {
                    // Re-runs the dialog with the same arguments, forcing the low changed bit.
                    ReportIssueDialog(currentDialogState, selectedIssueCallback, hideUsernameFinal, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }
}
