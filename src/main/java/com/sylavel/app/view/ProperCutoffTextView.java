package com.sylavel.app.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sylavel.theaustralian.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TextView that cuts its text at a space or after punctuation so it fits its height, optionally
 * appends a chevron, and reports the cut position to a TextLimitedListener.
 */
public class ProperCutoffTextView extends TextView implements ColumnTextViewItem {

	/**
	 * Fraction of a line subtracted when counting how many lines fit
	 * into the view, see {@link #findMaxLines(int)}.
	 */
	public static final double LINE_LIMIT_TOLERANCE = .40;

	private Logger logger = LoggerFactory.getLogger(ProperCutoffTextView.class);

	/**
	 * Appended where the text is cut. It is replaced by setLastCharacter and restored by reset.
	 */
	private String chevron = " »";

	/**
	 * Reported to the listener instead of a cut position when the whole text fits.
	 */
	public static final int TEXT_FITS = -1;

	private boolean addChevrons;

	/**
	 * Pixel bottom of the last kept line; only the debug drawing reads it.
	 */
	private int lineBottom = 5;

	private boolean measured = false;

	private TextLimitedListener textLimitedListener;

	private TextFormatterType textFormatter;

	// keep our original text around for
	// resizing purposes
	private CharSequence originalText = null;

	/**
	 * Start position handed to the formatter; set through setFrom.
	 */
	private int offset = 0;

	private Paint debugBluePaint;

	private Paint debugRedPaint;

    private Paint debugGreenPaint;

    /**
     * Cached fit result. While it is non-null, setText skips fitting; onSizeChanged and reset
     * clear it.
     */
    public TextCutInformation textCutInformation = null;

	public ProperCutoffTextView(Context context) {
		super(context);
		initialize();
	}

