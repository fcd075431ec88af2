/*
 * Draws one feature story card as a vertical Compose column: a video body or a full-width lead
 * image, then a kicker, title, description and author line, all centered. Before drawing, the
 * composable gathers per-parameter change flags into two masks and applies defaults from the
 * `defaults` mask. If nothing relevant changed and the composer is skipping, it skips the body.
 * After the body or the skip, it registers a lambda that runs the composable again with the same
 * arguments, so later recompositions start from the resolved values.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.media3.exoplayer.ExoPlayer;

import app.compose.bridge.ComposeBridgeKt;
import app.theme.ColorsKt;
import app.typography2.Typography;
import app.ui2.StringResources;

import com.sylavel.taus.common.Constants;

import androidx.compose.foundation.layout.ColumnKt;

import home.ui.AsyncImageLoaderKt;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class FeatureValsaRaItemKt {

    /**
     * Each parameter gets a slot of bits in `changed`, `changed1` and the derived dirty masks, and
     * one bit in `defaults`. The modifier takes bit 1 of `defaults`, title bit 2, description bit
     * 4, and so on up to caption at bit 2048. A set `defaults` bit marks the slot as settled
     * without asking the composer whether the value changed.
     */
    public static final void FeatureValsaRaItem(Modifier modifier, String title, String description, String authorName, String imageUrl, String kicker, boolean isVideo, String videoId, Integer duration, ExoPlayer videoData, kotlin.jvm.functions.Function1 handleEvent, String caption, Composer composer, int changed, int changed1, int defaults) {
        int dirty;
        int dirty1;
        Modifier modifierCopy;
        String videoIdCopy;
        Integer durationCopy;
        ExoPlayer videoDataCopy;
        String captionCopy;
        String authorIntro;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorName, "authorName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kicker, "kicker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handleEvent, "handleEvent");
        Composer restartComposer = composer.startRestartGroup(584806957);
        int modifierDefault = defaults & 1;
        // A defaulted modifier ORs 6 into the mask. Otherwise, when the caller left the slot open
        // (`changed & 14` is zero), the composer compares the value and records 4 if it changed or
        // 2 if it is the same.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= restartComposer.changed(modifier) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(description) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(authorName) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.changed(imageUrl) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(kicker) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.changed(isVideo) ? 1048576 : 524288;
        }
        int videoIdDefault = defaults & 128;
        if (videoIdDefault != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= restartComposer.changed(videoId) ? 8388608 : 4194304;
        }
        int durationDefault = defaults & 256;
        if (durationDefault != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartComposer.changed(duration) ? 67108864 : 33554432;
        }
        // Unlike the other parameters, a passed `videoData` is never compared. Only its default
        // bit feeds the mask, and the skip test below refuses to skip unless it is defaulted.
        int videoDataDefault = defaults & 512;
        if (videoDataDefault != 0) {
            dirty |= 268435456;
            dirty1 = changed1;
        } else {
            dirty1 = changed1;
        }
        // `handleEvent` and `caption` overflow into the second mask, starting again at the lowest
        // slot. `handleEvent` is compared with `changedInstance`, which tests reference identity
        // rather than equality.
        int handleEventDefault = defaults & 1024;
        if (handleEventDefault != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 |= restartComposer.changedInstance(handleEvent) ? 4 : 2;
        }
        int captionDefault = defaults & 2048;
        if (captionDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.changed(caption) ? 32 : 16;
        }
        // The group may only be skipped while the video data is left at its default
        if (videoDataDefault != 512 || (dirty & 1533916891) != 306783378 || (dirty1 & 91) != 18 || !restartComposer.getSkipping()) {
            // A defaulted modifier falls back to Modifier.Companion. Defaulted videoId, duration, videoData
            // and caption become null.
            Modifier resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            String resolvedVideoId = videoIdDefault != 0 ? null : videoId;
            Integer resolvedDuration = durationDefault != 0 ? null : duration;
            ExoPlayer resolvedVideoData = videoDataDefault != 0 ? null : videoData;
            String resolvedCaption = captionDefault != 0 ? null : caption;
            // Trace events are only started when a trace is running, and the matching end call is
            // guarded the same way.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(584806957, dirty, dirty1, "com.sylavel.taus.home.ui.FeatureValsaRaItem (FeatureValsaRaItem.kt:46)");
            }
            // The column stacks its children from the top and aligns them to the start edge. The
            // centered look comes from each text's own full width and center alignment.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, (((dirty & 14) >> 3) & 112) | (((dirty & 14) >> 3) & 14));
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, resolvedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeConstructor = uiNodeCompanion.getConstructor();
            // `invalidApplier` is called when the composer's applier is not an `Applier`, before
            // any node is created or reused.
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // During first insertion a new layout node is built from the companion's constructor.
            // On later passes the existing node is reused in place.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            // The updater writes the measure policy, the composition locals, the key hash and the
            // materialized modifier onto the current node.
            Composer updater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(updater, measurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value. The remembered value is updated first, so the next pass sees the new hash and
            // skips the write.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, uiNodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Video stories show the video body, all others the lead image
            if (isVideo) {
                restartComposer.startReplaceGroup(-487898368);
                // The flags passed to the video body are slices of the outer mask shifted into the
                // callee's own slot layout, with the handle-event slot taken from the second mask.
                int videoBodyFlags = 512 | ((dirty >> 18) & 112) | ((dirty >> 12) & 57344);
                // A missing caption is passed as an empty string, so the video body always
                // receives a non-null caption. Video id, player and duration may still be null.
                String captionText = resolvedCaption == null ? "" : resolvedCaption;
                IndexVideoBodySnippet.IndexVideoBody(handleEvent, resolvedVideoId, resolvedVideoData, captionText, resolvedDuration, restartComposer, (dirty1 & 14) | videoBodyFlags);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-487627242);
                // The image stretches to the full card width. `FillWidth` scales it to that width
                // and lets the height follow the image's aspect ratio.
                Modifier imageModifier = ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null);
                androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
                // The Android context is read from the composition-local context at this point, so
                // the loader gets the context of the hosting view.
                AsyncImageLoaderKt.AsyncImageLoader(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), imageModifier, imageUrl, contentScale, null, restartComposer, ((dirty >> 6) & 896) | 3128, 16);
                restartComposer.endReplaceGroup();
            }
            // `Locale.ROOT` keeps upper-casing independent of the device language. Under a Turkish
            // locale, for example, "i" would become the dotted capital "İ" and could miss list
            // entries.
            Locale locale = Locale.ROOT;
            String kickerText = kicker.toUpperCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(kickerText, "toUpperCase(...)");
            // The list lookup compares the upper-cased kicker with `contains`, so a kicker such as
            // "opinion" matches only an entry stored exactly as "OPINION".
            List<String> red_bold_kicker = Constants.INSTANCE.getRED_BOLD_KICKER();
            String upperCase = kicker.toUpperCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            long kickerColor;
            // Kickers listed as red bold get their own color, weight and family
            if (red_bold_kicker.contains(upperCase)) {
                // Each branch of the color choice is its own replace group, so switching a kicker
                // between listed and unlisted swaps only that group's slots.
                restartComposer.startReplaceGroup(-985549008);
                kickerColor = ColorsKt.getFireOpalWhenDarkElseSalmon(restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-985547342);
                kickerColor = app.ui.ColorsKt.getRaisinBlackWhenDarkElseWhite(restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            long kickerFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            // The same membership test is repeated for weight and family. Since the kicker and
            // list are the same for all three, a listed kicker always gets the red color, bold
            // weight and the text family together.
            List<String> red_bold_kicker2 = Constants.INSTANCE.getRED_BOLD_KICKER();
            String upperCase2 = kicker.toUpperCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
            androidx.compose.ui.text.font.FontWeight kickerFontWeight = red_bold_kicker2.contains(upperCase2) ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            List<String> red_bold_kicker3 = Constants.INSTANCE.getRED_BOLD_KICKER();
            String upperCase3 = kicker.toUpperCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase3, "toUpperCase(...)");
            androidx.compose.ui.text.font.FontFamily kickerFontFamily = red_bold_kicker3.contains(upperCase3) ? Typography.getTimesTextFamily() : Typography.getTimesRegularFamily();
            // The value 12 serves as the dp gap above the kicker, title and description, and above
            // the author line through a literal 12.
            int spacing = 12;
            // The kicker's modifier adds top padding only and fills the width, so the centered
            // text lines up with the card's middle.
            Modifier kickerModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(Modifier.Companion, 0.0f, ComposeBridge.dp(12), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = androidx.compose.ui.text.style.TextAlign.Companion;
            int kickerAlign = ComposeBridge.textAlignCenter();
            // The kicker is drawn at 12sp with its computed color, weight and family, all
            // centered.
            app.compose.bridge.ComposeBridgeKt.text(kickerText, kickerModifier, kickerColor, kickerFontSize, null, kickerFontWeight, kickerFontFamily, 0L, null, ComposeBridge.textAlignBox(kickerAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 3120, 0, 130448);
            long titleColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(restartComposer, 0);
            long titleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(32);
            androidx.compose.ui.text.font.FontWeight titleFontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            androidx.compose.ui.text.font.FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
            // Title and description are inset 48dp on both left and right, narrowing their lines
            // compared to the edge-to-edge kicker and author line.
            float horizontalPadding = 48;
            // The title slot of the outer mask is shifted down into the lowest slot of the text
            // call's flags, so a changed title marks its first argument as changed.
            app.compose.bridge.ComposeBridgeKt.text(title, ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(Modifier.Companion, ComposeBridge.dp(horizontalPadding), ComposeBridge.dp(spacing), ComposeBridge.dp(horizontalPadding), 0.0f, 8, null), 0.0f, 1, null), titleColor, titleFontSize, null, titleFontWeight, timesDisplayFamily, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restartComposer, ((dirty >> 3) & 14) | 199680, 0, 130448);
            long descriptionColor = ColorsKt.getQuickSliverWhenDarkElseGraniteGray(restartComposer, 0);
            long descriptionFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            androidx.compose.ui.text.font.FontFamily timesRegularFamily = Typography.getTimesRegularFamily();
            androidx.compose.ui.text.font.FontWeight descriptionFontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            Modifier descriptionModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(Modifier.Companion, ComposeBridge.dp(horizontalPadding), ComposeBridge.dp(spacing), ComposeBridge.dp(horizontalPadding), 0.0f, 8, null), 0.0f, 1, null);
            int descriptionAlign = ComposeBridge.textAlignCenter();
            // The description uses the granite-gray or quick-silver color at 16sp in the regular
            // family, through `textM2` rather than the call used for kicker and title.
            ComposeBridgeKt.textM2(description, descriptionModifier, descriptionColor, descriptionFontSize, null, descriptionFontWeight, timesRegularFamily, 0L, null, ComposeBridge.textAlignBox(descriptionAlign), 0L, 0, false, 0, 0, null, null, restartComposer, ((dirty >> 6) & 14) | 199680, 0, 130448);
            // The author text is built inside its own replace group because reading the string
            // resource is itself a composable call that runs only on one branch.
            restartComposer.startReplaceGroup(-985506475);
            // A non-empty author, for example "ab", yields the "by" resource followed by "AB" with
            // no separator added here. An empty author yields a single space, so the author line
            // keeps its place and height.
            if (authorName.length() > 0) {
                String byText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.by, restartComposer, 0);
                String upperCase4 = authorName.toUpperCase(locale);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase4, "toUpperCase(...)");
                authorIntro = byText + upperCase4;
            } else {
                authorIntro = " ";
            }
            restartComposer.endReplaceGroup();
            long raisinBlackWhenDarkElseWhite = ColorsKt.getRaisinBlackWhenDarkElseWhite(restartComposer, 0);
            long authorFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            androidx.compose.ui.text.font.FontFamily timesRegularFamily2 = Typography.getTimesRegularFamily();
            androidx.compose.ui.text.font.FontWeight authorFontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            // The author line matches the kicker's layout: 12dp top padding, full width, centered,
            // 12sp regular.
            ComposeBridgeKt.textM2(authorIntro, ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(Modifier.Companion, 0.0f, ComposeBridge.dp(12), 0.0f, 0.0f, 13, null), 0.0f, 1, null), raisinBlackWhenDarkElseWhite, authorFontSize, null, authorFontWeight, timesRegularFamily2, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restartComposer, 199728, 0, 130448);
            // Closes the column node opened before the branches. Every child above must be emitted
            // between the node's start and this call.
            restartComposer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // The resolved values are saved so the restart lambda receives nulls or
            // `Modifier.Companion` where defaults applied, instead of the raw arguments.
            modifierCopy = resolvedModifier;
            videoIdCopy = resolvedVideoId;
            durationCopy = resolvedDuration;
            videoDataCopy = resolvedVideoData;
            captionCopy = resolvedCaption;
        } else {
            // On a skip the previous output stays in place, and the raw arguments are kept for the
            // restart lambda.
            restartComposer.skipToGroupEnd();
            modifierCopy = modifier;
            videoIdCopy = videoId;
            durationCopy = duration;
            videoDataCopy = videoData;
            captionCopy = caption;
        }
        // A null scope means there is no restart scope to attach. In that case no re-run lambda is
        // registered.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Calls this composable again with the same arguments on recomposition
            final class RecomposeLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int force) {
                    // The call sets bit 1 of the first mask through `changed | 1` and passes
                    // `defaults` through unchanged. Defaulted slots are therefore resolved again
                    // the same way on the next run.
                    FeatureValsaRaItemKt.FeatureValsaRaItem(modifierCopy, title, description, authorName, imageUrl, kicker, isVideo, videoIdCopy, durationCopy, videoDataCopy, handleEvent, captionCopy, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
