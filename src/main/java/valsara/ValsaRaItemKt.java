/*
 * Composable that draws a horizontal list item: a category line, a headline and an optional
 * description on the left, an image from imageUrl on the right with a 32 dp icon in its
 * bottom-start corner, and a divider underneath. The function first records which arguments
 * changed and fills in defaults for omitted ones. It then builds a ConstraintLayout by hand from a
 * remembered measurer, scope, constraint set, two state objects and a custom measure policy. A
 * content lambda creates six references and emits each child with one of this package's constraint
 * blocks. Finally it registers a restart lambda that calls the function again with the resolved
 * values.
 */
package valsara;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import design.token.Drawables;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material.IconKt;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer2;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class ValsaRaItemKt {
   /**
    * After the composer come four ints. changed, changed1 and changed2 carry the caller's
    * per-parameter change state, and defaults has one bit per parameter that should take its
    * default. Only imageUrl, headline and category are checked for null at entry, and they throw
    * if absent. Other reference arguments may be null: they are replaced when their defaults bit
    * is set and passed on otherwise. Example: defaults with bit 0x80 set makes description null,
    * so no description text is drawn.
    */
   public static final void horizontalValsaRaItemImageToRightWithoutComment(Modifier modifier, String imageUrl, boolean showIcon, int iconRes, long iconBackgroundColor, String headline, String category, String description, TextStyle headlineStyle,
         long headlineColor, FontFamily headlineFontFamily, FontWeight headlineFontWeight, TextStyle categoryStyle, long categoryColor, FontFamily categoryFontFamily, FontWeight categoryFontWeight, TextStyle descriptionStyle, long descriptionColor, FontFamily descriptionFontFamily, FontWeight descriptionFontWeight,
         float imageWidthFraction, float imageCornerRadius, int headlineMaxLines, int descriptionMaxLines, PaddingValues contentPadding, Composer composer, int changed, int changed1, int changed2, int defaults) {
      // These are working copies. The restart lambda at the end passes the caller's original
      // words, not these computed ones.
      int dirty = changed;
      int dirty1Partial = changed1;
      int dirty2 = changed2;
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      Intrinsics.checkNotNullParameter(headline, "headline");
      Intrinsics.checkNotNullParameter(category, "category");
      // The group key must stay the same on every composition so the composer can match this
      // call's stored state and skip data.
      Composer restartComposer = composer.startRestartGroup(-1203254869);
      // Changed-bit bookkeeping used to decide whether this call can be skipped
      int defaultModifierBit = defaults & 1;
      // Each parameter owns a three-bit slot in a change word, and modifier has the lowest slot
      // (mask 0xe). A defaulted parameter gets 6. Otherwise, if the caller left the slot empty,
      // the composer is asked and 4 (changed) or 2 (same) is written. Example: a non-defaulted
      // modifier equal to last time gives dirty = changed | 2.
      if((defaultModifierBit) != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      }

      if((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if((changed & 0x70) == 0) {
         // imageUrl uses the next slot (mask 0x70), so its values are the modifier's shifted left
         // by three: 32 for changed, 16 for same, 0x30 for defaulted.
         dirty |= restartComposer.changed(imageUrl) ? 32 : 16;
      }

      // These are named copies of "same" values whose masks recur in a later word. They are reused
      // below for headlineMaxLines, descriptionMaxLines and categoryFontFamily.
      int unchanged128 = 128;
      if((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if((changed & 0x380) == 0) {
         dirty |= restartComposer.changed(showIcon) ? 256 : 128;
      }

      int unchanged1024 = 1024;
      // iconRes has no defaulted value of its own. When its defaults bit is set, the slot is
      // written as "same" (1024) without asking the composer, and it is cleared again once the
      // default is applied. The four TextStyle-like slots below follow the same pattern.
      if((changed & 0x1c00) == 0) {
         dirty |= (defaults & 8) == 0 && restartComposer.changed(iconRes) ? 2048 : 1024;
      }

      int defaultIconBackgroundBit = defaults & 0x10;
      int unchanged8192 = 8192;
      if(defaultIconBackgroundBit != 0) {
         // iconBackgroundColor is a primitive long, so the composer compares it by value.
         dirty |= 0x6000;
      } else if((changed & 0xe000) == 0) {
         dirty |= restartComposer.changed(iconBackgroundColor) ? 16384 : 8192;
      }

      int headlineBits;
      if((defaults & 0x20) != 0) {
         headlineBits = 196608;
         dirty |= headlineBits;
      } else if((changed & 0x70000) == 0) {
         headlineBits = restartComposer.changed(headline) ? 131072 : 65536;
         dirty |= headlineBits;
      }

      int categoryBits;
      if((defaults & 0x40) != 0) {
         categoryBits = 1572864;
         dirty |= categoryBits;
      } else if((changed & 0x380000) == 0) {
         categoryBits = restartComposer.changed(category) ? 1048576 : 524288;
         dirty |= categoryBits;
      }

      // A defaulted description is marked 0xc00000 here and becomes null in the defaults branch.
      int defaultDescriptionBit = defaults & 0x80;
      if(defaultDescriptionBit != 0) {
         dirty |= 0xc00000;
      } else if((changed & 0x1c00000) == 0) {
         dirty |= restartComposer.changed(description) ? 8388608 : 4194304;
      }

      if((changed & 0xe000000) == 0) {
         // headlineStyle is marked "same" (33554432) when defaulted; its slot is cleared after
         // LocalTextStyle is read.
         dirty |= (defaults & 0x100) == 0 && restartComposer.changed(headlineStyle) ? 67108864 : 33554432;
      }

      int defaultHeadlineColorBit = defaults & 0x200;
      if(defaultHeadlineColorBit != 0) {
         dirty |= 0x30000000;
      } else if((changed & 0x70000000) == 0) {
         dirty |= restartComposer.changed(headlineColor) ? 536870912 : 268435456;
      }

      // The first word is full after ten parameters. headlineFontFamily therefore starts again at
      // the lowest slot of changed1, and the next nine parameters fill that word the same way.
      int defaultHeadlineFontFamilyBit = defaults & 0x400;
      if(defaultHeadlineFontFamilyBit != 0) {
         dirty1Partial = changed1 | 6;
      } else if((changed1 & 0xe) == 0) {
         dirty1Partial = changed1 | (restartComposer.changed(headlineFontFamily) ? 4 : 2);
      }

      int defaultHeadlineFontWeightBit = defaults & 0x800;
      if(defaultHeadlineFontWeightBit != 0) {
         dirty1Partial |= 0x30;
      } else if((changed1 & 0x70) == 0) {
         dirty1Partial |= restartComposer.changed(headlineFontWeight) ? 32 : 16;
      }

      // This one expression follows the iconRes pattern: categoryStyle is marked "same" (128) when
      // defaulted and is only checked with the composer otherwise.
      int dirty1 = (changed1 & 0x380) == 0 ? dirty1Partial | ((defaults & 0x1000) == 0 && restartComposer.changed(categoryStyle) ? 256 : 128) : dirty1Partial;
      int defaultCategoryColorBit = defaults & 0x2000;
      if(defaultCategoryColorBit != 0) {
         dirty1 |= 0xc00;
      } else if((changed1 & 0x1c00) == 0) {
         dirty1 |= restartComposer.changed(categoryColor) ? 2048 : 1024;
      }

      int defaultCategoryFontFamilyBit = defaults & 0x4000;
      if(defaultCategoryFontFamilyBit != 0) {
         dirty1 |= 0x6000;
      } else if((0xe000 & changed1) == 0) {
         dirty1 |= restartComposer.changed(categoryFontFamily) ? 16384 : unchanged8192;
      }

      int defaultCategoryFontWeightBit = defaults & 0x8000;
      if(defaultCategoryFontWeightBit != 0) {
         dirty1 |= 0x30000;
      } else if((changed1 & 0x70000) == 0) {
         dirty1 |= restartComposer.changed(categoryFontWeight) ? 131072 : 65536;
      }

      if((changed1 & 0x380000) == 0) {
         // descriptionStyle uses the same pattern, and its slot is cleared later whenever its
         // default is taken.
         dirty1 |= (defaults & 0x10000) == 0 && restartComposer.changed(descriptionStyle) ? 1048576 : 524288;
      }

      int defaultDescriptionColorBit = defaults & 0x20000;
      if(defaultDescriptionColorBit != 0) {
         dirty1 |= 0xc00000;
      } else if((changed1 & 0x1c00000) == 0) {
         dirty1 |= restartComposer.changed(descriptionColor) ? 8388608 : 4194304;
      }

      int defaultDescriptionFontFamilyBit = defaults & 0x40000;
      if(defaultDescriptionFontFamilyBit != 0) {
         dirty1 |= 0x6000000;
      } else if((changed1 & 0xe000000) == 0) {
         dirty1 |= restartComposer.changed(descriptionFontFamily) ? 67108864 : 33554432;
      }

      int defaultDescriptionFontWeightBit = defaults & 0x80000;
      if(defaultDescriptionFontWeightBit != 0) {
         dirty1 |= 0x30000000;
      } else if((changed1 & 0x70000000) == 0) {
         dirty1 |= restartComposer.changed(descriptionFontWeight) ? 536870912 : 268435456;
      }

      // changed2 holds the last parameters. Its lowest slot is left as the caller sent it, and
      // imageCornerRadius, headlineMaxLines and descriptionMaxLines take the next three slots.
      int defaultCornerRadiusBit = defaults & 0x200000;
      if(defaultCornerRadiusBit != 0) {
         dirty2 = changed2 | 0x30;
      } else if((changed2 & 0x70) == 0) {
         dirty2 = changed2 | (restartComposer.changed(imageCornerRadius) ? 32 : 16);
      }

      int defaultHeadlineMaxLinesBit = defaults & 0x400000;
      if(defaultHeadlineMaxLinesBit != 0) {
         dirty2 |= 0x180;
      } else if((changed2 & 0x380) == 0) {
         dirty2 |= restartComposer.changed(headlineMaxLines) ? 256 : unchanged128;
      }

      int defaultDescriptionMaxLinesBit = defaults & 0x800000;
      if(defaultDescriptionMaxLinesBit != 0) {
         dirty2 |= 0xc00;
      } else if((changed2 & 0x1c00) == 0) {
         dirty2 |= restartComposer.changed(descriptionMaxLines) ? 2048 : unchanged1024;
      }

      Modifier actualModifier;
      String actualDescription;
      TextStyle actualHeadlineStyle;
      FontFamily actualHeadlineFontFamily;
      FontWeight actualHeadlineFontWeight;
      TextStyle actualCategoryStyle;
      FontFamily actualCategoryFontFamily;
      FontWeight actualCategoryFontWeight;
      TextStyle actualDescriptionStyle;
      FontFamily actualDescriptionFontFamily;
      FontWeight actualDescriptionFontWeight;
      PaddingValues actualContentPadding;
      // Skipping happens only when all three words match these fixed patterns and the composer is
      // itself skipping. The stored output of this group is then kept, and the arguments are only
      // copied so the restart lambda can pass them again.
      if((dirty & 0x5b6db6db) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && (dirty2 & 0x16d1) == 1168 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
         actualModifier = modifier;
         actualDescription = description;
         actualHeadlineStyle = headlineStyle;
         actualHeadlineFontFamily = headlineFontFamily;
         actualHeadlineFontWeight = headlineFontWeight;
         actualCategoryStyle = categoryStyle;
         actualCategoryFontFamily = categoryFontFamily;
         actualCategoryFontWeight = categoryFontWeight;
         actualDescriptionStyle = descriptionStyle;
         actualDescriptionFontFamily = descriptionFontFamily;
         actualDescriptionFontWeight = descriptionFontWeight;
         actualContentPadding = contentPadding;
      } else {
         // Default resolution has to run between startDefaults and endDefaults; both branches
         // below stay inside that pair.
         restartComposer.startDefaults();
         // Bit 0 of changed is set by the restart lambda (changed | 1). On a restart whose
         // defaults the composer still reports as valid, the arguments already hold resolved
         // values, so they are kept. Only the slots of iconRes and the three TextStyle parameters
         // are cleared, as they would be after resolving.
         if((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            // This skips the stored content of the defaults group, including the LocalTextStyle
            // reads made when the defaults were first resolved.
            restartComposer.skipToGroupEnd();
            if((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }

            if((defaults & 0x100) != 0) {
               dirty &= 0xf1ffffff;
            }

            if((defaults & 0x1000) != 0) {
               dirty1 &= ~0x380;
            }

            // Both branches copy the same values; they differ only in clearing the
            // descriptionStyle slot.
            if((defaults & 0x10000) != 0) {
               dirty1 = ~0x380000 & dirty1;
               actualModifier = modifier;
               actualDescription = description;
               actualHeadlineStyle = headlineStyle;
               actualHeadlineFontFamily = headlineFontFamily;
               actualHeadlineFontWeight = headlineFontWeight;
               actualCategoryStyle = categoryStyle;
               actualCategoryFontFamily = categoryFontFamily;
               actualCategoryFontWeight = categoryFontWeight;
               actualDescriptionStyle = descriptionStyle;
               actualDescriptionFontFamily = descriptionFontFamily;
               actualDescriptionFontWeight = descriptionFontWeight;
               actualContentPadding = contentPadding;
            } else {
               actualModifier = modifier;
               actualDescription = description;
               actualHeadlineStyle = headlineStyle;
               actualHeadlineFontFamily = headlineFontFamily;
               actualHeadlineFontWeight = headlineFontWeight;
               actualCategoryStyle = categoryStyle;
               actualCategoryFontFamily = categoryFontFamily;
               actualCategoryFontWeight = categoryFontWeight;
               actualDescriptionStyle = descriptionStyle;
               actualDescriptionFontFamily = descriptionFontFamily;
               actualDescriptionFontWeight = descriptionFontWeight;
               actualContentPadding = contentPadding;
            }
         } else {
            // This branch runs on first composition or when defaults are invalid, and each
            // parameter whose defaults bit is set is replaced. Colours become
            // ComposeBridge.colorUnspecified(), fonts and the description become null, and iconRes
            // becomes a drawable from Drawables.
            actualModifier = defaultModifierBit != 0 ? Modifier.Companion : modifier;
            if((defaults & 8) != 0) {
               iconRes = Drawables.play_sharp_filled;
               dirty &= ~0x1c00;
            }

            iconBackgroundColor = defaultIconBackgroundBit != 0 ? ComposeBridge.colorUnspecified() : iconBackgroundColor;
            actualDescription = defaultDescriptionBit != 0 ? null : description;
            if((defaults & 0x100) != 0) {
               // Default text styles are read from LocalTextStyle at this point in the tree, so
               // they follow the surrounding theme. The slot is then cleared, as for iconRes.
               actualHeadlineStyle = restartComposer.consume(TextKt.getLocalTextStyle());
               dirty &= 0xf1ffffff;
            } else {
               actualHeadlineStyle = headlineStyle;
            }

            headlineColor = defaultHeadlineColorBit != 0 ? ComposeBridge.colorUnspecified() : headlineColor;
            actualHeadlineFontFamily = defaultHeadlineFontFamilyBit != 0 ? null : headlineFontFamily;
            actualHeadlineFontWeight = defaultHeadlineFontWeightBit != 0 ? null : headlineFontWeight;
            if((defaults & 0x1000) != 0) {
               actualCategoryStyle = restartComposer.consume(TextKt.getLocalTextStyle());
               dirty1 &= ~0x380;
            } else {
               actualCategoryStyle = categoryStyle;
            }

            categoryColor = defaultCategoryColorBit != 0 ? ComposeBridge.colorUnspecified() : categoryColor;
            actualCategoryFontFamily = defaultCategoryFontFamilyBit != 0 ? null : categoryFontFamily;
            actualCategoryFontWeight = defaultCategoryFontWeightBit != 0 ? null : categoryFontWeight;
            if((defaults & 0x10000) != 0) {
               actualDescriptionStyle = restartComposer.consume(TextKt.getLocalTextStyle());
               dirty1 &= ~0x380000;
            } else {
               actualDescriptionStyle = descriptionStyle;
            }

            descriptionColor = defaultDescriptionColorBit != 0 ? ComposeBridge.colorUnspecified() : descriptionColor;
            actualDescriptionFontFamily = defaultDescriptionFontFamilyBit != 0 ? null : descriptionFontFamily;
            actualDescriptionFontWeight = defaultDescriptionFontWeightBit != 0 ? null : descriptionFontWeight;
            // The fixed defaults are: image width fraction 0.3, corner radius 0 dp, headline limit
            // 3 lines and description limit 4 lines.
            imageWidthFraction = (defaults & 0x100000) != 0 ? 0.3F : imageWidthFraction;
            imageCornerRadius = defaultCornerRadiusBit != 0 ? ComposeBridge.dp(0) : imageCornerRadius;
            descriptionMaxLines = defaultDescriptionMaxLinesBit != 0 ? 4 : descriptionMaxLines;
            headlineMaxLines = defaultHeadlineMaxLinesBit != 0 ? 3 : headlineMaxLines;
            // The default padding passes 16 dp in the first and third positions and 0 in the
            // others.
            if((defaults & 0x1000000) != 0) {
               float horizontalPadding = 16;
               actualContentPadding = ComposeBridge.paddingValuesDefault(ComposeBridge.dp(horizontalPadding), 0.0F, ComposeBridge.dp(horizontalPadding), 0.0F, 10, null);
            } else {
               actualContentPadding = contentPadding;
            }
         }

         restartComposer.endDefaults();
         // A trace event is recorded only while tracing is on; the matching traceEventEnd closes
         // it at the end of this branch.
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1203254869, dirty, dirty1, "com.sylavel.designsystem.core.components.valsara.HorizontalValsaRaItemImageToRightWithoutComment (HorizontalValsaRaItemImageToRightWithoutComment.kt:77)");
         }

         // Devices whose smallest width is at least 600dp get the tablet layout
         boolean isTablet = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getConfiguration().smallestScreenWidthDp >= 600;
         // The caller's modifier is extended to fill the width, wrap the height and take 16 dp of
         // padding in the second position, with zero elsewhere.
         Modifier layoutModifier = ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(actualModifier, 0.0F, 1, null), null, false, 3, null), 0.0F, ComposeBridge.dp(16), 0.0F, 0.0F, 13, null);
         // The outer replace group stays open until after MultiMeasureLayout. The inner one is
         // opened and closed with nothing in it.
         restartComposer.startReplaceGroup(-1003410150);
         restartComposer.startReplaceGroup(212064437);
         restartComposer.endReplaceGroup();
         // Density is used only when the measurer is first created. Later compositions reuse the
         // remembered measurer whatever the density is then.
         androidx.compose.ui.unit.Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
         // The rememberedValue calls are positional: each returns what the call at the same
         // position stored last time. Their order and count must not change between compositions,
         // or values would be handed to the wrong reads.
         Object cachedMeasurer = restartComposer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if(cachedMeasurer == composerCompanion.getEmpty()) {
            cachedMeasurer = new Measurer2(density);
            restartComposer.updateRememberedValue(cachedMeasurer);
         }

         Measurer2 measurer = (Measurer2)cachedMeasurer;
         Object cachedScope = restartComposer.rememberedValue();
         if(cachedScope == composerCompanion.getEmpty()) {
            // The scope is remembered, so the content lambda resets and refills this same object
            // on every run.
            cachedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
            restartComposer.updateRememberedValue(cachedScope);
         }

         androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope)cachedScope;
         Object cachedRemeasureRequester = restartComposer.rememberedValue();
         if(cachedRemeasureRequester == composerCompanion.getEmpty()) {
            // remeasureRequester starts as false. The measure policy reads it and ToggleExpanded
            // flips it, so each flip makes layout measure again.
            cachedRemeasureRequester = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
            restartComposer.updateRememberedValue(cachedRemeasureRequester);
         }

         MutableState remeasureRequester = (MutableState)cachedRemeasureRequester;
         Object cachedConstraintSet = restartComposer.rememberedValue();
         if(cachedConstraintSet == composerCompanion.getEmpty()) {
            // The constraint set is built over the remembered scope, so the constrainAs calls in
            // the content lambda change what this set applies.
            cachedConstraintSet = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(scope);
            restartComposer.updateRememberedValue(cachedConstraintSet);
         }

         androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl)cachedConstraintSet;
         Object cachedContentTracker = restartComposer.rememberedValue();
         if(cachedContentTracker == composerCompanion.getEmpty()) {
            // neverEqualPolicy makes every setValue(Unit) count as a change even though the value
            // is always Unit. The content lambda sets it on each run and the measure policy reads
            // it, so each new content run leads to a new measure.
            cachedContentTracker = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
            restartComposer.updateRememberedValue(cachedContentTracker);
         }

         MutableState contentTracker = (MutableState)cachedContentTracker;
         // The policy is rebuilt when the measurer instance changes or when changed(257) reports a
         // change. The same 257 is passed to performMeasure.
         boolean measurePolicyInvalid = restartComposer.changedInstance(measurer) | restartComposer.changed(257);
         Object cachedMeasurePolicy = restartComposer.rememberedValue();
         if(measurePolicyInvalid || cachedMeasurePolicy == composerCompanion.getEmpty()) {
            // Each measure pass creates a fresh placement map, reads both state objects so later
            // writes invalidate this measure, and lets performMeasure size the children. The
            // packed size it returns is split into width and height for the layout. Placement is
            // deferred to MeasurePlacementCallback, which gets the same measurer, children and
            // map.
            cachedMeasurePolicy = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                  LinkedHashMap placementMap = new LinkedHashMap<>();
                  contentTracker.getValue();
                  long layoutSize = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet, measurables, placementMap, 257);
                  remeasureRequester.getValue();
                  return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(layoutSize), ComposeBridge.intSizeHeight(layoutSize), null, new MeasurePlacementCallback(measurer, measurables, placementMap), 4, null);
            });
            restartComposer.updateRememberedValue(cachedMeasurePolicy);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy)cachedMeasurePolicy;
         Object cachedHelpersChanged = restartComposer.rememberedValue();
         // ToggleExpanded is created once and reused. It flips remeasureRequester and marks the
         // constraint set as known dirty, so the next measure works from fresh constraints.
         if(cachedHelpersChanged == composerCompanion.getEmpty()) {
            final class ToggleExpanded extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  toggle();
                  return Unit.INSTANCE;
               }

               public final void toggle() {
                  MutableState requester = remeasureRequester;
                  requester.setValue(!(Boolean)requester.getValue());
                  constraintSet.setKnownDirty(true);
               }

               public ToggleExpanded() {
                  super(0);
               }
            }

            cachedHelpersChanged = new ToggleExpanded();
            restartComposer.updateRememberedValue(cachedHelpersChanged);
         }

         Function0 onHelpersChanged = (Function0)cachedHelpersChanged;
         // The semantics block only attaches the measurer as the design-info provider for tooling.
         // It is rebuilt only when the measurer instance changes.
         boolean semanticsInvalid = restartComposer.changedInstance(measurer);
         Object cachedSemantics = restartComposer.rememberedValue();
         if(semanticsInvalid || cachedSemantics == composerCompanion.getEmpty()) {
            final class ConstraintBlock extends Lambda implements Function1 {
               public ConstraintBlock() {
                  super(1);
               }

               public final void applyConstraints(androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver) {
                  ToolingUtilsKt.setDesignInfoProvider(semanticsReceiver, measurer);
               }

               @Override
               public Object invoke(Object value) {
                  applyConstraints((androidx.compose.ui.semantics.SemanticsPropertyReceiver)value);
                  return Unit.INSTANCE;
               }
            }

            cachedSemantics = new ConstraintBlock();
            restartComposer.updateRememberedValue(cachedSemantics);
         }

         // The first argument false and mask 1 leave the semantics helper's first option at its
         // default, and the provider block is attached on top of the padded layout modifier.
         Modifier semanticsModifier = ComposeBridge.semanticsDefault(layoutModifier, false, (Function1)cachedSemantics, 1, null);
         // Most resolved values are copied into locals that the content lambda captures, so it
         // reads these copies, not the parameters, when it runs. imageUrl, showIcon, category and
         // headline are read directly.
         float cornerRadius = imageCornerRadius;
         long iconBackground = iconBackgroundColor;
         long categoryTextColor = categoryColor;
         FontWeight categoryTextWeight = actualCategoryFontWeight;
         FontFamily categoryTextFamily = actualCategoryFontFamily;
         TextStyle categoryTextStyle = actualCategoryStyle;
         int dirtyFlags = dirty;
         int dirty1Flags = dirty1;
         boolean tablet = isTablet;
         long headlineTextColor = headlineColor;
         FontWeight headlineTextWeight = actualHeadlineFontWeight;
         FontFamily headlineTextFamily = actualHeadlineFontFamily;
         int headlineLineLimit = headlineMaxLines;
         TextStyle headlineTextStyle = actualHeadlineStyle;
         int dirty2Flags = dirty2;
         int iconDrawable = iconRes;
         String descriptionText = actualDescription;
         long descriptionTextColor = descriptionColor;
         FontWeight descriptionTextWeight = actualDescriptionFontWeight;
         FontFamily descriptionTextFamily = actualDescriptionFontFamily;
         int descriptionLineLimit = descriptionMaxLines;
         TextStyle descriptionTextStyle = actualDescriptionStyle;
         // Content of the ConstraintLayout, run while MultiMeasureLayout composes. It marks
         // contentTracker so the next measure sees the new content, resets the shared scope and
         // recreates the references. It then emits the image box, icon box, category, headline,
         // description column and divider, each constrained through the scope.
         final class ConstraintSetContentImpl extends Lambda implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
               invoke((Composer)first, ((Number)second).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer content, int contentChanged) {
               // The whole content is skipped only when the low two bits of contentChanged equal 2
               // and the composer is skipping.
               if((contentChanged & 3) == 2 && content.getSkipping()) {
                  content.skipToGroupEnd();
               } else {
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1200550679, contentChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                  }

                  contentTracker.setValue(Unit.INSTANCE);
                  // The helpers hash is taken before reset and compared after all children are
                  // emitted. A difference schedules onHelpersChanged.
                  int helpersHash = scope.getHelpersHashCode();
                  scope.reset();
                  androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = scope;
                  content.startReplaceGroup(976609416);
                  // References come out in a fixed order: image, icon, category, headline,
                  // description, divider. The constraint blocks refer to each other through these,
                  // so reordering the components changes which element each block targets.
                  androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                  androidx.constraintlayout.compose.ConstrainedLayoutReference imageRef = refs.component1();
                  androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef = refs.component2();
                  androidx.constraintlayout.compose.ConstrainedLayoutReference categoryRef = refs.component3();
                  androidx.constraintlayout.compose.ConstrainedLayoutReference headlineRef = refs.component4();
                  androidx.constraintlayout.compose.ConstrainedLayoutReference descriptionRef = refs.component5();
                  androidx.constraintlayout.compose.ConstrainedLayoutReference dividerRef = refs.component6();
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  // The image box wraps its height, uses ImageConstraints and is clipped to a
                  // rounded shape with the resolved corner radius. With the default 0 dp the
                  // corners stay square.
                  Modifier imageBoxModifier = androidx.compose.ui.draw.ClipKt.clip(layoutScope.constrainAs(ComposeBridge.wrapContentHeightDefault(modifierCompanion, null, false, 3, null), imageRef, ImageConstraints.INSTANCE), ComposeBridge.roundedCornerShape(cornerRadius));
                  androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
                  // The image box, the icon box and the description column are each emitted with
                  // the same steps. Pick a measure policy, read the key hash and composition
                  // locals, then create or reuse the node. Finally set the policy, the locals, the
                  // hash (only when new or different) and the materialized modifier.
                  MeasurePolicy imageBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                  int imageBoxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                  CompositionLocalMap imageBoxLocals = content.getCurrentCompositionLocalMap();
                  Modifier imageBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(content, imageBoxModifier);
                  androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                  Function0 imageBoxFactory = nodeCompanion.getConstructor();
                  // An applier of the wrong type is reported through invalidApplier before any
                  // node is created.
                  if(!(content.getApplier() instanceof androidx.compose.runtime.Applier)) {
                     androidx.compose.runtime.ComposablesKt.invalidApplier();
                  }

                  content.startReusableNode();
                  // A new node is created only while the composer is inserting. Otherwise the
                  // existing node at this position is reused and only the properties below are
                  // updated.
                  if(content.getInserting()) {
                     content.createNode(imageBoxFactory);
                  } else {
                     content.useNode();
                  }

                  Composer imageBoxUpdater = ComposeBridge.updaterConstructor(content);
                  ComposeBridge.updaterSet(imageBoxUpdater, imageBoxPolicy, nodeCompanion.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(imageBoxUpdater, imageBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                  Function2 imageBoxSetHash = nodeCompanion.getSetCompositeKeyHash();
                  // The key hash is written only when the node is new or the stored hash differs,
                  // so an unchanged hash is not reapplied on each recomposition.
                  if(imageBoxUpdater.getInserting() || !Intrinsics.areEqual(imageBoxUpdater.rememberedValue(), imageBoxHash)) {
                     imageBoxUpdater.updateRememberedValue(imageBoxHash);
                     imageBoxUpdater.apply(imageBoxHash, imageBoxSetHash);
                  }

                  ComposeBridge.updaterSet(imageBoxUpdater, imageBoxMaterialized, nodeCompanion.getSetModifier());
                  BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                  // The image is 168 dp wide with wrapped height and scales to fill that width.
                  // The same drawable is passed as both the placeholder and the error painter.
                  Modifier imageModifier = ComposeBridge.wrapContentHeightDefault(ComposeBridge.width(modifierCompanion, ComposeBridge.dp(168)), null, false, 3, null);
                  androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
                  androidx.compose.ui.graphics.painter.Painter placeholderPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, content, 0);
                  androidx.compose.ui.graphics.painter.Painter errorPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, content, 0);
                  // dirtyFlags >> 3 & 0xe moves imageUrl's slot (0x70) down into the first slot of
                  // the image call, so a URL that is unchanged here is reported unchanged there.
                  ComposeBridgeKt.asyncImage(imageUrl, null, imageModifier, placeholderPainter, errorPainter, null, null, null, null, null, contentScale, 0.0F, null, 0, content,
                        dirtyFlags >> 3 & 0xe | 0x91b0, 6, 15328);
                  // This closes the image box node; the icon box below is a sibling in the
                  // ConstraintLayout, not a child of the image box.
                  content.endNode();
                  content.startReplaceGroup(1694099154);
                  // IconConstraints is remembered per imageRef, so a new reference after reset
                  // gets a block that links to it.
                  boolean imageRefChanged = content.changed(imageRef);
                  Object cachedIconConstraints = content.rememberedValue();
                  if(imageRefChanged || cachedIconConstraints == Composer.Companion.getEmpty()) {
                     cachedIconConstraints = new IconConstraints(imageRef);
                     content.updateRememberedValue(cachedIconConstraints);
                  }

                  Function1 iconConstraints = (Function1)cachedIconConstraints;
                  content.endReplaceGroup();
                  // The icon box is a 32 dp square filled with iconBackground and constrained by
                  // IconConstraints. When showIcon is false it keeps its place in the layout with
                  // alpha 0, so the other elements do not move.
                  Modifier iconBoxBase = ComposeBridge.backgroundDefault(ComposeBridge.size(layoutScope.constrainAs(modifierCompanion, iconRef, iconConstraints), ComposeBridge.dp(32)), iconBackground, null, 2, null);
                  boolean iconVisible = showIcon;
                  float visibleAlpha = 1.0F;
                  Modifier iconBoxModifier = androidx.compose.ui.draw.AlphaKt.alpha(iconBoxBase, iconVisible ? 1.0F : 0.0F);
                  MeasurePolicy iconBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                  int iconBoxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                  CompositionLocalMap iconBoxLocals = content.getCurrentCompositionLocalMap();
                  Modifier iconBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(content, iconBoxModifier);
                  Function0 iconBoxFactory = nodeCompanion.getConstructor();
                  if(!(content.getApplier() instanceof androidx.compose.runtime.Applier)) {
                     androidx.compose.runtime.ComposablesKt.invalidApplier();
                  }

                  content.startReusableNode();
                  if(content.getInserting()) {
                     content.createNode(iconBoxFactory);
                  } else {
                     content.useNode();
                  }

                  Composer iconBoxUpdater = ComposeBridge.updaterConstructor(content);
                  ComposeBridge.updaterSet(iconBoxUpdater, iconBoxPolicy, nodeCompanion.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(iconBoxUpdater, iconBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                  Function2 iconBoxSetHash = nodeCompanion.getSetCompositeKeyHash();
                  if(iconBoxUpdater.getInserting() || !Intrinsics.areEqual(iconBoxUpdater.rememberedValue(), iconBoxHash)) {
                     iconBoxUpdater.updateRememberedValue(iconBoxHash);
                     iconBoxUpdater.apply(iconBoxHash, iconBoxSetHash);
                  }

                  ComposeBridge.updaterSet(iconBoxUpdater, iconBoxMaterialized, nodeCompanion.getSetModifier());
                  // The icon is centred in its box, tinted white, and given the same 0-or-1 alpha
                  // as the box.
                  Modifier iconModifier = androidx.compose.ui.draw.AlphaKt.alpha(boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), !showIcon ? 0.0F : visibleAlpha);
                  // dirtyFlags >> 9 & 0xe moves iconRes's slot (0x1c00) into the first slot of
                  // painterResource.
                  ComposeBridgeKt.iconM2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconDrawable, content, dirtyFlags >> 9 & 0xe), null, iconModifier, ComposeBridge.colorWhite(), content, 3128, 0);
                  content.endNode();
                  // The category uses the shared CategoryConstraints instance because its block
                  // depends on no other reference.
                  Modifier categoryModifier = layoutScope.constrainAs(modifierCompanion, categoryRef, CategoryConstraints.INSTANCE);
                  TextAlign.Companion textAlignCompanion = TextAlign.Companion;
                  int categoryAlign = ComposeBridge.textAlignStart();
                  String categoryValue = category;
                  long categoryColorValue = categoryTextColor;
                  FontWeight categoryWeightValue = categoryTextWeight;
                  FontFamily categoryFamilyValue = categoryTextFamily;
                  TextAlign categoryTextAlign = ComposeBridge.textAlignBox(categoryAlign);
                  CategoryTextLayout categoryLayoutCallback = CategoryTextLayout.INSTANCE;
                  TextStyle categoryStyleValue = categoryTextStyle;
                  // category's slot (0x380000) shifted right by 18 lands in the text call's first
                  // slot. The category colour, weight, family and style slots of dirty1 are
                  // shifted to their argument positions in the same way.
                  int categoryFlags = dirtyFlags >> 18 & 0xe;
                  int categoryFlags1 = dirty1Flags;
                  // The category is drawn start-aligned with soft wrapping off and no line limit
                  // passed.
                  app.compose.bridge.ComposeBridgeKt.text(categoryValue, categoryModifier, categoryColorValue, 0L, null, categoryWeightValue, categoryFamilyValue, 0L, null, categoryTextAlign, 0L, 0, false, 0, 0, categoryLayoutCallback, categoryStyleValue, content,
                        categoryFlags | categoryFlags1 >> 3 & 0x380 | categoryFlags1 & 0x70000 | categoryFlags1 << 6 & 0x380000,
                        categoryFlags1 << 12 & 0x380000 | 0x30000, 32152);
                  content.startReplaceGroup(1694136598);
                  // HeadlineConstraints links to both the category and the image, so it is rebuilt
                  // when either reference changes.
                  boolean headlineRefsChanged = content.changed(categoryRef) | content.changed(imageRef);
                  Object cachedHeadlineConstraints = content.rememberedValue();
                  if(headlineRefsChanged || cachedHeadlineConstraints == Composer.Companion.getEmpty()) {
                     cachedHeadlineConstraints = new HeadlineConstraints(categoryRef, imageRef);
                     content.updateRememberedValue(cachedHeadlineConstraints);
                  }

                  Function1 headlineConstraints = (Function1)cachedHeadlineConstraints;
                  content.endReplaceGroup();
                  // On tablets the headline gets a fixed 70 dp height after its constraints; on
                  // phones its height follows the text.
                  Modifier headlineModifier = layoutScope.constrainAs(modifierCompanion, headlineRef, headlineConstraints).then(tablet ? ComposeBridge.height(modifierCompanion, ComposeBridge.dp(70)) : modifierCompanion);
                  int headlineAlign = ComposeBridge.textAlignStart();
                  String headlineValue = headline;
                  long headlineColorValue = headlineTextColor;
                  FontWeight headlineWeightValue = headlineTextWeight;
                  FontFamily headlineFamilyValue = headlineTextFamily;
                  TextAlign headlineTextAlign = ComposeBridge.textAlignBox(headlineAlign);
                  int headlineLinesValue = headlineLineLimit;
                  HeadlineTextLayout headlineLayoutCallback = HeadlineTextLayout.INSTANCE;
                  TextStyle headlineStyleValue = headlineTextStyle;
                  int headlineFlags = dirtyFlags;
                  int headlineFlags1 = dirty1Flags;
                  // The headline wraps softly and is cut at headlineMaxLines. Its change slots are
                  // moved out of dirty, dirty1 and dirty2 into the text call's words, as for the
                  // category.
                  app.compose.bridge.ComposeBridgeKt.text(headlineValue, headlineModifier, headlineColorValue, 0L, null, headlineWeightValue, headlineFamilyValue, 0L, null, headlineTextAlign, 0L, 0, true, headlineLinesValue, 0, headlineLayoutCallback, headlineStyleValue, content,
                        headlineFlags >> 15 & 0xe | headlineFlags >> 21 & 0x380 | headlineFlags1 << 12 & 0x70000 | headlineFlags1 << 18 & 0x380000,
                        dirty2Flags << 3 & 0x1c00 | 0x30180 | headlineFlags >> 6 & 0x380000, 19864);
                  content.startReplaceGroup(1694159106);
                  // The description column links to the headline and the image, so it is rebuilt
                  // when either reference changes.
                  boolean descriptionRefsChanged = content.changed(headlineRef) | content.changed(imageRef);
                  Object cachedDescriptionConstraints = content.rememberedValue();
                  if(descriptionRefsChanged || cachedDescriptionConstraints == Composer.Companion.getEmpty()) {
                     cachedDescriptionConstraints = new DescriptionConstraints(headlineRef, imageRef);
                     content.updateRememberedValue(cachedDescriptionConstraints);
                  }

                  Function1 descriptionConstraints = (Function1)cachedDescriptionConstraints;
                  content.endReplaceGroup();
                  Modifier columnModifier = layoutScope.constrainAs(modifierCompanion, descriptionRef, descriptionConstraints);
                  // A top-arranged, start-aligned column hosts the description, so the column node
                  // and its constraints exist even when the description is null.
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignmentCompanion.getStart(), content, 0);
                  int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                  CompositionLocalMap columnLocals = content.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(content, columnModifier);
                  Function0 columnFactory = nodeCompanion.getConstructor();
                  if(!(content.getApplier() instanceof androidx.compose.runtime.Applier)) {
                     androidx.compose.runtime.ComposablesKt.invalidApplier();
                  }

                  content.startReusableNode();
                  if(content.getInserting()) {
                     content.createNode(columnFactory);
                  } else {
                     content.useNode();
                  }

                  Composer columnUpdater = ComposeBridge.updaterConstructor(content);
                  ComposeBridge.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                  Function2 columnSetHash = nodeCompanion.getSetCompositeKeyHash();
                  if(columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                     columnUpdater.updateRememberedValue(columnHash);
                     columnUpdater.apply(columnHash, columnSetHash);
                  }

                  ComposeBridge.updaterSet(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
                  androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                  content.startReplaceGroup(-589683718);
                  String descriptionValue = descriptionText;
                  // A null description, which is the default, emits no text. The column is still
                  // placed and the divider still follows it.
                  if(descriptionValue != null) {
                     int descriptionAlign = ComposeBridge.textAlignStart();
                     int ellipsisOverflow = ComposeBridge.textOverflowEllipsis();
                     long descriptionColorValue = descriptionTextColor;
                     FontWeight descriptionWeightValue = descriptionTextWeight;
                     FontFamily descriptionFamilyValue = descriptionTextFamily;
                     TextAlign descriptionTextAlign = ComposeBridge.textAlignBox(descriptionAlign);
                     int descriptionLinesValue = descriptionLineLimit;
                     DescriptionTextLayout descriptionLayoutCallback = DescriptionTextLayout.INSTANCE;
                     TextStyle descriptionStyleValue = descriptionTextStyle;
                     int descriptionFlags1 = dirty1Flags;
                     // The description has no modifier of its own, soft wrapping off, ellipsis
                     // overflow and descriptionMaxLines as its limit.
                     app.compose.bridge.ComposeBridgeKt.text(descriptionValue, null, descriptionColorValue, 0L, null, descriptionWeightValue, descriptionFamilyValue, 0L, null, descriptionTextAlign, 0L, ellipsisOverflow, false, descriptionLinesValue, 0, descriptionLayoutCallback, descriptionStyleValue,
                           content, descriptionFlags1 >> 15 & 0x380 | descriptionFlags1 >> 12 & 0x70000 | descriptionFlags1 >> 6 & 0x380000,
                           dirty2Flags & 0x1c00 | 0x30030 | descriptionFlags1 & 0x380000, 21914);
                  }

                  content.endReplaceGroup();
                  content.endNode();
                  // The divider fills the width and is given 1 dp and the theme's tertiary colour.
                  // DividerConstraints places it 15 dp below the description column.
                  Modifier dividerBase = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null);
                  content.startReplaceGroup(1694187886);
                  boolean descriptionRefChanged = content.changed(descriptionRef);
                  Object cachedDividerConstraints = content.rememberedValue();
                  if(descriptionRefChanged || cachedDividerConstraints == Composer.Companion.getEmpty()) {
                     cachedDividerConstraints = new DividerConstraints(descriptionRef);
                     content.updateRememberedValue(cachedDividerConstraints);
                  }

                  Function1 dividerConstraints = (Function1)cachedDividerConstraints;
                  content.endReplaceGroup();
                  ComposeBridgeKt.divider(layoutScope.constrainAs(dividerBase, dividerRef, dividerConstraints), ComposeBridge.dp(1), ColorSchemeBridge.tertiary(MaterialTheme.INSTANCE.getColorScheme(content, MaterialTheme.$stable)), content, 48, 0);
                  content.endReplaceGroup();
                  // If creating the references changed the helpers hash, onHelpersChanged runs
                  // after this composition is applied. It toggles remeasureRequester so layout
                  // runs again with the new helpers.
                  if(scope.getHelpersHashCode() != helpersHash) {
                     EffectsKt.SideEffect(onHelpersChanged, content, 6);
                  }

                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            public ConstraintSetContentImpl() {
               super(2);
            }
         }

         // MultiMeasureLayout takes the semantics modifier, the content lambda remembered under
         // its own key, and the remembered measure policy, which measures and places the children
         // the lambda emits.
         LayoutKt.MultiMeasureLayout(semanticsModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, new ConstraintSetContentImpl(), restartComposer, 54), measurePolicy, restartComposer, 48, 0);
         restartComposer.endReplaceGroup();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns null when no restart is needed; otherwise the lambda registered
      // below reruns the whole function.
      ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
      if(restartScope != null) {
         // The resolved values are captured here, not the caller's raw arguments. Together with
         // changed | 1, this lets a restart keep them without recomputing, as long as the composer
         // reports the defaults as valid.
         Modifier restartModifier = actualModifier;
         int restartIconRes = iconRes;
         long restartIconBackground = iconBackgroundColor;
         String restartDescription = actualDescription;
         TextStyle restartHeadlineStyle = actualHeadlineStyle;
         long restartHeadlineColor = headlineColor;
         FontFamily restartHeadlineFontFamily = actualHeadlineFontFamily;
         FontWeight restartHeadlineFontWeight = actualHeadlineFontWeight;
         TextStyle restartCategoryStyle = actualCategoryStyle;
         long restartCategoryColor = categoryColor;
         FontFamily restartCategoryFontFamily = actualCategoryFontFamily;
         FontWeight restartCategoryFontWeight = actualCategoryFontWeight;
         TextStyle restartDescriptionStyle = actualDescriptionStyle;
         long restartDescriptionColor = descriptionColor;
         FontFamily restartDescriptionFontFamily = actualDescriptionFontFamily;
         FontWeight restartDescriptionFontWeight = actualDescriptionFontWeight;
         float restartWidthFraction = imageWidthFraction;
         float restartCornerRadius = imageCornerRadius;
         int restartHeadlineMaxLines = headlineMaxLines;
         int restartDescriptionMaxLines = descriptionMaxLines;
         PaddingValues restartContentPadding = actualContentPadding;
         final class ContentUpdate extends Lambda implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
               invoke((Composer)first, ((Number)second).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer updateComposer, int updateChanged) {
               // The caller's original change words, not the computed dirty ones, go through
               // updateChangedFlags. changed first gets bit 0 set, which the defaults branch
               // reads, and defaults is passed unchanged.
               ValsaRaItemKt.horizontalValsaRaItemImageToRightWithoutComment(restartModifier, imageUrl, showIcon, restartIconRes, restartIconBackground, headline, category, restartDescription, restartHeadlineStyle, restartHeadlineColor, restartHeadlineFontFamily, restartHeadlineFontWeight, restartCategoryStyle, restartCategoryColor, restartCategoryFontFamily, restartCategoryFontWeight, restartDescriptionStyle, restartDescriptionColor, restartDescriptionFontFamily, restartDescriptionFontWeight, restartWidthFraction, restartCornerRadius, restartHeadlineMaxLines, restartDescriptionMaxLines, restartContentPadding, updateComposer,
                     RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
            }

            public ContentUpdate() {
               super(2);
            }
         }

         // The scope keeps this lambda and calls it whenever this item has to be recomposed.
         restartScope.updateScope(new ContentUpdate());
      }
   }
}
