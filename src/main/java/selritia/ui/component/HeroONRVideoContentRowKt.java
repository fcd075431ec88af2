/*
 * Draws a clickable hero video row: a column holding a box with the remote image (added only after
 * it loads) and a play icon plus an optional label badge laid over its bottom-start corner, then
 * an optional duration chip and a thin divider. When their defaultBits bit is set, the six inputs
 * other than videoId fall back to null. The section and headline are never drawn; they only reach
 * the click handler, together with the other values. Control follows the composer protocol: a
 * restart group, $dirty change flags that decide whether to skip, nested layout nodes closed in
 * reverse order, and a Restart lambda the runtime can use to recompose this call alone.
 */
package selritia.ui.component;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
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

import alignment.Alignment;

import app.browser.util.DrawableIds;
import app.browser.util.StringIds;

import content.ColorResources;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.VideoClickHandler;

import androidx.compose.ui.graphics.Color;

import image.AsyncImagePainter;
import image.AsyncImagePainterKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;

import measure.ContentScale;
import measure.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import coil.request.ImageRequest;

import resources.PainterResources;
import resources.StringResources;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import coil.size.Scale;

import androidx.compose.ui.text.style.TextAlign;

import eu.SelriTiaColors;
import theme.LiveBlogDimens;
import eu.SelriTiaThemeLocals;

import unit.DimensionKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.compose.bridge.ComposeBridge;

