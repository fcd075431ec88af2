/*
 * Lays out a full-width column holding a video box, an optional caption and a thin divider, and
 * owns the ExoPlayer that feeds the video. HeroAnimationContentRow works out change flags for its
 * arguments, emits the column node and passes the URL and height flags on to VideoPlayerScreen.
 * VideoPlayerScreen keeps its player in the slot table, sizes a box from the given height and
 * screen density, and hosts a PlayerView through AndroidView. It ties the player's release to a
 * DisposableEffect. Both functions register restart lambdas that call them again with their
 * captured arguments.
 */
package selritia.ui.component;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import eu.SelriTiaColors;
import selritia.ui.theme.SelriTiaLocalsKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;

public abstract class HeroAnimationContentRowKt {
    public static final void HeroAnimationContentRow(Modifier modifier, final String videoUrl, final String caption, Integer videoWidth, Integer videoHeight, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Modifier modifier2;
        Composer startRestartGroup = composer.startRestartGroup(1304861240);
        // Slots are modifier at bits 1–3, videoUrl at 4–6, caption at 7–9 and videoHeight at
        // 13–15. Defaults bits 1, 2, 4 and 16 select modifier, videoUrl, caption and videoHeight,
        // and mark their slots static (6, 48, 384, 24576) without calling changed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(videoUrl) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(caption) ? 256 : 128;
        }
        // videoHeight's slot starts at bit 13, so its "same" and "different" values are 8192 and
        // 16384.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.changed(videoHeight) ? 16384 : 8192;
        }
        // 41691 keeps bit 0 plus the low and high bit of the modifier, videoUrl, caption and
        // videoHeight slots. 8338 is 2 + 16 + 128 + 8192, meaning all four unchanged and no force.
        // That is the only value for which skipping is possible.
        if ((dirty & 41691) != 8338 || !startRestartGroup.getSkipping()) {
            if ((defaults & 1) != 0) {
                // An omitted modifier becomes the empty Modifier, and only on passes that run the
                // body.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1304861240, dirty, -1, "com.sylavel.selritia.ui.component.HeroAnimationContentRow (HeroAnimationContentRow.kt:47)");
            }
            // The column fills the width, wraps its content height and takes 20 dp as the final
            // padding value.
            Modifier columnModifier = ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(modifier2, 0.0f, 1, null), null, false, 3, null), 0.0f, 0.0f, 0.0f, ComposeBridge.dp((float) 20), 7, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            // The modifier is materialized against this composer, so composed modifiers are
            // resolved before being set on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // The instanceof test fails only for a null applier, in which case invalidApplier
            // reports the error before any node work.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The node must be open before its properties are set. createNode runs on first
            // insertion, useNode reuses the existing node on recomposition, and everything
            // composed before endNode becomes this column's children.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered one, which avoids a setter call on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The callee's flags are cut from this dirty mask. videoUrl's bits 4–6 shift right by
            // 3 to bits 1–3, and videoHeight's bits 13–15 shift right by 9 to bits 4–6. Example:
            // unchanged videoUrl (16) becomes 2 and unchanged videoHeight (8192) becomes 16, so
            // the callee can skip without comparing again.
            VideoPlayerScreen(videoUrl, videoHeight, startRestartGroup, ((dirty >> 3) & 14) | ((dirty >> 9) & 112));
            // The caption sits in its own group so the slot layout stays aligned whether caption
            // is null or not.
            startRestartGroup.startReplaceableGroup(-90171137);
            if (caption != null) {
                // Bold 14 sp text in the theme's live accent colour and font family, with 0.75 em
                // letter spacing, ellipsis on overflow and insets of 26 dp and 8 dp.
                ComposeBridgeKt.text(caption, ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp((float) 26), ComposeBridge.dp((float) 8)), startRestartGroup.consume(SelriTiaLocalsKt.getLocalSelriTiaColors()).getLiveAccent(), TextUnitKt.getSp(14), ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), FontWeight.Companion.getBold(), startRestartGroup.consume(SelriTiaLocalsKt.getLocalSelriTiaColors()).getFontFamily(), TextUnitKt.getEm(0.75d), null, null, TextUnitKt.getSp(14), ComposeBridge.textOverflowEllipsis(), false, 2, 0, null, null, startRestartGroup, 12782640, 3126, 119552);
            }
            startRestartGroup.endReplaceableGroup();
            ComposeBridgeKt.divider(ComposeBridge.backgroundDefault(ComposeBridge.paddingDefault(ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), ComposeBridge.dp((float) 1)), ComposeBridge.dp((float) 26), 0.0f, 2, null), NamesBridge.colorLightGray(), null, 2, null), 0.0f, 0L, startRestartGroup, 6, 6);
            // Closes the column node opened above; the video box, caption and divider composed
            // since then are its children.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays the call with the resolved modifier and the original
            // defaults mask.
            final Modifier modifier3 = modifier2;
            final Integer finalVideoWidth = videoWidth;
            final Integer finalVideoHeight = videoHeight;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nestedComposer, Integer force) {
                    invoke(nestedComposer, force.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nestedComposer, int force) {
                    HeroAnimationContentRowKt.HeroAnimationContentRow(modifier3, videoUrl, caption, finalVideoWidth, finalVideoHeight, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    public static final void VideoPlayerScreen(final String videoUrl, final Integer videoHeight, Composer composer, final int changed) {
        int dirty;
        String mediaUri;
        Composer startRestartGroup = composer.startRestartGroup(1473141042);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(videoUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(videoHeight) ? 32 : 16;
        }
        // videoUrl's slot is bits 1–3 and videoHeight's is bits 4–6. Skipping needs both unchanged
        // (2 + 16 = 18) with force bit 0 clear.
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1473141042, dirty, -1, "com.sylavel.selritia.ui.component.VideoPlayerScreen (HeroAnimationContentRow.kt:86)");
            }
            Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            startRestartGroup.startReplaceableGroup(-2139003334);
            // The state is created once with the value true and kept in the slot table; it
            // supplies playWhenReady to each new player.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = ComposeBridge.mutableStateOfDefault(true, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableState = (MutableState) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            // The audio attributes are rebuilt on every executed pass, but they reach a player
            // only when one is built below.
            AudioAttributes build = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            startRestartGroup.startReplaceableGroup(-2138996302);
            // changed(videoUrl) both compares the URL and records it, so the next pass compares
            // against this value.
            boolean urlChanged = startRestartGroup.changed(videoUrl);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // The player is built while the slot is empty or when videoUrl changes.
            if (urlChanged || rememberedValue2 == companion.getEmpty()) {
                // The player is created per videoUrl, muted and looping, and kept across recompositions.
                ExoPlayer build2 = new ExoPlayer.Builder(context).build();
                ExoPlayer exoPlayer = build2;
                // A null URL is replaced so fromUri receives a non-null argument.
                if (videoUrl == null) {
                    mediaUri = "";
                } else {
                    mediaUri = videoUrl;
                }
                MediaItem fromUri = MediaItem.fromUri(mediaUri);
                Intrinsics.checkNotNullExpressionValue(fromUri, "fromUri(...)");
                // Passing false for handleAudioFocus means the player does not manage audio focus
                // for this video.
                exoPlayer.setAudioAttributes(build, false);
                exoPlayer.setMediaItem(fromUri);
                exoPlayer.setVolume(0.0f);
                exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                exoPlayer.setPlayWhenReady(isPlayWhenReady(mutableState));
                // Attributes, media item, volume and repeat mode are set before prepare so the
                // first load uses them; play then starts playback once the player is ready.
                exoPlayer.prepare();
                exoPlayer.play();
                // rememberedValue2 is also updated so the code below uses the new player in this
                // same pass.
                startRestartGroup.updateRememberedValue(build2);
                rememberedValue2 = build2;
            }
            final ExoPlayer exoPlayer2 = (ExoPlayer) rememberedValue2;
            startRestartGroup.endReplaceableGroup();
            Modifier modifier = Modifier.Companion;
            float density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
            Modifier.Companion companion2 = Modifier.Companion;
            // A null or 0 height bounds the box between 250 and 900 dp. Otherwise the maximum is
            // videoHeight times density, truncated to int and used as dp. Example: 333 at density
            // 1.5 gives 499.5, truncated to 499, so the box ranges from 250 to 499 dp.
            Modifier sizeModifier = videoHeight == null || videoHeight.intValue() == 0 ? ComposeBridge.heightIn(companion2, ComposeBridge.dp((float) 250), ComposeBridge.dp((float) 900)) : ComposeBridge.heightIn(companion2, ComposeBridge.dp((float) 250), ComposeBridge.dp((float) ((int) (((float) videoHeight.intValue()) * density))));
            Modifier.Companion companion3 = Modifier.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            // fillMaxWidth is applied before the height bounds, so the box spans the full width
            // while sizeModifier limits its height.
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, ComposeBridge.fillMaxWidthDefault(modifier, 0.0f, 1, null).then(sizeModifier));
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            Function0 constructor = companion4.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(updater, measurePolicy, companion4.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, currentCompositionLocalMap, companion4.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion4.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, companion4.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The factory builds the host view. The update lambda rebinds the PlayerView each time
            // AndroidView applies it, so a view created for an earlier player shows the one held
            // now.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new Function1<Context, FrameLayout>() {
                @Override
                public final FrameLayout invoke(Context context) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    FrameLayout frameLayout = new FrameLayout(context);
                    ExoPlayer exoPlayer = exoPlayer2;
                    // The frame matches its parent's width and is 250 dp high in pixels, for
                    // example 750 px at density 3.0.
                    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) HeroAnimationContentRowKt.dpToPx(ComposeBridge.dp((float) 250), context)));
                    PlayerView playerView = new PlayerView(context);
                    playerView.setPlayer(exoPlayer);
                    // The built-in controls are hidden, so playback is driven only by the player
                    // settings made above.
                    playerView.setUseController(false);
                    frameLayout.addView(playerView);
                    return frameLayout;
                }
            }, ComposeBridge.fillMaxWidthDefault(companion3, 0.0f, 1, null), new Function1<FrameLayout, Unit>() {
                @Override
                public final Unit invoke(FrameLayout frameLayout) {
                    ((PlayerView) frameLayout.getChildAt(0)).setPlayer(exoPlayer2);
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 48, 0);
            startRestartGroup.endNode();
            // The player key restarts the effect only when a new player is built, so each
            // player is released only once.
            final ExoPlayer exoPlayer3 = exoPlayer2;
            // Releases the player when it is replaced or this composable leaves the composition.
            EffectsKt.DisposableEffect(exoPlayer3, new Function1<DisposableEffectScope, DisposableEffectResult>() {
                @Override
                public final DisposableEffectResult invoke(DisposableEffectScope disposableEffectScope) {
                    Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                    // The returned object holds this exact player, so disposal releases the
                    // instance the effect was keyed on, not whatever the slot holds later.
                    return new VideoPlayerDisposable(exoPlayer3);
                }
            }, startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nestedComposer, Integer force) {
                    invoke(nestedComposer, force.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nestedComposer, int force) {
                    // The restart reruns with the same URL and height, and bit 0 forces the body
                    // to run.
                    HeroAnimationContentRowKt.VideoPlayerScreen(videoUrl, videoHeight, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Reads the Boolean held in the state. It is called only while a player is being built, so
     * later changes to the state do not reach a player that already exists.
     */
    public static final boolean isPlayWhenReady(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Converts dp to pixels by the display density without rounding; callers truncate with a cast.
     * Example: 250 dp at density 2.625 gives 656.25, cast to 656.
     */
    public static final float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
