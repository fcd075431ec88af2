/*
 * Draws a podcast episode card with Jetpack Compose and wires its play button to a shared player
 * view model. showPodcastItem resolves its default arguments, then passes a content lambda to a
 * card 200 to 220 dp tall with 10 dp corners. The content has an optional blurred copy of the
 * artwork, a dark overlay box, and a gradient row that holds a 168 dp artwork column beside a text
 * column. The text column ends in a bottom-right row with the duration and a round play or pause
 * button. A tap runs PlayButtonAction, which either toggles playback or sends a PlayEpisode event
 * through EpisodeClickHandler.
 */
package app.home.ui;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import androidx.compose.material3.MaterialTheme;

import kotlin.collections.CollectionsKt;

import colors.AppColors;

import com.sylavel.api.content.model.newscontent.audio.Audio;
import com.sylavel.taus.common.data.settings.DateTimeUtil;
import com.sylavel.taus.podcast.player.PlayerViewModel;

import episode.EpisodeDetails;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import image.RemoteImageKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import playerevent.PlayerEvent;

import app.compose.bridge.ComposeBridgeKt;

import typography.Fonts;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.TileMode;
import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Abstract, so it cannot be instantiated. It only groups the static composable below.
 */
public abstract class ValsaRaPodcastItem {

    /**
     * The trailing composer, changed and defaults arguments follow the Compose calling convention.
     * The card reads the audio fields and the player's current podcast id and playing state while
     * composing, so the icon and texts reflect those values as of the latest composition.
     */
    public static final void showPodcastItem(
            Modifier modifier,
            Audio audio,
            PlayerViewModel playerViewModel,
            float padding,
            long fontSize,
            float widthFraction,
            Composer composer,
            int changed,
            int defaults
    ) {
        // The fixed group key lets the runtime match this call's slots across compositions.
        // endRestartGroup near the end closes the group, and every path through the body must
        // reach it.
        Composer composer2 = composer.startRestartGroup(1880714519);

        // The defaults bitmask picks caller or default values. With defaults 33 both bits are set,
        // giving Modifier.Companion and a full-width fraction of 1.0. With defaults 0 both caller
        // values are kept.
        Modifier fillModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        float fillFraction = (defaults & 32) != 0 ? 1.0f : widthFraction;

        // Tracing runs only while a trace is active, and it is closed by the matching
        // traceEventEnd after the card is emitted.
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(1880714519, changed, -1, "com.sylavel.taus.home.ui.ValsaRaPodcastItem (ValsaRaPodcastItem.kt:53)");

        // Turns a picked episode into a PlayEpisode event with its flag set to true. It is handed
        // to PlayButtonAction, which calls it only when the tapped podcast is not already the
        // current one.
        final class EpisodeClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            EpisodeClickHandler() {
                super(1);
            }

            public final void invoke2(EpisodeDetails details) {
                playerViewModel.setEvent(new PlayerEvent.PlayEpisode(true, details));
            }

            @Override
            public Object invoke(Object details) {
                // The generic entry point casts its argument, so any value that is neither
                // EpisodeDetails nor null fails with a ClassCastException.
                invoke2((EpisodeDetails) details);
                return Unit.INSTANCE;
            }
        }
        kotlin.jvm.functions.Function1 onEpisodeClick = new EpisodeClickHandler();

        // The context is read once from the composition locals and captured by the content lambda
        // for both remote image loads.
        Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Width is the given fraction of the available width. For example, 0.9 takes nine tenths
        // of it. Height is held between 200 and 220 dp.
        Modifier modifier2 = ComposeBridge.heightIn(ComposeBridge.fillMaxWidth(fillModifier, fillFraction), ComposeBridge.dp(200), ComposeBridge.dp(220));
        // The 10 dp card shape matches the clip on the blurred backdrop, so their corners line up.
        androidx.compose.foundation.shape.RoundedCornerShape clip = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(NamesBridge.cornerSize(ComposeBridge.dp(10)));

