/*
 * Lets the user pick a rectangle of an image file and saves that part as a JPEG. onCreate decodes
 * the file named in the intent and places the CropView above Cancel and OK buttons. CropView fits
 * the bitmap into its bounds and follows a drag as the crop in view coordinates. getCropRect maps
 * that crop to image pixels for onSaveClicked, which cuts the bitmap, writes it next to the
 * original and returns the new path.
 */
package com.dorvinor.util.cropimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the image at the "image-path" extra: the user drags a rectangle over it, Save writes the
 * cropped part beside the image and returns its path as the result intent's action, with the
 * rectangle (image pixels) as "crop-rect". Cancel returns no result.
 */
public class CropImage extends Activity {
	private CropView mCropView;
	private String mImagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mImagePath = getIntent().getStringExtra("image-path");
		Bitmap bitmap = mImagePath == null ? null : BitmapFactory.decodeFile(mImagePath);
		// A missing extra or an undecodable file ends the activity before any view is built, so
		// mCropView stays null.
		if (bitmap == null) {
			finish();
			return;
		}
		mCropView = new CropView(this, new RotateBitmap(bitmap));
		LinearLayout buttons = new LinearLayout(this);
		Button cancel = new Button(this);
		cancel.setText(android.R.string.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		Button save = new Button(this);
		save.setText(android.R.string.ok);
		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onSaveClicked();
			}
		});
		buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(save, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(mCropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		root.addView(buttons);
		setContentView(root);
	}

	final void onSaveClicked() {
		Rect r = mCropView.getCropRect();
		// An empty rectangle, such as a tap without a drag, saves nothing and leaves the screen
		// open.
		if (r.width() <= 0 || r.height() <= 0) {
			return;
		}
		Bitmap cropped = Bitmap.createBitmap(mCropView.mBitmap.getBitmap(), r.left, r.top, r.width(), r.height());
		int dot = mImagePath.lastIndexOf('.');
		// The extension is stripped only when the last dot lies in the file name rather than a
		// folder: /a.b/photo.png and /a.b/photo both become /a.b/photo_crop.jpg.
		String path = (dot > mImagePath.lastIndexOf('/') ? mImagePath.substring(0, dot) : mImagePath) + "_crop.jpg";
		try (FileOutputStream out = new FileOutputStream(path)) {
			cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		setResult(RESULT_OK, new Intent(path).putExtra("crop-rect", r));
		finish();
	}

	/** Shows the image fitted to the view; a drag draws the crop rectangle (the whole image at first). */
	static class CropView extends View {
		final RotateBitmap mBitmap;
		private final Paint mPaint = new Paint();
		private final Paint mShade = new Paint();
		private final RectF mImageBounds = new RectF();
		private final RectF mCrop = new RectF();
		private float mStartX, mStartY;

		CropView(Context context, RotateBitmap bitmap) {
			super(context);
			mBitmap = bitmap;
			mPaint.setStyle(Paint.Style.STROKE);
			mPaint.setStrokeWidth(3);
			mPaint.setColor(Color.rgb(255, 140, 0));
			mShade.setColor(Color.argb(120, 0, 0, 0));
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			// The smaller of the two scales fits the whole image, centred: a 1000x500 image in a
			// 400x400 view scales by 0.4 to 400x200, placed from y=100 to y=300.
			float scale = Math.min((float) w / mBitmap.getWidth(), (float) h / mBitmap.getHeight());
			float iw = mBitmap.getWidth() * scale, ih = mBitmap.getHeight() * scale;
			mImageBounds.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
			// Every size change resets the crop to the whole image.
			mCrop.set(mImageBounds);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Touch points are clamped to the image bounds, so the crop never leaves the image.
			float x = Math.max(mImageBounds.left, Math.min(mImageBounds.right, event.getX()));
			float y = Math.max(mImageBounds.top, Math.min(mImageBounds.bottom, event.getY()));
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				mStartX = x;
				mStartY = y;
			}
			// The down event and every move redraw the rect from the press point to the finger,
			// whichever way the drag goes.
			mCrop.set(Math.min(mStartX, x), Math.min(mStartY, y), Math.max(mStartX, x), Math.max(mStartY, y));
			invalidate();
			return true;
		}

		/** The crop rectangle in image pixels. */
		Rect getCropRect() {
			// View units to pixels: with 1000 pixels shown over 400 units the scale is 2.5, so a
			// crop from x=100 to 200, with the image starting at view x 0, becomes pixels 250 to
			// 500.
			float scale = mBitmap.getWidth() / mImageBounds.width();
			Rect r = new Rect(Math.round((mCrop.left - mImageBounds.left) * scale), Math.round((mCrop.top - mImageBounds.top) * scale),
					Math.round((mCrop.right - mImageBounds.left) * scale), Math.round((mCrop.bottom - mImageBounds.top) * scale));
			r.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
			return r;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawBitmap(mBitmap.getBitmap(), null, mImageBounds, null);
			// The four shades cover the image outside the crop: full-width bands above and below
			// it, then the parts to its left and right.
			canvas.drawRect(mImageBounds.left, mImageBounds.top, mImageBounds.right, mCrop.top, mShade);
			canvas.drawRect(mImageBounds.left, mCrop.bottom, mImageBounds.right, mImageBounds.bottom, mShade);
			canvas.drawRect(mImageBounds.left, mCrop.top, mCrop.left, mCrop.bottom, mShade);
			canvas.drawRect(mCrop.right, mCrop.top, mImageBounds.right, mCrop.bottom, mShade);
			canvas.drawRect(mCrop, mPaint);
		}
	}
}
