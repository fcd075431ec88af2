/*
 * Provides navigation bar colors as composable getters on one shared instance. Each getter opens
 * its own replace group and records a trace event only while tracing is active. It then reads one
 * color from the current MaterialTheme color scheme and returns it as a packed long.
 */
package scorecard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.MaterialTheme;

import app.compose.bridge.ColorSchemeBridge;

/**
 * Each getter reads one theme color: content onSurfaceVariant, indicator secondaryContainer,
 * selected item primary. onSurfaceVariant is the same read that defaultSearchBoxColors passes in
 * its 12th and 13th color arguments.
 */
public final class NavigationDefaults {
   /**
    * The class holds no other field, so all callers share this single instance.
    */
   public static final NavigationDefaults INSTANCE = new NavigationDefaults();

   /**
    * $changed is used here only as trace data.
    */
   public final long navigationContentColor(Composer $composer, int $changed) {
      // A replace group brackets the theme read so callers can invoke the getter conditionally. It
      // is closed before the value returns.
      $composer.startReplaceGroup(1563761414);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1563761414, $changed, -1, "com.sylavel.designsystem.core.components.NCNavigationDefaults.navigationContentColor (BottomNavigationBar.kt:70)");
      }

      // getColorScheme reads the theme through the composer, so the result changes when an
      // enclosing MaterialTheme changes.
      long color = ColorSchemeBridge.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   public final long navigationIndicatorColor(Composer $composer, int $changed) {
      $composer.startReplaceGroup(1965780912);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1965780912, $changed, -1, "com.sylavel.designsystem.core.components.NCNavigationDefaults.navigationIndicatorColor (BottomNavigationBar.kt:76)");
      }

      long color = ColorSchemeBridge.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   public final long navigationSelectedItemColor(Composer $composer, int $changed) {
      $composer.startReplaceGroup(-1547519347);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1547519347, $changed, -1, "com.sylavel.designsystem.core.components.NCNavigationDefaults.navigationSelectedItemColor (BottomNavigationBar.kt:73)");
      }

      long color = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }
}
