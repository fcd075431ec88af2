/*
 * Renders the onboarding screen that lists features to explore, inside a scaffold with a top bar,
 * a bottom button bar and a scrolling body. ExploreFeaturesScreen first resolves its arguments,
 * getting an OnBoardViewModel through a Hilt factory when none is passed. It then reads the
 * feature list from that view model on each run of its body and hands the list, with the click
 * callbacks, to FeatureListBuilder, whose rows route taps through FeatureItemClickHandler. The
 * three scaffold slot lambdas capture isTablet, horizontalPadding and the callbacks from the run
 * that created them. When the restart group yields a scope, a further lambda re-invokes the
 * function with the resolved arguments.
 */
package app.onboarding.ui;

import app.compose.bridge.OnboardBridgeKt;

import app.compose.bridge.OnboardBridge;

import app.compose.bridge.ComposeBridgeKt;

import androidx.compose.foundation.BackgroundKt;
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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.MaterialTheme;

import designtoken.color.DesignTokenColors;

import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs;
import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import design.token.DesignUtil;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.TextUnitKt;

import app.resources3.Strings;

import scorecard.ScorecardButtonKt;

import app.typography2.Typography;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Holds the screen as a static function; being abstract, the class itself is never instantiated.
 */
public abstract class ExploreFeaturesScreenKt {

