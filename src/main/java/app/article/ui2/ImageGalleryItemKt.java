/*
 * Builds an article's image gallery screen as a lazily composed vertical grid: a top bar row, then
 * a lead row with the first image and its title, then one tile for each later image.
 * ImageGalleryItem picks the tab variant (three fixed columns) or the phone variant (two fixed
 * columns) from the window size and hands every other argument on unchanged. Both variants put the
 * grid inside a Box built from the modifier returned by fillMaxSizeDefault, and report taps as the
 * full list plus an index into it: 0 for the lead row, tile position plus one for tiles. The tab
 * lead image sits in an inline constraint layout whose remembered measurer, scope, constraint set
 * and state objects link each content pass to the next measure pass. Each composable registers a
 * restart lambda that reruns it with the same captured arguments.
 */
package app.article.ui2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.resources.ids.DimenResources;
import app.typography2.Typography;
import app.theme.ColorsKt;

import article.ui.components.TopBarKt;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.MaterialTheme;

import com.sylavel.api.content.model.newscontent.Image;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.article.viewmodels.TopBarViewModel;

import design.token.DesignUtil;
import design.token.Drawables;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.ModalBottomSheetState;

import coil.compose.SingletonAsyncImageKt;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer2;

import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Holds only static members: the shared span, no-op and constraint lambdas, plus the three
 * composable functions that pass them into the grids.
 */
public abstract class ImageGalleryItemKt {

   /**
    * Span lambda for the phone grid's top-bar item. As a static field, the grid receives the same
    * instance on every composition instead of a new object each time. It checks its receiver and
    * delegates to ImagesBridge.fullLineSpan.
    */
   private static final Function1<LazyGridItemSpanScope, GridItemSpan> MOB_HEADER_SPAN = new Function1<LazyGridItemSpanScope, GridItemSpan>() {
      @Override
      public GridItemSpan invoke(LazyGridItemSpanScope spanScope) {
         // checkNotNullParameter throws at once, naming the receiver, if the grid ever hands in
         // null.
         Intrinsics.checkNotNullParameter(spanScope, "$this$item");
         return app.compose.bridge.ImagesBridge.fullLineSpan(spanScope);
      }
   };

   /**
    * Span lambda for the phone grid's lead-image item. Its body is the same as the header span's,
    * so both full-line rows get their span from ImagesBridge.fullLineSpan.
    */
   private static final Function1<LazyGridItemSpanScope, GridItemSpan> MOB_LEAD_IMAGE_SPAN = new Function1<LazyGridItemSpanScope, GridItemSpan>() {
      @Override
      public GridItemSpan invoke(LazyGridItemSpanScope spanScope) {
         Intrinsics.checkNotNullParameter(spanScope, "$this$item");
         return app.compose.bridge.ImagesBridge.fullLineSpan(spanScope);
      }
   };

   /**
    * Span lambda for the tab grid's top-bar item. It works the same way as the phone header span:
    * a null check, then ImagesBridge.fullLineSpan.
    */
   private static final Function1<LazyGridItemSpanScope, GridItemSpan> TAB_HEADER_SPAN = new Function1<LazyGridItemSpanScope, GridItemSpan>() {
      @Override
      public GridItemSpan invoke(LazyGridItemSpanScope spanScope) {
         Intrinsics.checkNotNullParameter(spanScope, "$this$item");
         return app.compose.bridge.ImagesBridge.fullLineSpan(spanScope);
      }
   };

   /**
    * Span lambda for the tab grid's lead-image item. Together with the header span it fills the
    * first two rows of the three-column grid before the tiles begin.
    */
   private static final Function1<LazyGridItemSpanScope, GridItemSpan> TAB_LEAD_IMAGE_SPAN = new Function1<LazyGridItemSpanScope, GridItemSpan>() {
      @Override
      public GridItemSpan invoke(LazyGridItemSpanScope spanScope) {
         Intrinsics.checkNotNullParameter(spanScope, "$this$item");
         return app.compose.bridge.ImagesBridge.fullLineSpan(spanScope);
      }
   };

   /**
    * Final lambda argument of the phone AppBar call. Invoking it only returns Unit, so whatever
    * AppBar triggers through this slot has no effect on this screen.
    */
   private static final Function0<Unit> MOB_TOP_BAR_NO_OP = new Function0<Unit>() {
      @Override
      public Unit invoke() {
         return Unit.INSTANCE;
      }
   };

   /**
    * Final lambda argument of the tab AppBar call. It does nothing beyond returning Unit, the same
    * as the phone one.
    */
   private static final Function0<Unit> TAB_TOP_BAR_NO_OP = new Function0<Unit>() {
      @Override
      public Unit invoke() {
         return Unit.INSTANCE;
      }
   };

