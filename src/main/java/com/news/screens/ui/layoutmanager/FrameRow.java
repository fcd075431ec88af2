package com.news.screens.ui.layoutmanager;

import android.graphics.Rect;

import com.news.screens.frames.Frame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of the {@link FramesLayoutManager}: the frames laid in it with their rects (tops
 * relative to the row's top, in the order they were added), and how far down each column of the
 * row is taken, which gives the row's height and the empty spaces that later frames can be tucked
 * into.
 */
public class FrameRow {

    /** Free space under the frames of one or more neighbouring columns, down to the row's bottom. */
    public static class EmptySpace {
        public final int column;
        public final int span;
        public final Rect rect;

        EmptySpace(int column, int span, Rect rect) {
            this.column = column;
            this.span = span;
            this.rect = rect;
        }
    }

    private final int columns;
    private int columnWidth;
    private final Map<Frame<?>, Rect> frameRects = new LinkedHashMap<>();
    private final int[] columnBottoms;
    private int lastPosition = -1;

    public FrameRow(int columns, int columnWidth) {
        this.columns = Math.max(columns, 1);
        this.columnWidth = columnWidth;
        this.columnBottoms = new int[this.columns];
    }

    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    /** Lays the frame (the adapter's position) in the row over span columns from column. */
    public void addFrame(Frame<?> frame, Rect rect, int position, int column, int span) {
        frameRects.put(frame, rect);
        lastPosition = Math.max(lastPosition, position);
        int end = Math.min(columns, column + Math.max(span, 1));
        for (int c = Math.max(column, 0); c < end; c++) {
            columnBottoms[c] = Math.max(columnBottoms[c], rect.bottom);
        }
    }

    public void clearFrames() {
        frameRects.clear();
        Arrays.fill(columnBottoms, 0);
        lastPosition = -1;
    }

    public Map<Frame<?>, Rect> getFrameRects() {
        return frameRects;
    }

    /** The adapter position of the last frame laid in the row, -1 while it has none. */
    public int getLastPosition() {
        return lastPosition;
    }

    /** The height of the row: the bottom of its lowest frame. */
    public int getRowHeight() {
        int height = 0;
        for (int bottom : columnBottoms) {
            height = Math.max(height, bottom);
        }
        return height;
    }

    /** The top at which a frame over these columns clears every frame already in them. */
    public int getTopOffsetForSpan(int columnStart, int columnSpan) {
        int top = 0;
        int end = Math.min(columns, columnStart + Math.max(columnSpan, 1));
        for (int c = Math.max(columnStart, 0); c < end; c++) {
            top = Math.max(top, columnBottoms[c]);
        }
        return top;
    }

    /**
     * The free spaces of the row: each run of neighbouring columns that end at the same height
     * above the row's bottom, from that height down to the bottom.
     */
    public List<EmptySpace> getEmptySpaces() {
        List<EmptySpace> spaces = new ArrayList<>();
        int rowHeight = getRowHeight();
        int c = 0;
        while (c < columns) {
            int bottom = columnBottoms[c];
            int start = c;
            while (c < columns && columnBottoms[c] == bottom) {
                c++;
            }
            if (bottom < rowHeight) {
                Rect rect = new Rect(start * columnWidth, bottom, c * columnWidth, rowHeight);
                spaces.add(new EmptySpace(start, c - start, rect));
            }
        }
        return spaces;
    }
}
