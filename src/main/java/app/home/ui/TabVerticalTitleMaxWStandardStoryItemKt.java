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

import h0.j1_2;
import h0.l1_2;
import h0.m1_2;
import h0.m_2;

import app.R;
import app.theme.ColorsKt;
import app.typography2.Typography;
import home.ui.AsyncImageLoaderKt;
import player.PlayerState;
import scorecard.StyledTextKt;

import java.util.Locale;

public abstract class TabVerticalTitleMaxWStandardStoryItemKt {
   /**
    * Story card: a column holding an optional leading row, the title, and a bottom row. The bottom
    * row splits description, byline and duration (0.6F) from the media box (0.4F). isVideo takes
    * precedence over the image flag; with both false the media box stays empty.
    */
   public static final void TabVerticalTitleMaxWStandardStoryItem(
           Modifier modifier,
           final String title,
           final String description,
           final String authorName,
           final String duration,
           final String imageUrl,
           o40.p_2 leadingContent,
           boolean isStandardStoryJournismImage,
           boolean isVideo,
           String videoUrl,
           o40.l_2 onAction,
           PlayerState playerState,
           String videoId,
           Integer videoWidthInPx,
           Composer composer,
           final int changed,
           final int changed1,
           final int defaults) {
      p40.t_2.h(title, "title");
      p40.t_2.h(description, "description");
      p40.t_2.h(authorName, "authorName");
      p40.t_2.h(duration, "duration");
      p40.t_2.h(imageUrl, "imageUrl");
      Composer currentComposer = composer.i(800016331);
      int dirty;
      // Compose change flags, 3 bits per parameter
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         if (currentComposer.V(modifier)) {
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
         if (currentComposer.V(title)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         if (currentComposer.V(description)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         if (currentComposer.V(authorName)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         if (currentComposer.V(duration)) {
            dirty |= 16384;
         } else {
            dirty |= 8192;
         }
      }

      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((458752 & changed) == 0) {
         if (currentComposer.V(imageUrl)) {
            dirty |= 131072;
         } else {
            dirty |= 65536;
         }
      }

      if ((defaults & 64) != 0) {
         dirty |= 1572864;
      } else if ((3670016 & changed) == 0) {
         if (currentComposer.E(leadingContent)) {
            dirty |= 1048576;
         } else {
            dirty |= 524288;
         }
      }

      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((29360128 & changed) == 0) {
         if (currentComposer.a(isStandardStoryJournismImage)) {
            dirty |= 8388608;
         } else {
            dirty |= 4194304;
         }
      }

      if ((defaults & 256) != 0) {
         dirty |= 100663296;
      } else if ((changed & 234881024) == 0) {
         if (currentComposer.a(isVideo)) {
            dirty |= 67108864;
         } else {
            dirty |= 33554432;
         }
      }

      if ((defaults & 512) != 0) {
         dirty |= 805306368;
      } else if ((changed & 1879048192) == 0) {
         if (currentComposer.V(videoUrl)) {
            dirty |= 536870912;
         } else {
            dirty |= 268435456;
         }
      }

      // Parameters past the tenth start again at slot 0 in dirty1. Ten 3-bit slots plus bit 0
      // already fill 31 bits of dirty.
      int dirty1;
      if ((defaults & 1024) != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 14) == 0) {
         if (currentComposer.E(onAction)) {
            dirty1 = changed1 | 4;
         } else {
            dirty1 = changed1 | 2;
         }
      } else {
         dirty1 = changed1;
      }

      // playerState is never compared. Its slot gets 2 only when it is defaulted, so a
      // caller-supplied playerState always runs the body.
      int playerStateDefault = defaults & 2048;
      if (playerStateDefault != 0) {
         dirty1 |= 16;
      }

      if ((defaults & 4096) != 0) {
         dirty1 |= 384;
      } else if ((changed1 & 896) == 0) {
         if (currentComposer.V(videoId)) {
            dirty1 |= 256;
         } else {
            dirty1 |= 128;
         }
      }

      if ((defaults & 8192) != 0) {
         dirty1 |= 3072;
      } else if ((changed1 & 7168) == 0) {
         if (currentComposer.V(videoWidthInPx)) {
            dirty1 |= 2048;
         } else {
            dirty1 |= 1024;
         }
      }

      // 306783378 is 0x12492492, the value 2 in all ten slots of dirty. 1170 is 0x492, the value 2
      // in all four slots of dirty1. Both masks also keep bit 0, so a set bit 0 prevents skipping.
      // Requiring playerStateDefault == 2048 means a skip can only happen when playerState was
      // defaulted.
      if (playerStateDefault == 2048 && (1533916891 & dirty) == 306783378 && (dirty1 & 5851) == 1170 && currentComposer.j()) {
         currentComposer.M();
      } else {
         // Defaults are applied only on the body path. The Restart passes defaults again, so they
         // are re-derived instead of taken from captured values.
         if ((defaults & 1) != 0) {
            modifier = Modifier.a_5;
         }

         if ((defaults & 64) != 0) {
            leadingContent = null;
         }

         if ((defaults & 128) != 0) {
            isStandardStoryJournismImage = true;
         }

         if ((defaults & 256) != 0) {
            isVideo = false;
         }

         if ((defaults & 512) != 0) {
            videoUrl = null;
         }

         if ((defaults & 1024) != 0) {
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

         if (ComposerKt.H()) {
            ComposerKt.P(800016331, dirty, dirty1, "com.example.app.home.ui.TabVerticalTitleMaxWStandardStoryItem (TabVerticalTitleMaxWStandardStoryItem.kt:45)");
         }

         int modifierDirty = dirty & 14;
         h0.d_2 arrangement = h0.d_2.a;
         h0.d_2.m_2 vertical = arrangement.h();
         s1.e_2.a_2 alignment = s1.e_2.a;
         s1.e_2.b_2 horizontal = alignment.k();
         int shiftedDirty = modifierDirty >> 3;
         p2.f0_2 columnPolicy = m_2.a(vertical, horizontal, currentComposer, shiftedDirty & 112 | shiftedDirty & 14);
         int columnHash = ComposablesKt.a(currentComposer, 0);
         CompositionLocalMap columnLocals = currentComposer.s();
         Modifier columnModifier = ComposedModifierKt.f(currentComposer, modifier);
         r2.g_2.a_2 node = r2.g_2.j3;
         o40.a_2 columnFactory = node.a();
         if (!(currentComposer.k() instanceof Applier)) {
            ComposablesKt.c();
         }

         currentComposer.I();
         if (currentComposer.g()) {
            currentComposer.m(columnFactory);
         } else {
            currentComposer.t();
         }

         Composer columnUpdater = Updater.a(currentComposer);
         Updater.c(columnUpdater, columnPolicy, node.e());
         Updater.c(columnUpdater, columnLocals, node.g());
         o40.p_2 columnSetHash = node.b();
         if (columnUpdater.g() || !p40.t_2.c(columnUpdater.C(), columnHash)) {
            columnUpdater.u(columnHash);
            columnUpdater.q(columnHash, columnSetHash);
         }

         Updater.c(columnUpdater, columnModifier, node.f());
         h0.p_2 columnScope = h0.p_2.a;
         Modifier.a_2 companion = Modifier.a_5;
         p2.f0_2 headerPolicy = j1_2.b(arrangement.g(), alignment.l(), currentComposer, 0);
         int headerHash = ComposablesKt.a(currentComposer, 0);
         CompositionLocalMap headerLocals = currentComposer.s();
         Modifier headerModifier = ComposedModifierKt.f(currentComposer, companion);
         o40.a_2 headerFactory = node.a();
         if (!(currentComposer.k() instanceof Applier)) {
            ComposablesKt.c();
         }

         currentComposer.I();
         if (currentComposer.g()) {
            currentComposer.m(headerFactory);
         } else {
            currentComposer.t();
         }

         Composer headerUpdater = Updater.a(currentComposer);
         Updater.c(headerUpdater, headerPolicy, node.e());
         Updater.c(headerUpdater, headerLocals, node.g());
         o40.p_2 headerSetHash = node.b();
         if (headerUpdater.g() || !p40.t_2.c(headerUpdater.C(), headerHash)) {
            headerUpdater.u(headerHash);
            headerUpdater.q(headerHash, headerSetHash);
         }

         Updater.c(headerUpdater, headerModifier, node.f());
         m1_2 rowScope = m1_2.a;
         currentComposer.W(-552345177);
         if (leadingContent != null) {
            // dirty >> 18 & 14 moves leadingContent's slot 6 into slot 0, for example 1048576 >>
            // 18 = 4.
            leadingContent.invoke(currentComposer, dirty >> 18 & 14);
            a40.n0_2 unit = a40.n0_2.a;
         }

         currentComposer.Q();
         currentComposer.w();
         long titleColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(currentComposer, 0);
         long titleSize = p3.w_2.h(36);
         g3.a0_2.a_2 fontWeights = g3.a0_2.e;
         g3.a0_2 titleWeight = fontWeights.a();
         g3.k_2 titleFamily = Typography.getTimesDisplayFamily();
         int textAlign = g3.v_2.b.b();
         // The title's flags come from slot 1 (dirty >> 3 & 14). Padding mask 11 = 0b1011 marks
         // three values as defaulted, so only 16, the third value, applies.
         StyledTextKt.StyledText(
                 title,
                 PaddingKt.m(companion, 0.0F, 0.0F, p3.h_2.i(16), 0.0F, 11, null),
                 titleColor,
                 titleSize,
                 g3.v_2.c(textAlign),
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
         Modifier bottomRowModifier = SizeKt.h(companion, 0.0F, 1, null);
         p2.f0_2 bottomRowPolicy = j1_2.b(arrangement.g(), alignment.l(), currentComposer, 0);
         int bottomRowHash = ComposablesKt.a(currentComposer, 0);
         CompositionLocalMap bottomRowLocals = currentComposer.s();
         Modifier bottomRowMaterialized = ComposedModifierKt.f(currentComposer, bottomRowModifier);
         o40.a_2 bottomRowFactory = node.a();
         if (!(currentComposer.k() instanceof Applier)) {
            ComposablesKt.c();
         }

         currentComposer.I();
         if (currentComposer.g()) {
            currentComposer.m(bottomRowFactory);
         } else {
            currentComposer.t();
         }

         Composer bottomRowUpdater = Updater.a(currentComposer);
         Updater.c(bottomRowUpdater, bottomRowPolicy, node.e());
         Updater.c(bottomRowUpdater, bottomRowLocals, node.g());
         o40.p_2 bottomRowSetHash = node.b();
         if (bottomRowUpdater.g() || !p40.t_2.c(bottomRowUpdater.C(), bottomRowHash)) {
            bottomRowUpdater.u(bottomRowHash);
            bottomRowUpdater.q(bottomRowHash, bottomRowSetHash);
         }

         Updater.c(bottomRowUpdater, bottomRowMaterialized, node.f());
         // 0.6F here and 0.4F on the media box add up to 1.0 of the bottom row.
         Modifier textColumnModifier = l1_2.c(rowScope, companion, 0.6F, false, 2, null);
         p2.f0_2 textColumnPolicy = m_2.a(arrangement.h(), alignment.k(), currentComposer, 0);
         int textColumnHash = ComposablesKt.a(currentComposer, 0);
         CompositionLocalMap textColumnLocals = currentComposer.s();
         Modifier textColumnMaterialized = ComposedModifierKt.f(currentComposer, textColumnModifier);
         o40.a_2 textColumnFactory = node.a();
         if (!(currentComposer.k() instanceof Applier)) {
            ComposablesKt.c();
         }

         currentComposer.I();
         if (currentComposer.g()) {
            currentComposer.m(textColumnFactory);
         } else {
            currentComposer.t();
         }

         Composer textColumnUpdater = Updater.a(currentComposer);
         Updater.c(textColumnUpdater, textColumnPolicy, node.e());
         Updater.c(textColumnUpdater, textColumnLocals, node.g());
         o40.p_2 textColumnSetHash = node.b();
         if (textColumnUpdater.g() || !p40.t_2.c(textColumnUpdater.C(), textColumnHash)) {
            textColumnUpdater.u(textColumnHash);
            textColumnUpdater.q(textColumnHash, textColumnSetHash);
         }

         Updater.c(textColumnUpdater, textColumnMaterialized, node.f());
         long descriptionColor = ColorsKt.getDescriptionTextColor(currentComposer, 0);
         long descriptionSize = p3.w_2.h(16);
         g3.k_2 descriptionFamily = Typography.getBodyFamily();
         g3.a0_2 descriptionWeight = fontWeights.d();
         float gap = 12;
         Modifier descriptionModifier = PaddingKt.m(companion, 0.0F, p3.h_2.i(gap), 0.0F, 0.0F, 13, null);
         // dirty >> 6 & 14 moves description's slot 2 to slot 0. Padding mask 13 = 0b1101 leaves
         // only the second value, gap 12.
         StyledTextKt.StyledText(description, descriptionModifier, descriptionColor, descriptionSize, null, descriptionWeight, descriptionFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, dirty >> 6 & 14 | 199728, 0, 130960);
         Modifier metaRowModifier = PaddingKt.m(companion, 0.0F, p3.h_2.i(gap), 0.0F, 0.0F, 13, null);
         p2.f0_2 metaRowPolicy = j1_2.b(arrangement.g(), alignment.l(), currentComposer, 0);
         int metaRowHash = ComposablesKt.a(currentComposer, 0);
         CompositionLocalMap metaRowLocals = currentComposer.s();
         Modifier metaRowMaterialized = ComposedModifierKt.f(currentComposer, metaRowModifier);
         o40.a_2 metaRowFactory = node.a();
         if (!(currentComposer.k() instanceof Applier)) {
            ComposablesKt.c();
         }

         currentComposer.I();
         if (currentComposer.g()) {
            currentComposer.m(metaRowFactory);
         } else {
            currentComposer.t();
         }

         Composer metaRowUpdater = Updater.a(currentComposer);
         Updater.c(metaRowUpdater, metaRowPolicy, node.e());
         Updater.c(metaRowUpdater, metaRowLocals, node.g());
         o40.p_2 metaRowSetHash = node.b();
         if (metaRowUpdater.g() || !p40.t_2.c(metaRowUpdater.C(), metaRowHash)) {
            metaRowUpdater.u(metaRowHash);
            metaRowUpdater.q(metaRowHash, metaRowSetHash);
         }

         Updater.c(metaRowUpdater, metaRowMaterialized, node.f());
         currentComposer.W(-1222703556);
         // For an empty authorName, the byline and its trailing 8 padding are left out entirely.
         if (authorName.length() > 0) {
            Modifier authorModifier = PaddingKt.m(companion, 0.0F, 0.0F, p3.h_2.i(8), 0.0F, 11, null);
            String byLabel = x2.i_2.b(R.string.by, currentComposer, 0);
            // Locale.ROOT keeps upper-casing the same under every device locale.
            String upperAuthorName = authorName.toUpperCase(Locale.ROOT);
            p40.t_2.g(upperAuthorName, "toUpperCase(...)");
            // No separator is inserted, so any space after the label has to come from the string
            // resource.
            String byline = byLabel + upperAuthorName;
            long authorColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(currentComposer, 0);
            long authorSize = p3.w_2.h(12);
            g3.k_2 authorFamily = Typography.getBodyFamily();
            StyledTextKt.StyledText(byline, authorModifier, authorColor, authorSize, null, fontWeights.d(), authorFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 199728, 0, 130960);
         }

         currentComposer.Q();
         long durationColor = ColorsKt.getMetaTextColor(currentComposer, 0);
         long durationSize = p3.w_2.h(12);
         g3.k_2 durationFamily = Typography.getBodyFamily();
         // dirty >> 12 & 14 forwards duration's slot 4. The duration text has no padding of its
         // own.
         StyledTextKt.StyledText(duration, null, durationColor, durationSize, null, fontWeights.d(), durationFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, dirty >> 12 & 14 | 199680, 0, 130962);
         // These match the meta row's and the text column's I() calls, innermost first. A new
         // nested layout needs its own matching w() here.
         currentComposer.w();
         currentComposer.w();
         Modifier boxModifier = PaddingKt.m(l1_2.c(rowScope, companion, 0.4F, false, 2, null), p3.h_2.i(8), 0.0F, 0.0F, 0.0F, 14, null);
         p2.f0_2 boxPolicy = h0.g_2.g(alignment.o(), false);
         int boxHash = ComposablesKt.a(currentComposer, 0);
         CompositionLocalMap boxLocals = currentComposer.s();
         Modifier boxMaterialized = ComposedModifierKt.f(currentComposer, boxModifier);
         o40.a_2 boxFactory = node.a();
         if (!(currentComposer.k() instanceof Applier)) {
            ComposablesKt.c();
         }

         currentComposer.I();
         if (currentComposer.g()) {
            currentComposer.m(boxFactory);
         } else {
            currentComposer.t();
         }

         Composer boxUpdater = Updater.a(currentComposer);
         Updater.c(boxUpdater, boxPolicy, node.e());
         Updater.c(boxUpdater, boxLocals, node.g());
         o40.p_2 boxSetHash = node.b();
         if (boxUpdater.g() || !p40.t_2.c(boxUpdater.C(), boxHash)) {
            boxUpdater.u(boxHash);
            boxUpdater.q(boxHash, boxSetHash);
         }

         Updater.c(boxUpdater, boxMaterialized, node.f());
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         if (isVideo) {
            currentComposer.W(-302066600);
            // Flags are remapped to this call's argument order. onAction stays in slot 0. videoId
            // moves from slot 2 to slot 1 (>> 3 & 112). videoWidthInPx moves from slot 3 to slot 4
            // (<< 3 & 57344). 512 puts a fixed 4 in slot 2 for playerState. A null videoUrl is
            // passed as the empty string, and its slot gets no flags.
            IndexVideoBodySnippet.IndexVideoBody(onAction, videoId, playerState, videoUrl == null ? "" : videoUrl, videoWidthInPx, currentComposer, dirty1 & 14 | 512 | dirty1 >> 3 & 112 | 57344 & dirty1 << 3);
            currentComposer.Q();
         } else {
            currentComposer.W(-301727491);
            if (isStandardStoryJournismImage) {
               Modifier imageModifier = PaddingKt.m(companion, p3.h_2.i(32), p3.h_2.i(gap), 0.0F, 0.0F, 12, null);
               p2.h_2 contentScale = p2.h_2.a.d();
               // dirty >> 9 & 896 moves imageUrl from slot 5 to slot 2, its position in this call.
               // Padding mask 12 = 0b1100 keeps only the first two values, 32 and gap 12.
               AsyncImageLoaderKt.AsyncImageLoader((Context) currentComposer.o(AndroidCompositionLocals_androidKt.g()), imageModifier, imageUrl, contentScale, null, currentComposer, dirty >> 9 & 896 | 3128, 16);
            }

            currentComposer.Q();
         }

         // These match, innermost first, the media box, the bottom row and the outer column.
         currentComposer.w();
         currentComposer.w();
         currentComposer.w();
         if (ComposerKt.H()) {
            ComposerKt.O();
         }
      }

      ScopeUpdateScope scope = currentComposer.l();
      if (scope != null) {
         final Modifier finalModifier = modifier;
         final o40.p_2 finalLeadingContent = leadingContent;
         final boolean finalIsStandardStoryJournismImage = isStandardStoryJournismImage;
         final boolean finalIsVideo = isVideo;
         final String finalVideoUrl = videoUrl;
         final o40.l_2 finalOnAction = onAction;
         final PlayerState finalPlayerState = playerState;
         final String finalVideoId = videoId;
         final Integer finalVideoWidthInPx = videoWidthInPx;
         // Re-runs this composable with the same arguments on recomposition
         final class Restart extends p40.v_2 implements o40.p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return a40.n0_2.a;
            }

            public final void invoke(Composer restartComposer, int ignored) {
               // Re-runs with the captured values. changed gets bit 0 and changed1 does not;
               // defaults is passed unchanged.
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
                       RecomposeScopeImplKt.a(changed | 1),
                       RecomposeScopeImplKt.a(changed1),
                       defaults);
            }

            public Restart() {
               super(2);
            }
         }
         scope.a(new Restart());
      }

   }
}
