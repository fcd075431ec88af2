/*
 * Describes five navigation tabs as singleton objects. Each keeps its icons, title resource, route
 * string, mnemonic and enabled flag in static fields and serves them, plus fixed text styling,
 * through the TextAppearance getters. Only HomeRoute extends the abstract NavigationRoute; the
 * other four implement TextAppearance directly and share no base class with it. Every getter reads
 * static fields at call time, so all instances of one class see the same values, including the
 * mutable enabled flag. Styling is the same for all five tabs: medium weight, normal style,
 * centred text and one font family. Titles are capped at one line, except two for LorbeRiaRoute.
 */
package app.navigation;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontStyle;

import androidx.compose.ui.text.style.TextAlign;

import navicons.NavIcons;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.di.StringRes;

import scorecard.IconSource;
import scorecard.TextAppearance;

import app.typography2.Typography;
import app.compose.bridge.ComposeBridge;

/**
 * Abstract base that adds no members beyond its constructors, so each subtype must supply every
 * TextAppearance method itself.
 */
public abstract class NavigationRoute implements TextAppearance {
   // Overload taking Kotlin's default-constructor marker; it only delegates.
   public NavigationRoute(DefaultConstructorMarker marker) {
      // The marker argument is ignored, so passing null, as HomeRoute does, is accepted.
      this();
   }

   public NavigationRoute() {
   }

   /**
    * Home tab; it is the only tab reachable through a NavigationRoute reference and the only one
    * whose route carries path placeholders.
    */
   public static final class HomeRoute extends NavigationRoute {
      public static final int $stable = 8;
      public static final IconSource.Resource selectedIcon = new IconSource.Resource(NavIcons.instance.getHomeSelectedIcon());
      public static final IconSource.Resource unselectedIcon = new IconSource.Resource(NavIcons.instance.getHomeUnselectedIcon());
      /**
       * Not final and never set in this class, so it reads false until outside code assigns it;
       * isEnabled returns this one shared value for every caller.
       */
      public static boolean enabled;
      public static final int titleRes = StringRes.tab_home_name;
      /**
       * Always equal to titleRes, because it copies that value during class initialisation.
       */
      public static final int secondaryTitleRes = titleRes;
      /**
       * Declared blank final and assigned in the static block at the end of the class.
       */
      public static final String route;
      public static final int fontStyle;
      /**
       * Despite its name, holds a FontWeight, and it is what getFontWeight returns.
       */
      public static final FontWeight textStyle;
      public static final androidx.compose.ui.text.font.FontFamily fontFamily;
      public static final String mnemonic;
      /**
       * Static fields initialise in textual order, so this instance is created before the static
       * block runs, while route, fontStyle, textStyle, fontFamily and mnemonic are still null or
       * zero. This works only because the constructor reads none of them and each getter reads its
       * field later, at call time.
       */
      public static final HomeRoute INSTANCE = new HomeRoute();

      public HomeRoute() {
         // Goes through the marker constructor, which then runs the no-argument one.
         super(null);
      }

      @Override
      public IconSource.Resource getSelectedIcon() {
         return selectedIcon;
      }

      @Override
      public IconSource.Resource getUnselectedIcon() {
         return unselectedIcon;
      }

      @Override
      public String getMnemonic() {
         return mnemonic;
      }

      @Override
      public int getTitleRes() {
         return titleRes;
      }

      @Override
      public boolean isEnabled() {
         return enabled;
      }

      @Override
      public int getMaxLines() {
         return 1;
      }

      @Override
      public FontWeight getFontWeight() {
         return textStyle;
      }

      @Override
      public TextAlign getTextAlign() {
         // Converts the raw int from getTextAlignValue into the TextAlign type through the bridge;
         // the result is always the centre value, since getTextAlignValue never varies.
         return ComposeBridge.textAlignBox(getTextAlignValue());
      }

      @Override
      public FontStyle getFontStyle() {
         // Converts the int from getFontStyleValue, which is the normal style captured in the
         // static block, into FontStyle on every call.
         return ComposeBridge.fontStyleBox(getFontStyleValue());
      }

      @Override
      public androidx.compose.ui.text.font.FontFamily getFontFamily() {
         return fontFamily;
      }

      @Override
      public String getRoute() {
         return route;
      }

      /**
       * Raw int form of the font style, read once when the class initialises rather than on each
       * call.
       */
      public int getFontStyleValue() {
         return fontStyle;
      }

      public int getTextAlignValue() {
         // Asked of the bridge on each call instead of being cached in a field.
         return ComposeBridge.textAlignCenter();
      }

      static {
         // A pattern with two brace-delimited placeholders, HomeNavArgs and HomeNavArgs2, so a
         // concrete destination must fill both; the other tabs' routes are plain literals.
         route = "home_route/{HomeNavArgs}/{HomeNavArgs2}";
         // Stored as an int so that getFontStyleValue can return it unboxed; getFontStyle does the
         // conversion.
         fontStyle = ComposeBridge.fontStyleNormal();
         textStyle = FontWeight.Companion.getMedium();
         // Fetched from the Typography singleton when this class first initialises, so that
         // singleton must be usable by then.
         fontFamily = Typography.INSTANCE.getSfProDisplayFamily();
         mnemonic = "home";
      }
   }

