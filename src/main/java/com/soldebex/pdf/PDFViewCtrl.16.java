package com.soldebex.pdf;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.ViewGroup;
import android.widget.OverScroller;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * PDFViewCtrl is a View Control that can display pages of a PDF document.
 */
public class PDFViewCtrl extends ViewGroup {
     private static boolean sInitialized = false;

    /**
     * Reentrant, so a thread that already holds the lock can take it again without blocking. It
     * must call unlock once for each lock.
     */
    private final Lock renderLock = new ReentrantLock();

    static boolean debugLogging;
    static boolean debugLogging2 = false;

    private boolean stateFlag;
    private OverScroller scroller;
    private PagePresentationMode pagePresentationMode;

    public interface EventHandler {
        boolean isCreatingAnnotation();

        void onAnnotPainterUpdated(int type, long which, AnnotPainter painter);

        void onChangePointerIcon(PointerIcon pointerIcon);

        void onClose();

        void onConfigurationChanged(Configuration newConfig);

        void onControlReady();

        void onCustomEvent(Object event);

        void onDestroy();

        void onDocumentDownloadEvent(DownloadState state, int page, int downloaded, int total, String message);

        boolean onDoubleTap(MotionEvent e);

        void onDoubleTapEnd(MotionEvent e);

        boolean onDoubleTapEvent(MotionEvent e);

        void onDoubleTapZoomAnimationBegin();

        void onDoubleTapZoomAnimationEnd();

        boolean onDown(MotionEvent e);

        void onDraw(Canvas canvas, Matrix matrix);

        boolean onDrawEdgeEffects(Canvas canvas, int width, int height);

        boolean onFlingStop();

        boolean onGenericMotionEvent(MotionEvent event);

        boolean onKeyUp(int keyCode, KeyEvent event);

        void onLayout(boolean changed, int l, int t, int r, int b);

        boolean onLongPress(MotionEvent e);

        boolean onMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onPageTurning(int oldPage, int newPage);

        boolean onPointerDown(MotionEvent e);

        void onPostSingleTapConfirmed();

        void onPullEdgeEffects(int which, float deltaDistance);

        void onReleaseEdgeEffects();

        void onRenderingFinished();

        boolean onScale(float x, float y);

        boolean onScaleBegin(float x, float y);

        boolean onScaleEnd(float x, float y);

        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onSetDoc();

        boolean onShowPress(MotionEvent e);

        boolean onSingleTapConfirmed(MotionEvent e);

        boolean onSingleTapUp(MotionEvent e);

        /**
         * priorGesture names the gesture that came before this up event, for example FLING or
         * PINCH.
         */
        boolean onUp(MotionEvent e, GestureType priorGesture);
    }

    public interface ViewStateListener {
        void onStart();

        void onToggle(boolean enabled);

        void onFinish();

        void onUpdate();

        void onReset();

        void onRectChanged(Rect rect);
    }

    public interface ChangeListener {
        void onChanged();
    }

    public interface SearchListener {
        void onSearchResult(SearchResult2 result);

        void onSearchStart();

        void onSearchProgress(int progress);
    }

    public interface RenderingListener {
        void onRenderingStarted();

        void onRenderingFinished();
    }

    public interface Callback {
        void invoke();
    }

    public interface PageChangeListener {
        void onPageChange(int oldPage, int newPage, PageChangeState state);
    }

    public interface ActionCompletedListener {
        void onActionCompleted(Action action);
    }

    public interface PageListener {
        void onPagesEvent(int event, int[] pageNums, int start, int end);
    }

    public interface MarkerInterface {}

    public interface ProgressListener {
        void onProgress(ProcessState state, int progress);
    }

    public interface DownloadListener {
        void onDownloadEvent(DownloadState state, int page, int downloaded, int total, String message);
    }

    public enum ProcessState {
        FINISHED(0),
        PROGRESS(1),
        FAILED(2);

        public final int value;

        ProcessState(int value) {
            this.value = value;
        }
    }

    public enum DownloadState {
        PAGE(0),
        THUMB(1),
        NAMED_DESTS(2),
        OUTLINE(3),
        FINISHED(4),
        FAILED(5),
        OPENED(6);

        // map enum to int values
        public static SparseArray<DownloadState> valueMap = new SparseArray<>(7);
        public final int value;

        static {
            // The map is filled here, after all constants exist, because an enum constructor
            // cannot touch the enum's static fields. Each code is unique, so no entry is
            // overwritten.
            DownloadState[] vals = values();
            for (DownloadState val : vals) {
                valueMap.put(val.value, val);
            }
        }

        DownloadState(int value) {
            this.value = value;
        }

