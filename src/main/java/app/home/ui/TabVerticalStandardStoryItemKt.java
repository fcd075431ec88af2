/*
 * Draws one story list entry as a Compose row: a text column (optional leading content, title,
 * description, an author and duration line) beside a media box that holds a video player, a loaded
 * image or a placeholder, plus an optional duration badge. The single composable first folds each
 * argument's change state into the dirty and dirty1 bit words. It then either skips, when nothing
 * tracked changed, or fills in defaulted arguments and emits its layout nodes in strictly nested
 * start and end order. Flag words cut from dirty and dirty1 are forwarded to child composables so
 * they can skip as well. A restart lambda registered at the end replays the call with the resolved
 * arguments whenever this scope recomposes.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.home.BodyPlayerEvent;

import app.theme.ColorsKt;

import app.typography2.Typography;

import designtoken.color.DesignTokenColors;

import app.ui2.DrawableResources;
import app.ui2.StringResources;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import home.ui.AsyncImageLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scorecard.ScorecardText;

import java.util.Locale;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class TabVerticalStandardStoryItemKt {
    /**
     * title, description, authorName, duration and imageUrl must be non-null. changed and changed1
     * carry the caller's per-argument change bits. defaults has one bit per optional argument, set
     * when the caller left that argument out.
     */
    public static final void TabVerticalStandardStoryItem(Modifier modifier, String title, String description,
            String authorName, String duration, String imageUrl, Function2 rightContent, boolean showImage,
            boolean showDuration, String videoDuration, boolean isVideo, String videoId, Integer thumbnailFallback,
            androidx.media3.exoplayer.ExoPlayer videoPlayer, Function1 onPlayerEvent, String videoDataId, Composer composer, int changed,
            int changed1, int defaults) {
        // dirty covers the first ten arguments and dirty1 the last six, with three bits per
        // argument. Each slot starts from the caller's bits and is filled in below only where the
        // caller left it as zero.
        int dirty = changed;
        int dirty1 = changed1;
        // Passing null for any of these five strings throws here, before anything is composed.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // Opens the restart group that endRestartGroup closes at the end on both the skip path and
        // the compose path; the key ties this call's slot-table state to this function.
        Composer composer2 = composer.startRestartGroup(-1113010596);
        // Compose change flags: which arguments differ from the previous composition
        int defaultModifier = defaults & 1;
        // A defaulted argument gets 6 in its slot and is never compared. Otherwise the composer
        // compares against its stored value only when the caller's bits are zero, writing 4 when
        // the value differs and 2 when it matches.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Example: a new title makes changed() true, so 32 lands in bits 4-6; an unchanged
            // title gives 16. Each later slot sits three bits higher, so the constants grow
            // eightfold: 256/128 for description, 2048/1024 for authorName.
            dirty |= composer2.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(description) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer2.changed(authorName) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer2.changed(duration) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer2.changed(imageUrl) ? 131072 : 65536;
        }
        int defaultRightContent = defaults & 0x40;
        if (defaultRightContent != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            // Lambdas are compared by instance identity through changedInstance rather than by
            // equals, so a freshly created lambda counts as changed.
            dirty |= composer2.changedInstance(rightContent) ? 1048576 : 524288;
        }
        int defaultShowImage = defaults & 0x80;
        if (defaultShowImage != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer2.changed(showImage) ? 8388608 : 4194304;
        }
        int defaultShowDuration = defaults & 0x100;
        if (defaultShowDuration != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer2.changed(showDuration) ? 67108864 : 33554432;
        }
        int defaultVideoDuration = defaults & 0x200;
        if (defaultVideoDuration != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer2.changed(videoDuration) ? 536870912 : 268435456;
        }
        int defaultIsVideo = defaults & 0x400;
        if (defaultIsVideo != 0) {
            // dirty1 starts its slot numbering again from the low bits, so isVideo uses the same
            // 4/2/6 constants as modifier.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer2.changed(isVideo) ? 4 : 2);
        }
        int defaultVideoId = defaults & 0x800;
        if (defaultVideoId != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer2.changed(videoId) ? 32 : 16;
        }
        int defaultThumbnailFallback = defaults & 0x1000;
        if (defaultThumbnailFallback != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer2.changed(thumbnailFallback) ? 256 : 128;
        }
        int defaultVideoPlayer = defaults & 0x2000;
        // videoPlayer gets no comparison at all: only its default case sets a bit. The skip test
        // below requires this argument to be defaulted, so passing a player always recomposes this
        // item.
        if (defaultVideoPlayer != 0) {
            dirty1 |= 0x400;
        }
        int defaultOnPlayerEvent = defaults & 0x4000;
        Function1 onPlayerEvent2;
        if (defaultOnPlayerEvent != 0) {
            dirty1 |= 0x6000;
            // Holds the caller's handler for now; the default NoOpHandler is substituted only on
            // the compose path.
            onPlayerEvent2 = onPlayerEvent;
        } else {
            onPlayerEvent2 = onPlayerEvent;
            if ((changed1 & 0xe000) == 0) {
                // The condition is negated, but the encoding matches the other slots: unchanged
                // gives 8192 and changed gives 16384.
                dirty1 |= !composer2.changedInstance(onPlayerEvent) ? 8192 : 16384;
            }
        }
        int defaultVideoDataId = defaults & 0x8000;
        if (defaultVideoDataId != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composer2.changed(videoDataId) ? 131072 : 65536;
        }
        Modifier modifier2;
        Function2 rightContent2;
        String videoDuration2;
        String videoId2;
        Integer thumbnailFallback2;
        androidx.media3.exoplayer.ExoPlayer videoPlayer2;
        String videoDataId2;
        // Skips only if videoPlayer was defaulted, the masked dirty and dirty1 words match the
        // pattern they take when no tracked argument changed, and the composer allows skipping.
        // Any changed argument yields a 4 in its slot and breaks the match.
        if (defaultVideoPlayer == 8192 && (0x5b6db6db & dirty) == 306783378 && (0x5b6db & dirty1) == 74898
                && composer2.getSkipping()) {
            // Skipping reuses the UI this group emitted last time. The locals keep the incoming
            // values so the restart lambda replays exactly what was passed.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
            rightContent2 = rightContent;
            videoDuration2 = videoDuration;
            videoId2 = videoId;
            thumbnailFallback2 = thumbnailFallback;
            videoPlayer2 = videoPlayer;
            videoDataId2 = videoDataId;
        } else {
            // Defaults are resolved only here, after the skip test, so a skipped call never
            // substitutes them.
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (defaultRightContent != 0) {
                rightContent2 = null;
            } else {
                rightContent2 = rightContent;
            }
            if (defaultShowImage != 0) {
                showImage = true;
            }
            if (defaultShowDuration != 0) {
                showDuration = false;
            }
            if (defaultVideoDuration != 0) {
                // "00:00" is the badge text when the caller omits videoDuration.
                videoDuration2 = "00:00";
            } else {
                videoDuration2 = videoDuration;
            }
            if (defaultIsVideo != 0) {
                isVideo = false;
            }
            if (defaultVideoId != 0) {
                videoId2 = null;
            } else {
                videoId2 = videoId;
            }
            if (defaultThumbnailFallback != 0) {
                thumbnailFallback2 = null;
            } else {
                thumbnailFallback2 = thumbnailFallback;
            }
            if (defaultVideoPlayer != 0) {
                videoPlayer2 = null;
            } else {
                videoPlayer2 = videoPlayer;
            }
            if (defaultOnPlayerEvent != 0) {
                // Replaces an omitted handler with the shared do-nothing callback, so
                // StoryVideoPlayer always gets a non-null handler.
                onPlayerEvent2 = NoOpHandler.INSTANCE;
            }
            if (defaultVideoDataId != 0) {
                videoDataId2 = null;
            } else {
                videoDataId2 = videoDataId;
            }
            // The trace event started here is ended just before this branch closes. Both calls run
            // only while tracing is active.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1113010596, dirty, dirty1,
                        "com.example.reader.home.ui.TabVerticalStandardStoryItem (TabVerticalStandardStoryItem.kt:57)");
            }
            // Outer row: text column on the left, image or video on the right
            int modifierFlags = dirty & 0xe;
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getTop();
            // For every possible modifierFlags value (0 to 14) the row policy receives 0: for
            // example 14 >> 3 = 1, and 1 & 0x70 | 1 & 0xe = 0.
            int rowFlags = modifierFlags >> 3;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2,
                    rowFlags & 0x70 | rowFlags & 0xe);
            // Each layout node below follows the same sequence: read the composite key hash and
            // current locals, materialize the modifier, start a reusable node, then write
            // properties through an updater. Each node stays open until its matching endNode.
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier2);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 rowFactory = uiNode.getConstructor();
            // invalidApplier throws, so composition stops here if the composer's applier is not an
            // Applier.
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // On first insertion a new layout node is built from the factory; on recomposition the
            // node already at this position is reused.
            if (composer2.getInserting()) {
                composer2.createNode(rowFactory);
            } else {
                composer2.useNode();
            }
            // Properties are written in a fixed order: measure policy, resolved locals, key hash,
            // then modifier.
            Composer rowUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, so an unchanged node is not touched on every recomposition.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetHash);
            }
            ComposeBridge.updaterSet(rowUpdater, rowModifier, uiNode.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The text column takes weight 0.6 and the media box takes 0.4, a 3:2 split of the
            // row's width; for example, 300 px of row space gives 180 and 120.
            Modifier textColumnModifier = ComposeBridge.rowWeightDefault(rowScope, companion, 0.6F, false, 2, null);
            // The text column stacks its children from the top, aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, textColumnModifier);
            Function0 columnFactory = uiNode.getConstructor();
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetHash);
            }
            ComposeBridge.updaterSet(columnUpdater, columnModifier, uiNode.getSetModifier());
            // This inner row holds only the optional leading content passed as rightContent,
            // placed above the title.
            androidx.compose.ui.layout.MeasurePolicy leadingRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
            int leadingRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            androidx.compose.runtime.CompositionLocalMap leadingRowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier leadingRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, companion);
            Function0 leadingRowFactory = uiNode.getConstructor();
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(leadingRowFactory);
            } else {
                composer2.useNode();
            }
            Composer leadingRowUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(leadingRowUpdater, leadingRowPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(leadingRowUpdater, leadingRowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 leadingRowSetHash = uiNode.getSetCompositeKeyHash();
            if (leadingRowUpdater.getInserting() || !Intrinsics.areEqual(leadingRowUpdater.rememberedValue(), leadingRowKeyHash)) {
                leadingRowUpdater.updateRememberedValue(leadingRowKeyHash);
                leadingRowUpdater.apply(leadingRowKeyHash, leadingRowSetHash);
            }
            ComposeBridge.updaterSet(leadingRowUpdater, leadingRowModifier, uiNode.getSetModifier());
            // The replace group keeps the slot table's positions stable whether or not
            // rightContent is present. It must be closed before the row's endNode.
            composer2.startReplaceGroup(284047343);
            if (rightContent2 != null) {
                // dirty >> 18 & 0xe moves rightContent's slot to the first slot of the lambda's
                // flags; a changed lambda's 1048576 becomes 4.
                rightContent2.invoke(composer2, dirty >> 18 & 0xe);
            }
            composer2.endReplaceGroup();
            // Closes the leading row; the title, description and author row that follow are
            // children of the text column.
            composer2.endNode();
            long titleColor = ColorsKt.getPrimaryTextColor(composer2, 0);
            long titleSize = TextUnitKt.getSp(24);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.getBold();
            int titleStyle = ComposeBridge.fontStyleNormal();
            FontFamily titleFamily = Typography.getHeadlineFamily();
            // The title is 24 sp, bold, in the headline family. dirty >> 3 & 0xe forwards the
            // title's change bits, so a changed title's 32 becomes 4 in text's first slot.
            app.compose.bridge.ComposeBridgeKt.text(title, ComposeBridge.paddingDefault(companion, 0.0F, 0.0F, ComposeBridge.dp(16),
                    0.0F, 11, null), titleColor, titleSize, ComposeBridge.fontStyleBox(titleStyle), titleWeight, titleFamily, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer2, dirty >> 3 & 0xe | 0x30c30, 0, 130944);
            long descriptionColor = ColorsKt.getQuickSliverWhenDarkElseGraniteGray(composer2, 0);
            long descriptionSize = TextUnitKt.getSp(16);
            FontFamily descriptionFamily = Typography.getTimesRegularFamily();
            FontWeight descriptionWeight = fontWeights.getNormal();
            float topSpacing = 12;
            Modifier descriptionModifier = ComposeBridge.paddingDefault(companion, 0.0F,
                    ComposeBridge.dp(topSpacing), 0.0F, 0.0F, 13, null);
            // The description is 16 sp and normal weight, with 12 dp of top spacing. A changed
            // description's 256 becomes 4 through dirty >> 6 & 0xe.
            app.compose.bridge.ComposeBridgeKt.text(description, descriptionModifier, descriptionColor, descriptionSize, null,
                    descriptionWeight, descriptionFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                    dirty >> 6 & 0xe | 0x30c30, 0, 130960);
            // Author and duration line
            Modifier authorRowPadding = ComposeBridge.paddingDefault(companion, 0.0F,
                    ComposeBridge.dp(topSpacing), 0.0F, 0.0F, 13, null);
            // Row for the author label and duration, placed 12 dp below the description.
            androidx.compose.ui.layout.MeasurePolicy authorRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
            int authorRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            androidx.compose.runtime.CompositionLocalMap authorRowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier authorRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, authorRowPadding);
            Function0 authorRowFactory = uiNode.getConstructor();
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(authorRowFactory);
            } else {
                composer2.useNode();
            }
            Composer authorRowUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(authorRowUpdater, authorRowPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(authorRowUpdater, authorRowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 authorRowSetHash = uiNode.getSetCompositeKeyHash();
            if (authorRowUpdater.getInserting() || !Intrinsics.areEqual(authorRowUpdater.rememberedValue(), authorRowKeyHash)) {
                authorRowUpdater.updateRememberedValue(authorRowKeyHash);
                authorRowUpdater.apply(authorRowKeyHash, authorRowSetHash);
            }
            ComposeBridge.updaterSet(authorRowUpdater, authorRowModifier, uiNode.getSetModifier());
            // The replace group keeps positions stable whether or not the author text is emitted.
            composer2.startReplaceGroup(284073826);
            // With an empty authorName no author text is emitted, and the row holds only the
            // duration.
            if (authorName.length() > 0) {
                Modifier authorModifier = ComposeBridge.paddingDefault(companion, 0.0F, 0.0F,
                        ComposeBridge.dp(8), 0.0F, 11, null);
                String byLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.by, composer2, 0);
                // Locale.ROOT keeps the upper-casing independent of the device locale; "abc"
                // becomes "ABC". The label is joined to the name with no separator added here.
                String upperAuthorName = authorName.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperAuthorName, "toUpperCase(...)");
                String authorLine = byLabel + upperAuthorName;
                long authorColor = ColorsKt.getPrimaryTextColor(composer2, 0);
                long authorSize = TextUnitKt.getSp(12);
                FontFamily authorFamily = Typography.getTimesRegularFamily();
                app.compose.bridge.ComposeBridgeKt.text(authorLine, authorModifier, authorColor, authorSize, null, fontWeights.getNormal(),
                        authorFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 130960);
            }
            composer2.endReplaceGroup();
            long durationColor = ColorsKt.getFireOpalWhenDarkElseSalmon(composer2, 0);
            long durationSize = TextUnitKt.getSp(12);
            FontFamily durationFamily = Typography.getTimesRegularFamily();
            // The duration text uses a theme accent color and no modifier. A changed duration's
            // 16384 becomes 4 through dirty >> 12 & 0xe.
            app.compose.bridge.ComposeBridgeKt.text(duration, null, durationColor, durationSize, null, fontWeights.getNormal(), durationFamily, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer2, dirty >> 12 & 0xe | 0x30c00, 0, 130962);
            // The first endNode closes the author row and the second closes the text column,
            // returning to the outer row.
            composer2.endNode();
            composer2.endNode();
            // Media box: video player, thumbnail or placeholder
            Modifier mediaWeight = ComposeBridge.rowWeightDefault(rowScope, companion, 0.4F, false, 2, null);
            // The box aligns its children to the top start and does not pass its minimum
            // constraints down to them. Its children stack in emission order, so the badge draws
            // over the image.
            androidx.compose.ui.layout.MeasurePolicy mediaPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int mediaKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            androidx.compose.runtime.CompositionLocalMap mediaLocals = composer2.getCurrentCompositionLocalMap();
            Modifier mediaModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, mediaWeight);
            Function0 mediaFactory = uiNode.getConstructor();
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(mediaFactory);
            } else {
                composer2.useNode();
            }
            Composer mediaUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(mediaUpdater, mediaPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(mediaUpdater, mediaLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 mediaSetHash = uiNode.getSetCompositeKeyHash();
            if (mediaUpdater.getInserting() || !Intrinsics.areEqual(mediaUpdater.rememberedValue(), mediaKeyHash)) {
                mediaUpdater.updateRememberedValue(mediaKeyHash);
                mediaUpdater.apply(mediaKeyHash, mediaSetHash);
            }
            ComposeBridge.updaterSet(mediaUpdater, mediaModifier, uiNode.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The distinct replace-group keys keep video and image state apart, so flipping
            // isVideo discards the other branch's slot content instead of reusing it.
            if (isVideo) {
                composer2.startReplaceGroup(1895978542);
                // A null videoDataId is passed as "". The flags map dirty1 slots onto the player's
                // parameters: onPlayerEvent via >> 12 (16384 becomes 4), videoId as is,
                // thumbnailFallback via << 6 into the fifth slot (256 becomes 16384), and a fixed
                // 0x200 for the player.
                StoryVideoPlayerKt.StoryVideoPlayer(onPlayerEvent2, videoId2, videoPlayer2,
                        videoDataId2 == null ? "" : videoDataId2, thumbnailFallback2, composer2,
                        dirty1 << 6 & 0xe000 | (dirty1 >> 12 & 0xe | 0x200 | dirty1 & 0x70));
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1896351379);
                // A remote image needs both showImage and a non-empty URL. Otherwise the
                // placeholder drawable is shown, including when showImage is false.
                if (showImage && imageUrl.length() > 0) {
                    composer2.startReplaceGroup(1896357083);
                    Modifier imageModifier = ComposeBridge.paddingDefault(
                            ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), ComposeBridge.dp(32), 0.0F,
                            0.0F, 0.0F, 14, null);
                    androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
                    // The Android context is read from LocalContext. dirty >> 9 & 0x380 moves
                    // imageUrl's bits to the loader's third slot, so a changed URL's 131072
                    // becomes 256.
                    AsyncImageLoaderKt.AsyncImageLoader(
                            (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()), imageModifier, imageUrl,
                            contentScale, null, composer2, dirty >> 9 & 0x380 | 0xc38, 16);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1896743777);
                    // The placeholder is full width, fills its width when scaled, and sits 12 dp
                    // below the box top.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.default_placeholder, composer2, 0), null,
                            ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion,
                            0.0F, 1, null), 0.0F, ComposeBridge.dp(topSpacing), 0.0F, 0.0F, 13, null), null,
                            androidx.compose.ui.layout.ContentScale.Companion.getFillWidth(), 0.0F, null, composer2, 25016, 104);
                    composer2.endReplaceGroup();
                }
                // The badge exists only in the non-video branch. It is aligned to the bottom-start
                // corner of the box, so it overlays the image or placeholder.
                if (showDuration) {
                    // Duration badge in the bottom corner of the image
                    Modifier badgeRowPadding = boxScope.align(ComposeBridge.paddingDefault(companion,
                            ComposeBridge.dp(40), 0.0F, 0.0F, ComposeBridge.dp(8), 6, null), alignment.getBottomStart());
                    androidx.compose.ui.layout.MeasurePolicy badgeRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
                    int badgeRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    androidx.compose.runtime.CompositionLocalMap badgeRowLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier badgeRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, badgeRowPadding);
                    Function0 badgeRowFactory = uiNode.getConstructor();
                    if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(badgeRowFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer badgeRowUpdater = ComposeBridge.updaterConstructor(composer2);
                    ComposeBridge.updaterSet(badgeRowUpdater, badgeRowPolicy, uiNode.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(badgeRowUpdater, badgeRowLocals, uiNode.getSetResolvedCompositionLocals());
                    Function2 badgeRowSetHash = uiNode.getSetCompositeKeyHash();
                    if (badgeRowUpdater.getInserting() || !Intrinsics.areEqual(badgeRowUpdater.rememberedValue(), badgeRowKeyHash)) {
                        badgeRowUpdater.updateRememberedValue(badgeRowKeyHash);
                        badgeRowUpdater.apply(badgeRowKeyHash, badgeRowSetHash);
                    }
                    ComposeBridge.updaterSet(badgeRowUpdater, badgeRowModifier, uiNode.getSetModifier());
                    // The badge uses a design-token background clipped to 4 dp rounded corners and
                    // wraps its content in both directions.
                    long badgeBackground = DesignTokenColors.playerBadgeBackground();
                    float badgeCorner = 4;
                    Modifier badgePadding = ComposeBridge.paddingDefault(
                            ComposeBridge.wrapContentHeightDefault(ComposeBridge.wrapContentWidthDefault(
                            ComposeBridge.background(companion, badgeBackground,
                            ComposeBridge.roundedCornerShape(ComposeBridge.dp(badgeCorner))), null, false, 3, null), null, false, 3, null),
                            ComposeBridge.dp(badgeCorner), 0.0F, 2, null);
                    // The inner badge row centers the play icon and the duration text
                    // horizontally.
                    androidx.compose.ui.layout.MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignment.getTop(), composer2, 6);
                    int badgeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    androidx.compose.runtime.CompositionLocalMap badgeLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier badgeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, badgePadding);
                    Function0 badgeFactory = uiNode.getConstructor();
                    if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(badgeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer badgeUpdater = ComposeBridge.updaterConstructor(composer2);
                    ComposeBridge.updaterSet(badgeUpdater, badgePolicy, uiNode.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(badgeUpdater, badgeLocals, uiNode.getSetResolvedCompositionLocals());
                    Function2 badgeSetHash = uiNode.getSetCompositeKeyHash();
                    if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                        badgeUpdater.updateRememberedValue(badgeKeyHash);
                        badgeUpdater.apply(badgeKeyHash, badgeSetHash);
                    }
                    ComposeBridge.updaterSet(badgeUpdater, badgeModifier, uiNode.getSetModifier());
                    // RowScopeInstance is a single shared scope object, so align here centers the
                    // icon vertically inside the badge row.
                    Modifier iconModifier = rowScope.align(companion, alignment.getCenterVertically());
                    ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.rounded_play, composer2, 0), "PlayerDuration", iconModifier,
                            DesignTokenColors.playerTint(), composer2, 56, 0);
                    Modifier videoDurationModifier = ComposeBridge.paddingDefault(companion,
                            ComposeBridge.dp(6), 0.0F, 0.0F, 0.0F, 14, null);
                    long playerTextColor = DesignTokenColors.playerTint();
                    FontFamily timesTextFamily = Typography.getTimesTextFamily();
                    FontWeight videoDurationWeight = fontWeights.getNormal();
                    // The badge text is the resolved videoDuration2, "00:00" when omitted. A
                    // changed value's 536870912 becomes 4 through dirty >> 27 & 0xe.
                    app.compose.bridge.ComposeBridgeKt.text(videoDuration2, videoDurationModifier, playerTextColor, TextUnitKt.getSp(12), null,
                            videoDurationWeight, timesTextFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, dirty >> 27 & 0xe | 0x30c30, 0, 130960);
                    // The first endNode closes the inner badge row and the second closes the outer
                    // badge row.
                    composer2.endNode();
                    composer2.endNode();
                }
                composer2.endReplaceGroup();
            }
            // The first endNode closes the media box and the second closes the outer row, matching
            // the first startReusableNode.
            composer2.endNode();
            composer2.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime has no scope to update, and then no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved values, with defaults already filled in, so a rerun uses the
            // same arguments. A skipped call captures the incoming ones.
            Modifier finalModifier = modifier2;
            Function2 finalRightContent = rightContent2;
            boolean finalShowImage = showImage;
            boolean finalShowDuration = showDuration;
            String finalVideoDuration = videoDuration2;
            boolean finalIsVideo = isVideo;
            String finalVideoId = videoId2;
            Integer finalThumbnailFallback = thumbnailFallback2;
            androidx.media3.exoplayer.ExoPlayer finalVideoPlayer = videoPlayer2;
            Function1 finalOnPlayerEvent = onPlayerEvent2;
            String finalVideoDataId = videoDataId2;
            // Re-runs this composable with the same arguments when its scope recomposes
            final class RestartGroup extends Lambda implements Function2 {
                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Replays the call with the captured arguments. changed | 1 sets bit 0, which lies
                 * inside the skip mask, before updateChangedFlags adjusts the bits. changed1 and
                 * defaults are passed through, so defaulted slots are marked the same way again.
                 */
                public final void invoke(Composer restartComposer, int flags) {
                    TabVerticalStandardStoryItemKt.TabVerticalStandardStoryItem(finalModifier, title, description,
                            authorName, duration, imageUrl, finalRightContent, finalShowImage, finalShowDuration,
                            finalVideoDuration, finalIsVideo, finalVideoId, finalThumbnailFallback, finalVideoPlayer,
                            finalOnPlayerEvent, finalVideoDataId, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public RestartGroup() {
                    super(2);
                }
            }
            // Registers the lambda the runtime calls when this scope has to recompose on its own.
            endRestartGroup.updateScope(new RestartGroup());
        }
    }
}
