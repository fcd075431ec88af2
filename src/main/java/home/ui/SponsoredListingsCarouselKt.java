/*
 * Draws a sponsored listings block as a Compose column. The column holds a 4 dp bar in the theme's
 * primary colour, a header built from the click URL and header text, and a web view loading the
 * listings URL. Below them sits a right-aligned row with the see-more text and an arrow icon;
 * tapping it opens the click URL through the platform URI handler. Parameter tracking follows the
 * Compose calling convention: changed carries each parameter's state from the caller, and
 * defaultFlags marks parameters left at their defaults. A restart lambda stored at the end
 * re-invokes the function with the resolved values.
 */
package home.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.home.ui.HomeWebViewKt;
import app.ui2.DrawableResources;
import app.theme.ThemeColors;

import androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.TextUnitKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class SponsoredListingsCarouselKt {

    public static final void SponsoredListingsCarousel(
            Function1 onPageEvent,
            Modifier modifier,
            String clickUrl,
            String headerText,
            String seeMoreText,
            String moreUrl,
            Composer composer,
            final int changed,
            final int defaultFlags
    ) {
        int dirty = changed;
        // The group opened here is closed by endRestartGroup after the body, on both the skip path
        // and the draw path.
        Composer restartComposer = composer.startRestartGroup(-93994355);
        // Bit 0 of defaultFlags marks onPageEvent as defaulted; its slot in dirty is then set to
        // 6, the static state, so it never counts as changed.
        int pageEventDefault = defaultFlags & 1;
        Function1 pageEventHandler;
        if (pageEventDefault != 0) {
            dirty = changed | 6;
            pageEventHandler = onPageEvent;
        } else if ((changed & 0xe) == 0) {
            pageEventHandler = onPageEvent;
            dirty = (restartComposer.changedInstance(onPageEvent) ? 4 : 2) | changed;
        } else {
            pageEventHandler = onPageEvent;
        }
        // The same pattern repeats for each parameter in its own three-bit slot: modifier bits
        // 4-6, clickUrl 7-9, headerText 10-12, seeMoreText 13-15, moreUrl 16-18.
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(clickUrl) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(headerText) ? 2048 : 1024;
        }
        int seeMoreDefault = defaultFlags & 0x10;
        String seeMore;
        if (seeMoreDefault != 0) {
            dirty |= 0x6000;
            seeMore = seeMoreText;
        } else if ((0xe000 & changed) == 0) {
            seeMore = seeMoreText;
            dirty |= restartComposer.changed(seeMoreText) ? 16384 : 8192;
        } else {
            seeMore = seeMoreText;
        }
        int urlDefault = defaultFlags & 0x20;
        String url;
        if (urlDefault != 0) {
            dirty |= 0x30000;
            url = moreUrl;
        } else if ((0x70000 & changed) == 0) {
            url = moreUrl;
            dirty |= restartComposer.changed(moreUrl) ? 131072 : 65536;
        } else {
            url = moreUrl;
        }
        // Drawing is skipped only when all six slots read same or static and the force bit is
        // clear. 0x5b6db masks each slot's low and high bits plus bit 0. 74898 is the value with
        // just each slot's low bit set, e.g. every slot holding 2.
        if ((0x5b6db & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the draw path, so the no-op handler and default
            // strings are not built when the group is skipped.
            if (pageEventDefault != 0) {
                pageEventHandler = event -> Unit.INSTANCE;
            }
            if (seeMoreDefault != 0) {
                seeMore = "See more properties";
            }
            if (urlDefault != 0) {
                url = "https://www.property-listings.example/embed/latest-listings";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-93994355, dirty, -1,
                        "com.sylavel.taus.home.utils.REASponsoredCarousel (REASponsoredCarousel.kt:35)");
            }
            // Read from the composition here and captured by OpenLinkAction, which needs it when
            // the row is tapped.
            final UriHandler uriHandler = (UriHandler) restartComposer.consume(CompositionLocalsKt.getLocalUriHandler());
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getStart();
            int columnFlags = (dirty >> 3 & 0xe) >> 3;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                    restartComposer, columnFlags & 0x70 | columnFlags & 0xe);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This column node stays open while every child is emitted and is closed by the second
            // endNode at the end, so the row below becomes a child of the column.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                // On first composition a new layout node is created; on later passes the existing
                // one is reused and only the updater calls below apply changes.
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnKeyHashSetter = node.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered value, so an unchanged hash is not set again.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
            }
            ComposeBridge.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Thin coloured line above the header
            SpacerKt.Spacer(ComposeBridge.backgroundDefault(ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(companion,
                    0.0F, 1, null), ComposeBridge.dp(4)), ThemeColors.primaryColor(restartComposer, 0), null, 2, null), restartComposer, 0);
            // Shifting by 6 moves clickUrl's slot (bits 7-9) to bits 1-3 and headerText's (10-12)
            // to bits 4-6, Header's first two parameter slots, so Header sees their change state.
            int headerFlags = dirty >> 6;
            StoryHeader.Header(clickUrl, headerText, restartComposer, headerFlags & 0x70 | headerFlags & 0xe, 0);
            // A null passed without the default flag fails this check; the default path always
            // substitutes a lambda first.
            Intrinsics.checkNotNull(pageEventHandler);
            // The web view loads url, not clickUrl; shifting dirty by 15 brings url's slot (bits
            // 16-18) into HomeWebView's first slot.
            HomeWebViewKt.HomeWebView(url, pageEventHandler, "", "", null, true, restartComposer,
                    dirty >> 15 & 0xe | 0x30d80, 16);
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.getEnd();
            Modifier rowBaseModifier = ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null);
            float largeSpacing = 16;
            // Opens clickUrl, the same value handed to the header, while moreUrl only feeds the
            // web view.
            final class OpenLinkAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    openLink();
                    return Unit.INSTANCE;
                }

                public final void openLink() {
                    uriHandler.openUri(clickUrl);
                }

                public OpenLinkAction() {
                    super(0);
                }
            }
            // The modifier makes the whole full-width row the tap target, not just the text or the
            // icon.
            Modifier rowModifier = ComposeBridge.clickableDefault(ComposeBridge.paddingDefault(rowBaseModifier,
                    0.0F, ComposeBridge.dp(largeSpacing), 0.0F, 0.0F, 13, null), false, null, null, new OpenLinkAction(), 7, null);
            // End arrangement pushes the text and icon to the right edge of the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), restartComposer, 6);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0 rowFactory = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowKeyHashSetter = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter);
            }
            ComposeBridge.updaterSet(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long textColor = ThemeColors.primaryColor(restartComposer, 0);
            long fontSize = TextUnitKt.getSp(14);
            float smallSpacing = 8;
            // Shifting by 12 moves seeMore's slot (bits 13-15) into the first slot of the text
            // call.
            ComposeBridgeKt.text(seeMore, ComposeBridge.paddingDefault(companion, 0.0F, 0.0F, ComposeBridge.dp(smallSpacing), 0.0F, 11, null), textColor, fontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer,
                    dirty >> 12 & 0xe | 0xc30, 0, 131056);
            // The arrow is tinted with the same primary colour as the text and the top bar.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableResources.ic_right, restartComposer, 0),
                    "more properties",
                    ComposeBridge.size(ComposeBridge.paddingDefault(companion, ComposeBridge.dp(smallSpacing),
                    0.0F, 0.0F, 0.0F, 14, null), ComposeBridge.dp(largeSpacing)), null, null, 0.0F,
                    ColorFilter.Companion.b(ColorFilter.Companion, ThemeColors.primaryColor(restartComposer, 0), 0, 2, null),
                    restartComposer, 440, 56);
            // The first endNode closes the row and the second the column; dropping or reordering
            // either unbalances the node tree.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is stored only when endRestartGroup returns a scope to attach it to.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Function1 finalHandler = pageEventHandler;
            String finalSeeMore = seeMore;
            String finalUrl = url;
            final class Recompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // changed | 1 sets the force bit so the rerun does not skip. The original
                    // defaultFlags let the defaulted parameters be replaced again.
                    SponsoredListingsCarouselKt.SponsoredListingsCarousel(finalHandler, modifier, clickUrl, headerText,
                            finalSeeMore, finalUrl, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaultFlags);
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
