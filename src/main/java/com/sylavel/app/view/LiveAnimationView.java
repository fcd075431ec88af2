/*
 * Draws a pulsing indicator: a stroked outer ring and a filled inner circle whose alpha drops by 5
 * per frame to 0 and then climbs back to the inner color's own alpha. When the animate attribute
 * is set, a Handler runnable invalidates the view every 2 ms so draw() runs again and advances the
 * pulse. Attaching to a window restarts that loop and detaching stops it. Only the constructor
 * taking attributes reads ring width, colors and the animate flag; the other constructors keep
 * zero defaults, so they schedule no loop.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.sylavel.app.R;

public class LiveAnimationView extends View {

    private int outerRingColor;
    private int outerRingWidth;
    private int innerRingColor;
    private int defaultAlpha;
    private boolean reverseAlpha;

    private float mWidthWithoutPadding;
    private float mHeightWithoutPadding;

    private Paint outerCirclePaint;
    private Paint innerCirclePaint;

    private boolean shouldAnimate;
    Handler handler;
    Runnable tick;

    private static final int DELAY = 2; // in millis

    public LiveAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public LiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LiveAnimationView);

        // Styleable indices 0 to 3 are read by position; width defaults to 3 px, both colors to
        // white and animation to off.
        outerRingWidth = a.getDimensionPixelSize(0, 3);
        shouldAnimate = a.getBoolean(3, false);
        outerRingColor = a.getColor(1, android.graphics.Color.WHITE);
        innerRingColor = a.getColor(2, android.graphics.Color.WHITE);
        a.recycle();

        init();
    }

    public LiveAnimationView(Context context) {
        super(context);
        init();
    }

    private void init() {

        outerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerCirclePaint.setStyle(Paint.Style.STROKE);
        outerCirclePaint.setStrokeWidth(outerRingWidth);
        outerCirclePaint.setColor(outerRingColor);

        innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerCirclePaint.setStyle(Paint.Style.FILL);
        innerCirclePaint.setColor(innerRingColor);

        // setColor also sets the paint's alpha, so the pulse's upper bound is the inner color's
        // alpha, which is 255 for the default white.
        defaultAlpha = innerCirclePaint.getAlpha();

        handler = new Handler();
        tick = new Runnable() {
            @Override
            public void run() {
                LiveAnimationView.this.invalidate();
                // Dropping any queued tick before reposting keeps only one tick pending, so the
                // redraw rate does not multiply.
                handler.removeCallbacks(tick);
                handler.postDelayed(this, DELAY);
            }
        };

        if (shouldAnimate) {
            handler.postDelayed(tick, DELAY);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shouldAnimate) {
            // init() may already have posted a tick; removing it first keeps two loops from
            // running side by side.
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so the Handler no longer invalidates a view that is off screen.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh){
        super.onSizeChanged(w, h, oldw, oldh);

        float xpad = getPaddingLeft() + getPaddingRight();
        float ypad = getPaddingTop() + getPaddingBottom();
        mWidthWithoutPadding = w - xpad;
        mHeightWithoutPadding = h - ypad;

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        float cx = getPaddingLeft() + mWidthWithoutPadding/2;
        float cy = getPaddingTop() + mHeightWithoutPadding/2;
        // Uses integer division on the smaller side: a 100 by 80 view with a 3 px ring gets 80/2 -
        // 3 = 37 for the outer circle and 37 - 6 = 31 for the inner one.
        float diameter = Math.min(getWidth(), getHeight())/2 - outerRingWidth;

        canvas.drawCircle(cx, cy, diameter, outerCirclePaint);

        // Alpha changes before drawing, so each draw moves the pulse one step; starting from 255,
        // it takes 51 frames to reach 0.
        if (reverseAlpha) innerCirclePaint.setAlpha(innerCirclePaint.getAlpha()+5);
        else innerCirclePaint.setAlpha(innerCirclePaint.getAlpha()-5);
        canvas.drawCircle(cx, cy, diameter - outerRingWidth*2, innerCirclePaint);

        // Direction flips at the bounds: reaching defaultAlpha starts a fade and reaching 0 starts
        // brightening.
        if (innerCirclePaint.getAlpha() >= defaultAlpha) reverseAlpha = false;
        else if (innerCirclePaint.getAlpha() <=0)  reverseAlpha = true;

    }

}
