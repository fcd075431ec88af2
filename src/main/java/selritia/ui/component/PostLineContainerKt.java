package selritia.ui.component;

import a40.n0_2;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.v2_2;

import b1.u0_2;

import java.util.LinkedHashMap;
import java.util.List;

import p2.g0_2;
import p2.h0_2;

import s2.l1_2;

import z1.f1_2;
import z1.p1_2;

public abstract class PostLineContainerKt {
   /**
    * Draws a line filled with a three-colour gradient next to the content and sizes both together.
    * The defaults are a margin of 8, a bottom padding of 8, no fading and a line colour from
    * p1_2.b. `defaults` has one bit per omitted parameter, from 1 for modifier to 64 for content.
    */
   public static final void PostLineContainer(androidx.compose.ui.e_2 modifier, float startMargin, float bottomPadding, boolean fadeTop, boolean fadeBottom, long lineColor, o40.q_2 content, androidx.compose.runtime.l_2 parentComposer, int changed, int defaults) {
      int dirty = changed;
      p40.t_2.h(content, "content");
      androidx.compose.runtime.l_2 composer = parentComposer.i(1082142890);
      // Each parameter owns a three-bit field in dirty, starting at shift 1: modifier uses 14,
      // startMargin 112, and so on up to content at 3670016. A defaulted parameter writes 6,
      // shifted into its field. Otherwise the field is filled only when the caller left it empty.
      int modifierDefault = defaults & 1;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (composer.V(modifier) ? 4 : 2) | changed;
      }

      int startMarginDefault = defaults & 2;
      if (startMarginDefault != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.b(startMargin) ? 32 : 16;
      }

      int bottomPaddingDefault = defaults & 4;
      if (bottomPaddingDefault != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composer.b(bottomPadding) ? 256 : 128;
      }

      int fadeTopDefault = defaults & 8;
      if (fadeTopDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= composer.a(fadeTop) ? 2048 : 1024;
      }

      int fadeBottomDefault = defaults & 16;
      if (fadeBottomDefault != 0) {
         dirty |= 24576;
      } else if ((57344 & changed) == 0) {
         dirty |= composer.a(fadeBottom) ? 16384 : 8192;
      }

      int lineColorDefault = defaults & 32;
      if (lineColorDefault != 0) {
         dirty |= 196608;
      } else if ((changed & 458752) == 0) {
         dirty |= composer.e(lineColor) ? 131072 : 65536;
      }

      int contentBits;
      if ((defaults & 64) != 0) {
         contentBits = 1572864;
         dirty |= contentBits;
      } else if ((changed & 3670016) == 0) {
         contentBits = composer.E(content) ? 1048576 : 524288;
         dirty |= contentBits;
      }

      androidx.compose.ui.e_2 resolvedModifier;
      // The body is skipped only when bit 0 is clear and every field, masked to its outer bits,
      // equals its "2" branch value. Those values are 2, 16, 128 … 524288, which sum to 599186. A
      // defaulted field (6, or 48 for startMargin) also matches, because the mask drops its middle
      // bit.
      if ((dirty & 2995931) == 599186 && composer.j()) {
         composer.M();
         // Nothing is resolved on the skip path, so the restart below captures the caller's raw
         // arguments.
         resolvedModifier = modifier;
      } else {
         if (modifierDefault != 0) {
            resolvedModifier = androidx.compose.ui.e_2.a_5;
         } else {
            resolvedModifier = modifier;
         }

         if (startMarginDefault != 0) {
            startMargin = p3.h_2.i(8);
         }

         if (bottomPaddingDefault != 0) {
            bottomPadding = p3.h_2.i(8);
         }

         if (fadeTopDefault != 0) {
            fadeTop = false;
         }

         if (fadeBottomDefault != 0) {
            fadeBottom = false;
         }

         if (lineColorDefault != 0) {
            lineColor = p1_2.b.d();
         }

         if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.P(1082142890, dirty, -1, "com.sylavel.selritia.ui.component.PostLineContainer (PostLineContainer.kt:35)");
         }

