/*
 * Draws one circle per page of the attached ViewPager, filling the one at currentPage and
 * outlining the rest, and passes every pager callback on to an optional second listener. The
 * indicator registers itself with the pager in setViewPager. Both onPageSelected and
 * setCurrentItem move currentPage and redraw. Sizes scale with screen density: the radius is 3dp,
 * the outline 1dp wide, and circle centres sit three radii apart.
 */
package com.sylavel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of circles under a ViewPager, one for each page, the current one filled; the pager's page
 * changes are handed on to the listener given by setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements PageIndicator {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Radius and stroke width are fixed here from the screen density; with density 2 the
        // radius is 6px and the outline 2px.
        radius = 3 * density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(0xFF888888);
        fillPaint.setColor(0xFF222222);
    }

    public float getRadius() {
        return radius;
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Unregistering from the previous pager stops that pager from still moving this indicator;
        // view must be non-null, since it is used directly.
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // setViewPager must have run first, because viewPager is used here without a null check.
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits one circle plus its outline: with density 2 and no padding it is ceil(12 +
        // 2) = 14px, and resolveSize lets the parent's spec cap it.
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * radius + getStrokeWidth());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count == 0) return;
        float gap = 3 * radius;
        // Centres the row of circles: with radius 6, gap 18, width 200 and 3 pages, the first
        // centre is (200 - 36) / 2 = 82, then 100 and 118.
        float x = (getWidth() - gap * (count - 1)) / 2f;
        float y = getPaddingTop() + radius + getStrokeWidth() / 2f;
        for (int i = 0; i < count; i++, x += gap) {
            canvas.drawCircle(x, y, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }
}
