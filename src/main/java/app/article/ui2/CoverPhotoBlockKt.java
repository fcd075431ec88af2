/*
 * Emits a cover block made of a row with two children, followed by a spacer below it. The first
 * child is a column holding a localized caption and, when a credit string is given, that credit
 * parsed from HTML. The second child is either a clickable, asynchronously loaded image or a
 * primary video snippet, depending on isVideo. Each layout node is opened with startReusableNode,
 * created on insert or reused otherwise, set up through ComposeBridge updater calls and closed
 * with endNode, so those calls must stay paired and in order. The body sits in a restart group
 * whose scope re-invokes coverPhotoBlock with the same arguments.
 */
package app.article.ui2;

import kotlin.Unit;

import android.text.Spanned;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.article.ArticleMapperKt;
import app.resources.ids.DrawableResources;
import app.typography2.Typography;

import article.StringRes;
import article.ui.components.ArticlePrimaryVideoSnippet;

import androidx.compose.foundation.DarkThemeKt;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import model.Video;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.text.HtmlCompat;

import androidx.compose.material.TextKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class CoverPhotoBlockKt {
    /**
     * modifier and handleEvent must not be null, or the checks below throw. Every other reference
     * argument may be null. In $default, only bit 0x200 (onClick) is read.
     */
    public static final void coverPhotoBlock(androidx.compose.ui.Modifier modifier, float screenWidth, String imageUrl,
            String credit, boolean isVideo, Video video, String videoUrl, Integer videoDuration,
            kotlin.jvm.functions.Function1 handleEvent, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer $composer, int $changed,
            int $default) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(handleEvent, "handleEvent");
        // Opens the restart group keyed -2071452898. The group is closed by endRestartGroup at the
        // end, which registers the restart lambda.
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-2071452898);
        kotlin.jvm.functions.Function0 onClick2;
        // Bit 0x200 of $default means the caller left out onClick, so it becomes null and a click
        // on the image does nothing.
        if (($default & 0x200) != 0) {
            onClick2 = null;
        } else {
            onClick2 = onClick;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-2071452898, $changed, -1,
                    "com.example.article.ui.screens.CoverPhotoBlock (CoverPhotoBlock.kt:50)");
        }
        // The root modifier starts from the caller's modifier, with screenWidth as the first
        // padding value. The background token depends on the system dark theme: white when dark,
        // the background color otherwise.
        androidx.compose.ui.Modifier rootModifier = ComposeBridge.backgroundDefault(
                ComposeBridge.paddingDefault(modifier, screenWidth, 0.0F, 2, null),
                DarkThemeKt.isSystemInDarkTheme($composer2, 0) ? DesignTokenColors.getWhite() : DesignTokenColors.getBackgroundColor(), null, 2,
                null);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // Row children are placed from the start and aligned to the top by default. The column and
        // the media side each override the vertical alignment with align(centerVertically).
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), $composer2, 0);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier rowMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, rootModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
        // The applier check runs before each node is started, and invalidApplier is called if the
        // composer's applier is not an Applier.
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Opens the row node. It stays open until the second endNode, after the image or video
        // branch, so both the column and the media become its children.
        $composer2.startReusableNode();
        // On first composition a new node is built from the constructor. On later passes the node
        // already in place is reused instead.
        if ($composer2.getInserting()) {
            $composer2.createNode(rowFactory);
        } else {
            $composer2.useNode();
        }
        androidx.compose.runtime.Composer rowComposer = ComposeBridge.updaterConstructor($composer2);
        ComposeBridge.updaterSet(rowComposer, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(rowComposer, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when inserting or when it differs from the
        // remembered value, so a recomposition with the same hash skips the call.
        if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
            rowComposer.updateRememberedValue(rowKeyHash);
            rowComposer.apply(rowKeyHash, setRowKeyHash);
        }
        ComposeBridge.updaterSet(rowComposer, rowMaterializedModifier, nodeCompanion.getSetModifier());
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The column gets the 0.6 share passed to rowWeightDefault, is centered vertically and
        // then passed to fillMaxSizeDefault. The media side gets 0.4.
        androidx.compose.ui.Modifier columnModifier = ComposeBridge.fillMaxSizeDefault(
                rowScope.align(ComposeBridge.rowWeightDefault(rowScope, modifier, 0.6F, false, 2, null), alignment.getCenterVertically()), 0.0F, 1, null);
        // Column children stack from the top and align to the start.
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier columnMaterializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, columnModifier);
        kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Opens the column node, which the first endNode closes right after the credit group.
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(columnFactory);
        } else {
            $composer2.useNode();
        }
        androidx.compose.runtime.Composer columnComposer = ComposeBridge.updaterConstructor($composer2);
        ComposeBridge.updaterSet(columnComposer, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(columnComposer, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
            columnComposer.updateRememberedValue(columnKeyHash);
            columnComposer.apply(columnKeyHash, setColumnKeyHash);
        }
        ComposeBridge.updaterSet(columnComposer, columnMaterializedModifier, nodeCompanion.getSetModifier());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // The caption comes from the text_main_picture resource. It is drawn bold in the Times
        // text family at 12 sp, using primary text color in dark theme and secondary text color
        // otherwise.
        String caption = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.text_main_picture, $composer2, 0);
        long captionColor = DarkThemeKt.isSystemInDarkTheme($composer2, 0) ? DesignTokenColors.getPrimaryText() : DesignTokenColors.getSecondaryText();
        long captionSize = TextUnitKt.getSp(12);
        androidx.compose.ui.text.font.FontFamily timesTextFamily = Typography.getTimesTextFamily();
        FontWeight defaultWeight = FontWeight.Companion.getBold();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // 16 and 8 are raw numbers converted to dp where they are used. The caption's first three
        // padding values are 16 dp and the last is 8 dp.
        float largePadding = 16;
        float startPadding = ComposeBridge.dp(largePadding);
        float endPadding = ComposeBridge.dp(largePadding);
        float topPadding = ComposeBridge.dp(largePadding);
        float smallPadding = 8;
        ComposeBridgeKt.textM2(caption, ComposeBridge.padding(modifierCompanion, startPadding, topPadding, endPadding,
                ComposeBridge.dp(smallPadding)), captionColor, captionSize, null, defaultWeight, timesTextFamily, 0L, null, null,
                0L, 0, false, 0, 0, null, null, $composer2, 199680, 0, 130960);
        // The replace group wraps the optional credit, so the composer keeps one group here
        // whether or not text is emitted. endReplaceGroup runs on both paths.
        $composer2.startReplaceGroup(-2094612456);
        // A null credit emits nothing. Otherwise the HTML is parsed with HtmlCompat and turned
        // into an AnnotatedString by ArticleMapperKt.toStyledText.
        if (credit != null) {
            Spanned spanned = HtmlCompat.fromHtml(credit, 0);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
            androidx.compose.ui.text.AnnotatedString styledText = ArticleMapperKt.toStyledText(spanned);
            // The credit uses the same dark-theme colour rule as the caption, but at 13 sp.
            long creditColor = DarkThemeKt.isSystemInDarkTheme($composer2, 0) ? DesignTokenColors.getPrimaryText() : DesignTokenColors.getSecondaryText();
            long creditSize = TextUnitKt.getSp(13);
            int creditAlign = ComposeBridge.textOverflowEllipsis();
            androidx.compose.ui.text.font.FontFamily timesTextFamily2 = Typography.getTimesTextFamily();
            // The credit's top padding is 2 dp instead of the caption's 16, while its other
            // padding values match the caption's.
            float creditTopPadding = ComposeBridge.dp(2);
            TextKt.c(styledText, ComposeBridge.padding(modifierCompanion, ComposeBridge.dp(largePadding),
                    creditTopPadding, ComposeBridge.dp(largePadding), ComposeBridge.dp(smallPadding)), creditColor, creditSize, null,
                    null, timesTextFamily2, 0L, null, null, 0L, creditAlign, false, 3, 0, null, null, null, $composer2,
                    3072, 3120, 251824);
            Unit unit = Unit.INSTANCE;
        }
        $composer2.endReplaceGroup();
        // Closes the column, so anything emitted next is added to the row beside it.
        $composer2.endNode();
        // Each branch uses its own replace group key. When isVideo flips, the content is replaced
        // rather than reused.
        if (!isVideo) {
            $composer2.startReplaceGroup(-511522534);
            androidx.compose.ui.Modifier imageModifier = rowScope.align(ComposeBridge.rowWeightDefault(rowScope, modifier, 0.4F, false, 2, null),
                    alignment.getCenterVertically());
            $composer2.startReplaceGroup(-1124871958);
            boolean invalidate;
            // The click wrapper is rebuilt in two cases: when the bits for onClick fall through
            // the first test and composer.changed(onClick2) reports a change, or when those bits
            // equal 0x20000000. With $changed 0, 0 ^ 0x30000000 is 0x30000000, which is above
            // 0x20000000, so composer.changed decides.
            if ((0x70000000 & $changed ^ 0x30000000) > 536870912 && $composer2.changed(onClick2)
                    || ($changed & 0x30000000) == 536870912) {
                invalidate = true;
            } else {
                invalidate = false;
            }
            Object remembered = $composer2.rememberedValue();
            // Otherwise the lambda remembered from an earlier pass is reused. getEmpty marks the
            // first pass, when nothing is stored yet.
            if (invalidate || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                kotlin.jvm.functions.Function0 clickAction = onClick2;
                // Forwards image clicks to the optional click callback.
                final class ImageClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        runAction();
                        return Unit.INSTANCE;
                    }

                    /**
                     * The callback is read on each click. When it is null, for example because
                     * onClick was left out, the click is a no-op.
                     */
                    public final void runAction() {
                        kotlin.jvm.functions.Function0 action = clickAction;
                        if (action != null) {
                            action.invoke();
                        }
                    }

                    public ImageClickLambda() {
                        super(0);
                    }
                }
                remembered = new ImageClickLambda();
                $composer2.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 imageClick = (kotlin.jvm.functions.Function0) remembered;
            $composer2.endReplaceGroup();
            // The remembered click action is attached through clickableDefault to the image
            // modifier, which has the 0.4 share and is centered vertically.
            androidx.compose.ui.Modifier clickableModifier = ComposeBridge.clickableDefault(imageModifier, false, null,
                    null, imageClick, 7, null);
            // The image is scaled with ContentScale.FillWidth, and the same placeholder drawable
            // is passed in both painter slots of asyncImage.
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
            ComposeBridgeKt.asyncImage(imageUrl, "", clickableModifier, androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_placeholder_temp, $composer2, 0),
                    androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_placeholder_temp, $composer2, 0), null, null, null, null, null,
                    contentScale, 0.0F, null, 0, $composer2, $changed >> 6 & 0xe | 0x9030, 6, 15328);
            $composer2.endReplaceGroup();
        } else {
            $composer2.startReplaceGroup(-510952785);
            // The video snippet receives videoUrl, handleEvent, video, videoDuration and credit,
            // with true as its fourth argument. Its 0.4-share modifier starts from
            // Modifier.Companion.
            ArticlePrimaryVideoSnippet.PrimaryVideoSnippet(
                    rowScope.align(ComposeBridge.rowWeightDefault(rowScope, modifierCompanion, 0.4F, false, 2, null), alignment.getCenterVertically()), videoUrl,
                    handleEvent, true, video, videoDuration, credit, $composer2,
                    $changed >> 15 & 0x70 | 0x8c00 | $changed >> 18 & 0x380 | $changed >> 6 & 0x70000
                            | $changed << 9 & 0x380000,
                    0);
            $composer2.endReplaceGroup();
        }
        // Closes the row opened first. It has to come after both branches so the media stays
        // inside the row.
        $composer2.endNode();
        // The spacer is emitted after the row is closed, so it comes after the row as a sibling
        // rather than inside it.
        SpacerKt.Spacer(ComposeBridge.paddingDefault(modifierCompanion, 0.0F, 0.0F, 0.0F, ComposeBridge.dp(24), 7, null),
                $composer2, 6);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null, and then no restart lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The already defaulted onClick2 is captured. Because $default is passed again, an
            // onClick that was left out stays null on restart.
            kotlin.jvm.functions.Function0 restartOnClick = onClick2;
            // Re-runs this composable when its scope is invalidated.
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
                    // Re-invokes coverPhotoBlock with the same arguments and with $changed | 1
                    // passed through updateChangedFlags.
                    CoverPhotoBlockKt.coverPhotoBlock(modifier, screenWidth, imageUrl, credit, isVideo, video,
                            videoUrl, videoDuration, handleEvent, restartOnClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            $default);
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
