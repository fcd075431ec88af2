/*
 * Shows one news feed edition's cover in a list row and redraws it whenever the observed
 * NewsFeedObj notifies. update stores the notifying object, posts its thumbnail to the image view,
 * then calls refreshView. refreshView sets each child's visibility on the UI thread from the
 * feed's state, records that state and calls calcAndSetAttr to size the mask and pick the button
 * icon and date text. calcAndSetAttr needs the thumbnail's measured height, so onDraw retries it
 * until a nonzero width has been stored. Button clicks go to the hosting NewsLimitedFeedActivity,
 * and they need newsFeedObj to have been set by update first.
 */
package com.dorvinor.newspaper.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.activity.NewsLimitedFeedActivity;
import com.dorvinor.newspaper.activity.NewsLimitedHomeActivity;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.model.NewsFeedObj.NewsFeedState;
import com.dorvinor.newspaper.service.DownloadService.RequestEvent;

import java.util.Observable;
import java.util.Observer;

public class NewsFeedCoverView extends LinearLayout implements Observer {
	protected static String TAG = NewsFeedCoverView.class.getSimpleName();
	private final static int LATEST_EDITION_COUNT = 2;
	/**
	 * The mask width is this ratio times the thumbnail's measured height; for example a 400 px
	 * tall thumbnail gives a 296 px wide mask.
	 */
	protected final static float MASK_WIDTH_RATIO = 0.74f; // WIDTH ratio againist HEIGHT
	private final static float PAGE_INFO_RATIO = 0.5f;

	/**
	 * changeProgress skips any change smaller than this many percent, so small steps do not redraw
	 * the bar.
	 */
	private final static int PROGRESSBAR_UPDATE_INC = 2;
	/**
	 * Sets the progress bar's maximum; changeProgress clamps any percentage at or above it to this
	 * value.
	 */
	private final static int PROGRESSBAR_MAX_DOWNLOAD = 100;

	/** a wrapper used to represent the simplified row view object */
	protected View rowView;
	protected View img_newsfeed_mask = null;
	protected ImageView img_newsfeed_thumb = null;
	protected ImageView img_hint_download = null;
	protected AutoResizeTextView tv_newsfeed_date_info = null;
	protected ProgressBar progbar_refresh_thumbenail = null;
	protected ProgressBar progbar_download = null;
	protected ImageButton imgBtn_back_issues, imgBtn_download_or_read, imgBtn_delete;

	protected String objId = "";
	private String pages_text = null;
	private Bitmap thumbnail_bm = null;
	protected NewsFeedObj newsFeedObj = null;
	/**
	 * Holds the last mask width computed by calcAndSetAttr. It stays 0 until the thumbnail has
	 * been measured, and while it is 0 onDraw keeps retrying the sizing.
	 */
	private int thumbnail_width = 0;
	/**
	 * Holds the last state rendered by refreshView. The downloading case uses it to reset
	 * visibilities only when that state is first entered.
	 */
	NewsFeedState old_state = NewsFeedState.notAvailable;
	private NewsLimitedHomeActivity mainApp;

	/** store it for other access, casting it to the hosting activity type */
	protected Activity host_activity = null;
	protected int layoutId = 0; // unused

	public NewsFeedCoverView(Context context) {
		super(context);
		initView(context);
	}

