/*
 * Shows a modal dialog through direct Compose runtime calls. BreachDialog opens a platform dialog.
 * Its content is a rounded surface holding a centered box, and the box holds a padded, full-width
 * column with a header, a spacer, a description row and a row of two outlined buttons. The two
 * callbacks travel from BreachDialog through showButtons into DialogTwoButtonsView, and onDismiss
 * also becomes the dialog's dismiss request. Each composable opens a restart group, uses its
 * changed bits to decide whether to skip, and registers a restart lambda that calls it again
 * through the show accessors. Every layout node is built in the same order: start the node, create
 * or reuse it, set the measure policy, locals, key hash and modifier, emit children, then end the
 * node.
 */
package app.zalnetor.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.zalnetor.BreachDialogResources;
import app.typography2.Typography;
import app.compose.bridge.ComposeBridgeKt;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.window.DialogProperties;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Holds only static composable functions, and the shown code never creates an instance.
 */
public abstract class ZalneTorDialog {
    /**
     * Bit 1 of defaults replaces modifier with Modifier.Companion, and bits 2 and 4 force the
     * onDismiss and onConnect slots. The changed and defaults flags are passed on unchanged to the
     * restart lambda registered at the end.
     */
    public static final void BreachDialog(Modifier modifier, final Function0<Unit> onDismiss, final Function0<Unit> onConnect, Composer parentComposer, final int changed, final int defaults) {
        // Both callbacks are checked before startRestartGroup, so a null argument throws before
        // the composer is touched and no group is left open.
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConnect, "onConnect");
        // The group opened here must be closed by endRestartGroup on both the run and the skip
        // branch, or the composer's group stack goes out of step.
        Composer composer = parentComposer.startRestartGroup(-2007519915);
        // Starts from the caller's changed bits and gains the slot values computed below for the
        // two callbacks.
        int dirty;
        // Each parameter owns a bit slot in dirty: onDismiss uses mask 112 and onConnect uses mask
        // 896. A set defaults bit forces the slot, e.g. 48 = 32|16 and 384 = 256|128. When the
        // caller's slot is 0, the slot is 32 or 256 if changedInstance returns true, otherwise 16 or 128.
        if ((defaults & 2) != 0) {
            dirty = changed | 48;
        } else if ((changed & 112) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 32 : 16) | changed;
        } else {
            // When the caller has already set the onDismiss slot, for example changed 32, dirty
            // keeps that value and changedInstance is not called for it.
            dirty = changed;
        }
        // Example: with changed 0 and defaults 0, an onConnect that is the same instance as on the
        // last pass adds 128, and a new instance adds 256.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onConnect) ? 256 : 128;
        }
        // 721 keeps bits 1, 16, 64, 128 and 512, and 144 is 16|128. The body is skipped only when
        // both callback slots hold their low value, bits 1, 64 and 512 are clear, and getSkipping returns
        // true.
        if ((dirty & 721) != 144 || !composer.getSkipping()) {
            // This reads the defaults bit for modifier only after the skip test, so a skipped pass
            // leaves modifier as it was passed in.
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            // traceEventStart runs only when isTraceInProgress is true, and traceEventEnd at the end is under the same check, so the two
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2007519915, dirty, -1, "com.sylavel.taus.zalnetor.ui.BreachDialogDialog (ZalneTorDialog.kt:44)");
            }
            // The replace group keeps the remembered slot read below at a fixed place, and
            // endReplaceGroup closes it before the dialog is emitted.
            composer.startReplaceGroup(-1027105005);
            // The onDismiss wrapper is rebuilt only when its slot reads exactly 32, or when the
            // stored value equals Composer.Companion.getEmpty(). Otherwise the wrapper kept by updateRememberedValue on an earlier pass is
            // reused.
            boolean invalid = (dirty & 112) == 32;
            // On the first composition this slot holds Composer.Companion.getEmpty(), so the
            // wrapper is always built once.
            Object dismissRequest = composer.rememberedValue();
            if (invalid || dismissRequest == Composer.Companion.getEmpty()) {
                // The wrapper forwards to the onDismiss captured when it was built. That is why it
                // is rebuilt whenever the onDismiss slot reads 32.
                dismissRequest = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        onDismiss.invoke();
                    }
                };
                // Storing the wrapper lets later passes hand the dialog the same instance, unless
                // onDismiss changed.
                composer.updateRememberedValue(dismissRequest);
            }
            // This cast holds because the slot is only ever filled with the Function0 wrapper
            // built above.
            Function0 onDismissOnBack = (Function0) dismissRequest;
            composer.endReplaceGroup();
            // The dialog gets the remembered dismiss wrapper and a content lambda.
            // rememberComposableLambda keeps that lambda under its own key across passes, with the
            // DialogProperties flags given positionally.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissOnBack, new DialogProperties(false, false, true), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-935383444, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer dialogComposer, Integer dialogChanged) {
                    invoke(dialogComposer, dialogChanged.intValue());
                    return Unit.INSTANCE;
                }

                // The dialog calls this with its own composer, so the group and skip logic here
                // are separate from BreachDialog's restart group.
                public final void invoke(Composer dialogComposer, int dialogChanged) {
                    // 11 keeps bits 1, 2 and 8. Skipping needs the masked value to be exactly 2
                    // and getSkipping to return true.
                    if ((dialogChanged & 11) != 2 || !dialogComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-935383444, dialogChanged, -1, "com.sylavel.taus.zalnetor.ui.BreachDialogDialog.<anonymous> (ZalneTorDialog.kt:55)");
                        }
                        // The dialog surface uses an 8 dp corner radius, made by
                        // roundedCornerShape.
                        float shapeCornerSize = ComposeBridge.dp(8);
                        // The surface color is read from the MaterialTheme color scheme each time
                        // this runs, so a theme change reaches the surface on the next pass that
                        // is not skipped.
                        ComposeBridgeKt.surface(null, ComposeBridge.roundedCornerShape(shapeCornerSize), ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(dialogComposer, MaterialTheme.$stable)), 0L, 0.0F, 0.0F, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-742350969, true, new Function2<Composer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Composer contentComposer, Integer contentChanged) {
                                invoke(contentComposer, contentChanged.intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer contentComposer, int contentChanged) {
                                // This uses the same skip rule as the dialog lambda: the body is
                                // skipped only when the masked flags equal 2 and getSkipping
                                // returns true.
                                if ((contentChanged & 11) != 2 || !contentComposer.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-742350969, contentChanged, -1, "com.sylavel.taus.zalnetor.ui.BreachDialogDialog.<anonymous>.<anonymous> (ZalneTorDialog.kt:59)");
                                    }
                                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                                    // The box centers its single child, the column, inside the
                                    // surface.
                                    androidx.compose.ui.Alignment contentAlignment = alignment.getCenter();
                                    Modifier.Companion modifierCompanion = Modifier.Companion;
                                    // propagateMinConstraints is false, so the column is not
                                    // forced up to the box's minimum size.
                                    MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                                    // The key hash and local map are read before the node starts,
                                    // so they describe this position in the composition and are
                                    // later written onto the new or reused node.
                                    int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                                    CompositionLocalMap boxLocalMap = contentComposer.getCurrentCompositionLocalMap();
                                    Modifier boxModifier = ComposedModifierKt.materializeModifier(contentComposer, modifierCompanion);
                                    androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                                    Function0 boxFactory = uiNode.getConstructor();
                                    // If getApplier() is not an Applier, ComposablesKt.invalidApplier() runs before any node is emitted.
                                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                                    }
                                    // This node stays open until the second endNode after the
                                    // buttons, so the column and all its content become its
                                    // children.
                                    contentComposer.startReusableNode();
                                    // When getInserting is true a node is created from the factory. Otherwise
                                    // the existing node is reused through useNode.
                                    if (contentComposer.getInserting()) {
                                        contentComposer.createNode(boxFactory);
                                    } else {
                                        contentComposer.useNode();
                                    }
                                    // All node properties below go through this updater in a fixed
                                    // order, with the modifier set last, after the measure policy,
                                    // locals and key hash.
                                    Composer boxUpdater = ComposeBridge.updaterConstructor(contentComposer);
                                    ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
                                    ComposeBridge.updaterSet(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
                                    Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
                                    // The key hash is written when the node is inserted or when it
                                    // differs from the remembered value. On the first pass it is
                                    // always applied, and on a later pass with the same hash the
                                    // write is skipped.
                                    if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                                        boxUpdater.updateRememberedValue(boxKeyHash);
                                        boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                                    }
                                    ComposeBridge.updaterSet(boxUpdater, boxModifier, uiNode.getSetModifier());
                                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                                    // This 16 is used for both the column padding and the spacer
                                    // height, so changing it changes both gaps together.
                                    float padding = 16;
                                    // The column is padded by 16 dp first and then asked to fill
                                    // the width, so the padding sits inside the full width.
                                    Modifier columnModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.padding(modifierCompanion, ComposeBridge.dp(padding)), 0.0F, 1, null);
                                    // Children stack from the top and align to the start edge.
                                    MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment.getStart(), contentComposer, 0);
                                    int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                                    CompositionLocalMap columnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                                    Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(contentComposer, columnModifier);
                                    Function0 columnFactory = uiNode.getConstructor();
                                    // The column repeats the box's node sequence, checking the
                                    // applier again before it emits.
                                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                                    }
                                    // The column node stays open while the header, spacer,
                                    // description and buttons are emitted into it.
                                    contentComposer.startReusableNode();
                                    if (contentComposer.getInserting()) {
                                        contentComposer.createNode(columnFactory);
                                    } else {
                                        contentComposer.useNode();
                                    }
                                    Composer columnUpdater = ComposeBridge.updaterConstructor(contentComposer);
                                    ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                                    ComposeBridge.updaterSet(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
                                    Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
                                    // The same rule as the box applies: the column's key hash is
                                    // rewritten only on insert or when it changes.
                                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                                        columnUpdater.updateRememberedValue(columnKeyHash);
                                        columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                                    }
                                    ComposeBridge.updaterSet(columnUpdater, materializedColumnModifier, uiNode.getSetModifier());
                                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                                    // Children are emitted in this order, which is their
                                    // top-to-bottom order on screen, and each is passed changed 0.
                                    ZalneTorDialog.showHeader(contentComposer, 0);
                                    // A 16 dp spacer sits between the header and the description,
                                    // but none sits between the description and the buttons.
                                    SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(padding)), contentComposer, 6);
                                    ZalneTorDialog.showDescription(contentComposer, 0);
                                    // onConnect is passed before onDismiss here, the reverse of
                                    // BreachDialog's parameter order, to match showButtons.
                                    ZalneTorDialog.showButtons(onConnect, onDismiss, contentComposer, 0);
                                    // The first endNode closes the column and the second closes
                                    // the box, the reverse of the order they were started.
                                    contentComposer.endNode();
                                    contentComposer.endNode();
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    // Skipping leaves the box, column and children from the last
                                    // composition in place.
                                    contentComposer.skipToGroupEnd();
                                }
                            }
                        }, dialogComposer, 54), dialogComposer, 12582912, 121);
                        // This closes the trace section opened for the dialog content lambda,
                        // under the same check.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Skipping keeps the surface and everything inside it from the previous
                        // pass.
                        dialogComposer.skipToGroupEnd();
                    }
                }
            }, composer, 54), composer, 432, 0);
            // This ends the trace section started before the replace group in BreachDialog.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when the callbacks are unchanged. For example, dirty 144 masked by 721 gives
            // 144, so if getSkipping is true the whole dialog is left as composed.
            composer.skipToGroupEnd();
        }
        // Captures modifier after the default replacement, so the restart lambda passes the
        // resolved value.
        final Modifier restartModifier = modifier;
        // A null result means the runtime keeps no scope for this group, and then no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the runtime re-run this composable when the scope is invalidated
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartComposer, Integer restartChanged) {
                    invoke(restartComposer, restartChanged.intValue());
                    return Unit.INSTANCE;
                }

                // restartChanged is ignored, and the flags come from the captured changed and
                // defaults instead.
                public final void invoke(Composer restartComposer, int restartChanged) {
                    // changed | 1 sets bit 0 before RecomposeScopeImplKt.updateChangedFlags is applied to the flags given on
                    // restart.
                    ZalneTorDialog.BreachDialog(restartModifier, onDismiss, onConnect, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Draws the dialog title as a single text at wrap-content width, styled with the display font
     * family, 18 sp, bold, in the scheme's onSurface color.
     */
    public static final void HeaderView(Composer parentComposer, final int changed) {
        // The group is closed by endRestartGroup on both branches before the null check on its
        // result.
        Composer composer = parentComposer.startRestartGroup(-463233995);
        // Any nonzero changed value runs the body. Only a zero value combined with getSkipping returning
        // true skips it.
        if ((changed != 0) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-463233995, changed, -1, "com.sylavel.taus.zalnetor.ui.HeaderView (ZalneTorDialog.kt:82)");
            }
            Modifier headerModifier = ComposeBridge.wrapContentWidthDefault(Modifier.Companion, null, false, 3, null);
            // The title string is resolved by resource id each time the body runs, so it follows
            // configuration changes on the next pass that is not skipped.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(BreachDialogResources.breach_dialog_title, composer, 0);
            long fontSize = TextUnitKt.getSp(18);
            FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
            FontWeight bold = FontWeight.Companion.getBold();
            long textColor = ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            // Only the title, modifier and style are real values. Every other text argument is a
            // default placeholder, and the style is built from color, size, weight and font
            // family.
            ComposeBridgeKt.text(title, headerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NamesBridge.textStyleDefault(textColor, fontSize, bold, null, null, timesDisplayFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null), composer, 48, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // With no scope to keep, the method returns without registering a restart lambda.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer restartComposer, Integer restartChanged) {
                invoke(restartComposer, restartChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
                // Restarting goes through showHeader, which calls this method again with bit 0 set
                // in the updated flags.
                ZalneTorDialog.showHeader(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        });
    }

    /**
     * Lays out a full-width row that holds the dialog message text, centered vertically.
     */
    public static final void DescriptionView(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-193443454);
        // As in HeaderView, any nonzero changed value forces the body to run.
        if ((changed != 0) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-193443454, changed, -1, "com.sylavel.taus.zalnetor.ui.DescriptionView (ZalneTorDialog.kt:95)");
            }
            Modifier.Companion descriptionModifier = Modifier.Companion;
            Modifier rowModifier = ComposeBridge.fillMaxWidthDefault(descriptionModifier, 0.0F, 1, null);
            // With a single child, spaceBetween places the text at the row's start.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment.getCenterVertically(), composer, 54);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The row node stays open until the endNode after the text, so the text becomes its
            // only child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is applied on insert or when it differs from the remembered value, the
            // same rule as the other nodes.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
            // The text is aligned vertically in the row through RowScopeInstance, on top of the
            // row's own center alignment.
            Modifier textModifier = RowScopeInstance.INSTANCE.align(descriptionModifier, alignment.getCenterVertically());
            String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(BreachDialogResources.breach_dialog_message, composer, 0);
            long fontSize = TextUnitKt.getSp(16);
            // The message uses a 20 sp line height for its 16 sp text, which leaves extra space
            // between lines.
            long lineHeight = TextUnitKt.getSp(20);
            FontFamily timesTextFamily = Typography.getTimesTextFamily();
            // The weight used is FontWeight normal.
            FontWeight medium = FontWeight.Companion.getNormal();
            long textColor = ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            ComposeBridgeKt.text(message, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NamesBridge.textStyleDefault(textColor, fontSize, medium, null, null, timesTextFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646104, null), composer, 0, 0, 65532);
            // This closes the row node started above, after the text has been emitted into it.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer restartComposer, Integer restartChanged) {
                invoke(restartComposer, restartChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
                // The restart calls through showDescription, with bit 0 set in the captured flags.
                ZalneTorDialog.showDescription(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        });
    }

    /**
     * Draws a full-width row of two outlined buttons aligned to the end: the first calls onDismiss
     * and the second calls onConnect.
     */
    public static final void DialogTwoButtonsView(final Function0<Unit> onConnect, final Function0<Unit> onDismiss, Composer parentComposer, final int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(-1890066279);
        // onConnect owns mask 14, with value 4 when changed and 2 when not. onDismiss owns mask
        // 112, with value 32 when changed and 16 when not.
        if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(onConnect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // Example: if both callbacks are the same instances as on the last pass, dirty becomes
            // 2|16, which is 18, and with getSkipping true the row is skipped.
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // 91 keeps bits 1, 2, 8, 16 and 64, and 18 is 2|16. Skip only when both callback slots
        // hold their low value and getSkipping returns true.
        if (!((dirty & 91) == 18 && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1890066279, dirty, -1, "com.sylavel.taus.zalnetor.ui.DialogTwoButtonsView (ZalneTorDialog.kt:145)");
            }
            Modifier.Companion rowModifier = Modifier.Companion;
            // Test tags on the row and on each button let UI tests find them by name.
            Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(ComposeBridge.fillMaxWidthDefault(rowModifier, 0.0F, 1, null), "dialog_buttons_row");
            // Arrangement end pushes both buttons to the end of the row, and top alignment lines
            // up their upper edges.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The dismiss button wraps its content in both directions, so its size follows its
            // label.
            Modifier dismissModifier = androidx.compose.ui.platform.TestTagKt.testTag(ComposeBridge.wrapContentHeightDefault(ComposeBridge.wrapContentWidthDefault(rowModifier, null, false, 3, null), null, false, 3, null), "dialog_dismiss_button");
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeChanged = MaterialTheme.$stable;
            long dismissContentColor = ColorSchemeBridge.primary(theme.getColorScheme(composer, themeChanged));
            int colorsChanged = ButtonDefaults.$stable;
            // colorsChanged << 12 moves the ButtonDefaults flags into the slot this call expects. Mask 13
            // leaves only the second argument, dismissContentColor, as given.
            androidx.compose.material3.ButtonColors dismissColors = app.compose.bridge.OnboardBridgeKt.outlinedButtonColors(0L, dismissContentColor, 0L, 0L, composer, colorsChanged << 12, 13);
            // Shifting dirty right by 3 and masking with 14 moves the onDismiss slot into the
            // first-argument slot. For example, 32 becomes 4, so a new onDismiss marks the
            // button's onClick as changed.
            androidx.compose.material3.ButtonKt.OutlinedButton(onDismiss, dismissModifier, false, null, dismissColors, null, null, null, null, ZalneTorComposables.INSTANCE.getDismissButtonLambda(), composer, ((dirty >> 3) & 14) | 805306416, 492);
            // This spacer separates the two buttons, with 4 dp passed to paddingDefault.
            SpacerKt.Spacer(ComposeBridge.paddingDefault(rowModifier, ComposeBridge.dp(4), 0.0F, 2, null), composer, 6);
            // The onConnect slot already sits in bits 1 to 3, so dirty & 14 is passed directly as
            // the onClick flags. The second button is built like the first, with its own tag and
            // label lambda.
            androidx.compose.material3.ButtonKt.OutlinedButton(onConnect, androidx.compose.ui.platform.TestTagKt.testTag(ComposeBridge.wrapContentHeightDefault(ComposeBridge.wrapContentWidthDefault(rowModifier, null, false, 3, null), null, false, 3, null), "dialog_ok_button"), false, null, app.compose.bridge.OnboardBridgeKt.outlinedButtonColors(0L, ColorSchemeBridge.primary(theme.getColorScheme(composer, themeChanged)), 0L, 0L, composer, colorsChanged << 12, 13), null, null, null, null, ZalneTorComposables.INSTANCE.getSecondaryConnectButtonLambda(), composer, (dirty & 14) | 805306416, 492);
            // This closes the row node, after both buttons and the spacer have been emitted into
            // it.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps both buttons and their callbacks from the last composition.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer restartComposer, Integer restartChanged) {
                invoke(restartComposer, restartChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
                // The restart passes the callbacks captured from this call, in the same onConnect,
                // onDismiss order.
                ZalneTorDialog.showButtons(onConnect, onDismiss, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        });
    }

    // Accessors used by the dialog content and the restart scopes
    public static final void showDescription(Composer composer, int changed) {
        // The changed flags are forwarded unchanged, so the description's skip rule sees exactly
        // what the caller passed.
        DescriptionView(composer, changed);
    }

    public static final void showButtons(Function0<Unit> onConnect, Function0<Unit> onDismiss, Composer composer, int changed) {
        // The callbacks pass straight through, keeping onConnect first, and the changed flags are
        // not modified.
        DialogTwoButtonsView(onConnect, onDismiss, composer, changed);
    }

    public static final void showHeader(Composer composer, int changed) {
        // This is also the path the header's restart lambda uses to compose the header again.
        HeaderView(composer, changed);
    }
}
