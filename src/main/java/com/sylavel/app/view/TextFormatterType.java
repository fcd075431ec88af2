package com.sylavel.app.view;

import android.text.Html;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.Spanned;

import com.sylavel.app.util.HtmlTagHandler;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This is the base class for any {@link TextFormatterType} implementation. It provides the basic
 * methods for the text formatting and the implementation of each subclass is expected to provide
 * the format logic.
 */
public abstract class TextFormatterType {

    private CharSequence text;

    private String sourceText;

    /**
     * Read only on the first getText call, so set it through enableHtmlFormatter before then.
     */
    private boolean htmlFormatter;

    /**
     * Default constructor for the object.
     *
     * @param sourceText this is the text used in the future to apply the implementation
     * specific format.
     */
    public TextFormatterType(@NotNull String sourceText) {

        // makes sure we have a valid string at all times
        this.sourceText = sourceText == null ? "" : sourceText;
    }

    /**
     * Formats the range of the parsed source text between start and end. An empty text is
     * formatted when the range is out of bounds.
     */
    public @NotNull
    Spannable format(int start, int end) {

        // delegates the job to the implementation specific method
        return format(start < getText().length() && end <= getText().length() ? getText()
                        .subSequence(start, end) : "",
                start);
    }

    /**
     * This is the main method of the implementation. Each class should override this method
     * which gives you the {@link Spannable} object formatted according to your purpose.
     *
     * @param text the text to format
     * @param offset the position of the text within the source text
     */
    public @NotNull
    abstract Spannable format(@NotNull CharSequence text, int offset);

    /**
     * Use this method if you need to print the content of the source text sent on the object's
     * creation. If the formatter allows HTML interpretation, its result will be an instance of
     * {@link android.text.Spanned} object, otherwise it will be converted to a {@link String}.
     *
     * <p>That {@link CharSequence} is parsed only once and the same result is returned each time
     * the method is called.</p>
     */
    public @NotNull
    CharSequence getText() {

        // Parsed once; later calls return the same cached object.
        if (text == null) {
            // Parses the string to catch the HTML tags into Spanned style, keeping line breaks
            // and tabs
            text = Html.fromHtml(sourceText.replace("\n", "<br>").replace("\t",
                    "&nbsp;&nbsp;&nbsp;&nbsp;"), null, new HtmlTagHandler());

            // drops the styles when HTML formatting is disabled
            if (!htmlFormatter) {
                // toString drops every span, so getText then returns a plain String.
                text = text.toString();
            }

            // releases the source text once it has been parsed
            if (text != null) {

                // sourceText must not be read after the first getText call.
                sourceText = null;
            }
        }

        return text;
    }

    /**
     * The same as {@link TextFormatterType#format(int, int)} but formats the internal text.
     */
    public @NotNull
    Spannable format() {

        // delegates the job later
        return format(getText().subSequence(0, getText().length()), 0);
    }

    /**
     * Formats the text and makes the trailing footnote take over the spans of the text just
     * before it, dropping the spans that only cover the footnote.
     */
    public Spannable format(@NotNull CharSequence text, int offset, @NotNull String footnote) {

        // The subclass spans are set first; the footnote handling then edits them.
        Spannable formatText = format(text, offset);
        // Needs at least one character before the footnote. For "Intro 1" with footnote "1", the
        // footnote covers 6 to 7 and the character before it covers 5 to 6.
        if (footnote.length() > 0 && text.length() - footnote.length() - 1 >= 0) {

            // gets all the spans for the footnote
            ParcelableSpan[] footnoteSpans = formatText.getSpans(text.length() - footnote
                            .length(),
                    text.length(), ParcelableSpan.class);
            // gets all the spans for the section previous to the footnote text
            ParcelableSpan[] sectionFootnoteSpans = formatText.getSpans(text.length() - footnote
                            .length()
                            - 1, text.length() - footnote.length(), ParcelableSpan.class);
            // creates a new list with the spans from the footnote
            List<ParcelableSpan> list = new LinkedList<>(Arrays.asList(footnoteSpans));
            // keeps only the spans that are not present in the previous section
            list.removeAll(new LinkedList<>(Arrays.asList(sectionFootnoteSpans)));
            // removes the spans that belong to the footnote only
            for (ParcelableSpan office : list) {

                // These spans overlap the footnote but not the character before it.
                formatText.removeSpan(office);
            }
            // extends the spans from the section previous to the footnote over the footnote
            for (ParcelableSpan sectionFootnoteSpan : sectionFootnoteSpans) {

                // applies the styles to the footnote but assigns a span range that wont allow
                // appending the text
                formatText.setSpan(sectionFootnoteSpan,
                        formatText.getSpanStart(sectionFootnoteSpan), text.length(), Spanned
                                .SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }

        return formatText;
    }

    /**
     * Sets whether or not this text formatter should parse the HTML to {@link android.text.Spanned}
     * or if it should be rather converted to a {@link String}.
     */
    public void enableHtmlFormatter(boolean parse) {

        // Has no effect once getText has run, because the parsed text is cached.
        htmlFormatter = parse;
    }

    public boolean isHtmlFormatter() {

        return htmlFormatter;
    }
}
