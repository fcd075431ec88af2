/*
 * A full-screen picture viewer for one gallery. onCreate reads the gallery title from the intent,
 * fills parallel lists of picture paths and captions from DatabaseHelper, and picks the starting
 * picture. At the pager's first layout its size is stored, and a background task builds the
 * adapter, which the main thread then attaches and scrolls to the start index. The adapter decodes
 * each page's image when the page is created, downsampled to the pager size by
 * calculateInSampleSize, and the caption follows the selected page.
 */
package com.dorvinor.newspaper.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.util.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends FragmentActivity {

	// Constants
	public static final String PIC_TITLE = "PIC_TITLE";
	public static final String PIC_NAME = "PIC_NAME";

	// Members
	protected GalleryActivity mInstance = null;
	protected TextView mTvCaption = null;
	protected int mPagerWidth = 0;
	protected int mPagerHeight = 0;
	protected List<String> mPicNames = null;
	protected List<String> mCaptionNames = null;
	protected int mIdx = 0;
	/**
	 * Set at the first layout so the load task is executed only once; an AsyncTask throws
	 * IllegalStateException if executed again.
	 */
	boolean mLateBind = false;

	// View pager adapter
	ViewPagerAdapter vpAdapter;
	ViewPager vp;

	public void onCreate(Bundle savedInstanceState) {
		mInstance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_gallery);

		// Get data from intent
		Intent intent = getIntent();
		String picTitle = intent.getStringExtra(PIC_TITLE); // Gallery title
		String picName = intent.getStringExtra(PIC_NAME);	// Default pic name
		vp = (ViewPager) findViewById(R.id.pager_gallery);

		// With no gallery title there is nothing to query, so the activity closes, and return
		// skips the binding code below.
		if (picTitle == null) {
			finish();
			return;
		} else {
			// Read data from database
			mPicNames = new ArrayList<String>();
			mCaptionNames = new ArrayList<String>();
			DatabaseHelper dbHelper = DatabaseHelper.getInstance();
			// onPageSelected reads the caption at the page index, so the caption list needs an
			// entry for each picture path.
			dbHelper.getPicturesForGallery(picTitle, mPicNames, mCaptionNames);
			
			// Default picture
			picName = dbHelper.getGalleryDir() + picName;
			if (picName != null) {
				mIdx = mPicNames.indexOf(picName);
				mIdx = mIdx < 0 ? 0 : mIdx;
			}
		}

		// Bind button close.
		ImageButton ib_close = (ImageButton) findViewById(R.id.btn_close);
		ib_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Bind caption view
		mTvCaption = (TextView)findViewById(R.id.tv_pic_caption);
		// The first caption shows until a page selection changes it; an empty list leaves the text
		// from the layout.
		if (!mCaptionNames.isEmpty()) {
			mTvCaption.setText(mCaptionNames.get(0));
		}
		vp.setOnPageChangeListener(new OnPageChangeListener() {			
			@Override
			public void onPageSelected(int position) {
				mTvCaption.setText(mCaptionNames.get(position));
			}			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}			
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
				
		// The adapter is only created in the background; attaching it and choosing the page happen
		// in onPostExecute on the main thread.
		final AsyncTask<Void, Void, Void> loadImgTask = new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				vpAdapter = new ViewPagerAdapter(GalleryActivity.this, null);
				return null;
			}
			@Override
			protected void onPostExecute(Void v) {
				//Bind adapter to pager.
				vp.setAdapter(vpAdapter);
				vp.setCurrentItem(mIdx);	
			}
		};
		
		// The ViewPager size is needed to sample the images, so wait for layout
		vp.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				// The pager's width and height are 0 before layout, so they are captured here;
				// global layout fires repeatedly and the listener stays registered, so mLateBind
				// keeps this to one run.
				if(!mLateBind){
					//Calculate the picture size that can be shown.
					mPagerWidth = vp.getWidth();
					mPagerHeight = vp.getHeight();
					loadImgTask.execute();
					mLateBind = true;
				}
	        }
		});						
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public class ViewPagerAdapter extends PagerAdapter {

		/**
		 * When views is null, as the activity always passes, pages are built from mPicNames
		 * instead.
		 */
		private List<View> views = null;
		final GalleryActivity activity;

		public ViewPagerAdapter(GalleryActivity activity, List<View> views) {
			this.activity = activity;
			this.views = views;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the page's view, matching the view that instantiateItem added and returned
			// as the page key.
			View view = (View) object;
			container.removeView(view);
			view.destroyDrawingCache();
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			// The count is the number of picture paths whenever no view list was supplied.
			return views != null ? views.size() : activity.mPicNames.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			
			ImageView view = new ImageView(activity.mInstance);
			
			Options option = new Options();
			// This first decode only fills outWidth and outHeight, without allocating pixels, so
			// the sample size can be chosen before the real decode.
			option.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(activity.mPicNames.get(position), option);

			option.inSampleSize = calculateInSampleSize(option,
					activity.mPagerWidth, activity.mPagerHeight);

			option.inJustDecodeBounds = false;

			Bitmap picture = BitmapFactory.decodeFile(
					activity.mPicNames.get(position), option);
			option.inPreferredConfig = Bitmap.Config.ALPHA_8;
			view.setImageBitmap(picture);
			view.setScaleType(ScaleType.FIT_CENTER);
			// The view itself is returned as the page key, which isViewFromObject matches by
			// identity.
			container.addView(view, 0);
			return view;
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

		@Override
		public CharSequence getPageTitle(int position) {
			return super.getPageTitle(position);
		}

		/**
		 * Check whether the pager is same to generate the pager by the object.
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}
	
	/**
	 * Picks a power-of-two sample size that keeps both halved dimensions above the request. For
	 * example, a 4000×4000 image with a 500×500 request starts at 2; 2000/2 = 1000 > 500 doubles
	 * it to 4; 2000/4 = 500 is not > 500, so it returns 4 and decodes at 1000×1000. An image
	 * within the request in both dimensions keeps 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			inSampleSize = 2;

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2 and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

}
