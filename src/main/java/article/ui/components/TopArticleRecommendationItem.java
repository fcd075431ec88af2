/*
 * Composable card for one recommended news story. It lays out a clickable column holding a
 * divider, an optional wide image, the headline, the standfirst and a byline row. Tapping anywhere
 * in the column passes the story's id and its primary section's route to onStoryClick. Null text
 * fields fall back to empty strings, the image depends on
 * NewsStoryExtensionsKt.isStandardValsaRaImageVisible, and the byline row stays empty when no
 * byline is found. isLargeLayout changes only the headline size.
 */
package article.ui.components;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.resources.ids.DimenResources;
import app.resources.ids.DrawableResources;
import app.resources.ids.StringResources;
import app.typography2.Typography;
import app.ui.ColorsKt;

import androidx.compose.material3.DividerKt;

import com.sylavel.api.content.model.newscontent.Author;
import com.sylavel.api.content.model.newscontent.Image;
import com.sylavel.api.content.model.newscontent.Images;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.api.content.model.newscontent.PrimarySection;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;

import designtoken.color.DesignTokenColors;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class TopArticleRecommendationItem {
    public static final void TopArticleRecommendationStoryItem(Modifier modifier,
                                                               NewsStory newsStory,
                                                               Function2 onStoryClick,
                                                               boolean isLargeLayout,
                                                               Composer parentComposer,
                                                               int changed,
                                                               int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(newsStory, "newsStory");
        Composer composer = parentComposer.startRestartGroup(-129039743);
        // modifier and newsStory must be non-null. Bit 2 of defaults (value 4) marks onStoryClick
        // as omitted, which makes it null, and with a null callback taps do nothing.
        if ((defaults & 4) != 0) {
            onStoryClick = null;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-129039743, changed, -1, "com.sylavel.article.ui.components.TopArticleRecommendationStoryItem (TopArticleRecommendationStoryItem.kt:35)");
        }
        // The first author's byline wins, else the story's own byline
        List<Author> authors = newsStory.getAuthors();
        Author author;
        String byline;
        // The chain stops at the first null. A null or empty author list, or a first author whose
        // byline is null, falls back to the story's byline, and a null story byline gives "". Only
        // the first author is checked, so for authors [A with a null byline, B with byline "X"]
        // the result is the story's byline, not "X".
        if (authors == null || (author = kotlin.collections.CollectionsKt.firstOrNull(authors)) == null || (byline = author.getByline()) == null) {
            byline = Objects.toString(newsStory.getByline(), "");
        }
        // Read once per composition; it decides below whether the image block runs.
        boolean isStandardValsaRaImageVisible = NewsStoryExtensionsKt.isStandardValsaRaImageVisible(newsStory);
        // Holds the callback after defaulting, so the click action and the restart lambda use the
        // same value.
        Function2 clickCallback = onStoryClick;
        final class ClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performClick();
                return Unit.INSTANCE;
            }

            /**
             * Reads the story's id and section when the tap happens, not at composition. A null id
             * is sent as "" and a missing primary section as a null route, so the callback must
             * accept a null second argument.
             */
            public final void performClick() {
                Function2 callback = clickCallback;
                if (callback != null) {
                    String id = newsStory.getId();
                    String storyId = id == null ? "" : id;
                    PrimarySection primarySection = newsStory.getPrimarySection();
                    callback.invoke(storyId, primarySection != null ? primarySection.getRoute() : null);
                }
            }

            public ClickAction() {
                super(0);
            }
        }
        // The click handling wraps the caller's modifier and becomes the column's modifier, so the
        // whole column, including the divider and image, responds to taps.
        Modifier clickModifier = ComposeBridge.clickableDefault(modifier, false, null, null, new ClickAction(), 7, null);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // Column children stack from the top and align to the start edge.
        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), composer, 0);
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 columnFactory = node.getConstructor();
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Opens the column node, which is created when inserting and reused otherwise.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        // The updater writes the measure policy and composition locals, then the key hash under
        // the condition below, and last the materialized modifier.
        Composer columnUpdater = ComposeBridge.updaterConstructor(composer);
        ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
        ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
        // The key hash is stored again only when getInserting() is true or the stored value differs from
        // columnKeyHash.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
        }
        ComposeBridge.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Each child builds its modifier from this empty base, so children do not inherit the
        // caller's modifier or its click handling.
        Modifier.Companion emptyModifier = Modifier.Companion;
        // A 1 dp divider in the divider token color is the first child, padded with 8 dp and 16 dp
        // values.
        ComposeBridgeKt.horizontalDivider(ComposeBridge.paddingDefault(emptyModifier, 0.0f, ComposeBridge.dp(8), 0.0f, ComposeBridge.dp(16), 5, null), ComposeBridge.dp(1), DesignTokenColors.dividerColor(), composer, 54, 0);
        // Keep startReplaceGroup and endReplaceGroup paired around the conditional image so the block has the same bracketing
        // whether or not the image shows.
        composer.startReplaceGroup(4070101);
        if (isStandardValsaRaImageVisible) {
            Modifier fillWidthModifier = ComposeBridge.fillMaxWidthDefault(emptyModifier, 0.0f, 1, null);
            Images images = newsStory.getImages();
            Image wide;
            String link;
            // Any missing level (no images, no wide image or no link) yields an empty link, which
            // is still passed to asyncImage. The same placeholder drawable is passed twice as a
            // painter.
            if (images == null || (wide = images.getWide()) == null || (link = wide.getLink()) == null) {
                link = "";
            }
            // FillWidth scales the image to the full column width while keeping its aspect ratio.
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
            ComposeBridgeKt.asyncImage(link, null, fillWidthModifier, androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_placeholder_temp, composer, 0), androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_placeholder_temp, composer, 0), null, null, null, null, null, contentScale, 0.0f, null, 0, composer, 37296, 6, 15328);
        }
        composer.endReplaceGroup();
        String headline = newsStory.getHeadline();
        if (headline == null) {
            headline = "";
        }
        long raisinBlackWhenDarkElseWhite = ColorsKt.getRaisinBlackWhenDarkElseWhite(composer, 0);
        // For example, isLargeLayout true gives a 28 sp headline and false gives 24 sp, both bold
        // in the display family.
        long headlineSize = androidx.compose.ui.unit.TextUnitKt.getSp(isLargeLayout ? 28 : 24);
        androidx.compose.ui.text.font.FontWeight.Companion fontWeightCompanion = androidx.compose.ui.text.font.FontWeight.Companion;
        androidx.compose.ui.text.font.FontWeight bold = fontWeightCompanion.getBold();
        androidx.compose.ui.text.font.FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
        // Only the third padding value, 16 dp, is non-zero.
        Modifier headlineModifier = ComposeBridge.paddingDefault(emptyModifier, 0.0f, 0.0f, ComposeBridge.dp(16), 0.0f, 11, null);
        app.compose.bridge.ComposeBridgeKt.text(headline, headlineModifier, raisinBlackWhenDarkElseWhite, headlineSize, null, bold, timesDisplayFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130960);
        String standFirst = newsStory.getStandFirst();
        if (standFirst == null) {
            standFirst = "";
        }
        long quickSliverWhenDarkElsegraniteGray = DesignTokenColors.quickSliverWhenDarkElsegraniteGray(composer, 0);
        // Standfirst text is 14 sp on a 22 sp line height in the regular family, in its own color
        // token. A null standfirst renders as empty text.
        long standFirstSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        androidx.compose.ui.text.font.FontFamily timesRegularFamily = Typography.getTimesRegularFamily();
        long standFirstLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(22);
        androidx.compose.ui.text.font.FontWeight normal = fontWeightCompanion.getNormal();
        // The top spacing comes from the news_more_section_spacing dimension resource rather than
        // a fixed dp value. The byline row below uses the same spacing.
        Modifier standFirstModifier = ComposeBridge.paddingDefault(emptyModifier, 0.0f, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenResources.news_more_section_spacing, composer, 0), ComposeBridge.dp(16), 0.0f, 9, null);
        app.compose.bridge.ComposeBridgeKt.text(standFirst, standFirstModifier, quickSliverWhenDarkElsegraniteGray, standFirstSize, null, normal, timesRegularFamily, 0L, null, null, standFirstLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129936);
        Modifier bylineRowModifier = ComposeBridge.paddingDefault(emptyModifier, 0.0f, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenResources.news_more_section_spacing, composer, 0), ComposeBridge.dp(16), 0.0f, 9, null);
        // The row arranges its children from the start edge and aligns them to the top.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bylineRowModifier);
        Function0 rowFactory = node.getConstructor();
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // The row node opens inside the still-open column node, so the row becomes the column's
        // last child.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = ComposeBridge.updaterConstructor(composer);
        ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
        ComposeBridge.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = node.getSetCompositeKeyHash();
        // Same rule as the column: store the hash only when getInserting() is true or the stored value
        // differs.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
        }
        ComposeBridge.updaterSet(rowUpdater, rowModifier, node.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        composer.startReplaceGroup(804973385);
        // An empty byline leaves the row with no children. The startReplaceGroup/endReplaceGroup pair around it must still
        // match.
        if (byline.length() > 0) {
            Modifier bylineModifier = ComposeBridge.paddingDefault(emptyModifier, 0.0f, 0.0f, ComposeBridge.dp(8), 0.0f, 11, null);
            // For example, a byline "a writer" becomes the by prefix string followed by "A
            // WRITER". No space is inserted, so any separator must be part of the string resource.
            // Locale.ROOT makes the uppercasing the same on every device locale, so a Turkish
            // locale does not turn i into a dotted İ.
            String byPrefix = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.by, composer, 0);
            String upperCase = byline.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            String bylineText = byPrefix + upperCase;
            long bylineColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(composer, 0);
            long bylineSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            androidx.compose.ui.text.font.FontFamily bylineFamily = Typography.getTimesRegularFamily();
            // Byline text is 12 sp and normal weight, in the same color as the headline.
            app.compose.bridge.ComposeBridgeKt.text(bylineText, bylineModifier, bylineColor, bylineSize, null, fontWeightCompanion.getNormal(), bylineFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130960);
        }
        composer.endReplaceGroup();
        // These two endNode() calls match the row's and the column's startReusableNode() calls, innermost first.
        composer.endNode();
        composer.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // A null scope means the body read nothing that can invalidate it, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reuses the callback already set to null when bit 2 of defaults
            // was on. defaults itself is passed again, so the defaulting is reapplied on each
            // rerun.
            final class Recompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // The restart runs this function again with the captured arguments. RecomposeScopeImplKt.updateChangedFlags
                    // receives changed with its low bit set.
                    TopArticleRecommendationItem.TopArticleRecommendationStoryItem(modifier, newsStory, clickCallback, isLargeLayout, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
