/*
 * Renders recommended news stories as a wrapping flow of cards, followed by one closing divider.
 * For each non-null story, HorizontalValsaRa builds a clickable full-width column that holds a top
 * divider and a StoryItem. It takes the headline, standfirst, author and wide-image link from the
 * story and turns missing values into empty strings. StoryItem lays out a row that holds an
 * optional image loaded with Coil and a text column with a title, an optional subtitle and an
 * author line. Both functions compare their arguments through the composer so that an unchanged
 * call can be skipped. Each one registers a restart lambda that calls it again with the same
 * arguments.
 */
package article.ui.components;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.sylavel.api.content.model.newscontent.Image;
import com.sylavel.api.content.model.newscontent.Images;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;
import com.sylavel.taus.common.util.extentions.ArticleExtensionsKt;

import article.R;

import app.article.ui.ArticleColorsKt;

import designtoken.color.DesignTokenColors;

import app.compose.bridge.ComposeBridgeKt;

import app.ui.ColorsKt;

import app.typography2.Typography;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Composables for the horizontal recommendation list. HorizontalValsaRa lays out a row of
 * stories, and StoryItem draws one card. The $changed/$default bit masks in the signatures must
 * stay in step with every caller.
 */
public abstract class HorizontalArticleRecommendationStoryItemKt {
    /**
     * Bit 2 of i2 lets onClick default to null, and bit 4 lets isLargeDisplay default to false. Null stories in
     * rowItems are skipped and produce no card.
     */
    public static final void HorizontalValsaRa(final List<NewsStory> rowItems, Function2 onClick, boolean isLargeDisplay, Composer composer, final int i, final int i2) {
        // Throws when rowItems is null. The list itself may be empty, which yields no cards but
        // still draws the closing divider further down.
        Intrinsics.checkNotNullParameter(rowItems, "rowItems");
        // Opens a restart group under a fixed key. Every path reaches endRestartGroup further
        // down, which keeps the composer's groups balanced and lets this function be recomposed on
        // its own.
        Composer startRestartGroup = composer.startRestartGroup(-1748644026);
        // Example: i2 = 6 has both bits set, so onClick becomes null and isLargeDisplay becomes
        // false whatever the caller passed. With i2 = 0, both arguments are used as given.
        Function2 function22 = (i2 & 2) != 0 ? null : onClick;
        boolean largeDisplayOrDefault = (i2 & 4) != 0 ? false : isLargeDisplay;
        // Trace events are emitted only while a trace is recording. The matching traceEventEnd
        // comes after the closing divider.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1748644026, i, -1, "com.sylavel.article.ui.components.HorizontalArticleRecommendationValsaRa (HorizontalArticleRecommendationStoryItem.kt:47)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The flow spans the full width and gets 12 dp of top padding.
        Modifier padding = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), 0.0f, ComposeBridge.dp((float) 12), 0.0f, 0.0f, 13, null);
        // These final copies of the resolved values are captured by the flow content and by the
        // restart lambda, so both see the values after defaults were applied.
        final Function2 function23 = function22;
        final boolean largeDisplay = largeDisplayOrDefault;
        // FlowRow places its children one after another and wraps when space runs out. Because
        // every card below asks for the full width, each card ends up on its own line.
        FlowLayoutKt.FlowRow(padding, null, null, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(560575531, true, new Function3<FlowRowScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(FlowRowScope flowRowScope, Composer composer, Integer num) {
                invoke(flowRowScope, composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(FlowRowScope flowRowScope, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // The content is skipped only when the composer allows skipping and the flags in i
                // mark its inputs as unchanged. Otherwise every card is emitted again.
                if ((i & 81) != 16 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(560575531, i, -1, "com.sylavel.article.ui.components.HorizontalArticleRecommendationValsaRa.<anonymous> (HorizontalArticleRecommendationStoryItem.kt:53)");
                    }
                    for (NewsStory newsStory : rowItems) {
                        // A replace group is opened for every list position, null stories
                        // included, so the group sequence keeps one entry per position when a
                        // story changes between null and non-null.
                        composer.startReplaceGroup(-862834156);
                        if (newsStory != null) {
                            // The whole card is clickable and forwards this story through
                            // ArticleCardClick. With a null callback, a tap is accepted but
                            // nothing is sent.
                            Modifier clickable$default = ComposeBridge.clickableDefault(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), false, null, null, new ArticleCardClick(function23, newsStory), 7, null);
                            // The card is a column that stacks its children from the top, aligned
                            // to the start edge.
                            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            // materializeModifier resolves composed modifiers, such as the click
                            // handler, against this composer before they are set on the node.
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable$default);
                            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                            Function0 constructor = companion.getConstructor();
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startReusableNode();
                            // On the first composition a new layout node is created. On later
                            // compositions the existing node at this position is reused and only
                            // updated.
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Composer updater = ComposeBridge.updaterConstructor(composer);
                            ComposeBridge.updaterSet(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(updater, localMap, companion.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                            // The key hash is written only when the node is new or the remembered
                            // hash differs, so an unchanged hash costs no node update on
                            // recomposition.
                            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                            }
                            ComposeBridge.updaterSet(updater, materialized, companion.getSetModifier());
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            // A full-width divider opens each card, above the story content and
                            // inside the clickable area. Its colour comes from
                            // getArsenicWhenDarkElsePatternWhite.
                            ComposeBridgeKt.horizontalDivider(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), 0.0f, ArticleColorsKt.getArsenicWhenDarkElsePatternWhite(composer, 0), composer, 6, 2);
                            // The text area gets its own click handler and 16 dp of padding. In
                            // Compose the innermost clickable takes the tap, so taps here run
                            // ArticleTextClick instead of ArticleCardClick, and both send the same
                            // id and route.
                            Modifier textModifier = ComposeBridge.paddingDefault(ComposeBridge.clickableDefault(Modifier.Companion, false, null, null, new ArticleTextClick(function23, newsStory), 7, null), 0.0f, ComposeBridge.dp((float) 16), 1, null);
                            String headline = ArticleExtensionsKt.getHeadline(newsStory);
                            String standFirst = newsStory.getStandFirst();
                            // StoryItem rejects null strings, so a missing standfirst is passed as
                            // an empty string.
                            if (standFirst == null) {
                                standFirst = "";
                            }
                            String authorsName = NewsStoryExtensionsKt.getAuthorsName(newsStory);
                            Images images = newsStory.getImages();
                            Image wide;
                            String link;
                            // The link is taken from the wide image. A missing images object, wide
                            // image or link each falls back to "", and for "" StoryItem shows no
                            // image.
                            if (images == null || (wide = images.getWide()) == null || (link = wide.getLink()) == null) {
                                link = "";
                            }
                            // titleMaxLines is 3 and i3 is 0, so no parameter counts as defaulted
                            // and the title is capped at three lines. i2 = 196608 overlaps the
                            // titleMaxLines range 458752, so StoryItem keeps these caller bits
                            // instead of calling changed() for that argument.
                            HorizontalArticleRecommendationStoryItemKt.StoryItem(textModifier, headline, standFirst, authorsName, link, 3, largeDisplay, composer, 196608, 0);
                            // Closes the card column node. Nothing is emitted for a null story, so
                            // endNode runs only inside this branch.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the cards from the previous composition unchanged.
                    composer.skipToGroupEnd();
                }
            }
        }, startRestartGroup, 54), startRestartGroup, 1572870, 62);
        // One more full-width divider, with 12 dp above and below, closes the list after the flow.
        // It is drawn even when there are no cards.
        ComposeBridgeKt.horizontalDivider(ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), 0.0f, ComposeBridge.dp((float) 12), 0.0f, ComposeBridge.dp((float) 12), 5, null), 0.0f, ArticleColorsKt.getArsenicWhenDarkElsePatternWhite(startRestartGroup, 0), startRestartGroup, 6, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda registered on that scope is what the runtime calls to rerun just this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                // The i3 argument supplied by the runtime is ignored in favour of the original
                // flags in i.
                public final void invoke(Composer composer, int i3) {
                    // Bit 0 forces recomposition. Passing the original i2 reapplies the same
                    // defaults, which yields the same onClick and isLargeDisplay.
                    HorizontalArticleRecommendationStoryItemKt.HorizontalValsaRa(rowItems, function23, largeDisplay, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            });
        }
    }

    /**
     * Draws one story card: an optional image, a title, a subtitle when isLargeDisplay is set, and an author
     * line. The parameter titleMaxLines is the title's maximum line count. Bits of i3 mark parameters left at
     * their defaults.
     */
    public static final void StoryItem(Modifier modifier, final String title, final String subTitle, final String authorName, final String imageUrl, final int titleMaxLines, final boolean isLargeDisplay, Composer composer, final int i2, final int i3) {
        Modifier modifier2;
        int i4;
        int maxLines = titleMaxLines;
        String authorLine;
        // Each of these four strings must be non-null or the call throws. This is why
        // HorizontalValsaRa turns every missing value into "" before calling.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // Opens this function's restart group. It is closed by endRestartGroup at the end, whether
        // the body runs or is skipped.
        Composer startRestartGroup = composer.startRestartGroup(-722439506);
        // i6 records whether modifier was left at its default, so that Modifier.Companion can be
        // put in its place once the skip check has passed.
        int i6 = i3 & 1;
        // i4 starts from i2 and gains two bits per parameter. A defaulted parameter is marked at
        // once, a parameter whose bits the caller left empty is compared with changed(), and bits
        // already set by the caller are kept. Example: i2 = 0, i3 = 0 and a modifier unlike last
        // time give i4 = 4, while an equal modifier gives 2.
        if (i6 != 0) {
            i4 = i2 | 6;
            modifier2 = modifier;
        } else if ((i2 & 14) == 0) {
            modifier2 = modifier;
            i4 = i2 | (startRestartGroup.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i4 = i2;
        }
        // The same three cases repeat for each later parameter, each slot three bits to the left
        // of the one before. title records 32 or 16, subTitle 256 or 128, authorName 2048 or 1024,
        // and imageUrl 16384 or 8192.
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            i4 |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= startRestartGroup.changed(subTitle) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            i4 |= 3072;
        } else if ((i2 & 7168) == 0) {
            i4 |= startRestartGroup.changed(authorName) ? 2048 : 1024;
        }
        if ((i3 & 16) != 0) {
            i4 |= 24576;
        } else if ((i2 & 57344) == 0) {
            i4 |= startRestartGroup.changed(imageUrl) ? 16384 : 8192;
        }
        // When titleMaxLines is defaulted, it is flagged static because it becomes Integer.MAX_VALUE below.
        if ((i3 & 32) != 0) {
            i4 |= 196608;
        } else if ((458752 & i2) == 0) {
            i4 |= startRestartGroup.changed(titleMaxLines) ? 131072 : 65536;
        }
        if ((i3 & 64) != 0) {
            i4 |= 1572864;
        } else if ((3670016 & i2) == 0) {
            i4 |= startRestartGroup.changed(isLargeDisplay) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the sum of the unchanged values
        // recorded above. The body can therefore be skipped only when the masked flags match that
        // pattern and the composer allows skipping.
        if ((2995931 & i4) != 599186 || !startRestartGroup.getSkipping()) {
            // Defaults are resolved only after the skip check, so the flags above describe what
            // the caller passed rather than the substituted values.
            if (i6 != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((i3 & 32) != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-722439506, i4, -1, "com.sylavel.article.ui.components.HorizontalArticleRecommendationStoryItem (HorizontalArticleRecommendationStoryItem.kt:105)");
            }
            int i10 = (i4 & 14) >> 3;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion companion = Alignment.Companion;
            // The outer column stacks the row from the top, aligned to the start edge, and carries
            // the caller's modifier.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion.getStart(), startRestartGroup, (i10 & 14) | (i10 & 112));
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new node is created on the first composition and the existing one is reused
            // afterwards, the same pattern as the card column in HorizontalValsaRa.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, companion2.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion3 = Modifier.Companion;
            // The row inside the outer column holds the optional image and the text column, packed
            // from the start and aligned to the row's top.
            MeasurePolicy measureStrategy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion.getTop(), startRestartGroup, 0);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(startRestartGroup, companion3);
            Function0 constructor2 = companion2.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(updater2, measureStrategy, companion2.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater2, localMap2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            ComposeBridge.updaterSet(updater2, materialized2, companion2.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The image is shown only for a non-blank URL
            int hasImage;
            // Example: "" fails the length check, and "  " passes it but is blank, so both give
            // hasImage = 0. Only a URL with a non-space character loads an image.
            if (imageUrl.length() > 0) {
                hasImage = 1;
                if (!(!kotlin.text.StringsKt.isBlank(imageUrl))) {
                    hasImage = 0;
                }
            } else {
                hasImage = 0;
            }
            // The conditional image sits in its own replace group, so the groups after it keep
            // their positions whether or not an image is present.
            startRestartGroup.startReplaceGroup(-1372818908);
            if (hasImage != 0) {
                // The request loads imageUrl with a placeholder drawable and FILL scale, using the
                // Android context read from LocalContext.
                coil.compose.AsyncImagePainter rememberAsyncImagePainter = app.compose.bridge.ImagesBridgeKt.asyncImagePainter(new coil.request.ImageRequest.Builder(startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(imageUrl).placeholder(R.drawable.background_temp).scale(coil.size.Scale.FILL).build(), null, null, null, 0, startRestartGroup, 8, 30);
                // The image is drawn only while the painter is in the AsyncImagePainter.State.Success state. In any other
                // state nothing is placed, and the text column starts at the row's left edge.
                if (rememberAsyncImagePainter.getState() instanceof coil.compose.AsyncImagePainter.State.Success) {
                    // ContentScale.FillWidth scales the picture to the width given by the modifier
                    // and keeps its aspect ratio. The content description is the literal "image".
                    Modifier.Companion companion4 = Modifier.Companion;
                    // When isLargeDisplay is set, the image takes the 0.45 fraction. Otherwise it uses the
                    // fixed 128 by 72 box. Both variants keep 16 of trailing space before the
                    // text.
                    ImageKt.Image(rememberAsyncImagePainter, "image", isLargeDisplay ? ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidth(companion4, 0.45f), null, false, 3, null), 0.0f, 0.0f, ComposeBridge.dp((float) 16), 0.0f, 11, null) : ComposeBridge.paddingDefault(ComposeBridge.height(ComposeBridge.width(companion4, ComposeBridge.dp((float) 128)), ComposeBridge.dp((float) 72)), 0.0f, 0.0f, ComposeBridge.dp((float) 16), 0.0f, 11, null), null, androidx.compose.ui.layout.ContentScale.Companion.getFillWidth(), 0.0f, null, startRestartGroup, 24624, 104);
                }
            }
            startRestartGroup.endReplaceGroup();
            // The text column takes the row space left after the image, or the whole row when no
            // image is placed.
            MeasurePolicy measureStrategy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), startRestartGroup, 0);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(startRestartGroup, companion3);
            Function0 constructor3 = companion2.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater3 = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(updater3, measureStrategy2, companion2.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater3, localMap3, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                updater3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            ComposeBridge.updaterSet(updater3, materialized3, companion2.getSetModifier());
            // isLargeDisplay selects the larger title style, 22 with 24 line height, over 16 with 20. The
            // title's line cap comes from maxLines.
            ComposeBridgeKt.text(title, null, ColorsKt.getRaisinBlackWhenDarkElseWhite(startRestartGroup, 0), androidx.compose.ui.unit.TextUnitKt.getSp(isLargeDisplay ? 22 : 16), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), Typography.getTimesDisplayFamily(), 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(isLargeDisplay ? 24 : 20), ComposeBridge.textOverflowEllipsis(), false, maxLines, 0, null, null, startRestartGroup, ((i4 >> 3) & 14) | 196608, ((i4 >> 6) & 7168) | 48, 119698);
            // A replace group around the optional subtitle keeps later groups aligned when
            // isLargeDisplay changes.
            startRestartGroup.startReplaceGroup(-66184097);
            // The subtitle appears only when isLargeDisplay is set and is capped at 3 lines.
            if (isLargeDisplay) {
                // The subtitle sits 12 dp below the title at size 14 on a 17 line height, in
                // normal weight and the regular family.
                ComposeBridgeKt.text(subTitle, ComposeBridge.paddingDefault(Modifier.Companion, 0.0f, ComposeBridge.dp((float) 12), 0.0f, 0.0f, 13, null), DesignTokenColors.quickSliverWhenDarkElsegraniteGray(startRestartGroup, 0), androidx.compose.ui.unit.TextUnitKt.getSp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), Typography.getTimesRegularFamily(), 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(17), 0, false, 3, 0, null, null, startRestartGroup, ((i4 >> 6) & 14) | 199728, 3078, 121744);
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(-66164941);
            // Example: authorName "news desk" gives the by resource followed directly by "NEWS
            // DESK". Locale.ROOT keeps the upper-casing independent of the device language. An
            // empty name gives a single space instead.
            if (authorName.length() > 0) {
                String stringResource = StringResources_androidKt.stringResource(R.string.by, startRestartGroup, 0);
                String upperCase = authorName.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                authorLine = stringResource + upperCase;
            } else {
                authorLine = " ";
            }
            startRestartGroup.endReplaceGroup();
            // The author line sits 12 dp below the text above it, at size 14 when isLargeDisplay
            // is set and 12 otherwise.
            ComposeBridgeKt.text(authorLine, ComposeBridge.paddingDefault(Modifier.Companion, 0.0f, ComposeBridge.dp((float) 12), 0.0f, 0.0f, 13, null), ColorsKt.getRaisinBlackWhenDarkElseWhite(startRestartGroup, 0), isLargeDisplay ? androidx.compose.ui.unit.TextUnitKt.getSp(14) : androidx.compose.ui.unit.TextUnitKt.getSp(12), null, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), Typography.getTimesRegularFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196656, 0, 130960);
            // These three endNode calls close the text column, the row and the outer column, in
            // reverse order of opening.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped call leaves the previously composed card as it was.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the modifier and line cap as resolved and passes i3 on
            // unchanged. Any parameter that was defaulted is therefore resolved again to the same
            // value on a restart.
            final Modifier modifier3 = modifier2;
            final int restartMaxLines = maxLines;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i9) {
                    HorizontalArticleRecommendationStoryItemKt.StoryItem(modifier3, title, subTitle, authorName, imageUrl, restartMaxLines, isLargeDisplay, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                }
            });
        }
    }
}