        /**
         * Returns null for any code without a constant, for example 7 or -1, so callers must check
         * the result before using it.
         */
        public static DownloadState fromValue(int value) {
            return valueMap.get(value);
        }
    }

    public enum PageChangeState {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        /**
         * SILENT has the same code as ONGOING, so the integer alone cannot tell the two apart.
         * That is why this enum has no fromValue lookup.
         */
        SILENT(0);

        public final int value;

        PageChangeState(int value) {
            this.value = value;
        }
    }

    public enum ZoomLimitMode {
        ABSOLUTE(1),
        RELATIVE(2),
        NONE(3);

        public final int value;

        ZoomLimitMode(int value) {
            this.value = value;
        }
    }

    public enum OverprintMode {
        OFF(0),
        ON(1),
        PDFX(2);

        public final int value;

        OverprintMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public enum SelectionMode {
        STRUCTURAL(0),
        RECTANGULAR(1);

        public final int value;

        SelectionMode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public enum SearchResult2 {
        NOT_FOUND(0),
        FOUND(1),
        /**
         * Codes are not in declaration order. CANCELED is -1 and INVALID_INPUT is 2, so compare by
         * value, not by position.
         */
        CANCELED(-1),
        INVALID_INPUT(2);

        public final int value;

        SearchResult2(int value) {
            this.value = value;
        }
    }

    public enum PagePresentationMode {
        SINGLE(1),
        SINGLE_CONT(2),
        FACING(3),
        FACING_CONT(4),
        FACING_COVER(5),
        FACING_COVER_CONT(6);

        /**
         * The initial size of 7 is only a hint. SparseArray grows as needed, and six entries are
         * stored.
         */
        public static SparseArray<PagePresentationMode> layoutsByCode = new SparseArray<PagePresentationMode>(7);
        static {
            PagePresentationMode[] layouts = values();
            for (PagePresentationMode v: layouts) {
                layoutsByCode.put(v.value, v);
            }
        }

        public final int value;

        PagePresentationMode(int value) {
            this.value = value;
        }

        /**
         * Codes run from 1 to 6. A code of 0 or anything outside that range returns null, not a
         * default mode.
         */
        public static PagePresentationMode fromValue(int layoutCode) {
            return layoutsByCode.get(layoutCode);
        }

        public final int getValue() {
            return value;
        }
    }

    public enum PageViewMode {
        FIT_PAGE(0),
        FIT_WIDTH(1),
        FIT_HEIGHT(2),
        ZOOM(3),
        NOT_DEFINED(-1);

        // map enum to int values
        public static SparseArray<PageViewMode> valueMap = new SparseArray<>(5);

        static {
            // Each code is unique, so every constant gets its own entry. The map's initial size of
            // 5 equals the number of constants.
            PageViewMode[] vals = values();
            for (PageViewMode val : vals) {
                valueMap.put(val.value, val);
            }
        }

        PageViewMode(int value) {
            this.value = value;
        }

        /**
         * NOT_DEFINED is registered under -1, so fromValue(-1) gives that constant. Only codes
         * other than -1 through 3 return null.
         */
        public static PageViewMode fromValue(int value) {
            return valueMap.get(value);
        }

        public final int getValue() {
            return value;
        }

        public final int value;


    }

    public enum GestureType {
        SCROLLING(1),
        PINCH(2),
        FLING(3),
        DOUBLE_TAP(4),
        PAGE_SLIDING(5),
        /**
         * OTHER is declared last but has code 0, so its ordinal() and value differ. Persist or
         * pass the value field, never the ordinal.
         */
        OTHER(0);

        public final int value;

        GestureType(int value) {
            this.value = value;
        }
    }

    public static abstract class DirectionLock {
        public static final int MODE_1 = 1;
        public static final int MODE_2 = 2;
        public static final int HORIZONTAL_LOCK = 3;
        public static final int FOUR = 4;

        /**
         * Holds the four mode codes in order 1 to 4. HORIZONTAL_LOCK is code 3.
         */
        public static final int MODES[] =  {MODE_1, MODE_2, HORIZONTAL_LOCK, FOUR};

        protected DirectionLock() {
        }
    }

    public static abstract class ModeConstants {
        public static final int MODE_1 = 1;
        public static final int MODE_2 = 2;
        public static final int MODE_3 = 3;
        public static final int MODE_4 = 4;

        public static final int[] DIRECTION_VALUES = {MODE_1, MODE_2, MODE_3, MODE_4};

        public static int[] getValues() {
            // Returns a copy, so a caller that changes its array leaves the shared
            // DIRECTION_VALUES untouched.
            return DIRECTION_VALUES.clone();
        }

        protected ModeConstants() {
        }
    }

    // Direct call to the superclass scrollTo.
    private void superScrollTo(int x, int y) {
        super.scrollTo(x, y);
    }
}
