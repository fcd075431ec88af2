/*
 * Cover overlay that inflates a layout with a cover image, kicker, title and caption bar into
 * itself and keeps the child views in public fields. Each constructor binds the views at once, so
 * the fields are set before any other method runs. hideCover removes the cover and restyles the
 * title block, and setCaptionText builds a caption that starts with an icon glyph.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavel.api.client.ImageViewRatio;
import com.sylavel.theaustralian.R;

public class TitleCoverOverlay extends RelativeLayout {
	
	/**
	 * These fields are assigned in bindViews from the inflated layout and are read and changed
	 * directly by callers.
	 */
	public ImageViewRatio mCoverImage;
	public TextView mKicker;
	public TextView mTitle;
	public LinearLayout mTitleLayout;
	public RelativeLayout mCover;
	public View mCaptionBar;
	public TextView mCaptionText;
	public View mCaptionBarOpaque;
	Context context;
	
	public TitleCoverOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		bindViews();
	}

	public TitleCoverOverlay(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		bindViews();
	}

	public TitleCoverOverlay(Context context) {
		super(context);
		this.context = context;
		bindViews();
	}
	
	/**
	 * Inflates with this view as the parent, so the layout's children are attached here and the
	 * findViewById lookups below search them.
	 */
	private void bindViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.cover_kicker_title_overlay, this);
		mCoverImage = (ImageViewRatio) findViewById(R.id.cover_image);
		mKicker = (TextView) findViewById(R.id.kicker);
		mTitle = (TextView) findViewById(R.id.title);
		mTitleLayout = (LinearLayout) findViewById(R.id.title_layout);
		mCover = (RelativeLayout) findViewById(R.id.cover);
		mCaptionText=(TextView)findViewById(R.id.captionText);
		mCaptionBarOpaque =  findViewById(R.id.captionBarOpaque);
		mCaptionBar=findViewById(R.id.captionBar);
	}
	
	/**
	 * With the cover gone, the title block gets a white background and a top margin so it doesn't
	 * sit flush against the top edge.
	 */
	public void hideCover() {
		mCover.setVisibility(View.GONE);
		View titleLayout = findViewById(R.id.title_layout);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
		// setMargins takes pixels, so the 30 is not scaled by screen density; the other three
		// margins stay as they were.
		params.setMargins(params.leftMargin, 30, params.rightMargin, params.bottomMargin);
		titleLayout.setLayoutParams(params);
		titleLayout.setBackgroundColor(Color.WHITE);
	}
	/**
	 * The caption shows the camera_symbol string, a space and the caption. Both fonts are loaded
	 * from the app's assets each time this is called.
	 */
	public void setCaptionText(String caption) {
		Typeface iconFont = Typeface.createFromAsset(context.getAssets(),
				"fonts/icomoon.ttf");
		
		Typeface textFont = Typeface.createFromAsset(context.getAssets(),
				"fonts/"+mCaptionText.getResources().getString(R.string.mediabucket_item_description_font));
		
	    SpannableStringBuilder SS = new SpannableStringBuilder(context.getString(R.string.camera_symbol)+" "+caption);
	    // The icon font covers only index 0, so this relies on camera_symbol being a single char;
	    // a longer symbol would show its later chars in the text font.
	    SS.setSpan(new CustomTypefaceSpan("", iconFont), 0, 1,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
	    // The text font runs from index 1 to the end and so covers the space as well as the
	    // caption.
	    SS.setSpan(new CustomTypefaceSpan("", textFont), 1, SS.length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		
		if(null!=mCaptionText)
			mCaptionText.setText(SS);
	}
}
