/*
 * Renders two short text labels side by side in a row, each inside its own box with a colored,
 * clipped background and a 4 dp spacer between them. Callers must pass both strings. The modifier,
 * two text styles and two background colors are optional and resolve to Modifier.Companion, the
 * theme's bodySmall style, NamesBridge.colorRed() and ComposeBridge.colorBlack(). The function
 * first folds each argument's change state into $dirty and may skip the body. Otherwise it
 * resolves defaults, emits one row node with two box nodes each holding a text, and finally
 * registers a restart scope that calls itself with the resolved values.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;

/**
 * Abstract with only a static member, so it acts as a holder and is never instantiated here.
 */
public abstract class SplittedKicker {
   /**
    * $default bits 1, 2, 4, 8, 16, 32 and 64 flag the arguments from labelTextOne through
    * labelTwoBackground as defaulted. Their 3-bit slots in $changed/$dirty use masks 14, 112, 896,
    * 7168, 57344, 458752 and 3670016.
    */
   public static final void SplittedKickerContent(final String labelTextOne, final String labelTextTwo, androidx.compose.ui.Modifier modifier, TextStyle labelOneTextStyle, TextStyle labelTwoTextStyle, long labelOneBackground, long labelTwoBackground, androidx.compose.runtime.Composer $composer, final int $changed, final int $default) {
      int $dirty = $changed;
      // The null checks run before the restart group opens, so a null label throws without leaving
      // a group started.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelTextOne, "labelTextOne");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelTextTwo, "labelTextTwo");
      androidx.compose.runtime.Composer composer = $composer.startRestartGroup(1000247975);
      if (($default & 1) != 0) {
         // A defaulted first label is not compared; 6 is ORed into its slot directly.
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = (composer.changed(labelTextOne) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= composer.changed(labelTextTwo) ? 32 : 16;
      }

      int modifierDefaulted = $default & 4;
      androidx.compose.ui.Modifier currentModifier;
      if (modifierDefaulted != 0) {
         // 384 is 6 << 6, the defaulted pattern for mask 896, matching 48 (6 << 3) and 6 in the
         // lower slots. The modifier keeps the passed value until the defaults block.
         $dirty |= 384;
         currentModifier = modifier;
      } else if (($changed & 896) == 0) {
         currentModifier = modifier;
         $dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      TextStyle currentLabelOneTextStyle;
      // Only when the caller left this slot open is the style compared. A defaulted style always
      // gets 1024, the unchanged value for mask 7168, so by itself it never forces the body to
      // run.
      if (($changed & 7168) == 0) {
         int changedBits;
         if (($default & 8) == 0) {
            currentLabelOneTextStyle = labelOneTextStyle;
            if (composer.changed(labelOneTextStyle)) {
               changedBits = 2048;
            } else {
               changedBits = 1024;
            }
         } else {
            currentLabelOneTextStyle = labelOneTextStyle;
            changedBits = 1024;
         }

         $dirty |= changedBits;
      } else {
         currentLabelOneTextStyle = labelOneTextStyle;
      }

      TextStyle currentLabelTwoTextStyle;
      // The same rule for the second style: 8192 counts as unchanged and 16384 as changed in mask
      // 57344.
      if ((57344 & $changed) == 0) {
         int changedBits;
         if (($default & 16) == 0) {
            currentLabelTwoTextStyle = labelTwoTextStyle;
            if (composer.changed(labelTwoTextStyle)) {
               changedBits = 16384;
            } else {
               changedBits = 8192;
            }
         } else {
            currentLabelTwoTextStyle = labelTwoTextStyle;
            changedBits = 8192;
         }

         $dirty |= changedBits;
      } else {
         currentLabelTwoTextStyle = labelTwoTextStyle;
      }

      int labelOneBackgroundDefaulted = $default & 32;
      if (labelOneBackgroundDefaulted != 0) {
         // 196608 is 6 << 15, the defaulted pattern for mask 458752.
         $dirty |= 196608;
      } else if ((458752 & $changed) == 0) {
         $dirty |= composer.changed(labelOneBackground) ? 131072 : 65536;
      }

      int labelTwoBackgroundDefaulted = $default & 64;
      if (labelTwoBackgroundDefaulted != 0) {
         // 1572864 is 6 << 18, the defaulted pattern for mask 3670016.
         $dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty |= composer.changed(labelTwoBackground) ? 1048576 : 524288;
      }

      // Skip the body when no input changed and the composer allows skipping
      if (($dirty & 2995931) == 599186 && composer.getSkipping()) {
         // 599186 = 2+16+128+1024+8192+65536+524288, the unchanged value of every slot. Only when
         // all seven match and bit 1 is clear can the group be skipped.
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // On a restart with valid defaults the theme is not read again. The styles and colors
         // captured by the lambda are reused.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               // -7169 is ~7168, clearing labelOneTextStyle's slot because its value came from the
               // theme.
               $dirty &= -7169;
            }

            if (($default & 16) != 0) {
               // -57345 is ~57344, clearing labelTwoTextStyle's slot for the same reason.
               $dirty &= -57345;
            }
         } else {
            // A defaulted modifier is only swapped for Modifier.Companion here. Until then it holds whatever
            // was passed in.
            if (modifierDefaulted != 0) {
               currentModifier = androidx.compose.ui.Modifier.Companion;
            }

            if (($default & 8) != 0) {
               // Both defaulted styles read the same bodySmall, so the labels match unless a
               // caller overrides one.
               currentLabelOneTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
               $dirty &= -7169;
            }

            if (($default & 16) != 0) {
               currentLabelTwoTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
               $dirty = -57345 & $dirty;
            }

            if (labelOneBackgroundDefaulted != 0) {
               // Only defaulted colors are replaced; a passed color is used unchanged.
               labelOneBackground = NamesBridge.colorRed();
            }

            if (labelTwoBackgroundDefaulted != 0) {
               labelTwoBackground = ComposeBridge.colorBlack();
            }
         }

         composer.endDefaults();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1000247975, $dirty, -1, "com.sylavel.designsystem.core.components.SplittedKicker (SplittedKicker.kt:28)");
         }

