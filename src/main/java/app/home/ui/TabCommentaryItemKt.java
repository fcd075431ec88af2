package app.home.ui;

import android.content.Context;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.ColorsKt;
import app.typography2.Typography;
import app.ui.AppTextKt;
import app.ui2.DrawableResources;
import designtoken.color.DesignTokenColors;
import home.ui.AsyncImageLoaderKt;

import g3.v_2;

import h0.j1_2;
import h0.l1_2;
import h0.m1_2;
import h0.m_2;
import h0.o1_2;

import java.util.Locale;

/**
 * Column with a header row (quote icon, optional kicker, author), a body row (description and
 * optional image) and, unless the route path equals "home" ignoring case, a standfirst row.
 */
public abstract class TabCommentaryItemKt {
   public static final void TabCommentaryItem(androidx.compose.ui.e_2 modifier, String authorName, String description, String imageUrl, String kicker, String standFirst, String route, boolean showImage, androidx.compose.runtime.l_2 composer, int changed, int defaults) {
      // The five text parameters must be non-null. Only modifier and route fall back to a value
      // when omitted.
      p40.t_2.h(authorName, "authorName");
      p40.t_2.h(description, "description");
      p40.t_2.h(imageUrl, "imageUrl");
      p40.t_2.h(kicker, "kicker");
      p40.t_2.h(standFirst, "standFirst");
      androidx.compose.runtime.l_2 startedComposer = composer.i(474829649);
      // Each parameter owns a 3-bit slot in dirty, from modifier (mask 14) up to showImage (mask
      // 29360128). An omitted parameter gets 6 in its slot, for example 48 = 6 << 3 for
      // authorName. A slot the caller left at 0 gets 4 if the value changed, else 2.
      int modifierDefault = defaults & 1;
      int dirty;
      if(modifierDefault != 0) {
         dirty = changed | 6;
      } else if((changed & 14) == 0) {
         if(startedComposer.V(modifier)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty = dirty | changed;
      } else {
         dirty = changed;
      }

      if((defaults & 2) != 0) {
         dirty |= 48;
      } else if((changed & 112) == 0) {
         dirty |= startedComposer.V(authorName) ? 32 : 16;
      }

      if((defaults & 4) != 0) {
         dirty |= 384;
      } else if((changed & 896) == 0) {
         dirty |= startedComposer.V(description) ? 256 : 128;
      }

      if((defaults & 8) != 0) {
         dirty |= 3072;
      } else if((changed & 7168) == 0) {
         dirty |= startedComposer.V(imageUrl) ? 2048 : 1024;
      }

      if((defaults & 16) != 0) {
         dirty |= 24576;
      } else if((57344 & changed) == 0) {
         dirty |= startedComposer.V(kicker) ? 16384 : 8192;
      }

      if((defaults & 32) != 0) {
         dirty |= 196608;
      } else if((458752 & changed) == 0) {
         dirty |= startedComposer.V(standFirst) ? 131072 : 65536;
      }

      int routeDefault = defaults & 64;
      if(routeDefault != 0) {
         dirty |= 1572864;
      } else if((3670016 & changed) == 0) {
         dirty |= startedComposer.V(route) ? 1048576 : 524288;
      }

      if((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if((29360128 & changed) == 0) {
         dirty |= startedComposer.a(showImage) ? 8388608 : 4194304;
      }

      androidx.compose.ui.e_2 itemModifier = modifier;
      String itemRoute = route;
      // 23967451 keeps bit 0 plus two bits of each of the eight slots, and 4793490 is 2 in every
      // slot. Skipping needs every slot to read 2 or 6 (equal or omitted) and no forced run; a
      // single changed slot (4) makes the body run.
      if((dirty & 23967451) == 4793490 && startedComposer.j()) {
         startedComposer.M();
      } else {
         if(modifierDefault != 0) {
            itemModifier = androidx.compose.ui.e_2.a_5;
         }

         if(routeDefault != 0) {
            // An omitted route becomes the empty string, which is not "home", so the standfirst is
            // shown.
            itemRoute = "";
         }

         if(androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.P(474829649, dirty, -1, "com.example.reader.home.ui.TabCommentaryItem (TabCommentaryItem.kt:58)");
         }

         int modifierDirty = dirty & 14;
         h0.d_2 arrangement = h0.d_2.a;
         h0.d_2.m_2 topArrangement = arrangement.h();
         s1.e_2.a_2 alignment = s1.e_2.a;
         s1.e_2.b_2 startAlignment = alignment.k();
         int columnFlags = modifierDirty >> 3;
         p2.f0_2 columnPolicy = m_2.a(topArrangement, startAlignment, startedComposer, columnFlags & 112 | columnFlags & 14);
         int columnHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
         androidx.compose.runtime.y_2 columnLocals = startedComposer.s();
         androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.f(startedComposer, itemModifier);
         r2.g_2.a_2 node = r2.g_2.j3;
         o40.a_2 columnFactory = node.a();
         // Nodes are emitted only when the applier is of the type checked here; otherwise h_2.c()
         // is called first.
         if(!(startedComposer.k() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         startedComposer.I();
         if(startedComposer.g()) {
            startedComposer.m(columnFactory);
         } else {
            startedComposer.t();
         }

         androidx.compose.runtime.l_2 columnUpdater = f4_2.a(startedComposer);
         f4_2.c(columnUpdater, columnPolicy, node.e());
         f4_2.c(columnUpdater, columnLocals, node.g());
         o40.p_2 setColumnHash = node.b();
         // The composite hash is written only on insertion or when it changed.
         if(columnUpdater.g() || !p40.t_2.c(columnUpdater.C(), columnHash)) {
            columnUpdater.u(columnHash);
            columnUpdater.q(columnHash, setColumnHash);
         }

         f4_2.c(columnUpdater, columnModifier, node.f());
         h0.p_2 columnScope = h0.p_2.a;
         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         p2.f0_2 headerPolicy = j1_2.b(arrangement.g(), alignment.l(), startedComposer, 0);
         int headerHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
         androidx.compose.runtime.y_2 headerLocals = startedComposer.s();
         androidx.compose.ui.e_2 headerModifier = androidx.compose.ui.c_2.f(startedComposer, modifierCompanion);
         o40.a_2 headerFactory = node.a();
         if(!(startedComposer.k() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         startedComposer.I();
         if(startedComposer.g()) {
            startedComposer.m(headerFactory);
         } else {
            startedComposer.t();
         }

         androidx.compose.runtime.l_2 headerUpdater = f4_2.a(startedComposer);
         f4_2.c(headerUpdater, headerPolicy, node.e());
         f4_2.c(headerUpdater, headerLocals, node.g());
         o40.p_2 setHeaderHash = node.b();
         if(headerUpdater.g() || !p40.t_2.c(headerUpdater.C(), headerHash)) {
            headerUpdater.u(headerHash);
            headerUpdater.q(headerHash, setHeaderHash);
         }

         f4_2.c(headerUpdater, headerModifier, node.f());
         m1_2 rowScope = m1_2.a;
         f2.d_2 quoteIcon = x2.j_2.b(f2.d_2.k, DrawableResources.icon_quote, startedComposer, 8);
         // iconSize also sets the top padding of the standfirst row, so changing it moves both.
         float iconSize = 12;
         b1.s0_2.b(quoteIcon, "Commentary quote image", androidx.compose.foundation.layout.g_2.r(modifierCompanion, p3.h_2.i(iconSize)), ColorsKt.getTealBlueWhenDarkElseWhite(startedComposer, 0), startedComposer, 432, 0);
         // This group wraps the conditional kicker, so composition slots after it line up whether
         // or not the kicker is emitted.
         startedComposer.W(1637034563);
         if(!j70.n_2.B(kicker)) {
            o1_2.a(androidx.compose.foundation.layout.g_2.w(modifierCompanion, p3.h_2.i(8)), startedComposer, 6);
            // Locale.ROOT keeps the upper-casing the same on every device locale; a Turkish
            // locale, for example, would map "i" to a dotted capital.
            String upperKicker = kicker.toUpperCase(Locale.ROOT);
            p40.t_2.g(upperKicker, "toUpperCase(...)");
            AppTextKt.AppText(upperKicker, modifierCompanion, ColorsKt.getRaisinBlackWhenDarkElseWhite(startedComposer, 0), p3.w_2.h(12), null, g3.a0_2.e.d(), Typography.getTimesTextFamily(), 0L, null, n3.j_2.h(n3.j_2.b.d()), 0L, 0, false, 0, 0, null, null, startedComposer, 199728, 0, 130448);
         }

         startedComposer.Q();
         float spacing = 8;
         o1_2.a(androidx.compose.foundation.layout.g_2.w(modifierCompanion, p3.h_2.i(spacing)), startedComposer, 6);
         String upperAuthor = authorName.toUpperCase(Locale.ROOT);
         p40.t_2.g(upperAuthor, "toUpperCase(...)");
         long authorColor = ColorsKt.getTealBlueWhenDarkElseWhite(startedComposer, 0);
         long authorSize = p3.w_2.h(12);
         g3.k_2 authorFamily = Typography.getTimesTextFamily();
         g3.a0_2.a_2 fontWeights = g3.a0_2.e;
         AppTextKt.AppText(upperAuthor, null, authorColor, authorSize, null, fontWeights.d(), authorFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 199680, 0, 130962);
         startedComposer.w();
         // Mask 13 (binary 1101) leaves start, end and bottom at their defaults, so only the 8 dp
         // top padding applies.
         androidx.compose.ui.e_2 bodyRowPadding = androidx.compose.foundation.layout.f_2.m(modifierCompanion, 0.0F, p3.h_2.i(spacing), 0.0F, 0.0F, 13, null);
         s1.e_2.c_2 centerVertically = alignment.i();
         p2.f0_2 bodyRowPolicy = j1_2.b(arrangement.g(), centerVertically, startedComposer, 48);
         int bodyRowHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
         androidx.compose.runtime.y_2 bodyRowLocals = startedComposer.s();
         androidx.compose.ui.e_2 bodyRowModifier = androidx.compose.ui.c_2.f(startedComposer, bodyRowPadding);
         o40.a_2 bodyRowFactory = node.a();
         if(!(startedComposer.k() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         startedComposer.I();
         if(startedComposer.g()) {
            startedComposer.m(bodyRowFactory);
         } else {
            startedComposer.t();
         }

         androidx.compose.runtime.l_2 bodyRowUpdater = f4_2.a(startedComposer);
         f4_2.c(bodyRowUpdater, bodyRowPolicy, node.e());
         f4_2.c(bodyRowUpdater, bodyRowLocals, node.g());
         o40.p_2 setBodyRowHash = node.b();
         if(bodyRowUpdater.g() || !p40.t_2.c(bodyRowUpdater.C(), bodyRowHash)) {
            bodyRowUpdater.u(bodyRowHash);
            bodyRowUpdater.q(bodyRowHash, setBodyRowHash);
         }

         f4_2.c(bodyRowUpdater, bodyRowModifier, node.f());
         // A weight of 1.6 against the image column's 0.4 gives the description 80% of the row.
         // Without the image it is the only weighted child and takes the whole row.
         androidx.compose.ui.e_2 descriptionWeight = l1_2.c(rowScope, modifierCompanion, 1.6F, false, 2, null);
         s1.e_2.b_2 descriptionAlignment = alignment.g();
         p2.f0_2 descriptionPolicy = m_2.a(arrangement.h(), descriptionAlignment, startedComposer, 48);
         int descriptionHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
         androidx.compose.runtime.y_2 descriptionLocals = startedComposer.s();
         androidx.compose.ui.e_2 descriptionModifier = androidx.compose.ui.c_2.f(startedComposer, descriptionWeight);
         o40.a_2 descriptionFactory = node.a();
         if(!(startedComposer.k() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         startedComposer.I();
         if(startedComposer.g()) {
            startedComposer.m(descriptionFactory);
         } else {
            startedComposer.t();
         }

         androidx.compose.runtime.l_2 descriptionUpdater = f4_2.a(startedComposer);
         f4_2.c(descriptionUpdater, descriptionPolicy, node.e());
         f4_2.c(descriptionUpdater, descriptionLocals, node.g());
         o40.p_2 setDescriptionHash = node.b();
         if(descriptionUpdater.g() || !p40.t_2.c(descriptionUpdater.C(), descriptionHash)) {
            descriptionUpdater.u(descriptionHash);
            descriptionUpdater.q(descriptionHash, setDescriptionHash);
         }

         f4_2.c(descriptionUpdater, descriptionModifier, node.f());
         long descriptionColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(startedComposer, 0);
         long descriptionSize = p3.w_2.h(28);
         g3.k_2 descriptionFamily = Typography.getTimesDisplayFamily();
         g3.a0_2 descriptionWeightStyle = fontWeights.d();
         int descriptionFontStyle = v_2.b.b();
         // dirty >> 6 & 14 moves the description slot (bits 7 to 9) into the first-parameter slot,
         // passing its changed state on to AppText.
         AppTextKt.AppText(description, androidx.compose.foundation.layout.g_2.h(modifierCompanion, 0.0F, 1, null), descriptionColor, descriptionSize, v_2.c(descriptionFontStyle), descriptionWeightStyle, descriptionFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, dirty >> 6 & 14 | 199728, 0, 130944);
         startedComposer.w();
         // This group wraps the conditional image column, keeping later slots aligned when it is
         // left out.
         startedComposer.W(1637083323);
         // The image column is emitted only when showImage is true and imageUrl is not empty, so
         // an empty URL never reaches the loader.
         if(showImage && imageUrl.length() > 0) {
            p3.d_2 density = (p3.d_2) startedComposer.o(s2.l1_2.f());
            float imageSize = 118;
            density.v1(p3.h_2.i(imageSize));
            // Mask 14 (binary 1110) leaves all but the start padding at their defaults, so the
            // image column sits 32 dp after the description.
            androidx.compose.ui.e_2 imageColumnPadding = androidx.compose.foundation.layout.f_2.m(l1_2.c(rowScope, modifierCompanion, 0.4F, false, 2, null), p3.h_2.i(32), 0.0F, 0.0F, 0.0F, 14, null);
            s1.e_2.b_2 imageAlignment = alignment.g();
            p2.f0_2 imagePolicy = m_2.a(arrangement.h(), imageAlignment, startedComposer, 48);
            int imageHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
            androidx.compose.runtime.y_2 imageLocals = startedComposer.s();
            androidx.compose.ui.e_2 imageColumnModifier = androidx.compose.ui.c_2.f(startedComposer, imageColumnPadding);
            o40.a_2 imageFactory = node.a();
            if(!(startedComposer.k() instanceof androidx.compose.runtime.d_2)) {
               androidx.compose.runtime.h_2.c();
            }

            startedComposer.I();
            if(startedComposer.g()) {
               startedComposer.m(imageFactory);
            } else {
               startedComposer.t();
            }

            androidx.compose.runtime.l_2 imageUpdater = f4_2.a(startedComposer);
            f4_2.c(imageUpdater, imagePolicy, node.e());
            f4_2.c(imageUpdater, imageLocals, node.g());
            o40.p_2 setImageHash = node.b();
            if(imageUpdater.g() || !p40.t_2.c(imageUpdater.C(), imageHash)) {
               imageUpdater.u(imageHash);
               imageUpdater.q(imageHash, setImageHash);
            }

            f4_2.c(imageUpdater, imageColumnModifier, node.f());
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.g_2.r(w1.h_2.a(modifierCompanion, o0.h_2.f()), p3.h_2.i(imageSize)), DesignTokenColors.getImageBackgroundColor(), null, 2, null);
            p2.h_2 contentScale = p2.h_2.a.a();
            // dirty >> 3 & 896 moves the imageUrl slot (bits 10 to 12) to bits 7 to 9, the slot of
            // the loader's third parameter.
            AsyncImageLoaderKt.AsyncImageLoader((Context) startedComposer.o(AndroidCompositionLocals_androidKt.g()), imageModifier, imageUrl, contentScale, null, startedComposer, dirty >> 3 & 896 | 3080, 16);
            startedComposer.w();
         }

         startedComposer.Q();
         startedComposer.w();
         startedComposer.W(-1250135951);
         String routePath;
         // A null route gives a null routePath, which still goes through the "home" comparison
         // below.
         if(itemRoute != null) {
            routePath = j70.n_2.I(itemRoute, "app-route/", "", false, 4, null);
         } else {
            routePath = null;
         }

         // The standfirst is left out on the home route.
         if(!j70.n_2.y(routePath, "home", true)) {
            androidx.compose.ui.e_2 standFirstRowPadding = androidx.compose.foundation.layout.f_2.m(modifierCompanion, 0.0F, p3.h_2.i(iconSize), 0.0F, 0.0F, 13, null);
            p2.f0_2 standFirstRowPolicy = j1_2.b(arrangement.g(), alignment.l(), startedComposer, 0);
            int standFirstRowHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
            androidx.compose.runtime.y_2 standFirstRowLocals = startedComposer.s();
            androidx.compose.ui.e_2 standFirstRowModifier = androidx.compose.ui.c_2.f(startedComposer, standFirstRowPadding);
            o40.a_2 standFirstRowFactory = node.a();
            if(!(startedComposer.k() instanceof androidx.compose.runtime.d_2)) {
               androidx.compose.runtime.h_2.c();
            }

            startedComposer.I();
            if(startedComposer.g()) {
               startedComposer.m(standFirstRowFactory);
            } else {
               startedComposer.t();
            }

            androidx.compose.runtime.l_2 standFirstRowUpdater = f4_2.a(startedComposer);
            f4_2.c(standFirstRowUpdater, standFirstRowPolicy, node.e());
            f4_2.c(standFirstRowUpdater, standFirstRowLocals, node.g());
            o40.p_2 setStandFirstRowHash = node.b();
            if(standFirstRowUpdater.g() || !p40.t_2.c(standFirstRowUpdater.C(), standFirstRowHash)) {
               standFirstRowUpdater.u(standFirstRowHash);
               standFirstRowUpdater.q(standFirstRowHash, setStandFirstRowHash);
            }

            f4_2.c(standFirstRowUpdater, standFirstRowModifier, node.f());
            androidx.compose.ui.e_2 standFirstWeight = l1_2.c(rowScope, modifierCompanion, 1.2F, false, 2, null);
            s1.e_2.b_2 standFirstAlignment = alignment.g();
            p2.f0_2 standFirstPolicy = m_2.a(arrangement.h(), standFirstAlignment, startedComposer, 48);
            int standFirstHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
            androidx.compose.runtime.y_2 standFirstLocals = startedComposer.s();
            androidx.compose.ui.e_2 standFirstModifier = androidx.compose.ui.c_2.f(startedComposer, standFirstWeight);
            o40.a_2 standFirstFactory = node.a();
            if(!(startedComposer.k() instanceof androidx.compose.runtime.d_2)) {
               androidx.compose.runtime.h_2.c();
            }

            startedComposer.I();
            if(startedComposer.g()) {
               startedComposer.m(standFirstFactory);
            } else {
               startedComposer.t();
            }

            androidx.compose.runtime.l_2 standFirstUpdater = f4_2.a(startedComposer);
            f4_2.c(standFirstUpdater, standFirstPolicy, node.e());
            f4_2.c(standFirstUpdater, standFirstLocals, node.g());
            o40.p_2 setStandFirstHash = node.b();
            if(standFirstUpdater.g() || !p40.t_2.c(standFirstUpdater.C(), standFirstHash)) {
               standFirstUpdater.u(standFirstHash);
               standFirstUpdater.q(standFirstHash, setStandFirstHash);
            }

            f4_2.c(standFirstUpdater, standFirstModifier, node.f());
            long standFirstColor = ColorsKt.getQuickSliverWhenDarkElseGraniteGray(startedComposer, 0);
            long standFirstSize = p3.w_2.h(18);
            g3.k_2 standFirstFamily = Typography.getTimesRegularFamily();
            g3.a0_2 standFirstWeightStyle = fontWeights.d();
            // dirty >> 15 & 14 moves the standFirst slot (bits 16 to 18) into the first-parameter
            // slot of AppText.
            AppTextKt.AppText(standFirst, androidx.compose.foundation.layout.g_2.h(modifierCompanion, 0.0F, 1, null), standFirstColor, standFirstSize, null, standFirstWeightStyle, standFirstFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, dirty >> 15 & 14 | 199728, 0, 130960);
            startedComposer.w();
            // Closes the standfirst column and then its row, innermost first.
            startedComposer.w();
         }

         startedComposer.Q();
         // Closes the outer column after the standfirst group has ended.
         startedComposer.w();
         if(androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.O();
         }

      }

      // The restart captures itemModifier and itemRoute after their defaults were applied, along
      // with the original changed and defaults, so the re-run applies the same defaults again.
      v2_2 scope = startedComposer.l();
      if(scope != null) {
         scope.a(new RestartLambda(itemModifier, authorName, description, imageUrl, kicker, standFirst, itemRoute, showImage, changed, defaults));
      }

   }

   // Recomposes the item with the same arguments.
   private static final class RestartLambda extends p40.v_2 implements o40.p_2 {
      private final androidx.compose.ui.e_2 modifier;
      private final String authorName;
      private final String description;
      private final String imageUrl;
      private final String kicker;
      private final String standFirst;
      private final String route;
      private final boolean showImage;
      private final int changed;
      private final int defaults;

      RestartLambda(androidx.compose.ui.e_2 modifier, String authorName, String description, String imageUrl, String kicker, String standFirst, String route, boolean showImage, int changed, int defaults) {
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
         invoke((androidx.compose.runtime.l_2) composer, ((Number) force).intValue());
         return a40.n0_2.a;
      }

      public final void invoke(androidx.compose.runtime.l_2 composer, int force) {
         // changed | 1 sets bit 0, which fails the skip check and forces the item to run again.
         TabCommentaryItemKt.TabCommentaryItem(this.modifier, this.authorName, this.description, this.imageUrl, this.kicker, this.standFirst, this.route, this.showImage, composer, j2_2.a(this.changed | 1), this.defaults);
      }
   }
}
