package com.soldebex.pdf;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.OverScroller;
import android.widget.TextView;
import android.widget.Toast;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PDFViewCtrl extends ViewGroup {
    private static final String logTag;
    private static boolean sInitialized;
    static boolean debugLogging;
    static boolean debugLogging2;
    private final Lock renderLock = new ReentrantLock();
    private Bitmap pageBitmap;
    private final Lock bitmapLock = new ReentrantLock();
    private MotionEvent lastMotionEvent;
    private int mLastXPos;
    private int mLastYPos;

    private PointF mLastPointerPos = new PointF(0.0f, 0.0f);
    private final Lock canvasLock = new ReentrantLock();
    private int cutoutWidth = 0;
    private int cutoutHeight = 0;
    private int cacheSize = 3;

    private int cacheRadius = 3;

    private int fadeCount = 0;
    private SparseArray<android.graphics.Rect> pageRects = new SparseArray<>();
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int contentWidth = 0;
    private int contentHeight = 0;
    private int edgeEffectOffset = 0;
    private int facingScrollRangeWidth = 0;
    private int mFirstVisiblePage;
    private boolean hasPendingSearch;
    private boolean hasPendingScroll;
    private boolean doubleTapPending;
    private boolean flinging;
    private boolean continuousMode2;
    private boolean mRenderPending;
    private boolean mRedrawPending;
    private int currentCanvasId;
    private PageCache2.PageCanvas[] mPageBoxes;
    private int backgroundColor;
    private int backgroundColor2;
    private Paint bgPaint;
    private Paint debugPaint;
    private Paint bluePaint;
    private Paint textPaint;
    private Paint debugPaint2;
    private Paint debugPaint1;
    private Paint borderPaint2;
    private Paint debugPaint3;
    protected PDFDoc mDoc;
    private boolean mHasScrolled;
    private PageCache2 currentPage;
    private PageCache tileManager;
    private OverScroller scroller;
    private OverScroller flingScroller;
    private PageRenderer mPageRenderer;

    /**
     * ONGOING and SILENT share the value 0, so a value does not identify a single state.
     */
    public enum AnimationState {
        BEGIN(-1),
        ONGOING(0),
        END(1),
        SILENT(0);
        
        public final int value;
        
        AnimationState(int i) {
            this.value = i;
        }
    }
    public final class FrameDialog extends AlertDialog {
        public PDFDoc document = null;
        public EditText passwordField;
        public int attemptCount = 0;


        @Override
        public final void show() {
            this.passwordField.setText("");
            super.show();
        }

        /**
         * Each call counts as one attempt. After the third wrong password the dialog closes with a
         * message; setDocument resets the count.
         */
        public static void checkPassword(FrameDialog dialog) {
            dialog.attemptCount++;
            String password = dialog.passwordField.getText().toString();
            try {
                if (dialog.document != null) {
                    boolean b = dialog.document.unlockWithPassword(password);
                    if (b) {
                        dialog.dismiss();
                        // The dialog is dismissed before the unlocked document is handed to the
                        // owning view.
                        PDFViewCtrl.setDocumentInternal(dialog.getOuterCtrl(), dialog.document, false);
                    } else {
                        dialog.passwordField.setText("");
                        if (dialog.attemptCount == 3) {
                            dialog.dismiss();
                            // Toast duration 0 is LENGTH_SHORT and gravity 17 is Gravity.CENTER.
                            Toast toast = Toast.makeText(dialog.getContext(), "Opening document failed - incorrect password.", 0);
                            toast.setGravity(17, 0, 0);
                            toast.show();
                        }
                    }
                } else {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                dialog.dismiss();
                Toast toast = Toast.makeText(dialog.getContext(), "Opening document failed - unknown reason.", 0);
                toast.setGravity(17, 0, 0);
                toast.show();
            }
        }

        public FrameDialog(Context context) {
            super(context);
            this.setTitle("Password");
            this.passwordField = new EditText(context);
            this.passwordField.setLayoutParams(new LayoutParams(-1, -1));
            this.passwordField.setSingleLine();
            this.passwordField.setTransformationMethod(new PasswordTransformationMethod());

            FrameDialog dialog = this;
            this.passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                    // An IME action of 0 (IME_NULL) or 6 (IME_ACTION_DONE), or the Enter key (66),
                    // submits the password just like the OK button does.
                    if (actionId == 0 || actionId == 6 || keyEvent != null && keyEvent.getKeyCode() == 66) {
                        FrameDialog.checkPassword(dialog);
                        return true;
                    }
                    return false;
                }
            });

            // The OK and Cancel handlers are installed here because AlertDialog buttons only exist
            // once the dialog is shown. A View click listener set on the button replaces the
            // dialog's own handler, which would otherwise dismiss it, so a wrong password leaves
            // the dialog open for another try.
            this.setOnShowListener(new FrameDialog.FrameDialogShowListener(this));
            this.setView(this.passwordField, 8, 8, 8, 8);
            // This listener does nothing on purpose: it only makes the positive button exist. Its
            // real behaviour is attached in FrameDialogShowListener.onShow.
            this.setButton(-1, "OK", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            this.setButton(-2, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                }
            });
        }

        /**
         * A new document restarts the attempt count.
         */
        public final void setDocument(PDFDoc document) {
            this.document = document;
            this.attemptCount = 0;
        }

        private PDFViewCtrl getOuterCtrl() {
            return PDFViewCtrl.this;
        }

        private final class FrameDialogShowListener implements DialogInterface.OnShowListener {
            private FrameDialog frameDialog;

            public FrameDialogShowListener(FrameDialog frameDialog) {
                this.frameDialog = frameDialog;
            }

            @Override
            public final void onShow(final DialogInterface dialog) {
                ((AlertDialog) dialog).getButton(-1)
                        .setOnClickListener(new View.OnClickListener() {
                            public final void onClick(View v) {
                                FrameDialog.checkPassword(FrameDialogShowListener.this.frameDialog);
                            }
                        });
                ((AlertDialog) dialog).getButton(-2)
                        .setOnClickListener(new View.OnClickListener() {
                            public final void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
            }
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
         * fromValue returns null for a code with no mode, such as 0 or 7.
         */
        public static SparseArray layoutsByCode = new SparseArray(7);
        public final int value;

        static {
            PagePresentationMode[] modes = values();

            for (PagePresentationMode val : modes) {
                layoutsByCode.put(val.getValue(), val);
            }
        }

        PagePresentationMode(int i) {
            this.value = i;
        }
        public static PagePresentationMode fromValue(int value) {
            return (PagePresentationMode) layoutsByCode.get(value);
        }
        public final int getValue() {
            return this.value;
        }
    }

    public final class PageRenderHelper {
        public boolean mFinished;
        public int mMaxOffset;
        public int mStartScrollY;
        public int mTargetOffset;
        public int mLastOffset;
        public float mMinZoomPx;
        public float mMaxPx;
        public float mVelocity;
        public int mPageStart;
        public int mPageIndex;
        public int mHighPage;
        public int mSnapEnd;
        public int mTargetPage;
        public int mCurrentIndex;
        public int mAnimOffset;
        public int mSnapStart;
        public int mRange;
        public boolean mSettling;
        public PDFViewCtrl mOwner = PDFViewCtrl.this;
        public int mLastPage = -1;
        public boolean mAnimating = false;
        public boolean mLockedFlag = false;
        public boolean mIsScrolling = false;
        public boolean mBoundsSetFlag = false;
        public boolean mFlingActive = false;
        public boolean mDirtyFlag = false;
        public boolean mStopped = false;
        public boolean mBoundsSet = false;
        public float mDensityPx = PDFViewCtrl.convertFloat(PDFViewCtrl.this, 10.0F);
        public final float mHalfPage;
        public final int mScrollDuration;
        public final float mTouchSlop;
        public boolean mDragging;
        public boolean mAborted;
        public boolean mFlingActive2;

        PageRenderHelper(float halfPage, int scrollDuration, float touchSlop) {
            this.mHalfPage = halfPage;
            this.mScrollDuration = scrollDuration;
            this.mTouchSlop = touchSlop;
        }
        /**
         * mVelocity holds the last X seen, and onScroll2 uses it to get per-event movement.
         */
        public final void onDown2(MotionEvent event) {
            this.mMinZoomPx = event.getX();
            this.mMaxPx = event.getY();
            this.mVelocity = event.getX();
            this.prepareScroll();
        }
        public final boolean onFling2(float velocityX) {
            boolean enabled = this.mBoundsSet;
            boolean hasNext = false;
            // mStopped is set by every page turn here, so a gesture produces at most one fling
            // action until prepareScroll runs again.
            if (enabled && !this.mStopped) {
                PDFViewCtrl.releaseEdgeEffects(this.mOwner);

                // Only a fling faster than mHalfPage turns the page directly. When isPanning is
                // true the direction is mirrored. If no page exists that way, control falls
                // through to the position-based snap below.
                if (Math.abs(velocityX) > this.mHalfPage) {
                    if (velocityX < 0.0F) {
                        this.mAnimating = true;

                        if (!PDFViewCtrl.isPanning(this.mOwner)) {
                            if (this.canGoForward()) {
                                this.scrollToPage(this.mLastPage = getNextPage(), -1);
                                this.mStopped = true;
                                return true;
                            }
                        } else if (this.canGoBack()) {
                            this.scrollToPage(this.mLastPage = this.getPrevPage(), -1);
                            this.mStopped = true;
                            return true;
                        }
                    } else {
                        this.mAnimating = false;
                        if (!PDFViewCtrl.isPanning(this.mOwner)) {
                            if (this.canGoBack()) {
                                this.scrollToPage(this.mLastPage = this.getPrevPage(), -1);
                                this.mStopped = true;
                                return true;
                            }
                        } else if (this.canGoForward()) {
                            this.scrollToPage(this.mLastPage = getNextPage(), -1);
                            this.mStopped = true;
                            return true;
                        }
                    }
                }

                this.mFinished = true;
                int width = this.mOwner.getWidth();
                int scrollX = PDFViewCtrl.getScroller(this.mOwner).computeScrollOffset()
                        ? PDFViewCtrl.getScroller(this.mOwner).getCurrX() : this.mOwner.getScrollX();
                int newPageIndex = this.mPageIndex;
                // currentX is the offset from the start of the current canvas. Negative values
                // mean the previous neighbour is partly in view.
                int currentX = scrollX - this.mOwner.getScrollOffsetForCanvasId(newPageIndex);

                int step;
                if (this.mOwner.getPagePresentationMode() == PagePresentationMode.FACING) {
                    step = 2;
                } else {
                    step = 1;
                }
                // hasPrevious and hasNext swap meaning when isPanning is true, matching the
                // mirrored page order.
                boolean hasPrevious = !PDFViewCtrl.isPanning(this.mOwner)
                        ? this.mPageIndex > step : this.mPageIndex < this.mSnapEnd;
                if (!PDFViewCtrl.isPanning(this.mOwner) ? this.mPageIndex < this.mHighPage : this.mPageIndex > step) {
                    hasNext = true;
                }

                // Snap to the neighbouring canvas once more than half of it has been dragged into view.
                if (currentX < 0 && hasPrevious && Math.abs(currentX) > width / 2) {
                    if (PDFViewCtrl.isPanning(this.mOwner)) {
                        newPageIndex = this.nextPage(newPageIndex);
                    } else {
                        newPageIndex = this.prevPage(newPageIndex);
                    }
                } else if (currentX > 0 && hasNext && (PDFViewCtrl.isCaching(this.mOwner)
                        ? this.mOwner.getScrollX() - PDFViewCtrl.getPageRenderHelper(this.mOwner).mMaxOffset
                        : currentX) > width / 2) {
                    if (!PDFViewCtrl.isPanning(this.mOwner)) {
                        newPageIndex = this.nextPage(newPageIndex);
                    } else {
                        newPageIndex = this.prevPage(newPageIndex);
                    }
                }

                this.scrollToPage(newPageIndex, -1);

                this.mStopped = true;
                return true;
            }
            return false;
        }
        public final boolean onScroll2(MotionEvent event) {
            boolean enabled = this.mBoundsSet;
            boolean scrolling = false;
            if (enabled && this.mHighPage != 0) {
                float newX = event.getX();
                float newY = event.getY();

                int scrollX = this.mOwner.getScrollX();

                // offsetX is the movement since the previous event and is positive when the finger
                // moves left. scrollDeltaX and scrollDeltaY measure from the down point and are
                // only used to lock the direction.
                float offsetX = this.mVelocity - newX;
                float scrollDeltaX = newX - this.mMinZoomPx;
                float scrollDeltaY = newY - this.mMaxPx;
                this.mVelocity = newX;
                int newScrollX = this.mOwner.getScrollX();

                if (PDFViewCtrl.isCaching(this.mOwner)) {
                    PDFViewCtrl.relayoutView(this.mOwner);
                    PDFViewCtrl ctrl = this.mOwner;
                    PDFViewCtrl.setCanvasScrollOffset(ctrl, ctrl.getScrollOffsetForCanvasId(ctrl.getCurCanvasId()));
                    PDFViewCtrl ctrl1 = this.mOwner;
                    PDFViewCtrl.setPivotScrollX(ctrl1, PDFViewCtrl.getPivotX(ctrl1));
                }

                if (!this.mDragging || PDFViewCtrl.isCaching(this.mOwner)) {
                    newScrollX -= PDFViewCtrl.getPivotY(this.mOwner);
                }

                int maxScroll;
                if (!this.mDragging && !PDFViewCtrl.isCaching(this.mOwner)) {
                    maxScroll = this.mOwner.getScrollX();
                } else {
                    maxScroll = PDFViewCtrl.getPivotY(this.mOwner)
                            + Math.abs(this.mAnimOffset);
                }

                // Horizontal paging locks only after at least 3 px of mostly horizontal travel,
                // and only when the content is already at the edge in that direction. Before that,
                // the normal scroll keeps the gesture.
                if (!this.mLockedFlag) {
                    if (Math.abs(scrollDeltaX) > Math.abs(scrollDeltaY)) {
                        if (scrollDeltaX >= 3.0F) {
                            if (newScrollX <= 1.0F) {
                                // mFlingActive2 makes this realignment to maxScroll happen at most
                                // once per gesture; prepareScroll clears it.
                                if (scrollX != maxScroll && !PDFViewCtrl.isCaching(this.mOwner) && !this.mFlingActive2) {
                                    this.mFlingActive2 = true;
                                    PDFViewCtrl.scrollToSuper(this.mOwner, maxScroll, 0);
                                }

                                this.mLockedFlag = true;
                            }
                        } else if (scrollDeltaX <= -3.0F && newScrollX + PDFViewCtrl.getLastScrollX(this.mOwner) >= this.mOwner.getViewCanvasWidth() - 1.0F) {
                            if (scrollX != maxScroll && !PDFViewCtrl.isCaching(this.mOwner) && !this.mFlingActive2) {
                                this.mFlingActive2 = true;
                                PDFViewCtrl.scrollToSuper(this.mOwner, maxScroll, 0);
                            }

                            this.mLockedFlag = true;
                        }
                    } else if (this.mLockedFlag) {
                        return true;
                    }
                }

                if (this.mLockedFlag) {
                    this.preloadPage(this.mPageIndex);
                    if (this.canScrollBack(this.mPageStart, this.mPageIndex)) {
                        this.preloadPage(this.prevPage(this.mPageIndex));
                    }

                    if (this.canScrollForward(this.mPageStart, this.mPageIndex)) {
                        this.preloadPage(this.nextPage(this.mPageIndex));
                    }

                    if (offsetX < 0.0F) {
                        this.mAnimating = false;
                        int pull;
                        if (maxScroll > 0) {
                            // The backward pull never exceeds maxScroll, so the scroll cannot pass
                            // the start offset. For example, maxScroll 30 and offsetX -50 give a
                            // pull of -30.
                            pull = Math.max(-maxScroll, (int) offsetX);
                            this.mAnimOffset += pull;
                        } else {
                            // First page reached (last one when panning): show the pull effect.
                            boolean atEdge = !PDFViewCtrl.isPanning(this.mOwner)
                                    ? this.mPageStart == 1 || this.mPageStart == 2
                                    : this.mPageStart == this.mHighPage;
                            if (atEdge && PDFViewCtrl.getDocumentListener(this.mOwner) != null) {
                                PDFViewCtrl.getDocumentListener(this.mOwner)
                                        .onPullEdgeEffects(-1, Math.abs(offsetX) / PDFViewCtrl.getLastScrollX(this.mOwner));
                                if (PDFViewCtrl.isPanning(this.mOwner)) {
                                    PDFViewCtrl.getTextSearchHelper(this.mOwner).setEdgeReached(true);
                                }
                            }

                            // At the edge nothing moves; only the listener receives the pull, as a
                            // fraction of getLastScrollX.
                            pull = 0;
                        }

                        int startX = this.mOwner.getScrollX();
                        // A zero duration makes the drag apply at once instead of animating.
                        PDFViewCtrl.getScroller(this.mOwner).startScroll(startX, 0, pull, 0, 0);
                        scrolling = true;
                    } else if (offsetX > 0.0F) {
                        this.mAnimating = true;
                        int pull;
                        int base;
                        if (PDFViewCtrl.isCaching(this.mOwner)) {
                            pull = PDFViewCtrl.getSelectionBegin(this.mOwner) - PDFViewCtrl.getLastScrollX(this.mOwner)
                                    - (int) PDFViewCtrl.getPageRenderHelper(this.mOwner).mDensityPx;
                            base = this.mOwner.getScrollX();
                        } else {
                            if (this.mDragging) {
                                pull = PDFViewCtrl.getSelectionEnd(this.mOwner);
                            } else {
                                pull = PDFViewCtrl.getSelectionBegin(this.mOwner);
                            }

                            pull -= maxScroll;
                            base = PDFViewCtrl.getLastScrollX(this.mOwner);
                        }

                        pull -= base;
                        // The forward pull is limited to the room left (pull) and to this event's
                        // movement.
                        if (pull > 0) {
                            pull = Math.min(pull, (int) offsetX);
                            this.mAnimOffset += pull;
                        } else {
                            // Last page reached (first one when panning): show the pull effect.
                            boolean atEdge = !PDFViewCtrl.isPanning(this.mOwner)
                                    ? this.mPageStart == this.mHighPage
                                    : this.mPageStart == 1 || this.mPageStart == 2;
                            if (atEdge && PDFViewCtrl.getDocumentListener(this.mOwner) != null) {
                                PDFViewCtrl.getDocumentListener(this.mOwner)
                                        .onPullEdgeEffects(1, Math.abs(offsetX) / PDFViewCtrl.getLastScrollX(this.mOwner));
                                if (!PDFViewCtrl.isPanning(this.mOwner)) {
                                    PDFViewCtrl.getTextSearchHelper(this.mOwner).setEdgeReached(true);
                                }
                            }

                            pull = 0;
                        }

                        int startX = this.mOwner.getScrollX();
                        PDFViewCtrl.getScroller(this.mOwner).startScroll(startX, 0, pull, 0, 0);
                        scrolling = true;
                    }

                    // mSettling latches once the view has moved further than getLastScrollX from
                    // the canvas the gesture began on.
                    if (!this.mSettling && Math.abs(this.mOwner.getScrollOffsetForCanvasId(this.mRange) - this.mOwner.getScrollX()) > PDFViewCtrl.getLastScrollX(this.mOwner)) {
                        this.mSettling = true;
                    }

                    // Render progress BEGIN is posted only once per gesture. Removing queued
                    // messages first keeps only a single pending paint request.
                    if (!this.mDirtyFlag) {
                        PDFViewCtrl.setRenderProgress(this.mOwner, AnimationState.BEGIN);
                        PDFViewCtrl.getPaintHandler(this.mOwner).removeMessages(0);
                        PDFViewCtrl.getPaintHandler(this.mOwner).sendEmptyMessage(0);
                        this.mDirtyFlag = true;
                    }

                    // mCurrentIndex is kept within 1..mHighPage.
                    if (this.mCurrentIndex <= 0) {
                        this.mCurrentIndex = 1;
                    }

                    if (this.mCurrentIndex > this.mHighPage) {
                        this.mCurrentIndex = this.mHighPage;
                    }
                }

                if (scrolling) {
                    this.mOwner.invalidate();
                }
            }
            return scrolling;
        }
        public final boolean canGoForward() {
            return this.canScrollForward(this.mPageStart, this.mPageIndex);
        }
        public final boolean canGoBack() {
            return this.canScrollBack(this.mPageStart, this.mPageIndex);
        }
        public final int getPrevPage() {
            return this.prevPage(this.mPageIndex);
        }
        public final void preloadPage(final int page) {
            PDFViewCtrl ctrl = this.mOwner;
            // Only pages in 1..mSnapEnd are loaded, and a page already in the cache is never
            // fetched again.
            if (ctrl.mDoc != null && page > 0 && page <= this.mSnapEnd) {
                if (PDFViewCtrl.getCachedPageRanges(ctrl).get(page) != null) {
                    return;
                }
                try {
                    double[] coords = PDFViewCtrl.getPageCoords(this.mOwner, page);
                    if (coords != null) {
                        // Each record in coords is five doubles, and the first one is a page
                        // number.
                        int len = coords.length / 5;
                        boolean match = true;
                        // The result is cached only if every record belongs to this page in
                        // SINGLE, or to page-1..page in the facing modes. Other modes accept any
                        // result. If the fetch fails, nothing is cached, so a later call tries
                        // again.
                        for (int i = 0; i < len; i++) {
                            int coord = (int) coords[i * 5];
                            PDFViewCtrl.PagePresentationMode mode = this.mOwner.getPagePresentationMode();
                            if (mode == PDFViewCtrl.PagePresentationMode.SINGLE) {
                                if (coord != page) {
                                    match = false;
                                }
                            } else if (mode == PDFViewCtrl.PagePresentationMode.FACING) {
                                if (coord > page || coord < page - 1) {
                                    match = false;
                                }
                            } else if (mode == PDFViewCtrl.PagePresentationMode.FACING_COVER) {
                                if (coord > page || coord < page - 1) {
                                    match = false;
                                }
                            }
                        }
                        if (match) {
                            PDFViewCtrl.getCachedPageRanges(this.mOwner).put(page, coords);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        /**
         * This returns the lowest page number found in the coords for start, or start itself when
         * there are none or the lookup throws.
         */
        public final int findMinPage(int start) {
            try {
                double[] coords = PDFViewCtrl.getPageCoords(this.mOwner, start);
                if (coords != null) {
                    int len = coords.length / 5;
                    for (int i = 0; i < len; i++) {
                        int coord = (int) coords[i * 5];
                        if (coord < start) {
                            start = coord;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            return start;
        }
        /**
         * This returns the next page in reading order. When there is no next page, or the mode is
         * not SINGLE, FACING or FACING_COVER, it returns start.
         */
        public final int nextPage(final int start) {
            Object end = PagePresentationMode.SINGLE;
            PDFViewCtrl.PagePresentationMode mode = this.mOwner.getPagePresentationMode();
            int pageCount = this.mOwner.getPageCount();
            if (mode == end) {
                if (start < pageCount) {
                    return start + 1;
                }
            } else if (mode == PDFViewCtrl.PagePresentationMode.FACING) {
                // Near the end, the result depends on hasPage for the last page. FACING and
                // FACING_COVER choose opposite values, either pageCount or pageCount + 1,
                // consistent with mSnapEnd in prepareScroll.
                if (start < pageCount) {
                    if (start + 2 <= pageCount) {
                        return start + 2;
                    } else if (!PDFViewCtrl.hasPage(this.mOwner, this.mHighPage)) {
                        return pageCount + 1;
                    } else {
                        return pageCount;
                    }
                }
            } else if (mode == PDFViewCtrl.PagePresentationMode.FACING_COVER) {
                if (start < pageCount) {
                    if (start + 2 <= pageCount) {
                        return start + 2;
                    } else if (!PDFViewCtrl.hasPage(this.mOwner, this.mHighPage)) {
                        return pageCount;
                    } else {
                        return pageCount + 1;
                    }
                }
            }
            return start;
        }
        /**
         * This returns the previous page in reading order. In FACING nothing comes before 3, and
         * in FACING_COVER nothing before 2, so those starts are returned unchanged.
         */
        public final int prevPage(final int start) {
            PDFViewCtrl.PagePresentationMode mode = this.mOwner.getPagePresentationMode();
            int result;
            if (mode == PDFViewCtrl.PagePresentationMode.SINGLE) {
                if (start > 1) {
                    result = start - 1;
                } else {
                    result = start;
                }
            } else if (mode == PDFViewCtrl.PagePresentationMode.FACING) {
                if (start > 3) {
                    result = start - 2;
                } else {
                    result = start;
                }
            } else if (mode == PDFViewCtrl.PagePresentationMode.FACING_COVER) {
                if (start > 2) {
                    result = start - 2;
                } else {
                    result = start;
                }
            } else {
                result = start;
            }
            if (result >= 0) {
                return result;
            } else {
                return start;
            }
        }
        /**
         * A document with fewer than two pages never pages. SINGLE tests page, while the facing
         * modes test pageIndex. Any other mode returns false.
         */
        public final boolean canScrollForward(int page, int pageIndex) {
            if (this.mHighPage <= 1) {
                return false;
            }

            PagePresentationMode mode = this.mOwner.getPagePresentationMode();
            if (mode == PDFViewCtrl.PagePresentationMode.SINGLE) {
                return page < this.mHighPage;
            }
            if (mode == PDFViewCtrl.PagePresentationMode.FACING) {
                return this.mHighPage > 2 && pageIndex < this.mHighPage;
            }
            if (mode == PDFViewCtrl.PagePresentationMode.FACING_COVER) {
                return pageIndex < this.mHighPage;
            }
            return false;
        }
        public final boolean canScrollBack(int realPage, int pageIndex) {
            if (this.mHighPage <= 1) {
                return false;
            }

            PagePresentationMode mode = this.mOwner.getPagePresentationMode();
            if (mode == PDFViewCtrl.PagePresentationMode.SINGLE) {
                return realPage > 1;
            }
            if (mode == PDFViewCtrl.PagePresentationMode.FACING) {
                return this.mHighPage > 2 && pageIndex > 2;
            }
            if (mode == PDFViewCtrl.PagePresentationMode.FACING_COVER) {
                return pageIndex >= 2;
            }
            return false;
        }
        /**
         * This returns the highest page number found in the coords for start, or start itself when
         * there are none or the lookup throws.
         */
        public final int findMaxPage(int start) {
            try {
                double[] coords = PDFViewCtrl.getPageCoords(this.mOwner, start);
                if (coords != null) {
                    int len = coords.length / 5;
                    for (int i = 0; i < len; i++) {
                        int coord = (int) coords[i * 5];
                        if (coord > start) {
                            start = coord;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            return start;
        }
        /**
         * This captures the state at the start of a gesture and returns this for chaining.
         */
        public final PageRenderHelper prepareScroll() {
            int currentPage = this.mOwner.getCurrentPage();
            this.mPageStart = currentPage;
            this.mTargetPage = currentPage;
            this.mCurrentIndex = currentPage;
            this.mLastPage = -1;
            this.mHighPage = this.mOwner.getPageCount();
            // When a page turn started by scrollToPage is still running (mLockedFlag set), the
            // gesture-start snapshot (mSettling, mRange, mSnapStart, mMaxOffset, mStartScrollY) is
            // kept. A new touch then continues against the original starting canvas instead of the
            // half-animated one.
            boolean locked = this.mLockedFlag;
            if (!locked) {
                this.mSettling = false;
                this.mRange = this.mOwner.getCurCanvasId();
                this.mSnapStart = this.mOwner.getCurrentPage();
            }
            // mSnapEnd can be one past the page count in facing layouts. For example, with 7 pages
            // in FACING and hasPage false for page 7, mSnapEnd is 8, which matches the pageCount +
            // 1 that nextPage can return.
            this.mSnapEnd = this.mHighPage;
            if (this.mOwner.getPagePresentationMode() == PagePresentationMode.FACING) {
                this.mSnapEnd = PDFViewCtrl.hasPage(this.mOwner, this.mHighPage) ? this.mHighPage : this.mHighPage + 1;
            } else if (this.mOwner.getPagePresentationMode() == PagePresentationMode.FACING_COVER) {
                this.mSnapEnd = PDFViewCtrl.hasPage(this.mOwner, this.mHighPage) ? this.mHighPage + 1 : this.mHighPage;
            }
            this.mStopped = false;
            this.mBoundsSet = true;
            this.mIsScrolling = false;
            this.mFinished = false;
            this.mFlingActive2 = false;
            PDFViewCtrl.releaseEdgeEffects(this.mOwner);
            this.mAborted = false;
            // mDragging is false only when getLastScrollX equals getLayoutWidth. In that case
            // mMaxOffset stays 0 and onScroll2 measures from the raw scroll position. mAborted
            // additionally records a height mismatch.
            if (PDFViewCtrl.getLastScrollX(this.mOwner) == PDFViewCtrl.getLayoutWidth(this.mOwner)) {
                this.mDragging = false;
                if (PDFViewCtrl.getLastScrollY(this.mOwner) != PDFViewCtrl.getLayoutHeight(this.mOwner)) {
                    this.mAborted = true;
                }
            } else {
                this.mDragging = true;
            }
            // mBoundsSetFlag is set by scrollToPage. While it is set, the current index comes from
            // getTileBottom rather than the canvas in view, because the view may be between
            // canvases.
            if (this.mBoundsSetFlag) {
                this.mFlingActive = true;
                this.mPageIndex = PDFViewCtrl.getTileBottom(this.mOwner);
            } else {
                this.mPageIndex = this.mOwner.getCurCanvasId();
            }
            if (!locked) {
                this.mMaxOffset = (!this.mDragging && !PDFViewCtrl.isCaching(this.mOwner)) ? 0 : this.mOwner.getScrollX();
                this.mStartScrollY = this.mOwner.getScrollY();
            }
            this.mAnimOffset = 0;
            return this;
        }
        public final void scrollToPage(final int page, final int duration) {
            this.mLockedFlag = true;
            int curPage = this.mOwner.getCurCanvasId();
            if (PDFViewCtrl.isCaching(this.mOwner) && curPage != page) {
                PDFViewCtrl.getCanvasScrollX(this.mOwner).put(curPage, PDFViewCtrl.getSyncedTileCount(this.mOwner));
                PDFViewCtrl.getCanvasScrollY(this.mOwner).put(curPage, PDFViewCtrl.getViewHeightInt(this.mOwner));
            }
            // The destination is clamped to [1, mSnapEnd] and the reported page to [1, mHighPage].
            // For example, in FACING with 7 pages and mSnapEnd 8, a request for 9 gives mLastPage
            // 8 and mTargetPage 7.
            this.mLastPage = Math.max(1, Math.min(page, this.mSnapEnd));
            this.mTargetPage = Math.max(1, Math.min(page, this.mHighPage));
            // Going back to the canvas the gesture began on restores the page recorded at that
            // start.
            if (this.mLastPage == this.mRange) {
                this.mTargetPage = this.mSnapStart;
            }
            // If an animation is still running, the new one starts from the scroller's current
            // position, so there is no jump back to the last drawn scroll.
            int initialX = PDFViewCtrl.getScroller(this.mOwner).computeScrollOffset() ? PDFViewCtrl.getScroller(this.mOwner).getCurrX() : this.mOwner.getScrollX();
            // mLastOffset keeps the canvas of the first page turn in a sequence; later calls while
            // mBoundsSetFlag is set leave it unchanged.
            if (!this.mBoundsSetFlag) {
                this.mLastOffset = curPage;
            }
            this.mTargetOffset = this.mOwner.getScrollOffsetForCanvasId(this.mLastPage);
            // When caching, the target may be pulled back by getLastScrollX plus mDensityPx so the
            // destination canvas is aligned with that margin. This happens when staying on the
            // same index but nearer to the neighbour, or when moving backwards in reading order.
            if (PDFViewCtrl.isCaching(this.mOwner)) {
                if (this.mPageIndex == this.mLastPage) {
                    PagePresentationMode mode = this.mOwner.getPagePresentationMode();
                    int step;
                    if (mode != PagePresentationMode.FACING && mode != PagePresentationMode.FACING_COVER) {
                        step = 1;
                    } else {
                        step = 2;
                    }
                    int nextPage = this.mPageIndex + (PDFViewCtrl.isPanning(this.mOwner) ? -step : step);
                    int nextPageScrollX = this.mOwner.getScrollOffsetForCanvasId(nextPage);
                    if (Math.abs(initialX - this.mOwner.getScrollOffsetForCanvasId(this.mPageIndex))
                            > Math.abs(PDFViewCtrl.getLastScrollX(this.mOwner) + initialX - nextPageScrollX)) {
                        this.mTargetOffset = nextPageScrollX - PDFViewCtrl.getLastScrollX(this.mOwner) - (int) PDFViewCtrl.getPageRenderHelper(this.mOwner).mDensityPx;
                    }
                } else if (this.mPageIndex > this.mLastPage && !PDFViewCtrl.isPanning(this.mOwner) || this.mPageIndex < this.mLastPage && PDFViewCtrl.isPanning(this.mOwner)) {
                    this.mTargetOffset = this.mOwner.getScrollOffsetForCanvasId(this.mPageIndex) - PDFViewCtrl.getLastScrollX(this.mOwner) - (int) PDFViewCtrl.getPageRenderHelper(this.mOwner).mDensityPx;
                }
            }
            int delta = this.mTargetOffset - initialX;
            // A negative duration means the time is proportional to distance, capped at 1000 ms.
            // For example, delta 540 with width 1080 and mScrollDuration 400 gives 200 ms.
            int duration2 = duration < 0
                    ? Math.min(1000, (int) ((float) Math.abs(delta) / this.mOwner.getWidth() * this.mScrollDuration))
                    : duration;
            PDFViewCtrl.getScroller(this.mOwner).startScroll(initialX, 0, delta, 0, duration2);
            this.mBoundsSetFlag = true;
            preloadPage(this.mLastPage);
            if (canScrollBack(this.mLastPage, this.mLastPage)) {
                preloadPage(prevPage(this.mLastPage));
            }
            if (canScrollForward(this.mLastPage, this.mLastPage)) {
                preloadPage(nextPage(this.mLastPage));
            }
            if (this.mPageIndex != this.mLastPage) {
                preloadPage(this.mPageIndex);
                if (canScrollBack(this.mPageIndex, this.mPageIndex)) {
                    preloadPage(prevPage(this.mPageIndex));
                }
                if (canScrollForward(this.mPageIndex, this.mPageIndex)) {
                    preloadPage(nextPage(this.mPageIndex));
                }
            }
            this.mOwner.invalidate();
        }
    }
    //--------------------------------------End of PageRenderHelper--------------------------------------------
}
