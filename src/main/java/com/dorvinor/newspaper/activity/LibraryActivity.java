/*
 * Shows the downloaded editions that are ready to read in a grid, lets the user open or delete
 * them, and can search stored articles. onCreate builds the screen and binds
 * MagazineDownloadService. The list, the adapter and mService exist only after mConnection
 * receives the connection, so every service call first checks mService. The adapter fills each
 * cell from the item's own thumbnail, from an image file cache or from a DownloadImageTask, and
 * records each cell view in mViewList. changeEditable walks that list to show or hide delete
 * icons, and deleting goes through removeNewsFeed.
 */
package com.dorvinor.newspaper.activity;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.model.ArticleArticle;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.service.DownloadService;
import com.dorvinor.newspaper.service.MagazineDownloadService;
import com.dorvinor.library.util.FileManager;
import com.dorvinor.newspaper.util.LOG;
import com.dorvinor.newspaper.util.ResourceFactory;
import com.dorvinor.newspaper.view.AutoResizeTextView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LibraryActivity extends BaseChildActivity {
    GridView mGridView = null;
    LibraryGridAdapter mAdapter = null;
    /**
     * Edit-mode flag, flipped only by changeEditable; the edit button reads it before the flip to
     * choose its icon.
     */
    AtomicBoolean mIsEditable = new AtomicBoolean(false); 
    private HomeActivity mHomeActivity = null;
    DownloadService mService = null;
    boolean mBound = false;
	List<NewsFeedObj> objList;
	/**
	 * Cell views handed out by the adapter, each stored once; a delete click removes its cell's
	 * view from this list.
	 */
	List<View> mViewList = null;
	ImageButton mBtn_Edit = null;
	private ImageButton mBtn_Back = null;
	EditText mET_Search_Lib = null;
	/**
	 * Holds only the most recently started thumbnail download, which is the only one onDestroy can
	 * cancel.
	 */
	DownloadImageTask downloadImageTask;
	private final static float NEWSFEDD_THUMBNAIL_SIZE_RATIO = 0.76f;
	/**
	 * Both sides are halved in createSmallBitmap before any ratio correction.
	 */
	private final static float SCALE_FACTOR = 2;
	/**
	 * Target width/height ratio that createSmallBitmap forces thumbnails into by scaling one side.
	 */
	private static float WIDTH_RATIO = 0.729f;
    public NewsLimitedHomeActivity mainApp;
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		TAG = "LibraryActivity";
	mainApp = new NewsLimitedHomeActivity();
		// One screen-view hit is sent per creation, with device model and manufacturer in custom
		// dimension 1 and CONFIG's current date in dimension 4.
		Tracker t = mainApp.getTracker(NewsLimitedHomeActivity.TrackerName.APP_TRACKER); // Get tracker.
		t.setScreenName("LIBRARY");
		// Send a screen view.
		t.send(new HitBuilders.ScreenViewBuilder().setCustomDimension(1, Build.MODEL + " (" + Build.MANUFACTURER + ")").setCustomDimension(4, CONFIG.getCurrentDate()).build());
		
		ResourceFactory f = new ResourceFactory();
		setTheme(f.getResIdByViewId(R.id.themeId));
		Intent i = getIntent();
		i.putExtra("layout_res_id", R.layout.activity_library);
        i.putExtra("activity_title", getString(R.string.title_name_library));

        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		
        super.onCreate(savedInstanceState);
        mViewList = new ArrayList<View>();
		final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		mBtn_Edit = (ImageButton)findViewById(R.id.btn_edit_feed);
		mET_Search_Lib = (EditText)findViewById(R.id.btn_search_feed);
        // The edit icon set depends on CONFIG.PRODUCT_NAME; the click listener below repeats the
        // same two-way choice.
        if (CONFIG.PRODUCT_NAME.equals("the_australian"))
        	mBtn_Edit.setImageResource(R.drawable.btn_edit_lib_australia);
        else
        	mBtn_Edit.setImageResource(R.drawable.btn_edit_lib);
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        
        if (CONFIG.isTablet(getApplicationContext()) && isTablet) {
        	Log.v("Jorin", "i am a tablet");
        }
        mBtn_Edit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
		        // The icon follows the state before changeEditable flips it: leaving edit mode
		        // shows the edit icon, entering it shows the done icon.
		        if(mIsEditable.get()) {
	                if (CONFIG.PRODUCT_NAME.equals("the_australian"))
	                	mBtn_Edit.setImageResource(R.drawable.btn_edit_lib_australia);
	                else
	                	mBtn_Edit.setImageResource(R.drawable.btn_edit_lib);

		        }
		        else {
	                if (CONFIG.PRODUCT_NAME.equals("the_australian"))
	                	mBtn_Edit.setImageResource(R.drawable.btn_done_lib_australia);
	                else
	                	mBtn_Edit.setImageResource(R.drawable.btn_done_lib);

		        }
		        changeEditable();
				
			}
        	
        });
		// With search disabled the whole search frame is hidden and no search listeners are
		// attached.
		if (!CONFIG.IS_SEARCH_AVAILABLE) {
			FrameLayout f_layout_search = (FrameLayout)findViewById(R.id.framelayout_search);
			f_layout_search.setVisibility(View.GONE);
		}
		else {
			
			mET_Search_Lib.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					// Any focus change, gained or lost, clears the field.
					mET_Search_Lib.setText("");					
				}
				
			});
			mET_Search_Lib.setOnKeyListener(new View.OnKeyListener() {
				
				@Override
				public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
					boolean b = false;
					if (keyCode == KeyEvent.KEYCODE_ENTER) {
					    // Only the key-down of Enter starts a search; the matching key-up is
					    // consumed by returning true so nothing else handles it.
					    if (keyEvent.getAction() != KeyEvent.ACTION_DOWN)
					        return true;
					    inputMethodManager.hideSoftInputFromWindow(mET_Search_Lib.getWindowToken(),0);
					    final String s = mET_Search_Lib.getText().toString();
					    // The query is kept in s before the field is cleared, and the field stays
					    // hidden behind the progress bar until onPostExecute restores both.
					    mET_Search_Lib.setText("");
					    final ProgressBar bar = (ProgressBar)findViewById(R.id.progbar_search_lib);
					    bar.setVisibility(View.VISIBLE);
					    mET_Search_Lib.setVisibility(View.INVISIBLE);
					    new AsyncTask<Void, Void, List<ArticleArticle>> () {

							@Override
							protected List<ArticleArticle> doInBackground(
									Void... params) {
								List <ArticleArticle> articleList = null;
								// If the service is not bound, the result is null; onPostExecute
								// then skips createFloatView but still restores the field.
								if (mService != null)
								{
									articleList = mService.searchLib(s);
								}
								return articleList;
							}
							
					    	@Override
							protected void onPostExecute(List<ArticleArticle> articleList) {
					    		if (mService != null) {
						    		mService.createFloatView(articleList, s);
					    		}
					    		bar.setVisibility(View.INVISIBLE);
					    		mET_Search_Lib.setVisibility(View.VISIBLE);
					    	}
					    	
					    }.execute();
					    b = true;
					}
					// Keys other than Enter return false so the EditText handles them normally.
					return b;
				}
			});
		}
        // Bound through the application context, the same context that onResume and onDestroy
        // unbind from.
        Intent downloadServiceIntent = new Intent(this, MagazineDownloadService.class);
        getApplicationContext().bindService(downloadServiceIntent, mConnection, Context.BIND_AUTO_CREATE);		
	}
	@Override
	public void onResume() {
		super.onResume();
		// Unbinding and binding again makes onServiceConnected run anew, rebuilding the list and
		// adapter from the service's current stored feed.
		this.getApplicationContext().unbindService(mConnection);
		Intent downloadServiceIntent = new Intent(this, MagazineDownloadService.class);
		getApplicationContext().bindService(downloadServiceIntent, mConnection, Context.BIND_AUTO_CREATE);		
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mHomeActivity != null) {
			mHomeActivity = null;
		}
		getApplicationContext().unbindService(mConnection);
		mBound = false;
		// Only the task held here is checked; cancel(true) also interrupts its background thread
		// if it is still running.
		if (downloadImageTask != null) {
			if (downloadImageTask.getStatus() != AsyncTask.Status.FINISHED) {
				downloadImageTask.cancel(true);
			}
		}
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
	public void changeEditable() {
		// The flag is flipped first, then the new state is applied to every remembered cell; in
		// edit mode a delete icon is shown only when the cell also has its thumbnail view.
		boolean b = mIsEditable.get();
		mIsEditable.set(!b);
		ImageView img_lib = null;
		ImageView img_del = null;
		for (View v: mViewList) {
			if (mIsEditable.get()) {
				img_lib = (ImageView)v.findViewById(R.id.img_library_item);
				img_del = (ImageView)v.findViewById(R.id.img_delete_item);
				if (img_lib != null && img_del != null) {
					// View.setTop needs API 11, which is why the method carries the TargetApi
					// annotation.
					img_del.setTop(0);
					img_del.setVisibility(View.VISIBLE);
				}
			}
			else {
				img_del = (ImageView)v.findViewById(R.id.img_delete_item);
				if (img_del != null) {
					img_del.setTop(0);
					img_del.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
	
	/**
	 * The service request and adapter update happen only while bound, but the edition's files are
	 * deleted by file key in every case.
	 */
	final void removeNewsFeed(NewsFeedObj obj) {
		if (mService != null) {
			mService.requestChange(obj, DownloadService.RequestEvent.delete);
		    mAdapter.remove(obj);
		    mAdapter.notifyDataSetChanged();
		}
		FileManager.deleteEdition(obj.getFileKey());
	}
	ServiceConnection mConnection = new ServiceConnection() {

		public void onServiceConnected(ComponentName className,
				IBinder service) {
			DownloadService.LocalBinder binder = (DownloadService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
    		// Only items in the goodToRead state reach the grid; a null or empty stored feed gives
    		// an empty list, so the adapter never receives null.
    		if (mService.getStoredNewsFeed() != null && mService.getStoredNewsFeed().size() > 0)
    			objList = NewsFeedObj.getObjList(mService.getStoredNewsFeed(), NewsFeedObj.NewsFeedState.goodToRead);
    		else
    			objList = new ArrayList<NewsFeedObj> ();
    		Log.v("Library", "service started");
    		// Sorted by date before the adapter is built, so grid positions follow that order.
    		NewsFeedObj.sortObjListByDate(objList);
    		// A new adapter replaces the old one on every connection, with mInstance passed as its
    		// context.
    		mAdapter = new LibraryGridAdapter(LibraryActivity.this, mInstance, objList);
    		mGridView = (GridView) findViewById(R.id.library_gridView);
    		mGridView.setAdapter(mAdapter);     
            
        }

        // With mService null, the click, search and delete handlers skip their service calls until
        // the next connection.
        public void onServiceDisconnected(ComponentName className) {
            mBound = false;
            mService = null;
        }
	};
	
    /**
     * Downloads one thumbnail off the UI thread, shrinks it, stores it on the item and shows it
     * only if the ImageView still belongs to that item.
     */
    class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
    	String id;
    	NewsFeedObj newsFeedObj;
    	ImageView img_thumbnail;
    	AutoResizeTextView dateView;
    	final LibraryActivity activity;
        public DownloadImageTask(LibraryActivity activity, NewsFeedObj newsFeedObj, ImageView img_thumbnail, AutoResizeTextView dateView) {
				super();
				this.activity = activity;
				this.newsFeedObj = newsFeedObj;
				this.id = newsFeedObj.getId();
				this.img_thumbnail = img_thumbnail;
				this.dateView = dateView;
		}

        
        protected Bitmap doInBackground(String... urls) {
        	String fileLink = urls[0];
			Bitmap bitmap = null;

			// Any failure, such as a bad URL, a network error or an undecodable stream, is printed
			// and yields null, so onPostExecute does nothing.
			try {
				URL aURL = new URL(fileLink);
				InputStream in = aURL.openStream();
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
			
        }

		protected void onPostExecute(Bitmap result) {
            /* Puts the bitmap to cache */
        	if (result != null) {
        		Bitmap b_smaller = activity.createSmallBitmap(result);
        		newsFeedObj.setThumbnail(b_smaller);
        		// Grid views are recycled; getView tags each image with the item it shows, and
        		// this reference check drops results meant for a view now bound to another item.
        		if (img_thumbnail.getTag(R.id.img_library_item) == newsFeedObj) {
        			img_thumbnail.setImageBitmap(b_smaller);
        			dateView.setContentType(1);
        			dateView.setNeedAutoAdjust(true);
        		}
        	}
        }
    }
    
    /* Redistribute the height and width ratio to avoid stretching */
    final Bitmap createSmallBitmap (Bitmap bitmap) {
		// Example: a 1000x1000 source has ratio 1.0, above 0.734, so the height stays 500 and the
		// width becomes (int)(1000*0.729/2) = 364. A 600x1000 source has ratio 0.6, below 0.729,
		// so the width stays 300 and the height becomes (int)(600/0.729/2) = 411. Ratios from
		// 0.729 to 0.734 keep the plain half size.
		float nf_id_ratio = (float)bitmap.getWidth() / bitmap.getHeight();
		int newHeight = (int) ((float)bitmap.getHeight()/SCALE_FACTOR);
		int newWidth = (int) ((float)bitmap.getWidth()/SCALE_FACTOR);
		LOG.d(TAG, "The ratio is %f, width is %d, height is %d", nf_id_ratio, bitmap.getWidth(), bitmap.getHeight());
		if (nf_id_ratio < WIDTH_RATIO) {
			newHeight = (int) (bitmap.getWidth() / WIDTH_RATIO / SCALE_FACTOR);
		}
		else if (nf_id_ratio > (WIDTH_RATIO + 0.005f)) {
			newWidth = (int)(bitmap.getHeight()*WIDTH_RATIO/SCALE_FACTOR);
		}
		
        
        // With filtering off, scaling copies the nearest pixels instead of blending them.
        Bitmap b_smaller = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
        return b_smaller;		
	}
    
	/**
	 * Shares mViewList, mService and downloadImageTask with the activity passed in, and reuses
	 * convertView when the grid supplies one.
	 */
	class LibraryGridAdapter extends ArrayAdapter<NewsFeedObj> {
    	Context context;
    	final LibraryActivity activity;
        public LibraryGridAdapter(LibraryActivity activity, Context context, List<NewsFeedObj> objects) {
			super(context, R.layout.list_item_library, objects);
			this.activity = activity;
			this.context = context;
		}

		@Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.list_item_library, parent, false);
            }

    		final ImageView b = (ImageView) rowView.findViewById(R.id.img_library_item);
    		ImageView img_delete = (ImageView) rowView.findViewById(R.id.img_delete_item);
    		AutoResizeTextView dateView = (AutoResizeTextView) rowView.findViewById(R.id.tv_newsfeed_date_info);
            final NewsFeedObj item = getItem(position);
            // The tag is set before any image is chosen, so a download started for an earlier item
            // sees the view has moved on.
            b.setTag(R.id.img_library_item, item);
            if (CONFIG.PRODUCT_NAME.equals("the_australian"))
            	dateView.setTextColor(activity.getResources().getColor(R.color.general_text_black));
            else 
            	dateView.setTextColor(activity.getResources().getColor(R.color.general_text));
            
            if (item != null) {
            	final View finalRowView = rowView;
				Bitmap imgbitmap = null;
				// Image sources in order: the bitmap stored on the item, then the decoded and
				// shrunk file cache, which is not stored back on the item, then a network
				// download.
				if (item.getThumbnail() != null) {
					imgbitmap = item.getThumbnail();
				}
				else {
					File f = FileManager.getImgCache(item.getBigImageFileName());
					if (f != null) {
						Bitmap decoded = BitmapFactory.decodeFile(f.getPath());
						if (decoded != null) {
							imgbitmap = activity.createSmallBitmap(decoded);
						}
					}					
				}
				if (imgbitmap != null) {
					b.setImageBitmap(imgbitmap);
				}
				else {
		            // Cleared so a recycled view does not keep the previous item's image while the
		            // download runs.
		            b.setImageDrawable(null);
		            activity.downloadImageTask = new DownloadImageTask(activity, item, b, dateView);
		            activity.downloadImageTask.execute(item.getItemThumbPath());

				}
                // Listeners are reattached on every bind, so a recycled view always acts on its
                // current item.
                b.setOnClickListener(new ImageView.OnClickListener() {

                    public void onClick(View v) {
                        /* Only when the service is finished binding this will have data. */
                        if (activity.mService != null) {
                            activity.mService.startToRead(item);
                        }
                    }

                });
                img_delete.setOnClickListener(new ImageView.OnClickListener() {

					@Override
					public void onClick(View view) {
						activity.mViewList.remove(finalRowView);
						activity.removeNewsFeed(item);
					}
                	
                });
                dateView.setText(item.getDisplayDate());
            }

            // The contains check keeps a recycled view from being listed twice; the list grows
            // only when a new view is inflated.
            if (!activity.mViewList.contains(rowView))
            	activity.mViewList.add(rowView);
            
            return rowView;
        }
    }
		
}
