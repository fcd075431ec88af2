/*
 * Draws one vertical-video carousel card by emitting Compose UI nodes straight through the
 * Composer: an outer column holds a box clipped to rounded corners, which stacks a cropped
 * thumbnail, a dark vertical gradient and a bottom-left text column with the title and an optional
 * duration pill. Each composable first folds its changed and defaults bits into one flag word and
 * skips its group when every parameter compares unchanged. Otherwise it applies defaults, opens
 * nodes and closes them in reverse order, then registers a restart lambda that captures its
 * arguments. VideoDurationRow draws the pill, and ShowVideoDurationRow only forwards to it, which
 * the pill's restart lambda relies on.
 */
package app.verticalvideo;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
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


import kotlin.collections.CollectionsKt;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;

import design.token.Drawables;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import app.compose.bridge.ComposeBridgeKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

/**
 * Keeps no fields; all per-instance state lives in the Composer slots these static composables
 * read and write.
 */
public final class VerticalVideoCarouselItemKt {
    /**
     * Resolved defaults are modifier Modifier.Companion, a 16 sp titleTextStyle, null
     * thumbnailUrl, null duration and an 8 dp cornerRadius; title has no default and a null title
     * fails the check at the top. The composer, changed and defaults parameters carry the Compose
     * call state and must be the ones the caller received.
     */
    public static final void VerticalVideoCarouselItem(Modifier modifier, final String title, TextStyle titleTextStyle, String thumbnailUrl, String duration, float cornerRadius, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        // This restart group is closed by endRestartGroup after both the skip and the compose
        // branch, so every path in between must leave the group balanced.
        Composer restartComposer = composer.startRestartGroup(759306437);
        int modifierDefault = defaults & 1;
        int flags = changed;
        // Bit k of defaults stands for parameter k: 1 is modifier, 2 title, 4 titleTextStyle, 8
        // thumbnailUrl, 16 duration and 32 cornerRadius. A defaulted parameter gets the all-set
        // field value without changed being called. A field that is already nonzero in changed is kept
        // as passed.
        if (modifierDefault != 0) {
            flags |= 6;
        } else if ((changed & 14) == 0) {
            // 4 marks the modifier as different from the last composition and 2 as the same; with
            // changed 0 and an equal modifier, flags becomes 2.
            flags |= restartComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= restartComposer.changed(titleTextStyle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= restartComposer.changed(thumbnailUrl) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((57344 & changed) == 0) {
            flags |= restartComposer.changed(duration) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            // 196608 is 6 << 15, the same all-set value that modifier gets as 6, moved into
            // cornerRadius's field; 24576 is 6 << 12 for duration.
            flags |= 196608;
        } else if ((458752 & changed) == 0) {
            flags |= restartComposer.changed(cornerRadius) ? 131072 : 65536;
        }
        // Nothing changed: skip the whole group.
        if ((374491 & flags) == 74898 && restartComposer.getSkipping()) {
            // 74898 is 2+16+128+1024+8192+65536, the unchanged value in each of the six fields,
            // and the mask 374491 also covers bit 0. If only title changed, its field holds 32,
            // the masked word becomes 74882 and composition runs.
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the compose branch; the skip branch leaves the
            // parameters as passed, and those are what the restart lambda captures.
            modifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            int columnFlags = (flags & 14) >> 3;
            if ((defaults & 4) != 0) {
                // The style is rebuilt on every non-skipped pass when defaulted, with only its
                // font size set to 16 sp.
                titleTextStyle = NamesBridge.textStyleDefault(0L, TextUnitKt.getSp(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            }
            if ((defaults & 8) != 0) {
                thumbnailUrl = null;
            }
            if ((defaults & 16) != 0) {
                duration = null;
            }
            // durationText is duration after its default is applied. The if below tests durationText, so a null
            // duration adds no row and no node.
            String durationText = duration;
            if ((defaults & 32) != 0) {
                cornerRadius = ComposeBridge.dp(8);
            }
            // Tracing is opened only while a trace is running and closed by the matching
            // traceEventEnd at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(759306437, flags, -1, "com.example.designsystem.core.components.verticalvideo.VerticalVideoCarouselItem (VerticalVideoCarouselItem.kt:44)");
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, (columnFlags & 112) | (columnFlags & 14));
            // Key hash, composition locals and the materialized modifier are read before
            // startReusableNode, so they belong to the surrounding group rather than to the new
            // node.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            // Nodes can only be emitted through an Applier; otherwise invalidApplier is called
            // before anything is created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a node is built from the ComposeUiNode constructor; on later
            // passes the existing node at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // The updater writes measure policy, locals, key hash and modifier onto the current
            // node; Updater skips a write when the stored value is unchanged.
            Composer updater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(updater, columnPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only when getInserting() is true or rememberedValue() differs from it, so an
            // unchanged hash is not reapplied.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Width and height are filled before clip, so the clip covers the whole box and cuts
            // the thumbnail and gradient drawn inside it at cornerRadius.
            Modifier boxModifier = ClipKt.clip(ComposeBridge.fillMaxHeightDefault(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), 0.0f, 1, null), RoundedCornerShapeKt.RoundedCornerShape(cornerRadius));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The box reads its own key hash and locals, since it is a separate node nested inside
            // the outer column.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterializedModifier = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            Function0 boxFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            ComposeBridge.updaterSet(boxUpdater, boxMaterializedModifier, uiNode.getSetModifier());
            // The box scope supplies align for the text column below.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            ContentScale thumbnailScale = ContentScale.Companion.getCrop();
            // The thumbnail fills the box and is cropped; both painter arguments load the same
            // local drawable. (flags >> 9) & 14 moves thumbnailUrl's field, mask 7168, into the
            // callee's first field, since 7168 >> 9 is 14.
            ComposeBridgeKt.asyncImage(thumbnailUrl, "Video Thumbnail", ComposeBridge.fillMaxHeightDefault(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), 0.0f, 1, null), PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, restartComposer, 0), PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, restartComposer, 0), null, null, null, null, null, thumbnailScale, 0.0f, null, 0, restartComposer, ((flags >> 9) & 14) | 37296, 6, 15328);
            Modifier scrimModifier = ComposeBridge.fillMaxSizeDefault(Modifier.Companion, 0.0f, 1, null);
            // Three stops from transparent through black at 0.3 alpha to black at 0.9 alpha,
            // spread top to bottom by the vertical gradient below.
            Color[] scrimColors = new Color[3];
            scrimColors[0] = ComposeBridge.colorBox(ComposeBridge.colorTransparent());
            Color.Companion colors = Color.Companion;
            scrimColors[1] = ComposeBridge.colorBox(NamesBridge.colorCopyDefault(ComposeBridge.colorBlack(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null));
            scrimColors[2] = ComposeBridge.colorBox(NamesBridge.colorCopyDefault(ComposeBridge.colorBlack(), 0.9f, 0.0f, 0.0f, 0.0f, 14, null));
            // Dark gradient overlay over the thumbnail.
            BoxKt.Box(ComposeBridge.backgroundDefault(scrimModifier, ComposeBridge.verticalGradientDefault(Brush.Companion, CollectionsKt.listOf(scrimColors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), restartComposer, 6);
            // Because the scrim is emitted after the image, it is drawn on top of it; the text
            // column, emitted last, is drawn above both.
            Modifier alignedModifier = boxScope.align(Modifier.Companion, Alignment.Companion.getBottomStart());
            float spacing = 16;
            // The padding uses 16 dp for three of its four sides and leaves the top argument at 0,
            // so the text sits 16 dp in from the left, right and bottom edges.
            Modifier paddedModifier = ComposeBridge.paddingDefault(alignedModifier, ComposeBridge.dp(spacing), 0.0f, ComposeBridge.dp(spacing), ComposeBridge.dp(spacing), 2, null);
            // The text column gets its own measure policy with changed flags 0, independent of the
            // outer column's.
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap textColumnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier textColumnMaterializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            Function0 textColumnFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(textColumnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer textColumnUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(textColumnUpdater, textColumnPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(textColumnUpdater, textColumnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 textColumnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnKeyHash));
                textColumnUpdater.apply(Integer.valueOf(textColumnKeyHash), textColumnSetKeyHash);
            }
            ComposeBridge.updaterSet(textColumnUpdater, textColumnMaterializedModifier, uiNode.getSetModifier());
            // (flags >> 3) & 14 moves title's field (112 >> 3 is 14) and (flags << 12) & 3670016
            // moves titleTextStyle's field (896 << 12 is 3670016), so the text call can skip when
            // both are unchanged.
            app.compose.bridge.ComposeBridgeKt.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, titleTextStyle, restartComposer, (flags >> 3) & 14, ((flags << 12) & 3670016) | 3072, 57342);
            // The spacer is 16 dp tall and is emitted even when no duration row follows, so the
            // gap below the title stays the same either way.
            SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(spacing)), restartComposer, 6);
            // startReplaceGroup(1643700497) and endReplaceGroup() bracket only the optional duration row. Keep them paired
            // around the if, including when durationText is null.
            restartComposer.startReplaceGroup(1643700497);
            if (durationText != null) {
                // Passing 0 as changed makes VideoDurationRow compare duration against its own
                // last value.
                VideoDurationRow(durationText, restartComposer, 0);
            }
            restartComposer.endReplaceGroup();
            // There is one endNode() per startReusableNode() opened above, closed innermost first: the text column, then
            // the clipped box, then the outer column. Dropping or reordering one misnests every
            // later node.
            restartComposer.endNode();
            restartComposer.endNode();
            restartComposer.endNode();
            // Tracing ends only after all three nodes are closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed by itself; the lambda registered on
        // it is what reruns it.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The final copies hold the values as resolved in this call, since the local class
            // below can only capture effectively final variables.
            final Modifier capturedModifier = modifier;
            final TextStyle capturedTitleStyle = titleTextStyle;
            final String capturedThumbnailUrl = thumbnailUrl;
            final String capturedDuration = duration;
            final float capturedCornerRadius = cornerRadius;
            // Restarts this composable with the same arguments on recomposition.
            final class VerticalVideoCarouselItemContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Bit 0 is set on changed before updateChangedFlags; bit 0 is inside the
                    // 374491 mask but clear in 74898, so a flag word that keeps it never takes the
                    // skip branch. Passing defaults again means defaulted parameters are resolved
                    // the same way on the rerun.
                    VerticalVideoCarouselItemKt.VerticalVideoCarouselItem(capturedModifier, title, capturedTitleStyle, capturedThumbnailUrl, capturedDuration, capturedCornerRadius, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                VerticalVideoCarouselItemContent() {
                    super(2);
                }
            }
            scope.updateScope(new VerticalVideoCarouselItemContent());
        }
    }

