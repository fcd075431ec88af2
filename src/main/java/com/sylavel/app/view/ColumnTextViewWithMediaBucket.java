/*
 * Column text layout with an inflated media-bucket layout, weighted 2, that holds the continuation
 * columns. Column 0 is inserted to its left, columns 1 and 2 go into the continuation container
 * with chevrons on column 2, and columns with higher indexes are not added anywhere. Column sizes
 * come from the base getLayoutParams.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sylavel.theaustralian.R;

/**
 * Article template view with a media bucket
 */
public class ColumnTextViewWithMediaBucket extends ColumnTextView {
	
    private LinearLayout mediaBucketLayout,
    continuationColumns;

	public static final int NUMBER_OF_COLUMNS = 3;
	
	public ColumnTextViewWithMediaBucket(Context context) {
		super(context);
		init();
	}

	public ColumnTextViewWithMediaBucket(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ColumnTextViewWithMediaBucket(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init()
	{
		mediaBucketLayout = (LinearLayout) LayoutInflater.from(getContext())
				.inflate(R.layout.column_text_view_mediabucket, null);
		mediaBucketLayout.setLayoutParams(new LayoutParams(0,
				LayoutParams.MATCH_PARENT, 2));
		continuationColumns = (LinearLayout) mediaBucketLayout
				.findViewById(R.id.continuation_columns);
		addView(mediaBucketLayout);
	}

	@Override
	public void setText(TextFormatterType listener) {
		super.setText(listener);
	}

	@Override
	protected void customAddView(int viewIndex, View view) {
		if (viewIndex == 0) {
			// Index 0 puts the first column ahead of the media bucket layout.
			addView(view, 0);
			return;
		}
		if (viewIndex > 0 && viewIndex <= NUMBER_OF_COLUMNS - 1) {
			// This follows the runnable's setAddChevrons(false), so the third column keeps
			// chevrons.
			if (viewIndex == NUMBER_OF_COLUMNS - 1) {
				if (view instanceof ProperCutoffTextView) {
					((ProperCutoffTextView) view).setAddChevrons(true);
				}
			}
			continuationColumns.addView(view);
		}
	}
}
