/*
 * Hooks the fold rotation callback: after the base handling, it works out which position the
 * current rotation points at and resets the ClockWiseLoadingCircle inside that item's base layout,
 * when the layout has one.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alexvasilkov.foldablelayout.FoldableItemLayout;
import com.alexvasilkov.foldablelayout.FoldableListLayout;
import com.sylavel.theaustralian.R;

/**
 * A FoldableListLayout that resets an item's loading circle when that item becomes the current fold
 */
public class NewsFoldableListLayout extends FoldableListLayout{

    public NewsFoldableListLayout(Context context) {
        super(context);
    }

    public NewsFoldableListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsFoldableListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFoldRotationChanged(FoldableItemLayout item, int position) {
        super.onFoldRotationChanged(item, position);

        float rotation = getFoldRotation();
        // The code treats each item as 180 degrees of rotation, so the truncated quotient is the
        // current fold index: 540 gives 3 and 450 gives 2; only that item's circle is reset.
        if ((int)(rotation /180)==position){
            ClockWiseLoadingCircle loadingCircle = (ClockWiseLoadingCircle)item.getBaseLayout().findViewById(R.id.loadingCircle);
            if (loadingCircle != null){
                loadingCircle.reset();
            }
        }
    }
}
