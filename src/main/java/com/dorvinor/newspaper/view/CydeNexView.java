/*
 * Shows one news edition as a list item: a thumbnail, a mask over it, a date label, a download
 * hint and a progress bar, inflated from a layout in initView. It observes a NewsFeedObj, and each
 * update attaches the object, posts a scaled thumbnail to the UI thread and calls refreshView,
 * which maps the feed state to the visibility of each part on the UI thread. On a state change,
 * calcAndSetAttr sizes the mask and hint from the thumbnail height (or a screen-based default) and
 * fills in the hint and date text, and onDraw retries it until a width is recorded. Download
 * progress goes through changeProgress, and subclasses supply the click action and the height
 * divisor.
 */
package com.dorvinor.newspaper.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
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
import com.dorvinor.newspaper.model.NewsFeedObj;

import java.util.Observable;
import java.util.Observer;

/**
 *
 * NewsFeed View Component
 */
public class CydeNexView extends LinearLayout implements Observer {
	@SuppressWarnings("unused")
	private static final String TAG = "NewsFeedView";
	/**
	 * Cached fallback height in pixels; 0 means not yet computed, and getDefaultHeight fills it on
	 * first use.
	 */
	protected int defaultHeight = 0;
	private static final int LATEST_EDITION_COUNT = 2;
	/**
	 * Mask width as a fraction of thumbnail height, e.g. a thumbnail measured 400 px tall gives a
	 * 296 px wide mask.
	 */
	private static final float MASK_WIDTH_RATIO = 0.74f;
	/**
	 * Smallest progress change, in either direction, that changeProgress applies to the bar.
	 */
	private static final int PROGRESSBAR_UPDATE_INC = 2;
	private static final int PROGRESSBAR_MAX_DOWNLOAD = 100;
	private static final float PAGE_INFO_RATIO = 0.5f;
	protected View img_newsfeed_mask = null;
	protected ImageView img_newsfeed_thumb = null;
	public AutoResizeTextView tv_newsfeed_date_info = null;
	protected AutoResizeTextView tv_newsfeed_hint = null;
	protected LinearLayout linear_newsfeed_hint = null;
	protected ProgressBar progbar_download = null;
	protected Activity host_activity = null;
	protected NewsFeedObj newsFeedObj = null;
	private String objId = "";
	private String pages_text = null;
	private Bitmap thumbnail_bm = null;
	/**
	 * Last mask width from calcAndSetAttr; while it is 0, onDraw keeps retrying that calculation.
	 */
	private int thumbnail_width = 0;
	/**
	 * State seen at the last refresh; it starts at notAvailable, so a first refresh in that state
	 * does not run calcAndSetAttr, while any other state does.
	 */
	NewsFeedObj.NewsFeedState old_state = NewsFeedObj.NewsFeedState.notAvailable;

	// button to delete this issue
	public ImageButton deleteBtn = null;

	public CydeNexView(Context context) {
		super(context);
		initView(context);
	}

