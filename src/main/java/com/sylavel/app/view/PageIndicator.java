/*
 * Draws a horizontal page track for a ViewPager: one short segment per article, a circle at the
 * current, possibly fractional, page and an "n/total" label in the left margin. It acts as the
 * pager's OnPageChangeListener, passing each callback on to an optional second listener and moving
 * the circle as the pager scrolls. Dragging along the bottom strip moves the circle and shows a
 * preview panel for the page under the finger, and lifting the finger selects that page in the
 * pager. The shared float position drives the drawing, the preview placement and the label, and a
 * delayed runnable hides the preview and snaps position to a whole page once updates stop.
 */
package com.sylavel.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.sylavel.api.client.content.Articles;
import com.sylavel.theaustralian.R;

public class PageIndicator extends RelativeLayout implements OnPageChangeListener {

    private Paint ringPaint;
    private Paint linePaint;
    private Paint textPaint;
    private Paint circlePaint;
    private int indicatorWidth;
    private int gridSquareHeight;
    private Runnable hideRunnable;
    private Handler handler;
    private ViewPager viewPager;
    /**
     * Last page reported to the article store through hasMovedTo; -1 means none yet, so the first
     * settled page, page 0 included, is reported.
     */
    private int lastReachedPage = -1;

    /**
     * Current page as a float, where 2.5 is halfway between the third and fourth pages;
     * updatePosition keeps it between -0.4 and count - 0.6.
     */
    float position;
    private int textSize;
    RelativeLayout previewLayout;
    private int ringColor;
    private int defaultRadius;
    private int touchedRadius;
    private LoadImageRunnable loadImageRunnable;
    private ArticleStore articleStore;
    private OnPageChangeListener pageChangeListener;

    /**
     * Supplies the articles and their count and is told when the pager settles on a page; it is
     * used by drawing, touch and pager callbacks without a null check, so it must be set before
     * any of them run.
     */
    public interface ArticleStore {
        Articles getArticles();

        int getCount();

        void hasMovedTo(int position);

    }

    public PageIndicator(final Context context) {
        super(context);
        initialize();
    }

