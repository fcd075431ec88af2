/*
 * Holds the live blog's text styles, font resources, font families and paired light and dark
 * colours, all set once in the constructor into final fields and never changed. Colours are stored
 * packed in long values; the first group of getters returns them packed for Java callers, and the
 * later group boxes them into Compose Color objects for Kotlin callers through
 * ComposeBridge.colorBox. Several colours are served under more than one name: the live accent
 * backs the accent, join-conversation and key-event time colours, and the primary text pair backs
 * key-event text. Each font family is returned by two or three getters, all giving the same
 * instance.
 */
package eu;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.bridge.ComposeBridge;

import org.jetbrains.annotations.NotNull;

/**
 * The look of the live blog that the app module binds: two base text styles, the font resources
 * of headline, body and label, the body and headline font families, then eighteen colours, each
 * as a pair for a light and a dark background (packed colours).
 */
public final class SelriTiaColors {
   @NotNull
   private final TextStyle headlineStyle;
   /**
    * Source of getBodyFontWeight, which reads only this style's weight.
    */
   @NotNull
   private final TextStyle bodyStyle;
   /**
    * Font resource ids as plain ints, separate from the Compose font families below; two of them
    * passed in swapped order would still compile and show the wrong face.
    */
   private final int headlineFont;
   private final int bodyFont;
   private final int labelFont;
   /**
    * Body family; getFontFamily, getBodyFontFamily and bodyFontFamily all return this same
    * reference.
    */
   @NotNull
   private final FontFamily fontFamily;
   /**
    * Headline family, returned alike by getHeadlineFontFamily, getHeadingFontFamily and
    * headlineFontFamily.
    */
   @NotNull
   private final FontFamily headlineFontFamily;
   /**
    * From here on each field is a Compose colour packed in a long, one light and one dark field
    * per colour; a field named without Light or Dark is the light member of its pair.
    */
   private final long primaryTextLight;
   private final long primaryTextDark;
   private final long joinConversationContentColor;
   private final long joinConversationContentColorDark;
   private final long accentTextLight;
   private final long accentTextDark;
   private final long readMoreActiveColor;
   private final long readMoreActiveColorDark;
   /**
    * The live accent pair stands behind several boxed getters: the accent, join-conversation and
    * key-event time colours all read it, so changing it recolours all of them together.
    */
   private final long liveAccent;
   private final long liveAccentDark;
   private final long liveKickerColor;
   private final long liveKickerColorDark;
   private final long keyHighlightLineColor;
   private final long keyHighlightLineColorDark;
   private final long durationBackground;
   private final long durationBackgroundDark;
   private final long readMoreColor;
   private final long readMoreColorDark;
   private final long headlineLight;
   private final long headlineDark;
   private final long highlightsTitleColor;
   private final long highlightsTitleColorDark;
   private final long highlightsSubtitleColor;
   private final long highlightsSubtitleColorDark;
   private final long keyHighlightIconColor;
   private final long keyHighlightIconColorDark;
   private final long secondaryTextLight;
   private final long secondaryTextDark;
   private final long labelText;
   private final long labelTextDark;
   private final long keyHighlightDateColor;
   private final long keyHighlightDateColorDark;
   private final long durationColor;
   private final long durationColorDark;
   private final long tagTextColor;
   private final long tagTextColorDark;