    /**
     * Draws the duration pill: a play icon, a 6 dp gap and the duration text on a rounded, dark
     * background. Unlike the card it has no defaults and only one parameter field, mask 14.
     */
    public static final void VideoDurationRow(final String duration, Composer composer, final int changed) {
        int flags = changed;
        Composer restartComposer = composer.startRestartGroup(206678749);
        // A field already set by the caller is kept; otherwise it becomes 4 when duration differs
        // from the stored value and 2 when it does not.
        if ((changed & 14) == 0) {
            flags = (restartComposer.changed(duration) ? 4 : 2) | changed;
        }
        // Mask 11 covers bit 0 and the field's bits 1 and 3; with changed 0 and the same duration,
        // flags is 2, 2 & 11 is 2 and the group is skipped. A differing duration gives 4, and 4 &
        // 11 is 0, so it recomposes.
        if ((flags & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(206678749, flags, -1, "com.example.designsystem.core.components.verticalvideo.VideoDurationRow (VerticalVideoCarouselItem.kt:95)");
            }
            // The pill is as wide as its content and at least 22 dp tall; only the minimum height
            // is passed.
            Modifier sizedModifier = ComposeBridge.heightInDefault(ComposeBridge.wrapContentWidthDefault(Modifier.Companion, null, false, 3, null), ComposeBridge.dp(22), 0.0f, 2, null);
            Color.Companion colors = Color.Companion;
            // The background is applied before padding, so the 80% black, 4 dp rounded pill also
            // covers the padded area.
            Modifier backgroundModifier = ComposeBridge.background(sizedModifier, NamesBridge.colorCopyDefault(ComposeBridge.colorBlack(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), RoundedCornerShapeKt.RoundedCornerShape(ComposeBridge.dp(4)));
            float spacing = 6;
            Modifier rowModifier = ComposeBridge.paddingDefault(backgroundModifier, ComposeBridge.dp(spacing), 0.0f, 2, null);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are packed from the start and centered vertically, so the 16 dp icon and
            // the text line up whatever the row's final height.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(updater, rowPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon is fixed at 16 dp with a content description for accessibility.
            ImageKt.Image(PainterResources_androidKt.painterResource(Drawables.play_sharp_filled, restartComposer, 0), "Play icon", ComposeBridge.size(Modifier.Companion, ComposeBridge.dp(16)), null, null, 0.0f, null, restartComposer, 440, 120);
            // The gap reuses the 6 dp value already used for the pill's padding.
            SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, ComposeBridge.dp(spacing)), restartComposer, 6);
            // The duration is drawn white at 14 sp and centered; flags & 14 passes duration's
            // field through, so the text can skip when duration is unchanged.
            app.compose.bridge.ComposeBridgeKt.text(duration, null, ComposeBridge.colorWhite(), TextUnitKt.getSp(14), null, null, null, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restartComposer, (flags & 14) | 3456, 0, 130546);
            // The row opened one node, so it closes exactly one.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition.
            final class VideoDurationRowContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The restart goes through ShowVideoDurationRow, which forwards its arguments
                    // unchanged, so a rerun behaves like a direct call with bit 0 set.
                    VerticalVideoCarouselItemKt.ShowVideoDurationRow(duration, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                VideoDurationRowContent() {
                    super(2);
                }
            }
            scope.updateScope(new VideoDurationRowContent());
        }
    }

    /**
     * Forwards all three arguments to VideoDurationRow without opening a group of its own.
     */
    public static final void ShowVideoDurationRow(String duration, Composer composer, int changed) {
        VideoDurationRow(duration, composer, changed);
    }
}
