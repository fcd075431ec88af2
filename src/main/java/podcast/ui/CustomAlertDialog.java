/*
 * Composes an alert dialog from a message, a confirm action and optional title, dismiss callback
 * and labels. showAlertDialog first folds each parameter's change state into a flags word and may
 * skip the whole body. When the body runs, left-out parameters fall back to null. A remembered
 * DismissRequest and four local content lambdas (confirm button, dismiss button, title, text) are
 * then handed to NamesBridgeKt.alertDialog. The label lambdas come from ConfirmLabelContent and
 * CancelLabelContent, and the click actions from the two wrapper classes. Finally a RestartScope
 * is registered so the runtime can call showAlertDialog again with the same arguments.
 */
package podcast.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.MaterialTheme;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compose.bridge.ComposeBridgeKt;

import typography.AppTypography;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridgeKt;

/**
 * Alert dialog composable. The title, the dismiss callback (onDismiss), the confirm label
 * and the dismiss label fall back to null when left out. text and onConfirm have no
 * fallback.
 */
public abstract class CustomAlertDialog {
    /**
     * i carries the caller's change flags and i2 marks left-out parameters: bit 1 title, 2 text, 4
     * onDismiss, 8 onConfirm, 16 confirmLabel, 32 dismissLabel. For example, i2 = 48 leaves out
     * both labels, so each button shows its resource text.
     */
    public static final void showAlertDialog(String title, final String text, kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function0 onConfirm, String confirmLabel, String dismissLabel, Composer composer, final int i, final int i2) {
        // Starts from the caller's flags and gains bits slot by slot below. It is the value passed
        // to the skip test and to traceEventStart.
        int changed = i;
        String shownTitle;
        kotlin.jvm.functions.Function0 shownOnDismiss;
        String shownConfirmLabel;
        String shownDismissLabel;
        // These checks throw before startRestartGroup, so a null text or onConfirm never leaves a
        // group open.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        // The group opened here is closed by endRestartGroup at the end on both the skip path and
        // the run path. Its key matches the key passed to traceEventStart below.
        Composer startRestartGroup = composer.startRestartGroup(-1073783897);
        // Fold the change state of each parameter into the changed flags.
        if ((i2 & 1) != 0) {
            // Parameter n owns bits 3n+1 to 3n+3 of changed. A left-out parameter sets its slot to
            // 6<<3n, for example 48 for text. If the caller left the slot empty, it gets 4<<3n
            // when changed or changedInstance returns true and 2<<3n otherwise, so 32 or 16 for text.
            changed = i | 6;
            shownTitle = title;
        } else if ((i & 14) == 0) {
            shownTitle = title;
            changed = (startRestartGroup.changed(title) ? 4 : 2) | i;
        } else {
            shownTitle = title;
        }
        if ((i2 & 2) != 0) {
            changed |= 48;
        } else if ((i & 112) == 0) {
            changed |= startRestartGroup.changed(text) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            changed |= 384;
            shownOnDismiss = onDismiss;
        } else if ((i & 896) == 0) {
            shownOnDismiss = onDismiss;
            changed |= startRestartGroup.changedInstance(onDismiss) ? 256 : 128;
        } else {
            shownOnDismiss = onDismiss;
        }
        if ((i2 & 8) != 0) {
            changed |= 3072;
        } else if ((i & 7168) == 0) {
            changed |= startRestartGroup.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            changed |= 24576;
            shownConfirmLabel = confirmLabel;
        } else {
            shownConfirmLabel = confirmLabel;
            // 57344 is 8192+16384+32768, the three bits of slot 4 for confirmLabel.
            if ((57344 & i) == 0) {
                changed |= startRestartGroup.changed(shownConfirmLabel) ? 16384 : 8192;
            }
        }
        if ((i2 & 32) != 0) {
            changed |= 196608;
            shownDismissLabel = dismissLabel;
        } else {
            shownDismissLabel = dismissLabel;
            // 458752 is 65536+131072+262144, the three bits of slot 5 for dismissLabel.
            if ((458752 & i) == 0) {
                changed |= startRestartGroup.changed(shownDismissLabel) ? 131072 : 65536;
            }
        }
        // The body is skipped only if every slot is exactly 2<<3n and bit 0 is clear, and getSkipping() also
        // returns true. The mask 374491 keeps bit 0 plus the 2<<3n and 4<<3n bits of all six
        // slots. 74898 is 2+16+128+1024+8192+65536. A left-out parameter (6<<3n) has the 4<<3n bit
        // set, so it always prevents the skip.
        if ((374491 & changed) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Parameters left out by the caller fall back to null.
            if ((i2 & 1) != 0) {
                shownTitle = null;
            }
            if ((i2 & 4) != 0) {
                shownOnDismiss = null;
            }
            if ((i2 & 16) != 0) {
                shownConfirmLabel = null;
            }
            if ((i2 & 32) != 0) {
                shownDismissLabel = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1073783897, changed, -1, "com.example.app.podcast.ui.CustomAlertDialog (CustomAlertDialog.kt:32)");
            }
            // Read once per run of the body and passed to alertDialog after the content lambdas.
            long whiteColor = DesignTokenColors.getWhiteColor();
            // This replace group, closed at endReplaceGroup below, gives the remembered
            // DismissRequest its own slot.
            startRestartGroup.startReplaceGroup(-981079692);
            final kotlin.jvm.functions.Function0 dismissCallback = shownOnDismiss;
            // The stored DismissRequest is rebuilt when the dismiss-callback slot is exactly 256
            // (4<<6). A slot of 384 from a left-out callback does not count. rememberedValue() returning
            // Composer.Companion.getEmpty() still forces a new instance.
            boolean dismissCallbackChanged = (changed & 896) == 256;
            // On the first composition this returns the Composer.Companion.getEmpty() marker,
            // which forces the first DismissRequest to be built.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (dismissCallbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Dismissing the dialog runs the optional dismiss callback.
                final class DismissRequest extends Lambda implements kotlin.jvm.functions.Function0 {
                    DismissRequest() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return Unit.INSTANCE;
                    }

                    public final void invokeCallback() {
                        // dismissCallback is the value captured when this instance was built. A
                        // different callback reaches the dialog only through the rebuild condition
                        // above.
                        kotlin.jvm.functions.Function0 callback = dismissCallback;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                // Stored with updateRememberedValue so later passes reuse this instance until the
                // rebuild condition holds again.
                rememberedValue = new DismissRequest();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceGroup();
            // Captured as a final copy so ConfirmButton sees the label as it was after the null
            // fallback.
            final String confirmText = shownConfirmLabel;
            final class ConfirmButton extends Lambda implements Function2 {
                ConfirmButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    // 11 is 1+2+8; the button is skipped only when those bits equal exactly 2
                    // (2<<0) and getSkipping() is true. The same test guards the other local
                    // content lambdas.
                    if ((i4 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-592765857, i4, -1, "com.example.app.podcast.ui.CustomAlertDialog.<anonymous> (CustomAlertDialog.kt:60)");
                        }
                        // The group closed at endReplaceGroup below isolates the remembered click
                        // wrapper from the Button call's own slots.
                        composer2.startReplaceGroup(-228008400);
                        // The click wrapper is rebuilt when changed(onConfirm) is true or rememberedValue() returns
                        // the marker. DismissCallbackWrapper here wraps onConfirm, so a click on
                        // this button calls onConfirm.
                        boolean changed = composer2.changed(onConfirm);
                        final kotlin.jvm.functions.Function0 confirmCallback = onConfirm;
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new DismissCallbackWrapper(confirmCallback);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        composer2.endReplaceGroup();
                        // confirmText is the confirm label. ConfirmLabelContent substitutes its own text
                        // when it is null.
                        androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(355384386, true, new ConfirmLabelContent(confirmText), composer2, 54), composer2, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Key -592765857 is the same key that ConfirmButton passes to traceEventStart.
            androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-592765857, true, new ConfirmButton(), startRestartGroup, 54);
            final String dismissText = shownDismissLabel;
            final class DismissButton extends Lambda implements Function2 {
                DismissButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    if ((i4 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1301568029, i4, -1, "com.example.app.podcast.ui.CustomAlertDialog.<anonymous> (CustomAlertDialog.kt:41)");
                        }
                        // This is shownOnDismiss after the fallback, so a left-out callback
                        // arrives here as null.
                        final kotlin.jvm.functions.Function0 cancelCallback = dismissCallback;
                        // The dismiss button is only shown when a dismiss callback is given.
                        if (cancelCallback != null) {
                            // dismissText is the dismiss label. CancelLabelContent substitutes its own
                            // text when it is null.
                            final String label = dismissText;
                            // The group opens and closes inside the non-null branch, so no group
                            // is created at all when the button is absent.
                            composer2.startReplaceGroup(-301892945);
                            // A new CancelCallbackWrapper is built only when
                            // changed(cancelCallback) is true or the slot holds the empty marker.
                            boolean changed = composer2.changed(cancelCallback);
                            Object rememberedValue = composer2.rememberedValue();
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                // CancelCallbackWrapper calls its callback without a null check.
                                // The check on cancelCallback above is what keeps null out of it.
                                rememberedValue = new CancelCallbackWrapper(cancelCallback);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            composer2.endReplaceGroup();
                            // The label key 1399487469 matches the trace key used in
                            // CancelLabelContent.
                            androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1399487469, true, new CancelLabelContent(label), composer2, 54), composer2, 805306368, 510);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The lambda is always built and passed, even when the dismiss callback is null.
            androidx.compose.runtime.internal.ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1301568029, true, new DismissButton(), startRestartGroup, 54);
            // Null when the title was left out or passed as null. In both cases TitleContent emits
            // no node.
            final String titleText = shownTitle;
            // Emits the title only when titleText is non-null. Otherwise this slot produces nothing.
            final class TitleContent extends Lambda implements Function2 {
                TitleContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    if ((i4 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1099065381, i4, -1, "com.example.app.podcast.ui.CustomAlertDialog.<anonymous> (CustomAlertDialog.kt:94)");
                        }
                        String titleLabel = titleText;
                        if (titleLabel != null) {
                            // Full-width box holding the title.
                            Modifier.Companion companion = Modifier.Companion;
                            Modifier fillMaxWidth$default = ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null);
                            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                            // The box measures from TopStart; the title text is centered by its
                            // own align(getCenter()) modifier.
                            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth$default);
                            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0 nodeFactory = uiNode.getConstructor();
                            // This check runs before startReusableNode, so the node is only opened
                            // after the applier type has been checked.
                            if (!(composer2.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            // On the first composition createNode builds the node from
                            // nodeFactory; on later passes useNode takes the existing node at this
                            // position.
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            // Each updaterSet call below writes one property of the node that is
                            // now current: measure policy, composition locals, key hash and then
                            // modifier.
                            Composer updater = ComposeBridge.updaterConstructor(composer2);
                            ComposeBridge.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
                            // The key hash is written only when getInserting() is true or rememberedValue() differs from
                            // compositeKeyHash. Recompositions with an unchanged hash leave it
                            // untouched.
                            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                                updater.updateRememberedValue(compositeKeyHash);
                                updater.apply(compositeKeyHash, setKeyHash);
                            }
                            ComposeBridge.updaterSet(updater, modifier, uiNode.getSetModifier());
                            ComposeBridgeKt.text(titleLabel, BoxScopeInstance.INSTANCE.align(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), alignment.getCenter()), DesignTokenColors.getRaisinBlack(), TextUnitKt.getSp(18), ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), FontWeight.Companion.getBold(), AppTypography.getTimesDisplayFamily(), 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 1, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getHeadlineLarge(), composer2, 199680, 3072, 56704);
                            // Pairs with startReusableNode() above. Both calls sit inside the null check, so they
                            // stay balanced whether or not a title exists.
                            composer2.endNode();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            final class TextContent extends Lambda implements Function2 {
                TextContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * text was null-checked on entry to showAlertDialog, so unlike TitleContent there
                 * is no null branch here. startReusableNode and endNode always run as a pair.
                 */
                public final void invoke(Composer composer2, int i4) {
                    if ((i4 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-151898438, i4, -1, "com.example.app.podcast.ui.CustomAlertDialog.<anonymous> (CustomAlertDialog.kt:77)");
                        }
                        // Full-width box holding the message text.
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillMaxWidth$default = ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null);
                        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth$default);
                        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 nodeFactory = uiNode.getConstructor();
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // Same node handling as in TitleContent: a node is created when inserting,
                        // and the existing one is reused otherwise.
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = ComposeBridge.updaterConstructor(composer2);
                        ComposeBridge.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setKeyHash);
                        }
                        ComposeBridge.updaterSet(updater, modifier, uiNode.getSetModifier());
                        // Unlike the title call, this one passes getSp(16), a null weight, the
                        // TimesRegular family, getEm(1.3) and the bodyLarge style rather than
                        // headlineLarge.
                        ComposeBridgeKt.text(text, BoxScopeInstance.INSTANCE.align(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), alignment.getCenter()), DesignTokenColors.getRaisinBlack(), TextUnitKt.getSp(16), ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), null, AppTypography.getTimesRegularFamily(), 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), TextUnitKt.getEm(1.3), 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyLarge(), composer2, 3072, 6, 63904);
                        composer2.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // rememberedValue is the DismissRequest stored earlier, so dismissing runs the
            // callback only when one was given. The dismiss-button content is always passed, and
            // DismissButton emits nothing when dismissCallback is null.
            NamesBridgeKt.alertDialog((kotlin.jvm.functions.Function0) rememberedValue, composableLambda, null, composableLambda2, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1099065381, true, new TitleContent(), startRestartGroup, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-151898438, true, new TextContent(), startRestartGroup, 54), null, whiteColor, 0L, 0L, 0L, 0.0f, null, startRestartGroup, 1772592, 0, 16020);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This closes the group from startRestartGroup on both paths. It may return null, in which
        // case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // These finals hold the shown values, which are the raw arguments on the skip path and
            // the null-substituted ones on the run path.
            final String restartTitle = shownTitle;
            final kotlin.jvm.functions.Function0 restartOnDismiss = shownOnDismiss;
            final String restartConfirmLabel = shownConfirmLabel;
            final String restartDismissLabel = shownDismissLabel;
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i4) {
                    // i | 1 sets bit 0, the bit the skip test needs clear, before the flags go
                    // through updateChangedFlags. i2 is passed unchanged, so left-out parameters
                    // fall back to null again on the rerun.
                    showAlertDialog(restartTitle, text, restartOnDismiss, onConfirm, restartConfirmLabel, restartDismissLabel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            }
            endRestartGroup.updateScope(new RestartScope());
        }
    }
}