   /**
    * Forty-three positional parameters in the field order above. Most are long, so two colours
    * passed in swapped order still compile and show up only on screen. Nothing is checked, and the
    * styles and families are kept as the very references passed in.
    */
   public SelriTiaColors(@NotNull TextStyle headlineStyle, @NotNull TextStyle bodyStyle, int headlineFont, int bodyFont, int labelFont, @NotNull FontFamily fontFamily, @NotNull FontFamily headlineFontFamily, long primaryTextLight, long primaryTextDark, long joinConversationContentColor, long joinConversationContentColorDark, long accentTextLight, long accentTextDark, long readMoreActiveColor, long readMoreActiveColorDark, long liveAccent, long liveAccentDark, long liveKickerColor, long liveKickerColorDark, long keyHighlightLineColor, long keyHighlightLineColorDark, long durationBackground, long durationBackgroundDark, long readMoreColor, long readMoreColorDark, long headlineLight, long headlineDark, long highlightsTitleColor, long highlightsTitleColorDark, long highlightsSubtitleColor, long highlightsSubtitleColorDark, long keyHighlightIconColor, long keyHighlightIconColorDark, long secondaryTextLight, long secondaryTextDark, long labelText, long labelTextDark, long keyHighlightDateColor, long keyHighlightDateColorDark, long durationColor, long durationColorDark, long tagTextColor, long tagTextColorDark) {
      this.headlineStyle = headlineStyle;
      this.bodyStyle = bodyStyle;
      this.headlineFont = headlineFont;
      this.bodyFont = bodyFont;
      this.labelFont = labelFont;
      this.fontFamily = fontFamily;
      this.headlineFontFamily = headlineFontFamily;
      this.primaryTextLight = primaryTextLight;
      this.primaryTextDark = primaryTextDark;
      this.joinConversationContentColor = joinConversationContentColor;
      this.joinConversationContentColorDark = joinConversationContentColorDark;
      this.accentTextLight = accentTextLight;
      this.accentTextDark = accentTextDark;
      this.readMoreActiveColor = readMoreActiveColor;
      this.readMoreActiveColorDark = readMoreActiveColorDark;
      this.liveAccent = liveAccent;
      this.liveAccentDark = liveAccentDark;
      this.liveKickerColor = liveKickerColor;
      this.liveKickerColorDark = liveKickerColorDark;
      this.keyHighlightLineColor = keyHighlightLineColor;
      this.keyHighlightLineColorDark = keyHighlightLineColorDark;
      this.durationBackground = durationBackground;
      this.durationBackgroundDark = durationBackgroundDark;
      this.readMoreColor = readMoreColor;
      this.readMoreColorDark = readMoreColorDark;
      this.headlineLight = headlineLight;
      this.headlineDark = headlineDark;
      this.highlightsTitleColor = highlightsTitleColor;
      this.highlightsTitleColorDark = highlightsTitleColorDark;
      this.highlightsSubtitleColor = highlightsSubtitleColor;
      this.highlightsSubtitleColorDark = highlightsSubtitleColorDark;
      this.keyHighlightIconColor = keyHighlightIconColor;
      this.keyHighlightIconColorDark = keyHighlightIconColorDark;
      this.secondaryTextLight = secondaryTextLight;
      this.secondaryTextDark = secondaryTextDark;
      this.labelText = labelText;
      this.labelTextDark = labelTextDark;
      this.keyHighlightDateColor = keyHighlightDateColor;
      this.keyHighlightDateColorDark = keyHighlightDateColorDark;
      this.durationColor = durationColor;
      this.durationColorDark = durationColorDark;
      this.tagTextColor = tagTextColor;
      this.tagTextColorDark = tagTextColorDark;
   }

   /** The font resource of headlines (a typeface for the styled-text view). */
   public final int getHeadlineFont() {
      return this.headlineFont;
   }

   /** The body font family. */
   @NotNull
   public final FontFamily getFontFamily() {
      return this.fontFamily;
   }

   /**
    * Same reference as getHeadingFontFamily and headlineFontFamily, so callers may use any of the
    * three.
    */
   @NotNull
   public final FontFamily getHeadlineFontFamily() {
      return this.headlineFontFamily;
   }

   /**
    * Packed form of the light primary text colour; primaryTextLight() returns the same field
    * boxed.
    */
   public final long getPrimaryTextLight() {
      return this.primaryTextLight;
   }

   public final long getPrimaryTextDark() {
      return this.primaryTextDark;
   }

   public final long getAccentTextLight() {
      return this.accentTextLight;
   }

   public final long getAccentTextDark() {
      return this.accentTextDark;
   }

   public final long getSecondaryTextLight() {
      return this.secondaryTextLight;
   }

   public final long getSecondaryTextDark() {
      return this.secondaryTextDark;
   }

   public final long getReadMoreColor() {
      return this.readMoreColor;
   }

   public final long getReadMoreActiveColor() {
      return this.readMoreActiveColor;
   }

   public final long getHeadlineLight() {
      return this.headlineLight;
   }

   public final long getHeadlineDark() {
      return this.headlineDark;
   }

   /**
    * Packed light live accent, the same field that getAccentColor, getJoinConversationColor and
    * getKeyHighlightTimeColor box.
    */
   public final long getLiveAccent() {
      return this.liveAccent;
   }

   public final long getLabelText() {
      return this.labelText;
   }