   /**
    * Same shape as HomeRoute, but it implements TextAppearance directly, so it is not a
    * NavigationRoute, and a variable typed as NavigationRoute cannot hold it.
    */
   public static final class MindGamesRoute implements TextAppearance {
      public static final int $stable = 8;
      public static final IconSource.Resource selectedIcon = new IconSource.Resource(NavIcons.instance.getGamesSelectedIcon());
      public static final IconSource.Resource unselectedIcon = new IconSource.Resource(NavIcons.instance.getGamesUnselectedIcon());
      /**
       * Separate from HomeRoute.enabled; each tab class has its own flag, false by default.
       */
      public static boolean enabled;
      public static final int titleRes = StringRes.tab_mind_games_name;
      public static final int secondaryTitleRes = titleRes;
      public static final String route;
      public static final int fontStyle;
      public static final FontWeight textStyle;
      public static final androidx.compose.ui.text.font.FontFamily fontFamily;
      public static final String mnemonic;
      /**
       * As in HomeRoute, this is built before the static block assigns the route and styling; the
       * empty constructor reads none of them.
       */
      public static final MindGamesRoute INSTANCE = new MindGamesRoute();

      public MindGamesRoute() {
      }

      @Override
      public IconSource.Resource getSelectedIcon() {
         return selectedIcon;
      }

      @Override
      public IconSource.Resource getUnselectedIcon() {
         return unselectedIcon;
      }

      @Override
      public String getMnemonic() {
         return mnemonic;
      }

      @Override
      public int getTitleRes() {
         return titleRes;
      }

      @Override
      public boolean isEnabled() {
         return enabled;
      }

      @Override
      public int getMaxLines() {
         return 1;
      }

      @Override
      public FontWeight getFontWeight() {
         return textStyle;
      }

      @Override
      public TextAlign getTextAlign() {
         return ComposeBridge.textAlignBox(getTextAlignValue());
      }

      @Override
      public FontStyle getFontStyle() {
         return ComposeBridge.fontStyleBox(getFontStyleValue());
      }

      @Override
      public androidx.compose.ui.text.font.FontFamily getFontFamily() {
         return fontFamily;
      }

      @Override
      public String getRoute() {
         return route;
      }

      public int getFontStyleValue() {
         return fontStyle;
      }

      public int getTextAlignValue() {
         return ComposeBridge.textAlignCenter();
      }

      static {
         // Plain route with no placeholders.
         route = "mind_game_route";
         fontStyle = ComposeBridge.fontStyleNormal();
         textStyle = FontWeight.Companion.getMedium();
         fontFamily = Typography.INSTANCE.getSfProDisplayFamily();
         mnemonic = "mind-games";
      }
   }

   /**
    * Podcast tab, built like MindGamesRoute; only its icons, title, route and mnemonic differ.
    */
   public static final class PodcastRoute implements TextAppearance {
      public static final int $stable = 8;
      public static final IconSource.Resource selectedIcon = new IconSource.Resource(NavIcons.instance.getPodcastSelectedIcon());
      public static final IconSource.Resource unselectedIcon = new IconSource.Resource(NavIcons.instance.getPodcastUnselectedIcon());
      public static boolean enabled;
      public static final int titleRes = StringRes.tab_podcast_name;
      public static final int secondaryTitleRes = titleRes;
      public static final String route;
      public static final int fontStyle;
      public static final FontWeight textStyle;
      public static final androidx.compose.ui.text.font.FontFamily fontFamily;
      public static final String mnemonic;
      public static final PodcastRoute INSTANCE = new PodcastRoute();

      public PodcastRoute() {
      }

      @Override
      public IconSource.Resource getSelectedIcon() {
         return selectedIcon;
      }

      @Override
      public IconSource.Resource getUnselectedIcon() {
         return unselectedIcon;
      }

      @Override
      public String getMnemonic() {
         return mnemonic;
      }

      @Override
      public int getTitleRes() {
         return titleRes;
      }

      @Override
      public boolean isEnabled() {
         return enabled;
      }

      @Override
      public int getMaxLines() {
         return 1;
      }

      @Override
      public FontWeight getFontWeight() {
         return textStyle;
      }

      @Override
      public TextAlign getTextAlign() {
         return ComposeBridge.textAlignBox(getTextAlignValue());
      }

      @Override
      public FontStyle getFontStyle() {
         return ComposeBridge.fontStyleBox(getFontStyleValue());
      }

      @Override
      public androidx.compose.ui.text.font.FontFamily getFontFamily() {
         return fontFamily;
      }

      @Override
      public String getRoute() {
         return route;
      }

      public int getFontStyleValue() {
         return fontStyle;
      }

      public int getTextAlignValue() {
         return ComposeBridge.textAlignCenter();
      }