         // Row holding the two labels
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         // Start arrangement and top alignment are the only inputs to the row's measure policy.
         androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
         androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignmentCompanion.getTop(), composer, 0);
         int rowCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         // The row materializes Modifier.Companion, not the caller's modifier. currentModifier is
         // instead applied to each box below, so it appears on both labels.
         androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
         androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 rowFactory = uiNode.getConstructor();
         // The applier is checked before any node is created; invalidApplier runs when it is not
         // an Applier.
         if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // On first composition a node is built from the factory; on later passes the node already
         // at this position is reused.
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updaterConstructor(composer);
         // The measure policy, composition locals, key hash and modifier are set on the current
         // node in this order, for the row and again for each box.
         ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
         ComposeBridge.updaterSet(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 rowSetCompositeKeyHash = uiNode.getSetCompositeKeyHash();
         // The hash is written only when getInserting() is true or the stored value differs, so an unchanged
         // key skips the setter.
         if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowCompositeKeyHash)) {
            rowUpdater.updateRememberedValue(rowCompositeKeyHash);
            rowUpdater.apply(rowCompositeKeyHash, rowSetCompositeKeyHash);
         }

         ComposeBridge.updaterSet(rowUpdater, rowModifier, uiNode.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // One 4 dp value serves as both the corner radius and the spacer width.
         float smallSize = 4;

         // First label: rounded on the left side
         androidx.compose.ui.Modifier firstBoxModifier = ComposeBridge.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(currentModifier, ComposeBridge.roundedCornerShape(ComposeBridge.dp(smallSize), 0.0F, 0.0F, ComposeBridge.dp(smallSize))), labelOneBackground, null, 2, null);
         // Box content aligns top-start, and false means minimum constraints are not passed on to
         // the child.
         MeasurePolicy firstBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
         int firstBoxCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         androidx.compose.runtime.CompositionLocalMap firstBoxLocalMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier firstBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, firstBoxModifier);
         kotlin.jvm.functions.Function0 firstBoxFactory = uiNode.getConstructor();
         if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(firstBoxFactory);
         } else {
            composer.useNode();
         }

         androidx.compose.runtime.Composer firstBoxUpdater = ComposeBridge.updaterConstructor(composer);
         ComposeBridge.updaterSet(firstBoxUpdater, firstBoxMeasurePolicy, uiNode.getSetMeasurePolicy());
         ComposeBridge.updaterSet(firstBoxUpdater, firstBoxLocalMap, uiNode.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 firstBoxSetCompositeKeyHash = uiNode.getSetCompositeKeyHash();
         if (firstBoxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(firstBoxUpdater.rememberedValue(), firstBoxCompositeKeyHash)) {
            firstBoxUpdater.updateRememberedValue(firstBoxCompositeKeyHash);
            firstBoxUpdater.apply(firstBoxCompositeKeyHash, firstBoxSetCompositeKeyHash);
         }

         ComposeBridge.updaterSet(firstBoxUpdater, firstBoxMaterialized, uiNode.getSetModifier());
         androidx.compose.foundation.layout.BoxScopeInstance firstBoxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         float horizontalPadding = 8;
         float horizontalPaddingDp = ComposeBridge.dp(horizontalPadding);
         float verticalPadding = 2;
         // $dirty & 14 forwards labelTextOne's slot. $dirty << 9 & 3670016 moves
         // labelOneTextStyle's slot from mask 7168 to 3670016 (7168 << 9 = 3670016).
         ComposeBridgeKt.text(labelTextOne, ComposeBridge.padding(modifierCompanion, horizontalPaddingDp, ComposeBridge.dp(verticalPadding)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentLabelOneTextStyle, composer, $dirty & 14 | 48, $dirty << 9 & 3670016, 65532);
         composer.endNode();
         // Because the first box was just closed, the spacer becomes a sibling of the boxes inside
         // the row.
         SpacerKt.Spacer(ComposeBridge.width(modifierCompanion, ComposeBridge.dp(smallSize)), composer, 6);

         // Second label: rounded on the right side
         androidx.compose.ui.Modifier secondBoxModifier = ComposeBridge.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(currentModifier, ComposeBridge.roundedCornerShape(0.0F, ComposeBridge.dp(smallSize), ComposeBridge.dp(smallSize), 0.0F)), labelTwoBackground, null, 2, null);
         MeasurePolicy secondBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
         int secondBoxCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         androidx.compose.runtime.CompositionLocalMap secondBoxLocalMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier secondBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, secondBoxModifier);
         kotlin.jvm.functions.Function0 secondBoxFactory = uiNode.getConstructor();
         if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(secondBoxFactory);
         } else {
            composer.useNode();
         }

         androidx.compose.runtime.Composer secondBoxUpdater = ComposeBridge.updaterConstructor(composer);
         ComposeBridge.updaterSet(secondBoxUpdater, secondBoxMeasurePolicy, uiNode.getSetMeasurePolicy());
         ComposeBridge.updaterSet(secondBoxUpdater, secondBoxLocalMap, uiNode.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 secondBoxSetCompositeKeyHash = uiNode.getSetCompositeKeyHash();
         if (secondBoxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(secondBoxUpdater.rememberedValue(), secondBoxCompositeKeyHash)) {
            secondBoxUpdater.updateRememberedValue(secondBoxCompositeKeyHash);
            secondBoxUpdater.apply(secondBoxCompositeKeyHash, secondBoxSetCompositeKeyHash);
         }

         ComposeBridge.updaterSet(secondBoxUpdater, secondBoxMaterialized, uiNode.getSetModifier());
         // $dirty >> 3 & 14 moves labelTextTwo from mask 112 to 14. $dirty << 6 & 3670016 moves
         // labelTwoTextStyle from 57344 (57344 << 6 = 3670016).
         ComposeBridgeKt.text(labelTextTwo, ComposeBridge.padding(modifierCompanion, ComposeBridge.dp(horizontalPadding), ComposeBridge.dp(verticalPadding)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentLabelTwoTextStyle, composer, $dirty >> 3 & 14 | 48, $dirty << 6 & 3670016, 65532);
         composer.endNode();
         // Three startReusableNode() calls are open at this point (row, first box, second box). These two calls
         // close the last two; the one before the gap closed the first box.
         composer.endNode();
         // Ends the trace section begun after endDefaults, and only while a trace is running.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // A scope is returned only when this group can be restarted; otherwise nothing is
      // registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The resolved modifier, styles and colors are captured, so a restart passes concrete
         // theme-derived values alongside the original $default.
         final androidx.compose.ui.Modifier finalModifier = currentModifier;
         final TextStyle finalLabelOneTextStyle = currentLabelOneTextStyle;
         final TextStyle finalLabelTwoTextStyle = currentLabelTwoTextStyle;
         final long finalLabelOneBackground = labelOneBackground;
         final long finalLabelTwoBackground = labelTwoBackground;
         // Re-invokes this composable on recomposition
         scope.updateScope(new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer nextComposer, int ignored) {
               // $changed | 1 and the same $default send the next call through the branch that
               // keeps these captured values instead of reading the theme.
               SplittedKicker.SplittedKickerContent(labelTextOne, labelTextTwo, finalModifier, finalLabelOneTextStyle, finalLabelTwoTextStyle, finalLabelOneBackground, finalLabelTwoBackground, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         });
      }

   }
}
