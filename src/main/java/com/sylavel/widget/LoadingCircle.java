/*
 * Draws an animated circular loading indicator: a ring with either an orb circling it or a
 * rotating gapped arc, the percentage in the centre, and an inner arc swept in proportion to
 * progress. Stroke widths are read in preInit and geometry is worked out in onSizeChanged, while
 * paints, progress values and a Handler loop are rebuilt by init on the first onDraw after a size
 * or colour change. The loop posts a Runnable every DELAY ms that redraws the view and, while
 * progress is not real, advances a fake percentage. onProgress and setState switch between real
 * and fake progress, and visibility or detach stops or restarts the loop.
 */
package com.sylavel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.google.inject.Inject;

import roboguice.RoboGuice;

public class LoadingCircle extends View implements ImageLoaderListener {
    /**
     * Injected by RoboGuice in both constructors; when present, its style overrides the
     * outerRingStyle field in getOuterRingStyle.
     */
    @Inject
    private Config mConfig;

    public static class Config {
        private OuterRingStyle outerRingStyle;

        public static Config create(OuterRingStyle outerRingStyle) {
            Config config = new Config();
            config.outerRingStyle = outerRingStyle;
            return config;
        }

        public OuterRingStyle getOuterRingStyle() {
            return outerRingStyle;
        }

    }

    public enum OuterRingStyle {
        ORBIT, ARC
    }

    private OuterRingStyle outerRingStyle = OuterRingStyle.ORBIT;
    /**
     * Only the attribute constructor reads these and textSize, so with the one-argument
     * constructor they stay 0, which means fully transparent colours and zero-size text.
     */
    private int arcColor, orbColor, ringColor, textColor;
    private float textSize;

    /**
     * Set back to false by a size or colour change, so that the next onDraw runs init.
     */
    private boolean mInitialized = false;
    private Paint orbPaint, arcPaint, ring, textPaint;
    private Rect textBounds;
    private State state;

    private float mWidthWithoutPadding;
    private float mHeightWithoutPadding;
    private float outerRingWidth, innerRingWidth, drawingThickness, radius, orbRadius;
    /**
     * False lets the tick advance a fake percentage; onProgress and the STARTED and COMPLETE
     * states set it true so the value stays put.
     */
    boolean realLoading;

    private long startTime;
    /**
     * Milliseconds between ticks, about 25 redraws a second.
     */
    protected final static long DELAY = 40;
    /**
     * Runs from 0 to 100; the centre text shows its truncated integer and is hidden when it is
     * exactly 0.
     */
    float percentageCompletion;
    Handler handler;
    private Runnable tick;

    public static enum State {
        STARTED, DOWNLOADING, COMPLETE
    }

    public LoadingCircle(Context context) {
        super(context);
        RoboGuice.injectMembers(context, this);
        preInit();
    }

