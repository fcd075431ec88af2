/*
 * Column text layout that places an inflated image layout, weighted 2, beside an optional narrow
 * first column. Unless isFullImage is true, column 0 is inserted left of the image layout at one
 * third of the width; every other column goes into the continuation container inside the image
 * layout, and column 2 gets chevrons. getLayoutParams returns the same narrow size for that first
 * column, so the runnable's params and customAddView agree.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sylavel.theaustralian.R;

/**
 * General type of article template view
 */
public class ColumnTextViewWithImage extends ColumnTextView {

    public static final int NUMBER_OF_COLUMNS = 3;

    private LinearLayout imageLayout,
    continuationColumns;
    
    /**
     * Must be set before the columns are built; when true, column 0 also goes into the
     * continuation container.
     */
    public boolean isFullImage = false;

    public ColumnTextViewWithImage(Context context) {
        super(context);
        init();
    }

    public ColumnTextViewWithImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColumnTextViewWithImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
    	// Runs after the base constructor, so the image layout is the only child before any
    	// columns are added.
    	imageLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.column_text_view_image, null);
        imageLayout.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 2));
        continuationColumns = (LinearLayout)imageLayout.findViewById(R.id.continuation_columns);
        addView(imageLayout);
    }

    @Override
    public void setText(TextFormatterType listener) {
    	super.setText(listener);
    }
    
    @Override
    protected void customAddView(int viewIndex, View view) {
    	// add 'more' indicator for third column
        if(viewIndex > 0 && viewIndex <= ColumnTextViewWithImage.NUMBER_OF_COLUMNS - 1)
        {
        	// This comes after the runnable's setAddChevrons(false), so column 2 ends up with
        	// chevrons on.
        	if(viewIndex == ColumnTextViewWithImage.NUMBER_OF_COLUMNS - 1)
        	{
        		if(view instanceof ProperCutoffTextView)
        		{
        			((ProperCutoffTextView)view).setAddChevrons(true);
        		}
        	}
        }  
        
        if(!isFullImage && viewIndex == 0) // if image only takes up one column
        {
        	// Example: width 900 and right margin 20 give a first column 280 pixels wide with a
        	// 20-pixel gap before the image layout.
        	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    getWidth() /  ColumnTextViewWithImage.NUMBER_OF_COLUMNS - getMarginRight(), LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, getMarginRight(), 0);
            view.setLayoutParams(layoutParams);
        }
        
        // add whole image layout or separate separator then continuation columns
        if(!isFullImage && viewIndex == 0)
        {
        	// Index 0 places the column left of the image layout.
        	addView(view, 0);
        }
        else
        {
        	// Columns past index 2 also land here, without chevrons.
        	continuationColumns.addView(view);
        }
    }

    @Override
    protected LayoutParams getLayoutParams(int viewIndex, int numberOfColumns)
    {
    	LayoutParams layoutParams;
    	if(!isFullImage && viewIndex == 0)
    	{
    		layoutParams = new LinearLayout.LayoutParams(
                    getWidth() /  ColumnTextViewWithImage.NUMBER_OF_COLUMNS - getMarginRight(), LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, getMarginRight(), 0);
    	}
    	else
    	{
    		layoutParams = super.getLayoutParams(viewIndex, numberOfColumns);
    	}
    	

        return layoutParams;
    }
}
