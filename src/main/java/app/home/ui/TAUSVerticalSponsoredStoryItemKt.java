/*
 * Renders a sponsored story card with Jetpack Compose. The card is a column holding a bold
 * sponsored-content header, a large title and a full-width media box, plus a sponsored-by label
 * and logo when showSponsoredBy is set. The media box holds either VideoPlayer, which gets the
 * player callback, video item, URL and parent identifiers, or an async-loaded image that can carry
 * a play-and-duration badge over its bottom-start corner. The function first folds each
 * parameter's change state into two dirty words. It then either skips to the group end or resolves
 * defaults and emits the layout nodes. Last, it registers a restart block that calls it again with
 * the resolved arguments.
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

import app.theme.ColorsKt;
import app.typography2.Typography;
import app.ui2.DimenResources;
import app.ui2.DrawableResources;
import app.ui2.StringResources;
import designtoken.color.DesignTokenColors;
import home.ui.AsyncImageLoaderKt;
import app.compose.bridge.ComposeBridgeKt;
import video.VideoItem;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Declares only the static composable below and no instance members, so it is used only through
 * that method.
 */
public abstract class TAUSVerticalSponsoredStoryItemKt {

    /**
     * TAUS Vertical Sponsored Story Item composable function.
     *
     * This composable displays a sponsored story item with a header, logo, and either an image or video.
     *
     * @param modifier Modifier that is applied to this item
     * @param title The title text displayed above the image
     * @param logoUrl URL for the logo image
     * @param imageUrl URL for the image (when not video)
     * @param isVideo Boolean indicating if video should be shown instead of image
     * @param onPlayerEvent Callback passed to the video player
     * @param video The video item to display
     * @param parentItemId ID of the parent item containing this video
     * @param parentItemIndex Index position of the parent item
     */
    public static final void TAUSVerticalSponsoredStoryItem(androidx.compose.ui.Modifier modifier, String title, String logoUrl, String imageUrl, String sponsoredBy, boolean showFeaturedIcon, String duration, boolean isVideo, String videoUrl, kotlin.jvm.functions.Function1 onPlayerEvent, VideoItem video, String parentItemId, Integer parentItemIndex, boolean showSponsoredBy, androidx.compose.runtime.Composer $composer, int $changed, int $changed1, int $default) {
        // $dirty and $dirty1 start as the caller's change words and gain one three-bit slot per
        // parameter. In the first word, modifier uses mask 14 (bits 1 to 3), title 112, logoUrl
        // 896, imageUrl 7168, and so on, each mask three bits higher, up to onPlayerEvent at
        // 1879048192. The second word starts again at mask 14 with video, then parentItemId 112,
        // parentItemIndex 896 and showSponsoredBy 7168.
        int $dirty = $changed;
        int $dirty1 = $changed1;
        // logoUrl and imageUrl are the only parameters checked for null. A null for either throws
        // before the restart group is opened, and no such check is made for the other reference
        // parameters.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // The restart group key -833393727 is also the trace key. The group is closed by
        // endRestartGroup at the end on both the skip path and the full path.
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-833393727);
        // $default has one bit per parameter in declaration order: modifier 1, title 2, logoUrl 4,
        // imageUrl 8, sponsoredBy 16, showFeaturedIcon 32, and so on up to showSponsoredBy at
        // 8192.
        int defaultModifier = $default & 1;
        // A defaulted parameter gets 6 in its slot. Otherwise the composer is asked whether the
        // value differs from the last composition, but only if the caller left the slot at zero,
        // giving 4 for changed and 2 for unchanged. Example: a supplied, unchanged modifier with
        // caller slot 0 gives $dirty = $changed | 2.
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        int defaultTitle = $default & 2;
        if (defaultTitle != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(title) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(logoUrl) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.changed(imageUrl) ? 2048 : 1024;
        }
        // No change check is made for sponsoredBy (bit 16, slot mask 57344), so its slot keeps
        // whatever the caller passed. showFeaturedIcon's slot begins at bit 16, so its defaulted
        // value is 6 shifted left by 15, which is 196608.
        int defaultShowFeaturedIcon = $default & 32;
        if (defaultShowFeaturedIcon != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= $composer2.changed(showFeaturedIcon) ? 131072 : 65536;
        }
        int defaultDuration = $default & 64;
        if (defaultDuration != 0) {
            $dirty |= 1572864;
        } else if (($changed & 3670016) == 0) {
            $dirty |= $composer2.changed(duration) ? 1048576 : 524288;
        }
        int defaultIsVideo = $default & 128;
        if (defaultIsVideo != 0) {
            $dirty |= 12582912;
        } else if (($changed & 29360128) == 0) {
            $dirty |= $composer2.changed(isVideo) ? 8388608 : 4194304;
        }
        int defaultVideoUrl = $default & 256;
        if (defaultVideoUrl != 0) {
            $dirty |= 100663296;
        } else if (($changed & 234881024) == 0) {
            $dirty |= $composer2.changed(videoUrl) ? 67108864 : 33554432;
        }
        // Function parameters go through changedInstance rather than changed, so a new lambda
        // object for onPlayerEvent counts as changed even if it behaves the same way.
        int defaultOnPlayerEvent = $default & 512;
        if (defaultOnPlayerEvent != 0) {
            $dirty |= 805306368;
        } else if (($changed & 1879048192) == 0) {
            $dirty |= $composer2.changedInstance(onPlayerEvent) ? 536870912 : 268435456;
        }
        // For video, only the defaulted case writes the slot, with the value 2. A supplied video
        // gets no change check, which is why the skip test below also requires defaultVideo to be
        // set.
        int defaultVideo = $default & 1024;
        if (defaultVideo != 0) {
            $dirty1 = $changed1 | 2;
        }
        int defaultParentItemId = $default & 2048;
        if (defaultParentItemId != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 112) == 0) {
            $dirty1 |= $composer2.changed(parentItemId) ? 32 : 16;
        }
        int defaultParentItemIndex = $default & 4096;
        if (defaultParentItemIndex != 0) {
            $dirty1 |= 384;
        } else if (($changed1 & 896) == 0) {
            $dirty1 |= $composer2.changed(parentItemIndex) ? 256 : 128;
        }
        int defaultShowSponsoredBy = $default & 8192;
        if (defaultShowSponsoredBy != 0) {
            $dirty1 |= 3072;
        } else if (($changed1 & 7168) == 0) {
            // The ternary is written negated here but gives the same encoding as the other slots:
            // 2048 when changed, 1024 when not.
            $dirty1 |= !$composer2.changed(showSponsoredBy) ? 1024 : 2048;
        }
        // These locals carry the effective argument values out of both branches so the restart
        // block can capture them. showFeaturedIcon, isVideo and showSponsoredBy are reassigned in
        // place instead.
        androidx.compose.ui.Modifier modifier2;
        String title2;
        String sponsoredBy2;
        String duration2;
        String videoUrl2;
        kotlin.jvm.functions.Function1 onPlayerEvent2;
        VideoItem video2;
        String parentItemId2;
        Integer parentItemIndex2;
        // Skip when no argument changed and the composer allows skipping
        if (defaultVideo == 1024 && (1533875931 & $dirty) == 306775186 && ($dirty1 & 5851) == 1170 && $composer2.getSkipping()) {
            // Skipping requires that no video was supplied (defaultVideo equal to 1024), that the
            // tracked slots of both dirty words match the fixed patterns, and that
            // composer.getSkipping() is true. On this path the earlier child nodes stay as they
            // are, and the raw arguments are kept for the restart block, which passes $default
            // again so defaults are still applied on the rerun.
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
            title2 = title;
            sponsoredBy2 = sponsoredBy;
            duration2 = duration;
            videoUrl2 = videoUrl;
            onPlayerEvent2 = onPlayerEvent;
            video2 = video;
            parentItemId2 = parentItemId;
            parentItemIndex2 = parentItemIndex;
        } else {
            // When its $default bit is set, each parameter resolves to its default: the bare
            // Modifier, empty title and sponsoredBy, showFeaturedIcon and isVideo false, duration
            // "00:00", null for videoUrl, video, parentItemId and parentItemIndex, the shared
            // no-op handler for onPlayerEvent, and showSponsoredBy false.
            if (defaultModifier != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (defaultTitle != 0) {
                title2 = "";
            } else {
                title2 = title;
            }
            sponsoredBy2 = ($default & 16) != 0 ? "" : sponsoredBy;
            showFeaturedIcon = defaultShowFeaturedIcon != 0 ? false : showFeaturedIcon;
            if (defaultDuration != 0) {
                duration2 = "00:00";
            } else {
                duration2 = duration;
            }
            if (defaultIsVideo != 0) {
                isVideo = false;
            }
            if (defaultVideoUrl != 0) {
                videoUrl2 = null;
            } else {
                videoUrl2 = videoUrl;
            }
            if (defaultOnPlayerEvent != 0) {
                // The default callback does nothing beyond a null check on each event, so a video
                // card built without onPlayerEvent reports no player events to the caller.
                onPlayerEvent2 = NoOpItemClickHandler.noOpInstance;
            } else {
                onPlayerEvent2 = onPlayerEvent;
            }
            if (defaultVideo != 0) {
                video2 = null;
            } else {
                video2 = video;
            }
            if (defaultParentItemId != 0) {
                parentItemId2 = null;
            } else {
                parentItemId2 = parentItemId;
            }
            parentItemIndex2 = defaultParentItemIndex != 0 ? null : parentItemIndex;
            showSponsoredBy = defaultShowSponsoredBy != 0 ? false : showSponsoredBy;
            // Tracing is only recorded while a composition trace is running. This start pairs with
            // the traceEventEnd at the end of this branch.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-833393727, $dirty, $dirty1, "com.acmenews.taus.home.ui.TAUSVerticalSponsoredStoryItem (TAUSVerticalSponsoredStoryItem.kt:51)");
            }
            // This 12 dp is used three times: as the column's top padding, as the header's end
            // padding and as the image's top padding.
            float padding12 = 12;
            androidx.compose.ui.Modifier modifier3 = ComposeBridge.paddingDefault(modifier2, 0.0F, ComposeBridge.dp(padding12), 0.0F, 0.0F, 13, null);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The column stacks its children from the top and aligns them at the start edge. The
            // measure policy is built before the node is started so it can be set on the node
            // right after the node is created or reused.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer2, 0);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, modifier3);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            // Every layout node in this function follows the same steps. Check the applier, call
            // startReusableNode, then call createNode with the factory when inserting or useNode
            // when reusing. Next set the measure policy, composition locals, key hash and
            // modifier, emit the children, and close with endNode. The start and end calls must
            // stay paired on every path.
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(columnFactory);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor($composer2);
            ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, so a reused node with the same key gets no redundant update. The remembered
            // value is updated first so the next pass compares against it.
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, columnMaterializedModifier, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The header line is the sponsored_content string at 12 sp in bold display type, with
            // the same dark-aware color used for the title and the sponsored-by label.
            String sponsoredContent = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.sponsored_content, $composer2, 0);
            long sponsoredContentColor = ColorsKt.getRaisinBlackWhenDarkElseWhite($composer2, 0);
            long sponsoredContentSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight sponsoredContentWeight = fontWeights.getBold();
            androidx.compose.ui.text.font.FontFamily sponsoredContentFont = Typography.getTimesDisplayFamily();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            app.compose.bridge.ComposeBridgeKt.text(sponsoredContent, ComposeBridge.paddingDefault(companion, 0.0F, 0.0F, ComposeBridge.dp(padding12), 0.0F, 11, null), sponsoredContentColor, sponsoredContentSize, null, sponsoredContentWeight, sponsoredContentFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 199728, 0, 130960);
            long titleColor = ColorsKt.getRaisinBlackWhenDarkElseWhite($composer2, 0);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(24);
            androidx.compose.ui.text.font.FontFamily titleFont = Typography.getTimesRegularFamily();
            androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.getNormal();
            // The title sits below the header. Its top gap comes from the
            // news_more_section_spacing dimension resource and it has 16 dp on its end side.
            androidx.compose.ui.Modifier titleModifier = ComposeBridge.paddingDefault(companion, 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenResources.news_more_section_spacing, $composer2, 0), ComposeBridge.dp(16), 0.0F, 9, null);
            // $dirty >> 3 moves title's slot (mask 112, bits 4 to 6) down to mask 14, the slot of
            // text's first parameter, so the text call inherits title's change state. The same
            // shifted word later lines up imageUrl's slot with AsyncImageLoader's third parameter:
            // mask 7168 becomes 896.
            int $dirtyShr3 = $dirty >> 3;
            app.compose.bridge.ComposeBridgeKt.text(title2, titleModifier, titleColor, titleSize, null, titleWeight, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, $dirtyShr3 & 14 | 199680, 0, 130960);
            // The media box fills the width and stacks its children from the top-start corner, so
            // the badge row can be placed over the image with its own alignment.
            androidx.compose.ui.Modifier mediaBoxModifier = ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null);
            androidx.compose.ui.layout.MeasurePolicy mediaBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int mediaBoxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap mediaBoxLocalMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier mediaBoxMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, mediaBoxModifier);
            kotlin.jvm.functions.Function0 mediaBoxFactory = node.getConstructor();
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(mediaBoxFactory);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer mediaBoxUpdater = ComposeBridge.updaterConstructor($composer2);
            ComposeBridge.updaterSet(mediaBoxUpdater, mediaBoxMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(mediaBoxUpdater, mediaBoxLocalMap, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 mediaBoxSetKeyHash = node.getSetCompositeKeyHash();
            if (mediaBoxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(mediaBoxUpdater.rememberedValue(), mediaBoxKeyHash)) {
                mediaBoxUpdater.updateRememberedValue(mediaBoxKeyHash);
                mediaBoxUpdater.apply(mediaBoxKeyHash, mediaBoxSetKeyHash);
            }
            ComposeBridge.updaterSet(mediaBoxUpdater, mediaBoxMaterializedModifier, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScope mediaBoxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // isVideo chooses the branch. Each branch sits in its own replace group with a
            // distinct key, so flipping isVideo between compositions replaces one subtree rather
            // than matching video nodes against image nodes.
            if (isVideo) {
                $composer2.startReplaceGroup(1950821342);
                // A null videoUrl reaches VideoPlayer as an empty string. The flags combine four
                // parts: onPlayerEvent's slot ($dirty >> 27, mask 1879048192 down to 14, the first
                // parameter), parentItemId's slot ($dirty1 & 112, the second), a fixed 512, and
                // parentItemIndex's slot shifted from mask 896 up to 57344, the fifth parameter.
                VideoPlayerKt.VideoPlayer(onPlayerEvent2, parentItemId2, video2, videoUrl2 == null ? "" : videoUrl2, parentItemIndex2, $composer2, $dirty >> 27 & 14 | 512 | $dirty1 & 112 | 57344 & $dirty1 << 6);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1951180353);
                // This inner replace group wraps the optional image, so an imageUrl that switches
                // between empty and non-empty does not move the slots of the badge that follows.
                $composer2.startReplaceGroup(-629796464);
                // An empty imageUrl draws no image, leaving the box empty unless the badge is
                // shown. A non-empty one is loaded with the LocalContext at full width, with
                // FillWidth scaling and a 12-dp top gap.
                if (imageUrl.length() > 0) {
                    androidx.compose.ui.Modifier imageModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), 0.0F, ComposeBridge.dp(padding12), 0.0F, 0.0F, 13, null);
                    androidx.compose.ui.layout.ContentScale imageScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
                    AsyncImageLoaderKt.AsyncImageLoader((Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()), imageModifier, imageUrl, imageScale, null, $composer2, $dirtyShr3 & 896 | 3128, 16);
                }
                $composer2.endReplaceGroup();
                // The badge exists only on the image branch, so a video card never shows it even
                // when showFeaturedIcon is true. It is emitted after the image, so it is drawn
                // over the image inside the box.
                if (showFeaturedIcon) {
                    // Play icon and duration badge in the bottom corner of the image
                    float padding8 = 8;
                    // The outer row is aligned to the bottom-start corner of the media box, with 8
                    // dp on its start and bottom sides.
                    androidx.compose.ui.Modifier badgeRowModifier = mediaBoxScope.align(ComposeBridge.paddingDefault(companion, ComposeBridge.dp(padding8), 0.0F, 0.0F, ComposeBridge.dp(padding8), 6, null), alignment.getBottomStart());
                    androidx.compose.ui.layout.MeasurePolicy badgeRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer2, 0);
                    int badgeRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                    androidx.compose.runtime.CompositionLocalMap badgeRowLocalMap = $composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier badgeRowMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, badgeRowModifier);
                    kotlin.jvm.functions.Function0 badgeRowFactory = node.getConstructor();
                    if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(badgeRowFactory);
                    } else {
                        $composer2.useNode();
                    }
                    androidx.compose.runtime.Composer badgeRowUpdater = ComposeBridge.updaterConstructor($composer2);
                    ComposeBridge.updaterSet(badgeRowUpdater, badgeRowMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(badgeRowUpdater, badgeRowLocalMap, node.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 badgeRowSetKeyHash = node.getSetCompositeKeyHash();
                    if (badgeRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(badgeRowUpdater.rememberedValue(), badgeRowKeyHash)) {
                        badgeRowUpdater.updateRememberedValue(badgeRowKeyHash);
                        badgeRowUpdater.apply(badgeRowKeyHash, badgeRowSetKeyHash);
                    }
                    ComposeBridge.updaterSet(badgeRowUpdater, badgeRowMaterializedModifier, node.getSetModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    long badgeBackground = DesignTokenColors.getDurationBadgeBackground();
                    float padding4 = 4;
                    // The inner badge row wraps its content, centres it horizontally and adds 4 dp
                    // of padding. Its background uses the duration badge background color with
                    // 4-dp rounded corners.
                    androidx.compose.ui.Modifier badgeModifier = ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.wrapContentWidthDefault(ComposeBridge.background(companion, badgeBackground, ComposeBridge.roundedCornerShape(ComposeBridge.dp(padding4))), null, false, 3, null), null, false, 3, null), ComposeBridge.dp(padding4), 0.0F, 2, null);
                    androidx.compose.ui.layout.MeasurePolicy badgeMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignment.getTop(), $composer2, 6);
                    int badgeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                    androidx.compose.runtime.CompositionLocalMap badgeLocalMap = $composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier badgeMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, badgeModifier);
                    kotlin.jvm.functions.Function0 badgeFactory = node.getConstructor();
                    if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(badgeFactory);
                    } else {
                        $composer2.useNode();
                    }
                    androidx.compose.runtime.Composer badgeUpdater = ComposeBridge.updaterConstructor($composer2);
                    ComposeBridge.updaterSet(badgeUpdater, badgeMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(badgeUpdater, badgeLocalMap, node.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 badgeSetKeyHash = node.getSetCompositeKeyHash();
                    if (badgeUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                        badgeUpdater.updateRememberedValue(badgeKeyHash);
                        badgeUpdater.apply(badgeKeyHash, badgeSetKeyHash);
                    }
                    ComposeBridge.updaterSet(badgeUpdater, badgeMaterializedModifier, node.getSetModifier());
                    // The play icon is centred vertically in the badge row and tinted with the
                    // badge content color. PlayerDuration is its content description.
                    androidx.compose.ui.Modifier iconModifier = rowScope.align(companion, alignment.getCenterVertically());
                    ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.rounded_play, $composer2, 0), "PlayerDuration", iconModifier, DesignTokenColors.getDurationBadgeContent(), $composer2, 56, 0);
                    androidx.compose.ui.Modifier durationModifier = ComposeBridge.paddingDefault(companion, ComposeBridge.dp(6), 0.0F, 0.0F, 0.0F, 14, null);
                    long durationColor = DesignTokenColors.getDurationBadgeContent();
                    androidx.compose.ui.text.font.FontFamily durationFont = Typography.getTimesTextFamily();
                    androidx.compose.ui.text.font.FontWeight durationWeight = fontWeights.getNormal();
                    // $dirty >> 18 & 14 moves duration's slot (mask 3670016, bits 19 to 21) into
                    // text's first-parameter slot. A defaulted duration shows 00:00.
                    app.compose.bridge.ComposeBridgeKt.text(duration2, durationModifier, durationColor, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, durationWeight, durationFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, $dirty >> 18 & 14 | 199728, 0, 130960);
                    // These two calls close the nodes in reverse order of opening: the first
                    // closes the inner badge row, the second the outer bottom-start row.
                    $composer2.endNode();
                    $composer2.endNode();
                }
                $composer2.endReplaceGroup();
            }
            // Closes the media box on both branches, after the branch's replace group has ended.
            $composer2.endNode();
            // The sponsored-by section has its own replace group, so toggling showSponsoredBy adds
            // or removes it without disturbing the column's other children.
            $composer2.startReplaceGroup(1365136931);
            if (showSponsoredBy) {
                // The section fills the width below the media box, with a top gap from
                // news_more_section_spacing. Its box aligns content to the bottom-end corner.
                androidx.compose.ui.Modifier sponsorBoxModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(companion, 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenResources.news_more_section_spacing, $composer2, 0), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
                androidx.compose.ui.layout.MeasurePolicy sponsorBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getBottomEnd(), false);
                int sponsorBoxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                androidx.compose.runtime.CompositionLocalMap sponsorBoxLocalMap = $composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier sponsorBoxMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, sponsorBoxModifier);
                kotlin.jvm.functions.Function0 sponsorBoxFactory = node.getConstructor();
                if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(sponsorBoxFactory);
                } else {
                    $composer2.useNode();
                }
                androidx.compose.runtime.Composer sponsorBoxUpdater = ComposeBridge.updaterConstructor($composer2);
                ComposeBridge.updaterSet(sponsorBoxUpdater, sponsorBoxMeasurePolicy, node.getSetMeasurePolicy());
                ComposeBridge.updaterSet(sponsorBoxUpdater, sponsorBoxLocalMap, node.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 sponsorBoxSetKeyHash = node.getSetCompositeKeyHash();
                if (sponsorBoxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(sponsorBoxUpdater.rememberedValue(), sponsorBoxKeyHash)) {
                    sponsorBoxUpdater.updateRememberedValue(sponsorBoxKeyHash);
                    sponsorBoxUpdater.apply(sponsorBoxKeyHash, sponsorBoxSetKeyHash);
                }
                ComposeBridge.updaterSet(sponsorBoxUpdater, sponsorBoxMaterializedModifier, node.getSetModifier());
                // Content of the flow row: the "sponsored by" label followed by the sponsor logo
                final class SponsoredByContent extends Lambda implements kotlin.jvm.functions.Function3 {
                    public SponsoredByContent() {
                        super(3);
                    }

                    /**
                     * FlowRow calls this with its scope. When ($changed3 & 81) equals 16 and the
                     * composer is skipping, the previous label and logo are kept. Otherwise it
                     * emits a 24-dp-high box that centres the sponsored_by label (12 sp, 8 dp end
                     * padding), closes that box, then loads logoUrl at 20 dp high with Fit
                     * scaling.
                     */
                    public final void invoke(androidx.compose.foundation.layout.FlowRowScope $this$FlowRow, androidx.compose.runtime.Composer $composer3, int $changed3) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                        if (($changed3 & 81) == 16 && $composer3.getSkipping()) {
                            $composer3.skipToGroupEnd();
                        } else {
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventStart(-414519419, $changed3, -1, "com.acmenews.taus.home.ui.TAUSVerticalSponsoredStoryItem.<anonymous>.<anonymous>.<anonymous> (TAUSVerticalSponsoredStoryItem.kt:143)");
                            }
                            androidx.compose.ui.Modifier.Companion companion2 = androidx.compose.ui.Modifier.Companion;
                            androidx.compose.ui.Modifier labelBoxModifier = ComposeBridge.height(companion2, ComposeBridge.dp(24));
                            androidx.compose.ui.layout.MeasurePolicy labelBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                            int labelBoxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                            androidx.compose.runtime.CompositionLocalMap labelBoxLocalMap = $composer3.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier labelBoxMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer3, labelBoxModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion labelBoxNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0 labelBoxFactory = labelBoxNode.getConstructor();
                            if (!($composer3.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            $composer3.startReusableNode();
                            if ($composer3.getInserting()) {
                                $composer3.createNode(labelBoxFactory);
                            } else {
                                $composer3.useNode();
                            }
                            androidx.compose.runtime.Composer labelBoxUpdater = ComposeBridge.updaterConstructor($composer3);
                            ComposeBridge.updaterSet(labelBoxUpdater, labelBoxMeasurePolicy, labelBoxNode.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(labelBoxUpdater, labelBoxLocalMap, labelBoxNode.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 labelBoxSetKeyHash = labelBoxNode.getSetCompositeKeyHash();
                            if (labelBoxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(labelBoxUpdater.rememberedValue(), labelBoxKeyHash)) {
                                labelBoxUpdater.updateRememberedValue(labelBoxKeyHash);
                                labelBoxUpdater.apply(labelBoxKeyHash, labelBoxSetKeyHash);
                            }
                            ComposeBridge.updaterSet(labelBoxUpdater, labelBoxMaterializedModifier, labelBoxNode.getSetModifier());
                            androidx.compose.foundation.layout.BoxScopeInstance labelBoxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                            androidx.compose.ui.Modifier sponsoredByModifier = ComposeBridge.paddingDefault(companion2, 0.0F, 0.0F, ComposeBridge.dp(8), 0.0F, 11, null);
                            String sponsoredByLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.sponsored_by, $composer3, 0);
                            long sponsoredByColor = ColorsKt.getRaisinBlackWhenDarkElseWhite($composer3, 0);
                            long sponsoredBySize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                            androidx.compose.ui.text.font.FontFamily sponsoredByFont = Typography.getTimesRegularFamily();
                            app.compose.bridge.ComposeBridgeKt.text(sponsoredByLabel, sponsoredByModifier, sponsoredByColor, sponsoredBySize, null, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), sponsoredByFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 199728, 0, 130960);
                            // The label box is closed before the logo is emitted, so the logo is a
                            // sibling in the flow row rather than a child of the box. FlowRow can
                            // therefore wrap the logo to the next line when the width runs out.
                            $composer3.endNode();
                            androidx.compose.ui.Modifier logoModifier = ComposeBridge.height(companion2, ComposeBridge.dp(20));
                            androidx.compose.ui.layout.ContentScale logoScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
                            // logoUrl comes from the enclosing call's parameter, which the local
                            // class captures.
                            AsyncImageLoaderKt.AsyncImageLoader((Context) $composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext()), logoModifier, logoUrl, logoScale, null, $composer3, 3128, 16);
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        // This is the generic entry point FlowRow uses. It unboxes the change
                        // flags from a Number and forwards to the typed invoke, then returns Unit.
                        invoke((androidx.compose.foundation.layout.FlowRowScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // FlowRow gets its defaults for everything except the content. The content is
                // wrapped by rememberComposableLambda under key -414519419, the same key traced
                // inside the block, so the remembered wrapper is reused across compositions while
                // its block is refreshed.
                androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(null, null, null, null, 0, 0, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-414519419, true, new SponsoredByContent(), $composer2, 54), $composer2, 1572864, 63);
                // Closes the bottom-end sponsor box.
                $composer2.endNode();
            }
            $composer2.endReplaceGroup();
            // Closes the outer column. Each optional subtree closes its own nodes inside its
            // branch, so every path makes as many endNode calls as startReusableNode calls.
            $composer2.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read during this call can trigger
        // recomposition, and then no restart block is registered.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The resolved values, with defaults already applied on the full path, are copied into
            // final locals so the local class can capture them.
            androidx.compose.ui.Modifier restartModifier = modifier2;
            String restartTitle = title2;
            String restartSponsoredBy = sponsoredBy2;
            boolean restartShowFeaturedIcon = showFeaturedIcon;
            String restartDuration = duration2;
            boolean restartIsVideo = isVideo;
            String restartVideoUrl = videoUrl2;
            kotlin.jvm.functions.Function1 restartOnPlayerEvent = onPlayerEvent2;
            VideoItem restartVideo = video2;
            String restartParentItemId = parentItemId2;
            Integer restartParentItemIndex = parentItemIndex2;
            boolean restartShowSponsoredBy = showSponsoredBy;
            // Recomposes this item with the same arguments
            final class RestartBlock extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer $composer3, int $force) {
                    // Reruns the whole item with the captured values. $changed | 1 sets the lowest
                    // bit, the force flag, so the rerun does not skip. updateChangedFlags
                    // normalises both words, and passing $default again makes defaulted parameters
                    // resolve the same way.
                    TAUSVerticalSponsoredStoryItemKt.TAUSVerticalSponsoredStoryItem(restartModifier, restartTitle, logoUrl, imageUrl, restartSponsoredBy, restartShowFeaturedIcon, restartDuration, restartIsVideo, restartVideoUrl, restartOnPlayerEvent, restartVideo, restartParentItemId, restartParentItemIndex, restartShowSponsoredBy, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
                }

                public RestartBlock() {
                    super(2);
                }
            }
            // Registers the block that the runtime calls when this scope is invalidated and must
            // be composed again.
            scope.updateScope(new RestartBlock());
        }
    }
}
