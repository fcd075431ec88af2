/*
 * Builds a looping image carousel: one column holding a pager of three images, a row of dot
 * indicators, then a headline and subheading for the current item. The pager gets an
 * Integer.MAX_VALUE page count and starts near its middle, and every page index is reduced modulo
 * the real image count, so images, dots and text all derive from one PagerState. Each page scales
 * with its distance from the current position through a remembered CarouselPageLayerLambda. The
 * dirty-flag check at the top can skip the body when none of the four sizes changed, and the
 * restart scope registered at the end reruns the function with the same arguments.
 */
package app.ui;

import kotlin.Unit;

import android.content.res.Configuration;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.UpdateChangedFlagsKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.MaterialTheme;

import app.compose.bridge.ComposeBridgeKt;

import device.DeviceInfo;

import fonts.FontsKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

import androidx.compose.material.SurfaceKt;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public abstract class CarouselWithIndicatorKt {
    /**
     * padding, pagerHeight, pagerWidth and itemHeight are dp floats and testTag may be null.
     * $changed holds a three-bit change slot per float at bits 1, 4, 7 and 10, plus bit 0;
     * $default has one bit per parameter (1, 2, 4 and 8 for the floats, 0x10 for testTag) marking
     * it as defaulted.
     */
    public static final void CarouselWithIndicator(final float padding, final float pagerHeight, final float pagerWidth, final float itemHeight, String testTag, Composer composer, final int $changed, final int $default) {
        // dirty merges the caller's slots with this call's checks: a defaulted float gets 6 in its
        // slot, and a slot the caller left at zero gets 4 when Composer.changed reports a new
        // value and 2 when not. For example, a changed pagerHeight adds 4 shifted by 3, which is
        // 32.
        int dirty = $changed;
        Composer currentComposer = composer.startRestartGroup(-199299511);
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (currentComposer.changed(padding) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= currentComposer.changed(pagerHeight) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= currentComposer.changed(pagerWidth) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= currentComposer.changed(itemHeight) ? 2048 : 1024;
        }
        String tag;
        // 1170 is 2 | 16 | 128 | 1024, the unchanged value in every slot; the mask 0x16db keeps
        // bit 0 plus the low and high bit of each slot. The body is skipped only when bit 0 is
        // clear, no slot holds a changed value such as 4, and the composer allows skipping; a
        // defaulted float's 6 still passes, since its low bit is set and its high bit clear.
        if ((dirty & 0x16db) == 1170 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            // Skipping leaves the earlier nodes in place; testTag is still kept so the restart
            // lambda can pass it back.
            tag = testTag;
        } else {
            // With bit 0x10 of $default set, tag becomes null whatever testTag holds.
            tag = ($default & 0x10) != 0 ? null : testTag;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-199299511, dirty, -1,
                        "com.sylavel.nca.ui.CarouselWithIndicator (CarouselWithIndicator.kt:48)");
            }
            // The size of this list is the real item count for pages, dots and text, and its order
            // decides which image pairs with which headline; pageCount is a divisor below, so the
            // list must not be empty.
            List<Integer> images = kotlin.collections.CollectionsKt.listOf(new Integer[]{R.drawable.article_carousel_placeholder, R.drawable.tp_carousel_placeholder,
                    R.drawable.mg_carousel_placeholder});
            String[] carouselItemHeadlines = androidx.compose.ui.res.StringResources_androidKt.a(R.array.carousel_headline_1, currentComposer, 0);
            String[] carouselItemSubheadings = androidx.compose.ui.res.StringResources_androidKt.a(R.array.carousel_headline_2, currentComposer, 0);
            int pageCount = images.size();
            // The start page lives in its own replaceable group and is computed only while the
            // slot is still empty, so later recompositions read the stored value instead of
            // recomputing it.
            currentComposer.startReplaceGroup(-2129991544);
            Object startPageValue = currentComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (startPageValue == composerCompanion.getEmpty()) {
                // Start in the middle of the virtual page range, aligned to the first image
                startPageValue = 1073741823 - 1073741823 % pageCount;
                currentComposer.updateRememberedValue(startPageValue);
            }
            int startPage = ((Number) startPageValue).intValue();
            currentComposer.endReplaceGroup();
            currentComposer.startReplaceGroup(-2129984763);
            Object virtualPageCountValue = currentComposer.rememberedValue();
            if (virtualPageCountValue == composerCompanion.getEmpty()) {
                // Practically unbounded page count so the pager keeps looping
                final class VirtualPageCount extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public final Integer invoke() {
                        return Integer.MAX_VALUE;
                    }

                    public VirtualPageCount() {
                        super(0);
                    }
                }
                virtualPageCountValue = new VirtualPageCount();
                currentComposer.updateRememberedValue(virtualPageCountValue);
            }
            kotlin.jvm.functions.Function0 virtualPageCount = (kotlin.jvm.functions.Function0) virtualPageCountValue;
            currentComposer.endReplaceGroup();
            int itemCount = pageCount;
            // startPage and the zero offset only seed the state when it is first created;
            // afterwards pagerState carries the current page and offset that the pages, dots and
            // texts read.
            PagerState pagerState = PagerStateKt.rememberPagerState(startPage, 0.0F, virtualPageCount, currentComposer, 390, 2);
            // Reading LocalConfiguration makes this composition depend on it, so a rotation or
            // screen-width change recomputes carouselHeight.
            Configuration configuration = (Configuration) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            boolean isTablet = DeviceInfo.INSTANCE.isTablet(currentComposer, DeviceInfo.$stable);
            int landscape;
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                landscape = 1;
            } else {
                landscape = 0;
            }
            // Worked cases for carouselHeight: a phone gets 256dp and a portrait tablet 508dp; a
            // landscape tablet gets 224dp below 900dp of screen width and 344dp from 900dp up, so
            // 1280dp wide gives 344dp and 800dp gives 224dp.
            float screenWidth = ComposeBridge.dp(configuration.screenWidthDp);
            // Carousel height depends on device type, orientation and screen width
            float carouselHeight = !isTablet ? ComposeBridge.dp(256)
                    : isTablet && landscape == 0 ? ComposeBridge.dp(508)
                    : isTablet && landscape != 0 && ComposeBridge.dpCompare(screenWidth, ComposeBridge.dp(900)) < 0 ? ComposeBridge.dp(224)
                    : isTablet && landscape != 0 && ComposeBridge.dpCompare(screenWidth, ComposeBridge.dp(900)) >= 0 ? ComposeBridge.dp(344) : ComposeBridge.dp(256);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            Modifier.Companion modifier = Modifier.Companion;
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, currentComposer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(currentComposer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = uiNode.getConstructor();
            // Node emission used here and again for the page column, box and dot row: a layout
            // node is created while inserting and reused otherwise, then measure policy, resolved
            // composition locals, key hash and modifier are written in that order. The key hash is
            // applied only when inserting or when it differs from the remembered one. Each
            // startReusableNode needs a matching endNode.
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor(currentComposer);
            ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash)) {
                columnUpdater.updateRememberedValue(compositeKeyHash);
                columnUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, materializedModifier, uiNode.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // horizontalPadding puts padding first and zero second, and is passed to l0.m_2.a
            // below.
            PaddingValues horizontalPadding = ComposeBridge.paddingValuesDefault(padding, 0.0F, 2, null);
            // Page content: receives a virtual page index, maps it to an image, computes a scale
            // from its distance to the current position, and emits a column containing a box with
            // that image.
            final class CarouselPage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
                public CarouselPage() {
                    super(4);
                }

                /**
                 * page can be any virtual index up to the pager's count; pageChanged is used only
                 * for the trace event.
                 */
                public final void invoke(androidx.compose.foundation.pager.PagerScope $this$HorizontalPager, int page, Composer pageComposer, int pageChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(647160384, pageChanged, -1,
                                "com.sylavel.nca.ui.CarouselWithIndicator.<anonymous>.<anonymous> (CarouselWithIndicator.kt:96)");
                    }
                    // positionInList maps the virtual page to a list index: with 3 images, page
                    // 1073741824 gives 1, the second image. For the scale below, with current page
                    // 10 and offset fraction 0.3, page 11 is 0.7 away, so 1 - 0.7 = 0.3 and scale
                    // = 0.85 + 0.15 * 0.3 = 0.895; page 10 is 0.3 away and gets 0.955, and a page
                    // a full page or more away is clamped to 0.85.
                    int positionInList = page % itemCount;
                    // Pages shrink towards 85% as they move away from the current position
                    float scale = androidx.compose.ui.util.MathHelpersKt.lerp(0.85F, 1.0F, 1.0F - kotlin.ranges.RangesKt.coerceIn(Math.abs(pagerState.getCurrentPage() - page + pagerState.getCurrentPageOffsetFraction()), 0.0F, 1.0F));
                    androidx.compose.ui.Alignment.Companion pageAlignment = androidx.compose.ui.Alignment.Companion;
                    androidx.compose.ui.Alignment.Horizontal pageHorizontalAlignment = pageAlignment.getCenterHorizontally();
                    float pageHeight = itemHeight;
                    List<Integer> pageImages = images;
                    // carouselHeight is used only here, as the side of the square image.
                    float imageSize = carouselHeight;
                    Modifier.Companion pageModifier = Modifier.Companion;
                    MeasurePolicy pageMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), pageHorizontalAlignment, pageComposer, 48);
                    int pageKeyHash = ComposablesKt.getCurrentCompositeKeyHash(pageComposer, 0);
                    CompositionLocalMap pageLocalMap = pageComposer.getCurrentCompositionLocalMap();
                    Modifier pageMaterializedModifier = ComposedModifierKt.materializeModifier(pageComposer, pageModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion pageUiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 pageNodeFactory = pageUiNode.getConstructor();
                    if (!(pageComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    pageComposer.startReusableNode();
                    if (pageComposer.getInserting()) {
                        pageComposer.createNode(pageNodeFactory);
                    } else {
                        pageComposer.useNode();
                    }
                    Composer pageUpdater = ComposeBridge.updaterConstructor(pageComposer);
                    ComposeBridge.updaterSet(pageUpdater, pageMeasurePolicy, pageUiNode.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(pageUpdater, pageLocalMap, pageUiNode.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 pageSetKeyHash = pageUiNode.getSetCompositeKeyHash();
                    if (pageUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(pageUpdater.rememberedValue(), pageKeyHash)) {
                        pageUpdater.updateRememberedValue(pageKeyHash);
                        pageUpdater.apply(pageKeyHash, pageSetKeyHash);
                    }
                    ComposeBridge.updaterSet(pageUpdater, pageMaterializedModifier, pageUiNode.getSetModifier());
                    androidx.compose.foundation.layout.ColumnScopeInstance pageColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    // The layer block is remembered in a replaceable group keyed on scale: a new
                    // CarouselPageLayerLambda is built on first composition or when
                    // Composer.changed reports a different scale, and the stored one is reused
                    // otherwise.
                    pageComposer.startReplaceGroup(-1671559989);
                    boolean scaleChanged = pageComposer.changed(scale);
                    Object layerBlockValue = pageComposer.rememberedValue();
                    if (scaleChanged || layerBlockValue == Composer.Companion.getEmpty()) {
                        layerBlockValue = new CarouselPageLayerLambda(scale);
                        pageComposer.updateRememberedValue(layerBlockValue);
                    }
                    kotlin.jvm.functions.Function1 layerBlock = (kotlin.jvm.functions.Function1) layerBlockValue;
                    pageComposer.endReplaceGroup();
                    // Box modifier chain, applied in order: graphicsLayer with layerBlock, then
                    // ComposeBridge.fillMaxWidth given itemHeight, then a transparent background
                    // from ComposeBridge.backgroundDefault.
                    Modifier boxModifier = ComposeBridge.backgroundDefault(ComposeBridge.fillMaxWidth(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(pageModifier,
                            layerBlock), pageHeight), ComposeBridge.colorTransparent(), null, 2, null);
                    // The box centres its child and passes false for propagating minimum
                    // constraints.
                    MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(pageAlignment.getCenter(), false);
                    int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(pageComposer, 0);
                    CompositionLocalMap boxLocalMap = pageComposer.getCurrentCompositionLocalMap();
                    Modifier boxMaterializedModifier = ComposedModifierKt.materializeModifier(pageComposer, boxModifier);
                    kotlin.jvm.functions.Function0 boxNodeFactory = pageUiNode.getConstructor();
                    if (!(pageComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    pageComposer.startReusableNode();
                    if (pageComposer.getInserting()) {
                        pageComposer.createNode(boxNodeFactory);
                    } else {
                        pageComposer.useNode();
                    }
                    Composer boxUpdater = ComposeBridge.updaterConstructor(pageComposer);
                    ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, pageUiNode.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(boxUpdater, boxLocalMap, pageUiNode.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 boxSetKeyHash = pageUiNode.getSetCompositeKeyHash();
                    if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                        boxUpdater.updateRememberedValue(boxKeyHash);
                        boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                    }
                    ComposeBridge.updaterSet(boxUpdater, boxMaterializedModifier, pageUiNode.getSetModifier());
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // The drawable comes from positionInList, which stays within 0 to itemCount -
                    // 1 for non-negative pages; the image is square at carouselHeight, scaled with
                    // ContentScale.Fit, and labelled "carousel_image" as its content description.
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(pageImages.get(positionInList).intValue(), pageComposer, 0), "carousel_image",
                            ComposeBridge.size(pageModifier, imageSize), null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), 0.0F, null, pageComposer,
                            24632, 104);
                    // The first endNode closes the box and the second the page column, matching
                    // the two startReusableNode calls above.
                    pageComposer.endNode();
                    pageComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object pagerScope, Object pageNumber, Object pageComposer, Object pageChanged) {
                    invoke((androidx.compose.foundation.pager.PagerScope) pagerScope, ((Number) pageNumber).intValue(), (Composer) pageComposer, ((Number) pageChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // pagerState, a modifier that applies ComposeBridge.fillMaxWidth with pagerWidth and
            // then a height of pagerHeight, horizontalPadding and the page lambda are handed to
            // l0.m_2.a. rememberComposableLambda keeps the page lambda under key 647160384, the
            // same key its trace event uses.
            l0.m_2.a(pagerState, ComposeBridge.height(ComposeBridge.fillMaxWidth(modifier, pagerWidth), pagerHeight),
                    horizontalPadding, null, 0, 0.0F, null, null, false, false, null, null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(647160384, true, new CarouselPage(), currentComposer, 54), currentComposer, 0, 24576, 16376);
            // spacing is a plain number turned into dp where used: the dot row's padding and both
            // sides of the subheading.
            float spacing = 16;
            // The dot row gets spacing dp as its second padding value and wraps its content width,
            // so the column's horizontal centring places the dots in the middle.
            Modifier rowModifier = ComposeBridge.wrapContentWidthDefault(ComposeBridge.paddingDefault(modifier,
                    0.0F, ComposeBridge.dp(spacing), 0.0F, 0.0F, 13, null), null, false, 3, null);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, currentComposer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap rowLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(currentComposer, rowModifier);
            kotlin.jvm.functions.Function0 rowNodeFactory = uiNode.getConstructor();
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(rowNodeFactory);
            } else {
                currentComposer.useNode();
            }
            Composer rowUpdater = ComposeBridge.updaterConstructor(currentComposer);
            ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            ComposeBridge.updaterSet(rowUpdater, rowMaterializedModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Reading getCurrentPage here makes the dots and text follow the pager. selectedIndex
            // maps the virtual page into range: page 1073741825 with 3 dots gives index 2.
            int currentPage = pagerState.getCurrentPage();
            int indicatorCount = itemCount;
            int selectedIndex = currentPage % indicatorCount;
            // All dots sit in one replaceable group; they carry no per-index key, so their slots
            // follow loop order.
            currentComposer.startReplaceGroup(1524676694);
            for (int index = 0; index < indicatorCount; index++) {
                float dotSize = ComposeBridge.dp(index == selectedIndex ? 10 : 6);
                long dotColor;
                if (index == selectedIndex) {
                    // Each colour branch has its own group key, so moving the selection swaps that
                    // group instead of misaligning the slots read inside it.
                    currentComposer.startReplaceGroup(-1671520743);
                    dotColor = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable));
                    currentComposer.endReplaceGroup();
                } else {
                    currentComposer.startReplaceGroup(-1671517984);
                    dotColor = ColorSchemeBridge.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable));
                    currentComposer.endReplaceGroup();
                }
                androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                NamesBridgeKt.surfaceM2(ComposeBridge.size(ComposeBridge.paddingDefault(Modifier.Companion,
                        ComposeBridge.dp(4), 0.0F, 2, null), dotSize), shape, dotColor, 0L, null, 0.0F, CarouselLambdas.INSTANCE.getDotContent(), currentComposer, 1572864, 56);
            }
            currentComposer.endReplaceGroup();
            currentComposer.endNode();
            // The headline and subheading use the same modulo index as the dots, so both arrays
            // need at least indicatorCount entries; with fewer, the lookup throws
            // ArrayIndexOutOfBoundsException.
            int carouselHeading = pagerState.getCurrentPage() % indicatorCount;
            String headline = carouselItemHeadlines[carouselHeading];
            FontWeight headlineWeight = FontWeight.Companion.getBold();
            long headlineSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontFamily fontFamily = FontsKt.getAppFontFamily();
            long headlineColor = ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable));
            Modifier.Companion textModifier = Modifier.Companion;
            app.compose.bridge.ComposeBridgeKt.text(headline, ComposeBridge.paddingDefault(textModifier, 0.0F, ComposeBridge.dp(24), 0.0F, 0.0F, 13, null), headlineColor, headlineSize,
                    null, headlineWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 199728, 0, 130960);
            String subheading = carouselItemSubheadings[carouselHeading];
            // The subheading is centred via ComposeBridge.textAlignBox at 16sp in the app font,
            // with spacing dp in the first and third padding positions and subheadingTopPadding in
            // the second.
            int textAlign = ComposeBridge.textAlignCenter();
            long subheadingColor = Color.Companion.d();
            long subheadingSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            float subheadingTopPadding = ComposeBridge.dp(8);
            app.compose.bridge.ComposeBridgeKt.text(subheading, ComposeBridge.paddingDefault(textModifier, ComposeBridge.dp(spacing), subheadingTopPadding, ComposeBridge.dp(spacing), 0.0F, 8, null), subheadingColor,
                    subheadingSize, null, null, FontsKt.getAppFontFamily(), 0L, null, ComposeBridge.textAlignBox(textAlign), 0L, 0, false, 0, 0, null, null, currentComposer, 3456, 0,
                    130480);
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope when this call can be recomposed on its own; the lambda
        // stored in it is how the runtime reruns the function.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            String restartTag = tag;
            final class RecomposeCarousel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Reruns with the same captured floats, restartTag and $default, passing
                    // $changed | 1 through UpdateChangedFlagsKt.a.
                    CarouselWithIndicatorKt.CarouselWithIndicator(padding, pagerHeight, pagerWidth, itemHeight, restartTag, restartComposer, UpdateChangedFlagsKt.a($changed | 1), $default);
                }

                public RecomposeCarousel() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeCarousel());
        }
    }
}
