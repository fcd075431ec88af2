/*
 * Draws a circular progress indicator: a light grey full ring with a dark grey arc over it whose
 * sweep in degrees equals the progress. setProgress clamps the value and redraws, and
 * incrementProgress adds one degree.
 */
package com.dorvinor.newspaper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress, one degree a step (0 to 360).
 */
public class ProgressWheel extends View {
	private static final int FULL = 360;
	private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mBounds = new RectF();
	private int mProgress = 0;

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		mRimPaint.setStyle(Paint.Style.STROKE);
		mRimPaint.setColor(Color.LTGRAY);
		mBarPaint.setStyle(Paint.Style.STROKE);
		mBarPaint.setColor(Color.DKGRAY);
	}

	public int getProgress() {
		return mProgress;
	}

	public void setProgress(int progress) {
		// Values out of range are clamped: 400 shows a full ring and -5 an empty one.
		mProgress = Math.max(0, Math.min(FULL, progress));
		invalidate();
	}

	public void incrementProgress() {
		setProgress(mProgress + 1);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
				? MeasureSpec.getSize(heightMeasureSpec) : Math.min(w, (int) (64 * getResources().getDisplayMetrics().density));
		setMeasuredDimension(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float stroke = Math.max(2f, getHeight() / 12f);
		// A stroke is centred on its path, so shrinking the square by one stroke width keeps the
		// whole ring inside the view.
		float size = Math.min(getWidth(), getHeight()) - stroke;
		mRimPaint.setStrokeWidth(stroke);
		mBarPaint.setStrokeWidth(stroke);
		mBounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
		canvas.drawArc(mBounds, 0, FULL, false, mRimPaint);
		// -90 starts the arc at twelve o'clock, and a positive sweep runs clockwise.
		canvas.drawArc(mBounds, -90, mProgress, false, mBarPaint);
	}
}
