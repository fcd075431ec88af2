/*
 * Draws vertical divider lines over the children (onDrawOver), on the left edge of every child
 * that is not in the first column. For each child it picks margins (container margins, unless the
 * frame's layout for the current orientation ignores them) and derives a column width and start
 * column. First-column children only record where their row's item ends. Each other child gets a
 * stroke-wide rect centred on its left column boundary and inset by half the gutter at top and
 * bottom. That rect merges with the one above at the same x when the two are close enough
 * vertically, unless the child sits right after the previous item in its row. No item offsets are
 * reserved.
 */
package com.news.screens.ui.layoutmanager;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FramesDivider;

import java.util.ArrayList;
import java.util.List;

public class VerticalDividersDecorator extends RecyclerView.ItemDecoration {

    private final ContainerLayout layout;
    private final FramesDivider divider;

    int color;
    /**
     * May be null; then every child uses the container margins.
     */
    private List<Frame<?>> frames;

    public VerticalDividersDecorator(final ContainerLayout layout,
                                       final FramesDivider divider, List<Frame<?>> frames, int color) {
        this.layout = layout;
        this.divider = divider;
        this.frames = frames;
        this.color = color;
    }

    /**
     * Calculate bounding rects of dividers based on list cell view bounding
     * rects, merging a divider with the one above it in the same column.
     */
    private List<Rect> getDividerRects(
            final RecyclerView parent,
            final int segmentWidth,
            final Drawable drawable) {

        final SparseArray<Rect> lastLeftToRect = new SparseArray<>();
        final SparseIntArray lastTopToLastColumnEnd = new SparseIntArray();
        final List<Rect> rects = new ArrayList<>();
        for (int index = 0; index < parent.getChildCount(); index++) {

            int parentLeft = parent.getPaddingLeft();
            int marginLeft = layout.getMargins().getLeft();
            int marginRight = layout.getMargins().getRight();

            final View child = parent.getChildAt(index);
            int position = parent.getChildAdapterPosition(child);
            // A child with no adapter position (-1) or a position past the list end keeps the
            // container margins.
            if (position != -1 && frames != null && parent.getChildAdapterPosition(child) < frames.size()) {
                Frame<?> frame = frames.get(position);
                // The frame's layout is chosen by the current configuration orientation, so
                // rotation can change the margins used.
                FrameLayout frameLayout = frame.getLayoutByOrientation(
                        parent.getContext().getResources().getConfiguration().orientation);

                marginLeft = frameLayout.isIgnoresContainerMargin() ? 0 : layout.getMargins().getLeft();
                marginRight = frameLayout.isIgnoresContainerMargin() ? 0 : layout.getMargins().getRight();
            }

            // Only the margins are divided by the column count. Example: segment 300, margins
            // 16+16, 4 columns gives 300 - 32/4 = 292.
            int columnWidth = segmentWidth - (marginLeft + marginRight) / layout.getColumns();

            // Example: child left 308, margin 16 gives round(292/292)=1, which is column 1.
            final int startColumnIndex = divideRounded(child.getLeft() - marginLeft, columnWidth);
            // A first-column child gets no left divider; it only records, keyed by its top, the
            // column where it ends, for the next child on that row.
            if (startColumnIndex == 0) {
                lastTopToLastColumnEnd.put(child.getTop(), getColumnIndex(child.getRight() - (marginRight), columnWidth));
                continue;
            }

            // The gutter drops to 0 when the vertical-gutter ignore flag is set.
            int horizontalGutter = divider.getIgnoreVerticalDividerGutter() ? 0 : layout.getGutter();


            final int top = child.getTop();
            final int bottom = child.getBottom() - horizontalGutter / 2;
            // The rect is centred on the column boundary. Example: parentLeft 0, margin 16, column
            // 1 of width 292, stroke 2 give the boundary 308, so the rect spans 307..309.
            final int startLeft = parentLeft + marginLeft + startColumnIndex * columnWidth - drawable.getIntrinsicWidth() / 2;
            final int endLeft = drawable.getIntrinsicWidth() + startLeft;
            final Rect rect = new Rect(
                    startLeft,
                    top + horizontalGutter / 2,
                    endLeft,
                    bottom
            );

            final Rect lastRect = lastLeftToRect.get(startLeft);
            // A missing row key reads as 0 in SparseIntArray, so a column-1 child whose row has no
            // recorded end counts as directly after its neighbour and is not merged.
            if (lastTopToLastColumnEnd.get(child.getTop()) != startColumnIndex - 1){
                // Example: the previous rect's bottom is 500, gutter 20, stroke 2; a child with
                // top 510 gives rect.top 520, and 500+20+2=522 >= 520, so the line extends up to
                // the previous top and the previous rect is dropped.
                if (lastRect != null && (lastRect.bottom + horizontalGutter + divider.getStrokeSize() >=  rect.top)) {
                    // Adjoining divider created, merging them appropriately
                    rect.top = lastRect.top;
                    rects.remove(lastRect);
                }
            }
            // Remember last column end by the top position (y) and last rect by the left position (x)
            lastTopToLastColumnEnd.put(child.getTop(), getColumnIndex(child.getRight() - (marginRight), columnWidth));
            lastLeftToRect.put(startLeft, rect);
            rects.add(rect);
        }
        return rects;
    }

    /**
     * Column index of a right edge; an edge lying exactly on a column
     * boundary belongs to the column before it.
     */
    private int getColumnIndex(int rightPosition, int horizontalSegmentWidth) {
        // Example with width 292: 584 gives 2, and as an exact boundary it becomes 1; 0 stays 0.
        int columnIndex = rightPosition / horizontalSegmentWidth;
        // Exceptional case for right edge of table (last full column)
        if (rightPosition > 0 && rightPosition % horizontalSegmentWidth == 0) {
            columnIndex--;
        }
        return columnIndex;
    }

    private ShapeDrawable createDivider() {
        final ShapeDrawable divider = new ShapeDrawable(new RectShape());
        // A disabled divider has zero width, so the rects are still computed but draw nothing
        // visible.
        if (!this.divider.getEnable()) {
            divider.setIntrinsicWidth(0);
        } else {
            divider.setIntrinsicWidth(this.divider.getStrokeSize());
        }
        divider.getPaint().setColor(color);
        return divider;
    }

    // Division rounded to the nearest integer
    private int divideRounded(int a, int b) {
        return Math.round(((float) a / b));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No space is reserved, so the lines are drawn over the children's edges.
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(final Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        Drawable separatorDrawable = createDivider();
        super.onDraw(c, parent, state);
        // The segment uses the parent's full width with integer division; zero columns would throw
        // ArithmeticException.
        final int segmentWidth = (parent.getRight() - parent.getLeft()) / layout.getColumns();
        for (final Rect dividerRect : getDividerRects(parent, segmentWidth, separatorDrawable)) {
            separatorDrawable.setBounds(dividerRect.left, dividerRect.top, dividerRect.right, dividerRect.bottom);
            separatorDrawable.draw(c);
        }
    }

    public void setFrames(List<Frame<?>> frames) {
        // getDividerRects reads frames on every call, so the new list applies from the next draw
        // pass.
        this.frames = frames;
    }
}
