/*
 * Turns plain or parsed text into Spannable objects carrying typeface, size and color spans for
 * titles, bylines, captions, kickers, timestamps and body text. Most sizes are a base dimension
 * plus the dimension for the font size chosen in MyPreferences, sometimes multiplied by a float
 * read from a dimen resource through TypedValue. The TextFormatterType subclasses implement
 * format(text, offset), where offset is the slice's start within the parsed source text; the
 * byline and caption formatters compare it against part lengths to find which part each slice
 * index belongs to. The two headline formatters instead join separate strings in a
 * SpannableStringBuilder.
 */
package com.sylavel.app.view;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.sylavel.api.client.NewsKit;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.theaustralian.R;

import org.jetbrains.annotations.NotNull;

/**
 * This class contains a collection of {@link TextFormatterType} implementations. The base class
 * provides a {@link TextFormatterType#format(int, int)} method which allows to format the whole
 * text passed on the creation of this object or format an arbitrary range given by its start and end
 * position.
 *
 * <p>Each object is meant to provide a standard format for a certain necessity. For example, the
 * {@link TitleTextFormatter} is helpful for the titles everywhere.</p>
 *
 * <p>Keep in mind that the source text is parsed only once and the parsed text is stored; the
 * format() methods build a new {@link Spannable} each time they are called.</p>
 */
public class TextFormatter {

    /**
     * Provides the view size for each text. This relates directly with the text size defined by
     * the app theme.
     */
    public interface CustomTextSize {

        /**
         * Return the whole or partial size that will be added to the default text view size
         */
        float getTextSize();
    }

