/*
 * Arranges RecyclerView items into vertically scrolling rows on a column grid; each adapter
 * position matches an index in the frames list, and each frame's orientation layout gives its
 * column start, span, height rule, wrapping and tucking. createRow turns a run of frames into a
 * FrameRow of rectangles, and rowList keeps these rows in position order. onLayoutChildren and
 * scrollVerticallyBy turn rows into child views tagged with their row index, keeping each row's
 * views next to each other in child order. layoutState holds each laid row's top offset, is
 * rebuilt after layouts and scrolls, and doubles as the saved instance state.
 */
package com.news.screens.ui.layoutmanager;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.R;
import com.news.screens.frames.BodyFrame;
import com.news.screens.frames.Frame;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.models.styles.Height;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.WrappableColumnSpan;
import com.news.screens.models.styles.Wrapping;
import com.news.screens.models.styles.WrappingType;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.util.Util;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Row indexes are shared by three things: the rowList index, the R.id.frame_layout_manager_row tag
 * on child views, and the keys of layoutState.offsets. The row-by-row child walks below step from
 * a row's first child to the next row's first child by adding that row's frame count, so they
 * assume each row's views are next to each other in child order.
 */
public class FramesLayoutManager extends RecyclerView.LayoutManager {
    /**
     * empty state used until a layout has been built
     */
    private static final LayoutState EMPTY_LAYOUT_STATE =
            new LayoutState(new SparseArray<RowOffset>(0));

    /**
     * Rows built so far, in position order. Each row starts one position after the previous row's
     * last position, so a row can be found by comparing getLastPosition against a target position.
     */
    private final List<FrameRow> rowList = new ArrayList<>();
    /**
     * Index in this list equals adapter position; frames.indexOf is how the code maps a frame back
     * to the position it asks the recycler for.
     */
    private final List<Frame<?>> frames = new ArrayList<>();

    /**
     * Gap in pixels between each laid row's top and the bottom of the row laid above it (or
     * topOrigin for the first), keyed by row index; rows past the highest key use no saved gap.
     */
    private LayoutState layoutState = EMPTY_LAYOUT_STATE;
    private ContainerLayout containerLayout;
    /**
     * Recomputed on every onLayoutChildren from width minus container margins and padding, divided
     * by the column count with integer division. Example: width 1080, margins 16 and 16, no
     * padding, 4 columns gives 1048 / 4 = 262.
     */
    private int columnWidth;
    /**
     * Set in onAttachedToWindow and used to pick every frame's FrameLayout through
     * getLayoutByOrientation.
     */
    private int orientation;
    private DisplayMetrics metrics;
    /**
     * Starts below zero so the first setTextSizeChanged call only records a size and does not flag
     * a change.
     */
    private float previousTextSize = Integer.MIN_VALUE;
    private boolean textSizeChanged;
    /**
     * Integer.MIN_VALUE means no pending scroll; onLayoutChildren consumes and resets it.
     */
    private int pendingScrollToPosition = Integer.MIN_VALUE;
    private FramesDivider framesDivider;
    /**
     * Number of rows built beyond the row that first reaches the bottom of the view during
     * onLayoutChildren.
     */
    private int buildExtraRowCount;
    /**
     * Top container margin; rows start at this y, and sticky rows are held at it.
     */
    private int topOrigin;

    public FramesLayoutManager(Context context) {
        // Defaults to building two extra rows below the visible area.
        this(context, 2);
    }

    public FramesLayoutManager(Context context, int buildExtraRowCount) {
        metrics = context.getResources().getDisplayMetrics();
        // Negative counts are clamped to zero.
        this.buildExtraRowCount = buildExtraRowCount < 0 ? 0 : buildExtraRowCount;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // FrameLayoutParams is required because the sticky and z-order code casts every child's
        // layout params to it.
        return new FrameLayoutParams();
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new FrameLayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new FrameLayoutParams(c, attrs);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Any other params type is rejected, so RecyclerView converts it through
        // generateLayoutParams.
        return lp instanceof FrameLayoutParams;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);

