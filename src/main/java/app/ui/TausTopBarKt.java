/*
 * Composes a top bar: a row padded below the status bar that holds an empty weighted box, a
 * centred column with a logo image and the formatted current date, and a weighted box with a
 * clickable search icon. TausTopBar first builds change flags from changed and defaults, and it
 * skips the body when every parameter is unchanged. Otherwise it runs the TopBarContent lambda
 * inside a CompositionLocalProvider that fixes the font scale at 1. The click callback reaches the
 * icon through a remembered SearchClickWrapper. A restart lambda registered at the end re-invokes
 * TausTopBar with the same arguments.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;

import androidx.compose.ui.text.TextStyle;

import com.sylavel.taus.common.R;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.ColorFilter;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public abstract class TausTopBarKt {
   /**
    * Draws a row with three children: BoxKt.Box given 0.4F, a column with the logo and current date,
    * and a search icon box given 0.5F. tintColor reaches only the logo call.
    */
   public static final void TausTopBar(Modifier modifier, kotlin.jvm.functions.Function0 onSearchClick, ColorFilter tintColor, Composer composer, int changed, int defaults) {
      // Both checks throw before any group is opened, so a null modifier or callback leaves the
      // composer untouched. tintColor may be null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSearchClick, "onSearchClick");
      // All later calls, including endRestartGroup() for the restart scope, use the composer returned here.
      composer = composer.startRestartGroup(1992981752);
      // Compose change flags for each parameter.
      int dirty;
      // Worked example: changed 0 and defaults 0, with changed true for modifier and tint and changedInstance false
      // for the click, gives 4|16|256 = 276.
      if((defaults & 1) != 0) {
         // Each parameter owns a three-bit slot in dirty: 14 for modifier, 112 for onSearchClick
         // and 896 for tintColor. Within a slot, 2 marks the value unchanged and 4 marks it
         // changed. A non-zero slot supplied by the caller is kept as is, and a set defaults bit
         // writes 6 into the slot without comparing.
         dirty = changed | 6;
      } else if((changed & 14) == 0) {
         byte modifierFlag;
         if(composer.changed(modifier)) {
            modifierFlag = 4;
         } else {
            modifierFlag = 2;
         }

         dirty = changed | modifierFlag;
      } else {
         dirty = changed;
      }

      int flag;
      if((defaults & 2) != 0) {
         dirty |= 48;
      } else if((changed & 112) == 0) {
         // changedInstance compares the callback by identity, while modifier and tint go through
         // changed, which compares by equality.
         if(composer.changedInstance(onSearchClick)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      if((defaults & 4) != 0) {
         dirty |= 384;
      } else if((changed & 896) == 0) {
         if(composer.changed(tintColor)) {
            flag = 256;
         } else {
            flag = 128;
         }

         dirty |= flag;
      }

      // 731 keeps bit 0 plus the two low bits of each slot, and 146 is 2|16|128, meaning every
      // slot is unchanged. The worked value 276 masks to 16, so it composes. A restart call
      // carries bit 0, so it can never match 146 and never skips here.
      if((dirty & 731) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if((defaults & 4) != 0) {
            // The null default is applied only on the composing branch, after the flags are built.
            // On a skip, tintColor keeps the passed value, and either way the restart lambda
            // receives tintColor as it stands here.
            tintColor = null;
         }

         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1992981752, dirty, -1, "com.sylavel.nca.ui.TausTopBar (TausTopBar.kt:41)");
         }

         // This final copy lets the local TopBarContent class capture the tint after the default
         // has been applied.
         final ColorFilter logoTint = tintColor;
         final class TopBarContent extends Lambda implements kotlin.jvm.functions.Function2 {
            TopBarContent() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
               // 11 keeps bit 0 and the low two bits of the first slot. The body is skipped only
               // when that reads exactly 2 and the composer allows skipping: innerChanged 2 can
               // skip, while 3 or 4 always composes.
               if((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1182142904, innerChanged, -1, "com.sylavel.nca.ui.TausTopBar.<anonymous> (TausTopBar.kt:43)");
                  }

                  // Row padded below the status bar.
                  Modifier rowModifier = ComposeBridge.paddingDefault(modifier, 0.0F, ComposeBridge.paddingTop(WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, innerComposer, 8), innerComposer, 0)), 0.0F, 0.0F, 13, null);
                  Arrangement arrangement = Arrangement.INSTANCE;
                  Arrangement.Horizontal rowArrangement = arrangement.getSpaceBetween();
                  Alignment.Companion alignment = Alignment.Companion;
                  Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                  ColorFilter tint = logoTint;
                  kotlin.jvm.functions.Function0 searchClick = onSearchClick;
                  // Every child below carries a row weight (0.4, 1.0 and 0.5), so width is shared
                  // in proportion to 1.9. On a 380dp row the empty box gets 80dp, the column 200dp
                  // and the search box 100dp, and that 100dp includes the padding applied after
                  // its weight.
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, innerComposer, 54);
                  // The key hash, composition locals and materialised modifier are gathered before
                  // the node opens and written into it through the updater below. The column and
                  // the search box repeat the same sequence.
                  int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                  CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = ComposedModifierKt.materializeModifier(innerComposer, rowModifier);
                  ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                  kotlin.jvm.functions.Function0 rowFactory = uiNode.getConstructor();
                  // Checks that the composer's applier is an Applier before any node is started,
                  // and calls invalidApplier otherwise.
                  if(!(innerComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  // Each startReusableNode() pairs with a later endNode(). The column's closes before the box opens, and
                  // the last two close the box, then the row.
                  innerComposer.startReusableNode();
                  // On first composition a fresh node comes from the constructor factory; on later
                  // passes useNode takes the node already at this position.
                  if(innerComposer.getInserting()) {
                     innerComposer.createNode(rowFactory);
                  } else {
                     innerComposer.useNode();
                  }

                  Composer rowUpdater = ComposeBridge.updaterConstructor(innerComposer);
                  ComposeBridge.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
                  kotlin.jvm.functions.Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
                  // The key hash is kept in a remembered slot and pushed to the node only when
                  // inserting or when it differs from the stored value, so unchanged passes skip
                  // that setter.
                  if(rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                     rowUpdater.updateRememberedValue(rowKeyHash);
                     rowUpdater.apply(rowKeyHash, setRowKeyHash);
                  }

                  ComposeBridge.updaterSet(rowUpdater, rowMaterialized, uiNode.getSetModifier());
                  RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  // Box is called with no content, so this child only occupies its weighted share
                  // of the row.
                  BoxKt.Box(ComposeBridge.rowWeightDefault(rowScope, modifierCompanion, 0.4F, false, 2, null), innerComposer, 0);
                  // Logo and date column.
                  Modifier columnModifier = ComposeBridge.rowWeightDefault(rowScope, modifierCompanion, 1.0F, false, 2, null);
                  Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
                  // Children stack vertically and are centred both ways, with the logo above the
                  // date.
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), columnAlignment, innerComposer, 54);
                  int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                  CompositionLocalMap columnLocals = innerComposer.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = ComposedModifierKt.materializeModifier(innerComposer, columnModifier);
                  kotlin.jvm.functions.Function0 columnFactory = uiNode.getConstructor();
                  if(!(innerComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  innerComposer.startReusableNode();
                  if(innerComposer.getInserting()) {
                     innerComposer.createNode(columnFactory);
                  } else {
                     innerComposer.useNode();
                  }

                  Composer columnUpdater = ComposeBridge.updaterConstructor(innerComposer);
                  ComposeBridge.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
                  kotlin.jvm.functions.Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
                  if(columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                     columnUpdater.updateRememberedValue(columnKeyHash);
                     columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                  }

                  ComposeBridge.updaterSet(columnUpdater, columnMaterialized, uiNode.getSetModifier());
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  Modifier logoModifier = ComposeBridge.height(modifierCompanion, ComposeBridge.dp(35));
                  // The content description is empty. The logo is 35dp tall and drawn at bottom
                  // centre, and tint, which may be null, is passed as its colour filter.
                  ImageKt.Image(PainterResources_androidKt.painterResource(app.resources.ids.DrawableResources.the_australian_logo, innerComposer, 0), "", logoModifier, alignment.getBottomCenter(), null, 0.0F, tint, innerComposer, 3512, 48);
                  Modifier dateModifier = ComposeBridge.paddingDefault(modifierCompanion, 0.0F, 0.0F, 0.0F, ComposeBridge.dp(2), 7, null);
                  // The date is computed from System.currentTimeMillis() each time this lambda
                  // composes, using a pattern read from string resources. Nothing here schedules a
                  // new composition when the day changes.
                  String dateText = app.dateutils.DateUtils.INSTANCE.formatTimestamp(System.currentTimeMillis(), StringResources_androidKt.stringResource(R.string.date_time_format_day_month_date_year_with_comma, innerComposer, 0));
                  // Inside the provider the font scale is 1, so this 14sp size renders as 14dp
                  // whatever the system font scale is.
                  long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                  FontFamily fontFamily = app.typography2.Typography.getTimesRegularFamily();
                  MaterialTheme theme = MaterialTheme.INSTANCE;
                  int themeStable = MaterialTheme.$stable;
                  TextStyle textStyle = theme.getTypography(innerComposer, themeStable).getBodySmall();
                  ComposeBridgeKt.text(dateText, dateModifier, ColorSchemeBridge.onSurfaceVariant(theme.getColorScheme(innerComposer, themeStable)), fontSize, null, null, fontFamily, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, textStyle, innerComposer, 3120, 0, 64944);
                  // Closes the column node, so the box opened next becomes the row's third child
                  // rather than a child of the column.
                  innerComposer.endNode();
                  // Search icon box.
                  Modifier boxModifier = ComposeBridge.paddingDefault(ComposeBridge.rowWeightDefault(rowScope, modifierCompanion, 0.5F, false, 2, null), ComposeBridge.dp(24), 0.0F, 2, null);
                  MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                  int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                  CompositionLocalMap boxLocals = innerComposer.getCurrentCompositionLocalMap();
                  Modifier boxMaterialized = ComposedModifierKt.materializeModifier(innerComposer, boxModifier);
                  kotlin.jvm.functions.Function0 boxFactory = uiNode.getConstructor();
                  if(!(innerComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  innerComposer.startReusableNode();
                  if(innerComposer.getInserting()) {
                     innerComposer.createNode(boxFactory);
                  } else {
                     innerComposer.useNode();
                  }

                  Composer boxUpdater = ComposeBridge.updaterConstructor(innerComposer);
                  ComposeBridge.updaterSet(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                  ComposeBridge.updaterSet(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
                  kotlin.jvm.functions.Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
                  if(boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                     boxUpdater.updateRememberedValue(boxKeyHash);
                     boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                  }

                  ComposeBridge.updaterSet(boxUpdater, boxMaterialized, uiNode.getSetModifier());
                  BoxScope boxScope = BoxScopeInstance.INSTANCE;
                  ImageVector searchIcon = androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE);
                  Modifier iconModifier = ComposeBridge.size(modifierCompanion, ComposeBridge.dp(30));
                  // While changed(searchClick) is false and a value is cached, the same
                  // SearchClickWrapper is reused, so ClickableKt.f gets a stable lambda.
                  innerComposer.startReplaceGroup(327904813);
                  boolean clickChanged = innerComposer.changed(searchClick);
                  Object cachedClick = innerComposer.rememberedValue();
                  if(clickChanged || cachedClick == Composer.Companion.getEmpty()) {
                     cachedClick = new SearchClickWrapper(searchClick);
                     innerComposer.updateRememberedValue(cachedClick);
                  }

                  kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0)cachedClick;
                  innerComposer.endReplaceGroup();
                  // Only the 30dp icon, not the whole box, receives the click handler. It sits at
                  // the box's centre end and shares the theme's onSurfaceVariant colour with the
                  // date.
                  ComposeBridgeKt.icon(searchIcon, "Search", boxScope.align(ComposeBridge.clickableDefault(iconModifier, false, null, null, clickAction, 7, null), alignment.getCenterEnd()), ColorSchemeBridge.onSurfaceVariant(theme.getColorScheme(innerComposer, themeStable)), innerComposer, 48, 0);
                  innerComposer.endNode();
                  innerComposer.endNode();
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  innerComposer.skipToGroupEnd();
               }

            }
         }

         // The content composes with CompositionLocalsKt.getLocalDensity() replaced by a value built from the outer
         // getDensity() and 1.0F.
         CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalDensity().provides(androidx.compose.ui.unit.DensityKt.Density(composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity(), 1.0F)), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1182142904, true, new TopBarContent(), composer, 54), composer, ProvidedValue.$stable | 48);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // These finals let the restart lambda capture the arguments as they stand after the default
      // handling above.
      final Modifier restartModifier = modifier;
      final kotlin.jvm.functions.Function0 restartClick = onSearchClick;
      final ColorFilter restartTint = tintColor;
      final int restartChanged = changed;
      final int restartDefaults = defaults;
      // endRestartGroup may return null, and in that case no restart lambda is registered for this
      // call.
      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if(updateScope != null) {
         final class TopBarRestart extends Lambda implements kotlin.jvm.functions.Function2 {
            TopBarRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int force) {
               // Bit 0 is forced on in the original changed, which passes through
               // updateChangedFlags, and the original defaults go along with it. A restart
               // therefore redoes the change checks and never takes the skip at the top.
               TausTopBarKt.TausTopBar(restartModifier, restartClick, restartTint, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1), restartDefaults);
            }
         }

         updateScope.updateScope(new TopBarRestart());
      }

   }
}