    /**
     * A byline contains the name of the journalist which is the author of the article.
     */
    public static class ByLineWithTextFormatter extends TextFormatterType implements
            CustomTextSize {

        /**
         * Color for the text after the byline part; the two-argument constructor fills it from
         * R.color.text.
         */
        private int color;

        /**
         * Only its length is used: the first byLine.length() characters of the source text are
         * treated as the byline.
         */
        private String byLine;


        /**
         * Delegates with the theme text color, so NewsKit.getContext() must already return a
         * context when the formatter is built, not only when it formats.
         */
        public ByLineWithTextFormatter(String sourceText, String byLine) {

            this(sourceText, byLine, NewsKit.getContext().getResources().getColor(R
                    .color.text));
        }

        public ByLineWithTextFormatter(@NotNull String sourceText, @NotNull String byLine, int color) {

            // The base class keeps the source text and parses it only on the first getText() call.
            super(sourceText);
            this.byLine = byLine;
            this.color = color;
        }

        /**
         * Maps slice indices back to the source through offset: source positions below
         * byLine.length() get the byline color and font, the rest get the stored color. Example:
         * byline length 5, offset 2 and a 10-character slice give spanEnd 3, so slice indices 0 to
         * 3 (source 2 to 5) are byline and 3 to 10 take color.
         */
        @Override
        public Spannable format(CharSequence text, int offset) {

            SpannableString spannable = new SpannableString(text);
            // The body part's size is this preference size scaled by the byline font scale factor
            // resource.
            float fontSize = NewsKit.getContext().getResources().getDimension(MyPreferences
                    .getFontSize(NewsKit.getContext()).getResource());

            TypedValue typedValue = new TypedValue();
            // The true flag resolves references so getFloat() reads the final float value of the
            // dimen resource.
            NewsKit.getContext().getResources().getValue(R.dimen.byline_font_scale_factor,
                    typedValue, true);

            float factor = typedValue.getFloat();

            // the whole text gets the body typeface
            spannable.setSpan(new CustomTypefaceSpan("", Fonts.getFont(NewsKit
                    .getContext(), NewsKit.getContext().getString(R.string.article_body_font)),
                    fontSize * factor), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // spanEnd stays 0 when the slice starts past the byline, so the final color span then
            // covers the whole slice.
            int len = byLine.length();
            int spanEnd = 0;
            // len - offset >= 0 means the slice starts inside the byline or right at its end; an
            // empty byline skips this block.
            if (len > 0 && len - offset >= 0) {

                // Clamped to the slice length so a slice shorter than the remaining byline is not
                // overrun.
                spanEnd = Math.min(len - offset, spannable.length());

                // Byline size adds getTextSize() to the scaled body size; subclasses override
                // getTextSize() to change only this addition.
                fontSize = fontSize * factor + getTextSize();

                // attribute the byline text color
                spannable.setSpan(new ForegroundColorSpan(NewsKit.getContext().getResources()
                        .getColor(R.color.byline_color)), 0, spanEnd, Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);

                // attribute the byline text size
                spannable.setSpan(new CustomTypefaceSpan("", Fonts.getFont(NewsKit
                        .getContext(), NewsKit.getContext().getResources()
                        .getString(R.string.article_byline_font)), fontSize),
                        0, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Colors from the end of the byline portion to the end of the slice with the color
            // given at construction.
            spannable.setSpan(new ForegroundColorSpan(color), spanEnd, spannable.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);



            return spannable;
        }

        /**
         * Pixel size of the section byline dimension, rounded to whole pixels by
         * getDimensionPixelSize.
         */
        @Override
        public float getTextSize() {

            return NewsKit.getContext().getResources().getDimensionPixelSize(R.dimen
                    .section_byline_font_size);
        }

    }


    /**
     * Formats a text made of a caption, followed by a byline and then the body text.
     */
    public static class CaptionByLineStandFirstWithTextFormatter extends TextFormatterType {

        /**
         * The source text is read as caption, then byline, then body, back to back; only their
         * lengths are used to split the slice.
         */
        private String caption, body, byLine;


        public CaptionByLineStandFirstWithTextFormatter(@NotNull String sourceText, @NotNull String
                caption, @NotNull String byLine, @NotNull String body) {

            super(sourceText);
            this.caption = caption;
            this.byLine = byLine;
            this.body = body;
        }

        /**
         * Walks the three parts in order, carrying spanEnd as the next spanStart, with sourceEnd
         * the cumulative end of each part in source positions. Example: caption 4, byline 6, body
         * 10, offset 2 and a 15-character slice give caption 0 to 2, byline 2 to 8 (sourceEnd 10
         * minus 2) and body 8 to 15 (sourceEnd 20 minus 2, clamped to 15).
         */
        @Override
        public Spannable format(CharSequence text, int offset) {

            // Both start at 0 so a part that the slice does not reach leaves the next part
            // starting at slice index 0.
            int spanEnd = 0, spanStart = 0;

            SpannableString spannable = new SpannableString(text);

            int len = caption.length();
            if (len > 0 && len - offset >= 0) {

                spanEnd = Math.min(len - offset, spannable.length());
                // Caption size is the fixed caption dimension alone, without the font size
                // preference.
                float fontSize = NewsKit.getContext().getResources().getDimensionPixelSize(R.dimen.media_bucket_caption);
                // attribute the caption typeface
                spannable.setSpan(new CustomTypefaceSpan("", Fonts
                                .getFont(NewsKit.getContext(), NewsKit.getContext()
                                        .getString(R.string.article_caption_font)),
                        fontSize), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            // A null byline counts as length 0 and its block is skipped, while sourceEnd still
            // starts from the caption length.
            len = byLine != null ? byLine.length() :0;
            int sourceEnd = caption.length() + len;
            if (len > 0 && sourceEnd - offset >= 0) {

                spanStart = spanEnd;

                // Byline size is the section byline pixel size plus the preference size.
                float fontSize = NewsKit.getContext().getResources().getDimensionPixelSize(R.dimen.section_byline_font_size);
                fontSize += NewsKit.getContext().getResources().getDimension(MyPreferences
                        .getFontSize(NewsKit.getContext()).getResource());

                // Clamps to the slice length, so a slice ending inside the byline stops the byline
                // spans there.
                spanEnd = Math.min(sourceEnd - offset, spannable.length());

                // attribute the byline text color
                spannable.setSpan(new ForegroundColorSpan(NewsKit.getContext().getResources()
                        .getColor(R.color.byline_color)), spanStart, spanEnd, Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);

                // attribute the byline text size
                spannable.setSpan(new CustomTypefaceSpan("", Fonts.getFont(NewsKit
                        .getContext(), NewsKit.getContext().getResources()
                        .getString(R.string.article_byline_font)), fontSize), spanStart, spanEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            // sourceEnd now marks the end of the body in source positions, so body spans reach at
            // most the slice end.
            len = body.length();
            sourceEnd += len;
            if (len > 0 && sourceEnd - offset >= 0) {

                spanStart = spanEnd;
                // The body uses the preference size unscaled.
                float fontSize = NewsKit.getContext().getResources().getDimension(MyPreferences
                        .getFontSize(NewsKit.getContext()).getResource());

                spanEnd = Math.min(sourceEnd - offset, spannable.length());

                // the body gets the body typeface
                spannable.setSpan(new CustomTypefaceSpan("", Fonts.getFont(NewsKit
                                .getContext(), NewsKit.getContext().getString(R.string.article_body_font)),
                        fontSize), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }




            return spannable;
        }

    }

    /**
     * Formats a headline, optionally followed by a stand first, in white.
     */
    public static class HeadlineStandFirstFormatter {

        private String headline;
        private String standFirst;
        private String subHeadline;
        private Integer color;


        public HeadlineStandFirstFormatter(@NotNull String headline, String standFirst,
                                           String subHeadline, Integer color) {

            this.headline = headline;
            this.standFirst = standFirst;
            this.subHeadline = subHeadline;
            this.color = color;
        }

        /**
         * Builds the headline, a newline and the stand first in one SpannableStringBuilder. With a
         * stand first the headline gets the title font at fontSize times the scale_headline factor
         * and the stand first half that size; without one the headline alone gets the half size.
         * Example: headline "Hi" and stand first "abc" give "Hi\nabc", headline span 0 to 2, the
         * newline at 2 left unsized, stand first span 3 to 6.
         */
        public Spannable format() {

            SpannableStringBuilder result = new SpannableStringBuilder();
            // Base size is the additional title dimension plus the preference size; both size
            // spans below scale this value.
            float fontSize = NewsKit.getContext().getResources().getDimension(R.dimen
                            .additional_title_textview);
            fontSize += NewsKit.getContext().getResources().getDimension(MyPreferences
                    .getFontSize(NewsKit.getContext()).getResource());

            TypedValue typedValue = new TypedValue();

            NewsKit.getContext().getResources().getValue(R.dimen.scale_headline,
                    typedValue, true);

            float factor = typedValue.getFloat();

            // The headline goes first, so its span can start at index 0 in both branches.
            result.append(headline);

            if (standFirst != null) {

                result.append("\n").append(standFirst);
                // attribute the headline text size

                final CustomTypefaceSpan titleBoldTypefaceSpan = new CustomTypefaceSpan("",
                        Fonts.getFont(NewsKit
                        .getContext(), NewsKit.getContext().getResources().getString(R.string
                        .article_title_font)), fontSize * factor);
                // Covers exactly the headline characters, leaving the newline outside.
                result.setSpan(titleBoldTypefaceSpan, 0, headline.length() + 0, Spanned
                        .SPAN_INCLUSIVE_EXCLUSIVE);

                // attribute the stand first text size

                final CustomTypefaceSpan titleTypefaceSpan = new CustomTypefaceSpan("",
                        Fonts.getFont(NewsKit
                        .getContext(), NewsKit.getContext().getResources().getString(R.string
                        .menu_title_font)), fontSize * factor / 2);
                // Starts one past the headline to skip the appended newline.
                result.setSpan(titleTypefaceSpan, headline.length() + 0 + 1,
                        result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            } else {

                // attribute the headline text size

                final CustomTypefaceSpan titleBoldTypefaceSpan = new CustomTypefaceSpan("",
                        Fonts.getFont(NewsKit
                        .getContext(), NewsKit.getContext().getResources().getString(R.string
                        .article_title_font)), fontSize * factor / 2);
                result.setSpan(titleBoldTypefaceSpan, 0, result.length(), Spanned
                        .SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // White is set over everything after the size spans; the inclusive start means text
            // inserted at index 0 would also be white.
            result.setSpan(new ForegroundColorSpan(Color.WHITE), 0, result.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);

            return result;
        }

    }


    /**
     * Formats a headline, optionally followed by a sub headline, scaled by the headline level.
     */
    public static class CopyHeadlineFormatter {

        private String headline;
        private String standFirst;
        private String subHeadline;
        private Integer color;
        /**
         * Compared against 40 to pick the scale factor resource.
         */
        private int level;


        public CopyHeadlineFormatter(@NotNull String headline, int level, String subHeadline) {

            this.headline = headline;
            this.level = level;
            this.subHeadline = subHeadline;
        }

        public CopyHeadlineFormatter(@NotNull String headline, int level, String subHeadline,
                                           String standFirst, Integer color) {

            this.headline = headline;
            this.level = level;
            this.subHeadline = subHeadline;
            this.standFirst = standFirst;
            this.color = color;
        }

        /**
         * Appends the headline, then a newline and the sub headline if present. The headline gets
         * the title font at fontSize times the level-chosen factor and the sub headline the menu
         * font at half that. Unlike HeadlineStandFirstFormatter, a lone headline keeps the full
         * scaled size.
         */
        public Spannable format() {

            SpannableStringBuilder result = new SpannableStringBuilder();
            float fontSize = NewsKit.getContext().getResources().getDimension(R.dimen
                    .additional_title_textview);
            fontSize += NewsKit.getContext().getResources().getDimension(MyPreferences
                    .getFontSize(NewsKit.getContext()).getResource());

            TypedValue typedValue = new TypedValue();

            // depending on the headline unit a scale factor is applied
            if (level > 40) {

                // Levels above 40 use scale_headline and 40 or below use scale_subheadline.
                // Example: level 50 picks the headline scale, level 40 the sub headline scale.
                NewsKit.getContext().getResources().getValue(R.dimen.scale_headline,
                        typedValue, true);
            }
            else {

                NewsKit.getContext().getResources().getValue(R.dimen.scale_subheadline,
                        typedValue, true);
            }

            // The same factor drives both the full-size headline span and the half-size sub
            // headline span.
            float factor = typedValue.getFloat();

            if (headline != null) {
                result.append(headline);
            }

            // With a sub headline, the headline span ends at headline.length() so the two parts
            // get separate sizes.
            if (subHeadline != null) {
                // separates the sub headline from a preceding headline
                if (result.length() > 0)
                    result.append("\n");

                result.append(subHeadline);
                // attribute the headline text size

                final CustomTypefaceSpan titleBoldTypefaceSpan = new CustomTypefaceSpan("",
                        Fonts.getFont(NewsKit
                        .getContext(), NewsKit.getContext().getResources().getString(R.string
                        .article_title_font)), fontSize * factor);
                result.setSpan(titleBoldTypefaceSpan, 0, headline.length() + 0, Spanned
                        .SPAN_INCLUSIVE_EXCLUSIVE);

                // attribute the sub headline text size

                final CustomTypefaceSpan titleTypefaceSpan = new CustomTypefaceSpan("",
                        Fonts.getFont(NewsKit
                        .getContext(), NewsKit.getContext().getResources().getString(R.string
                        .menu_title_font)), fontSize * factor / 2);
                // Counts back from the end so the span covers only the sub headline and not the
                // newline.
                result.setSpan(titleTypefaceSpan, result.length() - subHeadline.length(),
                        result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            } else {

                // attribute the headline text size

                final CustomTypefaceSpan titleBoldTypefaceSpan = new CustomTypefaceSpan("",
                        Fonts.getFont(NewsKit
                        .getContext(), NewsKit.getContext().getResources().getString(R.string
                        .article_title_font)), fontSize * factor);
                // Without a sub headline the title span covers the whole text at the full scaled
                // size.
                result.setSpan(titleBoldTypefaceSpan, 0, result.length(), Spanned
                        .SPAN_INCLUSIVE_EXCLUSIVE);
            }


            return result;
        }

    }

    /**
     * This formatter is used to format titles of articles.
     */
    public static class TitleTextFormatter extends TextFormatterType {

        public TitleTextFormatter(@NotNull String sourceText) {
            super(sourceText);
        }

        /**
         * Ignores offset and gives the whole slice the title font at the additional title
         * dimension plus the preference size.
         */
        @Override
        public @NotNull
        Spannable format(@NotNull CharSequence text, int offset) {

            float fontSize = NewsKit.getContext().getResources().getDimension(R.dimen
                    .additional_title_textview);
            fontSize += NewsKit.getContext().getResources().getDimension(MyPreferences
                    .getFontSize(NewsKit.getContext()).getResource());

            Spannable result = new SpannableString(text);

            result.setSpan(new CustomTypefaceSpan("",
                    Fonts.getFont(NewsKit
                    .getContext(), NewsKit.getContext().getResources().getString(R.string
                    .article_title_font)), fontSize), 0, result.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);

            return result;
        }
    }


    /**
     * This formatter is used to format titles of online news.
     */
    public static class OnlineNewsTitleTextFormatter extends TextFormatterType {

        public OnlineNewsTitleTextFormatter(@NotNull String sourceText) {
            super(sourceText);
        }

        /**
         * Same as TitleTextFormatter, but the base size comes from the online news detail title
         * dimension.
         */
        @Override
        public @NotNull Spannable format(@NotNull CharSequence text, int offset) {

            float fontSize = NewsKit.getContext().getResources().getDimension(R.dimen
                            .online_news_detail_title_font_size);
            fontSize += NewsKit.getContext().getResources().getDimension(MyPreferences
                    .getFontSize(NewsKit.getContext()).getResource());

            Spannable result = new SpannableString(text);

            result.setSpan(new CustomTypefaceSpan("",
                    Fonts.getFont(NewsKit
                    .getContext(), NewsKit.getContext().getResources().getString(R.string
                    .article_title_font)), fontSize), 0, result.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);

            return result;
        }
    }

    /**
     * Formats stand first text with the menu font at a size fixed when the formatter is built.
     */
    public static class StandfirstFormatter extends TextFormatterType {

        /**
         * Computed once in the constructor, so a font size preference changed later is not picked
         * up by this instance.
         */
        private float fontSize, factor;


        /**
         * unitType above 40 picks scale_headline, otherwise scale_subheadline, the same split as
         * CopyHeadlineFormatter.
         */
        public StandfirstFormatter(@NotNull String sourceText, int unitType) {
            super(sourceText);

            fontSize = NewsKit.getContext().getResources().getDimension(R.dimen
                    .additional_title_textview);
            fontSize += NewsKit.getContext().getResources().getDimension(MyPreferences
                    .getFontSize(NewsKit.getContext()).getResource());

            TypedValue typedValue = new TypedValue();

            // depending on the headline unit a scale factor is applied
            if (unitType > 40) {

                NewsKit.getContext().getResources().getValue(R.dimen.scale_headline,
                        typedValue, true);
            }
            else {

                NewsKit.getContext().getResources().getValue(R.dimen.scale_subheadline,
                        typedValue, true);
            }

            // The resolved float is kept for every later format call.
            factor = typedValue.getFloat();
        }

        /**
         * Applies half the scaled size minus 0.1 over the whole slice; offset is not used.
         */
        @Override
        public Spannable format(@NotNull CharSequence text, int offset) {

            Spannable result = new SpannableString(text);

            result.setSpan(new CustomTypefaceSpan("",
                    Fonts.getFont(NewsKit
                    .getContext(), NewsKit.getContext().getResources().getString(R.string
                    .menu_title_font)), fontSize * factor / 2 - 0.1f), 0, result.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);

            return result;
        }
    }

    /**
     * This formatter is used to format timestamps.
     */
    public static class TimeTextFormatter extends TextFormatterType {

        public TimeTextFormatter(@NotNull String sourceText) {
            super(sourceText);
        }

        /**
         * The typeface covers the whole slice, but the timestamp color starts at slice index
         * offset, so offset must not exceed the slice length or setSpan throws. With format() the
         * offset is 0 and the whole text is colored.
         */
        @Override
        public Spannable format(CharSequence text, int offset) {

            float fontSize = NewsKit.getContext().getResources().getDimension(MyPreferences
                    .getFontSize(NewsKit.getContext()).getResource());

            Spannable result = new SpannableString(text);

            result.setSpan(new CustomTypefaceSpan("", Fonts.getFont(NewsKit.getContext(),
                    NewsKit.getContext().getString(R.string.article_timestamp_font)), fontSize), 0,
                    result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // sets color
            result.setSpan(new ForegroundColorSpan(NewsKit.getContext().getResources().getColor(R
                    .color.timestamp_color)), offset, result.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);

            return result;
        }
    }

    /**
     * This formatter is used to display the text as is, with the body font at the size chosen in
     * the preferences.
     */
    public static class BodyText extends TextFormatterType {

        public BodyText(@NotNull String sourceText) {
            super(sourceText);
        }

        /**
         * Offset is ignored; unlike the other formatters it wraps the slice in a
         * SpannableStringBuilder rather than a SpannableString.
         */
        @Override
        public @NotNull
        Spannable format(@NotNull CharSequence text, int offset) {

            float fontSize = NewsKit.getContext().getResources().getDimension(MyPreferences
                    .getFontSize(NewsKit.getContext()).getResource());

            Spannable result = new SpannableStringBuilder(text);

            // the whole text gets the body typeface
            result.setSpan(new CustomTypefaceSpan("", Fonts.getFont(NewsKit
                            .getContext(), NewsKit.getContext().getString(R.string.article_body_font)),
                    fontSize), 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            return result;
        }
    }

    /**
     * This formatter is used to format kicker texts.
     */
    public static class KickerTextFormatter extends TextFormatterType {

        public KickerTextFormatter(@NotNull String sourceText) {
            super(sourceText);
        }

        /**
         * The font covers the whole slice at the kicker dimension plus the preference size; the
         * kicker color starts at slice index offset, with the same bound as in TimeTextFormatter.
         */
        @Override
        public Spannable format(CharSequence text, int offset) {

            float fontSize = NewsKit.getContext().getResources().getDimension(R.dimen
                            .additional_kicker_textview);
            fontSize += NewsKit.getContext().getResources().getDimension(MyPreferences.getFontSize(NewsKit.getContext()).getResource());

            Spannable textFormatted = new SpannableString(text);
            // the whole text gets the kicker typeface

            textFormatted.setSpan(new CustomTypefaceSpan("", Fonts.getFont(NewsKit
                    .getContext(), NewsKit.getContext().getResources().getString(R.string
                    .article_kicker_font)), fontSize), 0, textFormatted.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            // sets the kicker color from the offset on
            textFormatted.setSpan(new ForegroundColorSpan(NewsKit.getContext().getResources()
                    .getColor(R.color.kicker_text)), offset, textFormatted.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);

            return textFormatted;
        }
    }

    /**
     * Section titles get the subsection font at the section title dimension plus the preference
     * size, over the whole slice.
     */
    public static class SectionTitleTextFormatter extends TextFormatterType {

        public SectionTitleTextFormatter(@NotNull String sourceText) {
            super(sourceText);
        }

        @Override
        public Spannable format(CharSequence text, int offset) {

            float fontSize = NewsKit.getContext().getResources().getDimension(R.dimen
                            .section_title_text_size);
            fontSize += NewsKit.getContext().getResources().getDimension(MyPreferences
                    .getFontSize(NewsKit.getContext()).getResource());

            Spannable textFormatted = new SpannableString(text);

            // the whole text gets the subsection typeface
            textFormatted.setSpan(new CustomTypefaceSpan("", Fonts.getFont(NewsKit
                            .getContext(), NewsKit.getContext().getResources().getString(R.string
                            .subsection_font)), fontSize), 0, textFormatted.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            return textFormatted;
        }
    }

    /**
     * Formats a kicker with the title font, only when a color is given.
     */
    public static class ColorKickerFormatter extends TextFormatterType {

        /**
         * Only tested against null in format; a non-null value switches the title font on.
         */
        private Integer color;


        public ColorKickerFormatter(@NotNull String sourceText, Integer color) {
            super(sourceText);
            this.color = color;
        }

        /**
         * Returns the plain slice when color is null; otherwise the whole text gets the title font
         * at 0.4 times the title size.
         */
        @Override
        public @NotNull
        Spannable format(@NotNull CharSequence text, int offset) {

            float fontSize = NewsKit.getContext().getResources().getDimension(R.dimen
                    .additional_title_textview);
            fontSize += NewsKit.getContext().getResources().getDimension(MyPreferences
                    .getFontSize(NewsKit.getContext()).getResource());

            Spannable textFormatted = new SpannableString(text);

            if (color != null) {
                // the whole text gets the title typeface at a reduced size
                textFormatted.setSpan(new CustomTypefaceSpan("", Fonts.getFont(NewsKit
                                .getContext(), NewsKit.getContext().getResources().getString(R.string
                                .article_title_font)), fontSize * 0.4f), 0, textFormatted.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            return textFormatted;
        }
    }


    /**
     * A byline formatter using the article byline size.
     */
    public static class ArticleByLineWithTextFormatter extends ByLineWithTextFormatter implements
            CustomTextSize {

        /**
         * Uses the theme text color through the two-argument parent constructor.
         */
        public ArticleByLineWithTextFormatter(String sourceText, String byLine) {

            super(sourceText, byLine);
        }

        /**
         * Overrides the byline increment that the inherited format adds, so only the byline part
         * uses the article byline size while the split and colors stay the same.
         */
        @Override
        public float getTextSize() {

            return NewsKit.getContext().getResources().getDimensionPixelSize(R.dimen
                    .article_byline_font_size);
        }
    }
}
