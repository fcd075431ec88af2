/*
 * Shows a page of fourteen newsfeed tiles filled from objects held by a bound DownloadService.
 * onCreate binds the service and collects the tiles in a fixed order. When the connection arrives,
 * refreshNewsFeedViewUI pairs each service object with the tile at the same index, subscribes the
 * tile as its observer and supplies a thumbnail from memory, the disk cache or a download. While
 * the activity is resumed, NewsFeedListener reacts to the refresh and validation-finished
 * broadcasts, either rebinding the tiles or closing the progress dialog. The refresh button only
 * asks the service to refresh; tiles change once the broadcast arrives.
 */
package com.dorvinor.newspaper.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageButton;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.model.NewsFeedObj.NewsFeedState;
import com.dorvinor.newspaper.service.DownloadService;
import com.dorvinor.newspaper.service.DownloadService.LocalBinder;
import com.dorvinor.newspaper.service.DownloadService.RequestEvent;
import com.dorvinor.library.util.FileManager;
import com.dorvinor.newspaper.view.NewsFeedView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * NewsFeedActivity implement view for newsfeed of a specific publish.
 */
public class NewsFeedActivity extends BaseChildActivity {
	/**
	 ***************************************************************************
	 /////// ========== DEFINITION OF CLASS CONSTANT    ///////
	 * ***************************************************************************
	 */
	/**
	 * NEWSFEED_NUM is the numbers of newsfeed(means news) per page of pager
	 * main view.
	 */
	private static final int NEWSFEED_NUM = 14;
	/**
	 ***************************************************************************
	 /////// ========== DEFINITION OF CLASS VARIABLE    ///////
	 * ***************************************************************************
	 */	/** the bound download service, null while not connected */
	DownloadService mService;

	/** the mNewsFeedViewList stores the newsFeed View in this view */
	private List<NewsFeedView> mNewsFeedViewList = null;

	/** the mBound is boolean flag telling if the download service is bound */
	boolean mBound = false;

	/** the listener for handling broadcast intent message */
	private BroadcastReceiver mListener = null;

	/**
	 * the Boolean flag indicate if registering the listener of current instance
	 */
	private boolean mRegisteredListener = false;

	/** if the version validation is running, show progress dialog */
	private ProgressDialog mValidateProgressDialog = null;

	/**
	 * Button that asks the bound service to refresh; its click does nothing until the service is
	 * connected.
	 */
	private ImageButton mTV_Refresh_News;

	/**
	 ***************************************************************************
	 /////// ========== DEFINITION OF CLASS OVERRIDE FUNCTION    ///////
	 * ***************************************************************************
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		TAG = "NewsFeedActivity";

		/* create with customer setting before activity is created */
		Intent intent = getIntent();
		// Written into the launching intent before super.onCreate, so the intent already carries
		// the layout and title during that call.
		intent.putExtra("layout_res_id", R.layout.activity_newsfeed);
		/* the title is set to be the cydenex name */
		intent.putExtra("activity_title",
				this.getString(R.string.title_name_cydenex));

		super.onCreate(savedInstanceState);

		/* if the download service does not running, start it */
		Intent download_intnet = new Intent(
				this.getString(R.string.action_download_service));

		// Bound through the application context, so the unbind in onDestroy must use that same
		// context to match this binding.
		this.getApplicationContext().bindService(download_intnet, mConnection,
				Context.BIND_AUTO_CREATE);

		// Created once here and registered or unregistered in onResume and onPause.
		mListener = new NewsFeedListener(this);
		/* for binding the newsFeed view and newsFeed object */
		mNewsFeedViewList = new ArrayList<NewsFeedView>(NEWSFEED_NUM);

		/* find news view for binding */
		NewsFeedView nf_01 = (NewsFeedView) findViewById(R.id.nfv_1);
		NewsFeedView nf_02 = (NewsFeedView) findViewById(R.id.nfv_2);
		NewsFeedView nf_03 = (NewsFeedView) findViewById(R.id.nfv_3);
		NewsFeedView nf_04 = (NewsFeedView) findViewById(R.id.nfv_4);
		NewsFeedView nf_05 = (NewsFeedView) findViewById(R.id.nfv_5);
		NewsFeedView nf_06 = (NewsFeedView) findViewById(R.id.nfv_6);
		NewsFeedView nf_07 = (NewsFeedView) findViewById(R.id.nfv_7);
		NewsFeedView nf_08 = (NewsFeedView) findViewById(R.id.nfv_8);
		NewsFeedView nf_09 = (NewsFeedView) findViewById(R.id.nfv_9);
		NewsFeedView nf_10 = (NewsFeedView) findViewById(R.id.nfv_10);
		NewsFeedView nf_11 = (NewsFeedView) findViewById(R.id.nfv_11);
		NewsFeedView nf_12 = (NewsFeedView) findViewById(R.id.nfv_12);
		NewsFeedView nf_13 = (NewsFeedView) findViewById(R.id.nfv_13);
		NewsFeedView nf_14 = (NewsFeedView) findViewById(R.id.nfv_14);