	public CydeNexView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.list_item_cydenex, this, true);
		// The context must be an Activity or this cast throws; the activity is needed for
		// runOnUiThread and the display metrics.
		host_activity = (Activity) this.getContext();
		pages_text = context.getString(R.string.text_newsfeed_pages_count);
		img_newsfeed_mask = view.findViewById(R.id.img_newsfeed_mask);
		img_newsfeed_thumb = (ImageView) view.findViewById(R.id.img_newsfeed_thumb);
		tv_newsfeed_date_info = (AutoResizeTextView) view.findViewById(R.id.tv_newsfeed_date_info);
		tv_newsfeed_hint = (AutoResizeTextView) view.findViewById(R.id.tv_hint_download);
		linear_newsfeed_hint = (LinearLayout) view.findViewById(R.id.linear_download_hint);
		progbar_download = (ProgressBar) view.findViewById(R.id.progbar_download);
		// Caps the bar at 100, the same limit changeProgress clamps to.
		progbar_download.setMax(PROGRESSBAR_MAX_DOWNLOAD);
		deleteBtn = (ImageButton) view.findViewById(R.id.deleteMag);
		deleteBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// line to talk to host to delete a book
				NewsLimitedFeedActivity.getInstance().removeNewsFeed(newsFeedObj);
				deleteBtn.setVisibility(View.INVISIBLE);
			}
		});
		tv_newsfeed_date_info.setTextColor(this.getResources().getColor(R.color.cydenex_date));

		// set the click listener for CydeNexView
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Row clicks are ignored until a feed object is attached through update or
				// deleteBtn; after that they go to the overridable onClick.
				if (newsFeedObj != null) {
					Log.v("Liftout", "clicked");
					CydeNexView.this.onClick();
				}
			}
		});

	}

	public void deleteBtn(boolean isVisible, NewsFeedObj newsFeedObj) {
		// Also attaches the feed object, so the delete button and row click act on it even before
		// any update arrives.
		this.newsFeedObj = newsFeedObj;
		if (isVisible) {
			deleteBtn.setVisibility(View.VISIBLE);
		} else {
			deleteBtn.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Hook for subclasses; a plain CydeNexView does nothing on click.
	 */
	protected void onClick() {
	}

	public void setPagesText(String text) {
		pages_text = text;
	}

	public Bitmap getThumbnail_bm() {
		return thumbnail_bm;
	}

	public void setThumbnail_bm(Bitmap thumbnail_bm) {
		this.thumbnail_bm = thumbnail_bm;
		// The bitmap is always stored, but shown only while the thumbnail is visible; a hidden
		// thumbnail keeps its previous image.
		if (img_newsfeed_thumb.getVisibility() == View.VISIBLE) {
			img_newsfeed_thumb.setImageBitmap(thumbnail_bm);
		}
	}

	/**
	 * Reads the state on the calling thread and captures it, so the posted runnable applies that
	 * snapshot; needs newsFeedObj to be set, and does nothing without a host activity.
	 */
	public synchronized void refreshView() {
		final NewsFeedObj.NewsFeedState newsFeedState = newsFeedObj.getNewsFeedState();
		if (host_activity != null) {
			host_activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					switch (newsFeedState) {
					case notAvailable:
						img_newsfeed_thumb.setVisibility(View.INVISIBLE);
						tv_newsfeed_date_info.setVisibility(View.INVISIBLE);
						progbar_download.setVisibility(View.INVISIBLE);
						linear_newsfeed_hint.setVisibility(View.INVISIBLE);
						img_newsfeed_mask.setVisibility(View.VISIBLE);
						break;
					case available:
						progbar_download.setVisibility(View.INVISIBLE);
						linear_newsfeed_hint.setVisibility(View.INVISIBLE);
						img_newsfeed_thumb.setVisibility(View.VISIBLE);
						img_newsfeed_mask.setVisibility(View.VISIBLE);
						tv_newsfeed_date_info.setVisibility(View.VISIBLE);
						// Resets the bar so changeProgress compares the next download against 0
						// rather than the last value shown.
						progbar_download.setProgress(0);
						break;
					case authenticating:
						progbar_download.setVisibility(View.INVISIBLE);
						linear_newsfeed_hint.setVisibility(View.INVISIBLE);
						img_newsfeed_mask.setVisibility(View.VISIBLE);
						img_newsfeed_thumb.setVisibility(View.VISIBLE);
						tv_newsfeed_date_info.setVisibility(View.VISIBLE);
						break;
					case downloading:
						// Visibilities are set only on entering downloading, before old_state is
						// updated, so the bar is visible when changeProgress runs; later refreshes
						// only move the progress.
						if (old_state != newsFeedState) {
							tv_newsfeed_date_info.setVisibility(View.VISIBLE);
							linear_newsfeed_hint.setVisibility(View.VISIBLE);
							img_newsfeed_mask.setVisibility(View.VISIBLE);
							img_newsfeed_thumb.setVisibility(View.VISIBLE);
							progbar_download.setVisibility(View.VISIBLE);
						}
						changeProgress(newsFeedObj.getDownloadProgress());
						break;
					case queuedDownload:
						progbar_download.setVisibility(View.INVISIBLE);
						linear_newsfeed_hint.setVisibility(View.INVISIBLE);
						img_newsfeed_mask.setVisibility(View.VISIBLE);
						img_newsfeed_thumb.setVisibility(View.VISIBLE);
						tv_newsfeed_date_info.setVisibility(View.VISIBLE);
						break;
					case pauseDownload:
						progbar_download.setVisibility(View.VISIBLE);
						img_newsfeed_mask.setVisibility(View.VISIBLE);
						img_newsfeed_thumb.setVisibility(View.VISIBLE);
						tv_newsfeed_date_info.setVisibility(View.VISIBLE);
						linear_newsfeed_hint.setVisibility(View.VISIBLE);
						break;
					case unzipping:
						progbar_download.setVisibility(View.INVISIBLE);
						linear_newsfeed_hint.setVisibility(View.INVISIBLE);
						img_newsfeed_mask.setVisibility(View.VISIBLE);
						img_newsfeed_thumb.setVisibility(View.VISIBLE);
						tv_newsfeed_date_info.setVisibility(View.VISIBLE);
						break;
					case goodToRead:
						linear_newsfeed_hint.setVisibility(View.INVISIBLE);
						progbar_download.setVisibility(View.INVISIBLE);
						img_newsfeed_mask.setVisibility(View.INVISIBLE);
						img_newsfeed_thumb.setVisibility(View.VISIBLE);
						tv_newsfeed_date_info.setVisibility(View.VISIBLE);
						break;
					default:
						break;
					}

					// Runs after the switch so the visibility checks in calcAndSetAttr see this
					// state's layout, and only on a state change.
					if (old_state != newsFeedState) {
						old_state = newsFeedState;
						calcAndSetAttr();
					}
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

	final void calcAndSetAttr() {
		if (newsFeedObj != null) {
			NewsFeedObj.NewsFeedState newsFeedState = newsFeedObj.getNewsFeedState();
			ViewGroup.LayoutParams mask_layout_params = img_newsfeed_mask.getLayoutParams();
			// Uses the measured thumbnail height, or the default if not measured yet; e.g. a
			// default of 307 px gives (int)(307 * 0.74) = 227.
			mask_layout_params.width = (int) ((img_newsfeed_thumb.getMeasuredHeight() > 0 ? img_newsfeed_thumb.getMeasuredHeight() : getDefaultHeight()) * MASK_WIDTH_RATIO);
			thumbnail_width = mask_layout_params.width;
			// Each part is resized, and the hint and date are given text, only when that part is
			// visible and the width is positive.
			if (img_newsfeed_mask.getVisibility() == VISIBLE && mask_layout_params.width > 0) {
				img_newsfeed_mask.setLayoutParams(mask_layout_params);
			}
			if (linear_newsfeed_hint.getVisibility() == VISIBLE && mask_layout_params.width > 0) {
				ViewGroup.LayoutParams layoutParams = linear_newsfeed_hint.getLayoutParams();
				// Sets the params only when the width differs, since setLayoutParams requests a
				// new layout pass.
				if (mask_layout_params.width != layoutParams.width) {
					layoutParams.width = mask_layout_params.width;
					linear_newsfeed_hint.setLayoutParams(layoutParams);
				}
				// In any other visible-hint state the hint keeps its previous text.
				if (newsFeedState == NewsFeedObj.NewsFeedState.downloading) {
					tv_newsfeed_hint.setText(R.string.text_downloading_cydenex);
				} else if (newsFeedState == NewsFeedObj.NewsFeedState.pauseDownload) {
					tv_newsfeed_hint.setText(R.string.text_paused_cydenex);
				}
				tv_newsfeed_hint.adjustTextSize(mask_layout_params.width, getResources().getInteger(R.integer.default_length_download_hint));
			}
			if (tv_newsfeed_date_info.getVisibility() == VISIBLE && mask_layout_params.width > 0) {
				tv_newsfeed_date_info.setText(newsFeedObj.getDisplayDate());
				// The date gets 20 px more than the mask width.
				tv_newsfeed_date_info.adjustDateSize(/* width */mask_layout_params.width + 20);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * calculates the attributes once the thumbnail has been measured
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Catches the case where the state changed before the thumbnail was measured, so
		// calcAndSetAttr got no height and recorded no width.
		if (thumbnail_width == 0 && img_newsfeed_thumb.getMeasuredWidth() > 0) {
			calcAndSetAttr();
		}
	}

	public void changeProgress(int dl) {
		if (progbar_download != null && progbar_download.getVisibility() == View.VISIBLE) {
			int current = progbar_download.getProgress();
			// Values above the maximum are clamped, e.g. 150 becomes 100.
			if (dl >= PROGRESSBAR_MAX_DOWNLOAD) {
				dl = PROGRESSBAR_MAX_DOWNLOAD;
			}
			// With the bar at 40, a value of 41 is skipped while 42 or 38 is applied.
			if (Math.abs(dl - current) >= PROGRESSBAR_UPDATE_INC) {
				progbar_download.setProgress(dl);
				progbar_download.invalidate();
			}
		}
	}

	@Override
	public void update(Observable observable, Object data) {
		// The observable must be a NewsFeedObj; it replaces whatever object was attached before.
		newsFeedObj = (NewsFeedObj) observable;
		if (newsFeedObj.getThumbnail() != null && host_activity != null) {
			host_activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Scales to a fixed 140 by 196 px on the UI thread, whether or not the
					// thumbnail is currently visible.
					img_newsfeed_thumb.setImageBitmap(Bitmap.createScaledBitmap(newsFeedObj.getThumbnail(), 140, 196, true));
				}
			});
		}
		// Refreshes on every notification, with or without a thumbnail.
		refreshView();
	}

	private int getDefaultHeight() {
		if (defaultHeight <= 0 && host_activity != null) {
			DisplayMetrics dm = new DisplayMetrics();
			host_activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			// E.g. a 1920 px tall screen with ratio 1 gives 1536; with ratio 5 it gives (int)(384
			// * 0.8) = 307; without a host activity it stays 0, giving a zero mask width.
			defaultHeight = (int) (dm.heightPixels / getRatioOfHeight() * 0.8f);
		}
		return defaultHeight;
	}

	/**
	 * Divisor of the screen height in getDefaultHeight; subclasses override it.
	 */
	protected float getRatioOfHeight() {
		return 1f;
	}
}
