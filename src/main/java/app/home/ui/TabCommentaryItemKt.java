/*
 * Draws one commentary entry as a Column of up to three rows. The first is a header Row with a
 * quote icon, an optional upper-cased kicker and the upper-cased author name. The second is a body
 * Row with the description and, when requested and a URL is present, a circular image; the third
 * is a standfirst Row that is omitted on the home route. TabCommentaryItem builds a dirty mask
 * with one three-bit slot per parameter, then either skips the whole body or emits the nested
 * layout nodes, pairing each startReusableNode with an endNode in strict nesting order.
 * Conditional parts sit in replace groups so they can appear or vanish between passes, and a
 * RestartLambda registered at the end lets Compose rerun the item alone with the arguments it last
 * used.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.ColorsKt;
import app.typography2.Typography;
import app.compose.bridge.ComposeBridgeKt;
import app.ui2.DrawableResources;
import designtoken.color.DesignTokenColors;
import home.ui.AsyncImageLoaderKt;

import androidx.compose.ui.text.font.FontStyle;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;

import java.util.Locale;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class TabCommentaryItemKt {
   /**
    * authorName, description, imageUrl, kicker and standFirst must be non-null, while route may be
    * null; defaults bits 0 and 6 trigger substitutions in the body (Modifier.Companion and an
    * empty route).
    */
   public static final void TabCommentaryItem(androidx.compose.ui.Modifier modifier, String authorName, String description, String imageUrl, String kicker, String standFirst, String route, boolean showImage, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      // Each check throws at once, naming the parameter, if a caller passes null, before any group
      // is opened.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorName, "authorName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kicker, "kicker");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(standFirst, "standFirst");
      androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(474829649);
      // Slot 0 (mask 14) belongs to modifier: a defaulted modifier sets 6; otherwise, when the
      // caller gave no information, the composer's equality check yields 4 for changed or 2 for
      // the same.
      int modifierDefault = defaults & 1;
      int dirty;
      if(modifierDefault != 0) {
         dirty = changed | 6;
      } else if((changed & 14) == 0) {
         if(startedComposer.changed(modifier)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty = dirty | changed;
      } else {
         dirty = changed;
      }

      // Each later parameter uses the next three-bit slot, eight times larger: authorName is
      // 16/32/48 under mask 112, description is 128/256/384 under 896, and so on up to showImage
      // under 29360128.
      if((defaults & 2) != 0) {
         dirty |= 48;
      } else if((changed & 112) == 0) {
         dirty |= startedComposer.changed(authorName) ? 32 : 16;
      }

      if((defaults & 4) != 0) {
         dirty |= 384;
      } else if((changed & 896) == 0) {
         dirty |= startedComposer.changed(description) ? 256 : 128;
      }

      if((defaults & 8) != 0) {
         dirty |= 3072;
      } else if((changed & 7168) == 0) {
         dirty |= startedComposer.changed(imageUrl) ? 2048 : 1024;
      }

      if((defaults & 16) != 0) {
         dirty |= 24576;
      } else if((57344 & changed) == 0) {
         dirty |= startedComposer.changed(kicker) ? 16384 : 8192;
      }

      if((defaults & 32) != 0) {
         dirty |= 196608;
      } else if((458752 & changed) == 0) {
         dirty |= startedComposer.changed(standFirst) ? 131072 : 65536;
      }

      int routeDefault = defaults & 64;
      if(routeDefault != 0) {
         dirty |= 1572864;
      } else if((3670016 & changed) == 0) {
         dirty |= startedComposer.changed(route) ? 1048576 : 524288;
      }

      if((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if((29360128 & changed) == 0) {
         dirty |= startedComposer.changed(showImage) ? 8388608 : 4194304;
      }

      androidx.compose.ui.Modifier itemModifier = modifier;
      String itemRoute = route;
      // 23967451 selects bit 0 and two bits of each slot, and 4793490 =
      // 2+16+128+1024+8192+65536+524288+4194304 is every slot reporting no change; so the body is
      // skipped only when all eight arguments are unchanged or defaulted and the composer is
      // skipping, and a single change, such as 32 for authorName, breaks the match.
      if((dirty & 23967451) == 4793490 && startedComposer.getSkipping()) {
         startedComposer.skipToGroupEnd();
      } else {
         // Defaults are applied only on the compose path; the skip path keeps the raw arguments,
         // and those are also what RestartLambda receives there.
         if(modifierDefault != 0) {
            itemModifier = androidx.compose.ui.Modifier.Companion;
         }

         if(routeDefault != 0) {
            // A defaulted route becomes empty rather than null, so it still reaches the standfirst
            // check below and is not treated as home.
            itemRoute = "";
         }

         if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(474829649, dirty, -1, "com.example.reader.home.ui.TabCommentaryItem (TabCommentaryItem.kt:58)");
         }

         int modifierDirty = dirty & 14;
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = arrangement.getTop();
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.Alignment.Horizontal startAlignment = alignment.getStart();
         // (dirty & 14) >> 3 is at most 1, so both masked terms are 0 and the Column's measure
         // policy receives 0 here.
         int columnFlags = modifierDirty >> 3;
         // The outer Column stacks the rows from the top, aligned to the start edge, and carries
         // the caller's modifier.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, startedComposer, columnFlags & 112 | columnFlags & 14);
         int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
         androidx.compose.runtime.CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, itemModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
         // Nodes are emitted only when the applier is of the type checked here; otherwise ComposablesKt.invalidApplier()
         // is called first.
         if(!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         // This node for the outer Column is closed by the final endNode of the body, after the
         // standfirst part.
         startedComposer.startReusableNode();
         if(startedComposer.getInserting()) {
            startedComposer.createNode(columnFactory);
         } else {
            startedComposer.useNode();
         }

         androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(startedComposer);
         ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 setColumnHash = node.getSetCompositeKeyHash();
         if(columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, setColumnHash);
         }

         ComposeBridge.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         // The header Row lays out its children from the start and aligns them to the top.
         androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), startedComposer, 0);
         int headerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
         androidx.compose.runtime.CompositionLocalMap headerLocals = startedComposer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, modifierCompanion);
         kotlin.jvm.functions.Function0 headerFactory = node.getConstructor();
         if(!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         startedComposer.startReusableNode();
         if(startedComposer.getInserting()) {
            startedComposer.createNode(headerFactory);
         } else {
            startedComposer.useNode();
         }

         androidx.compose.runtime.Composer headerUpdater = ComposeBridge.updaterConstructor(startedComposer);
         ComposeBridge.updaterSet(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 setHeaderHash = node.getSetCompositeKeyHash();
         if(headerUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
            headerUpdater.updateRememberedValue(headerHash);
            headerUpdater.apply(headerHash, setHeaderHash);
         }

         ComposeBridge.updaterSet(headerUpdater, headerModifier, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The quote icon is a vector loaded from the app's drawable resources and drawn at 12dp
         // with a theme-dependent tint.
         androidx.compose.ui.graphics.vector.ImageVector quoteIcon = androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, DrawableResources.icon_quote, startedComposer, 8);
         // iconSize is also used further down as the standfirst row's top padding.
         float iconSize = 12;
         ComposeBridgeKt.icon(quoteIcon, "Commentary quote image", ComposeBridge.size(modifierCompanion, ComposeBridge.dp(iconSize)), ColorsKt.getTealBlueWhenDarkElseWhite(startedComposer, 0), startedComposer, 432, 0);
         // The replace group lets the kicker's spacer and text appear or vanish between passes
         // without shifting the slots of the author text.
         startedComposer.startReplaceGroup(1637034563);
         // isBlank treats empty and whitespace-only kickers alike, so a kicker of "  " shows
         // neither the spacer nor the kicker text.
         if(!kotlin.text.StringsKt.isBlank(kicker)) {
            SpacerKt.Spacer(ComposeBridge.width(modifierCompanion, ComposeBridge.dp(8)), startedComposer, 6);
            // Locale.ROOT keeps the upper-casing independent of the device language; a Turkish
            // locale, for instance, would otherwise turn "i" into a dotted capital.
            String upperKicker = kicker.toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperKicker, "toUpperCase(...)");
            ComposeBridgeKt.text(upperKicker, modifierCompanion, ColorsKt.getRaisinBlackWhenDarkElseWhite(startedComposer, 0), androidx.compose.ui.unit.TextUnitKt.getSp(12), null, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), Typography.getTimesTextFamily(), 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignLeft()), 0L, 0, false, 0, 0, null, null, startedComposer, 199728, 0, 130448);
         }

         startedComposer.endReplaceGroup();
         // spacing separates the header items and is reused as the body row's top padding.
         float spacing = 8;
         SpacerKt.Spacer(ComposeBridge.width(modifierCompanion, ComposeBridge.dp(spacing)), startedComposer, 6);
         String upperAuthor = authorName.toUpperCase(Locale.ROOT);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperAuthor, "toUpperCase(...)");
         long authorColor = ColorsKt.getTealBlueWhenDarkElseWhite(startedComposer, 0);
         long authorSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
         androidx.compose.ui.text.font.FontFamily authorFamily = Typography.getTimesTextFamily();
         androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
         ComposeBridgeKt.text(upperAuthor, null, authorColor, authorSize, null, fontWeights.getNormal(), authorFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 199680, 0, 130962);
         // Closes the header Row opened above; the outer Column stays open.
         startedComposer.endNode();
         // Only the top padding is set, so the body row sits 8dp below the header.
         androidx.compose.ui.Modifier bodyRowPadding = ComposeBridge.paddingDefault(modifierCompanion, 0.0F, ComposeBridge.dp(spacing), 0.0F, 0.0F, 13, null);
         androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
         // The body Row centers the description and the optional image vertically against each
         // other.
         androidx.compose.ui.layout.MeasurePolicy bodyRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, startedComposer, 48);
         int bodyRowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
         androidx.compose.runtime.CompositionLocalMap bodyRowLocals = startedComposer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier bodyRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, bodyRowPadding);
         kotlin.jvm.functions.Function0 bodyRowFactory = node.getConstructor();
         if(!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         startedComposer.startReusableNode();
         if(startedComposer.getInserting()) {
            startedComposer.createNode(bodyRowFactory);
         } else {
            startedComposer.useNode();
         }

         androidx.compose.runtime.Composer bodyRowUpdater = ComposeBridge.updaterConstructor(startedComposer);
         ComposeBridge.updaterSet(bodyRowUpdater, bodyRowPolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(bodyRowUpdater, bodyRowLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 setBodyRowHash = node.getSetCompositeKeyHash();
         if(bodyRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bodyRowUpdater.rememberedValue(), bodyRowHash)) {
            bodyRowUpdater.updateRememberedValue(bodyRowHash);
            bodyRowUpdater.apply(bodyRowHash, setBodyRowHash);
         }

         ComposeBridge.updaterSet(bodyRowUpdater, bodyRowModifier, node.getSetModifier());
         // Weight 1.6 pairs with the image column's 0.4: with the image present, the description
         // is given 1.6 / (1.6 + 0.4) = 80% of the row, and without it, as the only weighted
         // child, it gets all of it.
         androidx.compose.ui.Modifier descriptionWeight = ComposeBridge.rowWeightDefault(rowScope, modifierCompanion, 1.6F, false, 2, null);
         androidx.compose.ui.Alignment.Horizontal descriptionAlignment = alignment.getCenterHorizontally();
         androidx.compose.ui.layout.MeasurePolicy descriptionPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), descriptionAlignment, startedComposer, 48);
         int descriptionHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
         androidx.compose.runtime.CompositionLocalMap descriptionLocals = startedComposer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier descriptionModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, descriptionWeight);
         kotlin.jvm.functions.Function0 descriptionFactory = node.getConstructor();
         if(!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         startedComposer.startReusableNode();
         if(startedComposer.getInserting()) {
            startedComposer.createNode(descriptionFactory);
         } else {
            startedComposer.useNode();
         }

         androidx.compose.runtime.Composer descriptionUpdater = ComposeBridge.updaterConstructor(startedComposer);
         ComposeBridge.updaterSet(descriptionUpdater, descriptionPolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(descriptionUpdater, descriptionLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 setDescriptionHash = node.getSetCompositeKeyHash();
         if(descriptionUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(descriptionUpdater.rememberedValue(), descriptionHash)) {
            descriptionUpdater.updateRememberedValue(descriptionHash);
            descriptionUpdater.apply(descriptionHash, setDescriptionHash);
         }

         ComposeBridge.updaterSet(descriptionUpdater, descriptionModifier, node.getSetModifier());
         // The description uses 28sp text in Typography's display family at normal weight and
         // style.
         long descriptionColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(startedComposer, 0);
         long descriptionSize = androidx.compose.ui.unit.TextUnitKt.getSp(28);
         androidx.compose.ui.text.font.FontFamily descriptionFamily = Typography.getTimesDisplayFamily();
         androidx.compose.ui.text.font.FontWeight descriptionWeightStyle = fontWeights.getNormal();
         int descriptionFontStyle = ComposeBridge.fontStyleNormal();
         // dirty >> 6 & 14 moves description's slot (mask 896, since 896 >> 6 = 14) into the first
         // slot, so the text composable knows whether its string changed.
         ComposeBridgeKt.text(description, ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null), descriptionColor, descriptionSize, ComposeBridge.fontStyleBox(descriptionFontStyle), descriptionWeightStyle, descriptionFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, dirty >> 6 & 14 | 199728, 0, 130944);
         startedComposer.endNode();
         // The replace group around the optional image column keeps later slots aligned when
         // showImage or the URL toggles.
         startedComposer.startReplaceGroup(1637083323);
         // Unlike the kicker, only an empty URL hides the image; a whitespace-only URL still
         // passes this check.
         if(showImage && imageUrl.length() > 0) {
            androidx.compose.ui.unit.Density density = startedComposer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            // imageSize sets the circle's 118dp diameter in the image modifier below.
            float imageSize = 118;
            ComposeBridge.toPx(density, ComposeBridge.dp(imageSize));
            // The image column takes weight 0.4, with 32dp of start padding separating it from the
            // description.
            androidx.compose.ui.Modifier imageColumnPadding = ComposeBridge.paddingDefault(ComposeBridge.rowWeightDefault(rowScope, modifierCompanion, 0.4F, false, 2, null), ComposeBridge.dp(32), 0.0F, 0.0F, 0.0F, 14, null);
            androidx.compose.ui.Alignment.Horizontal imageAlignment = alignment.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy imagePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), imageAlignment, startedComposer, 48);
            int imageHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            androidx.compose.runtime.CompositionLocalMap imageLocals = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier imageColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, imageColumnPadding);
            kotlin.jvm.functions.Function0 imageFactory = node.getConstructor();
            if(!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            startedComposer.startReusableNode();
            if(startedComposer.getInserting()) {
               startedComposer.createNode(imageFactory);
            } else {
               startedComposer.useNode();
            }

            androidx.compose.runtime.Composer imageUpdater = ComposeBridge.updaterConstructor(startedComposer);
            ComposeBridge.updaterSet(imageUpdater, imagePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(imageUpdater, imageLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setImageHash = node.getSetCompositeKeyHash();
            if(imageUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(imageUpdater.rememberedValue(), imageHash)) {
               imageUpdater.updateRememberedValue(imageHash);
               imageUpdater.apply(imageHash, setImageHash);
            }

            ComposeBridge.updaterSet(imageUpdater, imageColumnModifier, node.getSetModifier());
            // Clip comes first, so the 118dp size and the design-token background are both
            // confined to the circle.
            androidx.compose.ui.Modifier imageModifier = ComposeBridge.backgroundDefault(ComposeBridge.size(androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), ComposeBridge.dp(imageSize)), DesignTokenColors.getImageBackgroundColor(), null, 2, null);
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            // dirty >> 3 & 896 moves imageUrl's slot (mask 7168, and 7168 >> 3 = 896) into the
            // third slot of the loader's own mask, matching the URL's place as its third argument;
            // Crop scales the image to fill the circle.
            AsyncImageLoaderKt.AsyncImageLoader(startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), imageModifier, imageUrl, contentScale, null, startedComposer, dirty >> 3 & 896 | 3080, 16);
            // Closes the image column; the endNode after the replace group then closes the body
            // Row.
            startedComposer.endNode();
         }

         startedComposer.endReplaceGroup();
         startedComposer.endNode();
         startedComposer.startReplaceGroup(-1250135951);
         String routePath;
         // A null route gives a null path, which never equals "home", so the standfirst is shown.
         if(itemRoute != null) {
            // Removes "app-route/" from the route, so "app-route/Home" becomes "Home", which the
            // case-insensitive check below treats as home.
            routePath = ComposeBridge.replaceDefault(itemRoute, "app-route/", "", false, 4, null);
         } else {
            routePath = null;
         }

         // The standfirst is left out on the home route.
         if(!kotlin.text.StringsKt.equals(routePath, "home", true)) {
            // A 12dp top padding separates the standfirst from the body row.
            androidx.compose.ui.Modifier standFirstRowPadding = ComposeBridge.paddingDefault(modifierCompanion, 0.0F, ComposeBridge.dp(iconSize), 0.0F, 0.0F, 13, null);
            androidx.compose.ui.layout.MeasurePolicy standFirstRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), startedComposer, 0);
            int standFirstRowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            androidx.compose.runtime.CompositionLocalMap standFirstRowLocals = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier standFirstRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, standFirstRowPadding);
            kotlin.jvm.functions.Function0 standFirstRowFactory = node.getConstructor();
            if(!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            startedComposer.startReusableNode();
            if(startedComposer.getInserting()) {
               startedComposer.createNode(standFirstRowFactory);
            } else {
               startedComposer.useNode();
            }

            androidx.compose.runtime.Composer standFirstRowUpdater = ComposeBridge.updaterConstructor(startedComposer);
            ComposeBridge.updaterSet(standFirstRowUpdater, standFirstRowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(standFirstRowUpdater, standFirstRowLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setStandFirstRowHash = node.getSetCompositeKeyHash();
            if(standFirstRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(standFirstRowUpdater.rememberedValue(), standFirstRowHash)) {
               standFirstRowUpdater.updateRememberedValue(standFirstRowHash);
               standFirstRowUpdater.apply(standFirstRowHash, setStandFirstRowHash);
            }

            ComposeBridge.updaterSet(standFirstRowUpdater, standFirstRowModifier, node.getSetModifier());
            // Weight 1.2 has no sibling in this row, so the standfirst column takes the full row
            // width.
            androidx.compose.ui.Modifier standFirstWeight = ComposeBridge.rowWeightDefault(rowScope, modifierCompanion, 1.2F, false, 2, null);
            androidx.compose.ui.Alignment.Horizontal standFirstAlignment = alignment.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy standFirstPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), standFirstAlignment, startedComposer, 48);
            int standFirstHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            androidx.compose.runtime.CompositionLocalMap standFirstLocals = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier standFirstModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, standFirstWeight);
            kotlin.jvm.functions.Function0 standFirstFactory = node.getConstructor();
            if(!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            startedComposer.startReusableNode();
            if(startedComposer.getInserting()) {
               startedComposer.createNode(standFirstFactory);
            } else {
               startedComposer.useNode();
            }

            androidx.compose.runtime.Composer standFirstUpdater = ComposeBridge.updaterConstructor(startedComposer);
            ComposeBridge.updaterSet(standFirstUpdater, standFirstPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(standFirstUpdater, standFirstLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setStandFirstHash = node.getSetCompositeKeyHash();
            if(standFirstUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(standFirstUpdater.rememberedValue(), standFirstHash)) {
               standFirstUpdater.updateRememberedValue(standFirstHash);
               standFirstUpdater.apply(standFirstHash, setStandFirstHash);
            }

            ComposeBridge.updaterSet(standFirstUpdater, standFirstModifier, node.getSetModifier());
            long standFirstColor = ColorsKt.getQuickSliverWhenDarkElseGraniteGray(startedComposer, 0);
            long standFirstSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontFamily standFirstFamily = Typography.getTimesRegularFamily();
            androidx.compose.ui.text.font.FontWeight standFirstWeightStyle = fontWeights.getNormal();
            // standFirst's slot sits under mask 458752, and 458752 >> 15 = 14, so its changed bits
            // reach the text composable's first slot.
            ComposeBridgeKt.text(standFirst, ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null), standFirstColor, standFirstSize, null, standFirstWeightStyle, standFirstFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, dirty >> 15 & 14 | 199728, 0, 130960);
            // Closes the standfirst column and then its row, in nesting order.
            startedComposer.endNode();
            startedComposer.endNode();
         }

         startedComposer.endReplaceGroup();
         // Closes the outer Column, so every node opened on this path is balanced.
         startedComposer.endNode();
         if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }

      }

      // The lambda captures itemModifier and itemRoute, which hold any defaults substituted on the
      // compose path, together with the original changed and defaults masks.
      ScopeUpdateScope scope = startedComposer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new RestartLambda(itemModifier, authorName, description, imageUrl, kicker, standFirst, itemRoute, showImage, changed, defaults));
      }

   }

   // Recomposes the item with the same arguments.
   private static final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
      private final androidx.compose.ui.Modifier modifier;
      private final String authorName;
      private final String description;
      private final String imageUrl;
      private final String kicker;
      private final String standFirst;
      /**
       * Nullable, like the route parameter.
       */
      private final String route;
      private final boolean showImage;
      private final int changed;
      private final int defaults;

      RestartLambda(androidx.compose.ui.Modifier modifier, String authorName, String description, String imageUrl, String kicker, String standFirst, String route, boolean showImage, int changed, int defaults) {
         // Arity 2 for the composer and the int flags that are passed when the scope restarts.
         super(2);
         this.modifier = modifier;
         this.authorName = authorName;
         this.description = description;
         this.imageUrl = imageUrl;
         this.kicker = kicker;
         this.standFirst = standFirst;
         this.route = route;
         this.showImage = showImage;
         this.changed = changed;
         this.defaults = defaults;
      }

      @Override
      public Object invoke(Object composer, Object force) {
         invoke((androidx.compose.runtime.Composer) composer, ((Number) force).intValue());
         return kotlin.Unit.INSTANCE;
      }

      public final void invoke(androidx.compose.runtime.Composer composer, int force) {
         // Reruns with bit 0 set on the stored changed mask via updateChangedFlags and with the
         // original defaults, so defaulted parameters are substituted again.
         TabCommentaryItemKt.TabCommentaryItem(this.modifier, this.authorName, this.description, this.imageUrl, this.kicker, this.standFirst, this.route, this.showImage, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      }
   }
}
