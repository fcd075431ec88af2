/*
 * Draws a section header as a full-width column, centered horizontally, holding a 28sp title and a
 * 1dp divider below it. The float height does not set a height; it sets the divider's width
 * fraction. Exactly 1.0 pads the divider 16dp on every side, and 1.0 is also used when defaults
 * bit 2 is set. Any other value makes the divider fill that fraction of the width. Change flags
 * gathered in dirty let the runtime skip the body, and the restart lambda registered at the end
 * calls the function again with the title and the resolved height.
 */
package app.home.ui;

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

import androidx.compose.foundation.layout.ColumnKt;

import app.theme.ColorsKt;
import app.typography2.Typography;
import designtoken.color.DesignTokenColors;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class GroupGeneralHeaderKt {
   public static final void GroupGeneralHeader(final String title, float height, Composer composer, final int changed, final int defaults) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
      Composer currentComposer = composer.startRestartGroup(557230851);
      float givenHeight;
      int dirty;
      // Compose change flags, 3 bits per parameter
      if ((defaults & 1) != 0) {
         // Defaults bit 1 marks title as defaulted, so its slot is set to 6 without asking the
         // composer.
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         // The composer is asked only when the caller left the title slot at 0; 4 records a
         // changed value and 2 an unchanged one.
         if (currentComposer.changed(title)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         // Merging the caller's flags keeps bit 0, the bit that the restart lambda sets.
         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         // 48 is 6 shifted into the height slot, bits 4 to 6.
         dirty |= 48;
         givenHeight = height;
      } else {
         givenHeight = height;
         // 112 masks the height slot, and a nonzero value from the caller is kept without a
         // comparison.
         if ((changed & 112) == 0) {
            if (currentComposer.changed(height)) {
               dirty |= 32;
            } else {
               dirty |= 16;
            }
         }
      }

      // Skips only when both slots hold the unchanged value 2 and getSkipping() also holds. Mask 91 =
      // 0b1011011 keeps bit 0, bits 1-3 for title and bits 4-6 for height. 18 = 2 + (2 << 3). A
      // set bit 0 therefore always runs the body.
      if ((dirty & 91) == 18 && currentComposer.getSkipping()) {
         currentComposer.skipToGroupEnd();
      } else {
         height = givenHeight;
         // With defaults bit 2 set, the passed height is ignored and 1.0 is used, which selects
         // the padded divider below.
         if ((defaults & 2) != 0) {
            height = 1.0F;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(557230851, dirty, -1, "com.example.app.home.ui.GroupGeneralHeader (GroupGeneralHeader.kt:21)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier fillWidth = ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null);
         androidx.compose.ui.Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontal, currentComposer, 48);
         int hash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
         CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(currentComposer, fillWidth);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 factory = node.getConstructor();
         // The node factory needs a UI applier, so any other applier is rejected before a node is
         // created.
         if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         currentComposer.startReusableNode();
         // On first composition a new layout node is created; later compositions reuse the
         // existing one, and the endNode call further down must close it.
         if (currentComposer.getInserting()) {
            currentComposer.createNode(factory);
         } else {
            currentComposer.useNode();
         }

         Composer updater = ComposeBridge.updaterConstructor(currentComposer);
         ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 setHash = node.getSetCompositeKeyHash();
         // The composite key hash is written only on insert or when it differs from the remembered
         // value, so an unchanged hash skips the setter.
         if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), hash)) {
            updater.updateRememberedValue(hash);
            updater.apply(hash, setHash);
         }

         ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         float spacing = 16;
         float start = ComposeBridge.dp(spacing);
         float end = ComposeBridge.dp(spacing);
         // The title gets 16dp start, top and end padding and default bottom padding. dirty & 14
         // forwards the title's change slot, which sits in the same low bits as text's first
         // parameter.
         app.compose.bridge.ComposeBridgeKt.text(title, ComposeBridge.paddingDefault(companion, start, ComposeBridge.dp(spacing), end, 0.0F, 8, null), ColorsKt.getRaisinBlackWhenDarkElseWhite(currentComposer, 0), androidx.compose.ui.unit.TextUnitKt.getSp(28), null, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), Typography.getTimesDisplayFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, dirty & 14 | 199680, 0, 130960);
         float thickness = ComposeBridge.dp(1);
         boolean isFullWidth;
         // This is an exact float comparison, so only 1.0 takes the padded branch. For example,
         // 0.5 gives a divider half the column's width, with 16dp top and 24dp bottom padding.
         if (height == 1.0F) {
            isFullWidth = true;
         } else {
            isFullWidth = false;
         }

         Modifier dividerModifier;
         if (isFullWidth) {
            dividerModifier = ComposeBridge.padding(companion, ComposeBridge.dp(spacing));
         } else {
            dividerModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidth(companion, height), 0.0F, ComposeBridge.dp(spacing), 0.0F, ComposeBridge.dp(24), 5, null);
         }

         ComposeBridgeKt.divider(dividerModifier, thickness, DesignTokenColors.getDividerColor(), currentComposer, 48, 0);
         // Closes the column node opened by startReusableNode.
         currentComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      // scope is null when the runtime keeps no recompose scope for this call, and then no restart
      // lambda is registered.
      if (scope != null) {
         // Captures height after default resolution, so a defaulted call runs again with 1.0.
         final float finalHeight = height;
         // Re-runs this composable with the same arguments on recomposition
         final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return kotlin.Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int ignored) {
               // Setting bit 0 in changed makes the body run on restart, and defaults is passed
               // unchanged so the height default is applied again.
               GroupGeneralHeaderKt.GroupGeneralHeader(title, finalHeight, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            public Restart() {
               super(2);
            }
         }
         scope.updateScope(new Restart());
      }

   }
}
