/*
 * Builds a splash screen whose layout follows the window width class. SplashScreen first resolves
 * its defaulted arguments: a WindowSizeClass computed from the hosting activity and an empty
 * sponsor URL. It then delegates to CompactLogoScreen, MediumLogoScreen or ExpandLogoScreen. Each
 * of those paints a background drawable, fades in the sponsor image from the matching title class,
 * draws a transparent-to-black radial gradient over the box and, when showProgress is true,
 * composes SplashProgressView. Every composable follows the restart-group protocol: fold parameter
 * comparisons into a dirty mask, skip when nothing changed, and register a lambda that re-invokes
 * it with the same arguments when its scope is invalidated.
 */
package ui.splash;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.di.DrawableRes;

import app.browser.util.BrowserUtils;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Holds only static composables and has no instance state.
 */
public abstract class SplashUIKt {
   /**
    * Compact-width layout: the small background drawn with Fit, a 36 dp indicator and a gradient
    * radius of 1800. remoteSponsorUrl must be non-null. showProgress decides whether the indicator
    * is composed at all.
    */
   public static final void CompactLogoScreen(String remoteSponsorUrl, boolean showProgress, Composer composer, int changed) {
      // dirty starts from the caller's flags and gains a same or changed result for each parameter
      // whose flags the caller left empty.
      int dirty = changed;
      Intrinsics.checkNotNullParameter(remoteSponsorUrl, "remoteSponsorUrl");
      Composer restartComposer = composer.startRestartGroup(-426945122);
      // The bits under 0xe describe remoteSponsorUrl. When the caller supplied none, the composer
      // compares the value and records 4 if it changed or 2 if it is the same.
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(remoteSponsorUrl) ? 4 : 2) | changed;
      }
      // The bits under 0x70 describe showProgress, recorded as 32 if it changed or 16 if it is the
      // same.
      if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changed(showProgress) ? 32 : 16;
      }
      // Masking with 0x5b and getting 18 (2|16) means the force bit is clear and both parameters
      // are known unchanged. Only then, and only if the composer permits skipping, is the previous
      // output reused.
      if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-426945122, dirty, -1,
                    "com.example.dailyapp.ui.splash.compose.screen.CompactLogoScreen (SplashUI.kt:180)");
         }
         // Alignment for the outer box's children. The inner gradient Box below uses TopStart for
         // its own child.
         Alignment contentAlignment = Alignment.Companion.getBottomCenter();
         // Content of the outer BoxWithConstraints. It needs the constraints scope to align the
         // title image and to read the maximum size for the gradient centre. It captures
         // remoteSponsorUrl and showProgress from the enclosing call.
         final class CompactLogoContent extends Lambda implements Function3 {
            public CompactLogoContent() {
               super(3);
            }

            public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer contentComposer, int contentChanged) {
               Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
               // The scope object itself is the only tracked parameter here. A new scope instance
               // records 4 and forces this content to recompose.
               if ((contentChanged & 0xe) == 0) {
                  contentChanged |= contentComposer.changed($this$BoxWithConstraints) ? 4 : 2;
               }
               if ((contentChanged & 0x5b) == 18 && contentComposer.getSkipping()) {
                  contentComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(35377928, contentChanged, -1,
                             "com.example.dailyapp.ui.splash.compose.screen.CompactLogoScreen.<anonymous> (SplashUI.kt:190)");
                  }
                  // visible is fixed at true, so the only animation is the fade-in on first entry.
                  // The title lambda is remembered under a fixed key, so the same CompactLogoTitle
                  // wrapper survives recomposition.
                  AnimatedVisibilityKt.AnimatedVisibility(true, null, ComposeBridge.fadeInDefault(null, null, 3, null), null, null,
                          (Function3) ComposableLambdaKt.rememberComposableLambda(320822576, true, new CompactLogoTitle($this$BoxWithConstraints, remoteSponsorUrl), contentComposer, 54), contentComposer,
                          196998, 26);
                  // Converts the box's maximum width and height from dp to pixels with the current
                  // density, because the gradient centre is a pixel Offset. For example, 360×640
                  // dp at density 3 gives 1080×1920 px.
                  float maxWidth = ComposeBridge.toPx(contentComposer.consume(CompositionLocalsKt.getLocalDensity()), ComposeBridge.maxWidth($this$BoxWithConstraints));
                  float maxHeight = ComposeBridge.toPx(contentComposer.consume(CompositionLocalsKt.getLocalDensity()), ComposeBridge.maxHeight($this$BoxWithConstraints));
                  Modifier fillModifier = ComposeBridge.fillMaxSizeDefault(Modifier.Companion, 0.0F, 1, null);
                  // The brush below packs its centre Offset as x's float bits in the high 32 bits
                  // and y's in the low 32 bits. With 1080×1920 px the centre is (540, 768).
                  Brush.Companion brushCompanion = Brush.Companion;
                  // The first stop sits at the centre and the second at the radius, so the
                  // gradient runs from transparent in the middle to black at the edges of the
                  // background.
                  Color[] gradientColors = new Color[2];
                  Color.Companion colorCompanion = Color.Companion;
                  gradientColors[0] = ComposeBridge.colorBox(ComposeBridge.colorTransparent());
                  gradientColors[1] = ComposeBridge.colorBox(ComposeBridge.colorBlack());
                  // Radial gradient centred at half the width and 40% of the height
                  Modifier backgroundModifier = ComposeBridge.backgroundDefault(fillModifier,
                          ComposeBridge.radialGradientDefault(brushCompanion, CollectionsKt.listOf(gradientColors),
                          ComposeBridge.offsetPacked((long) Float.floatToRawIntBits(maxWidth / 2) << 32
                          | 0xffffffffL & Float.floatToRawIntBits(maxHeight / 2.5F)), 1800.0F, 0, 8, null), null, 0.0F,
                          6, null);
                  // Copied before the Box node is emitted. Inside the replace group it decides
                  // whether the indicator is composed.
                  boolean showIndicator = showProgress;
                  // The gradient Box is emitted inline: a TopStart measure policy that does not
                  // propagate minimum constraints.
                  MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                  // The composite key hash, the current CompositionLocal map and the materialized
                  // background modifier are gathered before the node starts, then written into the
                  // node below.
                  int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                  CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                  Modifier materializedModifier = ComposedModifierKt.materializeModifier(contentComposer, backgroundModifier);
                  ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                  Function0 nodeFactory = nodeCompanion.getConstructor();
                  // Checks the applier type before a UI node is emitted.
                  if (!(contentComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }
                  // On first composition (inserting) a new node is created from the factory. On
                  // recomposition the existing node is reused.
                  contentComposer.startReusableNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(nodeFactory);
                  } else {
                     contentComposer.useNode();
                  }
                  // Pushes the measure policy, the resolved locals, the key hash and the modifier
                  // onto the node, in that order.
                  Composer nodeComposer = ComposeBridge.updaterConstructor(contentComposer);
                  ComposeBridge.updaterSet(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                  Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                  // The key hash is applied only on insertion or when it differs from the
                  // remembered value, so an unchanged hash costs no node update.
                  if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                     nodeComposer.updateRememberedValue(compositeKeyHash);
                     nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
                  }
                  ComposeBridge.updaterSet(nodeComposer, materializedModifier, nodeCompanion.getSetModifier());
                  BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                  // The replace group brackets the conditional indicator, so flipping showProgress
                  // replaces only this slot's content.
                  contentComposer.startReplaceGroup(1611797805);
                  if (showIndicator) {
                     SplashUIKt.SplashProgressView(ComposeBridge.dp(36), contentComposer, 6);
                  }
                  contentComposer.endReplaceGroup();
                  // Closes the Box node opened by startReusableNode. The two calls must stay
                  // paired.
                  contentComposer.endNode();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
               invoke((BoxWithConstraintsScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         // The outer box fills the screen and paints the small splash drawable with
         // ContentScale.Fit, which keeps the whole image visible and may leave margins. The medium
         // and expanded layouts use Crop instead. The content lambda is remembered under a fixed
         // key.
         BoxWithConstraintsKt.BoxWithConstraints(ComposeBridge.paintDefault(ComposeBridge.fillMaxSizeDefault(Modifier.Companion, 0.0F, 1, null),
                 PainterResources_androidKt.painterResource(DrawableRes.splashscreen_background_small, restartComposer, 0), false, null, ContentScale.Companion.getFit(), 0.0F, null, 54, null), contentAlignment,
                 false, (Function3) ComposableLambdaKt.rememberComposableLambda(35377928, true, new CompactLogoContent(), restartComposer, 54), restartComposer, 3120, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // Re-run this composable when its scope is invalidated
      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      // A null scope means no restart is needed. Otherwise the registered lambda re-runs
      // CompactLogoScreen with the captured arguments.
      if (updateScope != null) {
         final class CompactLogoRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartedComposer, int changedFlags) {
               // changed | 1 sets the force bit, so the restarted call composes instead of
               // skipping.
               SplashUIKt.CompactLogoScreen(remoteSponsorUrl, showProgress, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            public CompactLogoRestart() {
               super(2);
            }
         }
         updateScope.updateScope(new CompactLogoRestart());
      }
   }

   /**
    * Expanded-width layout: the extra-large background drawn with Crop, a gradient radius of 3000,
    * a 46 dp indicator and the 60 dp title from ExpandLogoTitle. Parameter tracking, skipping and
    * the restart are the same as in CompactLogoScreen.
    */
   public static final void ExpandLogoScreen(String remoteSponsorUrl, boolean showProgress, Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(remoteSponsorUrl, "remoteSponsorUrl");
      Composer restartComposer = composer.startRestartGroup(454924331);
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(remoteSponsorUrl) ? 4 : 2) | changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changed(showProgress) ? 32 : 16;
      }
      if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(454924331, dirty, -1, "com.example.dailyapp.ui.splash.compose.screen.ExpandLogoScreen (SplashUI.kt:57)");
         }
         Alignment contentAlignment = Alignment.Companion.getBottomCenter();
         // Same structure as CompactLogoContent. Only the title class, the gradient radius and the
         // indicator size differ.
         final class ExpandLogoContent extends Lambda implements Function3 {
            public ExpandLogoContent() {
               super(3);
            }

            public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer contentComposer, int contentChanged) {
               Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
               // A new BoxWithConstraints scope instance records 4 and defeats the skip below.
               if ((contentChanged & 0xe) == 0) {
                  contentChanged |= contentComposer.changed($this$BoxWithConstraints) ? 4 : 2;
               }
               if ((contentChanged & 0x5b) == 18 && contentComposer.getSkipping()) {
                  contentComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-361446015, contentChanged, -1, "com.example.dailyapp.ui.splash.compose.screen.ExpandLogoScreen.<anonymous> (SplashUI.kt:66)");
                  }
                  // The title fades in once. Visibility is never toggled here.
                  AnimatedVisibilityKt.AnimatedVisibility(
                     true,
                     null,
                     ComposeBridge.fadeInDefault(null, null, 3, null),
                     null,
                     null,
                     (Function3) ComposableLambdaKt.rememberComposableLambda(-213690791, true, new ExpandLogoTitle($this$BoxWithConstraints, remoteSponsorUrl), contentComposer, 54),
                     contentComposer,
                     196998,
                     26
                  );
                  // Worked example: 1280×800 dp at density 2 gives 2560×1600 px, so the gradient
                  // centre lands at (1280, 640) px.
                  float maxWidth = ComposeBridge.toPx(contentComposer.consume(CompositionLocalsKt.getLocalDensity()), ComposeBridge.maxWidth($this$BoxWithConstraints));
                  float maxHeight = ComposeBridge.toPx(contentComposer.consume(CompositionLocalsKt.getLocalDensity()), ComposeBridge.maxHeight($this$BoxWithConstraints));
                  Modifier fillModifier = ComposeBridge.fillMaxSizeDefault(Modifier.Companion, 0.0F, 1, null);
                  Brush.Companion brushCompanion = Brush.Companion;
                  // Same transparent-to-black stops as the other layouts, but the brush below uses
                  // a radius of 3000 instead of 1800.
                  Color[] gradientColors = new Color[2];
                  Color.Companion colorCompanion = Color.Companion;
                  gradientColors[0] = ComposeBridge.colorBox(ComposeBridge.colorTransparent());
                  gradientColors[1] = ComposeBridge.colorBox(ComposeBridge.colorBlack());
                  // Radial gradient centred at half the width and 40% of the height
                  Modifier backgroundModifier = ComposeBridge.backgroundDefault(fillModifier,
                          ComposeBridge.radialGradientDefault(brushCompanion, CollectionsKt.listOf(gradientColors),
                          ComposeBridge.offsetPacked((long) Float.floatToRawIntBits(maxWidth / 2) << 32
                          | 0xffffffffL & Float.floatToRawIntBits(maxHeight / 2.5F)), 3000.0F, 0, 8, null), null, 0.0F,
                          6, null);
                  boolean showIndicator = showProgress;
                  MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                  int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                  CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                  Modifier materializedModifier = ComposedModifierKt.materializeModifier(contentComposer, backgroundModifier);
                  ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                  Function0 nodeFactory = nodeCompanion.getConstructor();
                  // Checks the applier type before the gradient Box node is emitted.
                  if (!(contentComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }
                  // Creates the node on first composition and reuses it afterwards, then fills it
                  // through the updater.
                  contentComposer.startReusableNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(nodeFactory);
                  } else {
                     contentComposer.useNode();
                  }
                  Composer nodeComposer = ComposeBridge.updaterConstructor(contentComposer);
                  ComposeBridge.updaterSet(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                  Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                  // The key hash is re-applied only on insertion or when it has changed.
                  if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                     nodeComposer.updateRememberedValue(compositeKeyHash);
                     nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
                  }
                  ComposeBridge.updaterSet(nodeComposer, materializedModifier, nodeCompanion.getSetModifier());
                  BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                  // The replace group lets showProgress add or remove the indicator without
                  // disturbing sibling slots.
                  contentComposer.startReplaceGroup(-1708638480);
                  if (showIndicator) {
                     SplashUIKt.SplashProgressView(ComposeBridge.dp(46), contentComposer, 6);
                  }
                  contentComposer.endReplaceGroup();
                  contentComposer.endNode();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
               invoke((BoxWithConstraintsScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         // Crop fills the entire box with the xlarge drawable and cuts off overflow rather than
         // leaving margins. Children align bottom-centre.
         BoxWithConstraintsKt.BoxWithConstraints(
            ComposeBridge.paintDefault(ComposeBridge.fillMaxSizeDefault(Modifier.Companion, 0.0F, 1, null), PainterResources_androidKt.painterResource(DrawableRes.splashscreen_background_xlarge, restartComposer, 0), false, null, ContentScale.Companion.getCrop(), 0.0F, null, 54, null),
            contentAlignment,
            false,
            (Function3) ComposableLambdaKt.rememberComposableLambda(-361446015, true, new ExpandLogoContent(), restartComposer, 54),
            restartComposer,
            3120,
            4
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Re-run this composable when its scope is invalidated
      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      // A null scope means no restart is needed. Otherwise the lambda re-invokes ExpandLogoScreen
      // with the captured URL and flag.
      if (updateScope != null) {
         final class ExpandLogoRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartedComposer, int changedFlags) {
               // The force bit is set so the restart composes instead of skipping.
               ExpandLogoScreen(remoteSponsorUrl, showProgress, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            public ExpandLogoRestart() {
               super(2);
            }
         }
         updateScope.updateScope(new ExpandLogoRestart());
      }
   }

   /**
    * Medium-width layout: the medium background drawn with Crop, a gradient radius of 1800, a 46
    * dp indicator and the 48 dp title from MediumLogoTitle. Change tracking and the restart work
    * as in CompactLogoScreen.
    */
   public static final void MediumLogoScreen(String remoteSponsorUrl, boolean showProgress, Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(remoteSponsorUrl, "remoteSponsorUrl");
      Composer restartComposer = composer.startRestartGroup(2005290736);
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(remoteSponsorUrl) ? 4 : 2) | changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changed(showProgress) ? 32 : 16;
      }
      // Reuses the previous output only when the force bit is clear, both parameters report
      // unchanged and the composer permits skipping.
      if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2005290736, dirty, -1, "com.example.dailyapp.ui.splash.compose.screen.MediumLogoScreen (SplashUI.kt:130)");
         }
         Alignment contentAlignment = Alignment.Companion.getBottomCenter();
         final class MediumLogoContent extends Lambda implements Function3 {
            public MediumLogoContent() {
               super(3);
            }

            /**
             * Content lambda of the medium layout. The scope is its only tracked parameter.
             */
            public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer contentComposer, int contentChanged) {
               Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
               if ((contentChanged & 0xe) == 0) {
                  contentChanged |= contentComposer.changed($this$BoxWithConstraints) ? 4 : 2;
               }
               if ((contentChanged & 0x5b) == 18 && contentComposer.getSkipping()) {
                  contentComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1188920390, contentChanged, -1, "com.example.dailyapp.ui.splash.compose.screen.MediumLogoScreen.<anonymous> (SplashUI.kt:140)");
                  }
                  // The fade-in plays once because visible is always true.
                  AnimatedVisibilityKt.AnimatedVisibility(
                     true,
                     null,
                     ComposeBridge.fadeInDefault(null, null, 3, null),
                     null,
                     null,
                     (Function3) ComposableLambdaKt.rememberComposableLambda(1336675614, true, new MediumLogoTitle($this$BoxWithConstraints, remoteSponsorUrl), contentComposer, 54),
                     contentComposer,
                     196998,
                     26
                  );
                  // Pixel size of the box, used to centre the gradient at (width/2, height/2.5).
                  // For example, 2400 px of height puts the centre 960 px down.
                  float maxWidth = ComposeBridge.toPx(contentComposer.consume(CompositionLocalsKt.getLocalDensity()), ComposeBridge.maxWidth($this$BoxWithConstraints));
                  float maxHeight = ComposeBridge.toPx(contentComposer.consume(CompositionLocalsKt.getLocalDensity()), ComposeBridge.maxHeight($this$BoxWithConstraints));
                  Modifier fillModifier = ComposeBridge.fillMaxSizeDefault(Modifier.Companion, 0.0F, 1, null);
                  Brush.Companion brushCompanion = Brush.Companion;
                  Color[] gradientColors = new Color[2];
                  Color.Companion colorCompanion = Color.Companion;
                  gradientColors[0] = ComposeBridge.colorBox(ComposeBridge.colorTransparent());
                  gradientColors[1] = ComposeBridge.colorBox(ComposeBridge.colorBlack());
                  // Radial gradient centred at half the width and 40% of the height
                  Modifier backgroundModifier = ComposeBridge.backgroundDefault(fillModifier,
                          ComposeBridge.radialGradientDefault(brushCompanion, CollectionsKt.listOf(gradientColors),
                          ComposeBridge.offsetPacked((long) Float.floatToRawIntBits(maxWidth / 2) << 32
                          | 0xffffffffL & Float.floatToRawIntBits(maxHeight / 2.5F)), 1800.0F, 0, 8, null), null, 0.0F,
                          6, null);
                  boolean showIndicator = showProgress;
                  MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                  int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                  CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                  // The background modifier carrying the gradient is materialized against this
                  // composer before the node is emitted.
                  Modifier materializedModifier = ComposedModifierKt.materializeModifier(contentComposer, backgroundModifier);
                  ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                  Function0 nodeFactory = nodeCompanion.getConstructor();
                  if (!(contentComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }
                  // Creates or reuses the Box node, depending on whether the composer is
                  // inserting.
                  contentComposer.startReusableNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(nodeFactory);
                  } else {
                     contentComposer.useNode();
                  }
                  Composer nodeComposer = ComposeBridge.updaterConstructor(contentComposer);
                  ComposeBridge.updaterSet(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                  Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                  if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                     nodeComposer.updateRememberedValue(compositeKeyHash);
                     nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
                  }
                  ComposeBridge.updaterSet(nodeComposer, materializedModifier, nodeCompanion.getSetModifier());
                  BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                  // Conditional indicator slot. Its size matches the expanded layout's, 46 dp.
                  contentComposer.startReplaceGroup(-231146933);
                  if (showIndicator) {
                     SplashUIKt.SplashProgressView(ComposeBridge.dp(46), contentComposer, 6);
                  }
                  contentComposer.endReplaceGroup();
                  contentComposer.endNode();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
               invoke((BoxWithConstraintsScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         // The medium background is painted with Crop over the full-size box, and children align
         // bottom-centre.
         BoxWithConstraintsKt.BoxWithConstraints(
            ComposeBridge.paintDefault(
               ComposeBridge.fillMaxSizeDefault(Modifier.Companion, 0.0F, 1, null), PainterResources_androidKt.painterResource(DrawableRes.splashscreen_background_medium, restartComposer, 0), false, null, ContentScale.Companion.getCrop(), 0.0F, null, 54, null
            ),
            contentAlignment,
            false,
            (Function3) ComposableLambdaKt.rememberComposableLambda(1188920390, true, new MediumLogoContent(), restartComposer, 54),
            restartComposer,
            3120,
            4
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Re-run this composable when its scope is invalidated
      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      // A null scope means no restart is needed. Otherwise the lambda re-runs MediumLogoScreen
      // with the captured arguments.
      if (updateScope != null) {
         final class MediumLogoRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartedComposer, int changedFlags) {
               // The force bit is set so the restarted call does not skip.
               MediumLogoScreen(remoteSponsorUrl, showProgress, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            public MediumLogoRestart() {
               super(2);
            }
         }
         updateScope.updateScope(new MediumLogoRestart());
      }
   }

   /**
    * Draws a circular indicator whose side length is the progress argument in dp; callers pass 36
    * or 46. The indicator sits in a transparent Box offset by fractions of the whole screen size.
    * There is one tracked parameter, so the skip test uses a smaller mask.
    */
   public static final void SplashProgressView(float progress, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(626224322);
      int dirty;
      // Compares progress only when the caller's flags are empty, recording 4 if it changed or 2
      // if it is the same.
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(progress) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // 0xb keeps the force bit and the same and uncertain bits of progress. A result of 2 means
      // progress is unchanged.
      if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(626224322, dirty, -1, "com.example.dailyapp.ui.splash.compose.screen.SplashProgressView (SplashUI.kt:108)");
         }

         // Reads the configuration's screen size in dp, so the placement is relative to the whole
         // screen rather than to the parent box.
         int screenHeightDp = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp;
         int screenWidthDp = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // Transparent rectangular background, full width and 75% of the available height.
         Modifier sizedModifier = ComposeBridge.fillMaxHeight(
            ComposeBridge.fillMaxWidthDefault(ComposeBridge.background(modifierCompanion, ComposeBridge.colorTransparent(), RectangleShapeKt.getRectangleShape()), 0.0F, 1, null),
            0.75F
         );
         // Example: screenHeightDp 800 gives a downward offset of 600 dp, and screenWidthDp 400
         // gives a rightward offset of 180 dp. The products are computed in double and then
         // narrowed to float.
         float offsetY = ComposeBridge.dp((float) (screenHeightDp * 0.75));
         Modifier offsetModifier = ComposeBridge.offset(sizedModifier,
            ComposeBridge.dp((float) (screenWidthDp * 0.45)), offsetY);
         // The Box places its single child at top start, so the indicator appears at the offset
         // position.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, offsetModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeFactory = nodeCompanion.getConstructor();
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // Inserts a new node on first composition and reuses it afterwards. The matching endNode
         // follows the indicator.
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }

         Composer nodeComposer = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is written only when the node is new or the hash has changed.
         if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
            nodeComposer.updateRememberedValue(compositeKeyHash);
            nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
         }

         ComposeBridge.updaterSet(nodeComposer, materializedModifier, nodeCompanion.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The indicator is drawn in the theme's primary colour with a 2 dp stroke.
         long indicatorColor = ComposeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
         float strokeWidth = ComposeBridge.dp(2);
         // The size modifier makes the indicator a square of progress dp.
         ComposeBridgeKt.circularProgressIndicator(ComposeBridge.size(modifierCompanion, progress), indicatorColor, strokeWidth, 0L, 0, restartComposer, 384, 24);
         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Re-run this composable when its scope is invalidated
      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      // A null scope means no restart is needed. Otherwise the lambda recomposes
      // SplashProgressView with the same progress.
      if (updateScope != null) {
         final class SplashProgressRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartedComposer, int changedFlags) {
               // The force bit is set so the restart redraws rather than skips.
               SplashProgressView(progress, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            public SplashProgressRestart() {
               super(2);
            }
         }
         updateScope.updateScope(new SplashProgressRestart());
      }
   }

   /**
    * Entry composable. Bits in defaults mark parameters to default: 1 for windowSizeClass, 2 for
    * remoteSponsorUrl and 4 for showProgress. The width class of the resolved window size picks
    * one of the three logo layouts, and the dirty flags are shifted to match the callee's
    * parameter positions.
    */
   public static final void SplashScreen(WindowSizeClass windowSizeClass, String remoteSponsorUrl, boolean showProgress, Composer composer, int changed, int defaults) {
      Composer restartComposer = composer.startRestartGroup(-1026375506);
      int dirty;
      // A defaulted windowSizeClass is not compared and is marked 2, since it is computed below.
      if ((changed & 0xe) == 0) {
         dirty = ((defaults & 1) == 0 && restartComposer.changed(windowSizeClass) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int urlDefaulted = defaults & 2;
      // A defaulted URL is marked 0x30, both of its low flag bits, instead of being compared.
      if (urlDefaulted != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changed(remoteSponsorUrl) ? 32 : 16;
      }
      // A defaulted showProgress is marked 0x180 in the same way. Its value is still the one
      // passed by the caller.
      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= restartComposer.changed(showProgress) ? 256 : 128;
      }
      // 0x2db keeps the force bit and the same and uncertain bits of all three parameters. 146
      // (2|16|128) means all three are unchanged.
      if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         restartComposer.startDefaults();
         // On a forced restart with valid defaults, the previously computed defaults are kept by
         // skipping the defaults group. Otherwise defaults are computed.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            // The recomputed windowSizeClass has no comparison result, so its flag bits are
            // cleared.
            if ((defaults & 1) != 0) {
               dirty &= ~0xe;
            }
         } else {
            // Default window size class is computed from the hosting activity
            if ((defaults & 1) != 0) {
               // Resolves the activity from LocalContext through BrowserUtils.findActivity and
               // computes the size class from it.
               windowSizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(BrowserUtils.findActivity(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), restartComposer, 8);
               dirty &= ~0xe;
            }
            // A defaulted URL becomes the empty string before it reaches the layouts.
            if (urlDefaulted != 0) {
               remoteSponsorUrl = "";
            }
         }
         restartComposer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1026375506, dirty, -1,
                    "com.example.dailyapp.ui.splash.compose.screen.SplashScreen (SplashUI.kt:40)");
         }
         // Pick the logo layout by window width class
         int widthSizeClass = ComposeBridge.widthSizeClass(windowSizeClass);
         WindowWidthSizeClass.Companion widthClasses = WindowWidthSizeClass.Companion;
         // Compact and Medium are matched explicitly. Any other width class falls through to
         // ExpandLogoScreen.
         if (ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthCompact())) {
            restartComposer.startReplaceGroup(-957331760);
            // dirty >> 3 moves the URL flags from 0x70 to 0xe and the showProgress flags from
            // 0x380 to 0x70, which are the callee's first and second slots. For example, URL
            // changed (32) plus showProgress same (128) gives 160, which shifts to 20, that is
            // 4|16.
            int shiftedDirty = dirty >> 3;
            CompactLogoScreen(remoteSponsorUrl, showProgress, restartComposer, shiftedDirty & 0x70 | shiftedDirty & 0xe);
            restartComposer.endReplaceGroup();
         } else if (ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthMedium())) {
            restartComposer.startReplaceGroup(-957202831);
            // Same shift as in the compact branch, feeding MediumLogoScreen's two parameter slots.
            int shiftedDirty = dirty >> 3;
            MediumLogoScreen(remoteSponsorUrl, showProgress, restartComposer, shiftedDirty & 0x70 | shiftedDirty & 0xe);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(-957097679);
            // Same shift for ExpandLogoScreen, the branch taken for any width class that is
            // neither Compact nor Medium.
            int shiftedDirty = dirty >> 3;
            ExpandLogoScreen(remoteSponsorUrl, showProgress, restartComposer, shiftedDirty & 0x70 | shiftedDirty & 0xe);
            restartComposer.endReplaceGroup();
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // The restart lambda captures the possibly defaulted values and passes defaults again. A
      // forced restart with valid defaults skips recomputation and keeps these values.
      WindowSizeClass usedWindowSizeClass = windowSizeClass;
      String usedSponsorUrl = remoteSponsorUrl;
      // Re-run this composable when its scope is invalidated
      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      if (updateScope != null) {
         final class SplashScreenRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartedComposer, int changedFlags) {
               // The force bit is set so the restarted call recomposes with the captured
               // arguments.
               SplashUIKt.SplashScreen(usedWindowSizeClass, usedSponsorUrl, showProgress, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            public SplashScreenRestart() {
               super(2);
            }
         }
         updateScope.updateScope(new SplashScreenRestart());
      }
   }
}