         composer.W(-1003410150);
         composer.W(212064437);
         composer.Q();
         p3.d_2 density = (p3.d_2)composer.o(l1_2.f());
         // Each remembered object is created once for its slot. The order of these slot reads must
         // stay the same on every pass.
         Object rememberedMeasurer = composer.C();
         androidx.compose.runtime.l_2.a_2 composerCompanion = androidx.compose.runtime.l_2.a;
         if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new w3.z_2(density);
            composer.u(rememberedMeasurer);
         }

         w3.z_2 measurer = (w3.z_2)rememberedMeasurer;
         Object rememberedState = composer.C();
         if (rememberedState == composerCompanion.a()) {
            rememberedState = new w3.l_2();
            composer.u(rememberedState);
         }

         w3.l_2 constraintLayoutState = (w3.l_2)rememberedState;
         Object rememberedExpanded = composer.C();
         if (rememberedExpanded == composerCompanion.a()) {
            rememberedExpanded = q3_2.h(Boolean.FALSE, null, 2, null);
            composer.u(rememberedExpanded);
         }

         q1_2 isExpanded = (q1_2)rememberedExpanded;
         Object rememberedConstraintSet = composer.C();
         if (rememberedConstraintSet == composerCompanion.a()) {
            rememberedConstraintSet = new w3.o_2(constraintLayoutState);
            composer.u(rememberedConstraintSet);
         }

         w3.o_2 constraintSet = (w3.o_2)rememberedConstraintSet;
         Object rememberedTracker = composer.C();
         if (rememberedTracker == composerCompanion.a()) {
            rememberedTracker = q3_2.g(n0_2.a, q3_2.i());
            composer.u(rememberedTracker);
         }

         q1_2 contentTracker = (q1_2)rememberedTracker;
         // The measure policy is rebuilt when measurer differs. Otherwise it keeps its closures
         // over the remembered objects.
         boolean measurePolicyInvalid = composer.E(measurer) | composer.d(257);
         Object rememberedMeasurePolicy = composer.C();
         if (measurePolicyInvalid || rememberedMeasurePolicy == composerCompanion.a()) {
            rememberedMeasurePolicy = new p2.f0_2() {
               @Override
               public final g0_2 g(h0_2 measureScope, List measurables, long constraints) {
                  LinkedHashMap placeables = new LinkedHashMap<>();
                  // Both reads here are discarded. They exist only so that a write to
                  // contentTracker or isExpanded makes measure run again.
                  contentTracker.getValue();
                  long layoutSize = measurer.i(constraints, measureScope.getLayoutDirection(), constraintSet, measurables, placeables, 257);
                  isExpanded.getValue();
                  // The layout size comes from the single packed value returned by measurer, split
                  // into its two parts.
                  return h0_2.L1(measureScope, p3.r_2.g(layoutSize), p3.r_2.f(layoutSize), null, new PlaceChildrenLambda(measurer, measurables, placeables), 4, null);
               }
            };
            composer.u(rememberedMeasurePolicy);
         }

         p2.f0_2 measurePolicy = (p2.f0_2)rememberedMeasurePolicy;
         Object rememberedCallback = composer.C();
         if (rememberedCallback == composerCompanion.a()) {
            // flips the state read in the measure policy so the layout is measured again
            final class HelpersChangedAction extends p40.v_2 implements o40.a_2 {
               @Override
               public Object invoke() {
                  toggle();
                  return n0_2.a;
               }

               public final void toggle() {
                  q1_2 state = isExpanded;
                  state.setValue(!(Boolean)state.getValue());
                  constraintSet.j(true);
               }

               public HelpersChangedAction() {
                  super(0);
               }
            }
            rememberedCallback = new HelpersChangedAction();
            composer.u(rememberedCallback);
         }

         o40.a_2 onHelpersChanged = (o40.a_2)rememberedCallback;
         boolean semanticsInvalid = composer.E(measurer);
         Object rememberedSemantics = composer.C();
         if (semanticsInvalid || rememberedSemantics == composerCompanion.a()) {
            final class SemanticsConfig extends p40.v_2 implements o40.l_2 {
               public SemanticsConfig() {
                  super(1);
               }

               public final void configure(z2.z_2 semantics) {
                  w3.d0_2.a(semantics, measurer);
               }

               @Override
               public Object invoke(Object semantics) {
                  configure((z2.z_2)semantics);
                  return n0_2.a;
               }
            }
            rememberedSemantics = new SemanticsConfig();
            composer.u(rememberedSemantics);
         }

         androidx.compose.ui.e_2 layoutModifier = z2.p_2.d(resolvedModifier, false, (o40.l_2)rememberedSemantics, 1, null);
         // These copies let the nested content lambda see the resolved defaults rather than the
         // raw parameters.
         boolean fadeTopValue = fadeTop;
         long lineColorValue = lineColor;
         boolean fadeBottomValue = fadeBottom;
         int dirtyValue = dirty;
         float bottomPaddingValue = bottomPadding;
         float startMarginValue = startMargin;
         final class LayoutContent extends p40.v_2 implements o40.p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((androidx.compose.runtime.l_2)composerArg, ((Number)changedArg).intValue());
               return n0_2.a;
            }

            public final void invoke(androidx.compose.runtime.l_2 contentComposer, int contentChanged) {
               if ((contentChanged & 3) == 2 && contentComposer.j()) {
                  contentComposer.M();
               } else {
                  if (androidx.compose.runtime.o_2.H()) {
                     androidx.compose.runtime.o_2.P(1200550679, contentChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                  }

                  // This write happens on every content pass, so measurement follows any change in
                  // the children.
                  contentTracker.setValue(n0_2.a);
                  // The hash is recorded before the references are rebuilt, so a change made while
                  // composing the children can be detected afterwards.
                  int previousHash = constraintLayoutState.e();
                  constraintLayoutState.f();
                  w3.l_2 scope = constraintLayoutState;
                  contentComposer.W(1802264180);
                  w3.l_2.b_2 refs = scope.j();
                  w3.f_2 lineRef = refs.a();
                  w3.f_2 contentRef = refs.b();
                  androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                  boolean changedFlag = true;
                  androidx.compose.ui.e_2 lineModifier = androidx.compose.foundation.layout.g_2.w(modifierCompanion, p3.h_2.i(1));
                  f1_2.a_2 brushCompanion = f1_2.b;
                  // a faded end takes the theme colour instead of the line colour
                  p1_2[] gradientColors = new p1_2[3];
                  contentComposer.W(1027974277);
                  long topColor = fadeTopValue ? u0_2.a.a(contentComposer, u0_2.b).M() : lineColorValue;
                  contentComposer.Q();
                  gradientColors[0] = p1_2.k(topColor);
                  gradientColors[1] = p1_2.k(lineColorValue);
                  contentComposer.W(1027980324);
                  long bottomColor = fadeBottomValue ? u0_2.a.a(contentComposer, u0_2.b).M() : lineColorValue;
                  contentComposer.Q();
                  gradientColors[2] = p1_2.k(bottomColor);
                  h0.g_2.a(scope.h(androidx.compose.foundation.a_2.b(lineModifier, f1_2.a_2.h(brushCompanion, b40.s_2.p(gradientColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), lineRef, ColumnConstraints.INSTANCE), contentComposer, 0);
                  contentComposer.W(1027996245);
                  // 32 is startMargin's field value when its check reported a change. A defaulted
                  // margin (48) or an unchanged one (16) never matches. So the constraints are
                  // rebuilt only in that case, when lineRef differs, or on first use.
                  boolean startMarginChanged = (dirtyValue & 112) != 32 ? false : changedFlag;
                  boolean constraintsInvalid = composer.V(lineRef) | startMarginChanged;
                  Object rememberedConstraints = contentComposer.C();
                  if (constraintsInvalid || rememberedConstraints == androidx.compose.runtime.l_2.a.a()) {
                     rememberedConstraints = new BodyTextConstraints(startMarginValue, lineRef);
                     contentComposer.u(rememberedConstraints);
                  }

                  o40.l_2 contentConstraints = (o40.l_2)rememberedConstraints;
                  contentComposer.Q();
                  // bottomPadding fills only the fourth padding argument. Mask 7 keeps the
                  // defaults for the first three.
                  androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.layout.f_2.m(scope.h(modifierCompanion, contentRef, contentConstraints), 0.0F, 0.0F, 0.0F, bottomPaddingValue, 7, null);
                  p2.f0_2 boxMeasurePolicy = h0.g_2.g(s1.e_2.a.o(), false);
                  int compositeKeyHash = androidx.compose.runtime.h_2.a(contentComposer, 0);
                  androidx.compose.runtime.y_2 localMap = contentComposer.s();
                  androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.f(contentComposer, contentModifier);
                  r2.g_2.a_2 nodeCompanion = r2.g_2.j3;
                  o40.a_2 nodeFactory = nodeCompanion.a();
                  if (!(contentComposer.k() instanceof androidx.compose.runtime.d_2)) {
                     androidx.compose.runtime.h_2.c();
                  }

                  contentComposer.I();
                  if (contentComposer.g()) {
                     contentComposer.m(nodeFactory);
                  } else {
                     contentComposer.t();
                  }

                  androidx.compose.runtime.l_2 updater = f4_2.a(contentComposer);
                  f4_2.c(updater, boxMeasurePolicy, nodeCompanion.e());
                  f4_2.c(updater, localMap, nodeCompanion.g());
                  o40.p_2 setCompositeKeyHash = nodeCompanion.b();
                  if (updater.g() || !p40.t_2.c(updater.C(), compositeKeyHash)) {
                     updater.u(compositeKeyHash);
                     updater.q(compositeKeyHash, setCompositeKeyHash);
                  }

                  f4_2.c(updater, materializedModifier, nodeCompanion.f());
                  androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
                  // content's field moves from shift 19 to shift 4, the slot for its second
                  // argument: 1048576 >> 15 = 32. The 6 fills the first slot, which belongs to
                  // boxScope.
                  content.invoke(boxScope, contentComposer, dirtyValue >> 15 & 112 | 6);
                  contentComposer.w();
                  contentComposer.Q();
                  // If composing the children altered the state's hash, onHelpersChanged runs and
                  // forces a fresh measure pass.
                  if (constraintLayoutState.e() != previousHash) {
                     o0_2.i(onHelpersChanged, contentComposer, 6);
                  }

                  if (androidx.compose.runtime.o_2.H()) {
                     androidx.compose.runtime.o_2.O();
                  }
               }
            }

            public LayoutContent() {
               super(2);
            }
         }
         p2.x_2.a(layoutModifier, m1.d_2.e(1200550679, true, new LayoutContent(), composer, 54), measurePolicy, composer, 48, 0);
         composer.Q();
         if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.O();
         }
      }

      // The call is replayed with the values captured here. After a full pass these are the
      // resolved defaults; after a skip they are the caller's arguments.
      v2_2 restartScope = composer.l();
      if (restartScope != null) {
         androidx.compose.ui.e_2 restartModifier = resolvedModifier;
         float restartStartMargin = startMargin;
         float restartBottomPadding = bottomPadding;
         boolean restartFadeTop = fadeTop;
         boolean restartFadeBottom = fadeBottom;
         long restartLineColor = lineColor;
         final class Restart extends p40.v_2 implements o40.p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((androidx.compose.runtime.l_2)composerArg, ((Number)changedArg).intValue());
               return n0_2.a;
            }

            public final void invoke(androidx.compose.runtime.l_2 restartComposer, int restartChanged) {
               // Bit 0 is set on changed so that the replayed call never takes the skip path.
               // defaults is passed again, so omitted parameters resolve to the same defaults.
               PostLineContainerKt.PostLineContainer(restartModifier, restartStartMargin, restartBottomPadding, restartFadeTop, restartFadeBottom, restartLineColor, content, restartComposer, j2_2.a(changed | 1), defaults);
            }

            public Restart() {
               super(2);
            }
         }
         restartScope.a(new Restart());
      }

   }
}