    public LoadingCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoboGuice.injectMembers(context, this);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LoadingCircle, 0, 0);
        try {
            arcColor = a.getColor(R.styleable.LoadingCircle_arcColor,
                    context.getResources().getColor(R.color.arc_color));
            orbColor = a.getColor(R.styleable.LoadingCircle_orbColor,
                    context.getResources().getColor(R.color.orb_color));
            ringColor = a.getColor(R.styleable.LoadingCircle_ringColor,
                    context.getResources().getColor(R.color.ring_color));
            textColor = a.getColor(R.styleable.LoadingCircle_android_textColor,
                    context.getResources().getColor(R.color.text_color));
            textSize = a.getDimensionPixelSize(R.styleable.LoadingCircle_android_textSize,
                    getResources().getDimensionPixelOffset(R.dimen.loading_circle_text_size));

            // The attribute's integer is used as an index into State, so 0 is STARTED, 1
            // DOWNLOADING and 2 COMPLETE.
            state = State.values()[a.getInteger(R.styleable.LoadingCircle_state, 0)];
        } finally {
            a.recycle();
        }
        preInit();
    }

    /**
     * Progress set through onProgress does not survive this: realLoading and percentageCompletion
     * are reset, then the state field is applied again, and only the XML attribute ever sets that
     * field.
     */
    private void init() {
        realLoading = false;
        percentageCompletion = 0;
        textBounds = new Rect();
        // The one-argument constructor never sets state, so it starts as STARTED.
        setState(state == null ? State.STARTED : state);
        ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Style.STROKE);
        ring.setStrokeWidth(outerRingWidth);
        ring.setColor(ringColor);
        orbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        orbPaint.setStyle(Style.FILL);
        orbPaint.setColor(orbColor);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Style.STROKE);
        arcPaint.setStrokeWidth(innerRingWidth);
        arcPaint.setColor(arcColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Style.STROKE);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Align.CENTER);

        // Cancels the previous loop's pending tick before the handler and runnable are replaced,
        // so the old loop stops instead of running beside the new one.
        if (handler != null) {
            handler.removeCallbacks(tick);
        }
        handler = new Handler();
        tick = new Runnable() {
            @Override
            public void run() {

                invalidate();

                // Fake progress counts 0, 1, …, 99 and then wraps to 0, one step per tick, so a
                // full cycle takes 100 × 40 ms = 4 s.
                if (!realLoading) {
                    percentageCompletion = (percentageCompletion + 1) % 100;
                }

                // Removing before reposting leaves only one pending copy, even if
                // onVisibilityChanged has also posted this runnable.
                handler.removeCallbacks(this);
                handler.postDelayed(this, DELAY);

            }
        };

        // The orb's angle is measured from this time, so every re-init puts the orb back at its
        // starting point.
        startTime = SystemClock.uptimeMillis();
        if (handler != null) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    /**
     * drawingThickness is half of each stroke width added together: outer 4 px and inner 6 px give
     * 5 px, which onSizeChanged uses to keep the inner arc clear of the ring.
     */
    private void preInit() {

        outerRingWidth = getContext().getResources().getDimension(R.dimen.outer_thickness);
        innerRingWidth = getContext().getResources().getDimension(R.dimen.inner_thickness);
        drawingThickness = (outerRingWidth / 2) + (innerRingWidth / 2);
    }

    private RectF bounds;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mInitialized = false;

        final float paddingDifferenceHor = getPaddingLeft() + getPaddingRight();
        final float paddingDifferenceVert = getPaddingTop() + getPaddingBottom();
        mWidthWithoutPadding = w - paddingDifferenceHor;
        mHeightWithoutPadding = h - paddingDifferenceVert;

        orbRadius = getContext().getResources().getDimension(R.dimen.orb_radius);
        // Leaves room for the outer stroke and three orb diameters: a 200 × 200 content area with
        // outerRingWidth 4 and orbRadius 5 gives (200 - 4 - 30) / 2 = 83.
        radius = (float) ((Math.min(mWidthWithoutPadding, mHeightWithoutPadding) - outerRingWidth - 6 * orbRadius) / 2.0);
        // Square for the inner progress arc, centred and set inside the ring by drawingThickness
        // plus 2.5 px; with the numbers above, no padding and drawingThickness 5, left is 5 +
        // 102.5 - 83 = 24.5 and right is 195 - (97.5 - 83 + 5) = 175.5, a radius of 75.5 around x
        // = 100.
        bounds = new RectF(getPaddingLeft() + drawingThickness + (mWidthWithoutPadding + 5) / 2.0f - radius,
                getPaddingTop() + drawingThickness + (mHeightWithoutPadding + 5) / 2.0f - radius, getPaddingLeft()
                        + (mWidthWithoutPadding - 5)
                        - (((mWidthWithoutPadding - 5) / 2.0f - radius + drawingThickness)),
                getPaddingTop()
                        + (mHeightWithoutPadding - 5)
                        - (((mHeightWithoutPadding - 5) / 2.0f - radius + drawingThickness)));

    }

    /**
     * Draws the outer ring and orb first, then the text, then the inner arc, which starts at 270°,
     * the top, and sweeps percentage × 3.6 degrees: 25 gives 90°, ending at the right side, and
     * 100 gives a full 360°.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!mInitialized) {
            init();
            mInitialized = true;
        }

        float x, y;
        double theta;
        // outer rings
        if(getOuterRingStyle() == OuterRingStyle.ARC){
            RectF arcBounds = new RectF( getPaddingLeft() + mWidthWithoutPadding / 2.0f - radius,
                    getPaddingTop() + mHeightWithoutPadding / 2.0f - radius, getPaddingLeft()
                            + mWidthWithoutPadding - ((mWidthWithoutPadding / 2.0f - radius)),
                    getPaddingTop() + mHeightWithoutPadding - ((mHeightWithoutPadding / 2.0f - radius)));
            // Each draw turns the 315° arc, which leaves a 45° gap, another 15°, so 24 draws make
            // a full turn.
            arcStart += 15;
            canvas.drawArc(arcBounds, arcStart, 315, false, ring);
        }else {
            canvas.drawCircle(getPaddingLeft() + mWidthWithoutPadding / 2.0f, getPaddingTop() + mHeightWithoutPadding / 2.0f, radius,
                    ring);

            // orb
            final long orbAnimSped = getContext().getResources().getInteger(R.integer.orb_speed);
            long time = (SystemClock.uptimeMillis() - startTime) % orbAnimSped;
            // At time 0, θ = 0 places the orb at the bottom (sin 0 = 0, cos 0 = 1), and a quarter
            // of the orb_speed period later θ = -π/2 places it at the left, so it moves clockwise
            // on screen.
            theta = -2.0 * Math.PI * time / orbAnimSped;
            x = (float) (getPaddingLeft() + mWidthWithoutPadding / 2.0f + radius * Math.sin(theta));
            y = (float) (getPaddingTop() + mHeightWithoutPadding / 2.0f + radius * Math.cos(theta));
            canvas.drawCircle(x, y, orbRadius, orbPaint);
        }

        if (percentageCompletion != 0) {
            String percentage = Integer.toString((int) percentageCompletion);
            textPaint.getTextBounds(percentage, 0, percentage.length(), textBounds);
            // The baseline is pushed down by half the text height so that the digits sit
            // vertically centred.
            canvas.drawText(percentage, getPaddingLeft() + mWidthWithoutPadding / 2.0f, getPaddingTop() + mHeightWithoutPadding / 2.0f
                    + (textBounds.bottom - textBounds.top) / 2, textPaint);
        }

        // inner ring draw only when bounds is not null
        if (bounds != null)
            canvas.drawArc(bounds, 270, percentageCompletion / 100.0f * 360.0f % 361.0f, false, arcPaint);
    }

    private int arcStart;

    /**
     * Shows {@code downloaded} out of {@code size} as a percentage; nothing is shown done while
     * the size is unknown (0).
     */
    public void setProgress(int downloaded, int size) {
        // The float multiply keeps downloaded × 100 from overflowing an int; 512 of 2048 gives 25.
        onProgress(size > 0 ? downloaded * 100f / size : 0f);
    }

    @Override
    public void onProgress(float percentageCompl) {
        // No invalidate is needed here because the tick redraws every DELAY ms.
        realLoading = true;
        percentageCompletion = percentageCompl;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {

        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            if (handler != null) {
                handler.removeCallbacks(tick);
            }
        } else if (visibility == View.VISIBLE) {
            if (handler != null) {
                // Resumes both the redraws and any fake progress.
                handler.postDelayed(tick, DELAY);
            }
        }

        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * DOWNLOADING keeps the current percentage but lets the tick count on from it; STARTED and
     * COMPLETE pin it at 0 and 100. newState is not stored, so the next init goes back to the XML
     * state.
     */
    public void setState(State newState) {
        switch (newState) {
        case COMPLETE:
            realLoading = true;
            percentageCompletion = 100;
            break;
        case DOWNLOADING:
            realLoading = false;
            break;
        case STARTED:
            realLoading = true;
            percentageCompletion = 0;
            break;
        default:
            break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacks(tick);
        }
        super.onDetachedFromWindow();
    }

    public int getOrbColor() {
        return orbColor;
    }

    public void setOrbColor(int orbColor) {
        this.orbColor = orbColor;
        // Paints take colours only in init, so the next draw rebuilds them and, as init does,
        // resets progress; the other colour setters work the same way.
        mInitialized = false;
    }

    public int getArcColor() {
        return arcColor;
    }

    public void setArcColor(int arcColor) {
        this.arcColor = arcColor;
        mInitialized = false;
    }

    public int getRingColor() {
        return ringColor;
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        mInitialized = false;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        mInitialized = false;
    }

    public void setOuterRingStyle(OuterRingStyle outerRingStyle) {
        this.outerRingStyle = outerRingStyle;
    }

    public OuterRingStyle getOuterRingStyle() {
        // An injected Config wins, so setOuterRingStyle has an effect only when none was injected.
        return mConfig != null ? mConfig.getOuterRingStyle() : outerRingStyle;
    }
}
