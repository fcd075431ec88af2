/*
 * Builds a thank-you screen in Compose from two composables and a set of constraint lambda
 * classes. articleThankYouForSubscribingScreen reads the WindowSizeClass, the configuration
 * orientation, a tablet check and the system dark setting, and derives every size and padding from
 * them. It then hosts its content in a ConstraintLayout whose measurer, scope, constraint set and
 * two invalidation states live in the composer's remembered slots. On a tablet in landscape the
 * content splits into two panes at a 50% guideline; otherwise each element is chained below the
 * previous one, and in both modes a button sits at the bottom. articleValsaRa draws the article
 * card used by both modes, and getArticleImageDimensions picks the illustration size.
 */
package unnamed;

import app.compose.bridge.OnboardBridgeKt;

import app.compose.bridge.OnboardBridge;

import app.compose.bridge.ConstraintLayoutBridge;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.Alignment;

import app.resources3.Drawables;
import app.resources3.Strings;

import coil.compose.SingletonAsyncImageKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer2;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import design.token.DesignUtil;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.platform.CompositionLocalsKt;

import coil.request.ImageRequest;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import scorecard.ScorecardButtonKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;

public abstract class ArticleThankYouForSubscribingScreenKt {
    /**
     * Static text families, set once when the class loads and then shared by every text call that
     * reads them through getHeadingStyle, getBodyStyle or getCaptionStyle.
     */
    public static final SystemFontFamily headingStyle;
    public static final SystemFontFamily bodyStyle;
    public static final SystemFontFamily captionStyle;

    static {
        // Heading, body and caption all get the same cursive system family from
        // FontFamily.Companion. Texts in this screen therefore differ only in size, weight and
        // line height, and changing one of the three assignments affects only the texts that read
        // that getter.
        FontFamily.Companion fontFamilies = FontFamily.Companion;
        headingStyle = fontFamilies.getCursive();
        bodyStyle = fontFamilies.getCursive();
        captionStyle = fontFamilies.getCursive();
    }

