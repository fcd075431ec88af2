/*
 * Lays out a story card as a column with three parts: a top row holding the optional
 * leadingContent, a 36sp bold title, and a full-width bottom row split by weight 0.6 to 0.4. The
 * left part of the bottom row stacks the description above a meta row with an optional uppercase
 * byline and the duration. The right box shows a video body when isVideo is set, otherwise an
 * image when isStandardStoryJournismImage is set, otherwise nothing. Fourteen parameters need two
 * change words: dirty holds modifier through videoUrl, and dirty1 holds onAction, playerState,
 * videoId and videoWidthInPx. The defaults bitmask chooses which parameters take defaults, and a
 * restart lambda calls the function again with the resolved arguments.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import app.R;
import app.theme.ColorsKt;
import app.typography2.Typography;
import home.ui.AsyncImageLoaderKt;
import player.PlayerState;
import app.compose.bridge.ComposeBridgeKt;

import java.util.Locale;
import app.compose.bridge.ComposeBridge;

public abstract class TabVerticalTitleMaxWStandardStoryItemKt {
   public static final void TabVerticalTitleMaxWStandardStoryItem(
           Modifier modifier,
           final String title,
           final String description,
           final String authorName,
           final String duration,
           final String imageUrl,
           kotlin.jvm.functions.Function2 leadingContent,
           boolean isStandardStoryJournismImage,
           boolean isVideo,
           String videoUrl,
           kotlin.jvm.functions.Function1 onAction,
           PlayerState playerState,
           String videoId,
           Integer videoWidthInPx,
           Composer composer,
           final int changed,
           final int changed1,
           final int defaults) {
      // Only these five strings are null-checked; the other reference parameters accept null, and
      // most of them default to it.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorName, "authorName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      // Group key 800016331 is also the trace id used below, and endRestartGroup closes this group
      // after both the skip and the run branch.
      Composer currentComposer = composer.startRestartGroup(800016331);
      int dirty;
      // Compose change flags, 3 bits per parameter
      if ((defaults & 1) != 0) {
         // Each parameter owns three bits after bit 0: 2 means unchanged, 4 changed, and 6 is set
         // when the default applies. modifier is slot 0, bits 1 to 3.
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         if (currentComposer.changed(modifier)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         if (currentComposer.changed(title)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // description is slot 2, bits 7 to 9, and 384 is 6 shifted left by 6.
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         if (currentComposer.changed(description)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         if (currentComposer.changed(authorName)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         if (currentComposer.changed(duration)) {
            dirty |= 16384;
         } else {
            dirty |= 8192;
         }
      }

      // imageUrl is slot 5, bits 16 to 18: 196608 is 6 << 15 and 65536 is 2 << 15.
      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((458752 & changed) == 0) {
         if (currentComposer.changed(imageUrl)) {
            dirty |= 131072;
         } else {
            dirty |= 65536;
         }
      }

      if ((defaults & 64) != 0) {
         dirty |= 1572864;
      } else if ((3670016 & changed) == 0) {
         // changedInstance compares the lambda by identity rather than by equals, so a new lambda
         // instance on each call counts as changed.
         if (currentComposer.changedInstance(leadingContent)) {
            dirty |= 1048576;
         } else {
            dirty |= 524288;
         }
      }

      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((29360128 & changed) == 0) {
         if (currentComposer.changed(isStandardStoryJournismImage)) {
            dirty |= 8388608;
         } else {
            dirty |= 4194304;
         }
      }

      if ((defaults & 256) != 0) {
         dirty |= 100663296;
      } else if ((changed & 234881024) == 0) {
         if (currentComposer.changed(isVideo)) {
            dirty |= 67108864;
         } else {
            dirty |= 33554432;
         }
      }

      // videoUrl takes slot 9, bits 28 to 30 (805306368 is 6 << 27), which is the last slot that
      // fits in an int, so the remaining four parameters go into dirty1.
      if ((defaults & 512) != 0) {
         dirty |= 805306368;
      } else if ((changed & 1879048192) == 0) {
         if (currentComposer.changed(videoUrl)) {
            dirty |= 536870912;
         } else {
            dirty |= 268435456;
         }
      }

      // dirty1 uses the same layout: onAction is slot 0, playerState slot 1, videoId slot 2 and
      // videoWidthInPx slot 3.
      int dirty1;
      if ((defaults & 1024) != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 14) == 0) {
         if (currentComposer.changedInstance(onAction)) {
            dirty1 = changed1 | 4;
         } else {
            dirty1 = changed1 | 2;
         }
      } else {
         dirty1 = changed1;
      }

      // playerState is never compared through the composer; its slot only gets 16, the unchanged
      // value, when playerState is defaulted.
      int playerStateDefault = defaults & 2048;
      if (playerStateDefault != 0) {
         dirty1 |= 16;
      }

      if ((defaults & 4096) != 0) {
         dirty1 |= 384;
      } else if ((changed1 & 896) == 0) {
         if (currentComposer.changed(videoId)) {
            dirty1 |= 256;
         } else {
            dirty1 |= 128;
         }
      }

      if ((defaults & 8192) != 0) {
         dirty1 |= 3072;
      } else if ((changed1 & 7168) == 0) {
         if (currentComposer.changed(videoWidthInPx)) {
            dirty1 |= 2048;
         } else {
            dirty1 |= 1024;
         }
      }

      // The body is skipped only when four things hold: playerState is defaulted, bit 0 is clear,
      // every slot has its low bit set and its top bit clear, and the composer allows skipping.
      // Under that test, 2 and 6 pass and 4 fails. 306783378 is 2 in each of the ten slots of
      // dirty, and 1170 = 2 + 16 + 128 + 1024 is 2 in each of the four slots of dirty1. A
      // caller-supplied playerState therefore always runs the body.
      if (playerStateDefault == 2048 && (1533916891 & dirty) == 306783378 && (dirty1 & 5851) == 1170 && currentComposer.getSkipping()) {
         currentComposer.skipToGroupEnd();
      } else {
         if ((defaults & 1) != 0) {
            // Defaults bit 1 and bits 64 and above substitute a value for their parameter. Bits 2
            // to 32, for the five strings, only affect the flags above.
            modifier = Modifier.Companion;
         }

         if ((defaults & 64) != 0) {
            leadingContent = null;
         }

         if ((defaults & 128) != 0) {
            // The image flag defaults to true, so a call that passes only the strings shows
            // imageUrl in the right box.
            isStandardStoryJournismImage = true;
         }

         if ((defaults & 256) != 0) {
            isVideo = false;
         }

         if ((defaults & 512) != 0) {
            videoUrl = null;
         }

         if ((defaults & 1024) != 0) {
            // The default onAction ignores every event.
            onAction = NoOpActionConsumer.INSTANCE;
         }

         if (playerStateDefault != 0) {
            playerState = null;
         }

         if ((defaults & 4096) != 0) {
            videoId = null;
         }

         if ((defaults & 8192) != 0) {
            videoWidthInPx = null;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(800016331, dirty, dirty1, "com.example.app.home.ui.TabVerticalTitleMaxWStandardStoryItem (TabVerticalTitleMaxWStandardStoryItem.kt:45)");
         }

         int modifierDirty = dirty & 14;
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.getTop();
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.Alignment.Horizontal horizontal = alignment.getStart();
         int shiftedDirty = modifierDirty >> 3;
         // Top arrangement with start alignment stacks the header row, title and bottom row from
         // the top-left.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, currentComposer, shiftedDirty & 112 | shiftedDirty & 14);
         int columnHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
         CompositionLocalMap columnLocals = currentComposer.getCurrentCompositionLocalMap();
         // The caller's modifier is applied only to the outer column; every inner layout node
         // builds its modifier from Modifier.Companion.
         Modifier columnModifier = ComposedModifierKt.materializeModifier(currentComposer, modifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
         if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // Opens the outer column. Inside it sit the header row, then the bottom row, which holds
         // the text column (containing the meta row) and the box. The three endNode calls at the
         // end close the box, the bottom row and the column, in that order.
         currentComposer.startReusableNode();
         // On first composition the node is created from the factory; on later compositions the
         // existing node is reused in place.
         if (currentComposer.getInserting()) {
            currentComposer.createNode(columnFactory);
         } else {
            currentComposer.useNode();
         }

         Composer columnUpdater = ComposeBridge.updaterConstructor(currentComposer);
         ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 columnSetHash = node.getSetCompositeKeyHash();
         // The hash is written only on insert or when it changed, so recompositions with the same
         // key skip the setter.
         if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
         }

         ComposeBridge.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // The header row has no modifier of its own; it only wraps leadingContent and is empty
         // when leadingContent is null.
         androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), currentComposer, 0);
         int headerHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
         CompositionLocalMap headerLocals = currentComposer.getCurrentCompositionLocalMap();
         Modifier headerModifier = ComposedModifierKt.materializeModifier(currentComposer, companion);
         kotlin.jvm.functions.Function0 headerFactory = node.getConstructor();
         if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         currentComposer.startReusableNode();
         if (currentComposer.getInserting()) {
            currentComposer.createNode(headerFactory);
         } else {
            currentComposer.useNode();
         }

         Composer headerUpdater = ComposeBridge.updaterConstructor(currentComposer);
         ComposeBridge.updaterSet(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 headerSetHash = node.getSetCompositeKeyHash();
         if (headerUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
            headerUpdater.updateRememberedValue(headerHash);
            headerUpdater.apply(headerHash, headerSetHash);
         }

         ComposeBridge.updaterSet(headerUpdater, headerModifier, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The replace group keeps the slot table aligned whether or not leadingContent is
         // present, so toggling it between calls does not disturb the groups that follow.
         currentComposer.startReplaceGroup(-552345177);
         if (leadingContent != null) {
            // dirty >> 18 & 14 moves the leadingContent slot, bits 19 to 21, into slot 0, so a
            // changed instance flagged 1048576 arrives as 4.
            leadingContent.invoke(currentComposer, dirty >> 18 & 14);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
         }

         currentComposer.endReplaceGroup();
         // Closes the header row before the title, so the title sits directly in the outer column.
         currentComposer.endNode();
         long titleColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(currentComposer, 0);
         long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(36);
         androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
         androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.getBold();
         androidx.compose.ui.text.font.FontFamily titleFamily = Typography.getTimesDisplayFamily();
         int textAlign = ComposeBridge.fontStyleNormal();
         // The title is 36sp, bold, in the display family, with only 16dp end padding. dirty >> 3
         // & 14 shifts the title slot, bits 4 to 6, down to slot 0 for text's first parameter; for
         // example, a changed title flagged 32 becomes 4.
         app.compose.bridge.ComposeBridgeKt.text(
                 title,
                 ComposeBridge.paddingDefault(companion, 0.0F, 0.0F, ComposeBridge.dp(16), 0.0F, 11, null),
                 titleColor,
                 titleSize,
                 ComposeBridge.fontStyleBox(textAlign),
                 titleWeight,
                 titleFamily,
                 0L,
                 null,
                 null,
                 0L,
                 0,
                 false,
                 0,
                 0,
                 null,
                 null,
                 currentComposer,
                 dirty >> 3 & 14 | 199728,
                 0,
                 130944);
         // A full-width row whose two children both take weights, so they share its whole width.
         Modifier bottomRowModifier = ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null);
         androidx.compose.ui.layout.MeasurePolicy bottomRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), currentComposer, 0);
         int bottomRowHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
         CompositionLocalMap bottomRowLocals = currentComposer.getCurrentCompositionLocalMap();
         Modifier bottomRowMaterialized = ComposedModifierKt.materializeModifier(currentComposer, bottomRowModifier);
         kotlin.jvm.functions.Function0 bottomRowFactory = node.getConstructor();
         if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         currentComposer.startReusableNode();
         if (currentComposer.getInserting()) {
            currentComposer.createNode(bottomRowFactory);
         } else {
            currentComposer.useNode();
         }

         Composer bottomRowUpdater = ComposeBridge.updaterConstructor(currentComposer);
         ComposeBridge.updaterSet(bottomRowUpdater, bottomRowPolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(bottomRowUpdater, bottomRowLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 bottomRowSetHash = node.getSetCompositeKeyHash();
         if (bottomRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bottomRowUpdater.rememberedValue(), bottomRowHash)) {
            bottomRowUpdater.updateRememberedValue(bottomRowHash);
            bottomRowUpdater.apply(bottomRowHash, bottomRowSetHash);
         }

         ComposeBridge.updaterSet(bottomRowUpdater, bottomRowMaterialized, node.getSetModifier());
         // Weight 0.6 against the box's 0.4: in a 400dp row the text column gets 240dp and the box
         // 160dp, of which the first 8dp are start padding.
         Modifier textColumnModifier = ComposeBridge.rowWeightDefault(rowScope, companion, 0.6F, false, 2, null);
         androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), currentComposer, 0);
         int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
         CompositionLocalMap textColumnLocals = currentComposer.getCurrentCompositionLocalMap();
         Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(currentComposer, textColumnModifier);
         kotlin.jvm.functions.Function0 textColumnFactory = node.getConstructor();
         if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         currentComposer.startReusableNode();
         if (currentComposer.getInserting()) {
            currentComposer.createNode(textColumnFactory);
         } else {
            currentComposer.useNode();
         }

         Composer textColumnUpdater = ComposeBridge.updaterConstructor(currentComposer);
         ComposeBridge.updaterSet(textColumnUpdater, textColumnPolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(textColumnUpdater, textColumnLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 textColumnSetHash = node.getSetCompositeKeyHash();
         if (textColumnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnHash)) {
            textColumnUpdater.updateRememberedValue(textColumnHash);
            textColumnUpdater.apply(textColumnHash, textColumnSetHash);
         }

         ComposeBridge.updaterSet(textColumnUpdater, textColumnMaterialized, node.getSetModifier());
         long descriptionColor = ColorsKt.getDescriptionTextColor(currentComposer, 0);
         long descriptionSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
         androidx.compose.ui.text.font.FontFamily descriptionFamily = Typography.getBodyFamily();
         androidx.compose.ui.text.font.FontWeight descriptionWeight = fontWeights.getNormal();
         float gap = 12;
         // The description gets 12dp top padding, and dirty >> 6 & 14 moves its slot, bits 7 to 9,
         // down to slot 0.
         Modifier descriptionModifier = ComposeBridge.paddingDefault(companion, 0.0F, ComposeBridge.dp(gap), 0.0F, 0.0F, 13, null);
         app.compose.bridge.ComposeBridgeKt.text(description, descriptionModifier, descriptionColor, descriptionSize, null, descriptionWeight, descriptionFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, dirty >> 6 & 14 | 199728, 0, 130960);
         // The meta row also sits 12dp below the description.
         Modifier metaRowModifier = ComposeBridge.paddingDefault(companion, 0.0F, ComposeBridge.dp(gap), 0.0F, 0.0F, 13, null);
         androidx.compose.ui.layout.MeasurePolicy metaRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), currentComposer, 0);
         int metaRowHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
         CompositionLocalMap metaRowLocals = currentComposer.getCurrentCompositionLocalMap();
         Modifier metaRowMaterialized = ComposedModifierKt.materializeModifier(currentComposer, metaRowModifier);
         kotlin.jvm.functions.Function0 metaRowFactory = node.getConstructor();
         if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         currentComposer.startReusableNode();
         if (currentComposer.getInserting()) {
            currentComposer.createNode(metaRowFactory);
         } else {
            currentComposer.useNode();
         }

         Composer metaRowUpdater = ComposeBridge.updaterConstructor(currentComposer);
         ComposeBridge.updaterSet(metaRowUpdater, metaRowPolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(metaRowUpdater, metaRowLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 metaRowSetHash = node.getSetCompositeKeyHash();
         if (metaRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(metaRowUpdater.rememberedValue(), metaRowHash)) {
            metaRowUpdater.updateRememberedValue(metaRowHash);
            metaRowUpdater.apply(metaRowHash, metaRowSetHash);
         }

         ComposeBridge.updaterSet(metaRowUpdater, metaRowMaterialized, node.getSetModifier());
         // The replace group brackets the optional byline so it can appear or disappear between
         // compositions without shifting later groups.
         currentComposer.startReplaceGroup(-1222703556);
         // An empty authorName drops the byline, leaving the duration alone in the row.
         if (authorName.length() > 0) {
            Modifier authorModifier = ComposeBridge.paddingDefault(companion, 0.0F, 0.0F, ComposeBridge.dp(8), 0.0F, 11, null);
            String byLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.by, currentComposer, 0);
            // Locale.ROOT makes the uppercase name independent of the device locale.
            String upperAuthorName = authorName.toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperAuthorName, "toUpperCase(...)");
            // The two parts are joined with no separator, so any space between label and name must
            // come from R.string.by; for "ab cd" the name part is "AB CD".
            String byline = byLabel + upperAuthorName;
            long authorColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(currentComposer, 0);
            long authorSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            androidx.compose.ui.text.font.FontFamily authorFamily = Typography.getBodyFamily();
            // The flags are fixed here because the byline is computed in this method rather than
            // passed in.
            app.compose.bridge.ComposeBridgeKt.text(byline, authorModifier, authorColor, authorSize, null, fontWeights.getNormal(), authorFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 199728, 0, 130960);
         }

         currentComposer.endReplaceGroup();
         long durationColor = ColorsKt.getMetaTextColor(currentComposer, 0);
         long durationSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
         androidx.compose.ui.text.font.FontFamily durationFamily = Typography.getBodyFamily();
         // The duration gets no modifier, and dirty >> 12 & 14 moves its slot, bits 13 to 15, down
         // to slot 0. The mask 130962 differs from 130960 by 2, the bit for the defaulted modifier
         // argument.
         app.compose.bridge.ComposeBridgeKt.text(duration, null, durationColor, durationSize, null, fontWeights.getNormal(), durationFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, dirty >> 12 & 14 | 199680, 0, 130962);
         // Closes the meta row and then the text column.
         currentComposer.endNode();
         currentComposer.endNode();
         // Weight is applied first and the 8dp start padding second, so the padding comes out of
         // the box's own 0.4 share.
         Modifier boxModifier = ComposeBridge.paddingDefault(ComposeBridge.rowWeightDefault(rowScope, companion, 0.4F, false, 2, null), ComposeBridge.dp(8), 0.0F, 0.0F, 0.0F, 14, null);
         // The box aligns its children top-start and does not pass minimum constraints down.
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int boxHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
         CompositionLocalMap boxLocals = currentComposer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(currentComposer, boxModifier);
         kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
         if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         currentComposer.startReusableNode();
         if (currentComposer.getInserting()) {
            currentComposer.createNode(boxFactory);
         } else {
            currentComposer.useNode();
         }

         Composer boxUpdater = ComposeBridge.updaterConstructor(currentComposer);
         ComposeBridge.updaterSet(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
         ComposeBridge.updaterSet(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 boxSetHash = node.getSetCompositeKeyHash();
         if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxSetHash);
         }

         ComposeBridge.updaterSet(boxUpdater, boxMaterialized, node.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // isVideo takes precedence over isStandardStoryJournismImage, so with both true only the
         // video body is shown. The two branches use different group keys, so switching isVideo
         // replaces the group instead of reusing it.
         if (isVideo) {
            currentComposer.startReplaceGroup(-302066600);
            // A null videoUrl is passed as an empty string. The flags map dirty1 onto the callee's
            // argument order: onAction stays in slot 0, and videoId moves from bits 7 to 9 down to
            // slot 1, so 256 becomes 32. videoWidthInPx moves up from bits 10 to 12 to slot 4.
            IndexVideoBodySnippet.IndexVideoBody(onAction, videoId, playerState, videoUrl == null ? "" : videoUrl, videoWidthInPx, currentComposer, dirty1 & 14 | 512 | dirty1 >> 3 & 112 | 57344 & dirty1 << 3);
            currentComposer.endReplaceGroup();
         } else {
            currentComposer.startReplaceGroup(-301727491);
            // With both flags false, the box stays empty but still takes its 0.4 share of the row.
            if (isStandardStoryJournismImage) {
               // The image gets 32dp start and 12dp top padding and is scaled to fill the box
               // width.
               Modifier imageModifier = ComposeBridge.paddingDefault(companion, ComposeBridge.dp(32), ComposeBridge.dp(gap), 0.0F, 0.0F, 12, null);
               androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
               // dirty >> 9 & 896 moves the imageUrl slot, bits 16 to 18, to slot 2 for the
               // loader's third parameter, so a changed 131072 becomes 256.
               AsyncImageLoaderKt.AsyncImageLoader((Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), imageModifier, imageUrl, contentScale, null, currentComposer, dirty >> 9 & 896 | 3128, 16);
            }

            currentComposer.endReplaceGroup();
         }

         // Closes the box, the bottom row and the outer column.
         currentComposer.endNode();
         currentComposer.endNode();
         currentComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         // These capture values after default resolution. A defaulted modifier is passed on
         // restart as Modifier.Companion and is then replaced again, because defaults is passed
         // unchanged.
         final Modifier finalModifier = modifier;
         final kotlin.jvm.functions.Function2 finalLeadingContent = leadingContent;
         final boolean finalIsStandardStoryJournismImage = isStandardStoryJournismImage;
         final boolean finalIsVideo = isVideo;
         final String finalVideoUrl = videoUrl;
         final kotlin.jvm.functions.Function1 finalOnAction = onAction;
         final PlayerState finalPlayerState = playerState;
         final String finalVideoId = videoId;
         final Integer finalVideoWidthInPx = videoWidthInPx;
         // Re-runs this composable with the same arguments on recomposition
         final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return kotlin.Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int ignored) {
               // Bit 0 is set only in the first word, and that bit alone fails the skip test, so a
               // restart always runs the body; the second word is passed without it.
               TabVerticalTitleMaxWStandardStoryItemKt.TabVerticalTitleMaxWStandardStoryItem(
                       finalModifier,
                       title,
                       description,
                       authorName,
                       duration,
                       imageUrl,
                       finalLeadingContent,
                       finalIsStandardStoryJournismImage,
                       finalIsVideo,
                       finalVideoUrl,
                       finalOnAction,
                       finalPlayerState,
                       finalVideoId,
                       finalVideoWidthInPx,
                       restartComposer,
                       RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                       RecomposeScopeImplKt.updateChangedFlags(changed1),
                       defaults);
            }

            public Restart() {
               super(2);
            }
         }
         scope.updateScope(new Restart());
      }

   }
}
