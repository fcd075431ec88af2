/*
 * Draws horizontal divider strips below children laid out on an equal-column grid. getItemOffsets
 * reserves the stroke height under every item, or zero when the divider is disabled. onDraw splits
 * the parent width into column segments and builds one rect per child, spanning the columns the
 * child covers and inset by half gutters or by container margins. Rects on the same y are merged
 * when the new one starts in the column right after the previous one ends. The frames passed to
 * the constructor are not stored.
 */
package com.news.screens.ui.layoutmanager;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;

import java.util.ArrayList;
import java.util.List;

public class HorizontalDividersDecorator extends RecyclerView.ItemDecoration {

    private final ContainerLayout layout;
    private final FramesDivider divider;

    /**
     * Package-visible and read on each createDivider call, so a change applies to the next layout
     * and draw.
     */
    int color;

    public HorizontalDividersDecorator(final ContainerLayout layout,
                                       final FramesDivider divider, List<Frame<?>> frames, int color) {
        this.layout = layout;
        this.divider = divider;
        this.color = color;
    }

    /**
     * Calculate bounding rects of dividers based on list cell view bounding
     * rects, merging dividers that adjoin each other in the same row.
     */
    private List<Rect> getDividerRects(
            final RecyclerView parent,
            final int segmentWidth,
            final Drawable drawable) {

        final int numChildren = parent.getChildCount();
        final int parentLeft = parent.getPaddingLeft();
        final SparseArray<Rect> lastTopToRect = new SparseArray<>();
        final List<Rect> rects = new ArrayList<>();

        for (int index = 0; index < numChildren; index++) {
            final View child = parent.getChildAt(index);
            // The strip starts at the child's bottom, inside the space that getItemOffsets
            // reserved.
            final int top = child.getBottom();
            final int bottom = top + drawable.getIntrinsicHeight();
            // The left edge is rounded so small offsets still map to a column. With segmentWidth
            // 300, a child at 310..600 gives round(1.03)=1, and its right edge 600 lies on a
            // boundary, so it also maps to column 1.
            final int startColumnIndex = divideRounded(child.getLeft(), segmentWidth);
            final int endColumnIndex = getColumnIndex(child.getRight(), segmentWidth);

            // With the ignore flag set, the strip ends are inset by the container margins;
            // otherwise each end is inset by half the gutter.
            int leftGutter = divider.getIgnoreHorizontalDividerGutter() ?
                    layout.getMargins().getLeft() :
                    layout.getGutter() / 2;

            int rightGutter = divider.getIgnoreHorizontalDividerGutter() ?
                    layout.getMargins().getRight() :
                    layout.getGutter() / 2;

            // Example: parentLeft 0, gutter 20, segment 300, columns 1..1 give left 0+10+300=310
            // and right 0+2*300-10=590.
            final Rect rect = new Rect(
                    parentLeft + leftGutter + startColumnIndex * segmentWidth, top, parentLeft + (endColumnIndex + 1) * segmentWidth - rightGutter, bottom);

            // The lookup is keyed by y, so only strips on the same row can merge, and the
            // remembered rect is the row's most recently visited child.
            final Rect lastRect = lastTopToRect.get(top);
            if (lastRect != null) {
                // Adjoining divider created, merging them appropriately
                if (divideRounded(rect.left, segmentWidth) == getColumnIndex(lastRect.right, segmentWidth) + 1) {
                    // Example: the previous rect ends at 290 (column 0) and this one starts at 310
                    // (round(1.03)=1 = 0+1). The strip takes over the previous left edge and the
                    // previous rect is dropped, so one strip spans the gutter gap.
                    rect.left = lastRect.left;
                    rects.remove(lastRect);
                }
            }
            // Remember last rect by the top position (y)
            lastTopToRect.put(top, rect);
            rects.add(rect);
        }
        return rects;
    }

    /**
     * Column index of a right edge; an edge lying exactly on a column
     * boundary belongs to the column before it.
     */
    private int getColumnIndex(int rightPosition, int horizontalSegmentWidth) {
        // Example with width 300: 600 gives 2, and because it is an exact boundary it becomes 1; 0
        // stays 0 because of the positive check.
        int columnIndex = rightPosition / horizontalSegmentWidth;
        // Exceptional case for right edge of table (last full column)
        if (rightPosition > 0 && rightPosition % horizontalSegmentWidth == 0) {
            columnIndex--;
        }
        return columnIndex;
    }

    private ShapeDrawable createDivider() {
        final ShapeDrawable divider = new ShapeDrawable(new RectShape());
        // A disabled divider has zero height, so no offset is reserved and every drawn rect is
        // zero pixels tall.
        if (!this.divider.getEnable()) {
            divider.setIntrinsicHeight(0);
        } else {
            divider.setIntrinsicHeight(this.divider.getStrokeSize());
        }
        divider.getPaint().setColor(color);
        return divider;
    }

    // Division rounded to the nearest integer
    private int divideRounded(int a, int b) {
        // Math.round on the float quotient rounds halves up: 450/300 = 1.5 gives 2.
        return Math.round(((float) a / b));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        ShapeDrawable divider =  createDivider();
        // Only the bottom offset is set; the other sides keep the values from super.
        outRect.bottom = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        Drawable separatorDrawable = createDivider();
        // The segment uses the parent's full width, padding included, with integer division; zero
        // columns would throw ArithmeticException.
        final int segmentWidth = (parent.getRight() - parent.getLeft()) / layout.getColumns();
        for (final Rect dividerRect : getDividerRects(parent, segmentWidth, separatorDrawable)) {
            // One drawable is reused, and its bounds are reset before each rect is drawn.
            separatorDrawable.setBounds(dividerRect.left, dividerRect.top, dividerRect.right, dividerRect.bottom);
            separatorDrawable.draw(c);
        }
    }

    public void setFrames(List<Frame<?>> frames) {
    }
}