    /**
     * Draws one article card: a 120 by 90 dp image on the left and the title in a weighted column
     * on the right, inside a bordered, square-cornered Card. title and imageUrl must be non-null
     * or the entry checks throw. onClick may be null, and the card is then not clickable. changed
     * holds the caller's per-parameter flag groups, three bits each starting at bit 1. In
     * changed1, bits 0 to 4 mark the five parameters title through isDarkMode as defaulted.
     */
    public static final void articleValsaRa(String title, String imageUrl, Function0 onClick, Modifier modifier,
            boolean isDarkMode, Composer composer, int changed, int changed1) {
        // $dirty gathers one flag group per parameter: title under mask 14, imageUrl 112, onClick
        // 896, modifier 7168, isDarkMode 57344. Each group becomes 6 when defaulted, or 4 if the
        // composer reports a change and 2 if it does not, shifted into place; for example an
        // unchanged imageUrl adds 16.
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // Opens the restart group that endRestartGroup closes near the end of the method. Both the
        // skip path and the drawing path fall through to that call, and any early return added
        // between them would leave the group open.
        Composer $composer = composer.startRestartGroup(-241887178);
        // The composer is only asked about a parameter when the caller left that group at 0. A
        // group the caller already filled is kept as given, which saves a comparison when the
        // caller knows the value is unchanged.
        if ((changed1 & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed1 & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.changed(imageUrl) ? 32 : 16;
        }
        // The default bits are saved in locals because the default values are only put in place
        // after the skip check. A skipped call keeps whatever the caller passed.
        int onClickDefault = changed1 & 4;
        Function0 onClick2;
        if (onClickDefault != 0) {
            $dirty |= 384;
            onClick2 = onClick;
        } else if ((changed & 896) == 0) {
            onClick2 = onClick;
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        } else {
            onClick2 = onClick;
        }
        int modifierDefault = changed1 & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 7168) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((changed1 & 16) != 0) {
            $dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            $dirty |= $composer.changed(isDarkMode) ? 16384 : 8192;
        }
        // Skipping needs every group to reduce to its unchanged value. With all five unchanged the
        // masked sum is 2+16+128+1024+8192 = 9362. A defaulted group such as 6 also masks to 2
        // because 46811 has no bit at the 4 position of any group. A changed title contributes 4,
        // which masks to 0, so the sum is 9360 and the card is drawn again.
        if ((46811 & $dirty) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults: a missing click handler becomes null, which the modifier below turns into
            // a disabled clickable, and a missing modifier becomes the empty Modifier.Companion.
            if (onClickDefault != 0) {
                onClick2 = null;
            }
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The trace start is only recorded while a composition trace is running; the matching
            // traceEventEnd sits at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-241887178, $dirty, -1, "ArticleValsaRa (ArticleThankYouForSubscribingScreen.kt:376)");
            }
            // The card fill is the theme background color. The 1 dp border color is the only thing
            // isDarkMode changes here, switching between the dark and light design-token border
            // colors.
            long cardColor = ColorSchemeBridge.background(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
            float borderWidth = ComposeBridge.dp(1);
            long borderColor = isDarkMode ? DesignTokenColors.getBorderDarkColor()
                    : DesignTokenColors.getBorderLightColor();
            // One radius feeds both the border shape and the Card shape, so the border outline and
            // the card outline stay identical. Changing only one of the two shapes would let the
            // border and the card edges part at the corners.
            float cornerRadius = 0;
            // Modifier order as written: caller's modifier, border, full width, height at
            // IntrinsicSize.Min so the card is only as tall as its content asks, then clickable.
            // The clickable is enabled only when onClick2 is non-null, and EmptyAction is passed
            // instead of null so the clickable always receives a callback.
            Modifier cardModifier = ComposeBridge.clickableDefault(IntrinsicKt.height(ComposeBridge.fillMaxWidthDefault(NamesBridge.border(modifier2, borderWidth,
                    borderColor, ComposeBridge.roundedCornerShape(ComposeBridge.dp(cornerRadius))), 0.0F, 1, null), IntrinsicSize.Min),
                    onClick2 != null, null, null, onClick2 == null ? EmptyAction.INSTANCE : onClick2, 6, null);
            CardColors cardColors = OnboardBridgeKt.cardColors(cardColor, 0L, 0L, 0L, $composer, 0, 14);
            // Body of the Card. It reads title and imageUrl from the enclosing call, and since it
            // is remembered under a fixed key, the same instance serves later recompositions of
            // the card.
            final class CardContent extends Lambda implements Function3 {
                public CardContent() {
                    super(3);
                }

                public final void invoke(ColumnScope $this$Card, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2010938116, changed2, -1,
                                    "ArticleValsaRa.<anonymous> (ArticleThankYouForSubscribingScreen.kt:392)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // Row: full width with 16 dp padding on all sides, children centered
                        // vertically and spaced 20 dp apart, so the image and the title column
                        // never touch.
                        Modifier rowModifier = ComposeBridge.padding(ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), ComposeBridge.dp(16));
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical horizontalArrangement = OnboardBridge.spacedBy(ComposeBridge.dp(20));
                        String url = imageUrl;
                        String titleText = title;
                        // The Row's layout node is emitted by hand: measure policy, composite key
                        // hash, composition locals and the materialized modifier are gathered
                        // first, then the node is created or reused and each value is written into
                        // it. The startReusableNode below pairs with the second of the two endNode
                        // calls at the end of this lambda.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2, 54);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 rowFactory = node.getConstructor();
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // getInserting is true when this position is composed for the first time,
                        // so a new node is built from the factory; on later passes the existing
                        // node is reused and only values that differ are written.
                        if (composer2.getInserting()) {
                            composer2.createNode(rowFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer rowUpdater = ComposeBridge.updaterConstructor(composer2);
                        ComposeBridge.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
                        // The key hash is stored and applied only for a new node or when it
                        // differs from the stored one, so an unchanged node is not rewritten on
                        // every recomposition.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                        }
                        ComposeBridge.updaterSet(rowUpdater, rowMaterialized, node.getSetModifier());
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The image request uses the Android Context from the composition, the URL
                        // as data, a crossfade, and the same default_placeholder drawable both
                        // while loading and when loading fails.
                        ImageRequest imageRequest = new ImageRequest.Builder(
                                composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(url).crossfade(true)
                                .placeholder(Drawables.default_placeholder).error(Drawables.default_placeholder).build();
                        ContentScale crop = ContentScale.Companion.getCrop();
                        // The image occupies a fixed 120 by 90 dp box with a light gray
                        // background, and crop scaling fills the box whatever the source aspect
                        // ratio; "Article image" is its content description.
                        ComposeBridgeKt.asyncImage(imageRequest, "Article image",
                                ComposeBridge.backgroundDefault(ComposeBridge.size(companion, ComposeBridge.dp(120), ComposeBridge.dp(90)), OnboardBridge.colorLightGray(), null, 2, null),
                                null, null, null, crop, 0.0F, null, 0, composer2, 1573304, 952);
                        // The column takes the rest of the row's width through weight 1 and fills
                        // the row's height. Because the card is measured at IntrinsicSize.Min,
                        // that height is set by whichever of image and title needs more.
                        Modifier columnModifier = ComposeBridge.fillMaxHeightDefault(ComposeBridge.rowWeightDefault(rowScope, companion, 1.0F, false, 2, null), 0.0F,
                                1, null);
                        // The column stacks from the top and aligns to the start; it holds only
                        // the title text and is closed by the first of the two endNode calls.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 6);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                        Function0 columnFactory = node.getConstructor();
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(columnFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer columnUpdater = ComposeBridge.updaterConstructor(composer2);
                        ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                        }
                        ComposeBridge.updaterSet(columnUpdater, columnMaterialized, node.getSetModifier());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The title uses 14sp bold in the body family with a 17.7sp line height,
                        // the theme's onBackground color and ellipsis overflow, so a long title is
                        // cut off with an ellipsis instead of growing the card without bound.
                        long fontSize = TextUnitKt.getSp(14);
                        SystemFontFamily fontFamily = ArticleThankYouForSubscribingScreenKt.getBodyStyle();
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        ComposeBridgeKt.text(titleText, null, ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), fontSize, null,
                                fontWeight, fontFamily, 0L, null, null, TextUnitKt.getSp(17.7), ComposeBridge.textOverflowEllipsis(), false, 2,
                                0, null, null, composer2, 1772544, 3126, 119698);
                        // The first endNode() closes the column and the second closes the row. Nodes
                        // close in the reverse order of opening.
                        composer2.endNode();
                        composer2.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The Card gets the clickable, bordered modifier, the same zero-radius shape as the
            // border and the theme-based colors, and its body is the CardContent lambda remembered
            // under key 2010938116.
            CardKt.Card(cardModifier, ComposeBridge.roundedCornerShape(ComposeBridge.dp(cornerRadius)), cardColors, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(2010938116, true, new CardContent(), $composer, 54), $composer, 196608, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the scope is invalidated, this re-runs articleValsaRa with the same arguments.
        // changed is passed with bit 0 set and changed1 unchanged, so the defaults are substituted
        // again.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        // endRestartGroup returns null when no restart is needed; only a non-null scope gets the
        // lambda that reruns the card on its own.
        if (restartScope != null) {
            Function0 onClickFinal = onClick2;
            Modifier modifierFinal = modifier2;
            final class ValsaRaRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignored) {
                    ArticleThankYouForSubscribingScreenKt.articleValsaRa(title, imageUrl, onClickFinal,
                            modifierFinal, isDarkMode, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                }

                public ValsaRaRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new ValsaRaRestart());
        }
    }

    /**
     * Composes the whole screen. navigateToExploreFeatures and windowSizeClass must be non-null.
     * articleTitle, articleImageUrl and onArticleClick may be defaulted through changed1 bits 1 to
     * 3; they then become null, and the card gets an empty title, an empty URL and no click
     * handler. The button always calls navigateToExploreFeatures.
     */
    public static final void articleThankYouForSubscribingScreen(Function0 navigateToExploreFeatures,
            String articleTitle, String articleImageUrl, Function0 onArticleClick, WindowSizeClass windowSizeClass,
            Composer composer, int changed, int changed1) {
        // Flag groups here: navigateToExploreFeatures under mask 14, articleTitle 112,
        // articleImageUrl 896, onArticleClick 7168, windowSizeClass 57344. The two lambdas are
        // compared with changedInstance and the other values with changed.
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(navigateToExploreFeatures, "navigateToExploreFeatures");
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Composer $composer = composer.startRestartGroup(1609184101);
        if ((changed1 & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = ($composer.changedInstance(navigateToExploreFeatures) ? 4 : 2) | changed;
        }
        int titleDefault = changed1 & 2;
        String title;
        if (titleDefault != 0) {
            $dirty |= 48;
            title = articleTitle;
        } else if ((changed & 112) == 0) {
            title = articleTitle;
            $dirty |= $composer.changed(articleTitle) ? 32 : 16;
        } else {
            title = articleTitle;
        }
        int imageUrlDefault = changed1 & 4;
        String imageUrl;
        if (imageUrlDefault != 0) {
            $dirty |= 384;
            imageUrl = articleImageUrl;
        } else if ((changed & 896) == 0) {
            imageUrl = articleImageUrl;
            $dirty |= $composer.changed(articleImageUrl) ? 256 : 128;
        } else {
            imageUrl = articleImageUrl;
        }
        int onClickDefault = changed1 & 8;
        Function0 onClick;
        if (onClickDefault != 0) {
            $dirty |= 3072;
            onClick = onArticleClick;
        } else if ((changed & 7168) == 0) {
            onClick = onArticleClick;
            $dirty |= $composer.changedInstance(onArticleClick) ? 2048 : 1024;
        } else {
            onClick = onArticleClick;
        }
        if ((changed1 & 16) != 0) {
            $dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            $dirty |= $composer.changed(windowSizeClass) ? 16384 : 8192;
        }
        // Same skip rule as articleValsaRa: all five groups must mask to 9362.
        if ((46811 & $dirty) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are put in place only after the skip check: a defaulted title, image URL or
            // click handler is null from here on, and the card call later turns the strings into
            // empty text.
            if (titleDefault != 0) {
                title = null;
            }
            if (imageUrlDefault != 0) {
                imageUrl = null;
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1609184101, $dirty, -1,
                        "ArticleThankYouForSubscribingScreen (ArticleThankYouForSubscribingScreen.kt:71)");
            }
            // Width-class flags: isExpanded drives the title margin, story spacing, text sizes and
            // the button width, while isCompact only chooses the gap between the illustration and
            // the second heading.
            int widthSizeClass = ComposeBridge.widthSizeClass(windowSizeClass);
            WindowWidthSizeClass.Companion sizeClasses = WindowWidthSizeClass.Companion;
            boolean isExpanded = ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthExpanded());
            ComposeBridge.widthEquals(ComposeBridge.widthSizeClass(windowSizeClass), ComposeBridge.widthMedium());
            boolean isCompact = ComposeBridge.widthEquals(ComposeBridge.widthSizeClass(windowSizeClass), ComposeBridge.widthCompact());
            // isLandscape is an int, 1 or 0, and counts only together with the tablet check, so a
            // phone in landscape still gets the stacked layout.
            int isLandscape = $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? 1 : 0;
            boolean isTabletLandscape = DesignUtil.INSTANCE.isTablet($composer, DesignUtil.DEFAULT_FLAG)
                    && isLandscape != 0;
            // Dark mode comes from the system setting rather than the theme, and in this screen
            // its only effect is the card's border color.
            boolean isDarkMode = DarkThemeKt.isSystemInDarkTheme($composer, 0);
            int widthClass = ComposeBridge.widthSizeClass(windowSizeClass);
            // Horizontal padding per width class: expanded 64 dp, medium 32 dp, anything else 16
            // dp. It is applied to both panes and to most stacked elements; the continue-reading
            // label uses a fixed 16 dp start padding instead.
            float horizontalPadding = ComposeBridge.widthEquals(widthClass, ComposeBridge.widthExpanded()) ? ComposeBridge.dp(64)
                    : ComposeBridge.widthEquals(widthClass, ComposeBridge.widthMedium()) ? ComposeBridge.dp(32) : ComposeBridge.dp(16);
            // The screen fills all available space on the theme's background color; the
            // design-info semantics is added to this modifier further down.
            Modifier screenModifier = ComposeBridge.backgroundDefault(ComposeBridge.fillMaxSizeDefault(Modifier.Companion, 0.0F, 1, null),
                    ColorSchemeBridge.background(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), null, 2, null);
            // The outer startReplaceGroup(key) is closed by the endReplaceGroup() after the layout call, and the inner one by
            // the endReplaceGroup() straight after it. Keep both paired on every path.
            $composer.startReplaceGroup(-1003410150);
            $composer.startReplaceGroup(212064437);
            $composer.endReplaceGroup();
            // Density is used only when the measurer is first created. On later compositions the
            // stored measurer is returned unchanged.
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            // The remembered values that follow are read positionally: the composer hands back
            // stored slots in call order, so adding, removing or reordering a rememberedValue call
            // here shifts every later slot and breaks the casts that follow.
            Object measurerValue = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (measurerValue == composerCompanion.getEmpty()) {
                measurerValue = new Measurer2(density);
                $composer.updateRememberedValue(measurerValue);
            }
            Measurer2 measurer = (Measurer2) measurerValue;
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == composerCompanion.getEmpty()) {
                scopeValue = new ConstraintLayoutScope();
                $composer.updateRememberedValue(scopeValue);
            }
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeValue;
            Object remeasureValue = $composer.rememberedValue();
            if (remeasureValue == composerCompanion.getEmpty()) {
                // remeasureState is a Boolean that RequestRemeasure flips; the measure policy
                // reads it, so each flip causes a new measure pass.
                remeasureValue = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(remeasureValue);
            }
            MutableState remeasureState = (MutableState) remeasureValue;
            Object constraintSetValue = $composer.rememberedValue();
            if (constraintSetValue == composerCompanion.getEmpty()) {
                constraintSetValue = new ConstraintSetForInlineDsl(layoutScope);
                $composer.updateRememberedValue(constraintSetValue);
            }
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) constraintSetValue;
            Object trackerValue = $composer.rememberedValue();
            if (trackerValue == composerCompanion.getEmpty()) {
                // recomposeTrigger uses neverEqualPolicy, so writing Unit again still counts as a
                // change. The content lambda writes it every time it runs and the measure policy
                // reads it, so each recomposition of the content is followed by a remeasure.
                trackerValue = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                $composer.updateRememberedValue(trackerValue);
            }
            MutableState recomposeTrigger = (MutableState) trackerValue;
            // The measure policy is rebuilt when the measurer changes or when $composer.changed(257)
            // reports a change. Otherwise the stored policy is reused.
            boolean measurerChanged = $composer.changedInstance(measurer);
            int $changed = $dirty;
            boolean policyChanged = measurerChanged | $composer.changed(257);
            Object policyValue = $composer.rememberedValue();
            if (policyChanged || policyValue == composerCompanion.getEmpty()) {
                policyValue = ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                        // The map is filled by performMeasure and then handed to ListMeasureBlock,
                        // so placement uses the Placeables from this exact measure pass.
                        LinkedHashMap placeables = new LinkedHashMap<>();
                        // The read makes the measure block a reader of the trigger. Without it,
                        // content recompositions would not cause a new measure.
                        recomposeTrigger.getValue();
                        // performMeasure solves the constraint set against the incoming
                        // constraints and layout direction and returns the layout size packed into
                        // one long, which intSizeWidth and intSizeHeight split into width and
                        // height.
                        long layoutSize = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet,
                                measurables, placeables, 257);
                        // Read so that a flip from RequestRemeasure invalidates this measure block
                        // as well.
                        remeasureState.getValue();
                        return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(layoutSize), ComposeBridge.intSizeHeight(layoutSize), null,
                                new ListMeasureBlock(measurer, measurables, placeables), 4, null);
                    });
                $composer.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object helpersChangedValue = $composer.rememberedValue();
            if (helpersChangedValue == composerCompanion.getEmpty()) {
                // Built once and stored in its slot. It runs as a SideEffect after a composition
                // in which the helpers hash changed, flipping remeasureState and marking the
                // constraint set dirty so the next measure works from the new helpers.
                final class RequestRemeasure extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        requestRemeasure();
                        return Unit.INSTANCE;
                    }