   // Pins the lead image to the start and end of its parent
   private static final Function1<ConstrainScope, Unit> LEAD_IMAGE_CONSTRAINTS = new Function1<ConstrainScope, Unit>() {
      @Override
      public Unit invoke(ConstrainScope constrainScope) {
         Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
         // Only the start and end anchors are linked here. No top or bottom link is made, so the
         // image's vertical place inside the constraint layout comes from the layout's own
         // defaults.
         ComposeBridge.linkToDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0F, 0.0F, 6, null);
         ComposeBridge.linkToDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
         return Unit.INSTANCE;
      }
   };

   /**
    * Entry composable. It checks all eight object arguments for null, then composes exactly one of
    * ImageGalleryItemForTab or ImageGalleryItemForMob inside that branch's own replace group.
    * windowSize is used only for the branch choice and is not passed on. Every other argument goes
    * through as it came in.
    */
   public static final void ImageGalleryItem(final WindowSizeClass windowSize, final List<Image> itemsList, final Function2<? super List<Image>, ? super Integer, Unit> onImageClicked, final Function0<Unit> onNavigationUpClicked, final String articleLink, final NewsStory newsStory, final TopBarViewModel topBarViewModel, final ModalBottomSheetState modalSheetState, Composer composer, final int $changed) {
      Intrinsics.checkNotNullParameter(windowSize, "windowSize");
      Intrinsics.checkNotNullParameter(itemsList, "itemsList");
      Intrinsics.checkNotNullParameter(onImageClicked, "onImageClicked");
      Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
      Intrinsics.checkNotNullParameter(articleLink, "articleLink");
      Intrinsics.checkNotNullParameter(newsStory, "newsStory");
      Intrinsics.checkNotNullParameter(topBarViewModel, "topBarViewModel");
      Intrinsics.checkNotNullParameter(modalSheetState, "modalSheetState");
      // Opens this function's restart group. endRestartGroup closes it after both branches, so an
      // early return between the two would unbalance the composer.
      Composer startedComposer = composer.startRestartGroup(916771299);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(916771299, $changed, -1, "com.sylavel.article.ui.screens.ImageGalleryItem (ImageGalleryItem.kt:50)");
      }

      // The result of DesignUtil.isSet(windowSize) alone decides the layout: true gives the
      // three-column tab grid, false the two-column phone grid. If a later composition gets the
      // other result, the other branch's replace group takes the place of the first, and the grid
      // is composed anew.
      if (DesignUtil.INSTANCE.isSet(windowSize)) {
         // Each startReplaceGroup call opened in a branch is matched by the endReplaceGroup call at the end of that same branch,
         // so both branches leave balanced pairs.
         startedComposer.startReplaceGroup(-815783993);
         // The caller's flags are shifted and masked into the flags argument of the chosen
         // variant. Both branches use the same expression, which holds only while the two variants
         // share one parameter order.
         int shifted = $changed >> 3;
         ImageGalleryItemForTab(itemsList, onImageClicked, onNavigationUpClicked, articleLink, newsStory, topBarViewModel, modalSheetState, startedComposer, 0x70000 & shifted | (0x8008 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00) | ModalBottomSheetState.$stable << 18 | shifted & 0x380000);
         startedComposer.endReplaceGroup();
      } else {
         startedComposer.startReplaceGroup(-815574557);
         int shifted = $changed >> 3;
         ImageGalleryItemForMob(itemsList, onImageClicked, onNavigationUpClicked, articleLink, newsStory, topBarViewModel, modalSheetState, startedComposer, 0x70000 & shifted | (0x8008 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00) | ModalBottomSheetState.$stable << 18 | 0x380000 & shifted);
         startedComposer.endReplaceGroup();
      }

      // Trace start and end are both guarded by isTraceInProgress, so tracing costs nothing when
      // it is off, and each started event is ended in this same call.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when the runtime has no scope to restart. Only a non-null
      // scope gets the lambda that reruns this composable.
      ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer recomposer, Integer changed) {
               // The rerun passes the same captured arguments with the flags updated by
               // updateChangedFlags. A recomposition of this scope therefore repeats the same
               // branch choice from the same windowSize.
               ImageGalleryItemKt.ImageGalleryItem(windowSize, itemsList, onImageClicked, onNavigationUpClicked, articleLink, newsStory, topBarViewModel, modalSheetState, recomposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Phone layout. A Box holds a LazyVerticalGrid with two fixed columns, whose items in order are
    * the top bar, the lead image with its title, and one tile per entry after the first. itemsList
    * must hold at least one entry, because the lead item reads entry 0 with get(0), and List.get
    * throws IndexOutOfBoundsException on an empty list.
    */
   public static final void ImageGalleryItemForMob(final List<Image> itemsList, final Function2<? super List<Image>, ? super Integer, Unit> onImageClicked, final Function0<Unit> onNavigationUpClicked, final String articleLink, final NewsStory newsStory, final TopBarViewModel viewModel, final ModalBottomSheetState modalSheetState, Composer composer, final int $changed) {
      Intrinsics.checkNotNullParameter(itemsList, "itemsList");
      Intrinsics.checkNotNullParameter(onImageClicked, "onImageClicked");
      Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
      Intrinsics.checkNotNullParameter(articleLink, "articleLink");
      Intrinsics.checkNotNullParameter(newsStory, "newsStory");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(modalSheetState, "modalSheetState");
      Composer startedComposer = composer.startRestartGroup(1985433695);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1985433695, $changed, -1, "com.sylavel.article.ui.screens.ImageGalleryItemForMob (ImageGalleryItem.kt:81)");
      }

      Modifier.Companion companion = Modifier.Companion;
      // Root modifier for the Box. It is materialized below, before the node exists, so composed
      // modifiers are resolved against this composer.
      Modifier fillMaxSize = ComposeBridge.fillMaxSizeDefault(companion, 0.0F, 1, null);
      // Box measure policy with content aligned top-start and false for propagating minimum
      // constraints, so the grid child gets the Box's constraints without their minimums.
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      // The composite key hash and the current composition locals are read before the node is
      // created, so the updater can write both onto the node in the same pass.
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(startedComposer, fillMaxSize);
      ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
      Function0 nodeFactory = uiNode.getConstructor();
      if (!(startedComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      // Opens the Box node that endNode after the grid closes. On the first composition
      // getInserting is true and a new node is built from the factory. On later passes the
      // existing node is reused through useNode.
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
         startedComposer.createNode(nodeFactory);
      } else {
         startedComposer.useNode();
      }

      Composer updater = ComposeBridge.updaterConstructor(startedComposer);
      // The measure policy and the resolved locals are written through updaterSet on every pass.
      // The Box node therefore always holds the values read in this composition.
      ComposeBridge.updaterSet(updater, boxPolicy, uiNode.getSetMeasurePolicy());
      ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
      Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
      // The key hash is written to the node only when inserting or when it differs from the
      // remembered copy. A recomposition with the same hash skips the write.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
         updater.updateRememberedValue(keyHash);
         updater.apply(keyHash, setKeyHash);
      }

      // The modifier is set last, after the policy, locals and key hash, following the order the
      // updater calls run in.
      ComposeBridge.updaterSet(updater, materialized, uiNode.getSetModifier());
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      // Two fixed columns. The two full-line items each take a whole row, then tiles fill two per
      // row. With 5 images, for example, the grid shows the header row, the lead row and 4 tiles
      // in 2 rows. The grid's own modifier comes from fillMaxWidthDefault wrapped in
      // fillMaxHeightDefault.
      LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(2), ComposeBridge.fillMaxHeightDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), 0.0F, 1, null), null, null, false, null, null, null, false, null, new Function1<LazyGridScope, Unit>() {
         @Override
         public Unit invoke(LazyGridScope gridScope) {
            // This builder lambda declares the items in order. The grid calls it to learn item
            // count and content, and composes each item lazily only when it becomes visible.
            Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
            // Top bar over the full row
            gridScope.item(null, MOB_HEADER_SPAN, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1886652083, true, new Function3<LazyGridItemScope, Composer, Integer, Unit>() {
               @Override
               public Unit invoke(LazyGridItemScope itemScope, Composer itemComposer, Integer changed) {
                  int changedFlags = changed;
                  Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                  // Change bits equal to 16 together with itemComposer.getSkipping() let the item keep its
                  // last output. Any other combination composes the top bar again.
                  if ((changedFlags & 0x51) == 16 && itemComposer.getSkipping()) {
                     itemComposer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1886652083, changedFlags, -1, "com.sylavel.article.ui.screens.ImageGalleryItemForMob.<anonymous>.<anonymous>.<anonymous> (ImageGalleryItem.kt:89)");
                     }

                     itemComposer.startReplaceGroup(-1738957680);
                     // The bar color is ComposeBridge.colorWhite when the system is in dark theme,
                     // else the primary color of the MaterialTheme color scheme. The choice is
                     // read inside its own replace group, which is closed before the back lambda's
                     // group opens.
                     long barColor = DarkThemeKt.isSystemInDarkTheme(itemComposer, 0) ? ComposeBridge.colorWhite() : ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(itemComposer, MaterialTheme.$stable));
                     itemComposer.endReplaceGroup();
                     itemComposer.startReplaceGroup(-1738959739);
                     // The back lambda is rebuilt only when onNavigationUpClicked changed or
                     // nothing is remembered yet. Otherwise the remembered instance is reused, so
                     // AppBar receives the same lambda object across recompositions while the
                     // callback stays the same.
                     boolean navigationChanged = itemComposer.changed(onNavigationUpClicked);
                     final Function0<Unit> navigateUp = onNavigationUpClicked;
                     Object rememberedBack = itemComposer.rememberedValue();
                     if (navigationChanged || rememberedBack == Composer.Companion.getEmpty()) {
                        rememberedBack = new Function0<Unit>() {
                           @Override
                           public Unit invoke() {
                              // Calls whatever callback was current when this wrapper was built. A
                              // new callback instance causes a new wrapper through the changed
                              // check above, so a stale callback is not kept.
                              navigateUp.invoke();
                              return Unit.INSTANCE;
                           }
                        };
                        itemComposer.updateRememberedValue(rememberedBack);
                     }

                     Function0 onBackClicked = (Function0) rememberedBack;
                     itemComposer.endReplaceGroup();
                     // AppBar receives the remembered back lambda, the chosen bar color, the
                     // article link, story, view model and sheet state, and MOB_TOP_BAR_NO_OP as
                     // its final lambda. The trailing integers are the flag arguments AppBar
                     // expects.
                     TopBarKt.AppBar(null, onBackClicked, barColor, 0.0F, 0.0F, articleLink, false, newsStory, viewModel, modalSheetState, "0", MOB_TOP_BAR_NO_OP, itemComposer, ModalBottomSheetState.$stable << 27 | 0x1180000, 54, 25);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }

                  return Unit.INSTANCE;
               }
            }));
            // Lead image with its title; a tap opens the gallery at index 0
            gridScope.item(null, MOB_LEAD_IMAGE_SPAN, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1694576964, true, new Function3<LazyGridItemScope, Composer, Integer, Unit>() {
               @Override
               public Unit invoke(LazyGridItemScope itemScope, Composer itemComposer, Integer changed) {
                  int changedFlags = changed;
                  Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                  if ((changedFlags & 0x51) == 16 && itemComposer.getSkipping()) {
                     itemComposer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1694576964, changedFlags, -1, "com.sylavel.article.ui.screens.ImageGalleryItemForMob.<anonymous>.<anonymous>.<anonymous> (ImageGalleryItem.kt:103)");
                     }

                     Modifier.Companion itemCompanion = Modifier.Companion;
                     // The click handler sits on the whole column, so a tap on the image or on the
                     // title below it calls onImageClicked with the full list and index 0.
                     Modifier clickable = ComposeBridge.clickableDefault(itemCompanion, false, null, null, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                           onImageClicked.invoke(itemsList, 0);
                           return Unit.INSTANCE;
                        }
                     }, 7, null);
                     List<Image> list = itemsList;
                     Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                     Alignment.Companion alignment = Alignment.Companion;
                     // Column policy with top arrangement and start alignment. The image overrides
                     // this for itself with align(CenterHorizontally), while the title keeps start
                     // alignment.
                     MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), itemComposer, 0);
                     int itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
                     CompositionLocalMap itemLocalMap = itemComposer.getCurrentCompositionLocalMap();
                     Modifier itemMaterialized = ComposedModifierKt.materializeModifier(itemComposer, clickable);
                     ComposeUiNode.Companion itemUiNode = ComposeUiNode.Companion;
                     Function0 itemNodeFactory = itemUiNode.getConstructor();
                     if (!(itemComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     // Opens the column node that endNode after the title closes. It uses the same
                     // insert-or-reuse and updater steps as the Box above.
                     itemComposer.startReusableNode();
                     if (itemComposer.getInserting()) {
                        itemComposer.createNode(itemNodeFactory);
                     } else {
                        itemComposer.useNode();
                     }

                     Composer itemUpdater = ComposeBridge.updaterConstructor(itemComposer);
                     ComposeBridge.updaterSet(itemUpdater, columnPolicy, itemUiNode.getSetMeasurePolicy());
                     ComposeBridge.updaterSet(itemUpdater, itemLocalMap, itemUiNode.getSetResolvedCompositionLocals());
                     Function2 itemSetKeyHash = itemUiNode.getSetCompositeKeyHash();
                     if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemKeyHash)) {
                        itemUpdater.updateRememberedValue(itemKeyHash);
                        itemUpdater.apply(itemKeyHash, itemSetKeyHash);
                     }

                     ComposeBridge.updaterSet(itemUpdater, itemMaterialized, itemUiNode.getSetModifier());
                     ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                     // Entry 0 may be null. Its link then becomes null, and null is what
                     // asyncImage receives for the image source.
                     Image image = list.get(0);
                     String link = image != null ? image.getLink() : null;
                     // ContentScale.FillWidth scales the picture so its width matches the slot's
                     // width, keeping its aspect ratio, and the height follows from that ratio.
                     ContentScale crop = ContentScale.Companion.getFillWidth();
                     // The same drawable serves as the placeholder while loading and as the error
                     // image, so a failed load looks the same as one still in progress.
                     Painter placeholder = PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, itemComposer, 0);
                     Painter error = PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, itemComposer, 0);
                     ComposeBridgeKt.asyncImage(link, null, columnScope.align(ComposeBridge.fillMaxWidthDefault(itemCompanion, 0.0F, 1, null), alignment.getCenterHorizontally()), placeholder, error, null, null, null, null, null, crop, 0.0F, null, 0, itemComposer, 36912, 6, 15328);
                     // Entry 0 is read a second time for the title. A null entry or a null title
                     // both become the empty string, so the text call always gets a non-null
                     // value.
                     Image titleImage = list.get(0);
                     String title;
                     if (titleImage == null || (title = titleImage.getTitle()) == null) {
                        title = "";
                     }

                     // Title style for phones: 24 sp, bold, the Times display family from
                     // Typography, and the color returned by getRaisinBlackWhenDarkElseWhite for
                     // the current theme.
                     long fontSize = TextUnitKt.getSp(24);
                     FontFamily fontFamily = Typography.getTimesDisplayFamily();
                     FontWeight fontWeight = FontWeight.Companion.getBold();
                     long textColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(itemComposer, 0);
                     // The title's modifier is built by ComposeBridge.padding from dp(16) and
                     // dp(6). Its other arguments are left at the values the text helper takes
                     // when none are given.
                     ComposeBridgeKt.text(title, ComposeBridge.padding(itemCompanion, ComposeBridge.dp(16), ComposeBridge.dp(6)), textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer, 199728, 0, 130960);
                     itemComposer.endNode();
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }

                  return Unit.INSTANCE;
               }
            }));
            // Grid of the other images; a tap passes the position shifted by one
            List<Image> list = itemsList;
            // Entry 0 is skipped, so 5 images give 4 tiles. The lead item has already shown
            // entry 0, and the index + 1 offset in the tiles relies on that.
            final List<Image> remainingImages = CollectionsKt.drop(list, 1);
            // The callback and the full list are copied into final locals, so the tile lambdas can
            // capture them. Tiles report an index into allImages, not into remainingImages.
            final Function2<? super List<Image>, ? super Integer, Unit> onClick = onImageClicked;
            final List<Image> allImages = itemsList;
            // The item count is the size of remainingImages. The fourth lambda runs for each
            // index, drops the result of get, and returns null, so all tiles share a null content
            // type.
            gridScope.items(remainingImages.size(), null, null, new Function1<Integer, Object>() {
               @Override
               public Object invoke(Integer index) {
                  remainingImages.get(index);
                  return null;
               }
            }, (Function4) ComposableLambdaKt.composableLambdaInstance(1229287273, true, new Function4<LazyGridItemScope, Integer, Composer, Integer, Unit>() {
               @Override
               public Unit invoke(LazyGridItemScope itemScope, Integer position, Composer itemComposer, Integer changed) {
                  // position counts within remainingImages. Tile 0 shows itemsList entry 1.
                  final int index = position;
                  int changedFlags = changed;
                  int dirty;
                  // Each changed check adds to the flags: 4 or 2 for itemScope and 32 or 16 for
                  // index, depending on whether the value differs from the last composition. The
                  // caller's own bits are used when it already set them.
                  if ((changedFlags & 6) == 0) {
                     dirty = changedFlags | (itemComposer.changed(itemScope) ? 4 : 2);
                  } else {
                     dirty = changedFlags;
                  }

                  if ((changedFlags & 0x30) == 0) {
                     dirty |= itemComposer.changed(index) ? 32 : 16;
                  }

                  // shouldExecute gets the result of the masked test on the computed flags plus
                  // their lowest bit. When it returns false, the tile keeps its last output
                  // through skipToGroupEnd.
                  if (itemComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1229287273, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:579)");
                     }

                     // The entry is read once here and used for both the link and the width below.
                     Image image = remainingImages.get(index);
                     // This replace group stays open until after endNode closes the column, so the
                     // group wraps the whole tile.
                     itemComposer.startReplaceGroup(1928647509);
                     Modifier.Companion itemCompanion = Modifier.Companion;
                     // The padding value 8 is passed through dp for both padding arguments. The
                     // click handler is applied after the padding.
                     float padding = 8;
                     Modifier clickable = ComposeBridge.clickableDefault(ComposeBridge.padding(itemCompanion, ComposeBridge.dp(padding), ComposeBridge.dp(padding)), false, null, null, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                           // Example: tapping tile 3 calls onClick(allImages, 4), and allImages
                           // entry 4 is the same entry as remainingImages entry 3 that this tile
                           // shows.
                           onClick.invoke(allImages, index + 1);
                           return Unit.INSTANCE;
                        }
                     }, 7, null);
                     MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), itemComposer, 0);
                     int itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
                     CompositionLocalMap itemLocalMap = itemComposer.getCurrentCompositionLocalMap();
                     Modifier itemMaterialized = ComposedModifierKt.materializeModifier(itemComposer, clickable);
                     ComposeUiNode.Companion itemUiNode = ComposeUiNode.Companion;
                     Function0 itemNodeFactory = itemUiNode.getConstructor();
                     if (!(itemComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     itemComposer.startReusableNode();
                     if (itemComposer.getInserting()) {
                        itemComposer.createNode(itemNodeFactory);
                     } else {
                        itemComposer.useNode();
                     }

                     Composer itemUpdater = ComposeBridge.updaterConstructor(itemComposer);
                     ComposeBridge.updaterSet(itemUpdater, columnPolicy, itemUiNode.getSetMeasurePolicy());
                     ComposeBridge.updaterSet(itemUpdater, itemLocalMap, itemUiNode.getSetResolvedCompositionLocals());
                     Function2 itemSetKeyHash = itemUiNode.getSetCompositeKeyHash();
                     if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemKeyHash)) {
                        itemUpdater.updateRememberedValue(itemKeyHash);
                        itemUpdater.apply(itemKeyHash, itemSetKeyHash);
                     }

                     ComposeBridge.updaterSet(itemUpdater, itemMaterialized, itemUiNode.getSetModifier());
                     ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                     Dp imageWidth = null;
                     String link = image != null ? image.getLink() : null;
                     // ContentScale.Inside only shrinks a picture that is larger than its slot,
                     // keeping the aspect ratio. It never enlarges a smaller one.
                     ContentScale fit = ContentScale.Companion.getInside();
                     Painter placeholder = PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, itemComposer, 0);
                     Painter error = PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, itemComposer, 0);
                     // Tile height is fixed at 100 dp. The width is taken from image.getWidth()
                     // read as a dp count, so a width of 320 gives a tile 320 dp wide and 100 dp
                     // tall.
                     Modifier fixedHeight = ComposeBridge.height(itemCompanion, ComposeBridge.dp(100));
                     // imageWidth stays null when the entry is null. checkNotNull then throws
                     // NullPointerException, so every entry after the first must be non-null for
                     // its tile to compose.
                     if (image != null) {
                        imageWidth = ComposeBridge.dpBox(ComposeBridge.dp(image.getWidth()));
                     }

                     Intrinsics.checkNotNull(imageWidth);
                     // asyncImage gets the link, the width and height modifier, the two
                     // placeholder painters, and Inside scaling. Every other argument keeps the
                     // value the helper takes when none is given.
                     ComposeBridgeKt.asyncImage(link, null, ComposeBridge.width(fixedHeight, ComposeBridge.dpValue(imageWidth)), placeholder, error, null, null, null, null, null, fit, 0.0F, null, 0, itemComposer, 36912, 6, 15328);
                     // endNode closes the column node before endReplaceGroup closes the tile's
                     // group, the reverse of the order they were opened in.
                     itemComposer.endNode();
                     itemComposer.endReplaceGroup();
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  } else {
                     itemComposer.skipToGroupEnd();
                  }

                  return Unit.INSTANCE;
               }
            }));
            return Unit.INSTANCE;
         }
      }, startedComposer, 48, 0, 1020);
      // Closes the Box node opened before the grid, after the grid has declared all its items.
      startedComposer.endNode();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup pairs with startRestartGroup at the top. When a scope is returned, the
      // lambda below reruns the phone layout with the same arguments.
      ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer recomposer, Integer changed) {
               ImageGalleryItemKt.ImageGalleryItemForMob(itemsList, onImageClicked, onNavigationUpClicked, articleLink, newsStory, viewModel, modalSheetState, recomposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Tab layout. It has the same item order and tap indices as the phone layout, but uses three
    * fixed columns. The lead image sits inside an inline constraint layout, the title is 30 sp
    * with content_spacing padding, and tile padding comes from the content_spacing dimension.
    * itemsList must hold at least one entry, because the lead item reads entry 0.
    */
   public static final void ImageGalleryItemForTab(final List<Image> itemsList, final Function2<? super List<Image>, ? super Integer, Unit> onImageClicked, final Function0<Unit> onNavigationUpClicked, final String articleLink, final NewsStory newsStory, final TopBarViewModel viewModel, final ModalBottomSheetState modalSheetState, Composer composer, final int $changed) {
      Intrinsics.checkNotNullParameter(itemsList, "itemsList");
      Intrinsics.checkNotNullParameter(onImageClicked, "onImageClicked");
      Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
      Intrinsics.checkNotNullParameter(articleLink, "articleLink");
      Intrinsics.checkNotNullParameter(newsStory, "newsStory");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(modalSheetState, "modalSheetState");
      Composer startedComposer = composer.startRestartGroup(893517236);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(893517236, $changed, -1, "com.sylavel.article.ui.screens.ImageGalleryItemForTab (ImageGalleryItem.kt:163)");
      }

      Modifier.Companion companion = Modifier.Companion;
      // Root modifier for the tab Box. It goes through the same materialize, create-or-reuse and
      // updater steps as the phone Box.
      Modifier fillMaxSize = ComposeBridge.fillMaxSizeDefault(companion, 0.0F, 1, null);
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(startedComposer, fillMaxSize);
      ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
      Function0 nodeFactory = uiNode.getConstructor();
      if (!(startedComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      // Opens the tab Box node that endNode after the grid closes. A new node is made only while
      // inserting.
      startedComposer.startReusableNode();
      if (startedComposer.getInserting()) {
         startedComposer.createNode(nodeFactory);
      } else {
         startedComposer.useNode();
      }

      Composer updater = ComposeBridge.updaterConstructor(startedComposer);
      ComposeBridge.updaterSet(updater, boxPolicy, uiNode.getSetMeasurePolicy());
      ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
      Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
      // Writes the key hash only on insert or after a change, just as the phone layout does.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
         updater.updateRememberedValue(keyHash);
         updater.apply(keyHash, setKeyHash);
      }

      ComposeBridge.updaterSet(updater, materialized, uiNode.getSetModifier());
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      // Three fixed columns. With 5 images, for example, the header and lead rows are followed by
      // 4 tiles in a row of 3 and a row of 1.
      LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(3), ComposeBridge.fillMaxHeightDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), 0.0F, 1, null), null, null, false, null, null, null, false, null, new Function1<LazyGridScope, Unit>() {
         @Override
         public Unit invoke(LazyGridScope gridScope) {
            Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
            // Top bar over the full row
            gridScope.item(null, TAB_HEADER_SPAN, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1316398754, true, new Function3<LazyGridItemScope, Composer, Integer, Unit>() {
               @Override
               public Unit invoke(LazyGridItemScope itemScope, Composer itemComposer, Integer changed) {
                  int changedFlags = changed;
                  Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                  if ((changedFlags & 0x51) == 16 && itemComposer.getSkipping()) {
                     itemComposer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1316398754, changedFlags, -1, "com.sylavel.article.ui.screens.ImageGalleryItemForTab.<anonymous>.<anonymous>.<anonymous> (ImageGalleryItem.kt:171)");
                     }

                     itemComposer.startReplaceGroup(-1390855483);
                     // White in system dark theme, else the primary color of the MaterialTheme
                     // color scheme, read inside its own replace group.
                     long barColor = DarkThemeKt.isSystemInDarkTheme(itemComposer, 0) ? ComposeBridge.colorWhite() : ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(itemComposer, MaterialTheme.$stable));
                     itemComposer.endReplaceGroup();
                     itemComposer.startReplaceGroup(-1390857542);
                     // The remembered back wrapper is replaced only when onNavigationUpClicked
                     // changes or nothing is stored yet. AppBar otherwise keeps receiving the same
                     // object.
                     boolean navigationChanged = itemComposer.changed(onNavigationUpClicked);
                     final Function0<Unit> navigateUp = onNavigationUpClicked;
                     Object rememberedBack = itemComposer.rememberedValue();
                     if (navigationChanged || rememberedBack == Composer.Companion.getEmpty()) {
                        rememberedBack = new Function0<Unit>() {
                           @Override
                           public Unit invoke() {
                              navigateUp.invoke();
                              return Unit.INSTANCE;
                           }
                        };
                        itemComposer.updateRememberedValue(rememberedBack);
                     }

                     Function0 onBackClicked = (Function0) rememberedBack;
                     itemComposer.endReplaceGroup();
                     // Same AppBar call as the phone layout, except that TAB_TOP_BAR_NO_OP fills
                     // the final lambda slot.
                     TopBarKt.AppBar(null, onBackClicked, barColor, 0.0F, 0.0F, articleLink, false, newsStory, viewModel, modalSheetState, "0", TAB_TOP_BAR_NO_OP, itemComposer, ModalBottomSheetState.$stable << 27 | 0x1180000, 54, 25);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }

                  return Unit.INSTANCE;
               }
            }));
            // Lead image laid out by a constraint layout, with its title; a tap opens the gallery at index 0
            gridScope.item(null, TAB_LEAD_IMAGE_SPAN, null, (Function3) ComposableLambdaKt.composableLambdaInstance(602660505, true, new Function3<LazyGridItemScope, Composer, Integer, Unit>() {
               @Override
               public Unit invoke(LazyGridItemScope itemScope, Composer itemComposer, Integer changed) {
                  int changedFlags = changed;
                  Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                  if ((changedFlags & 0x51) == 16 && itemComposer.getSkipping()) {
                     itemComposer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(602660505, changedFlags, -1, "com.sylavel.article.ui.screens.ImageGalleryItemForTab.<anonymous>.<anonymous>.<anonymous> (ImageGalleryItem.kt:185)");
                     }

                     Modifier.Companion itemCompanion = Modifier.Companion;
                     // The handler is attached to the outer column, so taps on the constraint-laid
                     // image or on the title both report index 0.
                     Modifier clickable = ComposeBridge.clickableDefault(itemCompanion, false, null, null, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                           onImageClicked.invoke(itemsList, 0);
                           return Unit.INSTANCE;
                        }
                     }, 7, null);
                     final List<Image> list = itemsList;
                     // Outer column with top arrangement and start alignment. The constraint
                     // layout comes first and the title follows below it.
                     MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), itemComposer, 0);
                     int itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
                     CompositionLocalMap itemLocalMap = itemComposer.getCurrentCompositionLocalMap();
                     Modifier itemMaterialized = ComposedModifierKt.materializeModifier(itemComposer, clickable);
                     ComposeUiNode.Companion itemUiNode = ComposeUiNode.Companion;
                     Function0 itemNodeFactory = itemUiNode.getConstructor();
                     if (!(itemComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     itemComposer.startReusableNode();
                     if (itemComposer.getInserting()) {
                        itemComposer.createNode(itemNodeFactory);
                     } else {
                        itemComposer.useNode();
                     }

                     Composer itemUpdater = ComposeBridge.updaterConstructor(itemComposer);
                     ComposeBridge.updaterSet(itemUpdater, columnPolicy, itemUiNode.getSetMeasurePolicy());
                     ComposeBridge.updaterSet(itemUpdater, itemLocalMap, itemUiNode.getSetResolvedCompositionLocals());
                     Function2 itemSetKeyHash = itemUiNode.getSetCompositeKeyHash();
                     if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemKeyHash)) {
                        itemUpdater.updateRememberedValue(itemKeyHash);
                        itemUpdater.apply(itemKeyHash, itemSetKeyHash);
                     }

                     ComposeBridge.updaterSet(itemUpdater, itemMaterialized, itemUiNode.getSetModifier());
                     ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                     // The group opened first stays open through the constraint layout and is
                     // closed by the endReplaceGroup call after it. The inner startReplaceGroup/endReplaceGroup pair is empty.
                     itemComposer.startReplaceGroup(-1003410150);
                     itemComposer.startReplaceGroup(212064437);
                     itemComposer.endReplaceGroup();
                     // Density is read only to build the measurer. The remembered Measurer2 keeps the
                     // density it was created with, even if the local value changes later.
                     Density density = itemComposer.consume(CompositionLocalsKt.getLocalDensity());
                     // Each rememberedValue call reads the next slot in order: measurer, scope,
                     // remeasure flag, constraint set, content tracker, policy, helpers callback,
                     // then semantics lambda. The sequence must stay the same on every
                     // composition, or a slot would be read as the wrong type.
                     Object rememberedMeasurer = itemComposer.rememberedValue();
                     Composer.Companion composerCompanion = Composer.Companion;
                     if (rememberedMeasurer == composerCompanion.getEmpty()) {
                        rememberedMeasurer = new Measurer2(density);
                        itemComposer.updateRememberedValue(rememberedMeasurer);
                     }

                     final Measurer2 measurer = (Measurer2) rememberedMeasurer;
                     Object rememberedScope = itemComposer.rememberedValue();
                     if (rememberedScope == composerCompanion.getEmpty()) {
                        // The scope is created once and kept. The content lambda calls reset on it
                        // at the start of each pass instead of building a new one.
                        rememberedScope = new ConstraintLayoutScope();
                        itemComposer.updateRememberedValue(rememberedScope);
                     }

                     final ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedScope;
                     Object rememberedRemeasure = itemComposer.rememberedValue();
                     if (rememberedRemeasure == composerCompanion.getEmpty()) {
                        // The remeasure flag starts false. Only onHelpersChanged flips it, and the
                        // measure policy reads it.
                        rememberedRemeasure = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                        itemComposer.updateRememberedValue(rememberedRemeasure);
                     }

                     final MutableState remeasureRequested = (MutableState) rememberedRemeasure;
                     Object rememberedConstraintSet = itemComposer.rememberedValue();
                     if (rememberedConstraintSet == composerCompanion.getEmpty()) {
                        // The constraint set wraps the remembered scope, so constraints declared
                        // in the content lambda reach performMeasure through this object.
                        rememberedConstraintSet = new ConstraintSetForInlineDsl(layoutScope);
                        itemComposer.updateRememberedValue(rememberedConstraintSet);
                     }

                     final ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) rememberedConstraintSet;
                     Object rememberedTracker = itemComposer.rememberedValue();
                     if (rememberedTracker == composerCompanion.getEmpty()) {
                        // With neverEqualPolicy, setting Unit counts as a change every time. Each
                        // content pass therefore invalidates whatever read the tracker, even
                        // though the value never differs.
                        rememberedTracker = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                        itemComposer.updateRememberedValue(rememberedTracker);
                     }

                     final MutableState contentTracker = (MutableState) rememberedTracker;
                     // The measure policy is rebuilt when the measurer instance differs from the
                     // last composition or nothing is remembered. Because the measurer is
                     // remembered, it normally stays the same instance.
                     boolean policyChanged = itemComposer.changedInstance(measurer) | itemComposer.changed(257);
                     Object rememberedPolicy = itemComposer.rememberedValue();
                     if (policyChanged || rememberedPolicy == composerCompanion.getEmpty()) {
                        rememberedPolicy = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                           {
                              // A fresh map is made for each measure pass. performMeasure fills it
                              // with placeables, and performLayout in the placement block reads
                              // the same map, so the placement follows the measure it came from.
                              final LinkedHashMap placeableMap = new LinkedHashMap<>();
                              // Reading the tracker inside measure makes this layout depend on it.
                              // After the content lambda sets it, the layout is measured again
                              // with the newly declared constraints.
                              contentTracker.getValue();
                              // performMeasure returns the size as one packed long. intSizeWidth
                              // and intSizeHeight split it into the width and height handed to
                              // layout.
                              long layoutSize = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet, measurables, placeableMap, 257);
                              // Reading the flag here ties measure to it as well, so every toggle
                              // by onHelpersChanged causes a new measure pass.
                              remeasureRequested.getValue();
                              return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(layoutSize), ComposeBridge.intSizeHeight(layoutSize), null, new Function1<Placeable.PlacementScope, Unit>() {
                                 @Override
                                 public Unit invoke(Placeable.PlacementScope placementScope) {
                                    // Placement uses the measurables and placeables of this same
                                    // measure pass, through the shared map.
                                    measurer.performLayout(placementScope, measurables, placeableMap);
                                    return Unit.INSTANCE;
                                 }
                              }, 4, null);
                           }
                        });
                        itemComposer.updateRememberedValue(rememberedPolicy);
                     }

                     MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
                     Object rememberedHelpersChanged = itemComposer.rememberedValue();
                     if (rememberedHelpersChanged == composerCompanion.getEmpty()) {
                        // The callback runs only through SideEffect when the helper hash changes.
                        // It toggles the flag, which forces a remeasure, and marks the constraint
                        // set dirty.
                        rememberedHelpersChanged = new Function0<Unit>() {
                           @Override
                           public Unit invoke() {
                              // Each call negates the stored value: false becomes true, and the
                              // next call makes it false again. Both are changes, so every call
                              // triggers a remeasure.
                              remeasureRequested.setValue(!(Boolean) remeasureRequested.getValue());
                              constraintSet.setKnownDirty(true);
                              return Unit.INSTANCE;
                           }
                        };
                        itemComposer.updateRememberedValue(rememberedHelpersChanged);
                     }

                     final Function0 onHelpersChanged = (Function0) rememberedHelpersChanged;
                     boolean measurerChanged = itemComposer.changedInstance(measurer);
                     Object rememberedSemantics = itemComposer.rememberedValue();
                     if (measurerChanged || rememberedSemantics == composerCompanion.getEmpty()) {
                        // The semantics lambda hands the measurer to setDesignInfoProvider. It is
                        // rebuilt only when the measurer instance changes.
                        rememberedSemantics = new Function1<SemanticsPropertyReceiver, Unit>() {
                           @Override
                           public Unit invoke(SemanticsPropertyReceiver receiver) {
                              ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
                              return Unit.INSTANCE;
                           }
                        };
                        itemComposer.updateRememberedValue(rememberedSemantics);
                     }

                     // MultiMeasureLayout combines the semantics modifier, the remembered content
                     // lambda and the remembered policy, so measurement goes through
                     // performMeasure instead of a plain column policy.
                     LayoutKt.MultiMeasureLayout(ComposeBridge.semanticsDefault(itemCompanion, false, (Function1) rememberedSemantics, 1, null), (Function2) ComposableLambdaKt.rememberComposableLambda(1200550679, true, new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer contentComposer, Integer contentChanged) {
                           int contentFlags = contentChanged;
                           // The content is skipped only when the low two bits of its flags equal
                           // 2 and the composer is skipping. Otherwise the constraints are
                           // declared again.
                           if ((contentFlags & 3) == 2 && contentComposer.getSkipping()) {
                              contentComposer.skipToGroupEnd();
                           } else {
                              if (ComposerKt.isTraceInProgress()) {
                                 ComposerKt.traceEventStart(1200550679, contentFlags, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                              }

                              // The tracker is set first in every content pass, so the measure
                              // that follows sees the references declared below.
                              contentTracker.setValue(Unit.INSTANCE);
                              // The helper hash is captured before reset. After the content
                              // declares its references, a different hash shows that the helpers
                              // changed in this pass.
                              int helpersHashCode = layoutScope.getHelpersHashCode();
                              // reset clears the references declared in the last pass, so
                              // createRefs starts again from a clean scope.
                              layoutScope.reset();
                              ConstraintLayoutScope scope = layoutScope;
                              contentComposer.startReplaceGroup(1319961872);
                              // A single reference is taken from createRefs and tied to the image
                              // through constrainAs.
                              ConstrainedLayoutReference imageRef = scope.createRefs().component1();
                              // Entry 0 is read inside the content lambda. A null entry gives a
                              // null link, just as in the phone lead image.
                              Image image = list.get(0);
                              String link = image != null ? image.getLink() : null;
                              ContentScale crop = ContentScale.Companion.getFillWidth();
                              Painter placeholder = PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, contentComposer, 0);
                              Painter error = PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, contentComposer, 0);
                              // The image's modifier from fillMaxWidthDefault is constrained with
                              // LEAD_IMAGE_CONSTRAINTS, and FillWidth scaling keeps the picture's
                              // aspect ratio at that width.
                              ComposeBridgeKt.asyncImage(link, null, scope.constrainAs(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0F, 1, null), imageRef, LEAD_IMAGE_CONSTRAINTS), placeholder, error, null, null, null, null, null, crop, 0.0F, null, 0, contentComposer, 36912, 6, 15328);
                              contentComposer.endReplaceGroup();
                              // SideEffect runs onHelpersChanged only after this composition is
                              // applied. The flag and dirty mark therefore change outside the
                              // content pass that is still running.
                              if (layoutScope.getHelpersHashCode() != helpersHashCode) {
                                 EffectsKt.SideEffect(onHelpersChanged, contentComposer, 6);
                              }

                              if (ComposerKt.isTraceInProgress()) {
                                 ComposerKt.traceEventEnd();
                              }
                           }

                           return Unit.INSTANCE;
                        }
                     }, itemComposer, 54), measurePolicy, itemComposer, 48, 0);
                     itemComposer.endReplaceGroup();
                     // Title rule as in the phone layout: a null entry or a null title gives the
                     // empty string.
                     Image titleImage = list.get(0);
                     String title;
                     if (titleImage == null || (title = titleImage.getTitle()) == null) {
                        title = "";
                     }

                     // The tab title uses 30 sp instead of 24, with the same bold display family
                     // and the same theme-dependent color call.
                     long fontSize = TextUnitKt.getSp(30);
                     FontFamily fontFamily = Typography.getTimesDisplayFamily();
                     FontWeight fontWeight = FontWeight.Companion.getBold();
                     long textColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(itemComposer, 0);
                     // Padding is built from the content_spacing dimension resource and dp(6), so
                     // the title's inset follows that resource rather than a fixed dp value.
                     ComposeBridgeKt.text(title, ComposeBridge.padding(itemCompanion, PrimitiveResources_androidKt.dimensionResource(DimenResources.content_spacing, itemComposer, 0), ComposeBridge.dp(6)), textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer, 199680, 0, 130960);
                     // Closes the outer column node. The constraint layout's group was already
                     // closed by the endReplaceGroup above.
                     itemComposer.endNode();
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }

                  return Unit.INSTANCE;
               }
            }));
            // Grid of the other images; a tap passes the position shifted by one
            List<Image> list = itemsList;
            // Same count rule as the phone grid: entry 0 is skipped, so 5 images give 4.
            final List<Image> remainingImages = CollectionsKt.drop(list, 1);
            // The callback and the full list are captured, so tiles report indices into the full
            // list.
            final Function2<? super List<Image>, ? super Integer, Unit> onClick = onImageClicked;
            final List<Image> allImages = itemsList;
            // The tile count is the size of remainingImages. The fourth lambda returns null for
            // every index, which gives all tiles one shared content type.
            gridScope.items(remainingImages.size(), null, null, new Function1<Integer, Object>() {
               @Override
               public Object invoke(Integer index) {
                  remainingImages.get(index);
                  return null;
               }
            }, (Function4) ComposableLambdaKt.composableLambdaInstance(1229287273, true, new Function4<LazyGridItemScope, Integer, Composer, Integer, Unit>() {
               @Override
               public Unit invoke(LazyGridItemScope itemScope, Integer position, Composer itemComposer, Integer changed) {
                  // position indexes remainingImages, so tile 0 shows itemsList entry 1.
                  final int index = position;
                  int changedFlags = changed;
                  int dirty;
                  // The flags are computed just as in the phone tiles: 4 or 2 for itemScope, 32 or
                  // 16 for index, unless the caller already set those bits.
                  if ((changedFlags & 6) == 0) {
                     dirty = changedFlags | (itemComposer.changed(itemScope) ? 4 : 2);
                  } else {
                     dirty = changedFlags;
                  }

                  if ((changedFlags & 0x30) == 0) {
                     dirty |= itemComposer.changed(index) ? 32 : 16;
                  }

                  // shouldExecute decides from the masked flags whether the tile composes again.
                  // Otherwise it keeps its last output.
                  if (itemComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1229287273, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:579)");
                     }

                     Image image = remainingImages.get(index);
                     // This tile group stays open until after the column node ends.
                     itemComposer.startReplaceGroup(-164634013);
                     Modifier.Companion itemCompanion = Modifier.Companion;
                     // Tab tile padding is built from the content_spacing dimension resource and
                     // dp(8). The click target wraps the padded area.
                     Modifier clickable = ComposeBridge.clickableDefault(ComposeBridge.padding(itemCompanion, PrimitiveResources_androidKt.dimensionResource(DimenResources.content_spacing, itemComposer, 0), ComposeBridge.dp(8)), false, null, null, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                           // Example: tile 0 reports index 1 and tile 2 reports index 3, matching
                           // the entries these tiles show from the full list.
                           onClick.invoke(allImages, index + 1);
                           return Unit.INSTANCE;
                        }
                     }, 7, null);
                     MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), itemComposer, 0);
                     int itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
                     CompositionLocalMap itemLocalMap = itemComposer.getCurrentCompositionLocalMap();
                     Modifier itemMaterialized = ComposedModifierKt.materializeModifier(itemComposer, clickable);
                     ComposeUiNode.Companion itemUiNode = ComposeUiNode.Companion;
                     Function0 itemNodeFactory = itemUiNode.getConstructor();
                     if (!(itemComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     itemComposer.startReusableNode();
                     if (itemComposer.getInserting()) {
                        itemComposer.createNode(itemNodeFactory);
                     } else {
                        itemComposer.useNode();
                     }

                     Composer itemUpdater = ComposeBridge.updaterConstructor(itemComposer);
                     ComposeBridge.updaterSet(itemUpdater, columnPolicy, itemUiNode.getSetMeasurePolicy());
                     ComposeBridge.updaterSet(itemUpdater, itemLocalMap, itemUiNode.getSetResolvedCompositionLocals());
                     Function2 itemSetKeyHash = itemUiNode.getSetCompositeKeyHash();
                     if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemKeyHash)) {
                        itemUpdater.updateRememberedValue(itemKeyHash);
                        itemUpdater.apply(itemKeyHash, itemSetKeyHash);
                     }

                     ComposeBridge.updaterSet(itemUpdater, itemMaterialized, itemUiNode.getSetModifier());
                     ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                     Dp imageWidth = null;
                     String link = image != null ? image.getLink() : null;
                     // Inside scaling shrinks a large picture to fit the 100 dp tall slot and
                     // leaves a smaller one at its own size.
                     ContentScale fit = ContentScale.Companion.getInside();
                     Painter placeholder = PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, itemComposer, 0);
                     Painter error = PainterResources_androidKt.painterResource(Drawables.ic_placeholder_temp, itemComposer, 0);
                     Modifier fixedHeight = ComposeBridge.height(itemCompanion, ComposeBridge.dp(100));
                     // A null entry leaves imageWidth null, and checkNotNull then throws. Tiles
                     // need non-null entries here just as on phones.
                     if (image != null) {
                        imageWidth = ComposeBridge.dpBox(ComposeBridge.dp(image.getWidth()));
                     }

                     Intrinsics.checkNotNull(imageWidth);
                     // The width comes from image.getWidth() in dp and the height is fixed at 100
                     // dp. A width of 200, for example, gives a tile 200 dp wide and 100 dp tall.
                     ComposeBridgeKt.asyncImage(link, null, ComposeBridge.width(fixedHeight, ComposeBridge.dpValue(imageWidth)), placeholder, error, null, null, null, null, null, fit, 0.0F, null, 0, itemComposer, 36912, 6, 15328);
                     // The column node ends before the tile's replace group, keeping the nesting
                     // balanced.
                     itemComposer.endNode();
                     itemComposer.endReplaceGroup();
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  } else {
                     itemComposer.skipToGroupEnd();
                  }

                  return Unit.INSTANCE;
               }
            }));
            return Unit.INSTANCE;
         }
      }, startedComposer, 48, 0, 1020);
      // Closes the tab Box node after the grid has declared all its items.
      startedComposer.endNode();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Pairs with the startRestartGroup at the top of the tab layout. A non-null scope gets the
      // rerun lambda.
      ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer recomposer, Integer changed) {
               // Reruns the tab layout with the same captured arguments and the flags from
               // updateChangedFlags.
               ImageGalleryItemKt.ImageGalleryItemForTab(itemsList, onImageClicked, onNavigationUpClicked, articleLink, newsStory, viewModel, modalSheetState, recomposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }
}
