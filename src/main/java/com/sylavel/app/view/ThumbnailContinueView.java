/*
 * Vertical continue view whose upper part has a small thumbnail image and whose lower part holds
 * the continued text. init builds both parts through the inherited addViews and then gets the
 * thumbnail, which getImageView returns.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.sylavel.theaustralian.R;

public class ThumbnailContinueView extends ContinueView implements TextLimitedListener {

    private ImageView thumbnail;

    public ThumbnailContinueView(Context context) {
        super(context);
    }

    public ThumbnailContinueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailContinueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        setOrientation(VERTICAL);
        // Each inflated layout is passed with the id of its text view, the starting part first and
        // the continued part second.
        addViews(LayoutInflater.from(getContext()).inflate(R.layout.small_thumbnail_hackview, null), R.id.tvw_article_start,
                LayoutInflater.from(getContext()).inflate(R.layout.small_thumbnail_hackview_cont, null), R.id.tvw_article_continued);
        this.thumbnail = (ImageView) upperView.findViewById(R.id.img_thumb);
        // Only the top padding of the lower part changes, to the continue_view_padding dimension;
        // left, right and bottom keep their values.
        lowerView.setPadding(lowerView.getPaddingLeft(), getResources().getDimensionPixelSize(R.dimen.continue_view_padding), lowerView.getPaddingRight(),
                lowerView.getPaddingBottom());
        tvwUpper.setAddChevrons(false);
    }

    /**
     * Overridden to ignore the given generator, so calling this has no effect on this view.
     */
    @Override
    public void setColumnGenerator(ColumnTextView$ColumnGenerator columnGenerator) {
        //Intentionally empty: this view uses no column generator
    }

    public ImageView getImageView() {
        return thumbnail;
    }
}