	public NewsFeedCoverView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/** Initialize view by inflating from layout file and setting the date text color */
	public void initView(Context context) {
		// The context must be an Activity or this cast throws; the button listeners further
		// require it to be a NewsLimitedFeedActivity.
		host_activity = (Activity) getContext();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, the layout's children are added to this LinearLayout and inflate
		// returns this view, so rowView is the view itself.
		rowView = inflater.inflate(R.layout.list_item_hotel_news, this, true);
		// A LinearLayout without a background skips onDraw, where the sizing is retried.
		setWillNotDraw(false);
		pages_text = context.getString(R.string.text_newsfeed_pages_count);

		img_newsfeed_mask = rowView.findViewById(R.id.img_newsfeed_mask);
		img_newsfeed_thumb = (ImageView) rowView.findViewById(R.id.img_newsfeed_thumb);
		img_hint_download = (ImageView) rowView.findViewById(R.id.img_download_hint);
		imgBtn_download_or_read = (ImageButton) rowView.findViewById(R.id.btn_download_or_pause_or_resume_or_read);
		imgBtn_back_issues = (ImageButton) rowView.findViewById(R.id.btn_back_issues);
		imgBtn_delete = (ImageButton) rowView.findViewById(R.id.btn_delete_issue);
		tv_newsfeed_date_info = (AutoResizeTextView) rowView.findViewById(R.id.tv_newsfeed_date_info);
		progbar_download = (ProgressBar) rowView.findViewById(R.id.progbar_download);
		progbar_refresh_thumbenail = (ProgressBar) rowView.findViewById(R.id.progbar_refresh_thumbnail);

		// The maximum is set first, so changeProgress can treat values as percentages from 0 to
		// 100.
		progbar_download.setMax(PROGRESSBAR_MAX_DOWNLOAD);
		tv_newsfeed_date_info.setTextColor(getResources().getColor(R.color.newsfeed_date));

		mainApp = new NewsLimitedHomeActivity();

		imgBtn_download_or_read.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.v("Read/Download", "Clicked");
				NewsLimitedFeedActivity act = (NewsLimitedFeedActivity) host_activity;

				// While the activity has no service, the click is ignored. newsFeedObj must
				// already be set by update, or getId fails.
				if (act != null && act.getService() != null) {
					act.getService().requestChange(newsFeedObj.getId(), RequestEvent.click);
				}
			}
		});

		imgBtn_back_issues.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				((NewsLimitedFeedActivity) host_activity).showBackIssues(imgBtn_back_issues);
			}
		});

		imgBtn_delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				((NewsLimitedFeedActivity) host_activity).removeNewsFeed(newsFeedObj);
			}
		});
	}

	public void setPagesText(String pages_text) {
		this.pages_text = pages_text;
	}

	/** getting the thumbnail bitmap */
	public Bitmap getThumbnail_bm() {
		return thumbnail_bm;
	}

	/** setup bitmap daata and show it on image view */
	public void setThumbnail_bm(Bitmap thumbnail_bm) {
		this.thumbnail_bm = thumbnail_bm;
		
		// While the thumbnail is hidden, the bitmap is only stored and is not shown here.
		if (img_newsfeed_thumb.getVisibility() == View.VISIBLE) {
			img_newsfeed_thumb.setImageBitmap(thumbnail_bm);			
		}
	}

	/** Refresh view according to NewsFeedState and set show/hide appropriate buttons/elements */
	public synchronized void refreshView() {
		// The state is read on the calling thread, so the runnable renders this snapshot even if
		// the state changes before it runs.
		final NewsFeedState newsFeedState = newsFeedObj.getNewsFeedState();

		// Without a host activity nothing is posted, so the children keep their current
		// visibility.
		if (host_activity != null) {
			host_activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					final int visibility = View.VISIBLE;
					
					switch (newsFeedState) {
					case notAvailable:
						img_hint_download.setVisibility(View.INVISIBLE);
						img_newsfeed_thumb.setVisibility(View.INVISIBLE);
						imgBtn_download_or_read.setVisibility(View.INVISIBLE);
						imgBtn_back_issues.setVisibility(View.INVISIBLE);
						imgBtn_delete.setVisibility(View.INVISIBLE);
						tv_newsfeed_date_info.setVisibility(View.INVISIBLE);
						progbar_download.setVisibility(View.INVISIBLE);
						img_newsfeed_mask.setVisibility(visibility);
						progbar_refresh_thumbenail.setVisibility(visibility);
						break;
					case authenticating:
						img_hint_download.setVisibility(View.INVISIBLE);
						progbar_download.setVisibility(View.INVISIBLE);
						imgBtn_download_or_read.setVisibility(View.INVISIBLE);
						imgBtn_back_issues.setVisibility(View.INVISIBLE);
						imgBtn_delete.setVisibility(View.INVISIBLE);
						progbar_refresh_thumbenail.setVisibility(visibility);
						img_newsfeed_mask.setVisibility(visibility);
						img_newsfeed_thumb.setVisibility(visibility);
						tv_newsfeed_date_info.setVisibility(visibility);
						break;
					case available:
						// The bar is reset to 0 here so the next download starts from an empty bar
						// and not from the last value.
						progbar_download.setProgress(0);
						progbar_download.setVisibility(View.INVISIBLE);
						progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
						imgBtn_delete.setVisibility(View.INVISIBLE);
						img_newsfeed_thumb.setVisibility(visibility);
						img_hint_download.setVisibility(visibility);
						img_newsfeed_mask.setVisibility(visibility);
						imgBtn_download_or_read.setVisibility(visibility);
						imgBtn_back_issues.setVisibility(visibility);
						tv_newsfeed_date_info.setVisibility(visibility);
						break;
					case queuedDownload:
						img_hint_download.setVisibility(View.INVISIBLE);
						progbar_download.setVisibility(View.INVISIBLE);
						progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
						imgBtn_delete.setVisibility(View.INVISIBLE);
						imgBtn_download_or_read.setVisibility(View.INVISIBLE);
						imgBtn_back_issues.setVisibility(visibility);
						img_newsfeed_mask.setVisibility(visibility);
						img_newsfeed_thumb.setVisibility(visibility);
						tv_newsfeed_date_info.setVisibility(visibility);
						break;
					case downloading:
						// Visibilities are set only when the view enters downloading; repeated
						// progress notifications in this state just move the bar.
						if (old_state != newsFeedState) {
							img_hint_download.setVisibility(View.INVISIBLE);
							imgBtn_delete.setVisibility(View.INVISIBLE);
							progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
							tv_newsfeed_date_info.setVisibility(visibility);
							img_newsfeed_mask.setVisibility(visibility);
							img_newsfeed_thumb.setVisibility(visibility);
							progbar_download.setVisibility(visibility);
							imgBtn_download_or_read.setVisibility(visibility);
							imgBtn_back_issues.setVisibility(visibility);
						}
						// changeProgress acts only while the bar is visible, which is why the
						// visibility block above must run first.
						changeProgress(newsFeedObj.getDownloadProgress());
						break;
					case pauseDownload:
						progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
						imgBtn_back_issues.setVisibility(visibility);
						imgBtn_download_or_read.setVisibility(visibility);
						progbar_download.setVisibility(visibility);
						img_newsfeed_mask.setVisibility(visibility);
						img_hint_download.setVisibility(visibility);
						img_newsfeed_thumb.setVisibility(visibility);
						tv_newsfeed_date_info.setVisibility(visibility);
						break;

					case unzipping:
						img_hint_download.setVisibility(View.INVISIBLE);
						progbar_download.setVisibility(View.INVISIBLE);
						imgBtn_download_or_read.setVisibility(View.INVISIBLE);
						imgBtn_back_issues.setVisibility(View.INVISIBLE);
						imgBtn_delete.setVisibility(View.INVISIBLE);
						progbar_refresh_thumbenail.setVisibility(visibility);
						img_newsfeed_mask.setVisibility(visibility);
						img_newsfeed_thumb.setVisibility(visibility);
						tv_newsfeed_date_info.setVisibility(visibility);
						break;
					case goodToRead:
						progbar_download.setVisibility(View.INVISIBLE);
						progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
						img_newsfeed_mask.setVisibility(View.INVISIBLE);
						img_hint_download.setVisibility(View.INVISIBLE);
						imgBtn_download_or_read.setVisibility(visibility);
						imgBtn_back_issues.setVisibility(visibility);
						imgBtn_delete.setVisibility(visibility);
						img_newsfeed_thumb.setVisibility(visibility);
						tv_newsfeed_date_info.setVisibility(visibility);
						break;
					}

					if (old_state != newsFeedState) {
						old_state = newsFeedState;
					}
					// This runs after the switch because calcAndSetAttr checks the visibilities
					// the switch has just set.
					calcAndSetAttr();
				}
			});

		}

	}

	public ImageView getThumbnailView() {
		return img_newsfeed_thumb;
	}

	public String getObjId() {
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	/** Setup view including size of background mask, button background/show button/hide button */
	protected void calcAndSetAttr() {
		if (newsFeedObj != null) {
			NewsFeedState newsFeedState = newsFeedObj.getNewsFeedState();
			
			ViewGroup.LayoutParams params = img_newsfeed_mask.getLayoutParams();
			// Before layout the measured height is 0, so the width is 0, and the checks below then
			// skip the mask and the date text.
			params.width = (int) (MASK_WIDTH_RATIO * img_newsfeed_thumb.getMeasuredHeight());
			thumbnail_width = params.width;

			if (img_newsfeed_mask.getVisibility() == View.VISIBLE && params.width > 0)
				img_newsfeed_mask.setLayoutParams(params);

			// Available and paused show the download icon, downloading shows pause, and goodToRead
			// shows read. Every other state hides this button in refreshView, so its icon is left
			// as it is.
			if (imgBtn_download_or_read.getVisibility() == View.VISIBLE) {
				if (newsFeedState == NewsFeedState.available) {
					imgBtn_download_or_read.setImageResource(R.drawable.btn_download_issue);
				} else if (newsFeedState == NewsFeedState.downloading) {
					imgBtn_download_or_read.setImageResource(R.drawable.btn_pause_download);
				}else if (newsFeedState == NewsFeedState.pauseDownload) {
					imgBtn_download_or_read.setImageResource(R.drawable.btn_download_issue);
				}else if (newsFeedState == NewsFeedState.goodToRead) {
					imgBtn_download_or_read.setImageResource(R.drawable.btn_read_issue);
				}
			}

			// The date text is filled only once a layout pass has produced a nonzero mask width.
			if (tv_newsfeed_date_info.getVisibility() == View.VISIBLE && params.width > 0) {
				tv_newsfeed_date_info.setText(newsFeedObj.getDisplayDate() + " - " + newsFeedObj.getPagesCount() + " PAGES");
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// This keeps retrying the sizing on each draw until the thumbnail has a measured width and
		// a width has been stored.
		if (thumbnail_width == 0 && img_newsfeed_thumb.getMeasuredWidth() > 0) {
			calcAndSetAttr();
		}
	}

	/** Updating the download progress bar, inc progress every time PROGRESSBAR_UPDATE_INC */
	public void changeProgress(int percentage) {
		if (progbar_download != null) {
			if (progbar_download.getVisibility() == View.VISIBLE) {
				int pre_perc = progbar_download.getProgress(); // previous value
				// if complete all download , progress will set to PROGRESSBAR_MAX_DOWNLOAD, to show completely downloaded.
				if (percentage >= PROGRESSBAR_MAX_DOWNLOAD) {
					percentage = PROGRESSBAR_MAX_DOWNLOAD;
				}

				// Math.abs lets a decrease through as well as an increase. For example, with the
				// bar at 40, a value of 41 is skipped and 42 is applied.
				if (Math.abs(percentage - pre_perc) >= PROGRESSBAR_UPDATE_INC) {
					progbar_download.setProgress(percentage);
					progbar_download.invalidate();
				}
			}
		}
	}

	@Override
	public void update(Observable observable, Object data) {
		// The cast means this observer may only be registered on NewsFeedObj instances.
		newsFeedObj = (NewsFeedObj) observable;
		
		// The thumbnail is drawn separately from the state rendering and is skipped when the
		// object has none.
		if (newsFeedObj.getThumbnail() != null) {
			if(host_activity != null) {
				host_activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						img_newsfeed_thumb.setImageBitmap(newsFeedObj.getThumbnail());
					}
				});
			}
		}
		
		// The view is refreshed on every notification, whether or not a thumbnail was drawn.
		refreshView();
	}
}