        Configuration configuration = view.getResources().getConfiguration();
        // Orientation is read only here, so later frame layout lookups use the value seen at
        // attach time.
        orientation = configuration.orientation;
    }

    /**
     * Rows are filled greedily from top to bottom; only vertical scrolling is supported.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Works in stages: resolve a pending scrollToPosition to a row, choose the first row to
        // lay (target row, first saved row or row 0), drop and rebuild rows from there, build rows
        // until the screen plus buildExtraRowCount rows is covered, lay their views, pull content
        // down if it ends above the bottom, fix sticky rows, then record offsets.
        timber.log.Timber.d(state.toString());
        if (state.isPreLayout()) {
            timber.log.Timber.d("is pre layout:%s", state.isPreLayout());
        }

        int i;
        int j;

        // Every pass starts with all views in scrap and adds them again below, so the child list
        // is rebuilt from scratch.
        detachAndScrapAttachedViews(recycler);

        // Without a container layout no widths can be computed; the views stay scrapped and
        // nothing is shown.
        if (containerLayout == null) {
            timber.log.Timber.d("containerLayout is null, skipping.");
            return;
        }

        topOrigin = containerLayout.getMargins().getTop();

        int totalMargin =
                containerLayout.getMargins().getLeft() + containerLayout.getMargins().getRight();
        int padding = getPaddingLeft() + getPaddingRight();
        int drawableWidth = getWidth() - totalMargin - padding;
        columnWidth = drawableWidth / containerLayout.getColumns();

        // A text size change with an unchanged adapter structure clears cached heights and
        // exclusions in every frame and drops all rows, so each row is measured again.
        if (!state.didStructureChange() && textSizeChanged) {
            clearLayoutInfoInFrames(frames, orientation);

            rowList.clear();

            textSizeChanged = false;
        }

        // The pending position is used once; a negative or out-of-range value is ignored by the
        // check below.
        int candidateTargetRow = pendingScrollToPosition;
        pendingScrollToPosition = Integer.MIN_VALUE;

        // Integer.MIN_VALUE in i means no row has been chosen for a scroll target yet.
        i = Integer.MIN_VALUE;

        // "finish" scrollToPosition.  build one row past until
        // we have a row that includes the position
        if (candidateTargetRow >= 0 && candidateTargetRow < state.getItemCount()) {
            // first see if we already have this item
            // and thus this row
            int rowIndex = 0;
            // Rows are in position order, so the first row whose last position reaches the target
            // is the row that holds it.
            for (; rowIndex < rowList.size(); rowIndex++) {
                FrameRow row = rowList.get(rowIndex);

                if (row.getLastPosition() >= candidateTargetRow) {
                    i = rowIndex;
                    break;
                }
            }

            // if not, build rows until we have the position
            // if we reach the end of the items
            // just leave it.
            if (i < 0) {
                // Builds rows after the existing ones until one contains the target; if the
                // positions run out first, i stays negative and the saved state is used instead.
                for (; ; rowIndex++) {
                    // A new row starts right after the previous row's last position, or at
                    // position 0 when there are no rows (-1 + 1).
                    int lastPosition = rowIndex > 0 ? rowList.get(rowIndex - 1).getLastPosition() : -1;
                    int position = lastPosition + 1;

                    if (position >= state.getItemCount()) {
                        break;
                    }

                    FrameRow row = createRow(recycler, position, columnWidth);

                    rowList.add(row);

                    if (row.getLastPosition() >= candidateTargetRow) {
                        i = rowIndex;
                        break;
                    }
                }
            }
        }

        // if we just satisfied a scrollToPosition
        // then just re-layout from that row
        // dropping any rows after
        if (i >= 0) {
            // A resolved scroll target discards saved offsets, so row i is laid with its top at
            // topOrigin.
            layoutState.offsets.clear();
        } else {
            // we have a saved layout state
            // so apply that
            // else start from the beginning

            if (layoutState.offsets.size() > 0) {
                // SparseArray keys are sorted, so keyAt(0) is the lowest saved row, the first row
                // laid last time.
                i = layoutState.offsets.keyAt(0);
            } else {
                i = 0;

            }
        }

        // remove all of the rows we have built from the
        // first layout row to the end of our current rows
        while (i < rowList.size()) {
            // Rows are removed from the end until only rows before i remain; their frames lose
            // cached heights and exclusions so rebuilt rows measure them afresh.
            FrameRow frameRow = rowList.remove(rowList.size() - 1);

            Set<Frame<?>> frames = frameRow.getFrameRects().keySet();
            clearLayoutInfoInFrames(frames, orientation);
        }

        // After a restore the saved first row can be beyond the rows built so far; rows are
        // rebuilt from the last known position until row i exists or frames run out.
        if (rowList.size() < i) {
            int lastPosition = rowList.size() > 0 ? (rowList.get(rowList.size() - 1)
                    .getLastPosition() + 1) : 0;

            for (; rowList.size() < i && lastPosition < frames.size(); ) {
                FrameRow row = createRow(recycler, lastPosition, columnWidth);

                rowList.add(row);
                lastPosition = row.getLastPosition() + 1;
            }

            if (i > rowList.size()) {
                // Not enough frames to reach the saved row, so layout falls back to the first row
                // with no saved offsets.
                i = 0;

                layoutState.offsets.clear();
            }
        }

        // build all of the visible rows and then "buildExtraRowCount"
        // number of hidden rows
        int lastPosition = (i > 0) ? (rowList.get(i - 1).getLastPosition() + 1) : 0;
        int z = 0;
        int y = topOrigin;

        for (; lastPosition < getItemCount(); ) {
            FrameRow row = createRow(recycler, lastPosition, columnWidth);
            // A row with no rectangles means nothing from this position could be placed, which
            // ends building.
            if (row.getFrameRects().isEmpty()) {
                break;
            }

            rowList.add(row);

            j = rowList.size() - 1;

            // Rows skipped from layout add no height, so only rows that will be laid count toward
            // filling the screen.
            if (!skipRowFromLayout(j, layoutState.offsets)) {
                RowOffset candidateRowOffset = layoutState.offsets.get(j);

                y += (candidateRowOffset != null ? candidateRowOffset.offset : 0) +
                        row.getRowHeight();

                // Once the running bottom reaches the view height, z counts extra rows. With
                // buildExtraRowCount 2 the crossing row sets z to 1, the next row sets it to 2,
                // and the row after that is added to rowList and then ends the loop.
                if (y >= getHeight()) {
                    if (z >= buildExtraRowCount) {
                        break;
                    }
                    z++;
                }
            }

            lastPosition = row.getLastPosition() + 1;
        }

        // Second pass lays views: each row's top is the previous laid row's bottom plus its saved
        // gap, starting at topOrigin.
        y = topOrigin;

        for (; i < rowList.size(); i++) {
            if (skipRowFromLayout(i, layoutState.offsets)) {
                continue;
            }

            int finalOffset = 0;

            RowOffset candidateRowOffset = layoutState.offsets.get(i);

            if (candidateRowOffset != null) {
                finalOffset = candidateRowOffset.offset;
            }

            int finalTop = y + finalOffset;

            FrameRow row = rowList.get(i);

            // layBottomRow appends views at the end of the child list, which keeps child order
            // equal to row order.
            layBottomRow(row, recycler, finalTop, i);

            y = finalTop + row.getRowHeight();
        }

        // finally check if the our laid out rows fill the screen
        // if not, scroll them down
        if (getChildCount() > 0) {
            // The last child belongs to the last laid row; its first view sits that row's frame
            // count back from the end because the row's views are next to each other.
            View firstView = getChildAt(getChildCount() - 1);

            j = (Integer) firstView.getTag(R.id.frame_layout_manager_row);

            FrameRow firstRow = rowList.get(j);

            View topView = getChildAt(getChildCount() - firstRow.getFrameRects().size());

            int bottom = getDecoratedTop(topView) + firstRow.getRowHeight();
            int dy = bottom - getHeight();

            // If the last row ends above the bottom, content is scrolled down by the gap. Example:
            // height 1000, last row bottom 800 gives dy = -200, which lays rows above the current
            // first row.
            if (dy < 0) {
                scrollVerticallyBy(dy, recycler, state);
            }
        }

        handleStickyBehaviorChange(recycler);

        //save the row offets from the layout pass
        layoutState = buildLayoutState();
    }

    /**
     * A row is skipped when offsets exist, its index is below the highest saved key, and it has no
     * saved offset of its own. Example: keys {3, 4, 5} skip rows 0 to 2 and lay rows 3 onward.
     */
    private static boolean skipRowFromLayout(int row, SparseArray<?> offsets) {
        return (offsets.size() > 0 && row < offsets.keyAt(offsets.size() - 1) && offsets.indexOfKey(
                row) < 0);
    }

    /**
     * Walks children one row at a time, using each row's first child's decorated top as the row
     * top. The offset is that top minus the previous row's bottom. Example: topOrigin 16 and a
     * first row top of -100 give -116; with height 300 the next row's bottom reference is 200, so
     * a next row at 200 gets offset 0.
     */
    private LayoutState buildLayoutState() {
        SparseArray<RowOffset> layoutOffsets = new SparseArray<>();

        int computedTop = topOrigin;

        for (int i = 0; i < getChildCount(); i++) {
            View view = requireChildAt(i);

            int row = (Integer) view.getTag(R.id.frame_layout_manager_row);
            int top = getDecoratedTop(view);
            RowOffset offset = new RowOffset(top - computedTop);
            layoutOffsets.put(row, offset);

            FrameRow frameRow = rowList.get(row);

            computedTop = top + frameRow.getRowHeight();

            // Jumps past the rest of this row's views; the loop's own increment lands on the next
            // row's first child.
            i += frameRow.getFrameRects().size() - 1;
        }

        return new LayoutState(layoutOffsets);
    }

    /**
     * check that appending a frame to a row doesn't violate any column
     * spanning rules. force tucked frames can only be tucked to the right
     * of the column start and non forced frames should not span the edge of
     * the screen
     */
    private boolean canBeLaid(Frame frame, int column) {
        // Throws if called before setContainerLayout.
        if (null == containerLayout) {
            throw new IllegalStateException("Null containerLayout");
        }

        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);

        // Forced tucked frames fit while the current column has not passed their column start.
        // Other tucked frames start at the current column and must end within the grid. Example
        // with 4 columns: column 3 and span 2 gives 5 > 4, so the frame does not fit. Untucked
        // frames keep their own start, which must be at or after the current column and end within
        // the grid.
        if (containerLayout.isTuckingEnabled() && frameLayout.isTuckingEnabled() && frameLayout
                .isForcePosition()) {
            return column <= frameLayout.getColumnStart();
        } else if (containerLayout.isTuckingEnabled() && frameLayout.isTuckingEnabled()) {
            return column + frameLayout.getColumnSpan() <= containerLayout.getColumns();
        } else {
            return frameLayout.getColumnStart() >= column && frameLayout.getColumnSpan()
                    + frameLayout.getColumnStart() <= containerLayout.getColumns();
        }
    }

    /**
     * Resets the cached height of intrinsic-height frames and removes any wrap exclusion, so the
     * next getFrameHeight or wrapAround call measures them again.
     */
    private static void clearLayoutInfoInFrames(Collection<Frame<?>> frames, int orientation) {
        for (Frame<?> frame : frames) {
            FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);

            if (frameLayout.getHeight()
                    .isIntrinsic()) {
                frame.setCachedHeight(-1, -2);
            }

            if (frame instanceof Wrappable) {
                Wrappable wrappableFrame = (Wrappable) frame;

                wrappableFrame.setExclusion(null);
            }
        }
    }

    /**
     * Places frames from position onward on the grid, left to right, until a frame cannot be laid
     * after at least one was placed. Wrappable single-column frames may pull following wrapping
     * frames beside them. When tucking is enabled, later frames are then tucked into the row's
     * empty spaces. A position past the frames list but inside the adapter gets a blank full-width
     * body frame.
     */
    private FrameRow createRow(RecyclerView.Recycler recycler, int position, int columnWidth) {
        if (null == containerLayout) {
            throw new IllegalStateException("Can not create a row with a null containerLayout");
        }

        Frame frame;
        FrameLayout layout;
        // Despite the name, rowWidth is the x where column 0 starts for the current frame.
        int rowWidth = getPaddingLeft();
        int columns = containerLayout.getColumns();
        FrameRow row = new FrameRow(columns, columnWidth);
        int lastColumn = 0;
        int lastLaidIndex = 0;
        int index = position;

        for (; index < frames.size(); index++) {
            frame = frames.get(index);
            layout = frame.getLayoutByOrientation(orientation);

            Margin containerMargin = containerLayout.getMargins();
            boolean ignoresContainerMargin = layout.isIgnoresContainerMargin();
            // A frame that ignores the container margin starts at the padding edge, and each
            // column is widened by the two side margins shared across the columns. Example:
            // margins 16 and 16 with 4 columns add 8 px per column.
            int decrement = ignoresContainerMargin ? containerMargin.getLeft() : 0;
            int increment =
                    ignoresContainerMargin ? (containerMargin.getLeft() +
                            containerMargin.getRight()) / columns : 0;

            // If ignoring margin, remove the margin from the left start of the row
            rowWidth = getPaddingLeft() + containerLayout.getMargins()
                    .getLeft() - decrement;

            // If ignoring margin, increment the column by the l & r margin spread across the columns
            columnWidth = this.columnWidth + increment;

            // The row's column width is reset for each frame considered, so the last frame visited
            // sets it.
            row.setColumnWidth(columnWidth);

            boolean isLaidFit = true;

            if (canBeLaid(frame, lastColumn)) {
                int frameIndex = frames.indexOf(frame);
                int frameIterPosition = index;

                float columnSpan = layout.getColumnSpan();
                // Tucked frames start at the next free column; others use their configured column
                // start.
                int columnStart = containerLayout.isTuckingEnabled() && layout.isTuckingEnabled() ?
                        lastColumn : layout.getColumnStart();
                Wrapping wrapping = layout.getWrapping();

                Rect rect;
                float endColumn;

                // The wrapping path is taken only for WRAPPABLE frames in a one-column container,
                // where end column values are fractions of that single column.
                if (wrapping != null && wrapping.getType() == WrappingType.WRAPPABLE && columns
                        == 1) {
                    WrappableColumnSpan wrappableColumnSpan = wrapping.getWrappableColumnSpan();

                    float cols = 0;

                    WrappableColumnSpan.Type mode = WrappableColumnSpan.Type.Intrinsic;

                    if (wrappableColumnSpan != null) {
                        mode = wrappableColumnSpan.getType();
                        cols = Math.max(wrappableColumnSpan.getValue(), 0);
                    }

                    float frameWidth;

                    // Cw uses the span value directly as a column fraction. Dp converts to pixels
                    // and adds the left margin. Example: 120 dp at density 2 is 240 px, plus 8 px
                    // of half gutter gives 248 / 1000 = 0.248 of a 1000 px column. Intrinsic
                    // measures the view with no width limit.
                    switch (mode) {
                        case Cw:
                            endColumn = cols;
                            break;
                        case Dp:
                            int pixels = getPixels((double) cols);
                            pixels += getFrameMarginLeft(frame, columnStart);

                            endColumn = pixels / (float) columnWidth;
                            break;
                        default:
                        case Intrinsic:
                            // The view is added, measured and scrapped again only to read its
                            // natural width.
                            View view = recycler.getViewForPosition(frameIndex);

                            addView(view);
                            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            detachAndScrapView(view, recycler);

                            frameWidth = view.getMeasuredWidth();
                            frameWidth += getFrameMarginLeft(frame, columnStart);

                            endColumn = frameWidth / columnWidth;
                            break;
                    }

                    endColumn += columnStart;
                    // The end is capped at 1, the right edge of the single column.
                    endColumn = Math.min(endColumn, 1F);

                    rect = getFrameRect(frame, recycler, columnStart, endColumn, 0, rowWidth,
                            columnWidth);

                    // When the frame covers less than the full column, following WRAPPING frames
                    // are placed next to it; wrapAround returns the last index it consumed so the
                    // outer loop resumes after them.
                    if (endColumn < 1) // wrap the following frames around this one
                    {
                        frameIterPosition = wrapAround(rect, recycler, row, index, columnStart,
                                (int) Math.ceil(endColumn), endColumn, rowWidth, columnWidth);
                    }
                } else {
                    endColumn = columnStart + columnSpan;

                    rect = getFrameRect(frame, recycler, columnStart, endColumn, 0, rowWidth,
                            columnWidth);
                }

                // The span stored in the row is rounded up to whole columns, and lastColumn
                // advances by the same amount.
                row.addFrame(frame, rect, frameIndex, columnStart, (int) Math.ceil(columnSpan));

                lastColumn = columnStart + (int) Math.ceil(columnSpan);

                // The loop increment moves past any frames wrapAround consumed; lastLaidIndex
                // marks where tucking starts.
                index = frameIterPosition;
                lastLaidIndex = index;
            } else {
                isLaidFit = false;
            }

            // A frame that cannot be laid ends the row only when the row already holds a frame;
            // while the row is empty, it is passed over and the next frame is tried.
            if (!isLaidFit && row.getFrameRects()
                    .size() > 0) {
                break;
            }
        }

        // The height is taken before tucking, so tolerance checks compare against the row's
        // untucked height.
        int rowHeight = row.getRowHeight();

        // tuck the following frames into the row
        if (containerLayout.isTuckingEnabled()) {
            // Forced tucked frames are always added. A non-tucking frame with a whole-number span
            // ends tucking. Other frames go into a matching empty space, or within their
            // tolerance; the first frame that fits neither ends tucking.
            for (int i = lastLaidIndex + 1; i < frames.size(); i++) {
                frame = frames.get(i);
                layout = frame.getLayoutByOrientation(orientation);

                if (layout.isTuckingEnabled() && layout.isForcePosition()) {
                    forceTuckFrame(frame, row, recycler, columnWidth);
                } else if (!layout.isTuckingEnabled() && isWholeNumber(layout.getColumnSpan())) {
                    break;
                } else if (!tuckFrame(frame, row, recycler, columnWidth)) {
                    if (layout.getTuckingTolerance() <= 0F || !tuckFrameByTolerance(frame, row,
                            recycler, rowHeight, columnWidth)) {
                        // Frame is too big to fit, break
                        break;
                    }
                }
            }
        }

        //if position is outside the range of our frames list
        //we'll insert a blank body frame.
        if (position > frames.size() - 1 && position < getItemCount()) {
            // This frame is not in the frames list, so layBottomRow's indexOf returns -1 and it
            // uses the last adapter position for the view.
            View v = recycler.getViewForPosition(position);
            addView(v);
            measureChild(v, 0, 0);
            detachAndScrapView(v, recycler);

            Rect frameRect = new Rect(rowWidth, 0, rowWidth + v.getMeasuredWidth(),
                    v.getMeasuredHeight());
            BodyFrameParams params = new BodyFrameParams();
            params.setBody(new Text(""));
            params.setColumnSpan(columns);
            BodyFrame bodyFrame = new BodyFrame(v.getContext(), params);
            row.addFrame(bodyFrame, frameRect, position, 0, columns);
        }
        return row;
    }

    /**
     * tuck a frame 'forcefully' indicating that you want to put the frame into the row at the
     * specified column.
     */
    private void forceTuckFrame(Frame frame, FrameRow row, RecyclerView.Recycler recycler,
            int columnWidth) {
        // Places the frame at its configured column start and span, with its top taken from the
        // row for that column range, whether or not that range is free.
        FrameLayout layout = frame.getLayoutByOrientation(orientation);

        int top = row.getTopOffsetForSpan(layout.getColumnStart(), layout.getColumnSpan());
        int rowWidth = getPaddingLeft();

        if (containerLayout != null && !layout.isIgnoresContainerMargin()) {
            rowWidth += containerLayout.getMargins()
                    .getLeft();
        }

        Rect frameRect = getFrameRect(frame, recycler, layout.getColumnStart(),
                layout.getColumnStart() + layout.getColumnSpan(), top, rowWidth, columnWidth);
        row.addFrame(frame, frameRect, frames.indexOf(frame), layout.getColumnStart(),
                layout.getColumnSpan());
    }

    /**
     * tuck a frame into an empty space of the row with the same column span
     * if the frame fits into it.
     */
    private boolean tuckFrame(Frame frame, FrameRow row, RecyclerView.Recycler recycler,
            int columnWidth) {
        // Tries each empty space of the row whose span equals the frame's span; the frame is
        // measured at the space's top and accepted only if its rectangle fits within the space's
        // width and height.
        FrameLayout layout = frame.getLayoutByOrientation(orientation);

        for (FrameRow.EmptySpace space : row.getEmptySpaces()) {
            int columnSpan = layout.getColumnSpan();

            if (space.span != columnSpan) {
                continue;
            }

            int rowWidth = getPaddingLeft();

            if (containerLayout != null && !layout.isIgnoresContainerMargin()) {
                rowWidth += containerLayout.getMargins()
                        .getLeft();
            }

            Rect spaceRect = space.rect;
            int column = space.column;
            Rect frameRect = getFrameRect(frame, recycler, column, column + columnSpan,
                    spaceRect.top, rowWidth, columnWidth);

            if (spaceRect.width() >= frameRect.width() && spaceRect.height() >= frameRect.height()) {
                row.addFrame(frame, frameRect, frames.indexOf(frame), space.column,
                        (int) Math.ceil(columnSpan));
                return true;
            }
        }

        return false;
    }

    /**
     * tuck a frame into an empty space of the row with the same column span
     * if its bottom stays within the row height plus the frame's tucking tolerance.
     */
    private boolean tuckFrameByTolerance(Frame frame, FrameRow row, RecyclerView.Recycler recycler,
            int rowHeight, int columnWidth) {
        // Like tuckFrame, but a frame is accepted when its bottom stays within the row height
        // scaled by the tolerance. Example: row height 400 and tolerance 0.25 allow a bottom up to
        // 500.
        FrameLayout layout = frame.getLayoutByOrientation(orientation);
        float tuckingTolerance = layout.getTuckingTolerance();

        for (FrameRow.EmptySpace space : row.getEmptySpaces()) {
            int columnSpan = layout.getColumnSpan();

            if (space.span != columnSpan) {
                continue;
            }

            int rowWidth = getPaddingLeft();

            if (containerLayout != null && !layout.isIgnoresContainerMargin()) {
                rowWidth += containerLayout.getMargins()
                        .getLeft();
            }

            Rect spaceRect = space.rect;
            int column = space.column;
            Rect frameRect = getFrameRect(frame, recycler, column, column + columnSpan,
                    spaceRect.top, rowWidth, columnWidth);

            if (frameRect.height() + frameRect.top <= rowHeight * (1.0F + tuckingTolerance)) {
                row.addFrame(frame, frameRect, frames.indexOf(frame), space.column, columnSpan);
                return true;
            }
        }

        return false;
    }

    /**
     * Returns pixels by height rule: container percentage (50 of a 1000 px view gives 500),
     * frame-width percentage (75 of 300 gives 225), dp converted through display metrics, or the
     * frame's intrinsic height for this width.
     */
    private int getFrameHeight(Frame frame, int frameWidth, RecyclerView.Recycler recycler) {
        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);
        Height frameFrameHeight = frameLayout.getHeight();
        int frameHeight;

        if (frameFrameHeight.isContainerHeight()) {
            frameHeight = (int) Math.round(
                    (double) getHeight() * (frameFrameHeight.getNumber() / 100.0));
        } else if (frameFrameHeight.isFrameWidth()) {
            frameHeight = (int) Math.round(
                    frameWidth * (frameFrameHeight.getNumber() / 100.0));
        } else if (frameFrameHeight.isDPHeight()) {
            frameHeight = getPixels(frameFrameHeight.getNumber());
        } else {
            frameHeight = frame.getHeightForWidth(frameWidth);

            // The view is measured at exactly frameWidth with unbounded height, a GONE view counts
            // as zero, and the result is stored with the width in the frame's cache.
            if (frameHeight == -2) {
                //no intrinsic height for the frame has been found
                //so lets measure it here
                View view = recycler.getViewForPosition(frames.indexOf(frame));
                addView(view);
                int widthSpec = View.MeasureSpec.makeMeasureSpec(frameWidth, View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                setLayoutParams(view, frame, frameWidth, recycler);
                view.getLayoutParams().width = frameWidth;
                view.measure(widthSpec, heightSpec);
                detachAndScrapView(view, recycler);

                if (view.getVisibility() == View.GONE) {
                    frameHeight = 0;
                } else {
                    frameHeight = view.getMeasuredHeight();
                }

                frame.setCachedHeight(frameHeight, frameWidth);
            }
        }

        return frameHeight;
    }

    /**
     * Returns half the gutter with integer division (16 gives 8, 15 gives 7). At column 0 it
     * depends on whether the frame ignores the container margin, elsewhere on whether it ignores
     * the gutter.
     */
    private int getFrameMarginLeft(Frame frame, float column) {
        if (null == containerLayout) {
            throw new IllegalStateException("Null containerLayout");
        }

        int gutter = 0;
        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);

        if (column == 0) {
            if (!frameLayout.isIgnoresContainerMargin()) {
                gutter = containerLayout.getGutter() / 2;
            }
        } else {
            if (!frameLayout.isIgnoreContainerGutter()) {
                gutter = containerLayout.getGutter() / 2;
            }
        }

        return gutter;
    }

    /**
     * Mirror of the left margin: the right grid edge is governed by the container margin flag,
     * inner edges by the gutter flag.
     */
    private int getFrameMarginRight(Frame frame, float column) {
        if (null == containerLayout) {
            throw new IllegalStateException("Null containerLayout");
        }

        int gutter = 0;
        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);

        if (column == containerLayout.getColumns()) {
            if (!frameLayout.isIgnoresContainerMargin()) {
                gutter = containerLayout.getGutter() / 2;
            }
        } else {
            if (!frameLayout.isIgnoreContainerGutter()) {
                gutter = containerLayout.getGutter() / 2;
            }
        }

        return gutter;
    }

    /**
     * left = column origin + columnWidth * start + left half gutter. Example: origin 16, column
     * width 262, start 1, gutter 16 gives 16 + 262 + 8 = 286. The bottom is top plus the measured
     * height.
     */
    private Rect getFrameRect(Frame frame, RecyclerView.Recycler recycler, float start, float end,
            int top, int rowWidth, int columnWidth) {
        int left;
        int right;
        int frameWidth = getFrameWidth(frame, start, end, columnWidth);
        int frameHeight = getFrameHeight(frame, frameWidth, recycler);

        left = (int) (rowWidth + columnWidth * start + getFrameMarginLeft(frame, start));
        right = left + frameWidth;
        int bottom = top + frameHeight;

        // An enabled divider adds its stroke below each frame and shifts frames not in column 0
        // right by half a stroke; right is recomputed so the width from getFrameWidth is kept.
        if (framesDivider != null && framesDivider.getEnable()) {
            bottom += framesDivider.getStrokeSize();

            if (start != 0) {
                int framesDividerOffSet = framesDivider.getStrokeSize() / 2;
                left += framesDividerOffSet;
            }

            right = left + frameWidth;
        }

        return new Rect(left, top, right, bottom);
    }

    /**
     * Width = columnWidth * (end - start) minus both half gutters. Example: 262 * 2 - 8 - 8 = 508.
     * An enabled divider removes another half stroke on a side away from the grid edge; the right
     * test uses the frame's configured span, not end - start.
     */
    private int getFrameWidth(Frame frame, float startColumn, float endColumn, int columnWidth) {
        int marginLeft = getFrameMarginLeft(frame, startColumn);
        int marginRight = getFrameMarginRight(frame, endColumn);
        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);

        int frameColumnSpan = frameLayout.getColumnSpan();

        if (framesDivider != null && framesDivider.getEnable() && containerLayout != null) {
            int framesDividerOffSet = framesDivider.getStrokeSize() / 2;
            framesDividerOffSet = startColumn == 0 ? 0 : framesDividerOffSet;
            marginLeft += framesDividerOffSet;

            framesDividerOffSet = (frameColumnSpan + startColumn)
                    < containerLayout.getColumns() ? framesDivider.getStrokeSize() / 2 : 0;
            marginRight += framesDividerOffSet;
        }

        return (int) (columnWidth * (endColumn - startColumn) - marginLeft - marginRight);
    }

    private int getPixels(double dp) {
        // Converts dp to pixels with the display metrics from construction, rounding to the
        // nearest pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, metrics));
    }

    /**
     * Fixes the first laid row after layout. The next row counts as missing when its first view
     * starts above the first row's bottom or its row index skips ahead. A missing next row under a
     * non-sticky first row is filled in by laying rows upward. A sticky first row with its next
     * row present is pinned at topOrigin, and rows hidden under it are recycled.
     */
    private void handleStickyBehaviorChange(RecyclerView.Recycler recycler) {
        if (getChildCount() == 0) {
            return;
        }

        View view = requireChildAt(0);
        int firstRow = (Integer) view.getTag(R.id.frame_layout_manager_row);
        FrameRow firstFrameRow = rowList.get(firstRow);
        int firstRowFrameRectsCount = firstFrameRow.getFrameRects()
                .size();

        // With only one row's views on screen there is no next row to compare against.
        if (firstRowFrameRectsCount >= getChildCount()) {
            return;
        }

        View nextRowFirstView = requireChildAt(firstRowFrameRectsCount);
        int nextRow = (Integer) nextRowFirstView.getTag(R.id.frame_layout_manager_row);

        int firstRowTop = getDecoratedTop(view);
        int firstRowBottom = firstRowTop + firstFrameRow.getRowHeight();
        int nextRowTop = getDecoratedTop(nextRowFirstView);

        boolean isNextRowMissing =
                nextRowTop < firstRowBottom || nextRow > firstRow + 1;

        boolean hasStickyFrame =
                hasAtLeastOneChildrenStickyBehaviorTop(0, firstRowFrameRectsCount);

        if (isNextRowMissing && !hasStickyFrame) {
            // The first row is not sticky: detach its views and lay out
            // the missing rows above the next row, from bottom to top.
            for (int i = firstRowFrameRectsCount - 1; i >= 0; i--) {
                // Views are scrapped from the highest index down so lower indexes stay valid while
                // removing.
                detachAndScrapViewAt(i, recycler);
            }

            int top = getDecoratedTop(nextRowFirstView);

            // Rows are laid bottom-up from the row above nextRow, each inserted at child index 0,
            // until the first row index is reached or the tops pass topOrigin.
            for (int i = nextRow - 1; i >= firstRow && top > topOrigin; i--) {
                FrameRow candidateRow = rowList.get(i);

                layTopRow(candidateRow, recycler, top, i, 0);
                top -= candidateRow.getRowHeight();
            }
        } else if (!isNextRowMissing && hasStickyFrame) {
            int top = getDecoratedTop(view);
            int diff = topOrigin - top;

            if (diff == 0) {
                return;
            }

            // move the sticky row to the top offset
            for (int i = 0; i < firstRowFrameRectsCount; i++) {
                View child = requireChildAt(i);
                int left = getDecoratedLeft(child);
                int right = getDecoratedRight(child);

                int computedTop = getDecoratedTop(child) + diff;
                int computedBottom = getDecoratedBottom(child) + diff;

                layoutDecorated(child, left, computedTop, right, computedBottom);
            }

            int bottom = top + diff + firstFrameRow.getRowHeight();

            // Rows after the sticky row whose views all end at or above its bottom are fully
            // covered and are recycled; the first row with any view reaching below it stops the
            // walk.
            for (int i = firstRowFrameRectsCount; i < getChildCount(); ) {
                view = requireChildAt(i);
                int row = (Integer) view.getTag(R.id.frame_layout_manager_row);
                FrameRow value = rowList.get(row);

                boolean canRemove = false;
                int end = i + value.getFrameRects()
                        .size();

                for (int j = i; j < end; j++) {
                    view = requireChildAt(j);
                    canRemove = getDecoratedBottom(view) > bottom;

                    if (canRemove) {
                        break;
                    }
                }

                if (canRemove) {
                    break;
                } else {
                    // remove the row's views from bottom to top
                    for (int j = end - 1; j >= i; j--) {
                        removeAndRecycleViewAt(j, recycler);
                    }
                }

                i = end;
            }
        }
    }

    /**
     * Checks children start to start + count - 1, which callers pass as one row's views.
     */
    private boolean hasAtLeastOneChildrenStickyBehaviorTop(int start, int count) {
        for (int i = start; i < start + count; i++) {
            View child = requireChildAt(i);

            if (((FrameLayoutParams)child.getLayoutParams()).hasStickyBehaviorTop()) {
                return true;
            }
        }

        return false;
    }

    /**
     * With cullPart, the first child whose bottom is at or below 0 is chosen, so a partly visible
     * child counts; without it, the child's top must be at or below 0. Returns that child's
     * position tag, or 0 when there is none.
     */
    public int findFirstVisiblePosition(boolean cullPart) {
        int i = 0;

        for (; i <= getChildCount(); i++) {
            View view = getChildAt(i);

            if (view != null) {
                int offset = cullPart ? view.getBottom() : view.getTop();

                if (offset >= 0) {
                    break;
                }
            }
        }

        if (i > getChildCount()) {
            i = 0;
        }

        if (getChildAt(i) != null) {
            return (Integer) getChildAt(i).getTag(R.id.frame_layout_manager_position);
        }

        return 0;
    }

    /**
     * Scans from the last child for one whose top (with cullPart) or bottom is within the height;
     * if none qualifies, the last child is used.
     */
    public int findLastVisiblePosition(boolean cullPart) {
        int height = getHeight();
        int i = getChildCount() - 1;

        for (int index = i; index >= 0; index--) {
            View view = getChildAt(index);
            int offset = cullPart ? view.getTop() : view.getBottom();

            if (offset <= height) {
                i = index;
                break;
            }
        }

        if (getChildAt(i) != null) {
            return (Integer) getChildAt(i).getTag(R.id.frame_layout_manager_position);
        }

        return 0;
    }

    /**
     * Counts a child whose top is within the view as visible, even if its bottom is cut off.
     */
    public int getLastVisiblePosition() {
        return findLastVisiblePosition(true);
    }

    private boolean isWholeNumber(float value) {
        // True when the value has no fractional part, for example 2.0 but not 1.5.
        return value == Math.ceil(value);
    }

    /**
     * lay out the views of a row starting at the given top
     */
    private void layBottomRow(FrameRow row, RecyclerView.Recycler recycler, int top, int rowLoc) {
        // Views are fetched by frame position, tagged with rowLoc, appended, sized and laid at the
        // row rectangles shifted down by top.
        int y = top;

        row.clearFrames();

        for (Map.Entry<Frame<?>, Rect> entry : row.getFrameRects()
                .entrySet()) {
            Frame<?> frame = entry.getKey();

            int position = frames.indexOf(frame);

            // Positions not in frames belong to the blank body frame that createRow adds for the
            // last adapter position.
            if (position == -1) {
                //frame is not in the list: use the last adapter position
                position = getItemCount() - 1;
            }

            View child = recycler.getViewForPosition(position);

            // Wrappable frames that ask for binding are bound again before sizing.
            if (frame
                    instanceof Wrappable && ((Wrappable) frame).needsBinding()) {
                recycler.bindViewToPosition(child, position);
            }

            child.setTag(R.id.frame_layout_manager_row, rowLoc);
            addView(child);

            Rect rect = entry.getValue();

            setLayoutParams(child, entry.getKey(), rect.right - rect.left, recycler);

            int l = rect.left;
            int t = y + rect.top;
            int r = rect.right;
            int b = y + rect.bottom;

            layoutDecorated(child, l, t, r, b);
            updateChildZOrder(child);
        }
    }

    /**
     * Lays a row whose bottom is at y, inserting its views from child index index upward so they
     * stay next to each other and ahead of the rows below.
     */
    private void layTopRow(FrameRow row, RecyclerView.Recycler recycler, int y, int rowLoc,
            int index) {
        row.clearFrames();

        for (Map.Entry<Frame<?>, Rect> entry : row.getFrameRects()
                .entrySet()) {
            int position = frames.indexOf(entry.getKey());
            View view = recycler.getViewForPosition(position);
            view.setTag(R.id.frame_layout_manager_row, rowLoc);
            addView(view, index);

            Rect rect = entry.getValue();

            setLayoutParams(view, entry.getKey(), rect.right - rect.left, recycler);

            int top = y - row.getRowHeight();

            int l = rect.left;
            int t = top + rect.top;
            int r = rect.right;
            int b = top + rect.bottom;

            layoutDecorated(view, l, t, r, b);
            updateChildZOrder(view);

            index++;
        }
    }

    /**
     * recycle the rows that are below the bottom of the list
     */
    private void recycleBottomViews(RecyclerView.Recycler recycler) {
        // Walks rows from the last child backward; a row whose first view starts at or below the
        // bottom is recycled and dropped from rowList, and the first row starting above the bottom
        // stops the walk.
        int bottomOfList = getPaddingTop() + getHeight();

        for (int i = getChildCount() - 1; i >= 0; ) {
            View lastView = requireChildAt(i);
            int row = (Integer) lastView.getTag(R.id.frame_layout_manager_row);
            FrameRow frameRow = rowList.get(row);
            int index = i - frameRow.getFrameRects()
                    .size();

            // index is the last child of the row above, so index + 1 is this row's first view.
            View firstView = requireChildAt(index + 1);

            if (getDecoratedTop(firstView) < bottomOfList) {
                break;
            }

            while (i > index) {
                removeAndRecycleViewAt(i, recycler);
                i--;
            }

            rowList.remove(row);

            i = index;
        }
    }

    /**
     * Fails fast with an exception instead of returning null when there is no child at the index.
     */
    private View requireChildAt(int index) {
        View view = getChildAt(index);
        com.annimon.stream.Objects.requireNonNull(view);

        return view;
    }

    /**
     * offset the rows when scrolling up and recycle the rows above the top
     */
    private void scrollRowsUpAndRecycle(int dy, RecyclerView.Recycler recycler) {
        // Moves content up by dy, which must be negative; any other value returns with no change.
        // Non-sticky rows move the full amount, sticky rows stop at topOrigin. Rows that end at or
        // above topOrigin, or under a sticky row, are then recycled.
        if (dy >= 0) {
            return;
        }

        if (getChildCount() == 0) {
            return;
        }

        int stickyY = topOrigin;

        for (int topRow = 0; topRow < getChildCount(); ) {
            View topView = requireChildAt(topRow);
            int row = (Integer) topView.getTag(R.id.frame_layout_manager_row);
            FrameRow frameRow = rowList.get(row);
            int frameRowCount = frameRow.getFrameRects()
                    .size();

            int top = getDecoratedTop(topView);

            if (hasAtLeastOneChildrenStickyBehaviorTop(topRow, frameRowCount)) {
                //we don't scroll sticky view past the top.
                //if it is under the top, then we apply the same
                //dy diff if possible.
                if (top > topOrigin) {
                    // Both values are negative, so max picks the smaller move. Example: top 50,
                    // topOrigin 0, dy -80 gives diff -50, so the row stops exactly at the origin.
                    // A sticky row already at or above the origin is not moved.
                    int diff = topOrigin - top;
                    int scrollAmount = Math.max(dy, diff);

                    for (int zum = 0; zum < frameRowCount; zum++) {
                        requireChildAt(topRow + zum).offsetTopAndBottom(scrollAmount);
                    }

                    //if the sticky row now overlaps the rows above it,
                    //move those rows up by the overlap.
                    int overlap = getDecoratedTop(topView) - stickyY;

                    if (overlap < 0) {
                        for (int zum = 0; zum < topRow; zum++) {
                            View previousView = requireChildAt(zum);

                            previousView.offsetTopAndBottom(overlap);
                        }
                    }
                }

                // stickyY tracks the bottom of the last sticky row, which limits how low the rows
                // above may reach.
                stickyY = getDecoratedTop(topView) + frameRow.getRowHeight();
                topRow += frameRowCount;
            } else {
                for (int zum = 0; zum < frameRowCount; zum++) {
                    requireChildAt(topRow + zum).offsetTopAndBottom(dy);
                }

                topRow += frameRowCount;
            }
        }

        // Views are collected first and recycled after the walk, so child indexes stay stable
        // during it.
        Collection<View> toRecycle = new ArrayList<>();
        stickyY = topOrigin;

        for (int zum = 0; zum < getChildCount(); ) {
            View topView = requireChildAt(zum);
            int row = (Integer) topView.getTag(R.id.frame_layout_manager_row);
            FrameRow frameRow = rowList.get(row);
            int frameRowCount = frameRow.getFrameRects()
                    .size();

            // A row ending at or above the current limit (topOrigin, or the bottom of a sticky row
            // above it) is out of sight.
            if ((getDecoratedTop(topView) + frameRow.getRowHeight()) <= stickyY) {
                for (int len = 0; len < frameRowCount; len++) {
                    toRecycle.add(getChildAt(zum + len));
                }
            } else if (hasAtLeastOneChildrenStickyBehaviorTop(zum, frameRowCount)) {
                stickyY = getDecoratedTop(topView) + frameRow.getRowHeight();
            }

            zum += frameRowCount;
        }

        for (View view : toRecycle) {
            removeAndRecycleView(view, recycler);
        }
    }

    /**
     * The columnWidth argument is the frame's pixel width. Padding comes from the frame's margins
     * converted from dp; the height is a fixed rule value or wrap content, then pinned to the
     * measured height, and zero for GONE views.
     */
    private void setLayoutParams(View view, Frame frame, int columnWidth,
            RecyclerView.Recycler recycler) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.width = columnWidth;

        view.setPadding(Util.dpToPx(view.getContext(), frame.getLeftMargin()),
                Util.dpToPx(view.getContext(), frame.getTopMargin()),
                Util.dpToPx(view.getContext(), frame.getRightMargin()),
                Util.dpToPx(view.getContext(), frame.getBottomMargin()));

        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);
        Height frameFrameHeight = frameLayout.getHeight();

        if (!frameFrameHeight.isIntrinsic()) {
            lp.height = getFrameHeight(frame, columnWidth, recycler);
        } else {
            //set for wrap_content
            lp.height = -2;
        }

        measureChild(view, 0, 0);
        int viewHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = viewHeight;

        if (view.getVisibility() == View.GONE) {
            view.getLayoutParams().height = 0;
        }
    }

    public void setContainerLayout(ContainerLayout containerLayout) {
        this.containerLayout = containerLayout;
    }

    /**
     * Keeps the common prefix of the old and new lists and replaces the rest. Example: old [A, B,
     * C] and new [A, B, D, E] break at index 2, i becomes 1, and the result is [A, B, D, E]. The
     * kept prefix keeps its existing frame instances with their cached heights.
     */
    public void setFrames(List<Frame<?>> newFrames) {
        // find the last position where the two lists are equal
        int i = 0;

        for (; i < Math.min(frames.size(), newFrames.size()); i++) {
            if (!frames.get(i)
                    .equals(newFrames.get(i))) {
                break;
            }
        }

        i--;

        frames.subList(i + 1, frames.size())
                .clear();

        frames.addAll(newFrames.subList(i + 1, newFrames.size()));

        // The first row reaching past the kept prefix is dropped with every later row, and offsets
        // saved for those rows are removed, so they are rebuilt on the next layout.
        for (int row = 0; row < rowList.size(); ) {
            FrameRow frameRow = rowList.get(row);

            if (frameRow.getLastPosition() > i) {
                rowList.subList(row, rowList.size())
                        .clear();

                Set<Integer> keys = new HashSet<>();

                for (int j = 0; j < layoutState.offsets.size(); j++) {
                    int key = layoutState.offsets.keyAt(j);

                    if (key >= row) {
                        keys.add(key);
                    }
                }

                for (int key : keys) {
                    layoutState.offsets.remove(key);
                }

                break;
            } else {
                row++;
            }
        }
    }

    public void setFramesDivider(FramesDivider framesDivider) {
        this.framesDivider = framesDivider;
    }

    public void setTextSizeChanged(float textSize) {
        // Only a change from an earlier non-negative size is flagged; onLayoutChildren clears the
        // flag after rebuilding.
        textSizeChanged = previousTextSize >= 0 && previousTextSize != textSize;
        previousTextSize = textSize;
    }

    @Override
    public void scrollToPosition(int position) {
        // Only records the target and requests layout; onLayoutChildren resolves it, and it
        // ignores negative positions.
        if (position < getItemCount()) {
            pendingScrollToPosition = position;
            requestLayout();
        } else {
            timber.log.Timber.w("FramesLayoutManager.scrollToPosition() called with an invalid item index");
        }
    }

    /**
     * handle the vertical move requested by the user.  On it's face this looks simple but there are
     * edge cases with trying to scroll past the first visible row or end of the rows.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returns the distance actually moved, which is smaller than dy when content runs out.
        // Negative dy brings earlier rows down into view, positive dy brings later rows up; each
        // loop step moves only as far as the edge row allows, then lays one more row on that side.
        int i;
        int j;
        int k;
        int l;
        int topRow;

        int count = getChildCount();

        if (count == 0) {
            return 0;
        }

        int absorbed = 0;

        if (dy < 0) {
            while (absorbed > dy) {
                // scroll first row into view from the top

                View firstView = requireChildAt(0);

                topRow = (Integer) firstView.getTag(R.id.frame_layout_manager_row);

                int top = getDecoratedTop(firstView);

                // The first row is partly above the origin, so every child can move down by the
                // hidden part.
                if (top < topOrigin) {
                    // if the first view is above the top then build the
                    // scroll offset to get it into place
                    i = topOrigin - top;
                    j = 0;
                } else {
                    FrameRow firstFrameRow = rowList.get(topRow);
                    int firstFrameRowCount = firstFrameRow.getFrameRects()
                            .size();

                    int bottom = top + firstFrameRow.getRowHeight();
                    int nextRowTop;
                    int nextRow;

                    j = firstFrameRowCount;

                    if (j < getChildCount()) {
                        View nextView = requireChildAt(j);

                        nextRow = (Integer) nextView.getTag(R.id.frame_layout_manager_row);
                        nextRowTop = getDecoratedTop(nextView);
                    } else {
                        nextRow = Integer.MIN_VALUE;
                        nextRowTop = Integer.MAX_VALUE;
                    }

                    // When the next row overlaps or is not laid, only views from the next row
                    // onward (j) move, by the overlap, leaving the first row in place.
                    if (nextRowTop < bottom || nextRow > topRow + 1) {
                        // if there is a partial row at the end then use the
                        // first row and drop the partial row

                        i = bottom - nextRowTop;
                    } else if (topRow > 0) {
                        i = topOrigin - top;
                        j = 0;
                    } else {
                        // this is a short frame that does not fill the page.
                        break;
                    }
                }

                // Moves by the smaller of the remaining request and the gap. Example: dy -100,
                // first top -40, origin 0 gives min(100, 40) = 40, so children move down 40 and 60
                // remain.
                int rel = Math.min(absorbed - dy, i);

                if (rel != 0) {
                    for (l = j; l < getChildCount(); l++) {
                        requireChildAt(l).offsetTopAndBottom(rel);
                    }

                    absorbed -= rel;
                }

                if (rel != 0) {
                    recycleBottomViews(recycler);
                }

                if (absorbed <= dy) {
                    continue;
                }

                // create a new row above the current first row

                View startView = requireChildAt(j);

                topRow = (Integer) startView.getTag(R.id.frame_layout_manager_row);

                if (topRow <= 0) {
                    // there is no row above the first row
                    break;
                }

                int prevRow = topRow - 1;
                boolean assertion = true;

                // The previous row is laid only if the child before index j does not already show
                // that row or a later one.
                if (assertion) {
                    if (j > 0) {
                        // row above us should be previous row
                        View prevView = requireChildAt(j - 1);
                        int prev = (Integer) prevView.getTag(R.id.frame_layout_manager_row);

                        if (prevRow <= prev) {
                            assertion = false;
                        }
                    }
                }

                if (assertion) {
                    int rowTop = getDecoratedTop(startView);

                    FrameRow row = rowList.get(prevRow);

                    layTopRow(row, recycler, rowTop, prevRow, j);
                }
            }
        } else if (dy > 0) {
            int height = getHeight();

            while (absorbed < dy) {
                // scroll the last row up into view, then lay out
                // the next row below it, creating it if needed.

                int lastBottomRow =
                        (Integer) requireChildAt(getChildCount() - 1).getTag(R.id.frame_layout_manager_row);

                FrameRow lastBottomRowRow = rowList.get(lastBottomRow);

                int lastBottomRowRowCount = lastBottomRowRow.getFrameRects()
                        .size();

                View lastTopView = requireChildAt(getChildCount() - lastBottomRowRowCount);

                // How far the last row's bottom lies below the view. Example: height 1000, bottom
                // 1150, dy 200 moves 150 now; the remaining 50 needs a new row laid below first.
                int bottomOffset = getDecoratedTop(lastTopView) + lastBottomRowRow.getRowHeight() - height;
                k = Math.min(dy - absorbed, Math.max(bottomOffset, 0));

                if (k != 0) {
                    k = -k;

                    absorbed -= k;
                }

                scrollRowsUpAndRecycle(k, recycler);

                if (absorbed >= dy) {
                    continue;
                }

                // create a new row below the current last row

                int nextRow;

                // nextRow is the adapter position after the last built row, not a row index.
                if (rowList.size() > 0) {
                    nextRow = rowList.get(rowList.size() - 1)
                            .getLastPosition() + 1;
                } else {
                    nextRow = 0;
                }

                boolean createRow = true;

                if (createRow) {
                    // A new row is built only when the adapter has that position and the last
                    // built row is not empty.
                    createRow = state.getItemCount() >= nextRow + 1;
                }

                if (createRow) {
                    createRow = rowList.size() <= 0 || rowList.get(rowList.size() - 1)
                            .getFrameRects()
                            .size() >= 1;
                }

                if (createRow) {
                    FrameRow row = createRow(recycler, nextRow, columnWidth);

                    if (row.getFrameRects()
                            .size() != 0) {
                        rowList.add(row);
                    }
                }

                int nextOffset = getDecoratedTop(lastTopView) + lastBottomRowRow.getRowHeight();

                topRow = lastBottomRow + 1;

                // No row exists below the last laid row, so scrolling stops with less than dy
                // absorbed.
                if (rowList.size() - 1 < topRow) {
                    break;
                }

                FrameRow nextFrameRow = rowList.get(topRow);

                if (nextFrameRow.getFrameRects()
                        .size() <= 0) {
                    break;
                }

                layBottomRow(nextFrameRow, recycler, nextOffset, topRow);
            }
        }

        // Offsets are saved after any movement, so a relayout or restore returns to the scrolled
        // spot.
        if (absorbed != 0) {
            //save a layout state each time an offset is applied
            layoutState = buildLayoutState();
        }

        return absorbed;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable is ignored; a valid state triggers a layout that starts from its
        // first saved row.
        if (state instanceof LayoutState) {
            layoutState = (LayoutState) state;

            requestLayout();
        } else {
            timber.log.Timber.d("invalid saved state class");
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The live state object is returned, not a copy.
        return layoutState;
    }

    public boolean isLastRowVisible() {
        // False when there are no items; otherwise true once the last partly visible child's
        // position tag reaches the last adapter index.
        if (getItemCount() == 0) {
            return false;
        }
        return getLastVisiblePosition() >= getItemCount() - 1;
    }

    private void updateChildZOrder(View child) {
        FrameLayoutParams params = (FrameLayoutParams) child.getLayoutParams();
        // Sticky children get z 1 so other rows scrolling past are drawn beneath them.
        float z = params.hasStickyBehaviorTop() ? 1F : 0F;
        ViewCompat.setZ(child, z);
    }

    /**
     * Stacks consecutive WRAPPING frames after index i from y 0 down beside the wrappable frame in
     * previousRect, until a non-wrapping frame or until the stack reaches its height. Returns the
     * last index consumed.
     */
    private int wrapAround(Rect previousRect, RecyclerView.Recycler recycler, FrameRow row,
            int i, int currentColumnStart, int currentColumnStop, float offset, int rowWidth,
            int columnWidth) {
        int y = 0;

        Frame<?> frame;

        for (int lastColumn = i + 1; lastColumn < frames.size(); lastColumn++) {
            frame = frames.get(lastColumn);
            Wrapping wrapping = frame.getLayoutByOrientation(orientation)
                    .getWrapping();

            if ((wrapping == null) || (wrapping.getType() != WrappingType.WRAPPING)) {
                break;
            }

            Rect currentRect;

            if (frame instanceof Wrappable) {
                Wrappable wrappableFrame = (Wrappable) frame;
                int lGutter = 0;

                FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);

                if (!frameLayout.isIgnoreContainerGutter() && containerLayout != null) {
                    lGutter = containerLayout.getGutter();
                }

                // The exclusion covers the wrappable frame's width plus one gutter and its height
                // left below y. Example: height 300 and a first wrapping frame of 120 leave an
                // exclusion 180 high for the next.
                Rect exclusion = new Rect(0, 0, previousRect.width() + lGutter,
                        previousRect.height() - y);

                wrappableFrame.setExclusion(exclusion);
                frame.setCachedHeight(-1, -1);

                // The view at this position is fetched, handed back to the recycler and bound
                // again before the frame is measured with its new exclusion.
                View view = recycler.getViewForPosition(lastColumn);
                recycler.recycleView(view);

                recycler.bindViewToPosition(view, lastColumn);

                currentRect = getFrameRect(frame, recycler, currentColumnStart, currentColumnStop,
                        y, rowWidth, columnWidth);
            } else {
                // Frames that are not Wrappable start at the fractional offset where the wrappable
                // frame ends, so they sit beside it.
                currentRect = getFrameRect(frame, recycler, offset, currentColumnStop, y, rowWidth,
                        columnWidth);
            }

            row.addFrame(frame, currentRect, frames.indexOf(frame), currentColumnStart,
                    currentColumnStop);

            y += currentRect.height();
            i++;

            if (y >= previousRect.height()) {
                break;
            }
        }

        return i;
    }

    /**
     * Gap in pixels between a row's top and the bottom of the row laid above it, or topOrigin for
     * the first laid row.
     */
    private static final class RowOffset {
        private final int offset;

        private RowOffset(int offset) {
            this.offset = offset;
        }
    }

    /**
     * Parcelable row offsets, written as a keys array and a matching offsets array.
     */
    public static final class LayoutState implements Parcelable {
        public static final Creator<LayoutState> CREATOR = new Creator<LayoutState>() {
            @Override
            public LayoutState createFromParcel(Parcel source) {
                return new LayoutState(source);
            }

            @Override
            public LayoutState[] newArray(int size) {
                return new LayoutState[size];
            }
        };

        private final SparseArray<RowOffset> offsets;

        /**
         * construct a new state
         */
        LayoutState(SparseArray<RowOffset> offsets) {
            this.offsets = offsets;
        }

        /**
         * parcel support
         */
        LayoutState(Parcel in) {
            offsets = new SparseArray<>();

            int[] keys = in.createIntArray();
            int[] offsets = in.createIntArray();

            // Both arrays must exist and match in length; anything else ends restoration with an
            // exception.
            if ((keys == null) || (offsets == null) || (keys.length != offsets.length)) {
                throw new RuntimeException("bad parcel");
            }

            for (int i = 0; i < keys.length; i++) {
                RowOffset offset = new RowOffset(offsets[i]);

                this.offsets.put(keys[i], offset);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            int len = offsets.size();

            if (len > 0) {
                int[] keys = new int[len];
                int[] values = new int[len];

                for (int i = 0; i < len; i++) {
                    keys[i] = offsets.keyAt(i);
                    values[i] = offsets.valueAt(i).offset;
                }

                dest.writeIntArray(keys);
                dest.writeIntArray(values);
            } else {
                // Empty arrays are still written, so the reader gets two non-null arrays of equal
                // length.
                dest.writeIntArray(new int[0]);
                dest.writeIntArray(new int[0]);
            }
        }
    }
}