		// Insertion order defines the mapping: object i of the service list is shown in tile
		// nfv_{i+1}, so the service list must not hold more than fourteen objects.
		mNewsFeedViewList.add(nf_01);
		mNewsFeedViewList.add(nf_02);
		mNewsFeedViewList.add(nf_03);
		mNewsFeedViewList.add(nf_04);
		mNewsFeedViewList.add(nf_05);
		mNewsFeedViewList.add(nf_06);
		mNewsFeedViewList.add(nf_07);
		mNewsFeedViewList.add(nf_08);
		mNewsFeedViewList.add(nf_09);
		mNewsFeedViewList.add(nf_10);
		mNewsFeedViewList.add(nf_11);
		mNewsFeedViewList.add(nf_12);
		mNewsFeedViewList.add(nf_13);
		mNewsFeedViewList.add(nf_14);

		/* reference the tv_refresh_news */
		mTV_Refresh_News = (ImageButton) findViewById(R.id.tv_refresh_news);
		/* set the onClick listener */
		mTV_Refresh_News.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// mService is null before onServiceConnected and after onServiceDisconnected, so
				// clicks in those windows are ignored.
				if (mService != null)
					mService.startRefresh();
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.getApplicationContext().unbindService(mConnection);
		mBound = false;
		mInstance = null;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The flag prevents unregistering a receiver that is not registered, which would throw
		// IllegalArgumentException.
		if (mRegisteredListener == true) {
			this.unregisterReceiver(mListener);
			mRegisteredListener = false;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Closes any validation dialog so it does not stay attached while the activity is not
		// visible.
		dismissValidateDialog();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mService != null)
			mService.closeFloatView();