                    public final void requestRemeasure() {
                        MutableState state = remeasureState;
                        state.setValue(!(Boolean) state.getValue());
                        constraintSet.setKnownDirty(true);
                    }

                    public RequestRemeasure() {
                        super(0);
                    }
                }
                helpersChangedValue = new RequestRemeasure();
                $composer.updateRememberedValue(helpersChangedValue);
            }
            Function0 onHelpersChanged = (Function0) helpersChangedValue;
            // The design-info lambda hands the measurer to the tooling semantics; it is rebuilt
            // only when the measurer instance changes.
            boolean designInfoChanged = $composer.changedInstance(measurer);
            Object designInfoValue = $composer.rememberedValue();
            if (designInfoChanged || designInfoValue == composerCompanion.getEmpty()) {
                final class DesignInfo extends Lambda implements Function1 {
                    public DesignInfo() {
                        super(1);
                    }

                    public final void invoke(SemanticsPropertyReceiver receiver) {
                        ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        invoke((SemanticsPropertyReceiver) o1);
                        return Unit.INSTANCE;
                    }
                }
                designInfoValue = new DesignInfo();
                $composer.updateRememberedValue(designInfoValue);
            }
            // The layout modifier is the screen modifier plus semantics that carry the design-info
            // provider.
            Modifier layoutModifier = ComposeBridge.semanticsDefault(screenModifier, false, (Function1) designInfoValue, 1,
                    null);
            // title, imageUrl and onClick are reassigned above, so Java will not let the local
            // class capture them; these copies are effectively final and can be captured.
            boolean tabletLandscape = isTabletLandscape;
            String titleArg = title;
            String imageUrlArg = imageUrl;
            Function0 onClickArg = onClick;
            // Content of the ConstraintLayout. Each run resets the scope, creates nine references
            // and emits either the two-pane or the stacked layout, then always emits the button
            // last. Each constraint lambda is remembered against its inputs, so unchanged inputs
            // give constrainAs the same instance.
            final class LayoutContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1200550679, changed2, -1,
                                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                        }
                        // Written before any element is emitted, so the measure pass after this
                        // composition always runs again.
                        recomposeTrigger.setValue(Unit.INSTANCE);
                        // The helpers hash is sampled before reset and compared after all elements
                        // are emitted; a difference schedules the remeasure callback.
                        int helpersHashCode = layoutScope.getHelpersHashCode();
                        // reset clears the references and helpers from the previous run, so
                        // createRefs and the guideline below start from an empty scope each time.
                        layoutScope.reset();
                        ConstraintLayoutScope constraints = layoutScope;
                        composer2.startReplaceGroup(1254658201);
                        // The nine references are taken in a fixed order. The two pane references
                        // are constrained only in the two-pane branch, the six content references
                        // only in the stacked branch, and buttonRef in both.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraints.createRefs();
                        ConstrainedLayoutReference thanksRef = refs.component1();
                        ConstrainedLayoutReference continueReadingRef = refs.component2();
                        ConstrainedLayoutReference storyRef = refs.component3();
                        ConstrainedLayoutReference iconRef = refs.component4();
                        ConstrainedLayoutReference getMoreRef = refs.component5();
                        ConstrainedLayoutReference setUpRef = refs.component6();
                        ConstrainedLayoutReference buttonRef = refs.component7();
                        ConstrainedLayoutReference leftPaneRef = refs.component8();
                        ConstrainedLayoutReference rightPaneRef = refs.component9();
                        // Spacing per width class: title margin 100 dp when expanded or 80
                        // otherwise, story spacing 20 or 16, icon spacing 20 when compact or 32
                        // otherwise. A medium window therefore gets 80, 16 and 32.
                        float titleTopMargin = ComposeBridge.dp(isExpanded ? 100 : 80);
                        float storySpacing = ComposeBridge.dp(isExpanded ? (float) 20 : 16);
                        float iconSpacing = ComposeBridge.dp(isCompact ? (float) 20 : 32);
                        // Two-pane mode: a vertical guideline at 50% of the width splits the
                        // screen, and each pane is a centered column bounded by the parent's top
                        // and the button's top.
                        if (tabletLandscape) {
                            composer2.startReplaceGroup(1255033765);
                            ConstraintLayoutBaseScope.VerticalAnchor guideline = constraints.createGuidelineFromStart(0.5F);
                            // The image size comes through the forwarding accessor; the Pair holds
                            // boxed Dp values that dpValue unwraps.
                            Pair imageDimensions = ArticleThankYouForSubscribingScreenKt
                                    .access$getArticleImageDimensions(composer2, 0);
                            float imageWidth = ComposeBridge.dpValue((Dp) imageDimensions.getFirst());
                            float imageHeight = ComposeBridge.dpValue((Dp) imageDimensions.getSecond());
                            Modifier.Companion companion = Modifier.Companion;
                            // Each constraint lambda sits in its own replace group with a constant
                            // key and is rebuilt only when one of its captured inputs reports a
                            // change; otherwise the stored instance is reused.
                            composer2.startReplaceGroup(1010319725);
                            boolean leftChanged = composer2.changed(guideline) | composer2.changed(buttonRef);
                            Object leftValue = composer2.rememberedValue();
                            if (leftChanged || leftValue == Composer.Companion.getEmpty()) {
                                leftValue = new ImageConstraints(guideline, buttonRef);
                                composer2.updateRememberedValue(leftValue);
                            }
                            Function1 leftConstraints = (Function1) leftValue;
                            composer2.endReplaceGroup();
                            // The left pane is placed by ImageConstraints between the parent start
                            // and the guideline, then padded on both sides by the width-class
                            // padding.
                            Modifier leftPaneModifier = ComposeBridge.paddingDefault(
                                    constraints.constrainAs(companion, leftPaneRef, leftConstraints), horizontalPadding, 0.0F, 2,
                                    null);
                            Alignment.Companion alignment = Alignment.Companion;
                            Alignment.Horizontal leftAlignment = alignment.getCenterHorizontally();
                            Arrangement arrangement = Arrangement.INSTANCE;
                            // Center arrangement stacks the pane's children in the middle
                            // vertically, and center alignment centers each one horizontally.
                            MeasurePolicy leftPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), leftAlignment, composer2, 54);
                            int leftKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap leftLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier leftMaterialized = ComposedModifierKt.materializeModifier(composer2, leftPaneModifier);
                            ComposeUiNode.Companion node = ComposeUiNode.Companion;
                            Function0 leftFactory = node.getConstructor();
                            if (!(composer2.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(leftFactory);
                            } else {
                                composer2.useNode();
                            }
                            Composer leftUpdater = ComposeBridge.updaterConstructor(composer2);
                            ComposeBridge.updaterSet(leftUpdater, leftPolicy, node.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(leftUpdater, leftLocals, node.getSetResolvedCompositionLocals());
                            Function2 leftSetKeyHash = node.getSetCompositeKeyHash();
                            if (leftUpdater.getInserting() || !Intrinsics.areEqual(leftUpdater.rememberedValue(), leftKeyHash)) {
                                leftUpdater.updateRememberedValue(leftKeyHash);
                                leftUpdater.apply(leftKeyHash, leftSetKeyHash);
                            }
                            ComposeBridge.updaterSet(leftUpdater, leftMaterialized, node.getSetModifier());
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            // Left pane heading: 32sp bold in the heading family, 40sp line
                            // height, centered, with 8 dp below it.
                            String thanksText = StringResources_androidKt.stringResource(Strings.thanks_for_subscribing, composer2,
                                    0);
                            long thanksSize = TextUnitKt.getSp(32);
                            SystemFontFamily thanksFont = ArticleThankYouForSubscribingScreenKt.getHeadingStyle();
                            FontWeight.Companion weights = FontWeight.Companion;
                            FontWeight thanksWeight = weights.getBold();
                            MaterialTheme theme = MaterialTheme.INSTANCE;
                            int themeFlags = MaterialTheme.$stable;
                            long thanksColor = ColorSchemeBridge.onBackground(theme.getColorScheme(composer2, themeFlags));
                            TextAlign.Companion textAligns = TextAlign.Companion;
                            int thanksAlign = ComposeBridge.textAlignCenter();
                            long thanksLineHeight = TextUnitKt.getSp(40);
                            ComposeBridgeKt.text(thanksText,
                                    ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(8), 7,
                                            null),
                                    thanksColor, thanksSize, null, thanksWeight, thanksFont, 0L, null,
                                    ComposeBridge.textAlignBox(thanksAlign), thanksLineHeight, 0, false, 0, 0, null, null, composer2,
                                    1772592, 6, 129424);
                            // The continue-reading label in this pane uses 14sp bold body text
                            // with ellipsis overflow and no width-class padding of its own.
                            String continueText = StringResources_androidKt.stringResource(Strings.continue_reading, composer2, 0);
                            long continueSize = TextUnitKt.getSp(14);
                            SystemFontFamily continueFont = ArticleThankYouForSubscribingScreenKt.getBodyStyle();
                            FontWeight continueWeight = weights.getBold();
                            long continueColor = ColorSchemeBridge.onBackground(theme.getColorScheme(composer2, themeFlags));
                            long continueLineHeight = TextUnitKt.getSp(17.7);
                            int continueOverflow = ComposeBridge.textOverflowEllipsis();
                            ComposeBridgeKt.text(continueText, ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), continueColor,
                                    continueSize, null, continueWeight, continueFont, 0L, null, null,
                                    continueLineHeight, continueOverflow, false, 1, 0, null, null, composer2, 1772592,
                                    3126, 119696);
                            // articleValsaRa rejects a null title or URL, so missing values become
                            // empty strings here. onClickArg may stay null, and the card is then
                            // not clickable.
                            String storyTitleArg = titleArg;
                            String storyTitle = storyTitleArg == null ? "" : storyTitleArg;
                            String storyImageUrlArg = imageUrlArg;
                            String storyImageUrl = storyImageUrlArg == null ? "" : storyImageUrlArg;
                            Modifier storyModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), 0.0F,
                                    storySpacing, 1, null);
                            // $changed >> 3 & 896 moves this screen's onArticleClick group (mask
                            // 7168, bits 10 to 12) into the card's onClick group (mask 896, bits 7
                            // to 9), so an unchanged click handler can still let the card skip.
                            // The card's other groups are passed as 0 and it compares those
                            // itself.
                            ArticleThankYouForSubscribingScreenKt.articleValsaRa(storyTitle, storyImageUrl,
                                    onClickArg, storyModifier, isDarkMode, composer2, $changed >> 3 & 896, 0);
                            // Closes the left column node.
                            composer2.endNode();
                            composer2.startReplaceGroup(1010388843);
                            // The right pane's constraints are keyed on the same guideline and
                            // button reference as the left pane's.
                            boolean rightChanged = composer2.changed(guideline) | composer2.changed(buttonRef);
                            Object rightValue = composer2.rememberedValue();
                            if (rightChanged || rightValue == Composer.Companion.getEmpty()) {
                                rightValue = new SecondaryConstraints(guideline, buttonRef);
                                composer2.updateRememberedValue(rightValue);
                            }
                            Function1 rightConstraints = (Function1) rightValue;
                            composer2.endReplaceGroup();
                            // The right pane is placed by SecondaryConstraints between the
                            // guideline and the parent end, padded like the left pane.
                            Modifier rightPaneModifier = ComposeBridge.paddingDefault(
                                    constraints.constrainAs(companion, rightPaneRef, rightConstraints), horizontalPadding, 0.0F,
                                    2, null);
                            Alignment.Horizontal rightAlignment = alignment.getCenterHorizontally();
                            MeasurePolicy rightPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), rightAlignment, composer2, 54);
                            int rightKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap rightLocals = composer2.getCurrentCompositionLocalMap();
                            Modifier rightMaterialized = ComposedModifierKt.materializeModifier(composer2, rightPaneModifier);
                            Function0 rightFactory = node.getConstructor();
                            if (!(composer2.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(rightFactory);
                            } else {
                                composer2.useNode();
                            }
                            Composer rightUpdater = ComposeBridge.updaterConstructor(composer2);
                            ComposeBridge.updaterSet(rightUpdater, rightPolicy, node.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(rightUpdater, rightLocals, node.getSetResolvedCompositionLocals());
                            Function2 rightSetKeyHash = node.getSetCompositeKeyHash();
                            if (rightUpdater.getInserting() || !Intrinsics.areEqual(rightUpdater.rememberedValue(), rightKeyHash)) {
                                rightUpdater.updateRememberedValue(rightKeyHash);
                                rightUpdater.apply(rightKeyHash, rightSetKeyHash);
                            }
                            ComposeBridge.updaterSet(rightUpdater, rightMaterialized, node.getSetModifier());
                            // The illustration uses the carousel_placeholder drawable at the
                            // computed image size with fit scaling, so the whole picture shows
                            // inside that box. In this pane iconSpacing is its bottom padding.
                            Painter iconPainter = PainterResources_androidKt.painterResource(Drawables.carousel_placeholder,
                                    composer2, 0);
                            String iconDescription = StringResources_androidKt
                                    .stringResource(Strings.thank_you_icon_content_description, composer2, 0);
                            ContentScale iconScale = ContentScale.Companion.getFit();
                            ImageKt.Image(iconPainter, iconDescription,
                                    ComposeBridge.paddingDefault(ComposeBridge.size(companion, imageWidth, imageHeight), 0.0F, 0.0F, 0.0F,
                                            iconSpacing, 7, null),
                                    null, iconScale, 0.0F, null, composer2, 24584, 104);
                            // Second heading: 24sp bold in the heading family, 24sp line height,
                            // centered, with 4 dp below it.
                            String getMoreText = StringResources_androidKt.stringResource(Strings.get_more_from_your_subscription,
                                    composer2, 0);
                            long getMoreSize = TextUnitKt.getSp(24);
                            SystemFontFamily getMoreFont = ArticleThankYouForSubscribingScreenKt.getHeadingStyle();
                            FontWeight getMoreWeight = weights.getBold();
                            long getMoreColor = ColorSchemeBridge.onBackground(theme.getColorScheme(composer2, themeFlags));
                            int getMoreAlign = ComposeBridge.textAlignCenter();
                            long getMoreLineHeight = TextUnitKt.getSp(24);
                            ComposeBridgeKt.text(getMoreText,
                                    ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(4), 7,
                                            null),
                                    getMoreColor, getMoreSize, null, getMoreWeight, getMoreFont, 0L, null,
                                    ComposeBridge.textAlignBox(getMoreAlign), getMoreLineHeight, 0, false, 0, 0, null, null,
                                    composer2, 1772592, 6, 129424);
                            // The setup text uses the design-token secondary text color rather
                            // than the theme, 18sp normal weight, and 48 dp bottom padding.
                            String setUpText = StringResources_androidKt
                                    .stringResource(Strings.set_up_your_account_in_a_few_easy_steps, composer2, 0);
                            long setUpSize = TextUnitKt.getSp(18);
                            SystemFontFamily setUpFont = ArticleThankYouForSubscribingScreenKt.getBodyStyle();
                            FontWeight setUpWeight = weights.getNormal();
                            long setUpColor = DesignTokenColors.getSecondaryTextColor(composer2, 0);
                            int setUpAlign = ComposeBridge.textAlignCenter();
                            long setUpLineHeight = TextUnitKt.getSp(24);
                            ComposeBridgeKt.text(setUpText,
                                    ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(48), 7,
                                            null),
                                    setUpColor, setUpSize, null, setUpWeight, setUpFont, 0L, null,
                                    ComposeBridge.textAlignBox(setUpAlign), setUpLineHeight, 0, false, 0, 0, null, null, composer2,
                                    1772592, 6, 129424);
                            // Closes the right column node, then the two-pane replace group.
                            composer2.endNode();
                            composer2.endReplaceGroup();
                        } else {
                            // Stacked mode: each element is placed below the previous one by its
                            // own constraint class, and text sizes grow when the width class is
                            // expanded.
                            composer2.startReplaceGroup(1259572940);
                            Pair imageDimensions = ArticleThankYouForSubscribingScreenKt
                                    .access$getArticleImageDimensions(composer2, 0);
                            float imageWidth = ComposeBridge.dpValue((Dp) imageDimensions.getFirst());
                            float imageHeight = ComposeBridge.dpValue((Dp) imageDimensions.getSecond());
                            String thanksText = StringResources_androidKt.stringResource(Strings.thanks_for_subscribing, composer2,
                                    0);
                            // The heading is 32sp with 40sp line height when expanded and 28sp
                            // with 36sp otherwise, semibold in the heading family.
                            long thanksSize = isExpanded ? TextUnitKt.getSp(32) : TextUnitKt.getSp(28);
                            SystemFontFamily thanksFont = ArticleThankYouForSubscribingScreenKt.getHeadingStyle();
                            FontWeight.Companion weights = FontWeight.Companion;
                            FontWeight thanksWeight = weights.getSemiBold();
                            MaterialTheme theme = MaterialTheme.INSTANCE;
                            int themeFlags = MaterialTheme.$stable;
                            long thanksColor = ColorSchemeBridge.onBackground(theme.getColorScheme(composer2, themeFlags));
                            TextAlign.Companion textAligns = TextAlign.Companion;
                            int thanksAlign = ComposeBridge.textAlignCenter();
                            long thanksLineHeight = isExpanded ? TextUnitKt.getSp(40) : TextUnitKt.getSp(36);
                            Modifier.Companion companion = Modifier.Companion;
                            composer2.startReplaceGroup(1010476598);
                            // The heading's constraints depend only on titleTopMargin, so a
                            // width-class change between expanded and not rebuilds them.
                            boolean thanksChanged = composer2.changed(titleTopMargin);
                            Object thanksValue = composer2.rememberedValue();
                            if (thanksChanged || thanksValue == Composer.Companion.getEmpty()) {
                                thanksValue = new TopOffsetConstraints(titleTopMargin);
                                composer2.updateRememberedValue(thanksValue);
                            }
                            Function1 thanksConstraints = (Function1) thanksValue;
                            composer2.endReplaceGroup();
                            // The heading is pinned by TopOffsetConstraints titleTopMargin below
                            // the parent top, padded by the width-class padding on both sides and
                            // 8 dp below.
                            ComposeBridgeKt.text(thanksText,
                                    ComposeBridge.paddingDefault(ComposeBridge.paddingDefault(constraints.constrainAs(companion, thanksRef, thanksConstraints),
                                            horizontalPadding, 0.0F, 2, null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(8), 7, null),
                                    thanksColor, thanksSize, null, thanksWeight, thanksFont, 0L, null,
                                    ComposeBridge.textAlignBox(thanksAlign), thanksLineHeight, 0, false, 0, 0, null, null, composer2,
                                    1769472, 0, 129424);
                            String continueText = StringResources_androidKt.stringResource(Strings.continue_reading, composer2, 0);
                            long continueSize = TextUnitKt.getSp(14);
                            SystemFontFamily continueFont = ArticleThankYouForSubscribingScreenKt.getBodyStyle();
                            FontWeight continueWeight = weights.getSemiBold();
                            long continueColor = ColorSchemeBridge.onBackground(theme.getColorScheme(composer2, themeFlags));
                            long continueLineHeight = TextUnitKt.getSp(17.7);
                            int continueOverflow = ComposeBridge.textOverflowEllipsis();
                            composer2.startReplaceGroup(1010504415);
                            // The label is chained directly under the heading, so its constraints
                            // are keyed on the heading reference alone.
                            boolean continueChanged = composer2.changed(thanksRef);
                            Object continueValue = composer2.rememberedValue();
                            if (continueChanged || continueValue == Composer.Companion.getEmpty()) {
                                continueValue = new TitleConstraints(thanksRef);
                                composer2.updateRememberedValue(continueValue);
                            }
                            Function1 continueConstraints = (Function1) continueValue;
                            composer2.endReplaceGroup();
                            Modifier continueModifier = constraints.constrainAs(companion, continueReadingRef,
                                    continueConstraints);
                            // The label's gap comes from its own padding: 16 dp at the start and
                            // 24 dp on top, not the width-class padding.
                            float continueTopPadding = ComposeBridge.dp(24);
                            ComposeBridgeKt.text(continueText,
                                    ComposeBridge.paddingDefault(continueModifier, ComposeBridge.dp(16), continueTopPadding, 0.0F, 0.0F, 12, null),
                                    continueColor, continueSize, null, continueWeight, continueFont, 0L, null, null,
                                    continueLineHeight, continueOverflow, false, 1, 0, null, null, composer2, 1772544,
                                    3126, 119696);
                            // Null title and URL become empty strings because articleValsaRa
                            // rejects nulls.
                            String storyTitle = titleArg;
                            if (storyTitle == null) {
                                storyTitle = "";
                            }
                            String storyImageUrl = imageUrlArg;
                            if (storyImageUrl == null) {
                                storyImageUrl = "";
                            }
                            Function0 storyOnClick = onClickArg;
                            composer2.startReplaceGroup(1010522573);
                            // The card sits storySpacing below the label; both the label reference
                            // and the spacing are keys, since SubtitleConstraints captures both.
                            boolean storyChanged = composer2.changed(continueReadingRef) | composer2.changed(storySpacing);
                            Object storyValue = composer2.rememberedValue();
                            if (storyChanged || storyValue == Composer.Companion.getEmpty()) {
                                storyValue = new SubtitleConstraints(continueReadingRef, storySpacing);
                                composer2.updateRememberedValue(storyValue);
                            }
                            Function1 storyConstraints = (Function1) storyValue;
                            composer2.endReplaceGroup();
                            // The card is padded by the width-class padding, and its onClick flag
                            // group is carried across as in the two-pane branch.
                            ArticleThankYouForSubscribingScreenKt.articleValsaRa(storyTitle, storyImageUrl,
                                    storyOnClick,
                                    ComposeBridge.paddingDefault(constraints.constrainAs(companion, storyRef, storyConstraints),
                                            horizontalPadding, 0.0F, 2, null),
                                    isDarkMode, composer2, $changed >> 3 & 896, 0);
                            Painter iconPainter = PainterResources_androidKt.painterResource(Drawables.carousel_placeholder,
                                    composer2, 0);
                            String iconDescription = StringResources_androidKt
                                    .stringResource(Strings.thank_you_icon_content_description, composer2, 0);
                            ContentScale iconScale = ContentScale.Companion.getFit();
                            composer2.startReplaceGroup(1010546321);
                            // The illustration is chained 16 dp below the card by
                            // IconSpacingConstraints and takes the size from
                            // getArticleImageDimensions, then the width-class padding.
                            boolean iconChanged = composer2.changed(storyRef);
                            Object iconValue = composer2.rememberedValue();
                            if (iconChanged || iconValue == Composer.Companion.getEmpty()) {
                                iconValue = new IconSpacingConstraints(storyRef);
                                composer2.updateRememberedValue(iconValue);
                            }
                            Function1 iconConstraints = (Function1) iconValue;
                            composer2.endReplaceGroup();
                            ImageKt.Image(iconPainter, iconDescription,
                                    ComposeBridge.paddingDefault(ComposeBridge.size(constraints.constrainAs(companion, iconRef, iconConstraints),
                                            imageWidth, imageHeight), horizontalPadding, 0.0F, 2, null),
                                    null, iconScale, 0.0F, null, composer2, 24584, 104);
                            String getMoreText = StringResources_androidKt.stringResource(Strings.get_more_from_your_subscription,
                                    composer2, 0);
                            // The second heading is 28sp with 24sp line height when expanded and
                            // 24sp with 20sp otherwise, bold.
                            long getMoreSize = isExpanded ? TextUnitKt.getSp(28) : TextUnitKt.getSp(24);
                            SystemFontFamily getMoreFont = ArticleThankYouForSubscribingScreenKt.getHeadingStyle();
                            FontWeight getMoreWeight = weights.getBold();
                            long getMoreColor = ColorSchemeBridge.onBackground(theme.getColorScheme(composer2, themeFlags));
                            int getMoreAlign = ComposeBridge.textAlignCenter();
                            long getMoreLineHeight = isExpanded ? TextUnitKt.getSp(24) : TextUnitKt.getSp(20);
                            composer2.startReplaceGroup(1010575842);
                            // ValueConstraints places it iconSpacing below the illustration, so
                            // both the illustration reference and the spacing are keys.
                            boolean getMoreChanged = composer2.changed(iconRef) | composer2.changed(iconSpacing);
                            Object getMoreValue = composer2.rememberedValue();
                            if (getMoreChanged || getMoreValue == Composer.Companion.getEmpty()) {
                                getMoreValue = new ValueConstraints(iconRef, iconSpacing);
                                composer2.updateRememberedValue(getMoreValue);
                            }
                            Function1 getMoreConstraints = (Function1) getMoreValue;
                            composer2.endReplaceGroup();
                            ComposeBridgeKt.text(getMoreText,
                                    ComposeBridge.paddingDefault(ComposeBridge.paddingDefault(constraints.constrainAs(companion, getMoreRef, getMoreConstraints),
                                            horizontalPadding, 0.0F, 2, null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(4), 7, null),
                                    getMoreColor, getMoreSize, null, getMoreWeight, getMoreFont, 0L, null,
                                    ComposeBridge.textAlignBox(getMoreAlign), getMoreLineHeight, 0, false, 0, 0, null, null,
                                    composer2, 1769472, 0, 129424);
                            String setUpText = StringResources_androidKt
                                    .stringResource(Strings.set_up_your_account_in_a_few_easy_steps, composer2, 0);
                            // The setup text is 18sp with 24sp line height when expanded and 16sp
                            // with 16sp otherwise. It sits directly below the second heading and
                            // has 48 dp bottom padding.
                            long setUpSize = isExpanded ? TextUnitKt.getSp(18) : TextUnitKt.getSp(16);
                            SystemFontFamily setUpFont = ArticleThankYouForSubscribingScreenKt.getBodyStyle();
                            FontWeight setUpWeight = weights.getNormal();
                            long setUpColor = DesignTokenColors.getSecondaryTextColor(composer2, 0);
                            int setUpAlign = ComposeBridge.textAlignCenter();
                            long setUpLineHeight = isExpanded ? TextUnitKt.getSp(24) : TextUnitKt.getSp(16);
                            composer2.startReplaceGroup(1010608832);
                            boolean setUpChanged = composer2.changed(getMoreRef);
                            Object setUpValue = composer2.rememberedValue();
                            if (setUpChanged || setUpValue == Composer.Companion.getEmpty()) {
                                setUpValue = new LastItemConstraints(getMoreRef);
                                composer2.updateRememberedValue(setUpValue);
                            }
                            Function1 setUpConstraints = (Function1) setUpValue;
                            composer2.endReplaceGroup();
                            ComposeBridgeKt.text(setUpText,
                                    ComposeBridge.paddingDefault(ComposeBridge.paddingDefault(constraints.constrainAs(companion, setUpRef, setUpConstraints),
                                            horizontalPadding, 0.0F, 2, null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(48), 7, null),
                                    setUpColor, setUpSize, null, setUpWeight, setUpFont, 0L, null,
                                    ComposeBridge.textAlignBox(setUpAlign), setUpLineHeight, 0, false, 0, 0, null, null, composer2,
                                    1769472, 0, 129424);
                            // Closes the stacked-mode replace group.
                            composer2.endReplaceGroup();
                        }
                        // The button is emitted in both modes, after the branch. ColumnConstraints
                        // chooses its width from tabletLandscape and isExpanded, which is why
                        // those two are its keys.
                        Modifier.Companion companion = Modifier.Companion;
                        composer2.startReplaceGroup(1010624110);
                        boolean buttonChanged = composer2.changed(tabletLandscape) | composer2.changed(isExpanded);
                        Object buttonValue = composer2.rememberedValue();
                        if (buttonChanged || buttonValue == Composer.Companion.getEmpty()) {
                            buttonValue = new ColumnConstraints(tabletLandscape, isExpanded);
                            composer2.updateRememberedValue(buttonValue);
                        }
                        Function1 buttonConstraints = (Function1) buttonValue;
                        composer2.endReplaceGroup();
                        // The button is 48 dp tall, then padded on both sides by the width-class
                        // padding.
                        Modifier buttonModifier = ComposeBridge.paddingDefault(ComposeBridge.height(
                                constraints.constrainAs(companion, buttonRef, buttonConstraints), ComposeBridge.dp(48)), horizontalPadding,
                                0.0F, 2, null);
                        // The button's background and content colors come from design tokens, not
                        // from the theme.
                        ButtonColors buttonColors = OnboardBridgeKt.buttonColors(
                                DesignTokenColors.getButtonBackgroundColor(), DesignTokenColors.getButtonContentColor(),
                                0L, 0L, composer2, 0, 12);
                        // $changed << 3 & 112 moves navigateToExploreFeatures' group (mask 14)
                        // into the button's second group (mask 112), matching its place as the
                        // second argument. The button content comes from ComposableSingletons.
                        ScorecardButtonKt.ScorecardButton(buttonModifier, navigateToExploreFeatures, false, 40, buttonColors,
                                ComposableSingletons.INSTANCE.getLambda1(), composer2,
                                $changed << 3 & 112 | 199680, 4);
                        // Closes the replace group opened before createRefs.
                        composer2.endReplaceGroup();
                        // Notify the layout when the set of helpers changed during this composition
                        if (layoutScope.getHelpersHashCode() != helpersHashCode) {
                            // SideEffect runs the callback after this composition is applied, so
                            // the remeasure is requested only once the new helpers are in place.
                            EffectsKt.SideEffect(onHelpersChanged, composer2, 6);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public LayoutContent() {
                    super(2);
                }
            }
            // MultiMeasureLayout hosts the content lambda, remembered under key 1200550679, with
            // the remembered measure policy; Measurer2 then measures all children together.
            LayoutKt.MultiMeasureLayout(layoutModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(1200550679, true, new LayoutContent(), $composer, 54),
                    measurePolicy, $composer, 48, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart arrangement as the card: the registered lambda reruns the whole screen with
        // the captured arguments.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            String titleFinal = title;
            String imageUrlFinal = imageUrl;
            Function0 onClickFinal = onClick;
            final class ScreenRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignored) {
                    ArticleThankYouForSubscribingScreenKt.articleThankYouForSubscribingScreen(navigateToExploreFeatures,
                            titleFinal, imageUrlFinal, onClickFinal, windowSizeClass, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                }

                public ScreenRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new ScreenRestart());
        }
    }

    /**
     * Forwards to getArticleImageDimensions unchanged; the layout content calls this name.
     */
    public static final Pair access$getArticleImageDimensions(Composer composer, int changed) {
        return getArticleImageDimensions(composer, changed);
    }

    /**
     * Returns the illustration width and height as boxed Dp values in a Pair. Phones get 361 by
     * 203 dp and tablets in portrait 508 by 285. Tablets in landscape get 509 by 289 below a 900
     * dp screen width and 509 by 286 at or above it. Example: a tablet in landscape with
     * screenWidthDp 1280 gives 1280 >= 900, so 509 by 286.
     */
    public static final Pair getArticleImageDimensions(Composer composer, int changed) {
        // The startReplaceGroup on entry is closed by the endReplaceGroup before the return. Any early return must still reach
        // endReplaceGroup().
        composer.startReplaceGroup(566075487);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(566075487, changed, -1, "getArticleImageDimensions (ArticleThankYouForSubscribingScreen.kt:436)");
        }
        // Configuration and the tablet check are read from the composition, so a configuration
        // change recomposes the caller and the size is worked out again.
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        boolean isTablet = DesignUtil.INSTANCE.isTablet(composer, DesignUtil.DEFAULT_FLAG);
        int isLandscape;
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = 1;
        } else {
            isLandscape = 0;
        }
        // screenWidthDp is already in dp, so it is only wrapped as Dp for the 900 dp comparison,
        // with no density conversion.
        float screenWidth = ComposeBridge.dp(configuration.screenWidthDp);
        Pair imageDimensions = !isTablet ? TuplesKt.to(ComposeBridge.dpBox(ComposeBridge.dp(361)), ComposeBridge.dpBox(ComposeBridge.dp(203)))
                : isTablet && isLandscape == 0 ? TuplesKt.to(ComposeBridge.dpBox(ComposeBridge.dp(508)), ComposeBridge.dpBox(ComposeBridge.dp(285)))
                : isTablet && isLandscape != 0 && ComposeBridge.dpCompare(screenWidth, ComposeBridge.dp(900)) < 0
                ? TuplesKt.to(ComposeBridge.dpBox(ComposeBridge.dp(509)), ComposeBridge.dpBox(ComposeBridge.dp(289)))
                : isTablet && isLandscape != 0 && ComposeBridge.dpCompare(screenWidth, ComposeBridge.dp(900)) >= 0
                ? TuplesKt.to(ComposeBridge.dpBox(ComposeBridge.dp(509)), ComposeBridge.dpBox(ComposeBridge.dp(286)))
                : TuplesKt.to(ComposeBridge.dpBox(ComposeBridge.dp(361)), ComposeBridge.dpBox(ComposeBridge.dp(203)));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return imageDimensions;
    }

    /**
     * Read by every heading text in the screen; body texts use getBodyStyle.
     */
    public static final SystemFontFamily getHeadingStyle() {
        return headingStyle;
    }

    public static final SystemFontFamily getCaptionStyle() {
        return captionStyle;
    }

    public static final SystemFontFamily getBodyStyle() {
        return bodyStyle;
    }
}
