/*
 * Renders one featured home-tab item as a Compose column: a video body or a full-width image, then
 * a centered kicker, title, description and byline. The single function follows the Compose
 * runtime calling convention, taking per-argument change flags and a mask of omitted arguments. It
 * resolves defaults for omitted arguments and skips the body when the composer reports nothing
 * changed. It then registers a recompose callback that calls itself again with the resolved
 * values, so reruns go through the same flag and default handling. NoOpItemConsumer is the click
 * handler used when none is given.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.sylavel.taus.common.Constants;

import app.typography2.Typography;

import home.ui.AsyncImageLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import palette.BaseColorsKt;

import app.home.BodyPlayerEvent;

import app.ui2.StringResources;

import app.compose.bridge.ComposeBridgeKt;

import app.theme.ColorsKt;

import video.VideoData;

import java.util.Locale;
import app.compose.bridge.ComposeBridge;

public abstract class TabFeatureValsaRaKt {
    /**
     * changed holds three flag bits per argument for modifier through video, changed1 holds them
     * for videoTitle and videoDuration, and bit n of defaultMask marks the n-th argument as
     * omitted. title, description, authorName, imageUrl and kicker must be non-null even when
     * their default bit is set.
     */
    public static final void TabFeatureValsaRaItem(Modifier modifier,
                                                      String title,
                                                      String description,
                                                      String authorName,
                                                      String imageUrl,
                                                      String kicker,
                                                      boolean isVideo,
                                                      String videoCaption,
                                                      Function1<? super BodyPlayerEvent, Unit> onItemClick,
                                                      VideoData video,
                                                      String videoTitle,
                                                      Integer videoDuration,
                                                      Composer composer2,
                                                      int changed,
                                                      int changed1,
                                                      int defaultMask) {
        int changed2 = changed;
        int changed3;
        Modifier capturedModifier;
        boolean capturedIsVideo;
        String capturedVideoCaption;
        Function1 capturedOnItemClick;
        VideoData capturedVideo;
        String capturedVideoTitle;
        Integer capturedVideoDuration;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(kicker, "kicker");
        // Opens a restart group so this call can be rerun on its own; both the skip path and the
        // full body reach endRestartGroup further down.
        Composer restartGroup = composer2.startRestartGroup(-487617087);
        // Each argument gets a three-bit slot that is 6 when its default bit is set. Otherwise, if
        // the caller left the slot empty, it is 4 when the composer sees a new value and 2 when
        // not. For modifier the slot mask is 14, so an omitted modifier yields changed | 6.
        if ((defaultMask & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 14) == 0) {
            changed2 = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= restartGroup.changed(title) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= restartGroup.changed(description) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= restartGroup.changed(authorName) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            changed2 |= 24576;
        } else if ((changed & 57344) == 0) {
            changed2 |= restartGroup.changed(imageUrl) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            changed2 |= 196608;
        } else if ((458752 & changed) == 0) {
            changed2 |= restartGroup.changed(kicker) ? 131072 : 65536;
        }
        if ((defaultMask & 64) != 0) {
            changed2 |= 1572864;
        } else if ((3670016 & changed) == 0) {
            changed2 |= restartGroup.changed(isVideo) ? 1048576 : 524288;
        }
        if ((defaultMask & 128) != 0) {
            changed2 |= 12582912;
        } else if ((changed & 29360128) == 0) {
            changed2 |= restartGroup.changed(videoCaption) ? 8388608 : 4194304;
        }
        if ((defaultMask & 256) != 0) {
            changed2 |= 100663296;
        } else if ((changed & 234881024) == 0) {
            // The handler is compared with changedInstance rather than changed, so a new lambda
            // object counts as changed.
            changed2 |= restartGroup.changedInstance(onItemClick) ? 67108864 : 33554432;
        }
        // video is never compared; its slot is set only when it was omitted, and videoChangedTail
        // keeps that bit for the skip test.
        int videoChangedTail = defaultMask & 512;
        if (videoChangedTail != 0) {
            changed2 |= 268435456;
        }
        // videoTitle and videoDuration use slots 0 and 1 of changed1 with the same 2/4/6 scheme;
        // changed3 copies changed1 when the caller already filled slot 0.
        if ((defaultMask & 1024) != 0) {
            changed3 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            changed3 = changed1 | (restartGroup.changed(videoTitle) ? 4 : 2);
        } else {
            changed3 = changed1;
        }
        if ((defaultMask & 2048) != 0) {
            changed3 |= 48;
        } else if ((changed1 & 112) == 0) {
            changed3 |= restartGroup.changed(videoDuration) ? 32 : 16;
        }
        // Skip the body when no argument changed since the last composition
        if (videoChangedTail == 512 && (changed2 & 1533916891) == 306783378 && (changed3 & 91) == 18 && restartGroup.getSkipping()) {
            // Skipping also requires video to have been omitted and the composer to allow
            // skipping. The raw arguments are kept as the resolved values so the recompose
            // callback still receives them.
            restartGroup.skipToGroupEnd();
            capturedModifier = modifier;
            capturedIsVideo = isVideo;
            capturedVideoCaption = videoCaption;
            capturedOnItemClick = onItemClick;
            capturedVideo = video;
            capturedVideoTitle = videoTitle;
            capturedVideoDuration = videoDuration;
        } else {
            // Omitted arguments take their defaults: Modifier.Companion, false, null for the
            // caption, video, title and duration, and NoOpItemConsumer for the click handler;
            // supplied arguments pass through unchanged.
            capturedModifier = (defaultMask & 1) != 0 ? Modifier.Companion : modifier;
            capturedIsVideo = (defaultMask & 64) != 0 ? false : isVideo;
            if ((defaultMask & 128) != 0) {
                capturedVideoCaption = null;
            } else {
                capturedVideoCaption = videoCaption;
            }
            if ((defaultMask & 256) != 0) {
                capturedOnItemClick = NoOpItemConsumer.INSTANCE;
            } else {
                capturedOnItemClick = onItemClick;
            }
            capturedVideo = (defaultMask & 512) != 0 ? null : video;
            if ((defaultMask & 1024) != 0) {
                capturedVideoTitle = null;
            } else {
                capturedVideoTitle = videoTitle;
            }
            if ((defaultMask & 2048) != 0) {
                capturedVideoDuration = null;
            } else {
                capturedVideoDuration = videoDuration;
            }
            // Trace events bracket the body only while a composition trace runs; the matching
            // traceEventEnd comes after the node closes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-487617087, changed2, changed3, "com.example.app.home.ui.TabFeatureValsaRaItem (TabFeatureValsaRaItem.kt:43)");
            }
            // The column is built inline from a top-arranged, start-aligned measure policy, the
            // composite key hash, the current locals and the materialized modifier.
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartGroup, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartGroup, capturedModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeFactory.getConstructor();
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a layout node is created from the constructor, and on later
            // passes the existing node is reused; endNode after the byline closes it.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nodeConstructor);
            } else {
                restartGroup.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(restartGroup);
            ComposeBridge.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Each branch opens a replace group with its own key, so flipping isVideo between
            // compositions replaces the emitted content instead of reusing the other branch's
            // slots.
            if (capturedIsVideo) {
                restartGroup.startReplaceGroup(1782562945);
                // A null caption becomes an empty string. The flags are rebuilt for
                // IndexVideoBody's positions: onItemClick's slot from changed2 goes to slot 0,
                // videoTitle's slot from changed3 to slot 1, and videoDuration's slot to slot 4.
                IndexVideoBodySnippet.IndexVideoBody(capturedOnItemClick, capturedVideoTitle, capturedVideo, capturedVideoCaption == null ? "" : capturedVideoCaption, capturedVideoDuration, restartGroup, ((changed3 << 3) & 112) | 512 | ((changed2 >> 24) & 14) | ((changed3 << 9) & 57344));
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(1782834102);
                // Non-video items load imageUrl at full width with fill-width scaling, using the
                // Context from LocalContext. Shifting changed2 right by 6 moves imageUrl's slot
                // into the loader's third-argument slot.
                Modifier imageModifier = ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null);
                ContentScale contentScale = ContentScale.Companion.getFillWidth();
                AsyncImageLoaderKt.AsyncImageLoader((Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()), imageModifier, imageUrl, contentScale, null, restartGroup, (3128 | ((changed2 >> 6) & 896)), 16);
                restartGroup.endReplaceGroup();
            }
            // Upper-casing with Locale.ROOT keeps both the shown text and the set lookup
            // independent of the device locale; kicker "news" displays as NEWS and matches only if
            // RED_BOLD_KICKER contains "NEWS".
            String upperCase = kicker.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            Constants constants = Constants.INSTANCE;
            long kickerColor;
            // A match selects one theme color here, and below it selects bold weight with the
            // Times text family. Otherwise the kicker uses normal weight, Times regular and a
            // different theme color. Both branches close through the one endReplaceGroup after
            // them.
            if (constants.getRED_BOLD_KICKER().contains(kicker.toUpperCase(Locale.ROOT))) {
                restartGroup.startReplaceGroup(-1466497617);
                kickerColor = ColorsKt.getFireOpalWhenDarkElseSalmon(restartGroup, 0);
            } else {
                restartGroup.startReplaceGroup(-1466495951);
                kickerColor = BaseColorsKt.getRaisinBlackWhenDarkElseWhite(restartGroup, 0);
            }
            restartGroup.endReplaceGroup();
            long kickerFontSize = TextUnitKt.getSp(12);
            FontWeight fontWeightCopy = constants.getRED_BOLD_KICKER().contains(kicker.toUpperCase(Locale.ROOT)) ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
            FontFamily timesTextFamily = constants.getRED_BOLD_KICKER().contains(kicker.toUpperCase(Locale.ROOT)) ? Typography.getTimesTextFamily() : Typography.getTimesRegularFamily();
            Modifier.Companion companion = Modifier.Companion;
            Modifier kickerModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(companion, 0.0f, ComposeBridge.dp(12), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            app.compose.bridge.ComposeBridgeKt.text(upperCase, kickerModifier, kickerColor, kickerFontSize, null, fontWeightCopy, timesTextFamily, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restartGroup, 3120, 0, 130448);
            long titleColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(restartGroup, 0);
            long titleFontSize = TextUnitKt.getSp(32);
            FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
            // The title is 32 sp Times display, normal style, centered and full width with 48 dp
            // and 12 dp padding. Shifting changed2 right by 3 moves title's slot into the text
            // call's first slot.
            app.compose.bridge.ComposeBridgeKt.text(title, ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(companion, ComposeBridge.dp(48), ComposeBridge.dp(12), ComposeBridge.dp(48), 0.0f, 8, null), 0.0f, 1, null), titleColor, titleFontSize, ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), FontWeight.Companion.getNormal(), timesDisplayFamily, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restartGroup, (changed2 >> 3) & 14 | 199680, 0, 130432);
            long descriptionColor = ColorsKt.getQuickSliverWhenDarkElseGraniteGray(restartGroup, 0);
            long descriptionFontSize = TextUnitKt.getSp(16);
            FontFamily timesRegularFamily = Typography.getTimesRegularFamily();
            // The description reuses the title's padding at 16 sp in Times regular; shifting right
            // by 6 moves description's slot into the first slot in the same way.
            app.compose.bridge.ComposeBridgeKt.text(description, ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(companion, ComposeBridge.dp(48), ComposeBridge.dp(12), ComposeBridge.dp(48), 0.0f, 8, null), 0.0f, 1, null), descriptionColor, descriptionFontSize, null, FontWeight.Companion.getNormal(), timesRegularFamily, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restartGroup, (changed2 >> 6) & 14 | 199680, 0, 130448);
            restartGroup.startReplaceGroup(-1466452172);
            // The byline is the by string resource followed by the upper-cased author, so author
            // "Ann" gives the resource text plus ANN. An empty authorName yields a single space,
            // so a text line is still emitted.
            String byline = authorName.length() > 0 ? StringResources_androidKt.stringResource(StringResources.by, restartGroup, 0) + authorName.toUpperCase(Locale.ROOT) : " ";
            restartGroup.endReplaceGroup();
            app.compose.bridge.ComposeBridgeKt.text(byline, ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(companion, 0.0f, ComposeBridge.dp(12), 0.0f, 0.0f, 13, null), 0.0f, 1, null), ColorsKt.getRaisinBlackWhenDarkElseWhite(restartGroup, 0), TextUnitKt.getSp(12), null, FontWeight.Companion.getNormal(), Typography.getTimesRegularFamily(), 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restartGroup, 199728, 0, 130448);
            restartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A callback is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scopeUpdate = restartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            // These copies give the local class effectively final captures of the resolved values.
            Modifier capturedModifier2 = capturedModifier;
            boolean capturedIsVideo2 = capturedIsVideo;
            String capturedVideoCaption2 = capturedVideoCaption;
            Function1 capturedOnItemClick2 = capturedOnItemClick;
            VideoData capturedVideo2 = capturedVideo;
            String capturedVideoTitle2 = capturedVideoTitle;
            Integer capturedVideoDuration2 = capturedVideoDuration;
            // Recomposes with the arguments resolved above
            final class TabFeatureValsaRaRecomposer extends Lambda implements Function2 {
                TabFeatureValsaRaRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Reruns the whole item with the resolved values and the original defaultMask, so
                 * omitted arguments resolve the same way again. changed gets its lowest bit set
                 * before updateChangedFlags, and changed1 passes through unchanged.
                 */
                public final void invoke(Composer composer3, int i) {
                    TabFeatureValsaRaKt.TabFeatureValsaRaItem(capturedModifier2, title, description, authorName, imageUrl, kicker, capturedIsVideo2, capturedVideoCaption2, capturedOnItemClick2, capturedVideo2, capturedVideoTitle2, capturedVideoDuration2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultMask);
                }
            }
            scopeUpdate.updateScope(new TabFeatureValsaRaRecomposer());
        }
    }
}