public abstract class HeroONRVideoContentRowKt {
    /**
     * defaultBits has one bit per parameter in declaration order: bit 0 for duration through bit 6
     * for onClick. changed carries the caller's already-known per-parameter flags, and composer
     * must be the active composer.
     */
    public static final void HeroONRVideoContentRow(
            String duration,
            String label,
            String imageUrl,
            final String videoId,
            String section,
            String headline,
            VideoClickHandler onClick,
            Composer composer,
            final int changed,
            final int defaultBits) {
        // videoId is the only argument rejected when null. It is never replaced by a default and
        // is forwarded as-is to the click handler.
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        // The restart group opened here must always be closed by endRestartGroup below, on both
        // the skipping and the composing path.
        Composer $composer = composer.startRestartGroup(-531208663);
        String str2 = duration;
        String str3 = label;
        String str4 = imageUrl;
        String str5 = section;
        String str6 = headline;
        VideoClickHandler videoClickHandler = onClick;
        // Each parameter owns a 3-bit slot of $dirty: duration 14, label 112, imageUrl 896,
        // videoId 7168, section 57344, headline 458752, onClick 3670016. Within a slot, 4 times
        // the slot base means changed, 2 times means unchanged, and 6 times marks a defaulted
        // argument. A slot is only probed when the caller's flags left it empty.
        int $dirty = changed;
        // For a defaulted duration, the slot gets 6. Under the skip mask, 6 & 10 gives 2, so it
        // counts as unchanged. It also differs from 4, so it never invalidates the remembered
        // click lambda.
        if ((defaultBits & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            $dirty |= $composer.changed(str2) ? 4 : 2;
        }
        if ((defaultBits & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.changed(str3) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.changed(str4) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer.changed(videoId) ? 2048 : 1024;
        }
        if ((defaultBits & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            $dirty |= $composer.changed(str5) ? 16384 : 8192;
        }
        if ((defaultBits & 32) != 0) {
            $dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            $dirty |= $composer.changed(str6) ? 131072 : 65536;
        }
        if ((defaultBits & 64) != 0) {
            $dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            // The handler is compared by instance, while the strings go through changed.
            $dirty |= $composer.changedInstance(videoClickHandler) ? 1048576 : 524288;
        }
        // Nothing changed and recomposition may be skipped
        if (($dirty & 2995931) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults resolve to null only in the composing branch. A skipped call keeps the
            // arguments it was given, and those are what the Restart lambda captures.
            str2 = (defaultBits & 1) != 0 ? null : str2;
            str3 = (defaultBits & 2) != 0 ? null : str3;
            str4 = (defaultBits & 4) != 0 ? null : str4;
            str5 = (defaultBits & 16) != 0 ? null : str5;
            str6 = (defaultBits & 32) != 0 ? null : str6;
            videoClickHandler = (defaultBits & 64) != 0 ? null : videoClickHandler;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-531208663, $dirty, -1, "com.sylavel.selritia.ui.component.HeroONRVideoContentRow (HeroONRVideoContentRow.kt:50)");
            }
            Modifier modifier = Modifier.Companion;
            $composer.startReplaceableGroup(1207433916);
            // invalid becomes true when any of the seven values captured by RowClick reads exactly
            // "changed" in its slot; for example, a changed label gives 32 in the label slot.
            // Unchanged or defaulted slots keep the cached lambda, so the clickable modifier
            // receives the same instance again.
            boolean invalid = (($dirty & 3670016) == 1048576) | (($dirty & 7168) == 2048) | (($dirty & 458752) == 131072) | (($dirty & 112) == 32) | (($dirty & 14) == 4) | (($dirty & 57344) == 16384) | (($dirty & 896) == 256);
            Object value$iv = $composer.rememberedValue();
            // The empty marker is returned on first composition, before anything has been
            // remembered in this group.
            if (invalid || value$iv == Composer.Companion.getEmpty()) {
                // The final copies freeze this composition's values inside RowClick. A new
                // RowClick is built only when invalid is true or nothing is remembered yet.
                final VideoClickHandler clickHandler = videoClickHandler;
                final String clickHeadline = str6;
                final String clickLabel = str3;
                final String clickDuration = str2;
                final String clickSection = str5;
                final String clickImageUrl = str4;
                final class RowClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        onRowClick();
                        return Unit.INSTANCE;
                    }

                    public final void onRowClick() {
                        // With a null handler the row stays clickable but does nothing. Null
                        // strings are forwarded as "", so the handler never receives null text;
                        // videoId is passed unchanged.
                        if (clickHandler != null) {
                            clickHandler.onVideoClick(videoId,
                                    clickHeadline == null ? "" : clickHeadline,
                                    clickLabel == null ? "" : clickLabel,
                                    clickDuration == null ? "" : clickDuration,
                                    clickSection == null ? "" : clickSection,
                                    clickImageUrl == null ? "" : clickImageUrl);
                        }
                    }

                    public RowClick() {
                        super(0);
                    }
                }
                RowClick rowClick = new RowClick();
                $composer.updateRememberedValue(rowClick);
                value$iv = rowClick;
            }
            Function0 onClickCallback = (Function0) value$iv;
            $composer.endReplaceableGroup();
            // clickable is applied first, so it encloses the full-width, wrap-height layout and
            // the 20dp bottom padding that follows. That gap is therefore part of the click area.
            Modifier modifier2 = PaddingKt.padding(ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(ComposeBridge.clickableDefault(modifier, false, null, null, onClickCallback, 7, null), 0.0f, 1, null), null, false, 3, null), 0.0f, 0.0f, 0.0f, DimensionKt.dp(20), 7, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top$iv = arrangement.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            // The column stacks its children top to bottom at start alignment. It is the outermost
            // node and is closed by the last endNode.
            MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(top$iv, companion2.getStart(), $composer, 0);
            int keyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer, modifier2);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 factory$iv = companion3.getConstructor();
            // Every emitted node repeats the same steps: check the applier, start a reusable node,
            // then create it on insert or reuse the existing one. After that it pushes the measure
            // policy, the composition locals, the key hash and the materialized modifier.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer $composer2 = ComposeBridge.updaterConstructor($composer);
            ComposeBridge.updaterSet($composer2, columnMeasurePolicy$iv, companion3.getSetMeasurePolicy());
            ComposeBridge.updaterSet($composer2, localMap$iv, companion3.getSetResolvedCompositionLocals());
            Function2 block$iv = companion3.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one. This spares the node a redundant update on recomposition.
            if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), keyHash$iv)) {
                $composer2.updateRememberedValue(keyHash$iv);
                $composer2.apply(keyHash$iv, block$iv);
            }
            ComposeBridge.updaterSet($composer2, modifier$iv, companion3.getSetModifier());
            // A top-start box, with min constraints not propagated, stacks the image and the
            // overlay row. It is closed by the second of the two consecutive endNode calls.
            MeasurePolicy boxMeasurePolicy$iv = BoxKt.maybeCachedBoxMeasurePolicy(companion2.getTopStart(), false);
            int keyHash$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv2 = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 factory$iv2 = companion3.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv2);
            } else {
                $composer.useNode();
            }
            Composer $composer3 = ComposeBridge.updaterConstructor($composer);
            ComposeBridge.updaterSet($composer3, boxMeasurePolicy$iv, companion3.getSetMeasurePolicy());
            ComposeBridge.updaterSet($composer3, localMap$iv2, companion3.getSetResolvedCompositionLocals());
            Function2 block$iv2 = companion3.getSetCompositeKeyHash();
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), keyHash$iv2)) {
                $composer3.updateRememberedValue(keyHash$iv2);
                $composer3.apply(keyHash$iv2, block$iv2);
            }
            ComposeBridge.updaterSet($composer3, modifier$iv2, companion3.getSetModifier());
            BoxScope $this$Box = BoxScopeInstance.INSTANCE;
            // A request is built each composition from the local context with imageUrl as data, a
            // placeholder drawable and fill scaling. Only the resulting painter's state decides
            // whether the image is drawn.
            AsyncImagePainter painter = AsyncImagePainterKt.rememberAsyncImagePainter(new ImageRequest.Builder((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(str4)
                    .placeholder(DrawableIds.ic_placeholder_temp).scale(Scale.FILL).build(), null, null, null, 0, $composer, 8, 30);
            // The replaceable group brackets the conditional image, so the slots that follow keep
            // their positions whether or not the image was emitted.
            $composer.startReplaceableGroup(1539628394);
            // The hero image is only shown once it has loaded
            if (painter.getState() instanceof AsyncImagePainter.State.Success) {
                // The image fills the width at an aspect ratio of 1.7777778, which is 16/9. It
                // uses a top padding read from the theme dimens and a fixed content description.
                ImageKt.Image(painter, "title image",
                        PaddingKt.padding(ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(AspectRatioKt.aspectRatio$default(modifier,
                        1.7777778f, false, 2, null), 0.0f, 1, null), null, false, 3, null), 0.0f,
                        ((LiveBlogDimens) $composer.consume(SelriTiaThemeLocals.getLocalDimens())).getTopPadding(), 0.0f, 0.0f, 13, null),
                        null, ContentScale.Companion.getFillWidth(), 0.0f, null, $composer, 24624, 104);
            }
            $composer.endReplaceableGroup();
            Alignment.Vertical centerVertically = companion2.getCenterVertically();
            // The row is aligned to the box's bottom-start with 16dp on every side, so it overlays
            // the image. Until the image loads, the row alone sizes the box.
            Modifier modifier3 = PaddingKt.padding($this$Box.align(modifier, companion2.getBottomStart()), DimensionKt.dp(16));
            MeasurePolicy rowMeasurePolicy$iv = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
            int keyHash$iv3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv3 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv3 = ComposedModifierKt.materializeModifier($composer, modifier3);
            Function0 factory$iv3 = companion3.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv3);
            } else {
                $composer.useNode();
            }
            Composer $composer4 = ComposeBridge.updaterConstructor($composer);
            ComposeBridge.updaterSet($composer4, rowMeasurePolicy$iv, companion3.getSetMeasurePolicy());
            ComposeBridge.updaterSet($composer4, localMap$iv3, companion3.getSetResolvedCompositionLocals());
            Function2 block$iv3 = companion3.getSetCompositeKeyHash();
            if ($composer4.getInserting() || !Intrinsics.areEqual($composer4.rememberedValue(), keyHash$iv3)) {
                $composer4.updateRememberedValue(keyHash$iv3);
                $composer4.apply(keyHash$iv3, block$iv3);
            }
            ComposeBridge.updaterSet($composer4, modifier$iv3, companion3.getSetModifier());
            // The play icon is 48dp by 48dp; height and size are both given the same value.
            float iconSize = 48;
            Modifier modifier4 = SizeKt.size(SizeKt.height(modifier, DimensionKt.dp(iconSize)), DimensionKt.dp(iconSize));
            ImageKt.Image(PainterResources.painterResource(DrawableIds.ic_media_play, $composer, 0), null, modifier4, null, null, 0.0f, null, $composer, 440, 120);
            $composer.startReplaceableGroup(1979785060);
            // The badge is drawn whenever label is non-null, including an empty label.
            if (str3 != null) {
                // The -5dp x offset pulls the badge toward the icon. The shape has square
                // top-start and bottom-start corners and 10dp rounded top-end and bottom-end
                // corners. Clip runs before the black background so the fill follows the shape.
                Modifier it = OffsetKt.offset$default(modifier, DimensionKt.dp(-5), 0.0f, 2, null);
                float noCorner = 0;
                float roundCorner = 10;
                Modifier value = ComposeBridge.backgroundDefault(ClipKt.clip(it,
                        RoundedCornerShapeKt.RoundedCornerShape(DimensionKt.dp(noCorner), DimensionKt.dp(roundCorner), DimensionKt.dp(roundCorner), DimensionKt.dp(noCorner))),
                        Color.Companion.getBlack(), null, 2, null);
                float horizontalPadding = 6;
                // Padding comes after the background, so the 6dp start and end, 2dp top and 4dp
                // bottom insets stay inside the black area.
                Modifier value2 = PaddingKt.padding(value, DimensionKt.dp(horizontalPadding), DimensionKt.dp(2), DimensionKt.dp(horizontalPadding), DimensionKt.dp(4));
                long fontSize = TextUnitKt.getSp(11);
                FontFamily fontFamily = ((SelriTiaColors) $composer.consume(SelriTiaThemeLocals.getLocalColors())).getFontFamily();
                long labelColor = ((SelriTiaColors) $composer.consume(SelriTiaThemeLocals.getLocalColors())).getLabelText();
                int textAlign = TextAlign.Companion.getStart();
                // The label text is 11sp, uses black font weight, takes its font family and color
                // from the theme colors, and is start-aligned.
                app.compose.bridge.ComposeBridgeKt.text(str3, value2, labelColor, fontSize, null, FontWeight.Companion.getBlack(), fontFamily, 0L, null, TextAlign.boxImpl(textAlign), 0L, 0, false, 0, 0, null, null,
                        $composer, 199680, 0, 130448);
            }
            $composer.endReplaceableGroup();
            // These two calls close the row and then the box, so the duration chip and divider
            // below become children of the column.
            $composer.endNode();
            $composer.endNode();
            $composer.startReplaceableGroup(927616069);
            // The chip text is the video_icon_code string, a space, then duration; for duration
            // "2:15" the chip ends with " 2:15". The foreground color is resolved through
            // ColorResources from the theme value, and the background comes straight from the
            // theme.
            if (str2 != null) {
                Modifier modifier5 = PaddingKt.padding(modifier, DimensionKt.dp(26), DimensionKt.dp(8));
                VideoIconTextKt.VideoIconText(StringResources.stringResource(StringIds.video_icon_code, $composer, 0) + " " + str2, modifier5,
                        ColorResources.getColor((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                        ((SelriTiaColors) $composer.consume(SelriTiaThemeLocals.getLocalColors())).getDurationColor()),
                        ((SelriTiaColors) $composer.consume(SelriTiaThemeLocals.getLocalColors())).getDurationBackground(), 14.0f, 14.0f, 0.75f, 2,
                        $composer, 14377520, 0);
            }
            $composer.endReplaceableGroup();
            // The divider is full width and 1dp tall with 26dp horizontal padding. The dark gray
            // background is applied after the padding, so it covers only the inner span.
            DividerKt.Divider(ComposeBridge.backgroundDefault(PaddingKt.padding(SizeKt.height(ComposeBridge.fillMaxWidthDefault(modifier, 0.0f, 1, null), DimensionKt.dp(1)), DimensionKt.dp(26), 0.0f, 2, null),
                    Color.Companion.getDarkGray(), null, 2, null), 0.0f, 0L, $composer, 6, 6);
            // Closes the column, the last open node.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the runtime may later recompose this call on its own; Restart
        // tells it how.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // These capture the arguments as resolved above, so a restart replays the same values
            // along with the original defaultBits.
            final String str12 = str2;
            final String str13 = str3;
            final String str14 = str4;
            final String str15 = str5;
            final String str16 = str6;
            final VideoClickHandler videoClickHandler3 = videoClickHandler;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer5, int $changed) {
                    // Re-enters with bit 0 ORed into changed before updateChangedFlags. Bit 0 is
                    // the bit the skip test requires to be clear.
                    HeroONRVideoContentRowKt.HeroONRVideoContentRow(str12, str13, str14, videoId, str15, str16, videoClickHandler3, $composer5,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }

                public Restart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