    public PageIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PageIndicator(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        gridSquareHeight = getContext().getResources().getDimensionPixelSize(R.dimen.gridview_square_height);
        indicatorWidth = getContext().getResources().getDimensionPixelSize(R.dimen.indicator_width);
        textSize = getContext().getResources().getDimensionPixelSize(R.dimen.page_indicator_text_size);
        ringColor = getContext().getResources().getColor(R.color.indicator_ring_colour);
        defaultRadius = getContext().getResources().getDimensionPixelSize(R.dimen.indicator_radius_default);
        touchedRadius = getContext().getResources().getDimensionPixelSize(R.dimen.indicator_radius_touched);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Style.STROKE);
        linePaint.setStrokeWidth(4);
        linePaint.setColor(0xFFCCCCCC);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Style.STROKE);
        ringPaint.setStrokeWidth(4);
        ringPaint.setColor(ringColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Style.STROKE);
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xFF888888);
        textPaint.setTextAlign(Align.CENTER);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Style.STROKE);
        circlePaint.setStrokeWidth(4);
        circlePaint.setColor(ringColor);

        setBackgroundColor(Color.TRANSPARENT);

        // Created on the constructing thread, so the preview loader and the hide timer both run on
        // that thread.
        handler = new Handler();
        // Hides the preview once the position has stopped changing
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                PageIndicator.this.previewLayout.setVisibility(View.INVISIBLE);
                position = Math.round(position);
                invalidate();
            }
        };

        position = 0;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, sized to the indicator width by one grid square height, and
        // hidden until a drag shows it.
        previewLayout = (RelativeLayout) inflater.inflate(R.layout.indicator_preview, null);
        previewLayout.setLayoutParams(new RelativeLayout.LayoutParams(indicatorWidth, gridSquareHeight));
        previewLayout.setVisibility(View.INVISIBLE);
        // This single loader instance is reconfigured and reposted by updatePosition for each new
        // page.
        loadImageRunnable = new LoadImageRunnable(getContext(), previewLayout);
        addView(previewLayout);
    }

    public void setArticleStore(ArticleStore articleStore) {
        this.articleStore = articleStore;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    final void updatePosition(float pos, boolean animate) {
        // Clamps so rounding always yields a valid index: with 10 articles, 12 becomes 9.4 and
        // rounds to 9, and -1 becomes -0.4 and rounds to 0.
        this.position = Math.max(-0.4f, Math.min(articleStore.getCount() - 0.6f, pos));
        int pageNumber = Math.round(position);
        if (animate && articleStore.getCount() > 0) {
            // If the loader already holds this page and is populated, the panel only slides to
            // follow the raw pos, so it tracks the finger without reloading.
            if (pageNumber == loadImageRunnable.getPosition() && loadImageRunnable.isPopulated()) {
                int leftMargin = computeLeftMargin(pos);
                LayoutParams params = (LayoutParams) previewLayout.getLayoutParams();
                params.leftMargin = leftMargin;
                previewLayout.setLayoutParams(params);
                previewLayout.setVisibility(View.VISIBLE);
            } else {
                // Otherwise any pending load is cancelled before the loader gets the new page, its
                // article and the whole-page margin, so only the latest page under the finger is
                // loaded.
                handler.removeCallbacks(loadImageRunnable);
                loadImageRunnable.setArticleCount(articleStore.getCount());
                loadImageRunnable.setPosition(pageNumber);
                loadImageRunnable.setArticle(articleStore.getArticles().get(pageNumber));
                loadImageRunnable.setCoords(computeLeftMargin(pageNumber));
                handler.removeCallbacks(loadImageRunnable);
                handler.post(loadImageRunnable);
            }
        }
        invalidate();

        // Each call restarts the one-second hide timer, so the preview hides and position snaps
        // only after a second without updates.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 1000);
    }

    /**
     * Centres the preview over pos, then keeps it inside the padding: width 1000, step 85, preview
     * 200 wide, pos 2 gives 120 + 2.5 * 85 - 100 = 232, within 20 to 780.
     */
    private int computeLeftMargin(float pos) {
        int leftMargin = (int) (getLeftMargin() + ((pos + 0.5f) * getStepWidth()) -
                previewLayout.getWidth() / 2);
        leftMargin = (int) Math.max(getPadding(),
                (int)Math.min(getWidth() - getPadding() -
                        previewLayout.getWidth(), leftMargin));
        return leftMargin;
    }

    /**
     * The space between both margins split evenly across the articles, e.g. (1000 - 120 - 30) / 10
     * = 85.
     */
    private float getStepWidth() {
        return (getWidth() - getLeftMargin() - getRightMargin()) / articleStore.getCount();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float yOffset = getHeight() -
                        getResources().getDimensionPixelSize(R.dimen.bottom_line_gap);
        float stepWidth = getStepWidth();
        for (int i = 0; i < articleStore.getCount(); i++) {
            // Each segment is inset 4 pixels at both ends, leaving small gaps between pages.
            canvas.drawLine(4 +
                            getLeftMargin() + (i) * stepWidth,
                            yOffset,
                            getLeftMargin() + (i + 1) * stepWidth - 4,
                            yOffset,
                            linePaint);
        }
        // The pointer triangle sits at the preview's lower edge under the current position and is
        // held back from passing the right padding.
        if (previewLayout.getVisibility() == View.VISIBLE) {
            Bitmap image = BitmapFactory.decodeResource(getResources(), R.drawable.triangle48);
            canvas.drawBitmap(image,
                            Math.min(getWidth() - getPadding() - image.getWidth(),
                                    getLeftMargin() +
                                    (position + 0.5f) * stepWidth - image.getWidth() / 2),
                            previewLayout.getHeight() - image.getHeight() / 4, null);
        }
        // The circle grows while the view is pressed.
        int radius = isPressed() ? touchedRadius : defaultRadius;
        canvas.drawCircle((position + 0.5f) * stepWidth + getLeftMargin(),
                yOffset,
                radius,
                circlePaint);

        Rect bounds = new Rect();
        // Uses the nearest whole page, counted from 1, so position 2.6 with 10 articles shows
        // 4/10.
        String pageString = (Math.round(position) + 1) + "/" + articleStore.getCount();
        textPaint.getTextBounds(pageString, 0, pageString.length(), bounds);
        // Centred text at x = 60 sits in the middle of the 120-pixel left margin; adding half the
        // text height centres it on the track line.
        canvas.drawText(pageString,
                        60,
                        yOffset + (bounds.bottom - bounds.top) / 2,
                        textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = true;
        // Only touches within twice the bottom gap of the lower edge are handled; higher ones are
        // returned unconsumed.
        if (event.getY() < getHeight() - (2 * getResources().getDimensionPixelSize(R.dimen.bottom_line_gap))) {
            consumed = false;
        } else {
            float stepWidth = getStepWidth();
            // With a 120 margin and an 85 step, x = 300 gives 180 / 85 - 0.5 = 1.62, which rounds
            // to page 2; touches left of the margin give -0.5, which rounds to 0.
            float pageNumber = (Math.max(0, (event.getX() - getLeftMargin()) / stepWidth) - 0.5f);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // a press alone does not move the indicator
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Only drags animate, so the preview appears while dragging but never from pager
                // callbacks.
                updatePosition(pageNumber, true);
            } else {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Release commits the rounded page to the pager with a smooth scroll; up and
                    // cancel both then fall through to the default handling.
                    viewPager.setCurrentItem(Math.round(pageNumber), true);
                }
                consumed = super.onTouchEvent(event);
            }
        }
        return consumed;
    }

    // Space left of the line, where the page count text is drawn
    private float getLeftMargin() {
        return 120;
    }

    /**
     * Minimum gap kept between the preview and either edge, and between the triangle and the right
     * edge.
     */
    private float getPadding() {
        return 20;
    }

    private float getRightMargin() {
        return 30;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset,
                               final int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // A zero offset means the pager has settled on a page; comparing against lastReachedPage
        // reports each settle once, not on every repeated callback.
        if (positionOffset == 0.0f && lastReachedPage != position) {
            Log.d(this.getClass().getName(), "Position reached:" + position);
            lastReachedPage = position;
            articleStore.hasMovedTo(lastReachedPage);
        }
        // Pager scrolling moves the circle without the preview, e.g. page 3 scrolled a quarter of
        // the way gives 3.25.
        updatePosition(position + positionOffset, false);
    }

    @Override
    public void onPageSelected(int page) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(page);
        }
        // Applied only while position is still 0, so a selection made before any scroll still
        // moves the circle; otherwise onPageScrolled already tracks it.
        if (position == 0) {
            updatePosition(page, false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the superclass state in a Bundle and adds the pager's current page when a pager is
        // attached.
        Bundle bundle = new Bundle();
        bundle.putParcelable("ISNTANCE_STATE", super.onSaveInstanceState());
        if (viewPager != null) {
            bundle.putInt("STORED_PAGE", viewPager.getCurrentItem());
        }
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            if (bundle.containsKey("STORED_PAGE")) {
                if (loadImageRunnable != null) {
                    int storedPage = bundle.getInt("STORED_PAGE");
                    // Clearing populated forces updatePosition into its loading branch, so the
                    // preview is rebuilt for the restored page.
                    loadImageRunnable.setPopulated(false);
                    updatePosition(storedPage, true);
                }
            }
            // The superclass gets back the state it saved, unwrapped from the Bundle.
            super.onRestoreInstanceState(bundle.getParcelable("ISNTANCE_STATE"));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Receives each pager callback before the indicator's own handling of it.
     */
    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }
}
