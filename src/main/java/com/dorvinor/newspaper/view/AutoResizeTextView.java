/*
 * Text view that rescales its font so text fits a given pixel width. Each sizing method measures a
 * reference string with the current paint, multiplies the current size by the ratio of target
 * width to measured width, and applies the result in pixels. onDraw runs one such pass with the
 * measured width once a caller has armed it through setNeedAutoAdjust.
 */
package com.dorvinor.newspaper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.Arrays;

public class AutoResizeTextView extends TextView {
	
	public static final int PLAIN_TEXT = 0;
	
	public static final int DATE = 1;
	
	private static final float ADJUST_FACTOR = 0.9f;
	
	private boolean needAutoAdjust = false;
	
	private int contentType = PLAIN_TEXT;
	
	public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public AutoResizeTextView(Context context) {
		super(context);
	}

	public void adjustTextSize(float maxWidth) {
		if (maxWidth <= 0) {
			return;
		}
		
		float curTextSize = this.getTextSize();
		
		String full_text = String.valueOf(this.getText());
		
		String[] multi_lines = full_text.split("\n");	

		int max_str_len = 0;
		int longestStrIdx = 0;
		
		for (int i = 0; i < multi_lines.length; i++) {			
			if (multi_lines[i].length() > max_str_len) {
				max_str_len = multi_lines[i].length();
				longestStrIdx = i;
			}
		}
		
		float textWidth = getPaint().measureText(multi_lines[longestStrIdx]);
		curTextSize = curTextSize * (maxWidth / textWidth);
		setTextSize(TypedValue.COMPLEX_UNIT_PX, (curTextSize * ADJUST_FACTOR)); 
	}
	/**
	 * Sizes against a fixed sample date instead of the current text, so every date gets the same
	 * size for a given width; no 0.9 factor is applied.
	 */
	public void adjustDateSize(float maxWidth) {
		float curTextSize = this.getTextSize();
		String dateSample = "Wednesday, 31 Dec 8888";
		int strLen = dateSample.length();
		float textWidth = getPaint().measureText(dateSample);
		curTextSize = curTextSize * (maxWidth / textWidth);
		
		setTextSize(TypedValue.COMPLEX_UNIT_PX, curTextSize);
	}
	
	/**
	 * Sizes for a string of strLen 'D' characters, so the result depends only on the length and
	 * not on the actual text.
	 */
	public void adjustTextSize(float maxWidth, int strLen) {
		float curTextSize = this.getTextSize();
		char[] testChars = new char[strLen];
		Arrays.fill(testChars, 'D');
		String testText = new String(testChars);
		
		strLen = testText.length();
		float textWidth = getPaint().measureText(testText);
		curTextSize = curTextSize * (maxWidth / textWidth);
		setTextSize(TypedValue.COMPLEX_UNIT_PX, (curTextSize * ADJUST_FACTOR)); 
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (needAutoAdjust) {
			
			if (contentType == PLAIN_TEXT) {
				adjustTextSize(getMeasuredWidth());
			} else if (contentType == DATE) {
				adjustDateSize(getMeasuredWidth());
			}
			
			// Cleared after one pass because setTextSize lays out and redraws the view again; if
			// the flag stayed set, every draw would rescale.
			needAutoAdjust = false;
		}
	}
	
	public void setNeedAutoAdjust(boolean needAutoAdjust) {
		this.needAutoAdjust = needAutoAdjust;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}
	
	
}