        // Emits the card body as six layout nodes. Each node is opened with startReusableNode and
        // closed with endNode, and the closing calls must stay balanced in this exact order for
        // the tree to keep its shape.
        final class PodcastCardContent extends Lambda implements kotlin.jvm.functions.Function2 {
            PodcastCardContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer3, Object changed3) {
                invoke((Composer) composer3, ((Number) changed3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int changed3) {
                // When the flag bits report no change and the composer allows skipping, the body
                // from the previous composition is kept as it is.
                if ((changed3 & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(-1025346118, changed3, -1, "com.sylavel.taus.home.ui.ValsaRaPodcastItem.<anonymous> (ValsaRaPodcastItem.kt:67)");

                    // This replace group wraps the version-dependent branch, so the slot layout
                    // after it stays the same whether or not the blurred image is emitted.
                    composer3.startReplaceGroup(-130433979);
                    // Blurred artwork backdrop; blur is only available from API 31
                    if (Build.VERSION.SDK_INT >= 31) {
                        Modifier.Companion companion = Modifier.Companion;
                        float blurRadius = 30;
                        // Blurs by 30 dp on both axes, fills the card and clips to the card's 10
                        // dp corners. FillBounds then stretches the image to cover that area
                        // without keeping its aspect ratio.
                        Modifier modifier3 = androidx.compose.ui.draw.ClipKt.clip(ComposeBridge.fillMaxSizeDefault(NamesBridge.blurDefault(companion, ComposeBridge.dp(blurRadius), ComposeBridge.dp(blurRadius), null, 4, null), 0.0f, 1, null), ComposeBridge.roundedCornerShape(ComposeBridge.dp(10)));
                        androidx.compose.ui.layout.ContentScale fillMode = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
                        String filename;
                        // A missing audio or image URL becomes an empty string, which goes to the
                        // image loader unchanged.
                        if (audio == null || (filename = audio.getImageUrl()) == null) {
                            filename = "";
                        }
                        RemoteImageKt.RemoteImage(context, modifier3, filename, fillMode, null, composer3, 3080, 16);
                    }
                    composer3.endReplaceGroup();
                    Modifier.Companion companion = Modifier.Companion;
                    // The first node is a box covering the card with a background color taken from
                    // resources. It is drawn above the blurred image, and its children stack from
                    // the top-start corner.
                    Modifier overlayModifier = ComposeBridge.backgroundDefault(companion, x2.a_2.a(resources.R.color.overlayBlack32, composer3, 0), null, 2, null);
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;

                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    // Every node below is built the same way. First it captures the composite key
                    // hash, the current composition locals and the materialized modifier. Then it
                    // checks the applier, and creates the node on first insertion or reuses the
                    // existing one.
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer3, overlayModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
                    // If the composer's applier is not the expected type, composition stops here
                    // with an error instead of emitting a node.
                    if (!(composer3.getApplier() instanceof Applier))
                        ComposablesKt.invalidApplier();

                    composer3.startReusableNode();
                    // On first composition a new node is created from the factory. On
                    // recomposition the existing node is reused, and only properties whose values
                    // changed are set again.
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }

                    Composer updater = ComposeBridge.updaterConstructor(composer3);
                    ComposeBridge.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());

                    kotlin.jvm.functions.Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, so an unchanged node is left untouched.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                        updater.updateRememberedValue(keyHash);
                        updater.apply(keyHash, setKeyHash);
                    }

                    ComposeBridge.updaterSet(updater, modifier4, uiNode.getSetModifier());
                    androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    Modifier modifier5 = ComposeBridge.fillMaxSizeDefault(companion, 0.0f, 1, null);
                    androidx.compose.ui.graphics.Brush.Companion brush = Brush.Companion;
                    Color[] gradientColors = new Color[2];
                    androidx.compose.ui.graphics.Color.Companion colors = Color.Companion;
                    gradientColors[0] = ComposeBridge.colorBox(ComposeBridge.colorTransparent());
                    gradientColors[1] = ComposeBridge.colorBox(ComposeBridge.colorBlack());
                    // The second node is a row filling the overlay box. It draws a gradient from
                    // transparent to black over its full extent, the range 0 to positive infinity.
                    Modifier gradientModifier = ComposeBridge.backgroundDefault(modifier5,
                            brush.a(CollectionsKt.listOf(gradientColors), 0.0f, Float.POSITIVE_INFINITY, TileMode.a.a()), null, 0.0f, 6, null);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;

                    // Children of this row are laid out from the start edge and aligned to its
                    // top, which puts the artwork column first and the text column beside it.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer3, 0);
                    int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier6 = ComposedModifierKt.materializeModifier(composer3, gradientModifier);
                    kotlin.jvm.functions.Function0 factory2 = uiNode.getConstructor();
                    if (!(composer3.getApplier() instanceof Applier))
                        ComposablesKt.invalidApplier();

                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory2);
                    } else {
                        composer3.useNode();
                    }