    /**
     * parentComposer is the caller's composer. changed holds three bits per parameter at shift 1 +
     * 3 × index, so parameter 1 uses mask 112, plus bit 0, which the restart lambda sets. defaults
     * holds one bit per omitted parameter: 1 view model, 2 homepage, 4 dismiss, 8 web view, 16
     * unlock, 32 paper, 64 podcast, 128 mind games. Only the view model, onDismiss, onWebViewClick
     * and onUnlockBenefitsClick get replacement values when defaulted; the other four are used
     * exactly as passed.
     */
    public static final void ExploreFeaturesScreen(OnBoardViewModel onBoardViewModel,
                                                   Function0<Unit> onGoToHomepageClick, Function0<Unit> onDismiss,
                                                   Function1<? super NAWebViewArgs, Unit> onWebViewClick,
                                                   Function0<Unit> onUnlockBenefitsClick,
                                                   Function0<Unit> onDeeplinkToTodaysPaper,
                                                   Function0<Unit> onDeeplinkToPodcast,
                                                   Function0<Unit> onDeeplinkToMindGames,
                                                   Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        // These four callbacks must not be null; the view model, onDismiss, onWebViewClick and
        // onUnlockBenefitsClick are not checked, and defaults can resolve the last three to null.
        Intrinsics.checkNotNullParameter(onGoToHomepageClick, "onGoToHomepageClick");
        Intrinsics.checkNotNullParameter(onDeeplinkToTodaysPaper, "onDeeplinkToTodaysPaper");
        Intrinsics.checkNotNullParameter(onDeeplinkToPodcast, "onDeeplinkToPodcast");
        Intrinsics.checkNotNullParameter(onDeeplinkToMindGames, "onDeeplinkToMindGames");

        // Opens the restart group under a fixed key; endRestartGroup at the end closes it and
        // returns the scope that lets this call be re-run on its own.
        Composer composer = parentComposer.startRestartGroup(-775504234);
        int modelDefault = defaults & 1;
        if (modelDefault != 0) {
            // A defaulted view model has no caller value to compare, so its bits are set to 2
            // instead of calling changedInstance.
            dirty = changed | 2;
        }
        // Homepage callback: 48 when defaulted; otherwise, only if the caller left mask 112 empty,
        // 32 when the instance differs from the last composition and 16 when it is the same.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onGoToHomepageClick) ? 32 : 16;
        }
        int webViewDefault = defaults & 8;
        Function1<? super NAWebViewArgs, Unit> webViewClick;
        // Same pattern for onWebViewClick at shift 10: 3072 defaulted, 2048 changed, 1024 same.
        // webViewClick keeps the caller's value until the defaults block may set it to null.
        if (webViewDefault != 0) {
            dirty |= 3072;
            webViewClick = onWebViewClick;
        } else {
            webViewClick = onWebViewClick;
            if ((changed & 7168) == 0) {
                dirty |= composer.changedInstance(onWebViewClick) ? 2048 : 1024;
            }
        }
        int unlockDefault = defaults & 16;
        Function0<Unit> unlockBenefitsClick;
        // Same pattern at shift 13 for onUnlockBenefitsClick: 24576 defaulted, 16384 changed, 8192
        // same.
        if (unlockDefault != 0) {
            dirty |= 24576;
            unlockBenefitsClick = onUnlockBenefitsClick;
        } else {
            unlockBenefitsClick = onUnlockBenefitsClick;
            if ((57344 & changed) == 0) {
                dirty |= composer.changedInstance(onUnlockBenefitsClick) ? 16384 : 8192;
            }
        }
        // The three deeplink callbacks follow at shifts 16, 19 and 22 (defaulted values 196608,
        // 1572864 and 12582912); onDismiss, at shift 7, is never compared here.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changedInstance(onDeeplinkToTodaysPaper) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composer.changedInstance(onDeeplinkToPodcast) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composer.changedInstance(onDeeplinkToMindGames) ? 8388608 : 4194304;
        }
        // The resolved values used by the body and by the restart lambda; they differ from the
        // parameters only when defaults are applied.
        OnBoardViewModel viewModel;
        Function0<Unit> dismiss;
        // Skip when no argument changed and the composer allows skipping
        if (modelDefault == 1 && (dirty & 0x16db45b) == 4793362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The previous output is kept as it is, and the passed values are carried on unchanged
            // for the restart lambda.
            viewModel = onBoardViewModel;
            dismiss = onDismiss;
        } else {
            // Defaults are resolved between startDefaults and endDefaults so the composer can tell
            // whether an earlier resolution is still valid.
            composer.startDefaults();
            // Bit 0 comes from the restart lambda, which passes back already resolved values,
            // including a created view model; while the defaults stay valid those values are
            // reused instead of being recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (modelDefault != 0) {
                    // Clears the view model's three bits (mask 14), because its value comes from
                    // the earlier resolution rather than from a caller comparison.
                    dirty &= ~14;
                }
                viewModel = onBoardViewModel;
                dismiss = onDismiss;
            } else {
                if (modelDefault != 0) {
                    // Two replaceable groups hold the view model lookup in slots of its own, so
                    // switching between a passed and a defaulted view model leaves the following
                    // groups in place.
                    composer.startReplaceableGroup(-550968255);
                    // A ViewModelStoreOwner must be present in the composition; without one the
                    // screen fails with IllegalStateException.
                    ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // The Hilt factory lets viewModel() build OnBoardViewModel with its injected
                    // dependencies; viewModel() returns the instance already held by this owner
                    // when one exists.
                    ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
                    composer.startReplaceableGroup(564614654);
                    ViewModel created = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(OnBoardViewModel.class), owner, null, factory, null, composer, 0, 16);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    viewModel = (OnBoardViewModel) created;
                    // -15 equals ~14, so the view model bits are cleared here too.
                    dirty &= -15;
                } else {
                    viewModel = onBoardViewModel;
                }
                // Omitted optional callbacks become null; FeatureItemClickHandler checks the web
                // view and unlock callbacks for null before calling them.
                dismiss = (defaults & 4) != 0 ? null : onDismiss;
                webViewClick = webViewDefault != 0 ? null : onWebViewClick;
                unlockBenefitsClick = unlockDefault != 0 ? null : onUnlockBenefitsClick;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-775504234, dirty, -1, "com.sylavel.taus.onboarding.ui.ExploreFeaturesScreen (ExploreFeaturesScreen.kt:61)");
            }
            // Tablets get a wider side margin: 64 dp instead of 16 dp. The same value pads both
            // the bottom bar and the feature list.
            boolean isTablet = DesignUtil.INSTANCE.isTablet(composer, DesignUtil.DEFAULT_FLAG);
            float horizontalPadding = ComposeBridge.dp(isTablet ? (float) 64 : 16);
            // Read on every run of this body and passed to the body lambda; the list on screen
            // changes only when this function recomposes.
            List features = viewModel.getExploreFeatures();
            ((androidx.activity.compose.BackHandlerKt) null).BackHandler(false, onGoToHomepageClick, composer, dirty & 112, 1);

            // Top bar content: a top app bar with an empty title, a navigation icon from
            // HomepageIconContent that calls onGoToHomepageClick, and a container colour taken
            // from the theme background.
            final class HomepageButtonLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // This lambda has no inputs of its own, so only the flags passed by the
                    // scaffold decide whether the bar from the previous composition can be kept.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-570730406, innerChanged, -1,
                                    "com.sylavel.taus.onboarding.ui.ExploreFeaturesScreen.<anonymous> (ExploreFeaturesScreen.kt:71)");
                        }
                        // The navigation icon lambda is remembered under its own key and given the
                        // current callback on each run, so the app bar sees one stable object.
                        NamesBridgeKt.topAppBar(ExploreFeaturesComposables.INSTANCE.getEmptyLambda(), null,
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(144989524, true, new HomepageIconContent(onGoToHomepageClick), innerComposer, 54),
                                null, 0.0F, null,
                                NamesBridgeKt.topAppBarColors(ColorSchemeBridge.background(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable)), 0L, 0L, 0L, 0L, innerComposer, TopAppBarDefaults.$stable << 15, 30),
                                null, innerComposer, 390, 186);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public HomepageButtonLambda() {
                    super(2);
                }
            }
            // Remembered under the same key as its trace event; rememberComposableLambda keeps a
            // single lambda object across recompositions and swaps in the new block, so the
            // scaffold receives a stable slot argument.
            androidx.compose.runtime.internal.ComposableLambda topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-570730406, true, new HomepageButtonLambda(), composer, 54);

            // Bottom bar content: a full-width column in the background colour holding a single
            // ScorecardButton that calls onGoToHomepageClick.
            final class FloatingButtonLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1718746011, innerChanged, -1,
                                    "com.sylavel.taus.onboarding.ui.ExploreFeaturesScreen.<anonymous> (ExploreFeaturesScreen.kt:95)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The column spans the full width, wraps its height to the content, is
                        // filled with the theme background, then is padded with horizontalPadding
                        // and 16 dp.
                        Modifier modifier = ComposeBridge.padding(ComposeBridge.backgroundDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(companion,
                                0.0F, 1, null), null, false, 3, null), ColorSchemeBridge.background(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable)), null, 2, null),
                                horizontalPadding, ComposeBridge.dp(16));
                        boolean tablet = isTablet;
                        Function0 onClick = onGoToHomepageClick;
                        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                        // Children stack from the top and align to the start unless they set their
                        // own alignment.
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment.getStart(), innerComposer, 0);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(innerComposer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0 nodeFactory = node.getConstructor();
                        // Reports an invalid applier before any node is emitted.
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Stays paired with innerComposer.endNode() after the button; the children must
                        // be emitted between the two calls.
                        innerComposer.startReusableNode();
                        // A node is created on first insertion; otherwise the existing node at
                        // this position is reused and only the properties set below are updated.
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer updater = ComposeBridge.updaterConstructor(innerComposer);
                        ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = node.getSetCompositeKeyHash();
                        // The key hash is written only on insertion or when it differs from the
                        // remembered one, which avoids updating the node on every recomposition.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setKeyHash);
                        }
                        ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());
                        // The button centres itself instead of using the column's start alignment.
                        // It is 48 dp tall and spans half the width on tablets (0.5) or the full
                        // width elsewhere; its label comes from a shared lambda and its colours
                        // from design tokens.
                        ScorecardButtonKt.ScorecardButton(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(ComposeBridge.height(ComposeBridge.fillMaxWidth(companion,
                                tablet ? 0.5F : 1.0F), ComposeBridge.dp(48)), alignment.getCenterHorizontally()), onClick, false, 40,
                                OnboardBridgeKt.buttonColors(DesignTokenColors.getButtonContainer(), DesignTokenColors.getButtonContent(), 0L, 0L,
                                        innerComposer, 0, 12),
                                ExploreFeaturesComposables.INSTANCE.getHomepageButtonLambda(), innerComposer, 199680, 4);
                        // Closes the column node; the button must be emitted before this call to
                        // become its child.
                        innerComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public FloatingButtonLambda() {
                    super(2);
                }
            }
            androidx.compose.runtime.internal.ComposableLambda bottomBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1718746011, true, new FloatingButtonLambda(), composer, 54);
            // Local copies are needed because webViewClick and unlockBenefitsClick are assigned
            // more than once, and a local class can capture only effectively final variables.
            Function1<? super NAWebViewArgs, Unit> webViewAction = webViewClick;
            Function0<Unit> unlockBenefitsAction = unlockBenefitsClick;

            // Scaffold content: takes the scaffold's inner padding and lays out a column with the
            // screen title above the lazily built feature list.
            final class BodyContentLambda extends Lambda implements Function3 {
                public BodyContentLambda() {
                    super(3);
                }

                public final void invoke(PaddingValues paddingValues, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // Compares paddingValues only if the caller left its bits unset: 4 means
                    // changed, 2 means same.
                    if ((innerChanged & 14) == 0) {
                        innerChanged |= innerComposer.changed(paddingValues) ? 4 : 2;
                    }
                    // The column is skipped only when the padding is unchanged and the composer
                    // permits; a new padding from the scaffold runs it again.
                    if ((innerChanged & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1093447451, innerChanged, -1,
                                    "com.sylavel.taus.onboarding.ui.ExploreFeaturesScreen.<anonymous> (ExploreFeaturesScreen.kt:127)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // Applying the scaffold padding keeps the title and list clear of the top
                        // and bottom bars.
                        Modifier modifier = PaddingKt.padding(ComposeBridge.fillMaxSizeDefault(companion, 0.0F, 1, null), paddingValues);
                        boolean tablet = isTablet;
                        float padding = horizontalPadding;
                        List list = features;
                        Function0 todaysPaper = onDeeplinkToTodaysPaper;
                        Function0 mindGames = onDeeplinkToMindGames;
                        Function1 webView = webViewAction;
                        Function0 unlockBenefits = unlockBenefitsAction;
                        // onDeeplinkToPodcast goes to FeatureListBuilder in its listen-to-articles
                        // position, so tapping a LISTEN_TO_ARTICLES item calls the podcast
                        // deeplink.
                        Function0 podcast = onDeeplinkToPodcast;
                        androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = arrangements.getTop();
                        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment.getStart(), innerComposer, 0);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(innerComposer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0 nodeFactory = node.getConstructor();
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer updater = ComposeBridge.updaterConstructor(innerComposer);
                        ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = node.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setKeyHash);
                        }
                        ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());
                        androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(Strings.explore_features_title, innerComposer, 0);
                        // The title is bold, centred and drawn in the onBackground colour: 32 sp
                        // with a 40 sp line height on tablets, and 28 sp with 35 sp elsewhere.
                        long fontSize = TextUnitKt.getSp(tablet ? 32 : 28);
                        androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getTitleFontFamily();
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeFlags = MaterialTheme.$stable;
                        long textColor = ColorSchemeBridge.onBackground(theme.getColorScheme(innerComposer, themeFlags));
                        int textAlign = ComposeBridge.textAlignCenter();
                        long lineHeight = TextUnitKt.getSp(tablet ? 40 : 35);
                        // Only the top padding is given (48 dp on tablets, 16 dp elsewhere); the
                        // other sides keep their defaults.
                        ComposeBridgeKt.text(title,
                                ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), 0.0F,
                                        ComposeBridge.dp(tablet ? (float) 48 : 16), 0.0F, 0.0F, 13, null),
                                textColor, fontSize, null, fontWeight, fontFamily, 0L, null, ComposeBridge.textAlignBox(textAlign), lineHeight,
                                0, false, 0, 0, null, null, innerComposer, 196608, 0, 129424);
                        // The list wraps its height to its content and is centred horizontally
                        // inside the column.
                        Modifier listModifier = columnScope.align(ComposeBridge.wrapContentHeightDefault(companion, null, false, 3, null), alignment.getCenterHorizontally());
                        float sidePadding = 16;
                        float topPadding = ComposeBridge.dp(sidePadding);
                        // The list gets 16 dp of padding on start, top and end, the theme
                        // background, and then a further padding of horizontalPadding; spacedBy(0
                        // dp) leaves no gap between rows.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(ComposeBridge.paddingDefault(ComposeBridge.backgroundDefault(ComposeBridge.paddingDefault(listModifier,
                                ComposeBridge.dp(sidePadding), topPadding, ComposeBridge.dp(sidePadding), 0.0F, 8, null),
                                ColorSchemeBridge.background(theme.getColorScheme(innerComposer, themeFlags)), null, 2, null), padding, 0.0F, 2, null),
                                null, null, false, OnboardBridge.spacedBy(ComposeBridge.dp(0)), null, null, false, null,
                                new FeatureListBuilder(list, todaysPaper, mindGames, webView, unlockBenefits, podcast),
                                innerComposer, 24576, 494);
                        // Closes the column node opened by startReusableNode; the title and the
                        // list are its children.
                        innerComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The scaffold receives the top bar, the bottom bar and the body lambda, the last
            // remembered under the same key as its trace event.
            OnboardBridgeKt.scaffold(null, (Function2) topBar, (Function2) bottomBar, null, null, 0, 0L, 0L, null, (Function3)
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1093447451, true, new BodyContentLambda(), composer, 54), composer, 805306800, 505);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed on its own, and the scope then needs
        // a lambda that re-runs it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Copies for the restart lambda; webViewClick and unlockBenefitsClick are assigned
            // more than once, so a local class cannot capture them directly.
            OnBoardViewModel finalViewModel = viewModel;
            Function0<Unit> finalDismiss = dismiss;
            Function1<? super NAWebViewArgs, Unit> finalWebViewClick = webViewClick;
            Function0<Unit> finalUnlockBenefitsClick = unlockBenefitsClick;

            // Re-runs this composable with the same arguments when the scope is invalidated
            final class RecomposeLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Passes the resolved values rather than the original ones, so a created view
                    // model is reused; changed | 1 sets bit 0, which makes the defaults branch
                    // keep those values while the defaults remain valid.
                    ExploreFeaturesScreenKt.ExploreFeaturesScreen(finalViewModel, onGoToHomepageClick, finalDismiss,
                            finalWebViewClick, finalUnlockBenefitsClick, onDeeplinkToTodaysPaper, onDeeplinkToPodcast,
                            onDeeplinkToMindGames, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
