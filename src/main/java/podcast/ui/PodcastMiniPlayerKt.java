/*
 * Draws a podcast mini player bar by calling the Compose Composer API directly. The bar is a 64 dp
 * full-width box in containerColor that opens the expanded player on tap, with a 3 dp progress bar
 * across its top and a row holding a round play/pause or loading button, the show and episode
 * titles, and a close image. The one method first packs per-parameter change bits into i. Those
 * bits decide whether the whole body is skipped and whether each remembered click lambda is
 * rebuilt. Nodes open and close in strict nesting order, and a restart lambda registered at the
 * end replays the call with the resolved color.
 */
package podcast.ui;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.ImageKt;

import app.typography2.Typography;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import podcast.PodcastEpisode;

import com.sylavel.theaustralian.R;

import designtoken.color.DesignTokenColors;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.IconKt;

import androidx.compose.ui.draw.ShadowKt;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.NamesBridgeKt;

/**
 * Declared abstract, so it cannot be instantiated; it only holds the static PodcastMiniPlayer.
 */
public abstract class PodcastMiniPlayerKt {
    /**
     * lValue carries the caller's change bits, three per parameter after a force bit, and mValue
     * is the default mask. Only containerColor (mValue bit 32) gets a real default value in the
     * body; the other mValue bits only mark their group as static. The seven reference parameters
     * must be non-null. playResourceProvider must return a Number.
     */
    public static final void PodcastMiniPlayer(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 playPause, kotlin.jvm.functions.Function0 hideView,
                                               kotlin.jvm.functions.Function0 playResourceProvider, float progress, long containerColor,
                                               PodcastEpisode playContent, kotlin.jvm.functions.Function1 showExpandedPlayer,
                                               String playingStatus,
                                               androidx.compose.runtime.Composer composer, int lValue, int mValue) {
        // A null reference throws here, before startRestartGroup runs, so no group is left open.
        // progress and containerColor are primitives and need no check.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(playPause, "playPause");
        Intrinsics.checkNotNullParameter(hideView, "hideView");
        Intrinsics.checkNotNullParameter(playResourceProvider, "playResourceProvider");
        Intrinsics.checkNotNullParameter(playContent, "playContent");
        Intrinsics.checkNotNullParameter(showExpandedPlayer, "showExpandedPlayer");
        Intrinsics.checkNotNullParameter(playingStatus, "playingStatus");
        // The key -560195994 is reused in traceEventStart. The group opened here must be closed by
        // endRestartGroup on both the skip path and the full path, which is why that call sits
        // after the if/else.
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-560195994);
        // i starts from the caller's bits. Any group the caller already filled in is kept, and the
        // checks below fill only the groups that read zero.
        int i = lValue;
        // The same steps repeat for each parameter. A set mValue bit marks its three-bit group as
        // 3, for example 6 for the modifier group. Otherwise, when the caller left the group at 0,
        // the slot table is asked. The group then becomes 2 if the value differs from the last
        // composition, or 1 if it is the same. For modifier, changed() true gives 4 and false
        // gives 2.
        if ((mValue & 1) != 0) {
            i |= 6;
        } else if ((lValue & 14) == 0) {
            i |= startRestartGroup.changed(modifier) ? 4 : 2;
        }
        if ((mValue & 2) != 0) {
            i |= 48;
        } else if ((lValue & 112) == 0) {
            // Function parameters use changedInstance, which compares by identity, so a new lambda
            // object counts as changed even if it behaves the same.
            i |= startRestartGroup.changedInstance(playPause) ? 32 : 16;
        }
        if ((mValue & 4) != 0) {
            i |= 384;
        } else if ((lValue & 896) == 0) {
            i |= startRestartGroup.changedInstance(hideView) ? 256 : 128;
        }
        if ((mValue & 8) != 0) {
            i |= 3072;
        } else if ((lValue & 7168) == 0) {
            i |= startRestartGroup.changedInstance(playResourceProvider) ? 2048 : 1024;
        }
        if ((mValue & 16) != 0) {
            i |= 24576;
        } else if ((57344 & lValue) == 0) {
            // progress is a float compared by value, so any change in position, even a tiny one,
            // reads as changed and prevents skipping.
            i |= startRestartGroup.changed(progress) ? 16384 : 8192;
        }
        if ((458752 & lValue) == 0) {
            // containerColor has no static shortcut. When default bit 32 is set, the && stops
            // before changed() and the group becomes 1 (65536), since the real color is only
            // resolved further down.
            i |= (mValue & 32) == 0 && startRestartGroup.changed(containerColor) ? 131072 : 65536;
        }
        if ((mValue & 64) != 0) {
            i |= 1572864;
        } else if ((3670016 & lValue) == 0) {
            i |= startRestartGroup.changed(playContent) ? 1048576 : 524288;
        }
        if ((mValue & 128) != 0) {
            i |= 12582912;
        } else if ((29360128 & lValue) == 0) {
            i |= startRestartGroup.changedInstance(showExpandedPlayer) ? 8388608 : 4194304;
        }
        if ((mValue & 256) != 0) {
            i |= 100663296;
        } else if ((234881024 & lValue) == 0) {
            i |= startRestartGroup.changed(playingStatus) ? 67108864 : 33554432;
        }
        // Each parameter owns three bits of i, starting at bit 1, and bit 0 is a force flag. The
        // mask 0xb6db6db keeps bit 0 and the low and high bit of each group. 38347922 (0x2492492)
        // has only each group's low bit set. So this branch is taken only when every group reads 2
        // (unchanged), the force bit is clear and startRestartGroup.getSkipping() agrees. Adding a parameter
        // means widening both constants.
        if ((0xb6db6db & i) == 38347922 && startRestartGroup.getSkipping()) {
            // On skip, nothing inside is recomposed, no trace is emitted and the remembered
            // lambdas stay as they are. The restart scope after the if/else is still registered.
            startRestartGroup.skipToGroupEnd();
        } else {
            // The defaults group wraps the resolution of containerColor, so the composer can tell
            // whether the defaults it stored are still valid.
            startRestartGroup.startDefaults();
            // Bit 0 of lValue is set by the restart lambda at the end (lValue | 1). On such a
            // replay with valid defaults, the default is not computed again: containerColor
            // already holds the color resolved on the earlier pass, and only its change bits are
            // cleared.
            if ((lValue & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((mValue & 32) != 0) {
                    i &= -458753;
                }
            } else if ((mValue & 32) != 0) {
                // The default is the accent token, the same token the buffering spinner uses.
                containerColor = DesignTokenColors.accent();
                // -458753 is the complement of the containerColor group mask 458752. This resets
                // that group to 0 once the parameter has been replaced by its default.
                i &= -458753;
            }
            startRestartGroup.endDefaults();
            // Tracing runs only when ComposerKt.isTraceInProgress() is true. The matching traceEventEnd() at line 417 ends it on the
            // same condition.
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same key as startRestartGroup, so the trace event matches this restart
                // group.
                ComposerKt.traceEventStart(-560195994, i, -1, "com.example.app.podcast.ui.PodcastMiniPlayer (PodcastMiniPlayer.kt:46)");
            }
            // The caller's modifier comes first, then a fixed 64 dp height, full width and the
            // container color background. The clickable added afterwards wraps this whole chain,
            // so a tap anywhere on the bar reaches the expand action.
            androidx.compose.ui.Modifier tmpModifier = ComposeBridge.backgroundDefault(
                    ComposeBridge.fillMaxWidthDefault(ComposeBridge.height(modifier,
                            ComposeBridge.dp(64)), 0.0f, 1, null),
                    containerColor, null, 2, null);
            startRestartGroup.startReplaceGroup(2136488995);
            // 29360128 is showExpandedPlayer's group and 8388608 its changed value. The stored
            // expand action is rebuilt only when that group reads as changed or the stored value
            // equals Composer.Companion.getEmpty(). Otherwise the earlier instance keeps being reused.
            int expandChanged = (i & 29360128) == 8388608 ? 1 : 0;
            // rememberedValue() reads the slot at the current position, so it must be read inside
            // the replace group just opened and written back with updateRememberedValue before
            // endReplaceGroup.
            Object value = startRestartGroup.rememberedValue();
            if (expandChanged != 0 || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The local class captures showExpandedPlayer from the call that built it. While
                // the slot is reused, taps keep reaching that captured callback.
                final class ExpandPlayerAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        invokeTyped();
                        return Unit.INSTANCE;
                    }

                    public final void invokeTyped() {
                        // The expand callback is always given TRUE; nothing in this file passes
                        // FALSE.
                        showExpandedPlayer.invoke(Boolean.TRUE);
                    }

                    public ExpandPlayerAction() {
                        super(0);
                    }
                }
                value = new ExpandPlayerAction();
                startRestartGroup.updateRememberedValue(value);
            }
            kotlin.jvm.functions.Function0 function0Handler = (kotlin.jvm.functions.Function0) value;
            startRestartGroup.endReplaceGroup();
            androidx.compose.ui.Modifier tmpModifier2 = ComposeBridge.clickableDefault(tmpModifier, false, null, null,
                    function0Handler, 7, null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // A TopStart box places its children at the same origin. The progress column and the
            // content row therefore overlap, and the bar lies over the top edge rather than
            // pushing the row down.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int hashKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap hostCompositionLocals = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier updatedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, tmpModifier2);
            androidx.compose.ui.node.ComposeUiNode.Companion composeNodeInitializer = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = composeNodeInitializer.getConstructor();
            // invalidApplier() is reached when the applier is not an Applier, and that includes a
            // null applier, since instanceof is false for null.
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The same node sequence repeats for every nested layout below. It sets the measure
            // policy, then the composition locals, then the hash key (reapplied only when getInserting() is
            // true or the stored key differs), then the modifier. Keep that order in each copy.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            androidx.compose.runtime.Composer nodeComposer = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(nodeComposer, boxMeasurePolicy, composeNodeInitializer.getSetMeasurePolicy());
            ComposeBridge.updaterSet(nodeComposer, hostCompositionLocals, composeNodeInitializer.getSetResolvedCompositionLocals());
            Function2 resolvedFactory = composeNodeInitializer.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), hashKey)) {
                nodeComposer.updateRememberedValue(hashKey);
                nodeComposer.apply(hashKey, resolvedFactory);
            }
            ComposeBridge.updaterSet(nodeComposer, updatedModifier, composeNodeInitializer.getSetModifier());
            // The same scope object is used later to center the loader and the icon inside the
            // inner 32 dp box.
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier progressColumnModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion,
                    0.0f, 1, null);
            androidx.compose.foundation.layout.Arrangement rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Top arrangement and start alignment keep the single progress bar at the column's
            // top-left, stretched by its own full-width modifier.
            MeasurePolicy progressMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(rowArrangement.getTop(), alignment.getStart(), startRestartGroup, 0);
            int progressHashKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap progressCompositionLocals = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier progressResolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup,
                    progressColumnModifier);
            kotlin.jvm.functions.Function0 progressNodeFactory = composeNodeInitializer.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(progressNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            androidx.compose.runtime.Composer progressComposer = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(progressComposer, progressMeasurePolicy, composeNodeInitializer.getSetMeasurePolicy());
            ComposeBridge.updaterSet(progressComposer, progressCompositionLocals, composeNodeInitializer.getSetResolvedCompositionLocals());
            Function2 progressResolvedFactory = composeNodeInitializer.getSetCompositeKeyHash();
            if (progressComposer.getInserting() || !Intrinsics.areEqual(progressComposer.rememberedValue(), progressHashKey)) {
                progressComposer.updateRememberedValue(progressHashKey);
                progressComposer.apply(progressHashKey, progressResolvedFactory);
            }
            ComposeBridge.updaterSet(progressComposer, progressResolvedModifier, composeNodeInitializer.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.Color.Companion colorDefaults = Color.Companion;
            // A white fill over a white track copied with alpha 0.3, so the container color shows
            // through the unfilled part.
            long progressColor = ComposeBridge.colorWhite();
            long trackColor = NamesBridge.colorCopyDefault(ComposeBridge.colorWhite(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null);
            androidx.compose.ui.Modifier tmpModifier3 = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null);
            // barHeight also sets the dp value passed to the buffering spinner, so changing it
            // changes both.
            float barHeight = 3;
            NamesBridgeKt.linearProgressIndicatorM2(progress, ComposeBridge.height(tmpModifier3, ComposeBridge.dp(barHeight)), progressColor,
                    trackColor, 0, startRestartGroup, ((i >> 12) & 14) | 3504, 16);
            // Closes the progress column, so the row that follows is its sibling inside the root
            // box.
            startRestartGroup.endNode();
            // fillMaxSize is applied to the caller's modifier, not to Modifier.Companion, so
            // whatever the caller passed is also part of this row's chain.
            androidx.compose.ui.Modifier tmpModifier4 = ComposeBridge.fillMaxSizeDefault(modifier, 0.0f, 1, null);
            // 16 dp on three of the four sides; the fourth is left at the call's default.
            androidx.compose.ui.Modifier columnModifier = ComposeBridge.paddingDefault(tmpModifier4,
                    ComposeBridge.dp(16), ComposeBridge.dp(16), 0.0f, ComposeBridge.dp(16), 4, null);
            androidx.compose.ui.Alignment.Vertical rowVerticalAlignment = alignment.getCenterVertically();
            // Children are laid out from the start edge and centered vertically within the padded
            // row.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement.getStart(), rowVerticalAlignment, startRestartGroup, 48);
            int hashKey2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowCompositionLocals = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            kotlin.jvm.functions.Function0 rowNodeFactory = composeNodeInitializer.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            androidx.compose.runtime.Composer rowComposer = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(rowComposer, rowMeasurePolicy, composeNodeInitializer.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowComposer, rowCompositionLocals, composeNodeInitializer.getSetResolvedCompositionLocals());
            Function2 rowResolved = composeNodeInitializer.getSetCompositeKeyHash();
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), hashKey2)) {
                rowComposer.updateRememberedValue(hashKey2);
                rowComposer.apply(hashKey2, rowResolved);
            }
            ComposeBridge.updaterSet(rowComposer, rowModifier, composeNodeInitializer.getSetModifier());
            RowScopeInstance rowInstance = RowScopeInstance.INSTANCE;
            // A 32 by 32 box with a 16 dp corner radius: the radius is half the side, so the
            // shadow shape and the clip are full circles.
            androidx.compose.ui.Modifier tmpModifier5 = ComposeBridge.height(modifierCompanion, ComposeBridge.dp(32));
            androidx.compose.ui.Modifier rowModifier2 = ComposeBridge.width(tmpModifier5, ComposeBridge.dp(32));
            androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(NamesBridge.shadowDefault(rowModifier2, ComposeBridge.dp(4),
                    ComposeBridge.roundedCornerShape(ComposeBridge.dp(16)), false, 0L, 0L, 28, null), ComposeBridge.roundedCornerShape(ComposeBridge.dp(16)));
            // The background comes after the clip in the chain, so the white fill is circular as
            // well.
            androidx.compose.ui.Modifier baseModifier = ComposeBridge.backgroundDefault(clippedModifier, ComposeBridge.colorWhite(),
                    null, 2, null);
            MeasurePolicy boxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxHashKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap boxCompositionLocals = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, baseModifier);
            kotlin.jvm.functions.Function0 boxNodeFactory = composeNodeInitializer.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            androidx.compose.runtime.Composer boxComposerUpdater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(boxComposerUpdater, boxMeasurePolicy2, composeNodeInitializer.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxComposerUpdater, boxCompositionLocals, composeNodeInitializer.getSetResolvedCompositionLocals());
            Function2 boxResolvedFactory = composeNodeInitializer.getSetCompositeKeyHash();
            if (boxComposerUpdater.getInserting() || !Intrinsics.areEqual(boxComposerUpdater.rememberedValue(), boxHashKey)) {
                boxComposerUpdater.updateRememberedValue(boxHashKey);
                boxComposerUpdater.apply(boxHashKey, boxResolvedFactory);
            }
            ComposeBridge.updaterSet(boxComposerUpdater, boxModifier, composeNodeInitializer.getSetModifier());
            // Only the exact string "BUFFERING" shows the loader. Every other status, including an
            // empty one, shows the play/pause icon. Each branch uses its own key with startReplaceGroup and closes
            // with endReplaceGroup, so the groups stay paired whichever branch runs.
            if (Intrinsics.areEqual(playingStatus, "BUFFERING")) {
                startRestartGroup.startReplaceGroup(225555219);
                // 18 dp centered in the 32 dp box leaves 7 dp on each side, since (32 - 18) / 2 =
                // 7.
                androidx.compose.ui.Modifier loaderModifier = boxScope.align(ComposeBridge.width(
                        ComposeBridge.height(modifierCompanion, ComposeBridge.dp(18)), ComposeBridge.dp(18)),
                        alignment.getCenter());
                // The spinner gets no clickable, so while the status is BUFFERING the round button
                // has no play/pause click target.
                NamesBridgeKt.circularProgressIndicatorM2(loaderModifier, DesignTokenColors.accent(), ComposeBridge.dp(barHeight), 0L, 0, startRestartGroup,
                        384, 24);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(225941169);
                androidx.compose.ui.Modifier playModifier = boxScope.align(ComposeBridge.width(
                        ComposeBridge.height(modifierCompanion, ComposeBridge.dp(18)), ComposeBridge.dp(18)),
                        alignment.getCenter());
                // This replace group is nested inside the non-buffering branch. A switch to
                // BUFFERING drops it, and on return the slot reads as empty, so the lambda is
                // built again.
                startRestartGroup.startReplaceGroup(284389939);
                // 112 is the playPause group and 32 its changed value, so a new playPause instance
                // rebuilds the handler.
                int playChanged = (i & 112) == 32 ? 1 : 0;
                Object playValue = startRestartGroup.rememberedValue();
                if (playChanged != 0 || playValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Captures playPause from the call that built it. A reused instance keeps
                    // calling that callback.
                    final class PlayPauseAction extends Lambda implements kotlin.jvm.functions.Function0 {
                        @Override
                        public Object invoke() {
                            invokeTyped();
                            return Unit.INSTANCE;
                        }

                        public final void invokeTyped() {
                            playPause.invoke();
                        }

                        public PlayPauseAction() {
                            super(0);
                        }
                    }
                    playValue = new PlayPauseAction();
                    startRestartGroup.updateRememberedValue(playValue);
                }
                kotlin.jvm.functions.Function0 playHandler = (kotlin.jvm.functions.Function0) playValue;
                startRestartGroup.endReplaceGroup();
                androidx.compose.ui.Modifier playClickable = ComposeBridge.clickableDefault(playModifier, false, null, null,
                        playHandler, 7, null);
                // playResourceProvider runs during composition each time this branch is composed,
                // not on click. Its result is cast to Number, so a non-numeric return throws
                // ClassCastException.
                ComposeBridgeKt.iconM2(androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, ((Number) playResourceProvider.invoke()).intValue(), startRestartGroup, 8),
                        "pause podcast", playClickable, 0L, startRestartGroup, 48, 8);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
            // spaceBetween pushes the info column and the close image to opposite ends of the
            // action row.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = rowArrangement.getSpaceBetween();
            androidx.compose.ui.Modifier actionRowModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f,
                    1, null);
            MeasurePolicy actionRowMeasurePolicy = RowKt.rowMeasurePolicy(rowSpacing, alignment.getCenterVertically(), startRestartGroup, 54);
            int actionRowHashKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap actionRowCompositionLocals = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier actionRowResolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup,
                    actionRowModifier);
            kotlin.jvm.functions.Function0 actionRowNodeFactory = composeNodeInitializer.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(actionRowNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            androidx.compose.runtime.Composer actionRowComposerUpdater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(actionRowComposerUpdater, actionRowMeasurePolicy, composeNodeInitializer.getSetMeasurePolicy());
            ComposeBridge.updaterSet(actionRowComposerUpdater, actionRowCompositionLocals, composeNodeInitializer.getSetResolvedCompositionLocals());
            Function2 actionRowResolvedFactory = composeNodeInitializer.getSetCompositeKeyHash();
            if (actionRowComposerUpdater.getInserting() || !Intrinsics.areEqual(actionRowComposerUpdater.rememberedValue(), actionRowHashKey)) {
                actionRowComposerUpdater.updateRememberedValue(actionRowHashKey);
                actionRowComposerUpdater.apply(actionRowHashKey, actionRowResolvedFactory);
            }
            ComposeBridge.updaterSet(actionRowComposerUpdater, actionRowResolvedModifier, composeNodeInitializer.getSetModifier());
            // The info column weighs 3 against the close image's 0.5. Of 280 dp left for the two,
            // the column gets 280 × 3 / 3.5 = 240 dp and the image 40 dp, each including its 16 dp
            // padding.
            androidx.compose.ui.Modifier infoModifier = ComposeBridge.rowWeightDefault(rowInstance,
                    ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(16), 0.0f, 0.0f, 0.0f, 14, null),
                    3.0f, false, 2, null);
            MeasurePolicy infoMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(rowArrangement.getTop(), alignment.getStart(), startRestartGroup, 0);
            int infoHashKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap infoCompositionLocals = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier infoComposerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, infoModifier);
            kotlin.jvm.functions.Function0 infoNodeFactory = composeNodeInitializer.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(infoNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            androidx.compose.runtime.Composer infoComposerUpdater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(infoComposerUpdater, infoMeasurePolicy, composeNodeInitializer.getSetMeasurePolicy());
            ComposeBridge.updaterSet(infoComposerUpdater, infoCompositionLocals, composeNodeInitializer.getSetResolvedCompositionLocals());
            Function2 infoResolvedFactory = composeNodeInitializer.getSetCompositeKeyHash();
            if (infoComposerUpdater.getInserting() || !Intrinsics.areEqual(infoComposerUpdater.rememberedValue(), infoHashKey)) {
                infoComposerUpdater.updateRememberedValue(infoHashKey);
                infoComposerUpdater.apply(infoHashKey, infoResolvedFactory);
            }
            ComposeBridge.updaterSet(infoComposerUpdater, infoComposerModifier, composeNodeInitializer.getSetModifier());
            // The show title comes first at 12 sp normal weight, and the episode title below it at
            // 14 sp bold. Both use textPrimary.
            String labelText = playContent.getShowTitle();
            androidx.compose.ui.text.font.FontFamily labelFont = Typography.getTitleFontFamily();
            long primaryTextColor = DesignTokenColors.textPrimary();
            long sp2 = TextUnitKt.getSp(12);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = FontWeight.Companion;
            ComposeBridgeKt.textM2(labelText, null, primaryTextColor, sp2, null, fontWeights.getNormal(), labelFont, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, startRestartGroup, 199680, 3072, 122770);
            String titleText = playContent.getEpisodeTitle();
            androidx.compose.ui.text.font.FontFamily titleFont = Typography.subtitleFontFamily();
            FontWeight titleWeight = fontWeights.getBold();
            long titleColor = DesignTokenColors.textPrimary();
            long sp3 = TextUnitKt.getSp(14);
            // The small padding with 2 dp separates the episode title from the show title above
            // it.
            ComposeBridgeKt.textM2(titleText, ComposeBridge.paddingDefault(modifierCompanion, 0.0f, ComposeBridge.dp(2), 0.0f, 0.0f,
                    13, null), titleColor, sp3, null, titleWeight, titleFont, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, startRestartGroup, 199728, 3072, 122768);
            // Closes the info column, so the close image becomes the next child of the action row.
            startRestartGroup.endNode();
            // Weight 0.5 with 16 dp padding gives the close image its share of the action row.
            androidx.compose.ui.Modifier closeModifier = ComposeBridge.rowWeightDefault(rowInstance,
                    ComposeBridge.paddingDefault(modifierCompanion, 0.0f, 0.0f, ComposeBridge.dp(16), 0.0f, 11, null),
                    0.5f, false, 2, null);
            startRestartGroup.startReplaceGroup(284440810);
            // 896 is the hideView group and 256 its changed value; the remembered close handler is
            // rebuilt only in that case or when the slot is empty.
            int closeChanged = (i & 896) == 256 ? 1 : 0;
            Object closeClick = startRestartGroup.rememberedValue();
            if (closeChanged != 0 || closeClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Captures hideView from the call that built it; the reused instance keeps calling
                // that callback.
                final class HideViewAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        invokeTyped();
                        return Unit.INSTANCE;
                    }

                    public final void invokeTyped() {
                        hideView.invoke();
                    }

                    public HideViewAction() {
                        super(0);
                    }
                }
                closeClick = new HideViewAction();
                startRestartGroup.updateRememberedValue(closeClick);
            }
            kotlin.jvm.functions.Function0 closeHandler = (kotlin.jvm.functions.Function0) closeClick;
            startRestartGroup.endReplaceGroup();
            androidx.compose.ui.Modifier closeableModifier = ComposeBridge.clickableDefault(closeModifier, false, null, null,
                    closeHandler, 7, null);
            // The close drawable is loaded as a painter with a fixed content description, and
            // tapping it runs the remembered hideView handler.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_close, startRestartGroup, 0), "close podcast player", closeableModifier,
                    null, null, 0.0f, null, startRestartGroup, 56, 120);
            // These three calls close, in order, the action row (325), the outer row (224) and the
            // root box (159). Every startReusableNode() above needs exactly one endNode() in reverse order of opening.
            // Moving or dropping one unbalances the structure.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // Runs only on the full path; the skip path never started a trace, so nothing is left
            // to end there.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup() may return null. In that case no restart action is registered.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds containerColor after default resolution, so a replay passes the resolved color
            // and the defaults block does not need to recompute it.
            long backupVariable = containerColor;
            final class RestartAction extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerContext, Object flag) {
                    invoke((androidx.compose.runtime.Composer) composerContext, ((Number) flag).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nestedComposer, int modifiedIndex) {
                    // Replays the call with the arguments captured from this one and the same
                    // mValue. lValue | 1 sets bit 0. The skip mask keeps that bit, so the masked
                    // value cannot equal 38347922 and the body runs again. The same bit makes the
                    // defaults block keep the captured color.
                    PodcastMiniPlayerKt.PodcastMiniPlayer(modifier, playPause, hideView, playResourceProvider,
                            progress, backupVariable, playContent, showExpandedPlayer, playingStatus,
                            nestedComposer, RecomposeScopeImplKt.updateChangedFlags(lValue | 1), mValue);
                }

                public RestartAction() {
                    super(2);
                }
            }
            // The composer keeps this lambda and calls it with a composer when this scope needs to
            // recompose.
            endRestartGroup.updateScope(new RestartAction());
        }
    }
}