      static {
         route = "podcast";
         fontStyle = ComposeBridge.fontStyleNormal();
         textStyle = FontWeight.Companion.getMedium();
         fontFamily = Typography.INSTANCE.getSfProDisplayFamily();
         mnemonic = "podcasts";
      }
   }

   /**
    * Settings tab, built like MindGamesRoute; only its icons, title, route and mnemonic differ.
    */
   public static final class SettingsRoute implements TextAppearance {
      public static final int $stable = 8;
      public static final IconSource.Resource selectedIcon = new IconSource.Resource(NavIcons.instance.getSettingsSelectedIcon());
      public static final IconSource.Resource unselectedIcon = new IconSource.Resource(NavIcons.instance.getSettingsUnselectedIcon());
      public static boolean enabled;
      public static final int titleRes = StringRes.tab_settings_name;
      public static final int secondaryTitleRes = titleRes;
      public static final String route;
      public static final int fontStyle;
      public static final FontWeight textStyle;
      public static final androidx.compose.ui.text.font.FontFamily fontFamily;
      public static final String mnemonic;
      public static final SettingsRoute INSTANCE = new SettingsRoute();

      public SettingsRoute() {
      }

      @Override
      public IconSource.Resource getSelectedIcon() {
         return selectedIcon;
      }

      @Override
      public IconSource.Resource getUnselectedIcon() {
         return unselectedIcon;
      }

      @Override
      public String getMnemonic() {
         return mnemonic;
      }

      @Override
      public int getTitleRes() {
         return titleRes;
      }

      @Override
      public boolean isEnabled() {
         return enabled;
      }

      @Override
      public int getMaxLines() {
         return 1;
      }

      @Override
      public FontWeight getFontWeight() {
         return textStyle;
      }

      @Override
      public TextAlign getTextAlign() {
         return ComposeBridge.textAlignBox(getTextAlignValue());
      }

      @Override
      public FontStyle getFontStyle() {
         return ComposeBridge.fontStyleBox(getFontStyleValue());
      }

      @Override
      public androidx.compose.ui.text.font.FontFamily getFontFamily() {
         return fontFamily;
      }

      @Override
      public String getRoute() {
         return route;
      }

      public int getFontStyleValue() {
         return fontStyle;
      }

      public int getTextAlignValue() {
         return ComposeBridge.textAlignCenter();
      }

      static {
         route = "settings_route";
         fontStyle = ComposeBridge.fontStyleNormal();
         textStyle = FontWeight.Companion.getMedium();
         fontFamily = Typography.INSTANCE.getSfProDisplayFamily();
         mnemonic = "settings";
      }
   }

   /**
    * Tab whose title comes from the tab_today_paper_name string and may wrap to two lines;
    * otherwise it is built like MindGamesRoute.
    */
   public static final class LorbeRiaRoute implements TextAppearance {
      public static final int $stable = 8;
      public static final IconSource.Resource selectedIcon = new IconSource.Resource(NavIcons.instance.getPaperSelectedIcon());
      public static final IconSource.Resource unselectedIcon = new IconSource.Resource(NavIcons.instance.getPaperUnselectedIcon());
      public static boolean enabled;
      public static final int titleRes = StringRes.tab_today_paper_name;
      public static final int secondaryTitleRes = titleRes;
      public static final String route;
      public static final int fontStyle;
      public static final FontWeight textStyle;
      public static final androidx.compose.ui.text.font.FontFamily fontFamily;
      public static final String mnemonic;
      public static final LorbeRiaRoute INSTANCE = new LorbeRiaRoute();

      public LorbeRiaRoute() {
      }

      @Override
      public IconSource.Resource getSelectedIcon() {
         return selectedIcon;
      }

      @Override
      public IconSource.Resource getUnselectedIcon() {
         return unselectedIcon;
      }

      @Override
      public String getMnemonic() {
         return mnemonic;
      }

      @Override
      public int getTitleRes() {
         return titleRes;
      }

      @Override
      public boolean isEnabled() {
         return enabled;
      }

      @Override
      public int getMaxLines() {
         // The only tab that allows two title lines; the others return 1.
         return 2;
      }

      @Override
      public FontWeight getFontWeight() {
         return textStyle;
      }

      @Override
      public TextAlign getTextAlign() {
         return ComposeBridge.textAlignBox(getTextAlignValue());
      }

      @Override
      public FontStyle getFontStyle() {
         return ComposeBridge.fontStyleBox(getFontStyleValue());
      }

      @Override
      public androidx.compose.ui.text.font.FontFamily getFontFamily() {
         return fontFamily;
      }

      @Override
      public String getRoute() {
         return route;
      }

      public int getFontStyleValue() {
         return fontStyle;
      }

      public int getTextAlignValue() {
         return ComposeBridge.textAlignCenter();
      }

      static {
         route = "today_paper_route";
         fontStyle = ComposeBridge.fontStyleNormal();
         textStyle = FontWeight.Companion.getMedium();
         fontFamily = Typography.INSTANCE.getSfProDisplayFamily();
         mnemonic = "todays-paper";
      }
   }
}
