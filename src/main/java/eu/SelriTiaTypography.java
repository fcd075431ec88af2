/*
 * Holds fifteen live-blog text sizes, each a TextUnit packed in a long and fixed at construction.
 * A few getters return the packed value for Java callers. The later getters box sizes through
 * LbItemsBridge.textUnitBox into TextUnit objects for Kotlin rows, and the headline and body sizes
 * are available in both forms.
 */
package eu;

import androidx.compose.ui.unit.TextUnit;
import app.compose.bridge.LbItemsBridge;

/**
 * The text sizes of the live blog that the app module binds, as packed TextUnits (sp). The
 * app module gives tablets larger body, stand-first, headline, highlights-heading and hero sizes.
 */
public final class SelriTiaTypography {
   /**
    * Nothing here checks the unit, so a size built in em rather than sp passes through unchanged.
    */
   private final long bodyFontSize;
   private final long standFirstFontSize;
   private final long headlineFontSize;
   private final long headingTextSize;
   private final long smallTextSize;
   private final long tagTextSize;
   private final long labelSize;
   private final long buttonTextSize;
   private final long highlightsTitleSize;
   private final long highlightsDateSize;
   private final long highlightsHeadingSize;
   private final long timeTextSize;
   private final long captionTextSize;
   private final long heroTitleSize;
   private final long avatarTextSize;

   /**
    * Fifteen positional longs in field order; two sizes passed in swapped order compile without
    * error and show only as wrong text sizes.
    */
   public SelriTiaTypography(long bodyFontSize, long standFirstFontSize, long headlineFontSize, long headingTextSize, long smallTextSize, long tagTextSize, long labelSize, long buttonTextSize, long highlightsTitleSize, long highlightsDateSize, long highlightsHeadingSize, long timeTextSize, long captionTextSize, long heroTitleSize, long avatarTextSize) {
      this.bodyFontSize = bodyFontSize;
      this.standFirstFontSize = standFirstFontSize;
      this.headlineFontSize = headlineFontSize;
      this.headingTextSize = headingTextSize;
      this.smallTextSize = smallTextSize;
      this.tagTextSize = tagTextSize;
      this.labelSize = labelSize;
      this.buttonTextSize = buttonTextSize;
      this.highlightsTitleSize = highlightsTitleSize;
      this.highlightsDateSize = highlightsDateSize;
      this.highlightsHeadingSize = highlightsHeadingSize;
      this.timeTextSize = timeTextSize;
      this.captionTextSize = captionTextSize;
      this.heroTitleSize = heroTitleSize;
      this.avatarTextSize = avatarTextSize;
   }

   /**
    * Packed form; bodyFontSize() returns the same size boxed.
    */
   public final long getBodyFontSize() {
      return this.bodyFontSize;
   }

   public final long getHeadlineFontSize() {
      return this.headlineFontSize;
   }

   public final long getLabelSize() {
      return this.labelSize;
   }
   // The sizes as the Kotlin live-blog rows read them (TextUnit boxed, not packed).
   public final TextUnit getHeadingTextSize() { return LbItemsBridge.textUnitBox(this.headingTextSize); }
   public final TextUnit getSmallTextSize() { return LbItemsBridge.textUnitBox(this.smallTextSize); }
   public final TextUnit getTagTextSize() { return LbItemsBridge.textUnitBox(this.tagTextSize); }
   public final TextUnit getButtonTextSize() { return LbItemsBridge.textUnitBox(this.buttonTextSize); }
   public final TextUnit headlineFontSize() { return LbItemsBridge.textUnitBox(this.headlineFontSize); }
   public final TextUnit bodyFontSize() { return LbItemsBridge.textUnitBox(this.bodyFontSize); }
}