		if (mRegisteredListener == false) {
			// The same receiver is registered under two filters; the single flag covers both, and
			// one unregisterReceiver call removes both registrations.
			this.registerReceiver(mListener, new IntentFilter(this
					.getString(R.string.action_refresh_newsfeed)));

			this.registerReceiver(mListener, new IntentFilter(this
					.getString(R.string.action_validate_version_finish)));
			mRegisteredListener = true;
		}

	}

	/**
	 * Called from onServiceConnected and from the broadcast receiver, both on the main thread, so
	 * each runOnUiThread runnable runs immediately inside the loop. An empty or null service list
	 * leaves the tiles unchanged.
	 */
	public void refreshNewsFeedViewUI() {
		if (mService != null) {
			List<NewsFeedObj> tempArr = mService.getNewsFeedObjList();
			if (tempArr != null && tempArr.size() != 0)
				for (int i = 0; i < tempArr.size(); i++) {
					/* load the thumbnail and update the View on the UI thread */
					final NewsFeedView view = mNewsFeedViewList.get(i);
					final NewsFeedObj obj = tempArr.get(i);
					// Clearing observers first keeps repeated refreshes from stacking observers
					// and stops a tile that used to show this object from still receiving its
					// updates.
					obj.deleteObservers();
					obj.addObserver(view);
					// The tile keeps the id of the object it now displays.
					view.setObjId(obj.getId());
					this.runOnUiThread(new Runnable() {
						public void run() {
							Bitmap bitmap = null;
							// Lookup order is the in-memory thumbnail, then the disk cache, then
							// the network. On a first run none of these hold the image, so it is
							// downloaded; onPostExecute then writes it to the cache, and the next
							// refresh decodes it from the file.
							if (obj.getThumbnail() != null)
								bitmap = obj.getThumbnail();
							else {
								File file = FileManager.getImgCache(obj.getId());
								// If the cached file is missing or decodeFile cannot read it,
								// bitmap stays null and the thumbnail is downloaded.
								if (file != null) {
									bitmap = BitmapFactory.decodeFile(file
											.getPath());
								}
							}
							if (bitmap != null) {
								setNewsFeedObjBitmapAndUpdate(bitmap, obj);
							} else {
								(new DownloadImageTask(
										NewsFeedActivity.this, view, obj))
										.execute(obj.getItemThumbPath());
							}
						}
					});
				}
		}
	}

	/**
	 ***************************************************************************
	 /////// ========== DEFINITION OF CLASS FUNCTION    ///////
	 * ***************************************************************************
	 */
	public DownloadService getService() {
		return mService;
	}

	/**
	 ***************************************************************************
	 /////// ========== DEFINITION OF ANONYMOUS FUNCTION and VARIABLE    ///////
	 * ***************************************************************************
	 */
	/** set the service connection to get the instance of DownloadService */
	ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className,
				IBinder service) {
			// We've bound to DownloadService, cast the IBinder and get
			// DownloadService instance
			LocalBinder binder = (LocalBinder) service;
			mService = binder.getService();
			mBound = true;
			refreshNewsFeedViewUI();
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			mBound = false;
			mService = null;
		}
	};

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

	/**
	 * Stores the bitmap on the object. Objects in the notAvailable state are passed to the service
	 * with a notify request; all others notify their observers directly through stateChanged.
	 */
	final void setNewsFeedObjBitmapAndUpdate(Bitmap bitmap,
			NewsFeedObj newsFeedObj) {
		if (newsFeedObj != null) {
			newsFeedObj.setThumbnail(bitmap);
			if (newsFeedObj.getNewsFeedState() == NewsFeedState.notAvailable) {
				mService.requestChange(newsFeedObj, RequestEvent.notify);
			} else
				newsFeedObj.stateChanged();
		}

	}

	/**
	 * pop up the progress dialog
	 * 
	 */
	public void popValidateDialog(NewsFeedObj newsFeedObj) {
		// Shows an indeterminate dialog with the validation title and text. It stays up until
		// dismissValidateDialog runs from onStop or from the validation-finished broadcast.
		mValidateProgressDialog = ProgressDialog.show(this,
				this.getString(R.string.title_validat_version),
				this.getString(R.string.text_validat_version), true);
		// The back key can cancel the dialog, but a touch outside it cannot.
		mValidateProgressDialog.setCancelable(true);
		mValidateProgressDialog.setCanceledOnTouchOutside(false);
	}

	protected void dismissValidateDialog() {
		if (mValidateProgressDialog != null
				&& mValidateProgressDialog.isShowing()) {
			mValidateProgressDialog.dismiss();
			// The reference is cleared only when the dialog was showing; a dialog that was
			// cancelled stays referenced until the next call replaces it.
			mValidateProgressDialog = null;
		}
	}

	/** downloads a newsfeed thumbnail and stores it in the image cache */
	static class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
		/**
		 * Static nested class holding an explicit activity reference rather than an implicit outer
		 * instance.
		 */
		final NewsFeedActivity activity;
		NewsFeedView newsFeedView = null;
		NewsFeedObj newsFeedObj = null;

		public DownloadImageTask(NewsFeedActivity activity,
				NewsFeedView newsFeedView, NewsFeedObj newsFeedObj) {
			super();
			this.activity = activity;
			this.newsFeedView = newsFeedView;
			this.newsFeedObj = newsFeedObj;
		}

		@Override
		protected Bitmap doInBackground(String... parameter) {

			// Only the first argument is used; refreshNewsFeedViewUI passes the item's thumbnail
			// path.
			String thumbnailUrl = parameter[0];
			Bitmap temp = null;
			InputStream input = null;
			try {
				input = new URL(thumbnailUrl).openStream();
				// Any exception from opening or decoding is caught and logged, leaving temp null,
				// so a failed download reaches onPostExecute as a null bitmap.
				temp = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The stream is closed in finally so it is released on both success and failure.
				if (input != null) {
					try {
						input.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			return temp;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Runs on the main thread, so the thumbnail update and the observer notifications
			// happen there.
			activity.setNewsFeedObjBitmapAndUpdate(result, newsFeedObj);
			// Cached under the object's id, which is the key refreshNewsFeedViewUI looks up before
			// downloading again.
			FileManager.saveImgCache(newsFeedObj.getId(), result);
		}
	}

	/** handles the newsfeed refresh and version validation broadcasts */
	public static class NewsFeedListener extends BroadcastReceiver {
		/**
		 * Activity whose methods the broadcasts drive.
		 */
		final NewsFeedActivity activity;

		protected NewsFeedListener(NewsFeedActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// A compareTo result of zero means the action equals the refresh action. The extra
			// defaults to true, so the refresh runs when the sender sets it to true or leaves it
			// out; a sender that sets it to false skips the refresh.
			if (intent.getAction().compareTo(
					activity.getString(R.string.action_refresh_newsfeed)) == 0
					&& intent.getBooleanExtra("is_refresh_error", true)) {
				activity.refreshNewsFeedViewUI();
			} else if (intent.getAction().compareTo(
					activity.getString(R.string.action_validate_version_finish)) == 0) {
				// The validation-finished broadcast only closes the progress dialog.
				activity.dismissValidateDialog();
			}
		}

	}
}
