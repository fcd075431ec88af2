/*
 * Renders one recently visited news story as a list entry, picking a phone or tablet layout from
 * the window width class. RecentArticle resolves defaulted arguments, derives the byline and
 * whether to show the image, and then calls either RecentStoryViewForMobile or
 * RecentStoryViewForTablet. Each of the three functions opens a restart group on the Composer,
 * emits layout nodes in a strict start/end order, and closes the group. It then registers a lambda
 * that calls the same function again with the same arguments whenever Compose recomposes that
 * scope. The two view functions share one pattern: a top divider, headline, standfirst, a
 * byline-and-date row, and an optional image loaded from imageUrl.
 */
package settings.recentlyvisited;

import kotlin.Unit;

import android.content.Context;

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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;

import kotlin.collections.CollectionsKt;

import app.theme.ColorsKt;

import com.sylavel.api.content.model.newscontent.Author;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;

import designtoken.color.DesignTokenColors;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import app.resources.ids.DimenResources;
import app.resources.ids.DrawableResources;
import app.resources.ids.StringResources;

import androidx.compose.ui.Alignment;


import app.typography2.Typography;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Stateless holder for static composable entry points; every function takes the current Composer
 * plus Compose's change-flag integers as trailing arguments.
 */
public abstract class RecentlyVisitedKt {
    /**
     * Entry point that chooses the layout. The defaults bitmask marks which optional arguments
     * were omitted: bit 1 means modifier, bit 8 means fontSize and bit 32 means extraContent. The
     * changed mask carries the caller's per-parameter change bits, which are re-packed before
     * being forwarded to the chosen view.
     */
    public static final void RecentArticle(final Modifier modifier, final NewsStory newsStory, final Function1 onArticleClicked, final long fontSize, final String imageUrl, final Function2<? super Composer, ? super Integer, Unit> extraContent, final WindowSizeClass windowSizeClass, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        long fontSize2;
        Function2<? super Composer, ? super Integer, Unit> extraContent2;
        boolean showImage;
        String byline;
        Author author;
        // Only the parameters that can never be defaulted are null-checked here, so a null value
        // fails fast with the parameter's name before any group is opened; modifier and
        // extraContent may be replaced by defaults instead.
        Intrinsics.checkNotNullParameter(newsStory, "newsStory");
        Intrinsics.checkNotNullParameter(onArticleClicked, "onArticleClicked");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        // Opens the restart group for this call; it must be closed by the endRestartGroup below on
        // every normal path, or the slot table is left unbalanced.
        Composer composer2 = composer.startRestartGroup(422678188);
        // With bit 1 set the caller omitted modifier, so the empty Modifier.Companion is used;
        // e.g. defaults of 9 selects both this and the 24 sp font size below.
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // With bit 8 set the headline size falls back to 24 sp. Only the mobile layout consumes
        // fontSize2; the tablet headline is fixed at 24 sp.
        if ((defaults & 8) != 0) {
            fontSize2 = TextUnitKt.getSp(24);
        } else {
            fontSize2 = fontSize;
        }
        // With bit 32 set there is no extra header content, and the tablet view then skips its
        // extraContent call.
        if ((defaults & 32) != 0) {
            extraContent2 = null;
        } else {
            extraContent2 = extraContent;
        }
        // Tracing calls are paired: traceEventStart here and traceEventEnd after the branch both
        // run only while a trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(422678188, changed, -1, "com.sylavel.taus.settings.recentlyvisited.RecentArticle (RecentlyVisited.kt:43)");
        }
        // Prefer the first author's byline, falling back to the story's own byline.
        List<Author> authors = newsStory.getAuthors();
        // firstOrNull yields null for an empty list, so an empty author list, a null author list
        // and a first author without a name all end in the same fallback.
        if (authors != null && (author = CollectionsKt.firstOrNull(authors)) != null) {
            byline = author.getName();
        } else {
            byline = null;
        }
        // Objects.toString turns a missing story byline into "", so byline is never null below; an
        // empty byline hides the "by" text in both layouts.
        if (byline == null) {
            byline = java.util.Objects.toString(newsStory.getByline(), "");
        }
        // Decides whether either layout emits the image at all; imageUrl is still required even
        // when this is false.
        showImage = NewsStoryExtensionsKt.isStandardValsaRaImageVisible(newsStory);
        int widthSizeClass = ComposeBridge.widthSizeClass(windowSizeClass);
        WindowWidthSizeClass.Companion widthClasses = WindowWidthSizeClass.Companion;
        // Compact width uses the stacked phone layout. Medium and every other width class use the
        // side-by-side tablet layout and differ only in the padding applied around it.
        if (ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthCompact())) {
            composer2.startReplaceGroup(-1937789838);
            // The mobile view takes its parameters in a different order, so the caller's change
            // bits are shifted by one 3-bit parameter slot and masked to line up with the callee's
            // positions; the OR with 512 sets a flag for the newsStory slot.
            int shiftedChanged = changed << 3;
            RecentStoryViewForMobile(showImage, modifier2, newsStory, fontSize2, byline, imageUrl, composer2, (shiftedChanged & 112) | 512 | (changed & 7168) | (shiftedChanged & 458752));
            composer2.endReplaceGroup();
        } else if (ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthMedium())) {
            // The medium width wraps the modifier in 32 dp padding before the tablet view applies
            // it to its outer column.
            composer2.startReplaceGroup(-1937514031);
            RecentStoryViewForTablet(ComposeBridge.paddingDefault(modifier2, ComposeBridge.dp(32), 0.0f, 2, null), extraContent2, newsStory, byline, showImage, imageUrl, composer2, ((changed << 3) & 458752) | 512 | ((changed >> 12) & 112));
            composer2.endReplaceGroup();
        } else {
            // Any width that is neither compact nor medium gets the wider 128 dp padding, and
            // otherwise has the same tablet layout.
            composer2.startReplaceGroup(-1937229296);
            RecentStoryViewForTablet(ComposeBridge.paddingDefault(modifier2, ComposeBridge.dp(128), 0.0f, 2, null), extraContent2, newsStory, byline, showImage, imageUrl, composer2, ((changed >> 12) & 112) | 512 | ((changed << 3) & 458752));
            composer2.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger a restart; otherwise
        // the returned scope is given a lambda to re-run the call.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Re-runs this composable with the resolved defaults when its scope recomposes.
            final class RecentArticleContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int force) {
                    // Passes the already resolved modifier2, fontSize2 and extraContent2 together
                    // with the original defaults mask. OR-ing 1 into changed forces the re-run to
                    // recompose, and updateChangedFlags adjusts the remaining bits for a restart.
                    RecentArticle(modifier2, newsStory, onArticleClicked, fontSize2, imageUrl, extraContent2, windowSizeClass, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RecentArticleContent() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new RecentArticleContent());
        }
    }

    /**
     * Phone layout: one column holding a divider, the headline, the standfirst, a row with byline
     * and relative date, and then an optional full-width image. showImage also decides the padding
     * around the whole column.
     */
    public static final void RecentStoryViewForMobile(final boolean showImage, final Modifier modifier, final NewsStory story, final long fontSize, final String byline, final String imageUrl, Composer composer, final int changed) {
        Composer scopeComposer;
        Composer composer2 = composer.startRestartGroup(1398572686);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1398572686, changed, -1, "com.sylavel.taus.settings.recentlyvisited.RecentStoryViewForMobile (RecentlyVisited.kt:91)");
        }
        // The column padding depends on the image: with an image the 16 dp padding form is used,
        // and without it a single 24 dp edge is padded instead, so the spacing differs when the
        // image is absent.
        Modifier contentModifier = showImage ? ComposeBridge.paddingDefault(modifier, ComposeBridge.dp(16), 0.0f, 2, null) : ComposeBridge.paddingDefault(modifier, 0.0f, 0.0f, 0.0f, ComposeBridge.dp(24), 7, null);
        // Children stack from the top and align to the start edge, which fixes the visual order to
        // the order of the calls below.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
        // The key hash, the composition locals and the materialized modifier are all captured
        // before the node starts, because they describe the position of this node and are written
        // into it right after it is created or reused.
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
        Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer2, contentModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        // Layout nodes can only be emitted through an Applier. Otherwise invalidApplier ends
        // composition with an error, and the throw after it is never reached.
        if (composer2.getApplier() instanceof Applier) {
            // On the first composition a new node is created from the factory; on later passes the
            // existing node at this slot is reused, and the updater then writes only the values
            // that changed.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the
            // remembered hash differs, which avoids redundant setter calls on recomposition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, materializedColumnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The divider colour comes from the current Material colour scheme, so it follows the
            // theme, including dark mode.
            long dividerColor = ColorSchemeBridge.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A 1 dp divider padded by 24 dp separates this entry from the one above it.
            ComposeBridgeKt.divider(ComposeBridge.paddingDefault(modifierCompanion, 0.0f, ComposeBridge.dp(24), 1, null), ComposeBridge.dp(1), dividerColor, composer2, 54, 0);
            // A missing headline becomes "", so the text node is still emitted and the layout
            // keeps the same shape.
            String headline = story.getHeadline();
            if (headline == null) {
                headline = "";
            }
            long raisinBlackWhenDarkElseWhite = ColorsKt.getRaisinBlackWhenDarkElseWhite(composer2, 0);
            FontWeight headlineWeight = FontWeight.Companion.getBold();
            FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
            // The headline is bold in the display family and uses the caller's fontSize (24 sp
            // when defaulted), so it is the one text size the mobile entry lets the caller
            // control.
            ComposeBridgeKt.text(headline, ComposeBridge.paddingDefault(modifierCompanion, 0.0f, 0.0f, ComposeBridge.dp(16), 0.0f, 11, null), raisinBlackWhenDarkElseWhite, fontSize, null, headlineWeight, timesDisplayFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (changed & 7168) | 196656, 0, 130960);
            String standFirst = story.getStandFirst();
            if (standFirst == null) {
                standFirst = "";
            }
            long standFirstColor = DesignTokenColors.quickSliverWhenDarkElsegraniteGray(composer2, 0);
            // The standfirst is fixed at 16 sp and takes its spacing from the
            // news_more_section_spacing dimension resource, so the gap can differ between resource
            // configurations.
            ComposeBridgeKt.text(standFirst, ComposeBridge.paddingDefault(modifierCompanion, 0.0f, PrimitiveResources_androidKt.dimensionResource(DimenResources.news_more_section_spacing, composer2, 0), ComposeBridge.dp(16), 0.0f, 9, null), standFirstColor, TextUnitKt.getSp(16), null, FontWeight.Companion.getNormal(), Typography.getTimesRegularFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130960);
            // The byline row reuses the same spacing dimension as the standfirst, keeping equal
            // gaps between the text blocks.
            Modifier rowModifier = ComposeBridge.paddingDefault(modifierCompanion, 0.0f, PrimitiveResources_androidKt.dimensionResource(DimenResources.news_more_section_spacing, composer2, 0), ComposeBridge.dp(16), 0.0f, 9, null);
            // The row lays out the byline and the date from the start edge, top-aligned.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            if (composer2.getApplier() instanceof Applier) {
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(rowFactory);
                } else {
                    composer2.useNode();
                }
                Composer rowUpdater = ComposeBridge.updaterConstructor(composer2);
                ComposeBridge.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                }
                ComposeBridge.updaterSet(rowUpdater, materializedRowModifier, nodeCompanion.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The conditional byline is wrapped in a replace group so that toggling between an
                // empty and a non-empty byline does not misalign the slots of the date text that
                // follows.
                composer2.startReplaceGroup(-1594325863);
                // Only a non-empty byline is shown. For example, a byline of "staff reporter"
                // renders as the localized "by" string followed by "STAFF REPORTER".
                if (byline.length() > 0) {
                    String byPrefix = StringResources_androidKt.stringResource(StringResources.by, composer2, 0);
                    // Upper-casing with Locale.ROOT keeps the result independent of the device
                    // language rules.
                    String upperCase = byline.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    ComposeBridgeKt.text(byPrefix + upperCase, ComposeBridge.paddingDefault(modifierCompanion, 0.0f, 0.0f, ComposeBridge.dp(8), 0.0f, 11, null), ColorsKt.getRaisinBlackWhenDarkElseWhite(composer2, 0), TextUnitKt.getSp(12), null, FontWeight.Companion.getNormal(), Typography.getTimesRegularFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 130960);
                }
                composer2.endReplaceGroup();
                // scopeComposer is only assigned on the path where every applier check passed, so
                // the final endRestartGroup reads a variable that is certainly set, because the
                // other paths throw.
                scopeComposer = composer2;
                // The relative date needs an Android Context, which is read from LocalContext in
                // the composition instead of being passed in by the caller.
                ComposeBridgeKt.text(NewsStoryExtensionsKt.getRelativeIssueDateForStory(story, composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())), null, DesignTokenColors.fireOpalWhenDarkElsesalmon(scopeComposer, 0), TextUnitKt.getSp(12), null, null, Typography.getTimesRegularFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer, 3072, 0, 130994);
                // Closing the row here places the image below it, as a direct child of the outer
                // column.
                scopeComposer.endNode();
                scopeComposer.startReplaceGroup(298547434);
                // The image is emitted only when showImage is true; it fills the width, and the
                // same placeholder painter is passed in both painter slots.
                if (showImage) {
                    ComposeBridgeKt.asyncImage(imageUrl, null, ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null), 0.0f, ComposeBridge.dp(12), 0.0f, 0.0f, 13, null), PainterResources_androidKt.painterResource(DrawableResources.ic_placeholder_temp, scopeComposer, 0), PainterResources_androidKt.painterResource(DrawableResources.ic_placeholder_temp, scopeComposer, 0), null, null, null, null, null, ContentScale.Companion.getFillWidth(), 0.0f, null, 0, scopeComposer, ((changed >> 15) & 14) | 37296, 6, 15328);
                }
                scopeComposer.endReplaceGroup();
                // Closes the outer column; every startReusableNode above has now been matched by
                // an endNode.
                scopeComposer.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // Same applier failure as above, reached at the row level.
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // Ends the restart group opened at the start of this function, using the same composer.
        ScopeUpdateScope scopeUpdateScope = scopeComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Re-runs this composable when its scope recomposes.
            final class RecentStoryMobileContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int force) {
                    // Re-invokes the mobile view with the captured arguments, forcing
                    // recomposition by setting bit 1 of changed.
                    RecentStoryViewForMobile(showImage, modifier, story, fontSize, byline, imageUrl, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                public RecentStoryMobileContent() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new RecentStoryMobileContent());
        }
    }

    /**
     * Tablet layout: a column with a divider over a row, where a text column takes weight 0.6 and
     * an optional image takes weight 0.4. The caller supplies the outer padding through modifier,
     * and extraContent, if present, is placed above the headline.
     */
    public static final void RecentStoryViewForTablet(final Modifier modifier, final Function2<? super Composer, ? super Integer, Unit> extraContent, final NewsStory story, final String byline, final boolean showImage, final String imageUrl, Composer composer, final int changed) {
        Composer scopeComposer;
        Composer composer2 = composer.startRestartGroup(-99403945);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-99403945, changed, -1, "com.sylavel.taus.settings.recentlyvisited.RecentStoryViewForTablet (RecentlyVisited.kt:168)");
        }
        // The outer column uses the caller's modifier directly, so the 32 dp or 128 dp padding
        // chosen by RecentArticle applies to the whole entry, divider included.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
        Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        if (composer2.getApplier() instanceof Applier) {
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, materializedColumnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            long dividerColor = ColorSchemeBridge.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The divider has the same 24 dp padding and 1 dp thickness as the mobile layout.
            ComposeBridgeKt.divider(ComposeBridge.paddingDefault(modifierCompanion, 0.0f, ComposeBridge.dp(24), 1, null), ComposeBridge.dp(1), dividerColor, composer2, 54, 0);
            // The main row holds the text column and the image side by side, top-aligned.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            // The row itself gets a plain modifier; its children's width comes from the weights
            // set on them.
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            if (composer2.getApplier() instanceof Applier) {
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(rowFactory);
                } else {
                    composer2.useNode();
                }
                Composer rowUpdater = ComposeBridge.updaterConstructor(composer2);
                ComposeBridge.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                }
                ComposeBridge.updaterSet(rowUpdater, materializedRowModifier, nodeCompanion.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The text column takes 60% of the row, the image the remaining 40%.
                Modifier textColumnModifier = ComposeBridge.rowWeightDefault(rowScope, modifierCompanion, 0.6f, false, 2, null);
                // The text column stacks the header row, headline, standfirst and byline row from
                // the top.
                MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap textColumnLocals = composer2.getCurrentCompositionLocalMap();
                Modifier materializedTextColumnModifier = ComposedModifierKt.materializeModifier(composer2, textColumnModifier);
                Function0<ComposeUiNode> textColumnFactory = nodeCompanion.getConstructor();
                if (composer2.getApplier() instanceof Applier) {
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(textColumnFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer textColumnUpdater = ComposeBridge.updaterConstructor(composer2);
                    ComposeBridge.updaterSet(textColumnUpdater, textColumnPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(textColumnUpdater, textColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setTextColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                        textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnKeyHash));
                        textColumnUpdater.apply(Integer.valueOf(textColumnKeyHash), setTextColumnKeyHash);
                    }
                    ComposeBridge.updaterSet(textColumnUpdater, materializedTextColumnModifier, nodeCompanion.getSetModifier());
                    // The header row exists only to host extraContent and is emitted even when
                    // extraContent is null, so the node structure stays the same.
                    MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
                    int headerRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap headerRowLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedHeaderRowModifier = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    Function0<ComposeUiNode> headerRowFactory = nodeCompanion.getConstructor();
                    if (composer2.getApplier() instanceof Applier) {
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(headerRowFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer headerRowUpdater = ComposeBridge.updaterConstructor(composer2);
                        ComposeBridge.updaterSet(headerRowUpdater, headerRowPolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(headerRowUpdater, headerRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setHeaderRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (headerRowUpdater.getInserting() || !Intrinsics.areEqual(headerRowUpdater.rememberedValue(), Integer.valueOf(headerRowKeyHash))) {
                            headerRowUpdater.updateRememberedValue(Integer.valueOf(headerRowKeyHash));
                            headerRowUpdater.apply(Integer.valueOf(headerRowKeyHash), setHeaderRowKeyHash);
                        }
                        ComposeBridge.updaterSet(headerRowUpdater, materializedHeaderRowModifier, nodeCompanion.getSetModifier());
                        // A replace group keeps the slots consistent whether or not extraContent
                        // is present; its change bits are shifted down to the lambda's own
                        // parameter position.
                        composer2.startReplaceGroup(-1249489844);
                        if (extraContent != null) {
                            extraContent.invoke(composer2, Integer.valueOf((changed >> 3) & 14));
                        }
                        composer2.endReplaceGroup();
                        // Closes the header row, so the headline that follows sits in the text
                        // column, not in the header row.
                        composer2.endNode();
                        String headline = story.getHeadline();
                        if (headline == null) {
                            headline = "";
                        }
                        scopeComposer = composer2;
                        // Unlike the mobile view, the headline here is fixed at 24 sp with an
                        // explicit normal font style and ignores the caller's fontSize.
                        ComposeBridgeKt.text(headline, ComposeBridge.paddingDefault(modifierCompanion, 0.0f, 0.0f, ComposeBridge.dp(16), 0.0f, 11, null), ColorsKt.getRaisinBlackWhenDarkElseWhite(composer2, 0), TextUnitKt.getSp(24), ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), FontWeight.Companion.getBold(), Typography.getTimesDisplayFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 130944);
                        String standFirst = story.getStandFirst();
                        if (standFirst == null) {
                            standFirst = "";
                        }
                        // The standfirst uses a fixed 12 dp gap here instead of the dimension
                        // resource used on phones.
                        ComposeBridgeKt.text(standFirst, ComposeBridge.paddingDefault(modifierCompanion, 0.0f, ComposeBridge.dp(12), 0.0f, 0.0f, 13, null), DesignTokenColors.quickSliverWhenDarkElsegraniteGray(scopeComposer, 0), TextUnitKt.getSp(16), null, FontWeight.Companion.getNormal(), Typography.getTimesRegularFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer, 199728, 0, 130960);
                        // The byline row sits 12 dp below the standfirst, matching the
                        // standfirst's own gap.
                        Modifier bylineRowModifier = ComposeBridge.paddingDefault(modifierCompanion, 0.0f, ComposeBridge.dp(12), 0.0f, 0.0f, 13, null);
                        MeasurePolicy bylineRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), scopeComposer, 0);
                        int bylineRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
                        CompositionLocalMap bylineRowLocals = scopeComposer.getCurrentCompositionLocalMap();
                        Modifier materializedBylineRowModifier = ComposedModifierKt.materializeModifier(scopeComposer, bylineRowModifier);
                        Function0<ComposeUiNode> bylineRowFactory = nodeCompanion.getConstructor();
                        if (scopeComposer.getApplier() instanceof Applier) {
                            scopeComposer.startReusableNode();
                            if (scopeComposer.getInserting()) {
                                scopeComposer.createNode(bylineRowFactory);
                            } else {
                                scopeComposer.useNode();
                            }
                            Composer bylineRowUpdater = ComposeBridge.updaterConstructor(scopeComposer);
                            ComposeBridge.updaterSet(bylineRowUpdater, bylineRowPolicy, nodeCompanion.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(bylineRowUpdater, bylineRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> setBylineRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (bylineRowUpdater.getInserting() || !Intrinsics.areEqual(bylineRowUpdater.rememberedValue(), Integer.valueOf(bylineRowKeyHash))) {
                                bylineRowUpdater.updateRememberedValue(Integer.valueOf(bylineRowKeyHash));
                                bylineRowUpdater.apply(Integer.valueOf(bylineRowKeyHash), setBylineRowKeyHash);
                            }
                            ComposeBridge.updaterSet(bylineRowUpdater, materializedBylineRowModifier, nodeCompanion.getSetModifier());
                            scopeComposer.startReplaceGroup(-1249459581);
                            // An empty byline hides the "by" text; the replace group around it
                            // keeps the date slot aligned either way.
                            if (byline.length() > 0) {
                                String byPrefix = StringResources_androidKt.stringResource(StringResources.by, scopeComposer, 0);
                                String upperCase = byline.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                ComposeBridgeKt.text(byPrefix + upperCase, ComposeBridge.paddingDefault(modifierCompanion, 0.0f, 0.0f, ComposeBridge.dp(8), 0.0f, 11, null), ColorsKt.getRaisinBlackWhenDarkElseWhite(scopeComposer, 0), TextUnitKt.getSp(12), null, FontWeight.Companion.getNormal(), Typography.getTimesRegularFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer, 199728, 0, 130960);
                            }
                            scopeComposer.endReplaceGroup();
                            // The relative date reads the Context from LocalContext, as in the
                            // mobile view, but sets an explicit normal weight.
                            ComposeBridgeKt.text(NewsStoryExtensionsKt.getRelativeIssueDateForStory(story, scopeComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), null, DesignTokenColors.fireOpalWhenDarkElsesalmon(scopeComposer, 0), TextUnitKt.getSp(12), null, FontWeight.Companion.getNormal(), Typography.getTimesRegularFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer, 199680, 0, 130962);
                            // The first endNode closes the byline row and the second closes the
                            // text column, returning to the main row so the image becomes the
                            // row's second child.
                            scopeComposer.endNode();
                            scopeComposer.endNode();
                            scopeComposer.startReplaceGroup(2005502488);
                            if (showImage) {
                                // The image takes the remaining 0.4 weight of the row and 32 dp of
                                // padding from the text, filling its width with the placeholder
                                // painter in both painter slots.
                                ComposeBridgeKt.asyncImage(imageUrl, null, ComposeBridge.paddingDefault(ComposeBridge.rowWeightDefault(rowScope, modifierCompanion, 0.4f, false, 2, null), ComposeBridge.dp(32), 0.0f, 0.0f, 0.0f, 14, null), PainterResources_androidKt.painterResource(DrawableResources.ic_placeholder_temp, scopeComposer, 0), PainterResources_androidKt.painterResource(DrawableResources.ic_placeholder_temp, scopeComposer, 0), null, null, null, null, null, ContentScale.Companion.getFillWidth(), 0.0f, null, 0, scopeComposer, ((changed >> 15) & 14) | 36912, 6, 15328);
                            }
                            scopeComposer.endReplaceGroup();
                            // Closes the main row and then the outer column, matching the two
                            // outermost startReusableNode calls.
                            scopeComposer.endNode();
                            scopeComposer.endNode();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            // Each nested applier check fails in the same way; these branches only
                            // match the nesting depth at which the check was made.
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                    } else {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // Closes the restart group; scopeComposer is certainly assigned here because every failing
        // branch throws.
        ScopeUpdateScope scopeUpdateScope = scopeComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Re-runs this composable when its scope recomposes.
            final class RecentStoryTabletContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int force) {
                    // Re-invokes the tablet view with the captured arguments, forcing
                    // recomposition through bit 1 of changed.
                    RecentStoryViewForTablet(modifier, extraContent, story, byline, showImage, imageUrl, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                public RecentStoryTabletContent() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new RecentStoryTabletContent());
        }
    }
}
