/*
 * Draws a chevron-down icon for a dropdown. Color and size are optional and fall back to the
 * theme's onSurface color and 12 dp. A restart group records which arguments changed so a
 * recomposition can skip the draw. The scope registered at the end calls the same method again
 * with the resolved color and size.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.material.IconKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public final class SimpleDropdownDefaults {
   public static final SimpleDropdownDefaults INSTANCE = new SimpleDropdownDefaults();

   /**
    * Bit 1 of $default marks color as defaulted and bit 2 marks size. $changed and $dirty hold a
    * 3-bit slot per argument: color uses mask 14 and size uses mask 112.
    */
   public final void DropdownIcon(long color, float size, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
      androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-771302743);
      int $dirty;
      if (($changed & 14) == 0) {
         // A defaulted color is never compared and gets 2, the same as an unchanged value. A
         // passed color gets 4 when the composer sees a new value.
         $dirty = (($default & 1) == 0 && composer.changed(color) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= composer.changed(size) ? 32 : 16;
      }

      // Skip the body when no input changed and the composer allows skipping
      if (($dirty & 91) == 18 && composer.getSkipping()) {
         // Example: an unchanged color gives 2 and an unchanged size gives 16. With bit 1 clear,
         // $dirty & 91 is 18, so the skip is taken.
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // When the call came from the restart scope (bit 1 set) and defaults are still valid, the
         // theme lookups are skipped. The color and size captured by the lambda are used as they
         // are.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 1) != 0) {
               // -15 is ~14, so this clears the color slot. The value shifted into the icon call
               // below then carries no change state for a theme-derived color.
               $dirty &= -15;
            }
         } else {
            if (($default & 1) != 0) {
               // The theme lookup needs the composer, so it runs inside the
               // startDefaults/endDefaults pair.
               color = ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
               $dirty &= -15;
            }

            if (($default & 2) != 0) {
               size = ComposeBridge.dp(12);
            }
         }

         composer.endDefaults();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-771302743, $dirty, -1, "com.sylavel.designsystem.core.components.SimpleDropdownDefaults.DropdownIcon (SimpleDropdown.kt:108)");
         }

         androidx.compose.ui.Modifier iconModifier = ComposeBridge.size(androidx.compose.ui.Modifier.Companion, size);
         // Shifting $dirty left by 9 and masking with 7168 moves the color slot from mask 14 (14
         // << 9 = 7168) into the icon's flags. The content description is null.
         ComposeBridgeKt.iconM2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(design.token.Drawables.ic_chevron_down, composer, 0), null, iconModifier, color, composer, $dirty << 9 & 7168 | 56, 0);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // Final copies let the anonymous restart lambda capture the resolved values.
      final long finalColor = color;
      final float finalSize = size;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Re-invokes this composable on recomposition
         scope.updateScope(new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer nextComposer, int ignored) {
               // $changed | 1 sets bit 1, so the re-invoked call takes the branch that keeps these
               // captured values.
               SimpleDropdownDefaults.this.DropdownIcon(finalColor, finalSize, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         });
      }

   }
}
