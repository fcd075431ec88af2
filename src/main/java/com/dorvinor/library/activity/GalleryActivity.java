/*
 * Shows a swipeable, full-screen gallery of pictures: onCreate reads the gallery title and
 * starting picture from the intent, has DatabaseHelper fill parallel lists of file paths and
 * captions, and waits for the first layout pass to learn the pager size. Only then does it set the
 * adapter and jump to the starting picture, because the adapter decodes each file downsampled to
 * that size when a page is created; the caption text follows page selection.
 */
package com.dorvinor.library.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinor.library.R;
import com.dorvinor.library.util.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends FragmentActivity {

	protected GalleryActivity mInstance;
	protected int mPagerWidth = 0;
	protected int mPagerHeight = 0;
	protected int mIdx = 0;
	protected List<String> mPicNames;
	protected List<String> mCaptionNames;
	protected TextView mTvCaption;
	private ViewPager vp;
	private ViewPagerAdapter vpAdapter;
	private boolean mLateBind = false; 
	
	/**
	 * Pages are built on demand from mPicNames; the views list is passed in as null here, so the
	 * count comes from the path list.
	 */
	public class ViewPagerAdapter extends PagerAdapter {

		private List<View> views;

		public ViewPagerAdapter(List<View> views) {
			this.views = views;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View imageView = (View)object;
			container.removeView(imageView);
			imageView.destroyDrawingCache();
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return super.getPageTitle(position);
		}

		@Override
		public int getCount() {
			return views != null ? views.size() : mPicNames.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Decodes in two passes: the first reads only the image bounds, which pick a
			// power-of-two sample size for the pager dimensions, and the second decodes the scaled
			// bitmap, so memory stays near the pager size instead of the full file size.
			ImageView imageView = new ImageView(mInstance);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(mPicNames.get(position), opts);
			opts.inSampleSize = calculateInSampleSize(opts, mPagerWidth,
					mPagerHeight);
			opts.inJustDecodeBounds = false;
			Bitmap bmp = BitmapFactory.decodeFile(mPicNames.get(position), opts);
			opts.inPreferredConfig = Bitmap.Config.ALPHA_8;
			imageView.setImageBitmap(bmp);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			container.addView(imageView,0);
			return imageView;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		mInstance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		
		Intent intent = getIntent();
		String galleryTitle = intent.getStringExtra("PIC_TITLE");
		String initialPic = intent.getStringExtra("PIC_NAME");
		vp = (ViewPager) findViewById(R.id.pager_gallery);
		// Without a gallery title there is nothing to load, so the screen closes.
		if (galleryTitle == null) {
			finish();
			return;
		}
		mPicNames = new ArrayList<String>();
		mCaptionNames = new ArrayList<String>();
		DatabaseHelper h = DatabaseHelper.getInstance();
		h.getPicturesForGallery(galleryTitle, mPicNames, mCaptionNames);
		// The starting picture is matched by its full path; if it is not in the list, the gallery
		// opens on the first picture.
		String initialPath = h.getGalleryDir() + initialPic;
		if (initialPath != null) {
			mIdx = mPicNames.indexOf(initialPath);
			mIdx = (mIdx>= 0)?mIdx:0;
		}
		
		((ImageButton) findViewById(R.id.btn_close)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mTvCaption = (TextView)findViewById(R.id.tv_pic_caption);
		if (!mCaptionNames.isEmpty()) {
			mTvCaption.setText(mCaptionNames.get(0));
		}
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Captions share indexes with pictures, which relies on both lists being filled
				// together by the same database call.
				mTvCaption.setText(mCaptionNames.get(position));
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
			
		});
		
		final AsyncTask<Void, Void, Void> loadImgTask = new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				vpAdapter = new ViewPagerAdapter(null);
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				vp.setAdapter(vpAdapter);
				vp.setCurrentItem(mIdx);
			}
			
		};

		//get pager size 
		vp.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						// Global layout fires many times; the flag lets the size be read and the
						// task run only once, since an AsyncTask can be executed only once.
						if (!mLateBind) {
							mPagerWidth = vp.getWidth();
							mPagerHeight = vp.getHeight();
							loadImgTask.execute();
							mLateBind = true;
						}
					}

				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	/**
	 * Returns 1 when the image fits, or else doubles from 2 while both halved sides, divided by
	 * the size, still exceed the request. For a 4000 by 3000 image and a 500 by 400 pager: 2, then
	 * 1500/2=750>400 and 2000/2=1000>500 give 4, then 375 fails, so 4 and a 1000 by 750 bitmap.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options opts,
			int reqWidth, int reqHeight) {
		final int imgHeight = opts.outHeight;
		final int imgWidth = opts.outWidth;
		int inSampleSize = 1;

		if (imgHeight > reqHeight || imgWidth > reqWidth) {
			// an oversized image is always scaled down at least by half
			inSampleSize *= 2;
			final int halfHeight = imgHeight / 2;
			final int halfWidth = imgWidth / 2;
			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}
}
