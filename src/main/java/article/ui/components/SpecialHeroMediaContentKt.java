/*
 * Composable that lays out an article hero inside a constraint layout built from remembered
 * measurer, scope, constraint set and state objects. When the hero data has no primary animation,
 * it shows an image-or-video component whose layer alpha follows a factor derived from the list
 * scroll. Otherwise, it shows a primary video snippet inside a height-bounded Box node. On medium
 * and expanded window widths, it adds a 64dp surface-coloured box pinned to the bottom of the
 * hero. The content lambda rebuilds its references on every composition. Reading contentTracker
 * and remeasureState in the measure policy makes it measure again after the content changes or its
 * helpers change.
 */
package article.ui.components;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.article.ArticleMapperKt;
import app.component.imagevideo.ImageOrVideoComponentData;
import app.feed.FeedComposableKt;
import app.ui.ImageOrVideoComponentKt;
import app.videos.viewmodels.VideoPlaybackViewModel;

import androidx.compose.material3.MaterialTheme;

import com.sylavel.taus.common.util.model.ArticleHeroData;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;

import androidx.compose.ui.platform.CompositionLocalsKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class SpecialHeroMediaContentKt {
    public static final void SpecialHeroMediaContent(
            Modifier modifier,
            final ArticleHeroData mediaData,
            Function0 mediaCallback,
            final androidx.compose.foundation.lazy.LazyListState lazyListState,
            final boolean autoPlay,
            final androidx.media3.exoplayer.ExoPlayer linkClickHandler,
            final kotlin.jvm.functions.Function1 handleEvent,
            Integer position,
            kotlin.jvm.functions.Function3 ctaLinkClickHandler,
            kotlin.jvm.functions.Function3 ctaLinkClickHandler2,
            final VideoPlaybackViewModel videoPlaybackViewModel,
            final boolean isActive,
            androidx.compose.runtime.Composer parentComposer,
            final int changed,
            final int changed1,
            final int defaults
    ) {
        // A null in any of these four throws before the restart group opens, so the composer is
        // left untouched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaData, "mediaData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handleEvent, "handleEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoPlaybackViewModel, "videoPlaybackViewModel");
        // Every path between here and endRestartGroup must keep groups balanced, because each
        // replace group opened below is closed before that call.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1392143409);
        // Each defaults bit swaps one parameter for its fallback. For example, defaults = 128 sets
        // position to 0 and keeps every other parameter the caller passed.
        final Modifier resolvedModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        final Function0 resolvedCallback = (defaults & 4) != 0 ? null : mediaCallback;
        final Integer resolvedPosition = (defaults & 128) != 0 ? Integer.valueOf(0) : position;
        final kotlin.jvm.functions.Function3 resolvedCtaHandler = (defaults & 256) != 0 ? null : ctaLinkClickHandler;
        final kotlin.jvm.functions.Function3 resolvedCtaHandler2 = (defaults & 512) != 0 ? null : ctaLinkClickHandler2;
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1392143409, changed, changed1, "com.sylavel.article.ui.components.SpecialHeroMediaContent (SpecialHeroMediaContent.kt:50)");
        }
        // The window size class is calculated from the activity found through LocalContext, and
        // the width branch below depends on it.
        androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass = androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(FeedComposableKt.findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), composer, 8);
        // These are Ref holders so the local classes can read them. Both are recreated on each
        // composition, starting at false and 32dp.
        final BooleanRef isWideLayout = new BooleanRef();
        final FloatRef horizontalSpacing = new FloatRef();
        horizontalSpacing.element = ComposeBridge.dp(32);
        composer.startReplaceGroup(1903639897);
        Object parallaxValue = composer.rememberedValue();
        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        // The remembered value is empty only on first composition, so the derived state is built
        // once and reused afterwards.
        if (parallaxValue == composerCompanion.getEmpty()) {
            // Derived from the list scroll position; zero unless the first item is on screen
            final class ParallaxFactor extends kotlin.jvm.internal.Lambda implements Function0 {
                @Override
                public final Float invoke() {
                    // The factor is the first item's scroll offset times 0.6 when the collection
                    // from x().h() is non-empty and index 0 is first visible. An offset of 50
                    // gives 30.0. Any other case gives 0.
                    return !((Collection) lazyListState.x().h()).isEmpty() && lazyListState.getFirstVisibleItemIndex() == 0 ? lazyListState.getFirstVisibleItemScrollOffset() * 0.6F : 0.0F;
                }

                ParallaxFactor() {
                    super(0);
                }
            }
            // derivedStateOf recomputes when the list state it reads changes, and notifies readers
            // only when the float result differs.
            parallaxValue = SnapshotStateKt.derivedStateOf(new ParallaxFactor());
            composer.updateRememberedValue(parallaxValue);
        }
        final State parallaxFactor = (State) parallaxValue;
        composer.endReplaceGroup();
        int widthSizeClass = ComposeBridge.widthSizeClass(windowSizeClass);
        androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthClasses = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
        // Wider windows get a side box next to the hero, with more spacing on the widest class
        if (ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthMedium())) {
            isWideLayout.element = true;
        } else if (ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthExpanded())) {
            isWideLayout.element = true;
            horizontalSpacing.element = ComposeBridge.dp(128);
        }
        composer.startReplaceGroup(-1003410150);
        composer.startReplaceGroup(212064437);
        composer.endReplaceGroup();
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        Object measurerValue = composer.rememberedValue();
        if (measurerValue == composerCompanion.getEmpty()) {
            // Created once with the density present at first composition and reused afterwards.
            measurerValue = new androidx.constraintlayout.compose.Measurer2(density);
            composer.updateRememberedValue(measurerValue);
        }
        final androidx.constraintlayout.compose.Measurer2 measurer = (androidx.constraintlayout.compose.Measurer2) measurerValue;
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == composerCompanion.getEmpty()) {
            scopeValue = new androidx.constraintlayout.compose.ConstraintLayoutScope();
            composer.updateRememberedValue(scopeValue);
        }
        final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeValue;
        Object remeasureValue = composer.rememberedValue();
        if (remeasureValue == composerCompanion.getEmpty()) {
            // remeasureState is flipped only by HelpersChanged. Because the measure policy reads
            // it, each flip forces another measurement.
            remeasureValue = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(remeasureValue);
        }
        final MutableState remeasureState = (MutableState) remeasureValue;
        Object constraintSetValue = composer.rememberedValue();
        if (constraintSetValue == composerCompanion.getEmpty()) {
            constraintSetValue = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(layoutScope);
            composer.updateRememberedValue(constraintSetValue);
        }
        final androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) constraintSetValue;
        Object trackerValue = composer.rememberedValue();
        if (trackerValue == composerCompanion.getEmpty()) {
            // With neverEqualPolicy, setting Unit again still counts as a change, so every content
            // composition invalidates the measure pass that reads this state.
            trackerValue = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
            composer.updateRememberedValue(trackerValue);
        }
        final MutableState contentTracker = (MutableState) trackerValue;
        // The policy is rebuilt when the measurer instance differs. Because changed receives the
        // same literal every time, it adds nothing after the first composition.
        boolean measurePolicyChanged = composer.changedInstance(measurer) | composer.changed(257);
        Object policyValue = composer.rememberedValue();
        if (measurePolicyChanged || policyValue == composerCompanion.getEmpty()) {
            policyValue = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                    // A new map per pass carries results from performMeasure to HeroPlacementBlock
                    // for the placement of the same pass.
                    LinkedHashMap map = new LinkedHashMap<>();
                    // These two reads subscribe this measure pass to contentTracker and
                    // remeasureState. They are the link that lets composition force measurement to
                    // run again.
                    contentTracker.getValue();
                    long size = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet, measurables, map, 257);
                    remeasureState.getValue();
                    // The packed size from performMeasure is split into width and height for the
                    // layout result, with HeroPlacementBlock as the placement step.
                    return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(size), ComposeBridge.intSizeHeight(size), null, new HeroPlacementBlock(measurer, measurables, map), 4, null);
                });
            composer.updateRememberedValue(policyValue);
        }
        final MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
        Object helpersValue = composer.rememberedValue();
        if (helpersValue == composerCompanion.getEmpty()) {
            final class HelpersChanged extends kotlin.jvm.internal.Lambda implements Function0 {
                @Override
                public Object invoke() {
                    toggle();
                    return Unit.INSTANCE;
                }

                public final void toggle() {
                    // The stored Boolean is inverted, so the new value always differs from the old
                    // one and readers are always notified.
                    remeasureState.setValue(!(Boolean) remeasureState.getValue());
                    // Marking the constraint set dirty makes the next measurement re-read
                    // constraints instead of reusing earlier results.
                    constraintSet.setKnownDirty(true);
                }

                HelpersChanged() {
                    super(0);
                }
            }
            helpersValue = new HelpersChanged();
            composer.updateRememberedValue(helpersValue);
        }
        final Function0 onHelpersChanged = (Function0) helpersValue;
        boolean semanticsChanged = composer.changedInstance(measurer);
        Object semanticsValue = composer.rememberedValue();
        // The semantics lambda captures the measurer, so it is rebuilt only when the measurer
        // instance changes.
        if (semanticsChanged || semanticsValue == composerCompanion.getEmpty()) {
            final class DesignInfoSemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                DesignInfoSemantics() {
                    super(1);
                }

                public final void apply(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                    androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                }

                @Override
                public Object invoke(Object value) {
                    apply((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                    return Unit.INSTANCE;
                }
            }
            semanticsValue = new DesignInfoSemantics();
            composer.updateRememberedValue(semanticsValue);
        }
        // The semantics lambda attaches the measurer as design-info provider on the caller's
        // modifier, which the layout node then receives.
        Modifier layoutModifier = ComposeBridge.semanticsDefault(resolvedModifier, false, (kotlin.jvm.functions.Function1) semanticsValue, 1, null);
        final class LayoutContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                // Skips the body when the change bits match the pattern checked here and the
                // composer allows skipping.
                if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1200550679, innerChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                    }
                    // Setting the tracker first marks the measure pass stale whenever this content
                    // composes.
                    contentTracker.setValue(Unit.INSTANCE);
                    // The hash is captured before reset so that the end of this lambda can detect
                    // whether helpers changed during this composition.
                    int helpersHashCode = layoutScope.getHelpersHashCode();
                    // Reset comes before createRefs so that the two references are handed out the
                    // same way on every composition.
                    layoutScope.reset();
                    innerComposer.startReplaceGroup(-1512695215);
                    androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference heroRef = refs.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference sideRef = refs.component2();
                    if (!mediaData.getHasPrimaryAnimation()) {
                        innerComposer.startReplaceGroup(-1512658667);
                        // The hero keeps its natural height and is pinned to the parent's top,
                        // start and end.
                        Modifier heroModifier = layoutScope.constrainAs(Modifier.Companion, heroRef, ParentEdgesConstraint.INSTANCE);
                        innerComposer.startReplaceGroup(2029425015);
                        Object graphicsValue = innerComposer.rememberedValue();
                        // Remembered once in this group, and parallaxFactor is itself remembered,
                        // so the block always reads the same State.
                        if (graphicsValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            graphicsValue = new GraphicsAlphaBlock(parallaxFactor);
                            innerComposer.updateRememberedValue(graphicsValue);
                        }
                        kotlin.jvm.functions.Function1 graphicsBlock = (kotlin.jvm.functions.Function1) graphicsValue;
                        innerComposer.endReplaceGroup();
                        Modifier layeredModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(heroModifier, graphicsBlock);
                        ImageOrVideoComponentData articleHero = ArticleMapperKt.toArticleHero(mediaData);
                        // The caption is turned off on the converted hero data before it is passed
                        // on.
                        articleHero.setShowCaption(false);
                        int dataFlags = ImageOrVideoComponentData.SPACING_DP << 3;
                        // Shifted bit fields of changed and changed1 are masked and combined with
                        // constants. The shifts assume the current parameter order of both
                        // functions, so reordering parameters in either breaks them.
                        int heroFlags = changed >> 3 & 0xe000000
                                | (dataFlags | changed << 3 & 0x1c00 | changed >> 6 & 0x70000 | changed << 9 & 0x380000 | changed >> 3 & 0x1c00000)
                                | VideoPlaybackViewModel.STABLE << 27;
                        ImageOrVideoComponentKt.ImageOrVideoComponent(layeredModifier, articleHero, 0.0f, resolvedCallback, null, resolvedPosition, lazyListState, resolvedCtaHandler, resolvedCtaHandler2, videoPlaybackViewModel, isActive, innerComposer,
                                heroFlags | changed1 << 27 & 0x70000000, changed1 >> 3 & 0xe, 20);
                        innerComposer.endReplaceGroup();
                    } else {
                        innerComposer.startReplaceGroup(-1511730403);
                        String primaryAnimationLink = mediaData.getPrimaryAnimationLink();
                        String primaryAnimationCaption = mediaData.getPrimaryAnimationCaption();
                        // A missing caption is passed as an empty string rather than null.
                        String caption = primaryAnimationCaption == null ? "" : primaryAnimationCaption;
                        float densityScale = ((androidx.compose.ui.unit.Density) innerComposer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
                        Integer primaryAnimationHeight = mediaData.getPrimaryAnimationHeight();
                        // The minimum height is always 250dp. With density 2.0 and height 300 the
                        // bounds are 250 and dp(600). A null or zero height caps the box at 900dp.
                        Modifier sizeModifier = primaryAnimationHeight != null && primaryAnimationHeight.intValue() != 0
                                ? ComposeBridge.heightIn(Modifier.Companion, ComposeBridge.dp(250), ComposeBridge.dp(densityScale * primaryAnimationHeight.intValue()))
                                : ComposeBridge.heightIn(Modifier.Companion, ComposeBridge.dp(250), ComposeBridge.dp(900));
                        // Full width is applied first, then the height bounds are chained onto it.
                        Modifier boxModifier = ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null).g(sizeModifier);
                        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(innerComposer, boxModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0 nodeFactory = nodeCompanion.getConstructor();
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        // startReusableNode is paired with endNode below. The Box node is created
                        // while inserting and reused on later compositions.
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(innerComposer);
                        ComposeBridge.updaterSet(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The composite key hash is written only when inserting or when it differs
                        // from the stored value.
                        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposeBridge.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        Integer primaryAnimationHeight2 = mediaData.getPrimaryAnimationHeight();
                        // The flags combine a constant with shifted bits of changed, so they
                        // depend on the parameter order of both calls.
                        ArticlePrimaryVideoSnippet.PrimaryVideoSnippet(null, primaryAnimationLink, handleEvent, autoPlay, linkClickHandler, primaryAnimationHeight2, caption, innerComposer, 32768 | ((changed >> 3) & 7168) | ((changed >> 12) & 896), 1);
                        innerComposer.endNode();
                        innerComposer.endReplaceGroup();
                    }
                    innerComposer.startReplaceGroup(2029480880);
                    // Reads the value set by the width branch of this composition. For example,
                    // expanded width gives a 64dp box inset 128dp from each edge of the hero.
                    if (isWideLayout.element) {
                        androidx.compose.foundation.layout.BoxKt.Box(ComposeBridge.height(ComposeBridge.backgroundDefault(layoutScope.constrainAs(Modifier.Companion,
                                sideRef, new CaptionConstraint(heroRef, horizontalSpacing)), ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable)), null, 2, null), ComposeBridge.dp(64)), innerComposer,
                                0);
                    }
                    innerComposer.endReplaceGroup();
                    // Closes the group opened before createRefs, keeping groups balanced across
                    // both branches.
                    innerComposer.endReplaceGroup();
                    // SideEffect runs onHelpersChanged after this composition is applied, which
                    // flips remeasureState and marks the constraint set dirty.
                    if (layoutScope.getHelpersHashCode() != helpersHashCode) {
                        EffectsKt.SideEffect(onHelpersChanged, innerComposer, 6);
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            LayoutContent() {
                super(2);
            }
        }
        // The content lambda, the measure policy and the semantics-carrying modifier all meet here
        // in one multi-measure layout node.
        androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(layoutModifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, new LayoutContent(), composer, 54), measurePolicy, composer, 48, 0);
        composer.endReplaceGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // A null result means there is no restart scope, so no restart lambda is registered.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Restart passes the already resolved values along with the same defaults, so
                    // any fallback is applied to values that already equal the fallback.
                    SpecialHeroMediaContentKt.SpecialHeroMediaContent(resolvedModifier, mediaData, resolvedCallback, lazyListState, autoPlay, linkClickHandler, handleEvent, resolvedPosition, resolvedCtaHandler, resolvedCtaHandler2, videoPlaybackViewModel, isActive, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                Restart() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    public static final float getParallaxFactor(State state) {
        // The State value is unboxed through Number, so any numeric boxed type works, but a
        // non-numeric value throws ClassCastException.
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * GraphicsAlphaBlock calls this method, and it simply delegates to getParallaxFactor.
     */
    public static final float readParallaxFactor(State state) {
        return getParallaxFactor(state);
    }
}