                    Composer updater2 = ComposeBridge.updaterConstructor(composer3);
                    ComposeBridge.updaterSet(updater2, measurePolicy2, uiNode.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(updater2, localMap2, uiNode.getSetResolvedCompositionLocals());

                    kotlin.jvm.functions.Function2 setKeyHash2 = uiNode.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                        updater2.updateRememberedValue(keyHash2);
                        updater2.apply(keyHash2, setKeyHash2);
                    }

                    ComposeBridge.updaterSet(updater2, modifier6, uiNode.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The third node is a column holding only the artwork, padded with the
                    // caller's padding value. Its node is closed right after the image, which
                    // makes the next column its sibling inside the row rather than its child.
                    Modifier modifier7 = ComposeBridge.paddingDefault(companion, padding, padding, 0.0f, padding, 4, null);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer3, 0);
                    int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier8 = ComposedModifierKt.materializeModifier(composer3, modifier7);
                    kotlin.jvm.functions.Function0 factory3 = uiNode.getConstructor();
                    if (!(composer3.getApplier() instanceof Applier))
                        ComposablesKt.invalidApplier();

                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory3);
                    } else {
                        composer3.useNode();
                    }

                    Composer updater3 = ComposeBridge.updaterConstructor(composer3);
                    ComposeBridge.updaterSet(updater3, measurePolicy3, uiNode.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(updater3, localMap3, uiNode.getSetResolvedCompositionLocals());

                    kotlin.jvm.functions.Function2 setKeyHash3 = uiNode.getSetCompositeKeyHash();
                    if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), keyHash3)) {
                        updater3.updateRememberedValue(keyHash3);
                        updater3.apply(keyHash3, setKeyHash3);
                    }

                    ComposeBridge.updaterSet(updater3, modifier8, uiNode.getSetModifier());
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    // The artwork is a 168 dp square with 8 dp rounded corners. The same 8 is
                    // reused below as the duration text's bottom padding.
                    Modifier modifier9 = ComposeBridge.size(companion, ComposeBridge.dp(168));
                    float cornerRadius = 8;
                    Modifier modifier10 = androidx.compose.ui.draw.ClipKt.clip(modifier9, ComposeBridge.roundedCornerShape(ComposeBridge.dp(cornerRadius)));
                    androidx.compose.ui.layout.ContentScale.a_2 contentScale = androidx.compose.ui.layout.ContentScale.Companion;
                    androidx.compose.ui.layout.ContentScale fillMode2 = contentScale.a();
                    String filename2;
                    if (audio == null || (filename2 = audio.getImageUrl()) == null) {
                        filename2 = "";
                    }
                    RemoteImageKt.RemoteImage(context, modifier10, filename2, fillMode2, null, composer3, 3080, 16);
                    // Closes only the artwork column. The five nodes still open are closed
                    // together at the end of the body.
                    composer3.endNode();
                    // The fourth node is the text column, padded with the caller's padding value
                    // and holding the two titles and the bottom row.
                    Modifier modifier11 = ComposeBridge.paddingDefault(companion, padding, 0.0f, 2, null);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer3, 0);
                    int keyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap localMap4 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier12 = ComposedModifierKt.materializeModifier(composer3, modifier11);
                    kotlin.jvm.functions.Function0 factory4 = uiNode.getConstructor();
                    if (!(composer3.getApplier() instanceof Applier))
                        ComposablesKt.invalidApplier();

                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory4);
                    } else {
                        composer3.useNode();
                    }

                    Composer updater4 = ComposeBridge.updaterConstructor(composer3);
                    ComposeBridge.updaterSet(updater4, measurePolicy4, uiNode.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(updater4, localMap4, uiNode.getSetResolvedCompositionLocals());

                    kotlin.jvm.functions.Function2 setKeyHash4 = uiNode.getSetCompositeKeyHash();
                    if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), keyHash4)) {
                        updater4.updateRememberedValue(keyHash4);
                        updater4.apply(keyHash4, setKeyHash4);
                    }

                    ComposeBridge.updaterSet(updater4, modifier12, uiNode.getSetModifier());
                    // A null title becomes an empty string.
                    String podcastTitle = audio != null ? audio.getPodcastTitle() : null;
                    // The podcast name is read once and used only for the upper-cased label below.
                    String podcastName;
                    if (podcastTitle != null)
                        podcastName = podcastTitle;
                    else
                        podcastName = "";

                    // The podcast title is parsed as HTML so that tags and entities become plain
                    // text. It is then upper-cased with Locale.ROOT, so the result does not depend
                    // on the device language.
                    String stringSafely = androidx.core.text.HtmlCompat.fromHtml(podcastName, 0).toString().toUpperCase(Locale.ROOT);
                    MaterialTheme themeStyle = MaterialTheme.INSTANCE;
                    int themeKey = MaterialTheme.$stable;
                    long podcastNameColor = ColorSchemeBridge.onPrimary(themeStyle.getColorScheme(composer3, themeKey));
                    long fontSize2 = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    androidx.compose.ui.text.font.FontFamily fontStyle = Fonts.getPodcastTitleFont();
                    androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
                    androidx.compose.ui.text.font.FontWeight textStyle = fontWeights.getNormal();
                    // The label is 12 sp at normal weight in the onPrimary color of the current
                    // theme, with spacing set from the caller's padding value.
                    app.compose.bridge.ComposeBridgeKt.text(stringSafely, ComposeBridge.paddingDefault(companion, 0.0f, padding, 0.0f, 0.0f, 13, null), podcastNameColor, fontSize2, null, textStyle, fontStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 130960);
                    String title;
                    if (audio == null || (title = audio.getTitle()) == null) {
                        title = "";
                    }
                    // The episode title goes through the same HTML conversion but keeps its case.
                    // It is drawn bold at the caller's fontSize, with 12 dp of spacing from the
                    // label.
                    String stringSafely2 = androidx.core.text.HtmlCompat.fromHtml(title, 0).toString();
                    long titleColor = ColorSchemeBridge.onPrimary(themeStyle.getColorScheme(composer3, themeKey));
                    androidx.compose.ui.text.font.FontFamily fontStyle2 = Fonts.getEpisodeTitleFont();
                    androidx.compose.ui.text.font.FontWeight textStyle2 = fontWeights.getBold();
                    float textGap = 12;
                    app.compose.bridge.ComposeBridgeKt.text(stringSafely2, ComposeBridge.paddingDefault(companion, 0.0f, ComposeBridge.dp(textGap), 0.0f, 0.0f, 13, null), titleColor, fontSize, null, textStyle2, fontStyle2, 0L, null, null, 0L, 0, false, 3, 0, null, null, composer3, 196656, 3072, 122768);
                    // The fifth node is a row that fills the rest of the text column's width and
                    // height, with the padding value below it. It arranges its children at the end
                    // and bottom, which places the duration and the button in the bottom-right
                    // corner.
                    Modifier modifier13 = ComposeBridge.fillMaxWidthDefault(ComposeBridge.fillMaxHeightDefault(ComposeBridge.paddingDefault(companion, 0.0f, 0.0f, 0.0f, padding, 7, null), 0.0f, 1, null), 0.0f, 1, null);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getBottom(), composer3, 54);
                    int keyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap localMap5 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier14 = ComposedModifierKt.materializeModifier(composer3, modifier13);
                    kotlin.jvm.functions.Function0 factory5 = uiNode.getConstructor();
                    if (!(composer3.getApplier() instanceof Applier))
                        ComposablesKt.invalidApplier();

                    composer3.startReusableNode();
                    if (composer3.getInserting())
                        composer3.createNode(factory5);
                    else
                        composer3.useNode();

                    Composer updater5 = ComposeBridge.updaterConstructor(composer3);
                    ComposeBridge.updaterSet(updater5, measurePolicy5, uiNode.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(updater5, localMap5, uiNode.getSetResolvedCompositionLocals());

                    kotlin.jvm.functions.Function2 setKeyHash5 = uiNode.getSetCompositeKeyHash();
                    if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), keyHash5)) {
                        updater5.updateRememberedValue(keyHash5);
                        updater5.apply(keyHash5, setKeyHash5);
                    }

                    ComposeBridge.updaterSet(updater5, modifier14, uiNode.getSetModifier());
                    // A null audio sends 0 milliseconds to the formatter, so the card still shows
                    // a duration text.
                    String duration = DateTimeUtil.INSTANCE.convertMillisToDurationString(audio != null ? audio.getDuration() : 0L);
                    long durationColor = ColorSchemeBridge.onPrimary(themeStyle.getColorScheme(composer3, themeKey));
                    long durationSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                    androidx.compose.ui.text.font.FontFamily fontStyle3 = Fonts.getDurationFont();
                    androidx.compose.ui.text.font.FontWeight textStyle3 = fontWeights.getNormal();
                    // The bottom padding comes to 8 dp, taken from the artwork's corner radius.
                    // The duration also keeps 12 dp of space before the button.
                    float bottomPadding = ComposeBridge.dp(cornerRadius);
                    app.compose.bridge.ComposeBridgeKt.text(duration, ComposeBridge.paddingDefault(companion, 0.0f, 0.0f, ComposeBridge.dp(textGap), bottomPadding, 3, null), durationColor, durationSize, null, textStyle3, fontStyle3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 130960);
                    // A new PlayButtonAction is built on each composition from the current audio,
                    // view model and episode callback, so a tap acts on the values of the latest
                    // composition.
                    Modifier behavior1 = ComposeBridge.clickableDefault(companion, false, null, null, new PlayButtonAction(audio, playerViewModel, onEpisodeClick), 7, null);
                    float buttonSize = 32;
                    Modifier modifier15 = ComposeBridge.width(ComposeBridge.height(behavior1, ComposeBridge.dp(buttonSize)), ComposeBridge.dp(buttonSize));
                    float shadowElevation = ComposeBridge.dp(4);
                    // A 16 dp corner is half of the 32 dp button size, so the clip makes the
                    // button a circle. A 4 dp shadow is drawn with the same round shape before the
                    // clip and the background are applied.
                    float buttonCorner = 16;
                    Modifier buttonModifier = ComposeBridge.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(NamesBridge.shadowDefault(modifier15, shadowElevation, ComposeBridge.roundedCornerShape(ComposeBridge.dp(buttonCorner)), false, 0L, 0L, 28, null), ComposeBridge.roundedCornerShape(ComposeBridge.dp(buttonCorner))), AppColors.getPlayButtonBackground(), null, 2, null);
                    // The sixth node is the button box. Its icon is centered inside it through box
                    // scope alignment and wraps its own width.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy6 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int keyHash6 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap localMap6 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier16 = ComposedModifierKt.materializeModifier(composer3, buttonModifier);
                    kotlin.jvm.functions.Function0 factory6 = uiNode.getConstructor();
                    if (!(composer3.getApplier() instanceof Applier))
                        ComposablesKt.invalidApplier();

                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory6);
                    } else {
                        composer3.useNode();
                    }

                    Composer updater6 = ComposeBridge.updaterConstructor(composer3);
                    ComposeBridge.updaterSet(updater6, measurePolicy6, uiNode.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(updater6, localMap6, uiNode.getSetResolvedCompositionLocals());

                    kotlin.jvm.functions.Function2 setKeyHash6 = uiNode.getSetCompositeKeyHash();
                    if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), keyHash6)) {
                        updater6.updateRememberedValue(keyHash6);
                        updater6.apply(keyHash6, setKeyHash6);
                    }

                    ComposeBridge.updaterSet(updater6, modifier16, uiNode.getSetModifier());
                    Modifier iconModifier = boxScope.align(ComposeBridge.wrapContentWidthDefault(companion, null, false, 3, null), alignment.getCenter());
                    // The icon test uses the same id comparison as PlayButtonAction. A pause icon
                    // therefore means a tap will toggle, and so does the play icon shown for the
                    // current podcast while it is paused.
                    androidx.compose.ui.graphics.painter.Painter painter;
                    // Pause icon while this podcast is the one loaded and playing
                    if (Intrinsics.areEqual(audio != null ? audio.getPodcastId() : null, playerViewModel.getCurrentPodcastId()) && playerViewModel.isPlaying()) {
                        // Each icon branch has its own replace group key, so switching between
                        // pause and play swaps whole groups instead of mixing their slots.
                        composer3.startReplaceGroup(-1776888286);
                        painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(design.R.drawable.ic_pause_circle_24, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1776883408);
                        painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(resources.R.drawable.ic_play_sharp_filled_white, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    // Both icons are drawn with an empty content description into the centered
                    // icon modifier.
                    androidx.compose.foundation.ImageKt.Image(painter, "", iconModifier, null, contentScale.a(), 0.0f, null, composer3, 24632, 104);
                    // These calls close, innermost first, the button box, the bottom row, the text
                    // column, the gradient row and the overlay box. Together with the earlier
                    // close they balance all six starts.
                    composer3.endNode();
                    composer3.endNode();
                    composer3.endNode();
                    composer3.endNode();
                    composer3.endNode();
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventEnd();
                }
            }
        }

        // The content lambda is remembered under the same key that its trace uses, so
        // recomposition can reuse it instead of rebuilding it each time.
        androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1025346118, true, new PodcastCardContent(), composer2, 54);
        // Renders the content inside a card that uses the size modifier and the 10 dp shape built
        // above.
        NamesBridgeKt.cardM2(modifier2, clip, 0L, 0L, null, 0.0f, content, composer2, 1572864, 60);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();

        // endRestartGroup returns null when nothing read in this call can invalidate the scope.
        // Otherwise a callback is registered so the runtime can rerun this function.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            final class RecomposeCallback extends Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeCallback() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer3, Object changed3) {
                    invoke((Composer) composer3, ((Number) changed3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed3) {
                    // Reruns the function with the already resolved modifier and fraction and the
                    // original defaults mask. The OR with 1 sets the force bit, so the rerun is
                    // not skipped.
                    ValsaRaPodcastItem.showPodcastItem(fillModifier, audio, playerViewModel, padding, fontSize, fillFraction, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RecomposeCallback());
        }
    }
}