	public ProperCutoffTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public ProperCutoffTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	private void initialize() {
		Fonts.setFont(this, getResources().getString(R.string.article_body_font));
		addChevrons = true;
		setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		if (getResources().getBoolean(R.bool.textview_debug_mode)) {
			debugBluePaint = new Paint();
			debugBluePaint.setAntiAlias(true);
			debugBluePaint.setDither(true);
			debugBluePaint.setColor(Color.BLUE);

			debugRedPaint = new Paint();
			debugRedPaint.setAntiAlias(true);
			debugRedPaint.setDither(true);
			debugRedPaint.setColor(Color.RED);
			debugRedPaint.setTextSize(28);

            debugGreenPaint = new Paint();
            debugGreenPaint.setAntiAlias(true);
            debugGreenPaint.setDither(true);
            debugGreenPaint.setColor(Color.GREEN);
            debugGreenPaint.setTextSize(28);
		}

		try {
			// apply the configured line spacing multiplier, if any
			final TypedValue outValue = new TypedValue();
			// Read as a raw value and interpreted as a float. If the resource is missing, the
			// stack trace is printed and the default spacing is kept; a multiplier of 0 or 1 is
			// also ignored.
			getResources().getValue(R.integer.propercutoffview_linespacing_multi, outValue, true);
			float multiplier = outValue.getFloat();
			if (multiplier > 0 && multiplier != 1) {
				this.setLineSpacing(0, multiplier);
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = false;
		// With a movement method set, drags are consumed here and never reach super.
		if (event.getAction() == MotionEvent.ACTION_MOVE && getMovementMethod() != null) {
			result = true;
		} else {
			try {
				// Exceptions from super are swallowed and the event is reported as unhandled.
				result = super.onTouchEvent(event);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		if (text != null && text.length() > 0) {
			// Only the first non-empty text is kept for refitting on resize, until reset clears
			// it.
			if (originalText == null) {
				originalText = text;
			}
			// Fitting needs a laid-out size and runs once per cached result. Before layout the
			// text is set uncut, and onSizeChanged refits it later.
			if ((getWidth() != 0) && (getHeight() != 0) && (textCutInformation == null)) {
				measured = true;
				int viewHeight = getViewHeight();
				int viewWidth = getViewWidthWithoutPadding();
				int maxLinesInView = findMaxLines(viewHeight);
				int maxCharactersPerLine = findNumberOfCharactersPerLine(viewWidth);

                // Find the maximum text that fits in ProperCutoffTextView
				textCutInformation = fitInTextView(text, maxCharactersPerLine, maxLinesInView);
				// This is null when no cut position was found.
				text = textCutInformation.text;

                if (textLimitedListener != null) {
                    // The listener receives TEXT_FITS or the character index where the text was
                    // cut.
                    textLimitedListener.onTextLimited(textCutInformation.textFitsWithinView ? TEXT_FITS : textCutInformation.lastSpaceOnLine, this);
                }

			} else if ((getWidth() != 0) && (getHeight() == 0) && textLimitedListener != null) {
				// With zero height, the listener is told that 0 characters fit.
				textLimitedListener.onTextLimited(0, this);
			}
		}else{
			// Null or empty text is shown as "" and leaves originalText and the cached result
			// untouched.
			text = "";
		}
		super.setText(text, type);
	}

	public int getViewWidthWithoutPadding() {
		return getWidth() - getPaddingLeft() - getPaddingRight();
	}

	public int getViewHeight() {
		return getHeight();
	}

	@Override
	public void setFrom(int offset) {
		this.offset = offset;
	}

	/**
	 * Return the max number of lines that can be displayed inside the view, given its height (in pixels)
	 */
	protected int findMaxLines(int viewHeight) {
		final float lineHeight = getLineHeight();
		// Equivalent to floor(height / lineHeight + 0.1), so a partial line counts only if about
		// 90% of it fits. With lineHeight 60, a height of 470 gives 7 and 480 gives 8.
		final int maxLines = Math.max(0, Math.round((float) ((viewHeight / lineHeight ) - LINE_LIMIT_TOLERANCE)));
		return maxLines;

	}

	/**
	 * Estimates how many characters fit on one line by measuring a sample text
	 */
	public int findNumberOfCharactersPerLine(int viewWidth) {
		Paint paint = getPaint();
		// Per-line capacity is estimated from the widths of prefixes of this fixed string.
		String sampleText = "T.e df.e. f.e3w.f.er.g.er.g.e. g.w g.wer .gw.e rg.wer. g.wer.ger.g.wer.ge.rg..er.gr.ewg.r.g.e.wr.g...erg.er.g.er.g.g.";
		int maxLineLength = sampleText.length();
		for (int numberOfChars = 1; numberOfChars <= maxLineLength; numberOfChars++) {
			float measuredTextWidth = paint.measureText(sampleText, 0, numberOfChars);
			if (measuredTextWidth > viewWidth) {
				// Returns the length of the longest prefix that fits, which is 0 if one character
				// is already too wide. The result is capped at the sample's length.
				return --numberOfChars;
			}
		}
		return maxLineLength;
	}

	/**
	 * Method to allow subclasses to make a decision about how long the text
	 * should be in order to be accepted as 'on-screen'
	 */
	protected int shrinkTextToMinimumOnScreen(CharSequence text, int maxChars) {
		return Math.min(text.length(), maxChars);
	}

	/**
	 * Return the TextInformation of the maximum amount of text to fit
	 * into the text view, broken on whitespace
     */
	public TextCutInformation fitInTextView(CharSequence text, final int charsPerLine, int maxLines) {
		// Two extra lines make the layout overflow whenever the text is long, so the cut below
		// picks the real end. For example, 7 lines of 40 characters gives 360.
		int maxChars = (maxLines + 2) * charsPerLine;
		maxChars = shrinkTextToMinimumOnScreen(text, maxChars);
		// The formatter supplies the characters from offset and the text argument only limits
		// the length; without a formatter, the text argument itself is styled.
		CharSequence spannableText = textFormatter != null ? formatText(offset, maxChars + offset) : formatText(text, "");
        TextCutInformation textCutInformation = new TextCutInformation();

        Layout staticLayout;

        // Before Jelly Bean the layout uses default spacing, which may differ from the view's own.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            float setSpacingMultiplier = getLineSpacingMultiplier();
            float setSpacingAdd = getLineSpacingExtra();
            staticLayout = new StaticLayout(spannableText, getPaint(), getViewWidthWithoutPadding(), Layout.Alignment.ALIGN_NORMAL, setSpacingMultiplier, setSpacingAdd, false);
        } else {
            staticLayout = new StaticLayout(spannableText, getPaint(), getViewWidthWithoutPadding(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        }

		if(staticLayout.getLineCount() > 0){
			textCutInformation.lastSpaceOnLine = spannableText.length();
			// Fits when the layout of the whole formatted window is no taller than the view.
			textCutInformation.textFitsWithinView = (staticLayout.getHeight() <= getViewHeight());
            String chevron = "";
			if (!textCutInformation.textFitsWithinView) {

				// If the view specifies that we add chevrons,
				// the chevron is appended where the text is cut
				if (addChevrons) {
					chevron = this.chevron;
                }

				// This is the line at the bottom edge, which may be only partly visible.
				int lastLine = staticLayout.getLineForVertical(getViewHeight());
				lineBottom = staticLayout.getLineBottom(lastLine);

				// Step back while a line's bottom plus 20% of a line height passes the view's
				// bottom, but stop at lines shorter than 2 characters. With height 480 and
				// lineHeight 60, a bottom of 470 plus 12 gives 482, so that line is dropped.
				while ((lastLine >= 0) &&
                        (lineBottom + getLineHeight() * 0.20f > getViewHeight()) &&
						(spannableText.subSequence(staticLayout.getLineStart(lastLine), staticLayout.getLineEnd(lastLine)).length() >= 2)) {
					lastLine--;
					if (lastLine >= 0) {
						lineBottom = staticLayout.getLineBottom(lastLine);
					}
				}

				// lastLine can be -1 here, giving position 0 and no cut text.
				textCutInformation.lastSpaceOnLine = findLastSpaceOnLine(staticLayout, lastLine, chevron, spannableText);
			}

            // only build the text when a cut position was found
            if(textCutInformation.lastSpaceOnLine > 0) {

                // Cut the text at the found position
                if (textCutInformation.lastSpaceOnLine < spannableText.length()) {
                    spannableText = spannableText.subSequence(0, textCutInformation.lastSpaceOnLine);
                }

                // Append the chevron and format the text again
                if (spannableText instanceof SpannableStringBuilder) {
                    ((SpannableStringBuilder) spannableText).append(chevron);
                } else {
                    // String concatenation drops any spans; formatText re-applies styling below.
                    spannableText = spannableText + chevron;
                }

                // The formatter receives the cut text together with the current offset.
                spannableText = formatText(spannableText, addChevrons ? this.chevron : "");
                textCutInformation.text = spannableText;
            }
        }
        // When the layout has no lines or no cut position, text stays null and lastSpaceOnLine
        // stays 0.
        return textCutInformation;
	}

	/**
	 * Find the position of the last space on the line before the last line
	 */
	private int findLastSpaceOnLine(Layout layout, int line, String chevron,
			CharSequence text) {
		// Returns 0 when line is negative. Otherwise it returns the exclusive end index of the
		// kept text.
		int lastSpace = 0;
		if (line>=0){
			int endLast = layout.getLineEnd(line);
			int startLine = layout.getLineStart(line);
			int lastIndex = endLast;
			CharSequence lineText = text.subSequence(startLine, endLast);
			final boolean addingChevron = lineText.length()>0 && addChevrons;
			boolean needsReturn = false;
			if (addingChevron) {
				float paragraphBounds = layout.getParagraphRight(line);
				float lineBounds = layout.getLineRight(line);
				// The chevron width is estimated from the line's average character width. For
				// example, 400px over 50 characters is 8px each, so " »" needs 16px.
				float charWidth = lineBounds/lineText.length();
				float chevronWidth = charWidth*chevron.length();
				// decide if the chevron still fits on the line
				if (paragraphBounds-lineBounds-chevronWidth<0) {
					// No room for the chevron: back off from the line end. A line ending in a
					// newline backs off 3 characters.
					if (lineText.toString().endsWith("\n")) {
						lastIndex-= 3;
					}else{
						// need room for the space...
						lastIndex-= (chevron.length()+1);
					}
				}else{
					// check for newline at end of text line
					needsReturn = lineText.toString().endsWith("\n");
					// The chevron fits but the line ends in a newline, so cut just before it;
					// needsReturn also skips the scan below.
					if (needsReturn) {
						lastIndex-= 1;
					}
				}
			}
			final int cutEnd = lastIndex;
			boolean validIndex = false;
			// Scan backwards for a break. A space or newline ends the cut before itself, and
			// punctuation is kept by cutting after it. A quote stays with punctuation directly
			// before it; otherwise it is skipped. The scan never reaches startLine, and does not
			// run when the index is at or past the text's end.
			while (startLine<lastIndex && lastIndex<text.length() && !needsReturn && !validIndex) {
				final char lastChar = text.charAt(lastIndex);
				if (lastChar==' ' || lastChar=='\n') {
					validIndex = true;
					break;
				}else if (lastChar=='\'' || lastChar=='\"') {
					boolean keepGoing = startLine<lastIndex-1 && isPunctuation(text.charAt(lastIndex-1));
					if (keepGoing) {
						lastIndex++;
						validIndex = true;
						break;
					}else{
						lastIndex--;
						continue;
					}
				}

				if (isPunctuation(lastChar)) {
					lastIndex++;
					validIndex = true;
					break;
				}
				lastIndex--;
			}
			// No break was found on the line, so fall back to the chevron-adjusted end, which may
			// be mid-word.
			if (lastIndex==startLine) lastIndex = cutEnd;
			lastSpace = lastIndex;
		}
		return lastSpace;
	}

	private static boolean isPunctuation(char test) {
		return test=='.' || test==',' || test=='?' || test=='!';
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Clearing the cache makes setText refit originalText at the new size.
		textCutInformation = null;
		if (this.originalText != null) {
			setText(originalText);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The debug paints exist only if this flag was true at construction.
		if (getResources().getBoolean(R.bool.textview_debug_mode)) {
			//draw a line at the top of the textview
			canvas.drawLine(0, 0, getWidth(), 0, debugBluePaint);
			//draw a red heightline where the last line of text fit
			float textWidth = debugRedPaint.measureText("" + lineBottom);
			canvas.drawText("" + lineBottom, getWidth() - textWidth, lineBottom-12, debugRedPaint );
			canvas.drawLine(0, lineBottom - 1, getWidth(), lineBottom - 1, debugRedPaint);

			//draw a green boundary for the bottom of the textview
			int bottomLine = getViewHeight();
			canvas.drawLine(0, bottomLine - 1, getWidth(), bottomLine - 1, debugGreenPaint);
			canvas.drawText(getWidth() + "x" + getHeight(), 0, bottomLine - 12, debugGreenPaint);
		}
	}

    @Override
	public void setTextLimitedListener(TextLimitedListener tl) {
		textLimitedListener = tl;
	}

	@Override
	public void setStyleTextListener(TextFormatterType styler) {
		textFormatter = styler;
	}

	@Override
	public void setAddChevrons(boolean add) {
		addChevrons = add;
	}

    /**
     * Without a formatter, start and end are ignored and the view's whole current text is styled.
     */
    protected Spannable formatText(int start, int end) {
        Spannable test;
        if (textFormatter != null) {
            test = textFormatter.format(start, end);
        }else{
            test = new SpannableStringBuilder(getText());
            Typeface font = Fonts.getFont(getContext(), getResources().getString(R.string.article_title_font));
            test.setSpan(new CustomTypefaceSpan("", font, 40), 0,
                    test.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return test;
    }

	protected Spannable formatText(CharSequence text, String chevron) {
		Spannable test;
		if (textFormatter != null) {
			test = textFormatter.format(text, this.offset);
		}else{
			test = new SpannableStringBuilder(text);
			Typeface font = Fonts.getFont(getContext(), getResources().getString(R.string.article_title_font));
			test.setSpan(new CustomTypefaceSpan("", font, 40), 0,
					test.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return test;

	}

	/**
	 * Sets the last characters to be printed if there is more text
	 * @param lastCharacter the characters appended where the text is cut
	 */
	public void setLastCharacter(String lastCharacter){
		this.chevron = lastCharacter;
	}

	@Override
	public View getView() {
		return this;
	}

	/**
	 * Resets chevron, original text, text offset, listeners and cut information
	 */
	public void reset() {
		// addChevrons is left as it is.
		chevron = " »";
		originalText = null;
		offset = 0;
		lineBottom = 5;
		textLimitedListener = null;
		textFormatter = null;
        textCutInformation = null;
	}

	/**
	 * Holds some useful information about how the text fit into a {@link ProperCutoffTextView}
	 */
	public static class TextCutInformation {

	    /**
	     * The text representing the maximum text that fit into the text view
	     */
	    public CharSequence text;

	    /**
	     * The last space on the line
	     */
	    public int lastSpaceOnLine;

	    /**
	     * True if the text fits in the view, otherwise false
	     */
	    public boolean textFitsWithinView;

	    public TextCutInformation() {
	        textFitsWithinView = false;
	        lastSpaceOnLine = 0;
	        text = null;
	    }
	}
}
