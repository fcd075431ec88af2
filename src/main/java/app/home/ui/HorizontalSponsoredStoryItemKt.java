/*
 * Renders one sponsored story card in Compose: an outer column holding a row with a text column
 * and a media box, then an optional partner strip. Each argument is first compared with the
 * previous composition to build the dirty bit sets, omitted arguments then get their default
 * values, and the node tree is emitted by hand with matched start and end calls. The media box
 * shows either the IndexVideoBody player or an image with an optional duration badge. When the
 * restart group closes, a lambda is registered that reruns the function with the resolved values
 * so this item can recompose on its own.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class HorizontalSponsoredStoryItemKt {
    /**
     * changed packs three change bits per parameter for the first ten parameters, starting at bit
     * 1, and changed1 does the same for videoId, videoIndex and showPartner. Each bit of defaults
     * marks an omitted argument in declaration order, from 1 for modifier up to 0x1000 for
     * showPartner.
     */
    public static final void HorizontalSponsoredStoryItem(androidx.compose.ui.Modifier modifier, String title, String logoUrl,
            String imageUrl, boolean showDuration, String duration, boolean showVideo, String videoUrl,
            kotlin.jvm.functions.Function1 onPlayerEvent, androidx.media3.exoplayer.ExoPlayer player, String videoId, Integer videoIndex, boolean showPartner,
            androidx.compose.runtime.Composer parentComposer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // Intrinsics throws a NullPointerException naming the parameter when title, logoUrl or
        // imageUrl is null, so these three have no null path further down.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // This restart group is closed by endRestartGroup near the end on both the skip path and
        // the compose path, so the two must stay paired.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1771223126);
        int modifierDefault = defaults & 1;
        // An omitted modifier is marked 6 so its slot counts as static. If the caller left the
        // slot at 0, meaning unknown, the composer compares the new value and writes 4 for
        // different or 2 for same. A slot the caller already filled is kept and not compared
        // again.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // The same three-way pattern repeats for each parameter, one slot three bits higher each
        // time: title uses 0x70, logoUrl 0x380, imageUrl 0x1c00, and so on up to onPlayerEvent at
        // 0xe000000.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(logoUrl) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(imageUrl) ? 2048 : 1024;
        }
        int showDurationDefault = defaults & 0x10;
        if (showDurationDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.changed(showDuration) ? 16384 : 8192;
        }
        int durationDefault = defaults & 0x20;
        if (durationDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.changed(duration) ? 131072 : 65536;
        }
        int showVideoDefault = defaults & 0x40;
        if (showVideoDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.changed(showVideo) ? 1048576 : 524288;
        }
        int videoUrlDefault = defaults & 0x80;
        if (videoUrlDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changed(videoUrl) ? 8388608 : 4194304;
        }
        int onPlayerEventDefault = defaults & 0x100;
        if (onPlayerEventDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            // changedInstance compares the callback by identity, so a new lambda object counts as
            // a change even if it behaves the same.
            dirty |= composer.changedInstance(onPlayerEvent) ? 67108864 : 33554432;
        }
        int playerDefault = defaults & 0x200;
        // player is never compared, so its slot stays empty unless it is omitted. This is why the
        // skip test below also requires playerDefault to be set.
        if (playerDefault != 0) {
            dirty |= 0x10000000;
        }
        int videoIdDefault = defaults & 0x400;
        // The last three parameters continue in dirty1, starting again at the lowest slot, so
        // videoId uses 0xe there.
        if (videoIdDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.changed(videoId) ? 4 : 2);
        }
        int videoIndexDefault = defaults & 0x800;
        if (videoIndexDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.changed(videoIndex) ? 32 : 16;
        }
        int showPartnerDefault = defaults & 0x1000;
        if (showPartnerDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.changed(showPartner) ? 256 : 128;
        }
        androidx.compose.ui.Modifier resolvedModifier;
        String resolvedDuration;
        String resolvedVideoUrl;
        kotlin.jvm.functions.Function1 resolvedOnPlayerEvent;
        androidx.media3.exoplayer.ExoPlayer resolvedPlayer;
        String resolvedVideoId;
        Integer resolvedVideoIndex;
        // Skip when no argument changed since the last composition
        if (playerDefault == 512 && (dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x2db) == 146 && composer.getSkipping()) {
            // Skipping still falls through to endRestartGroup. The resolved locals take the
            // incoming values so the restart lambda captures them as they came in.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedDuration = duration;
            resolvedVideoUrl = videoUrl;
            resolvedOnPlayerEvent = onPlayerEvent;
            resolvedPlayer = player;
            resolvedVideoId = videoId;
            resolvedVideoIndex = videoIndex;
        } else {
            // Defaults are applied only on the compose path. For example, with defaults = 0x20
            // only duration becomes "00:00", and every other argument is used as passed.
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if (showDurationDefault != 0) {
                showDuration = false;
            }
            if (durationDefault != 0) {
                resolvedDuration = "00:00";
            } else {
                resolvedDuration = duration;
            }
            if (showVideoDefault != 0) {
                showVideo = false;
            }
            if (videoUrlDefault != 0) {
                // A null videoUrl is passed to IndexVideoBody as an empty string by the check at
                // that call.
                resolvedVideoUrl = null;
            } else {
                resolvedVideoUrl = videoUrl;
            }
            if (onPlayerEventDefault != 0) {
                // An omitted callback falls back to the shared IgnoreAction instance, so the video
                // body gets a handler that does nothing.
                resolvedOnPlayerEvent = IgnoreAction.instance;
            } else {
                resolvedOnPlayerEvent = onPlayerEvent;
            }
            if (playerDefault != 0) {
                resolvedPlayer = null;
            } else {
                resolvedPlayer = player;
            }
            if (videoIdDefault != 0) {
                resolvedVideoId = null;
            } else {
                resolvedVideoId = videoId;
            }
            if (videoIndexDefault != 0) {
                resolvedVideoIndex = null;
            } else {
                resolvedVideoIndex = videoIndex;
            }
            if (showPartnerDefault != 0) {
                showPartner = false;
            }
            // Tracing runs only while a trace is in progress, and the matching traceEventEnd sits
            // at the end of this branch.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1771223126, dirty, dirty1,
                        "com.example.app.home.ui.HorizontalSponsoredStoryItem (HorizontalSponsoredStoryItem.kt:50)");
            }
            // This single 8dp value feeds the outer bottom padding, the text column's top and end
            // padding, and the badge overlay's start and bottom padding.
            float spacing = 8;
            // With default mask 7 the first three padding values are left at their defaults, so
            // only the 8dp bottom padding applies to the caller's modifier.
            androidx.compose.ui.Modifier columnModifier = ComposeBridge.paddingDefault(resolvedModifier, 0.0F,
                    0.0F, 0.0F, ComposeBridge.dp(spacing), 7, null);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The outer column stacks its children from the top and aligns them at the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            // Nodes can only be created through a node applier, so any other applier stops here
            // before a node is started.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Each layout node follows the same sequence: start a reusable node, create it on
            // first insert or reuse the existing one, then set the measure policy, composition
            // locals, key hash and modifier through the updater. Each start is later closed by an
            // endNode, innermost first.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 columnSetHash = node.getSetCompositeKeyHash();
            // The key hash is set only on insert or when the remembered hash differs. This avoids
            // calling the setter on each recomposition while still updating a node that moved.
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            ComposeBridge.updaterSet(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The main row centres its children horizontally and aligns them to the top.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getCenter();
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer, 6);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, base);
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            ComposeBridge.updaterSet(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Weights 0.65 and 0.35 split the row's width. In a 400dp row the text column gets
            // 260dp and the image box 140dp. Mask 9 leaves start and bottom padding at their
            // defaults, so only the 8dp top and end padding apply.
            androidx.compose.ui.Modifier textColumnModifier = ComposeBridge.paddingDefault(ComposeBridge.rowWeightDefault(rowScope,
                    base, 0.65F, false, 2, null), 0.0F, ComposeBridge.dp(spacing), ComposeBridge.dp(spacing), 0.0F, 9, null);
            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int textColumnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textColumnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            kotlin.jvm.functions.Function0 textColumnFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textColumnFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer textColumnUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(textColumnUpdater, textColumnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(textColumnUpdater, textColumnLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 textColumnSetHash = node.getSetCompositeKeyHash();
            if (textColumnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnHash)) {
                textColumnUpdater.updateRememberedValue(textColumnHash);
                textColumnUpdater.apply(textColumnHash, textColumnSetHash);
            }
            ComposeBridge.updaterSet(textColumnUpdater, textColumnMaterialized, node.getSetModifier());
            // The sponsored label is a bold 12sp string resource. Mask 11 leaves only its 12dp end
            // padding.
            String sponsoredLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.ui2.R.string.sponsored_content, composer, 0);
            long labelColor = app.theme.ColorsKt.primaryTextColor(composer, 0);
            long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight labelWeight = fontWeights.getBold();
            androidx.compose.ui.text.font.FontFamily labelFont = app.typography2.Typography.labelFont();
            app.compose.bridge.ComposeBridgeKt.text(sponsoredLabel, ComposeBridge.paddingDefault(base, 0.0F, 0.0F, ComposeBridge.dp(12), 0.0F,
                    11, null), labelColor, labelSize, null, labelWeight, labelFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199728, 0, 130960);
            long titleColor = app.theme.ColorsKt.primaryTextColor(composer, 0);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            androidx.compose.ui.text.font.FontFamily titleFont = app.typography2.Typography.primaryFont();
            androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.getNormal();
            // Mask 13 leaves only the top padding, taken from a dimension resource, above the 16sp
            // title.
            androidx.compose.ui.Modifier titleModifier = ComposeBridge.paddingDefault(base, 0.0F,
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(app.ui2.R.dimen.news_more_section_spacing, composer, 0), 0.0F, 0.0F, 13, null);
            // Shifting right by three moves title's slot from 0x70 down to 0xe, the first slot of
            // the text call, so title's change state reaches text without a new comparison.
            int shiftedDirty = dirty >> 3;
            app.compose.bridge.ComposeBridgeKt.text(title, titleModifier, titleColor, titleSize, null, titleWeight, titleFont, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, shiftedDirty & 0xe | 0x30c00, 0, 130960);
            // Closes the text column so the image box becomes its sibling inside the row.
            composer.endNode();
            // The box fills the full width of its 35 percent share of the row. Mask 1 keeps
            // fillMaxWidth's default fraction.
            androidx.compose.ui.Modifier imageBoxModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.rowWeightDefault(rowScope,
                    base, 0.35F, false, 2, null), 0.0F, 1, null);
            // Box children default to the top-start corner; the duration overlay chooses its own
            // alignment below.
            androidx.compose.ui.layout.MeasurePolicy imageBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int imageBoxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap imageBoxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier imageBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, imageBoxModifier);
            kotlin.jvm.functions.Function0 imageBoxFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(imageBoxFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer imageBoxUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(imageBoxUpdater, imageBoxPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(imageBoxUpdater, imageBoxLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 imageBoxSetHash = node.getSetCompositeKeyHash();
            if (imageBoxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(imageBoxUpdater.rememberedValue(), imageBoxHash)) {
                imageBoxUpdater.updateRememberedValue(imageBoxHash);
                imageBoxUpdater.apply(imageBoxHash, imageBoxSetHash);
            }
            ComposeBridge.updaterSet(imageBoxUpdater, imageBoxMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // When showVideo is true, the video body replaces both the image and the duration
            // badge, so showDuration has no effect in that case.
            if (showVideo) {
                // The two branches use different replace-group keys, so switching showVideo
                // discards the old subtree instead of trying to reuse it.
                composer.startReplaceGroup(353638385);
                // The flags forward existing slots. dirty >> 24 moves onPlayerEvent from 0xe000000
                // to 0xe, dirty1 << 3 moves videoId from 0xe to 0x70, and dirty1 << 9 moves
                // videoIndex from 0x70 to 0xe000, matching their positions in IndexVideoBody.
                IndexVideoBodySnippet.IndexVideoBody(resolvedOnPlayerEvent, resolvedVideoId, resolvedPlayer,
                        resolvedVideoUrl == null ? "" : resolvedVideoUrl, resolvedVideoIndex, composer,
                        dirty >> 24 & 0xe | 0x200 | dirty1 << 3 & 0x70 | dirty1 << 9 & 0xe000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(354032054);
                // A nested group wraps the optional image, so an empty or non-empty imageUrl keeps
                // the group structure the same across recompositions.
                composer.startReplaceGroup(-819864725);
                // An empty imageUrl loads nothing, which leaves the box with only the badge, if
                // one is shown.
                if (imageUrl.length() > 0) {
                    androidx.compose.ui.Modifier imageModifier = ComposeBridge.fillMaxWidthDefault(base, 0.0F, 1,
                            null);
                    androidx.compose.ui.layout.ContentScale imageScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
                    // The Android context is read from LocalContext. shiftedDirty & 0x380 carries
                    // imageUrl's slot, 0x1c00 >> 3, into the loader's third parameter slot.
                    home.ui.AsyncImageLoaderKt.AsyncImageLoader(
                            (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), imageModifier, imageUrl,
                            imageScale, null, composer, shiftedDirty & 0x380 | 0xc38, 16);
                }
                composer.endReplaceGroup();
                // The duration badge is drawn only in the image branch, after the image, so it
                // paints on top of it.
                if (showDuration) {
                    // The overlay row is pinned to the bottom-start corner of the box. Mask 6
                    // keeps 8dp start and bottom padding.
                    androidx.compose.ui.Modifier overlayModifier = boxScope.align(ComposeBridge.paddingDefault(base,
                            ComposeBridge.dp(spacing), 0.0F, 0.0F, ComposeBridge.dp(spacing), 6, null), alignment.getBottomStart());
                    androidx.compose.ui.layout.MeasurePolicy overlayPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
                    int overlayHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, overlayModifier);
                    kotlin.jvm.functions.Function0 overlayFactory = node.getConstructor();
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(overlayFactory);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.Composer overlayUpdater = ComposeBridge.updaterConstructor(composer);
                    ComposeBridge.updaterSet(overlayUpdater, overlayPolicy, node.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(overlayUpdater, overlayLocals, node.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 overlaySetHash = node.getSetCompositeKeyHash();
                    if (overlayUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(overlayUpdater.rememberedValue(), overlayHash)) {
                        overlayUpdater.updateRememberedValue(overlayHash);
                        overlayUpdater.apply(overlayHash, overlaySetHash);
                    }
                    ComposeBridge.updaterSet(overlayUpdater, overlayMaterialized, node.getSetModifier());
                    long badgeColor = designtoken.color.DesignTokenColors.badgeBackground();
                    float badgePadding = 4;
                    // The badge hugs its content on a background with 4dp rounded corners. Mask 2
                    // leaves vertical padding at its default and applies 4dp horizontal padding.
                    androidx.compose.ui.Modifier badgeModifier = ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.wrapContentWidthDefault(ComposeBridge.background(base,
                            badgeColor, ComposeBridge.roundedCornerShape(ComposeBridge.dp(badgePadding))), null, false, 3, null), null, false, 3, null),
                            ComposeBridge.dp(badgePadding), 0.0F, 2, null);
                    androidx.compose.ui.layout.MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignment.getTop(), composer, 6);
                    int badgeHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier badgeMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, badgeModifier);
                    kotlin.jvm.functions.Function0 badgeFactory = node.getConstructor();
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(badgeFactory);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.Composer badgeUpdater = ComposeBridge.updaterConstructor(composer);
                    ComposeBridge.updaterSet(badgeUpdater, badgePolicy, node.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(badgeUpdater, badgeLocals, node.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 badgeSetHash = node.getSetCompositeKeyHash();
                    if (badgeUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeHash)) {
                        badgeUpdater.updateRememberedValue(badgeHash);
                        badgeUpdater.apply(badgeHash, badgeSetHash);
                    }
                    ComposeBridge.updaterSet(badgeUpdater, badgeMaterialized, node.getSetModifier());
                    androidx.compose.ui.Modifier iconModifier = rowScope.align(base, alignment.getCenterVertically());
                    // The play icon is centred vertically within the badge row.
                    ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(app.ui2.R.drawable.rounded_play, composer, 0), "PlayerDuration", iconModifier,
                            designtoken.color.DesignTokenColors.badgeContent(), composer, 56, 0);
                    androidx.compose.ui.Modifier durationModifier = ComposeBridge.paddingDefault(base,
                            ComposeBridge.dp(6), 0.0F, 0.0F, 0.0F, 14, null);
                    long durationColor = designtoken.color.DesignTokenColors.badgeContent();
                    androidx.compose.ui.text.font.FontFamily durationFont = app.typography2.Typography.secondaryFont();
                    androidx.compose.ui.text.font.FontWeight durationWeight = fontWeights.getNormal();
                    // dirty >> 15 moves duration's slot from 0x70000 down to 0xe, the first slot
                    // of text, so the badge text reuses the earlier comparison.
                    app.compose.bridge.ComposeBridgeKt.text(resolvedDuration, durationModifier, durationColor, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, durationWeight,
                            durationFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            dirty >> 15 & 0xe | 0x30c30, 0, 130960);
                    // The two endNode calls close the badge row and then the overlay row, in that
                    // order.
                    composer.endNode();
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
            // Closes the image box and then the main row, returning to the outer column for the
            // partner strip.
            composer.endNode();
            composer.endNode();
            // The replace group wraps the partner strip whether or not it is shown, so the group
            // structure stays balanced when showPartner changes.
            composer.startReplaceGroup(53943576);
            if (showPartner) {
                // Mask 13 gives the partner box only the top padding from the same dimension
                // resource used above the title, and the box spans the full width.
                androidx.compose.ui.Modifier partnerModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(base,
                        0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(app.ui2.R.dimen.news_more_section_spacing, composer, 0), 0.0F, 0.0F, 13, null), 0.0F,
                        1, null);
                // Bottom-end alignment places the FlowRow against the end edge of the full-width
                // box.
                androidx.compose.ui.layout.MeasurePolicy partnerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getBottomEnd(), false);
                int partnerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap partnerLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier partnerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, partnerModifier);
                kotlin.jvm.functions.Function0 partnerFactory = node.getConstructor();
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(partnerFactory);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer partnerUpdater = ComposeBridge.updaterConstructor(composer);
                ComposeBridge.updaterSet(partnerUpdater, partnerPolicy, node.getSetMeasurePolicy());
                ComposeBridge.updaterSet(partnerUpdater, partnerLocals, node.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 partnerSetHash = node.getSetCompositeKeyHash();
                if (partnerUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(partnerUpdater.rememberedValue(), partnerHash)) {
                    partnerUpdater.updateRememberedValue(partnerHash);
                    partnerUpdater.apply(partnerHash, partnerSetHash);
                }
                ComposeBridge.updaterSet(partnerUpdater, partnerMaterialized, node.getSetModifier());
                // "From our partners" label followed by the partner logo
                final class PartnerLabel extends Lambda implements kotlin.jvm.functions.Function3 {
                    public PartnerLabel() {
                        super(3);
                    }

                    /**
                     * Emits the partner label in a 24dp-high centred box, followed by the logo as
                     * the next FlowRow item.
                     */
                    public final void a(androidx.compose.foundation.layout.FlowRowScope flowRowScope, androidx.compose.runtime.Composer rowComposer,
                            int rowChanged) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                        // The body is skipped only when the lambda's change flags match the
                        // unchanged pattern and the composer allows skipping.
                        if ((rowChanged & 0x51) == 16 && rowComposer.getSkipping()) {
                            rowComposer.skipToGroupEnd();
                        } else {
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventStart(-1447691674, rowChanged, -1,
                                        "com.example.app.home.ui.HorizontalSponsoredStoryItem.<anonymous>.<anonymous>.<anonymous> (HorizontalSponsoredStoryItem.kt:155)");
                            }
                            androidx.compose.ui.Modifier.Companion rowBase = androidx.compose.ui.Modifier.Companion;
                            androidx.compose.ui.Modifier labelBoxModifier = ComposeBridge.height(rowBase,
                                    ComposeBridge.dp(24));
                            androidx.compose.ui.layout.MeasurePolicy labelBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                            int labelBoxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                            androidx.compose.runtime.CompositionLocalMap labelBoxLocals = rowComposer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier labelBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(rowComposer,
                                    labelBoxModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion rowNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0 labelBoxFactory = rowNode.getConstructor();
                            if (!(rowComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            rowComposer.startReusableNode();
                            if (rowComposer.getInserting()) {
                                rowComposer.createNode(labelBoxFactory);
                            } else {
                                rowComposer.useNode();
                            }
                            androidx.compose.runtime.Composer labelBoxUpdater = ComposeBridge.updaterConstructor(rowComposer);
                            ComposeBridge.updaterSet(labelBoxUpdater, labelBoxPolicy, rowNode.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(labelBoxUpdater, labelBoxLocals, rowNode.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 labelBoxSetHash = rowNode.getSetCompositeKeyHash();
                            if (labelBoxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(labelBoxUpdater.rememberedValue(), labelBoxHash)) {
                                labelBoxUpdater.updateRememberedValue(labelBoxHash);
                                labelBoxUpdater.apply(labelBoxHash, labelBoxSetHash);
                            }
                            ComposeBridge.updaterSet(labelBoxUpdater, labelBoxMaterialized, rowNode.getSetModifier());
                            androidx.compose.foundation.layout.BoxScopeInstance labelBoxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                            // Mask 11 leaves only an 8dp end padding between the label and the
                            // logo.
                            androidx.compose.ui.Modifier labelModifier = ComposeBridge.paddingDefault(rowBase,
                                    0.0F, 0.0F, ComposeBridge.dp(8), 0.0F, 11, null);
                            String partnersLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.ui2.R.string.from_our_partners, rowComposer, 0);
                            long partnersColor = app.theme.ColorsKt.primaryTextColor(rowComposer, 0);
                            long partnersSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                            androidx.compose.ui.text.font.FontFamily partnersFont = app.typography2.Typography.primaryFont();
                            app.compose.bridge.ComposeBridgeKt.text(partnersLabel, labelModifier, partnersColor, partnersSize, null,
                                    androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), partnersFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    rowComposer, 199728, 0, 130960);
                            // Closing the label box here makes the logo a sibling item of the
                            // FlowRow rather than a child of the box.
                            rowComposer.endNode();
                            // The logo is fixed at 20dp high, and ContentScale.Fit scales it to
                            // that height without cropping.
                            androidx.compose.ui.Modifier logoModifier = ComposeBridge.height(rowBase,
                                    ComposeBridge.dp(20));
                            androidx.compose.ui.layout.ContentScale logoScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
                            home.ui.AsyncImageLoaderKt.AsyncImageLoader(
                                    (Context) rowComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), logoModifier,
                                    logoUrl, logoScale, null, rowComposer, 3128, 16);
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                        a((androidx.compose.foundation.layout.FlowRowScope) scopeArg, (androidx.compose.runtime.Composer) composerArg,
                                ((Number) changedArg).intValue());
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Default mask 63 leaves FlowRow's first six parameters at their defaults. The
                // content lambda is remembered under the same key its trace event uses.
                androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(null, null, null, null, 0, 0, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1447691674, true, new PartnerLabel(), composer, 54),
                        composer, 1572864, 63);
                // Closes the partner box; 494 then closes the outer column opened first.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this group needs no restart scope, and in that case no
        // restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved values are copied into final locals because the local class below can
            // only capture effectively final variables.
            androidx.compose.ui.Modifier finalModifier = resolvedModifier;
            boolean finalShowDuration = showDuration;
            String finalDuration = resolvedDuration;
            boolean finalShowVideo = showVideo;
            String finalVideoUrl = resolvedVideoUrl;
            kotlin.jvm.functions.Function1 finalOnPlayerEvent = resolvedOnPlayerEvent;
            androidx.media3.exoplayer.ExoPlayer finalPlayer = resolvedPlayer;
            String finalVideoId = resolvedVideoId;
            Integer finalVideoIndex = resolvedVideoIndex;
            boolean finalShowPartner = showPartner;
            // Restarts this composable with the same arguments on recomposition
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                /**
                 * The original changed and defaults are passed rather than dirty, so the rerun
                 * compares again against its own composer. updateChangedFlags(changed | 1) sets
                 * bit 0 so the rerun counts as forced.
                 */
                public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                    HorizontalSponsoredStoryItemKt.HorizontalSponsoredStoryItem(finalModifier, title, logoUrl,
                            imageUrl, finalShowDuration, finalDuration, finalShowVideo, finalVideoUrl,
                            finalOnPlayerEvent, finalPlayer, finalVideoId, finalVideoIndex, finalShowPartner,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            // The registered lambda is what Compose calls to recompose this item alone when state
            // it read changes.
            scope.updateScope(new Restart());
        }
    }
}
