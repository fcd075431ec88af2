/*
 * Shows an inline article video with an optional caption and ties playback to the host lifecycle.
 * ArticleVideoBodySnippet only reorders its arguments and passes them to BodyVideoSnippetBlock.
 * When observeLifecycle is true, the block registers a lifecycle observer that sends prepare,
 * pause and release PlayerEvents through handleEvent, all tagged with key. It returns a
 * LifecycleObserverHandle that undoes this registration. When exoPlayer is non-null, the block
 * also draws BodyVideoSnippetPlayer, which shows a PlayerView sized by the video's aspect ratio
 * inside a padded column, with the caption below it. A player listener clears a remembered
 * isLoading flag once playback is ready.
 */
package article.ui.components;

import kotlin.Unit;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.player.ui.PlayerEvent;
import app.typography2.Typography;
import article.DrawableRes;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import designtoken.color.DesignTokenColors;

import com.sylavel.taus.common.util.extentions.ActivityKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.media3.common.Player;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class ArticleVideoBodySnippetKt {
    /**
     * The parameter order here differs from BodyVideoSnippetBlock, so changed has to be remapped
     * before it is passed on. The change bits of each parameter must move to that parameter's slot
     * in the callee.
     */
    public static final void ArticleVideoBodySnippet(final kotlin.jvm.functions.Function1 handleEvent, final boolean observeLifecycle, final String videoUri, final androidx.media3.exoplayer.ExoPlayer exoPlayer, final String key, final float videoHeight, final String caption, final float videoWidth, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handleEvent, "handleEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caption, "caption");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1417246355);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1417246355, changed, -1, "com.sylavel.article.ui.components.ArticleVideoBodySnippet (ArticleVideoBodySnippet.kt:62)");
        }
        // handleEvent is the first parameter here and the fifth in the block, so changed << 12 &
        // 0xe000 moves its bits. videoUri moves from 0x380 to 0xe with >> 6, key moves from 0xe000
        // to 0x70 with >> 9, and observeLifecycle moves from 0x70 to 0x380 with << 3. videoHeight,
        // caption and videoWidth keep their positions and are copied unshifted.
        BodyVideoSnippetBlock(videoUri, key, observeLifecycle, exoPlayer, handleEvent, videoHeight, caption, videoWidth, restartComposer, changed >> 6 & 0xe | 0x1000 | changed >> 9 & 0x70 | changed << 3 & 0x380 | changed << 12 & 0xe000 | 0x70000 & changed | 0x380000 & changed | 0x1c00000 & changed);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object force) {
                    ArticleVideoBodySnippet(handleEvent, observeLifecycle, videoUri, exoPlayer, key, videoHeight, caption, videoWidth, (androidx.compose.runtime.Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Both videoUri and exoPlayer may be null. A null exoPlayer draws no video at all, but the
     * lifecycle effect is still registered when observeLifecycle is true.
     */
    public static final void BodyVideoSnippetBlock(final String videoUri, final String key, final boolean observeLifecycle, final androidx.media3.exoplayer.ExoPlayer exoPlayer, final kotlin.jvm.functions.Function1 handleEvent, final float videoHeight, final String caption, final float videoWidth, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handleEvent, "handleEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caption, "caption");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1741165154);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1741165154, changed, -1, "com.sylavel.article.ui.components.BodyVideoSnippetBlock (ArticleVideoBodySnippet.kt:86)");
        }
        // The context and lifecycle owner are read here, outside the effect, because composition
        // locals can only be consumed during composition. The observer lambda captures them.
        final Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final androidx.lifecycle.LifecycleOwner lifecycleOwner = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        // A replace group wraps the effect, so switching observeLifecycle on or off adds or
        // removes only this group.
        restartComposer.startReplaceGroup(-822261770);
        if (observeLifecycle) {
            // The effect is keyed on key and lifecycleOwner. If either one changes, the previous
            // handle is disposed, which releases the player and removes the old observer, and then
            // a new observer is added. videoUri, context and handleEvent are not keys, so the
            // observer keeps the values from the composition in which the effect started.
            EffectsKt.DisposableEffect(key, lifecycleOwner, new kotlin.jvm.functions.Function1() {
                @Override
                public final Object invoke(Object obj) {
                    DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                    // Prepare on start, pause on stop or pause, release on destroy.
                    androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
                        // ON_STOP and ON_PAUSE both pause. ON_CREATE, ON_RESUME and any other
                        // event fall through to the default branch and send nothing.
                        switch (event) {
                            case ON_START:
                                // A null videoUri is sent as an empty string, so the event always
                                // carries a non-null URI.
                                handleEvent.invoke(new PlayerEvent.PrepareOrChangeBodyMediaItem(videoUri == null ? "" : videoUri, context, key));
                                break;
                            case ON_STOP:
                            case ON_PAUSE:
                                handleEvent.invoke(new PlayerEvent.PauseBodyPlayer(key));
                                break;
                            case ON_DESTROY:
                                handleEvent.invoke(new PlayerEvent.ReleaseBodyPlayer(key));
                                break;
                            default:
                                break;
                        }
                    };
                    // Adding an observer to a lifecycle that is already started replays the events
                    // up to the current state. ON_START therefore fires at once and the prepare
                    // event is sent without waiting for the next start.
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    // The handle captures the same handleEvent, key, owner and observer instance,
                    // so dispose removes exactly this observer.
                    return new LifecycleObserverHandle(handleEvent, key, lifecycleOwner, observer);
                }
            }, restartComposer, changed >> 3 & 0xe | 0x40);
        }
        restartComposer.endReplaceGroup();
        // The player view is composed only when a player exists. The lifecycle events above are
        // sent either way.
        if (exoPlayer != null) {
            // Shifting right by 12 moves the last three parameters to their slots in
            // BodyVideoSnippetPlayer. For example, videoHeight goes from 0x70000 to 0x70, caption
            // from 0x380000 to 0x380, and videoWidth from 0x1c00000 to 0x1c00.
            int shiftedChanged = changed >> 12;
            BodyVideoSnippetPlayer(exoPlayer, videoHeight, caption, videoWidth, restartComposer, shiftedChanged & 0x1c00 | (shiftedChanged & 0x70 | 8 | shiftedChanged & 0x380));
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object force) {
                    BodyVideoSnippetBlock(videoUri, key, observeLifecycle, exoPlayer, handleEvent, videoHeight, caption, videoWidth, (androidx.compose.runtime.Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a column that holds a box with the player view and, below it, the caption when it is
     * not empty. Its change bits are exoPlayer at 0xe, videoHeight at 0x70, caption at 0x380 and
     * videoWidth at 0x1c00.
     */
    public static final void BodyVideoSnippetPlayer(final androidx.media3.exoplayer.ExoPlayer exoPlayer, final float videoHeight, final String caption, final float videoWidth, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caption, "caption");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1240331727);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1240331727, changed, -1, "com.sylavel.article.ui.components.BodyVideoSnippetPlayer (ArticleVideoBodySnippet.kt:144)");
        }
        restartComposer.startReplaceGroup(-1474431616);
        // On the first composition, the slot is empty and a new state holding true is stored.
        // Later compositions get back the same state object, so the value survives recomposition.
        Object remembered = restartComposer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = ComposeBridge.mutableStateOfDefault(Boolean.TRUE, null, 2, null);
            restartComposer.updateRememberedValue(remembered);
        }
        final MutableState isLoading = (MutableState) remembered;
        restartComposer.endReplaceGroup();
        // The width class is worked out again on each composition, so resizing the window changes
        // the padding below.
        int widthSizeClass = ComposeBridge.widthSizeClass(androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ActivityKt.findActivity(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), restartComposer, 8));
        androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthSizeClasses = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
        // Horizontal padding grows with the window width class.
        float horizontalPadding;
        if (ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthCompact())) {
            horizontalPadding = ComposeBridge.dp(16);
        } else if (ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthMedium())) {
            horizontalPadding = ComposeBridge.dp(64);
        } else {
            horizontalPadding = ComposeBridge.dp(192);
        }
        // The effect is keyed on exoPlayer. Passing a different player disposes the old effect,
        // which removes the listener from the old player, and then adds a new listener to the new
        // one.
        EffectsKt.DisposableEffect(exoPlayer, new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object obj) {
                final androidx.media3.common.Player.Listener listener = new androidx.media3.common.Player.Listener() {
                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        // 3 is the player's ready state.
                        if (playbackState == Player.STATE_READY && exoPlayer.getPlayWhenReady()) {
                            // The flag is cleared only when the player is ready and set to play.
                            // Nothing in this code sets it back to true afterwards.
                            updateFlag(isLoading, false);
                        }
                    }
                };
                exoPlayer.addListener(listener);
                return new androidx.compose.runtime.DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        // Removing the listener on dispose stops a player that outlives this
                        // composable from writing into its remembered state.
                        exoPlayer.removeListener(listener);
                    }
                };
            }
        }, restartComposer, 0);
        float aspectRatio = videoWidth / videoHeight;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Horizontal padding is applied on both sides and 24dp is added at the bottom. The top is
        // left at its default.
        Modifier columnModifier = ComposeBridge.paddingDefault(modifierCompanion, horizontalPadding, 0.0F, horizontalPadding, ComposeBridge.dp(24), 2, null);
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), restartComposer, 0);
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        androidx.compose.runtime.CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Modifier materializedColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 columnNodeFactory = nodeCompanion.getConstructor();
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Creates the column node on first insert and reuses it afterwards. The last endNode call
        // in this function closes it.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnNodeFactory);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(restartComposer);
        ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
        }
        ComposeBridge.updaterSet(columnUpdater, materializedColumnModifier, nodeCompanion.getSetModifier());
        androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // For example, a width of 1920 and a height of 1080 give about 1.78, so a 360dp-wide box
        // is about 202dp tall. A ratio that is zero, negative or NaN (from 0/0) fails the > 0
        // check, and the box just fills the width.
        Modifier boxModifier = aspectRatio > 0.0F ? androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null), aspectRatio, false) : ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null);
        // The box places its child at the top start and does not pass its minimum constraints down
        // to the child.
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
        int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        androidx.compose.runtime.CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Modifier materializedBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
        kotlin.jvm.functions.Function0 boxNodeFactory = nodeCompanion.getConstructor();
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Opens the box node inside the column. The endNode call after AndroidView closes it
        // before the caption is added.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxNodeFactory);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer boxUpdater = ComposeBridge.updaterConstructor(restartComposer);
        ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        ComposeBridge.updaterSet(boxUpdater, materializedBoxModifier, nodeCompanion.getSetModifier());
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // No update block is passed, so the factory, and with it setPlayer, runs only when the
        // view is first created. A different exoPlayer on a later composition is not attached to
        // an existing view here.
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object obj) {
                Context viewContext = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewContext, "context");
                androidx.media3.ui.PlayerView playerView = new androidx.media3.ui.PlayerView(viewContext);
                // The drawable resource is shown as artwork while the player has no video frame to
                // show.
                playerView.setDefaultArtwork(androidx.core.content.res.ResourcesCompat.getDrawable(playerView.getResources(), DrawableRes.background_temp, null));
                playerView.setPlayer(exoPlayer);
                // Hides the playback controls, so the user cannot control playback from this view.
                playerView.setUseController(false);
                // Width matches the parent and height wraps the content. The box's aspect ratio,
                // when there is one, sets the size the view actually gets.
                playerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return playerView;
            }
        }, null, null, restartComposer, 0, 6);
        restartComposer.endNode();
        restartComposer.startReplaceGroup(793087981);
        // An empty caption draws nothing. The replace group keeps the slot table stable when the
        // caption changes between empty and non-empty.
        if (caption.length() > 0) {
            // The caption aligns to the start edge of the column and sits 8dp below the video box.
            Modifier captionModifier = ComposeBridge.paddingDefault(columnScope.align(modifierCompanion, alignmentCompanion.getStart()), 0.0F, ComposeBridge.dp(8), 0.0F, 0.0F, 13, null);
            TextStyle body14 = Typography.getBody14();
            // The color follows the system dark theme setting. changed >> 6 & 0xe moves caption's
            // bits from 0x380 into text's first slot.
            ComposeBridgeKt.text(caption, captionModifier, androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? DesignTokenColors.getCaptionColorDark() : DesignTokenColors.getCaptionColorLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body14, restartComposer, changed >> 6 & 0xe, 0, 65528);
        }
        restartComposer.endReplaceGroup();
        // Closes the column node, which holds the box and the optional caption.
        restartComposer.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object force) {
                    BodyVideoSnippetPlayer(exoPlayer, videoHeight, caption, videoWidth, (androidx.compose.runtime.Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Boxes the boolean and writes it to the state. Composables that read this state are then
     * recomposed.
     */
    public static final void setFlagValue(MutableState flagState, boolean value) {
        flagState.setValue(Boolean.valueOf(value));
    }

    /**
     * Delegates to setFlagValue. The player listener clears isLoading through this method.
     */
    public static final void updateFlag(MutableState flagState, boolean value) {
        setFlagValue(flagState, value);
    }
}
