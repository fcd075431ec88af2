/*
 * Composable functions that show an article's main video. PrimaryVideoSnippet does work only while
 * isActive. It ties the host lifecycle to playback by turning lifecycle events into PlayerEvent
 * values sent to handleEvent, and when an ExoPlayer is supplied it draws that player through
 * PrimaryVideoSnippetPlayer. PrimaryVideoSnippetPlayer wraps a media3 PlayerView in a Box,
 * remembers a loading flag and clears the flag through a player listener once playback is ready
 * and set to play. Both functions register a restart lambda so the runtime can rerun them with the
 * same arguments.
 */
package article.ui.components;

import kotlin.Unit;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.player.ui.PlayerEvent;

import article.DrawableRes;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public abstract class ArticlePrimaryVideoSnippet {
    /**
     * Bit 0 of defaults marks modifier as omitted, so it falls back to Modifier.Companion. While
     * isActive is false the function emits nothing and adds no observer, so an inactive snippet
     * receives no lifecycle events.
     */
    public static final void PrimaryVideoSnippet(Modifier modifier,
                                                 String videoSource,
                                                 kotlin.jvm.functions.Function1 handleEvent,
                                                 boolean isActive,
                                                 androidx.media3.exoplayer.ExoPlayer exoPlayer,
                                                 Integer videoPosition,
                                                 String caption,
                                                 Composer parentComposer,
                                                 int changed,
                                                 int defaults) {
        Intrinsics.checkNotNullParameter(handleEvent, "handleEvent");
        // The restart group brackets the whole body. The body has no early return, so
        // endRestartGroup below is reached on every path.
        Composer composer = parentComposer.startRestartGroup(271535012);
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(271535012, changed, -1, "com.sylavel.article.ui.components.PrimaryVideoSnippet (ArticlePrimaryVideoSnippet.kt:40)");
        }
        // Both values come from the composition locals in effect where this snippet is placed. The
        // observer and the Play event use them.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        if (isActive) {
            // Forwards lifecycle changes to the player while the snippet is shown
            final class LifecycleEffect extends Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object scope) {
                    return invoke((DisposableEffectScope) scope);
                }

                /**
                 * Runs when the effect enters composition and again whenever lifecycleOwner or
                 * videoSource changes, after the previous result has been disposed. Each run adds
                 * one observer and returns a LifecycleObserverDisposable that removes exactly that
                 * observer.
                 */
                public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    // The lambda captures isActive, handleEvent, videoSource and context as they
                    // were when the effect started. These captured values refresh only when a key
                    // changes; a new handleEvent alone does not restart the effect.
                    androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> onLifecycleEvent(isActive, handleEvent, videoSource, context, source, event);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    androidx.lifecycle.LifecycleOwner owner = lifecycleOwner;
                    return new LifecycleObserverDisposable(owner, observer);
                }

                public LifecycleEffect() {
                    super(1);
                }

                /**
                 * Maps one lifecycle event to at most one PlayerEvent. For example, ON_START with
                 * active true and a null source sends Play with "" and the context. ON_STOP and
                 * ON_PAUSE both send Pause, so a pause followed by a stop sends Pause twice.
                 * ON_DESTROY sends Release, and ON_CREATE, ON_RESUME and ON_ANY send nothing.
                 */
                public static final void onLifecycleEvent(boolean active, kotlin.jvm.functions.Function1 eventHandler, String source,
                        Context eventContext, androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
                    Intrinsics.checkNotNullParameter(eventHandler, "$handleEvent");
                    Intrinsics.checkNotNullParameter(eventContext, "$context");
                    Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(event, "event");
                    switch (event) {
                        case ON_START:
                            if (active) {
                                String startSource = source == null ? "" : source;
                                eventHandler.invoke(new PlayerEvent.Play(startSource, eventContext));
                            }
                            break;
                        case ON_STOP:
                        case ON_PAUSE:
                            eventHandler.invoke(PlayerEvent.Pause.INSTANCE);
                            break;
                        case ON_DESTROY:
                            eventHandler.invoke(PlayerEvent.Release.INSTANCE);
                            break;
                        default:
                            break;
                    }
                }
            }
            // The keys are lifecycleOwner and videoSource, so a new owner or a new source disposes
            // the old observer before a new one is added. videoSource is at index 1 both in this
            // function's flags and in the effect's parameters, so its three flag bits (mask 112)
            // pass through unshifted.
            EffectsKt.DisposableEffect(lifecycleOwner, videoSource, new LifecycleEffect(), composer, (changed & 112) | 8);
            // Without a player, the snippet still observes the lifecycle but draws nothing.
            if (exoPlayer != null) {
                // The flags are rebuilt for the callee's parameter order. modifier keeps bits 1-3
                // (mask 14). videoPosition and caption move from slots 5 and 6, counting from
                // zero, to slots 2 and 3, so a right shift of 9 bits moves, for example,
                // videoPosition's bits 16-18 onto bits 7-9 (mask 896).
                PrimaryVideoSnippetPlayer(modifier, exoPlayer, videoPosition, caption, composer, (changed & 14) | 64 | ((changed >> 9) & 896) | ((changed >> 9) & 7168), 0);
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the lambda below is what the runtime calls to rerun this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            final class Recompose extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // The rerun passes the captured arguments and the same defaults mask, so an
                    // omitted modifier is defaulted again on each rerun.
                    ArticlePrimaryVideoSnippet.PrimaryVideoSnippet(restartModifier, videoSource, handleEvent, isActive, exoPlayer, videoPosition, caption, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    public static final void PrimaryVideoSnippetPlayer(Modifier modifier,
                                                       androidx.media3.exoplayer.ExoPlayer exoPlayer,
                                                       Integer videoPosition,
                                                       String caption,
                                                       Composer parentComposer,
                                                       int changed,
                                                       int defaults) {
        // exoPlayer must be non-null. Bit 0 of defaults again marks modifier as omitted.
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Composer composer = parentComposer.startRestartGroup(1995815087);
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1995815087, changed, -1, "com.sylavel.article.ui.components.PrimaryVideoSnippetPlayer (ArticlePrimaryVideoSnippet.kt:92)");
        }
        // The replace group isolates the remembered slot. On first composition rememberedValue
        // returns the Empty sentinel, so the state is created once with true and then reused on
        // every recomposition.
        composer.startReplaceGroup(776293036);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = ComposeBridge.mutableStateOfDefault(Boolean.TRUE, null, 2, null);
            composer.updateRememberedValue(remembered);
        }
        MutableState loadingState = (MutableState) remembered;
        composer.endReplaceGroup();
        // Keyed by exoPlayer: a different player disposes the old effect, which removes its
        // listener from the old player, before a listener is added to the new one. Each player
        // therefore carries at most one listener from this composable.
        EffectsKt.DisposableEffect(exoPlayer, new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object obj) {
                final androidx.media3.common.Player.Listener listener = new androidx.media3.common.Player.Listener() {
                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        // 3 is the player's ready state
                        if (playbackState == 3 && exoPlayer.getPlayWhenReady()) {
                            // The flag only goes from true to false here; later buffering or a
                            // pause does not set it back.
                            ArticlePrimaryVideoSnippet.setReady(loadingState, false);
                        }
                    }
                };
                exoPlayer.addListener(listener);
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        exoPlayer.removeListener(listener);
                    }
                };
            }
        }, composer, 0);
        // A Box layout anchored at the top start. Its measure policy, current locals, key hash and
        // materialized modifier are gathered before the node is opened.
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // The node is created on first insertion and otherwise reused in place. The endNode
        // further down closes it, and the AndroidView is its only child.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        // The updater writes the measure policy, locals, key hash and modifier into the node in
        // that order. The key hash is written only on insertion or when it differs from the
        // remembered one.
        Composer boxUpdater = ComposeBridge.updaterConstructor(composer);
        ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
        ComposeBridge.updaterSet(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        ComposeBridge.updaterSet(boxUpdater, boxModifier, node.getSetModifier());
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        final class PlayerViewFactory extends Lambda implements kotlin.jvm.functions.Function1 {
            public PlayerViewFactory() {
                super(1);
            }

            /**
             * AndroidView calls this factory when it creates the view. The view gets default
             * artwork from DrawableRes.background_temp, the player and no playback controls. Its
             * layout is full parent width with wrap-content height (the -1 and -2 of
             * ViewGroup.LayoutParams), with resize mode 1.
             */
            public final androidx.media3.ui.PlayerView create(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                androidx.media3.ui.PlayerView playerView = new androidx.media3.ui.PlayerView(context);
                androidx.media3.exoplayer.ExoPlayer player = exoPlayer;
                playerView.setDefaultArtwork(androidx.core.content.res.ResourcesCompat.getDrawable(playerView.getResources(), DrawableRes.background_temp, null));
                playerView.setPlayer(player);
                playerView.setUseController(false);
                playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                playerView.setResizeMode(1);
                return playerView;
            }

            @Override
            public Object invoke(Object context) {
                return create((Context) context);
            }
        }
        // No modifier or update block is passed, so the PlayerView is set up only by the factory
        // above.
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new PlayerViewFactory(), null, null, composer, 0, 6);
        // Closes the Box node opened by startReusableNode, and it must come before
        // endRestartGroup.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            final class Recompose extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // The same rerun as in PrimaryVideoSnippet, using this function's captured
                    // arguments.
                    ArticlePrimaryVideoSnippet.PrimaryVideoSnippetPlayer(restartModifier, exoPlayer, videoPosition, caption, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.updateScope(new Recompose());
        }
    }

    /**
     * Writes the loading flag. PrimaryVideoSnippetPlayer calls it with false once the player is
     * ready and set to play.
     */
    public static final void setReady(MutableState q1_2Var, boolean z) {
        q1_2Var.setValue(Boolean.valueOf(z));
    }
}
