/*
 * Draws a small labeled badge: a row whose children are centered both ways, over a backgroundColor
 * background clipped to a 4dp rounded shape, holding an 8dp BlinkingDot followed by the text.
 * LiveKicker first folds each argument into a 3-bit slot of $dirty. It skips all work when every
 * slot reads unchanged during a skipping pass; otherwise it resolves defaults and emits the row
 * layout node directly. Last, it registers a Restart lambda so the runtime can rerun it alone with
 * the resolved arguments.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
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

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;

public abstract class LiveKickerKt {
   /**
    * In $default, bit 1 stands for an omitted text, 2 for modifier, 4 for color, 8 for style and
    * 16 for backgroundColor. $changed holds one 3-bit slot per argument starting at bit 1, and its
    * bit 0 marks a rerun from Restart.
    */
   public static final void LiveKicker(String text, Modifier modifier, long color, TextStyle style, long backgroundColor, Composer $composer, final int $changed, final int $default) {
      int $dirty;
      Intrinsics.checkNotNullParameter(text, "text");
      // Every path, skipped or not, reaches endRestartGroup below, which closes this group.
      Composer $composer2 = $composer.startRestartGroup(905349894);
      // Text slot (bits 1-3): an omitted argument is marked 6. A slot the caller left empty gets 4
      // when the composer sees a new value and 2 when the value is equal. A slot the caller filled
      // is kept as is.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer2.changed(text) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      Modifier modifier2 = modifier;
      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         // Same scheme one slot higher: 32 means changed and 16 means the same.
         $dirty |= $composer2.changed(modifier) ? 32 : 16;
      }
      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer2.changed(color) ? 256 : 128;
      }
      TextStyle style2 = style;
      // Style is compared only when the caller passed it. An omitted style is marked 1024 here,
      // and that mark is cleared again once the default is computed.
      if (($changed & 7168) == 0) {
         $dirty |= ($default & 8) == 0 && $composer2.changed(style) ? 2048 : 1024;
      }
      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer2.changed(backgroundColor) ? 16384 : 8192;
      }
      // 9362 is 2+16+128+1024+8192, the 'same' value in all five slots, and 46811 keeps those slot
      // bits plus bit 0. So the body is skipped only when every masked slot reads the same, bit 0
      // is clear and the composer is in a skipping pass.
      if (($dirty & 46811) != 9362 || !$composer2.getSkipping()) {
         // Defaults are resolved inside this group. On a rerun whose defaults are still valid, the
         // group is skipped and the values carried in by Restart are used.
         $composer2.startDefaults();
         if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
            if (($default & 2) != 0) {
               modifier2 = Modifier.Companion;
            }

            if (($default & 4) != 0) {
               color = ComposeBridge.colorWhite();
            }

            if (($default & 8) != 0) {
               // -7169 is ~7168. It clears the style slot that was set to 1024, so no 'same' flag
               // is kept for a value the caller did not supply.
               $dirty &= -7169;
               // The style is read through the composer from the current MaterialTheme, so it
               // follows an enclosing theme.
               style2 = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodySmall();
            }

            if (($default & 16) != 0) {
               backgroundColor = NamesBridge.colorRed();
            }
         } else {
            $composer2.skipToGroupEnd();
            if (($default & 8) != 0) {
               $dirty &= -7169;
            }
         }

         $composer2.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(905349894, $dirty, -1, "com.sylavel.designsystem.core.components.NCALiveKicker (NCALiveKicker.kt:25)");
         }

         // The 4dp value serves both as the corner radius here and as the padding given to the
         // dot.
         float small = 4;
         Modifier background = ComposeBridge.background(modifier2, backgroundColor, ComposeBridge.roundedCornerShape(ComposeBridge.dp(small)));
         androidx.compose.ui.Alignment.Vertical vertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), vertical, $composer2, 54);
         // The key hash, composition locals and materialized background modifier are gathered
         // before the node opens, then written into it by the updater calls below.
         int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         CompositionLocalMap currentCompositeLocalMap = $composer2.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer2, background);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         Function0 factory$iv = node.getConstructor();
         if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // A layout node is created only while inserting. On later passes the existing node is
         // reused and only its changed properties are rewritten.
         $composer2.startReusableNode();
         if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv);
         } else {
            $composer2.useNode();
         }

         Composer $composer3 = ComposeBridge.updaterConstructor($composer2);
         ComposeBridge.updaterSet($composer3, measurePolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet($composer3, currentCompositeLocalMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash$iv = node.getSetCompositeKeyHash();
         // The key hash is written only for a new node or when the stored hash differs from the
         // current one.
         if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), currentCompositeKeyHash)) {
            $composer3.updateRememberedValue(currentCompositeKeyHash);
            $composer3.apply(currentCompositeKeyHash, setCompositeKeyHash$iv);
         }

         ComposeBridge.updaterSet($composer3, materialized, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         float medium = 8;
         float dotSize = ComposeBridge.dp(medium);
         Modifier.Companion companion = Modifier.Companion;
         // The dot is emitted first, so it sits before the text in the row. It is 8dp wide and
         // gets 4dp of padding.
         BlinkingDotKt.BlinkingDot(dotSize, ComposeBridge.paddingDefault(companion, ComposeBridge.dp(small), 0.0F, 2, null), 0, 0L, $composer2, 54, 12);
         float endPadding = ComposeBridge.dp(medium);
         float tiny = 2;
         // Keeps the text slot (bits 1-3) and the color slot (bits 7-9), which sit in the same
         // argument positions in this call. Shifting left by 9 moves the style slot from bits
         // 10-12 into bits 19-21 of the second flag word.
         ComposeBridgeKt.text(text, ComposeBridge.paddingDefault(companion, 0.0F, ComposeBridge.dp(tiny), endPadding, ComposeBridge.dp(tiny), 1, null), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, $composer2, $dirty & 14 | $dirty & 896, $dirty << 9 & 3670016, 65528);
         $composer2.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // On a skipped pass, the output this group produced earlier stays in place.
         $composer2.skipToGroupEnd();
      }

      // These copies exist because a local class can capture only effectively final variables.
      // modifier2, color, style2 and backgroundColor are all reassigned above.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         Modifier modifierArg = modifier2;
         long colorArg = color;
         TextStyle styleArg = style2;
         long backgroundArg = backgroundColor;
         // Re-invokes the composable with the same arguments on recomposition.
         final class Restart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               // Bit 0 is set on $changed and $default is passed unchanged, so on a rerun the
               // defaults block runs only when getDefaultsInvalid() is true.
               LiveKickerKt.LiveKicker(text, modifierArg, colorArg, styleArg, backgroundArg, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            public Restart() {
               super(2);
            }
         }
         // The rerun lambda holds resolved defaults, so a rerun gets concrete values while keeping
         // the original $default bits.
         scope.updateScope(new Restart());
      }

   }
}