   public final long getDurationColor() {
      return this.durationColor;
   }

   public final long getDurationBackground() {
      return this.durationBackground;
   }
   // The colours and fonts as the Kotlin live-blog rows read them (Color boxed, not packed).
   public final Color getLiveKickerColor() { return ComposeBridge.colorBox(this.liveKickerColor); }
   public final Color getLiveKickerColorDark() { return ComposeBridge.colorBox(this.liveKickerColorDark); }
   public final Color getHighlightsTitleColor() { return ComposeBridge.colorBox(this.highlightsTitleColor); }
   public final Color getHighlightsTitleColorDark() { return ComposeBridge.colorBox(this.highlightsTitleColorDark); }
   public final Color getHighlightsSubtitleColor() { return ComposeBridge.colorBox(this.highlightsSubtitleColor); }
   public final Color getHighlightsSubtitleColorDark() { return ComposeBridge.colorBox(this.highlightsSubtitleColorDark); }
   public final Color getKeyHighlightIconColor() { return ComposeBridge.colorBox(this.keyHighlightIconColor); }
   public final Color getKeyHighlightIconColorDark() { return ComposeBridge.colorBox(this.keyHighlightIconColorDark); }
   public final Color getKeyHighlightDateColor() { return ComposeBridge.colorBox(this.keyHighlightDateColor); }
   public final Color getKeyHighlightDateColorDark() { return ComposeBridge.colorBox(this.keyHighlightDateColorDark); }
   public final Color getKeyHighlightLineColor() { return ComposeBridge.colorBox(this.keyHighlightLineColor); }
   public final Color getTagTextColor() { return ComposeBridge.colorBox(this.tagTextColor); }
   public final Color getJoinConversationContentColor() { return ComposeBridge.colorBox(this.joinConversationContentColor); }
   // The accent is the live accent; the join button and key-event times take it too, key-event
   // text the primary text colour.
   public final Color getAccentColor() { return ComposeBridge.colorBox(this.liveAccent); }
   public final Color getAccentColorDark() { return ComposeBridge.colorBox(this.liveAccentDark); }
   /**
    * The join-conversation colour reuses the live accent pair rather than a field of its own; the
    * button's content colour comes from joinConversationContentColor instead.
    */
   public final Color getJoinConversationColor() { return ComposeBridge.colorBox(this.liveAccent); }
   public final Color getJoinConversationColorDark() { return ComposeBridge.colorBox(this.liveAccentDark); }
   /**
    * There is no dark variant here, so key-event times read the light live accent in both themes.
    */
   public final Color getKeyHighlightTimeColor() { return ComposeBridge.colorBox(this.liveAccent); }
   /**
    * Key-event text takes the primary text pair, so it follows primaryTextLight and
    * primaryTextDark rather than a colour of its own.
    */
   public final Color getKeyHighlightTextColor() { return ComposeBridge.colorBox(this.primaryTextLight); }
   public final Color getKeyHighlightTextColorDark() { return ComposeBridge.colorBox(this.primaryTextDark); }
   public final FontFamily getBodyFontFamily() { return this.fontFamily; }
   public final FontFamily getHeadingFontFamily() { return this.headlineFontFamily; }
   /**
    * Reads the weight off the body TextStyle; Compose leaves a style's fontWeight null when none
    * was set, so this can return null.
    */
   public final FontWeight getBodyFontWeight() { return this.bodyStyle.getFontWeight(); }
   /**
    * Boxed counterparts of the packed text-colour getters above, reading the same fields.
    */
   public final Color primaryTextLight() { return ComposeBridge.colorBox(this.primaryTextLight); }
   public final Color primaryTextDark() { return ComposeBridge.colorBox(this.primaryTextDark); }
   public final Color secondaryTextLight() { return ComposeBridge.colorBox(this.secondaryTextLight); }
   public final Color secondaryTextDark() { return ComposeBridge.colorBox(this.secondaryTextDark); }
   public final Color accentTextLight() { return ComposeBridge.colorBox(this.accentTextLight); }
   public final Color accentTextDark() { return ComposeBridge.colorBox(this.accentTextDark); }
   /**
    * Further names for the family getters above, returning the same references.
    */
   public final FontFamily headlineFontFamily() { return this.headlineFontFamily; }
   public final FontFamily bodyFontFamily() { return this.fontFamily; }
}
