/*
 * Draws one vertical story card with Jetpack Compose: a top-aligned column holds an optional top
 * slot, the title, an optional bottom slot, the description and a wrapping byline, then a
 * full-width media box and an optional divider. The box shows an index-video body when
 * isIndexVideo is set, otherwise a video snippet player for imageUrl or, for an empty URL, a
 * placeholder image, with an optional play badge on top. Three int words carry per-argument change
 * state and default flags; they choose defaults and decide whether the whole call can be skipped.
 * A registered restart lambda re-calls the function with the resolved arguments.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.R;
import app.home.theme.HomeColors;
import app.media.VideoSnippetPlayerKt;
import app.palette.AppPalette;
import app.typography.AppFonts;
import app.video.VideoSnippetData;

import androidx.compose.material3.MaterialTheme;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TabRowDefaults;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

/**
 * A static holder for the card function; being abstract, it cannot be instantiated directly.
 */
public abstract class VerticalStandardStoryItemKt {
    /**
     * title, description, authorName, duration and imageUrl are required and checked for null
     * first; every later argument may be defaulted. changed holds a 3-bit slot for each of the
     * first ten arguments, starting at bit 1 (modifier bits 1-3, title 4-6, up to noBottomPadding
     * 28-30). changed1 does the same for the next nine, from showPlayIcon to
     * isIndexVideoWithNoVideoEnabled. In changed2, bit i marks argument i as defaulted, from 0x1
     * for modifier up to 0x40000. It must run inside a composition driven by the given composer.
     */
    public static final void VerticalStandardStoryItem(final Modifier modifier, final String title, final String description, final String authorName, final String duration, final String imageUrl, long fontSize, Function2 topContent, Function2 bottomContent, boolean noBottomPadding, boolean showPlayIcon, String playerDuration, boolean isIndexVideo, String videoSubtitle, Function1 onVideoClick, VideoSnippetData videoData, String videoTitle, Integer indexVideoIndex, boolean isIndexVideoWithNoVideoEnabled, Composer composer, final int changed, final int changed1, final int changed2) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // Opens a restart group under a fixed key. endRestartGroup after the if/else closes it on
        // both the skip path and the compose path, so no early return may be added between them.
        Composer itemComposer = composer.startRestartGroup(1515311305);
        // Within a slot, 4 means the value differs from what the composer stored last time and 2
        // means it is the same. A defaulted argument gets 6 and is never compared. Example: a new
        // title string puts 32 into bits 4-6 in the block below.
        if ((changed2 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer is asked only when the caller left this slot at 0. Any nonzero state
            // the caller already knows is kept as is.
            dirty = (itemComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed2 & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= itemComposer.changed(title) ? 32 : 16;
        }
        if ((changed2 & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= itemComposer.changed(description) ? 256 : 128;
        }
        if ((changed2 & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= itemComposer.changed(authorName) ? 2048 : 1024;
        }
        if ((changed2 & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= itemComposer.changed(duration) ? 16384 : 8192;
        }
        if ((changed2 & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= itemComposer.changed(imageUrl) ? 131072 : 65536;
        }
        if ((changed2 & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= itemComposer.changed(fontSize) ? 1048576 : 524288;
        }
        if ((changed2 & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            // Lambdas are compared by instance, so a caller that builds a new lambda on each pass
            // marks this slot as changed.
            dirty |= itemComposer.changedInstance(topContent) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= itemComposer.changedInstance(bottomContent) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= itemComposer.changed(noBottomPadding) ? 536870912 : 268435456;
        }
        // From here the slots fill changed1, which restarts at bit 1 with showPlayIcon.
        if ((changed2 & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (itemComposer.changed(showPlayIcon) ? 4 : 2);
        }
        if ((changed2 & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= itemComposer.changed(playerDuration) ? 32 : 16;
        }
        if ((changed2 & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= itemComposer.changed(isIndexVideo) ? 256 : 128;
        }
        if ((changed2 & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= itemComposer.changed(videoSubtitle) ? 2048 : 1024;
        }
        if ((changed2 & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= itemComposer.changedInstance(onVideoClick) ? 16384 : 8192;
        }
        // videoData gets a slot state only when defaulted. Otherwise its slot stays 0, which the
        // skip check below cannot read as unchanged.
        if ((changed2 & 0x8000) != 0) {
            dirty1 |= 0x10000;
        }
        if ((changed2 & 0x10000) != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= itemComposer.changed(videoTitle) ? 1048576 : 524288;
        }
        if ((changed2 & 0x20000) != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= itemComposer.changed(indexVideoIndex) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x40000) != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1 |= itemComposer.changed(isIndexVideoWithNoVideoEnabled) ? 67108864 : 33554432;
        }
        // These hold the resolved values. Both branches assign every one of them so the restart
        // lambda can capture them.
        Modifier modifier2;
        long fontSize2;
        Function2 topContent2;
        Function2 bottomContent2;
        boolean noBottomPadding2;
        boolean showPlayIcon2;
        String playerDuration2;
        boolean isIndexVideo2;
        String videoSubtitle2;
        Function1 onVideoClick2;
        VideoSnippetData videoData2;
        String videoTitle2;
        Integer indexVideoIndex2;
        boolean isIndexVideoWithNoVideoEnabled2;
        // Skip when no argument changed since the last composition
        if ((changed2 & 0x8000) == 32768 && (0x5b6db6db & dirty) == 306783378 && (0xb6db6db & dirty1) == 38347922 && itemComposer.getSkipping()) {
            // skipToGroupEnd keeps the nodes emitted before. The caller's arguments are copied
            // through unchanged so the restart scope reuses them.
            itemComposer.skipToGroupEnd();
            modifier2 = modifier;
            fontSize2 = fontSize;
            topContent2 = topContent;
            bottomContent2 = bottomContent;
            noBottomPadding2 = noBottomPadding;
            showPlayIcon2 = showPlayIcon;
            playerDuration2 = playerDuration;
            isIndexVideo2 = isIndexVideo;
            videoSubtitle2 = videoSubtitle;
            onVideoClick2 = onVideoClick;
            videoData2 = videoData;
            videoTitle2 = videoTitle;
            indexVideoIndex2 = indexVideoIndex;
            isIndexVideoWithNoVideoEnabled2 = isIndexVideoWithNoVideoEnabled;
        } else {
            // Defaults for the arguments flagged in changed2
            modifier2 = (changed2 & 1) != 0 ? Modifier.Companion : modifier;
            // The title size defaults to 24sp. The description and byline sizes below are fixed at
            // 16sp and 12sp and do not follow fontSize.
            if ((changed2 & 0x40) != 0) {
                fontSize2 = TextUnitKt.getSp(24);
            } else {
                fontSize2 = fontSize;
            }
            if ((changed2 & 0x80) != 0) {
                topContent2 = null;
            } else {
                topContent2 = topContent;
            }
            if ((changed2 & 0x100) != 0) {
                bottomContent2 = null;
            } else {
                bottomContent2 = bottomContent;
            }
            if ((changed2 & 0x200) != 0) {
                // Bottom padding is off by default. Only an explicit false adds the 24dp gap under
                // the column.
                noBottomPadding2 = true;
            } else {
                noBottomPadding2 = noBottomPadding;
            }
            if ((changed2 & 0x400) != 0) {
                showPlayIcon2 = false;
            } else {
                showPlayIcon2 = showPlayIcon;
            }
            if ((changed2 & 0x800) != 0) {
                // The badge text defaults to "00:00". It is separate from duration, which feeds
                // only the byline.
                playerDuration2 = "00:00";
            } else {
                playerDuration2 = playerDuration;
            }
            if ((changed2 & 0x1000) != 0) {
                isIndexVideo2 = false;
            } else {
                isIndexVideo2 = isIndexVideo;
            }
            if ((changed2 & 0x2000) != 0) {
                videoSubtitle2 = null;
            } else {
                videoSubtitle2 = videoSubtitle;
            }
            if ((changed2 & 0x4000) != 0) {
                // When defaulted, the shared no-op handler is used, so IndexVideoBody gets a
                // callback that ignores clicks.
                onVideoClick2 = IgnoreItem.INSTANCE;
            } else {
                onVideoClick2 = onVideoClick;
            }
            if ((changed2 & 0x8000) != 0) {
                videoData2 = null;
            } else {
                videoData2 = videoData;
            }
            if ((changed2 & 0x10000) != 0) {
                videoTitle2 = null;
            } else {
                videoTitle2 = videoTitle;
            }
            if ((changed2 & 0x20000) != 0) {
                indexVideoIndex2 = null;
            } else {
                indexVideoIndex2 = indexVideoIndex;
            }
            if ((changed2 & 0x40000) != 0) {
                isIndexVideoWithNoVideoEnabled2 = false;
            } else {
                isIndexVideoWithNoVideoEnabled2 = isIndexVideoWithNoVideoEnabled;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1515311305, dirty, dirty1, "com.example.app.home.ui.VerticalStandardStoryItem (VerticalStandardStoryItem.kt:63)");
            }
            // Only the bottom side gets 24dp; start, top and end are passed as zero.
            Modifier columnModifier = noBottomPadding2 ? modifier2 : ComposeBridge.paddingDefault(modifier2, 0.0F, 0.0F, 0.0F, ComposeBridge.dp(24), 7, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Column children stack from the top and align to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), itemComposer, 0);
            // Emitting a layout node follows a fixed order: gather the measure policy, the
            // composite key hash, the current locals and the materialized modifier. Next, open a
            // reusable node and create it on first insertion or reuse the existing one. Finally,
            // push the policy, locals, key hash and modifier through an updater. The media box,
            // the badge row and the pill repeat the same sequence.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
            CompositionLocalMap columnLocalMap = itemComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(itemComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // Requires the composer to drive a UI node tree; invalidApplier fails otherwise.
            if (!(itemComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Every startReusableNode needs a matching endNode. This column's endNode is the last
            // one, after the divider.
            itemComposer.startReusableNode();
            // getInserting is true the first time this position is composed, so the node is built
            // once and reused on later passes.
            if (itemComposer.getInserting()) {
                itemComposer.createNode(columnFactory);
            } else {
                itemComposer.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor(itemComposer);
            ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant write on each pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The replace group around the optional slot keeps the composer's group structure
            // matched whether or not topContent is present.
            itemComposer.startReplaceGroup(1938480295);
            if (topContent2 != null) {
                // Shifting by 21 moves topContent's slot (bits 22-24) down to bits 1-3, which
                // hands its change state to the lambda as its own flags.
                topContent2.invoke(itemComposer, dirty >> 21 & 0xe);
                Unit unit = Unit.INSTANCE;
            }
            itemComposer.endReplaceGroup();
            // Title: bold headline font in the primary text color at fontSize, with padding only
            // at the end.
            long titleColor = HomeColors.primaryText(itemComposer, 0);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.getBold();
            FontFamily titleFont = AppFonts.headline();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // endPadding is shared. It pads the end of the title, the description and the byline,
            // and it is also the divider's top padding, so changing it moves all four.
            float endPadding = 16;
            Modifier titleModifier = ComposeBridge.paddingDefault(modifierCompanion, 0.0F, 0.0F, ComposeBridge.dp(endPadding), 0.0F, 11, null);
            // dirty >> 9 serves two calls. Here it moves fontSize's slot (bits 19-21) to bits
            // 10-12, the fourth argument of text. Later it moves imageUrl's slot (bits 16-18) to
            // bits 7-9, the third argument of VideoSnippetPlayer.
            int dirtyShr9 = dirty >> 9;
            // The flag word forwards title's slot into the first position through dirty >> 3 and
            // fontSize's slot into the fourth. The constant 0x30030 puts value 6 into the second
            // and sixth slots.
            app.compose.bridge.ComposeBridgeKt.text(title, titleModifier, titleColor, fontSize2, null, titleWeight, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer,
                    dirty >> 3 & 0xe | 0x30030 | dirtyShr9 & 0x1c00, 0, 130960);
            itemComposer.startReplaceGroup(1938490791);
            // bottomContent sits between the title and the description, not at the foot of the
            // card. dirty >> 24 hands it its slot from bits 25-27.
            if (bottomContent2 != null) {
                bottomContent2.invoke(itemComposer, dirty >> 24 & 0xe);
                Unit unit2 = Unit.INSTANCE;
            }
            itemComposer.endReplaceGroup();
            // Description: 16sp body font in the secondary text color, with top padding from the
            // news_more_section_spacing dimension and 16dp end padding. dirty >> 6 forwards
            // description's slot from bits 7-9.
            long descriptionColor = HomeColors.secondaryText(itemComposer, 0);
            long descriptionSize = TextUnitKt.getSp(16);
            FontFamily descriptionFont = AppFonts.body();
            FontWeight descriptionWeight = fontWeights.getNormal();
            app.compose.bridge.ComposeBridgeKt.text(description,
                    ComposeBridge.paddingDefault(modifierCompanion, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.news_more_section_spacing, itemComposer, 0), ComposeBridge.dp(endPadding), 0.0F, 9, null), descriptionColor, descriptionSize, null,
                    descriptionWeight, descriptionFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer, dirty >> 6 & 0xe | 0x30c00, 0, 130960);
            // Byline: "by" + upper-cased author, followed by the duration
            final class BylineRow extends Lambda implements Function3 {
                /**
                 * An arity of 3 matches the FlowRow content shape: scope, composer and flags.
                 */
                public BylineRow() {
                    super(3);
                }

                /**
                 * Reads authorName and duration directly from the outer call's parameters, which
                 * is why they are declared final there.
                 */
                public final void content(FlowRowScope flowRowScope, Composer rowComposer, int flags) {
                    Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    // Skips re-emitting the byline when its flags report nothing to redo and the
                    // composer permits skipping.
                    if ((flags & 0x51) == 16 && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1456881038, flags, -1,
                                    "com.example.app.home.ui.VerticalStandardStoryItem.<anonymous>.<anonymous> (VerticalStandardStoryItem.kt:95)");
                        }
                        // The replace group keeps the group tree aligned when the author text
                        // appears or disappears between passes.
                        rowComposer.startReplaceGroup(1262051381);
                        // An empty author drops the author text entirely, so the row then holds
                        // only the duration.
                        if (authorName.length() > 0) {
                            Modifier bylineModifier = ComposeBridge.paddingDefault(Modifier.Companion, 0.0F, 0.0F, ComposeBridge.dp(8), 0.0F, 11, null);
                            String byPrefix = StringResources_androidKt.stringResource(R.string.by, rowComposer, 0);
                            // Locale.ROOT keeps the upper-casing independent of the device locale.
                            // Under a Turkish locale, for instance, a lowercase i would otherwise
                            // map to a dotted capital.
                            String upperCase = authorName.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            // The resource prefix is joined as is, with no space added, so any
                            // separator has to come from the string resource itself.
                            String authorTitle = byPrefix + upperCase;
                            long bylineColor = HomeColors.primaryText(rowComposer, 0);
                            long bylineSize = TextUnitKt.getSp(12);
                            FontFamily bylineFont = AppFonts.body();
                            app.compose.bridge.ComposeBridgeKt.text(authorTitle, bylineModifier, bylineColor, bylineSize, null, FontWeight.Companion.getNormal(), bylineFont, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, rowComposer, 199728, 0, 130960);
                        }
                        rowComposer.endReplaceGroup();
                        // The duration text is always shown, in 12sp tertiary color, with no
                        // explicit modifier or weight.
                        app.compose.bridge.ComposeBridgeKt.text(duration, null, HomeColors.tertiaryText(rowComposer, 0), TextUnitKt.getSp(12), null, null, AppFonts.body(), 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, rowComposer, 3072, 0, 130994);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object rowComposer, Object flags) {
                    // Unboxes the generic arguments; a flags value that is not a Number would fail
                    // the cast.
                    content((FlowRowScope) scope, (Composer) rowComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The byline row gets the same top spacing and 16dp end padding as the description.
            // The lambda is remembered under key 1456881038, the same key the byline passes to its
            // trace.
            FlowLayoutKt.FlowRow(ComposeBridge.paddingDefault(modifierCompanion, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.news_more_section_spacing, itemComposer, 0), ComposeBridge.dp(endPadding), 0.0F, 9, null), null, null, null,
                    0, 0, ComposableLambdaKt.rememberComposableLambda(1456881038, true, new BylineRow(), itemComposer, 54), itemComposer, 1572864, 62);
            // The media box spans the full width and places children at the top start. The false
            // argument leaves minimum constraints unpropagated to children.
            Modifier boxModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
            CompositionLocalMap boxLocalMap = itemComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(itemComposer, boxModifier);
            Function0 boxFactory = node.getConstructor();
            if (!(itemComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            itemComposer.startReusableNode();
            if (itemComposer.getInserting()) {
                itemComposer.createNode(boxFactory);
            } else {
                itemComposer.useNode();
            }
            Composer boxUpdater = ComposeBridge.updaterConstructor(itemComposer);
            ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeBridge.updaterSet(boxUpdater, boxMaterialized, node.getSetModifier());
            // boxScope is used only to align the play badge.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The two media branches use different replace-group keys, so flipping isIndexVideo
            // swaps the content rather than updating it in place.
            if (isIndexVideo2) {
                itemComposer.startReplaceGroup(469614936);
                // A null subtitle is passed as an empty string. The flags forward onVideoClick
                // (bits 13-15 to 1-3), videoTitle (19-21 to 4-6) and indexVideoIndex (22-24 to
                // 13-15), and 0x200 sets the high bit of the third slot. The subtitle slot stays
                // 0, since the passed value is derived.
                IndexVideoBodySnippetKt.IndexVideoBody(onVideoClick2, videoTitle2, videoData2, videoSubtitle2 == null ? "" : videoSubtitle2, indexVideoIndex2, itemComposer,
                        dirty1 >> 12 & 0xe | 0x200 | dirty1 >> 15 & 0x70 | dirty1 >> 9 & 0xe000);
                itemComposer.endReplaceGroup();
            } else {
                itemComposer.startReplaceGroup(469987680);
                // imageUrl is used whenever it is non-empty. With an empty URL, the placeholder
                // drawable is drawn instead.
                if (imageUrl.length() > 0) {
                    itemComposer.startReplaceGroup(469993415);
                    // The media sits 12dp below the byline and fills the width. FillWidth scales
                    // it so its height follows its aspect ratio.
                    Modifier imageModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion,
                            0.0F, 1, null), 0.0F, ComposeBridge.dp(12), 0.0F, 0.0F, 13, null);
                    ContentScale contentScale = ContentScale.Companion.getFillWidth();
                    // The Android Context is read from LocalContext at this point in the
                    // composition, and imageUrl is handed over as the media source.
                    VideoSnippetPlayerKt.VideoSnippetPlayer((Context) itemComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), imageModifier, imageUrl, contentScale, null, itemComposer,
                            dirtyShr9 & 0x380 | 0xc38, 16);
                    itemComposer.endReplaceGroup();
                } else {
                    itemComposer.startReplaceGroup(470378187);
                    // The placeholder uses the same 12dp top padding and FillWidth scaling, so the
                    // card keeps its shape when the URL is empty. Its content description is null.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.default_placeholder, itemComposer, 0), null,
                            ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F,
                            1, null), 0.0F, ComposeBridge.dp(12), 0.0F, 0.0F, 13, null), null, ContentScale.Companion.getFillWidth(), 0.0F, null, itemComposer,
                            25016, 104);
                    itemComposer.endReplaceGroup();
                }
                // The badge exists only in the non-index branch, so showPlayIcon has no effect
                // when isIndexVideo is true.
                if (showPlayIcon2) {
                    float badgeInset = 8;
                    // Placed 8dp in from the start and bottom edges and aligned to the box's
                    // bottom-start corner, so it overlays the media.
                    Modifier badgeModifier = boxScope.align(ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(badgeInset), 0.0F,
                            0.0F, ComposeBridge.dp(badgeInset), 6, null), alignment.getBottomStart());
                    MeasurePolicy badgeMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), itemComposer, 0);
                    int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
                    CompositionLocalMap badgeLocalMap = itemComposer.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(itemComposer, badgeModifier);
                    Function0 badgeFactory = node.getConstructor();
                    if (!(itemComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    itemComposer.startReusableNode();
                    if (itemComposer.getInserting()) {
                        itemComposer.createNode(badgeFactory);
                    } else {
                        itemComposer.useNode();
                    }
                    Composer badgeUpdater = ComposeBridge.updaterConstructor(itemComposer);
                    ComposeBridge.updaterSet(badgeUpdater, badgeMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(badgeUpdater, badgeLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 setBadgeKeyHash = node.getSetCompositeKeyHash();
                    if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                        badgeUpdater.updateRememberedValue(badgeKeyHash);
                        badgeUpdater.apply(badgeKeyHash, setBadgeKeyHash);
                    }
                    ComposeBridge.updaterSet(badgeUpdater, badgeMaterialized, node.getSetModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    long badgeBackground = AppPalette.badgeBackground();
                    float badgeCorner = 4;
                    // Pill: the badge background with 4dp rounded corners, wrapped to its content,
                    // then padded by 4dp. The padding comes after the background, so the
                    // background also covers the padding.
                    Modifier pillModifier = ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.wrapContentWidthDefault(ComposeBridge.background(modifierCompanion,
                            badgeBackground, ComposeBridge.roundedCornerShape(ComposeBridge.dp(badgeCorner))), null, false, 3, null), null, false, 3, null), ComposeBridge.dp(badgeCorner),
                            0.0F, 2, null);
                    // Children of the pill are centered along the row.
                    MeasurePolicy pillMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignment.getTop(), itemComposer, 6);
                    int pillKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
                    CompositionLocalMap pillLocalMap = itemComposer.getCurrentCompositionLocalMap();
                    Modifier pillMaterialized = ComposedModifierKt.materializeModifier(itemComposer, pillModifier);
                    Function0 pillFactory = node.getConstructor();
                    if (!(itemComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    itemComposer.startReusableNode();
                    if (itemComposer.getInserting()) {
                        itemComposer.createNode(pillFactory);
                    } else {
                        itemComposer.useNode();
                    }
                    Composer pillUpdater = ComposeBridge.updaterConstructor(itemComposer);
                    ComposeBridge.updaterSet(pillUpdater, pillMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(pillUpdater, pillLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 setPillKeyHash = node.getSetCompositeKeyHash();
                    if (pillUpdater.getInserting() || !Intrinsics.areEqual(pillUpdater.rememberedValue(), pillKeyHash)) {
                        pillUpdater.updateRememberedValue(pillKeyHash);
                        pillUpdater.apply(pillKeyHash, setPillKeyHash);
                    }
                    ComposeBridge.updaterSet(pillUpdater, pillMaterialized, node.getSetModifier());
                    Modifier iconModifier = rowScope.align(modifierCompanion, alignment.getCenterVertically());
                    // The icon is centered vertically in the pill and tinted with badgeContent;
                    // "PlayerDuration" is its content description.
                    ComposeBridgeKt.icon(PainterResources_androidKt.painterResource(R.drawable.rounded_play, itemComposer, 0), "PlayerDuration", iconModifier, AppPalette.badgeContent(), itemComposer, 56, 0);
                    Modifier durationModifier = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(6), 0.0F,
                            0.0F, 0.0F, 14, null);
                    long durationColor = AppPalette.badgeContent();
                    FontFamily durationFont = AppFonts.label();
                    FontWeight durationWeight = fontWeights.getNormal();
                    // playerDuration is drawn 6dp after the icon in a 12sp label font. dirty1 >> 3
                    // forwards its slot from bits 4-6.
                    app.compose.bridge.ComposeBridgeKt.text(playerDuration2, durationModifier, durationColor, TextUnitKt.getSp(12), null, durationWeight, durationFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, itemComposer, dirty1 >> 3 & 0xe | 0x30c30, 0, 130960);
                    // The two endNode calls close the pill and then the badge row, in the reverse
                    // order of opening.
                    itemComposer.endNode();
                    itemComposer.endNode();
                }
                itemComposer.endReplaceGroup();
            }
            // Closes the media box, which was opened before the isIndexVideo branch.
            itemComposer.endNode();
            itemComposer.startReplaceGroup(1938625929);
            // The divider appears only when isIndexVideoWithNoVideoEnabled is set: full width and
            // 16dp below the media, with a 1dp value and the theme's Material 3 tertiary color.
            if (isIndexVideoWithNoVideoEnabled2) {
                NamesBridgeKt.tabRowDividerM2(ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1,
                        null), 0.0F, ComposeBridge.dp(endPadding), 0.0F, 0.0F, 13, null), ComposeBridge.dp(1), ColorSchemeBridge.tertiary(MaterialTheme.INSTANCE.getColorScheme(itemComposer, MaterialTheme.$stable)), itemComposer,
                        TabRowDefaults.$stable << 9 | 0x36, 0);
            }
            itemComposer.endReplaceGroup();
            // Closes the outer column; if a trace is active, it ends after this.
            itemComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it. In that
        // case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = itemComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Copies the resolved values into finals so the restart lambda can capture them.
            final Modifier finalModifier = modifier2;
            final long finalFontSize = fontSize2;
            final Function2 finalTopContent = topContent2;
            final Function2 finalBottomContent = bottomContent2;
            final boolean finalNoBottomPadding = noBottomPadding2;
            final boolean finalShowPlayIcon = showPlayIcon2;
            final String finalPlayerDuration = playerDuration2;
            final boolean finalIsIndexVideo = isIndexVideo2;
            final String finalVideoSubtitle = videoSubtitle2;
            final Function1 finalOnVideoClick = onVideoClick2;
            final VideoSnippetData finalVideoData = videoData2;
            final String finalVideoTitle = videoTitle2;
            final Integer finalIndexVideoIndex = indexVideoIndex2;
            final boolean finalIsIndexVideoWithNoVideoEnabled = isIndexVideoWithNoVideoEnabled2;
            final class RestartGroup extends Lambda implements Function2 {
                @Override
                public Object invoke(Object nextComposer, Object flags) {
                    invoke((Composer) nextComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    // Recomposition re-enters with the same required strings and the resolved
                    // optional values. changed gets bit 0 set before updateChangedFlags, and
                    // changed2 passes through unchanged, so any flagged default is applied again
                    // with the same constant.
                    VerticalStandardStoryItemKt.VerticalStandardStoryItem(finalModifier, title, description, authorName, duration, imageUrl, finalFontSize, finalTopContent, finalBottomContent, finalNoBottomPadding, finalShowPlayIcon, finalPlayerDuration, finalIsIndexVideo, finalVideoSubtitle, finalOnVideoClick, finalVideoData, finalVideoTitle, finalIndexVideoIndex, finalIsIndexVideoWithNoVideoEnabled, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), changed2);
                }

                public RestartGroup() {
                    super(2);
                }
            }
            // Registers the lambda the composer calls to recompose just this card.
            endRestartGroup.updateScope(new RestartGroup());
        }
    }
}
