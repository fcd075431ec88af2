/*
 * Row holder for the top of a comment list: a title, a comment total, a follow label, three
 * post-order buttons, a submit button and a text input. The constructor binds each view, and
 * applyStyle then pairs six of them with fixed text styles.
 */
package com.sylavel.theaustralian.ui.comment.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.newskit.data.api.model.TextStyle;
import com.sylavel.newskit.tile.TextScale;
import com.sylavel.theaustralian.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Shared styles, each given as a font name, a size and a hex colour; the three order buttons
	 * share one.
	 */
	public static final TextStyle HEADER_STYLE = new TextStyle("TimesNewRomanPS-BoldMT", 33, "#262626");
	public static final TextStyle FOLLOW_STYLE = new TextStyle("Arial-BoldMT", 14, "#808080");
	public static final TextStyle TOTAL_STYLE = new TextStyle("TimesNewRomanPSMT", 16, "#333333");
	public static final TextStyle BUTTON_STYLE = new TextStyle("TimesNewRomanPSMT-BoldMT", 12, "#277f9c");


	@BindView(R.id.title)
	public TextView titleText;

	@BindView(R.id.totalComment)
	public TextView totalText;

	@BindView(R.id.textFollow)
	public TextView followText;

	@BindView(R.id.newestPostBtn)
	public TextView newestBtn;

	@BindView(R.id.oldestPostBtn)
	public TextView oldestBtn;

	@BindView(R.id.topPostBtn)
	public TextView topBtn;

	@BindView(R.id.submitBtn)
	public TextView submitButton;

	@BindView(R.id.inputText)
	public EditText inputView;

	public HeaderViewHolder(final View itemView) {
		super(itemView);
		// Fills every @BindView field from itemView, so the layout must contain each listed id.
		ButterKnife.bind(this, itemView);
	}

	/**
	 * The submit button and the input field are left out of the scale and keep their layout
	 * styling.
	 */
	public void applyStyle(TextScale textScale) {
		textScale.subscribe(titleText, HEADER_STYLE);
		textScale.subscribe(totalText, TOTAL_STYLE);
		textScale.subscribe(followText, FOLLOW_STYLE);
		textScale.subscribe(newestBtn, BUTTON_STYLE);
		textScale.subscribe(oldestBtn, BUTTON_STYLE);
		textScale.subscribe(topBtn, BUTTON_STYLE);
	}
}
