/*
 * Feed row that mirrors the state of an observed NewsFeedObj. update receives the object, pushes
 * its thumbnail to the image view and calls refreshView, which reads the current state and then,
 * on the UI thread, sets which overlays, progress bars and texts are visible. When the state
 * differs from the last one applied, calcAndSetAttr sizes the mask from the thumbnail's height and
 * fills and fits the hint, page and date texts. onDraw triggers that sizing once the thumbnail has
 * been measured, and subclasses choose a different row through layoutId.
 */
package com.dorvinor.newspaper.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.model.NewsFeedObj.NewsFeedState;

import java.util.Observable;
import java.util.Observer;

public class BaseFeedView extends LinearLayout implements Observer {
	// constants
	protected static final float MASK_WIDTH_RATIO = 0.74f;

	/**
	 * Page info is fitted into half the mask width.
	 */
	private static final float PAGE_INFO_RATIO = 0.5f;

	private static final int PROGRESSBAR_MAX_DOWNLOAD = 100;

	/**
	 * Smallest progress change that gets drawn; smaller steps are ignored to avoid redrawing.
	 */
	private static final int PROGRESSBAR_UPDATE_INC = 2;

	/**
	 * Editions with an index below this get a narrower date box, the mask width plus 20 instead of
	 * plus 40.
	 */
	private static final int LATEST_EDITION_COUNT = 2;

	protected static String TAG = "NewsFeedView";
	
	// layout objects
	protected View rowView;
	
	protected View img_newsfeed_mask = null;

	protected ImageView img_newsfeed_thumb = null;

	protected ImageView img_hint_download = null;

	protected AutoResizeTextView tv_hint_download = null;
	
	protected AutoResizeTextView tv_info_page = null;
	
	protected AutoResizeTextView tv_newsfeed_date_info = null;
	
	protected ProgressBar progbar_refresh_thumbenail = null;

	protected ProgressBar progbar_download = null;

	// locals
	protected String objId = "";

	private String pages_text = null;

	private Bitmap thumbnail_bm = null;

	protected  NewsFeedObj newsFeedObj = null;

	/**
	 * Stays 0 until calcAndSetAttr records a positive width; onDraw reads 0 as a sign that sizing
	 * is still due.
	 */
	private int thumbnail_width = 0;

	/**
	 * State whose sizing was last applied. Because it starts at notAvailable, a first refresh in
	 * that state does not trigger calcAndSetAttr.
	 */
	NewsFeedObj.NewsFeedState old_state = NewsFeedObj.NewsFeedState.notAvailable;
	
	protected Activity host_activity = null;
	
	// for the inheriting child views
	protected int layoutId = 0;
	
	// constructors
	public BaseFeedView(Context context) {
		super(context);
		// initView runs from the constructor before subclass field initializers run. A subclass
		// must therefore set layoutId inside its initView override, before calling super, for its
		// choice to take effect.
		initView(context);
	}

	public BaseFeedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	// initialization
	public void initView(Context context) {
		// The view's context must be an Activity, since all UI updates are posted through it.
		host_activity = (Activity)getContext();

		String inflater = Context.LAYOUT_INFLATER_SERVICE;

		LayoutInflater li;

		li = (LayoutInflater) context.getSystemService(inflater);

		// Zero means no subclass picked a layout, so the standard row is used.
		if (layoutId == 0) {
			layoutId = R.layout.list_item_newsfeed;
		}
		
		// With attachToRoot true the inflater returns this view, so the lookups below search its
		// inflated children.
		rowView = li.inflate(layoutId, this, true);

		pages_text = context.getString(R.string.text_newsfeed_pages_count);

		img_newsfeed_mask = rowView.findViewById(R.id.img_newsfeed_mask);

		img_newsfeed_thumb = (ImageView) rowView.findViewById(R.id.img_newsfeed_thumb);

		img_hint_download = (ImageView) rowView.findViewById(R.id.img_hint_download);

		tv_hint_download = (AutoResizeTextView) rowView.findViewById(R.id.tv_hint_download);

		tv_info_page = (AutoResizeTextView) rowView.findViewById(R.id.tv_info_page);
		
		tv_newsfeed_date_info = (AutoResizeTextView) rowView.findViewById(R.id.tv_newsfeed_date_info);
		
		progbar_download = (ProgressBar) rowView.findViewById(R.id.progbar_download);

		progbar_refresh_thumbenail = (ProgressBar) rowView.findViewById(R.id.progbar_refresh_thumbnail);

		// Progress values are percentages; changeProgress clamps to this maximum.
		progbar_download.setMax(PROGRESSBAR_MAX_DOWNLOAD);
		
		tv_newsfeed_date_info.setTextColor(getResources().getColor(R.color.newsfeed_date));
	}
	
	// getters & setters
	public void setPagesText(String pages_text) {
		this.pages_text = pages_text;
	}

	public Bitmap getThumbnail_bm() {
		return thumbnail_bm;
	}

	public void setThumbnail_bm(Bitmap thumbnail_bm) {
		this.thumbnail_bm = thumbnail_bm;

		// A hidden thumbnail keeps the bitmap stored, but the image view is not updated until the
		// bitmap is set again.
		if (img_newsfeed_thumb.getVisibility() == View.VISIBLE)
			img_newsfeed_thumb.setImageBitmap(thumbnail_bm);
	}

	public synchronized void refreshView() {		
		// Requires update to have supplied newsFeedObj. The state is read on the calling thread
		// and applied later on the UI thread; the lock covers only the read and the posting, not
		// the runnable.
		final NewsFeedObj.NewsFeedState curState = newsFeedObj.getNewsFeedState();
		
		if (host_activity != null) {
			host_activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					switch (curState) {
	
					case notAvailable:
						img_hint_download.setVisibility(View.INVISIBLE);
						
						img_newsfeed_thumb.setVisibility(View.INVISIBLE);
						
						tv_hint_download.setVisibility(View.INVISIBLE);
										
						tv_info_page.setVisibility(View.INVISIBLE);
						
						tv_newsfeed_date_info.setVisibility(View.INVISIBLE);
						
						progbar_download.setVisibility(View.INVISIBLE);
						
						img_newsfeed_mask.setVisibility(View.VISIBLE);
						
						progbar_refresh_thumbenail.setVisibility(View.VISIBLE);
						break;
					case available:
						progbar_download.setVisibility(View.INVISIBLE);
						
						progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
						
						img_newsfeed_thumb.setVisibility(View.VISIBLE);
						
						img_hint_download.setVisibility(View.VISIBLE);
						
						img_newsfeed_mask.setVisibility(View.VISIBLE);
						
						tv_hint_download.setVisibility(View.VISIBLE);
						
						tv_info_page.setVisibility(View.VISIBLE);
						
						tv_newsfeed_date_info.setVisibility(View.VISIBLE);
						
						// Resets the bar so a later download starts from zero.
						progbar_download.setProgress(0);
						break;
					case authenticating:
						img_hint_download.setVisibility(View.INVISIBLE);
						
						progbar_download.setVisibility(View.INVISIBLE);
						
						tv_info_page.setVisibility(View.INVISIBLE);
						
						tv_hint_download.setVisibility(View.INVISIBLE);
						
						progbar_refresh_thumbenail.setVisibility(View.VISIBLE);
						
						img_newsfeed_mask.setVisibility(View.VISIBLE);
						
						img_newsfeed_thumb.setVisibility(View.VISIBLE);
						
						tv_newsfeed_date_info.setVisibility(View.VISIBLE);
						break;
					case downloading:
						// Visibility is reset only on entering this state; repeated refreshes
						// during a download just advance the progress bar.
						if (old_state != curState) {
							img_hint_download.setVisibility(View.INVISIBLE);
							
							tv_info_page.setVisibility(View.INVISIBLE);
							
							progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
							
							tv_newsfeed_date_info.setVisibility(View.VISIBLE);
							
							img_newsfeed_mask.setVisibility(View.VISIBLE);
							
							img_newsfeed_thumb.setVisibility(View.VISIBLE);
							
							progbar_download.setVisibility(View.VISIBLE);
							
							tv_hint_download.setVisibility(View.VISIBLE);
							
						}
						
						// Called after the bar has been made visible, since changeProgress ignores
						// a hidden bar.
						changeProgress(newsFeedObj.getDownloadProgress());
						
						break;
					case queuedDownload:
						img_hint_download.setVisibility(View.INVISIBLE);
						
						progbar_download.setVisibility(View.INVISIBLE);
						
						progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
												
						img_newsfeed_mask.setVisibility(View.VISIBLE);
						
						img_newsfeed_thumb.setVisibility(View.VISIBLE);
						
						tv_info_page.setVisibility(View.VISIBLE);
						
						tv_hint_download.setVisibility(View.VISIBLE);
						
						tv_newsfeed_date_info.setVisibility(View.VISIBLE);
						break;
					case pauseDownload:
						progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
						
						progbar_download.setVisibility(View.VISIBLE);
						
						img_newsfeed_mask.setVisibility(View.VISIBLE);
						
						img_hint_download.setVisibility(View.VISIBLE);
						
						img_newsfeed_thumb.setVisibility(View.VISIBLE);
						
						tv_hint_download.setVisibility(View.VISIBLE);
						
						tv_info_page.setVisibility(View.VISIBLE);
						
						tv_newsfeed_date_info.setVisibility(View.VISIBLE);
						break;
						
					case unzipping:
						img_hint_download.setVisibility(View.INVISIBLE);
						
						progbar_download.setVisibility(View.INVISIBLE);
						
						tv_info_page.setVisibility(View.INVISIBLE);
						
						tv_hint_download.setVisibility(View.INVISIBLE);
						
						progbar_refresh_thumbenail.setVisibility(View.VISIBLE);
						
						img_newsfeed_mask.setVisibility(View.VISIBLE);
						
						img_newsfeed_thumb.setVisibility(View.VISIBLE);
						
						tv_newsfeed_date_info.setVisibility(View.VISIBLE);
						break;
						
					case goodToRead:
						progbar_download.setVisibility(View.INVISIBLE);
						
						progbar_refresh_thumbenail.setVisibility(View.INVISIBLE);
						
						img_newsfeed_mask.setVisibility(View.INVISIBLE);
						
						img_hint_download.setVisibility(View.INVISIBLE);
						
						tv_hint_download.setVisibility(View.INVISIBLE);
						
						tv_info_page.setVisibility(View.INVISIBLE);

						img_newsfeed_thumb.setVisibility(View.VISIBLE);
						
						tv_newsfeed_date_info.setVisibility(View.VISIBLE);
						break;
					default:
						break;
					}

					
						
					// Sizes and texts depend on which views are visible and on the state, so they
					// are recomputed once per state change.
					if (old_state != curState) {
						calcAndSetAttr();
						old_state = curState;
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

	protected void calcAndSetAttr() {
		// adjust the mask size
		if (newsFeedObj != null) {		
			NewsFeedState curState = newsFeedObj.getNewsFeedState();
			
			ViewGroup.LayoutParams layoutParams = img_newsfeed_mask.getLayoutParams();						
			
			// Mask width comes from the thumbnail's measured height. Before layout that height is
			// 0, so none of the steps below apply and thumbnail_width stays 0.
			layoutParams.width = (int)(img_newsfeed_thumb.getMeasuredHeight() *  MASK_WIDTH_RATIO);
			thumbnail_width = layoutParams.width;
			
			if (img_newsfeed_mask.getVisibility() == View.VISIBLE && layoutParams.width > 0) {
				img_newsfeed_mask.setLayoutParams(layoutParams);
			}		
			
			if (tv_hint_download.getVisibility() == View.VISIBLE && layoutParams.width > 0) {
				// States without a matching text here keep whatever hint text was set before.
				if (curState == NewsFeedState.available) {
					tv_hint_download.setText(R.string.text_hint_download_newsfeed);
				} else if (curState == NewsFeedState.downloading) {
					tv_hint_download.setText(R.string.text_pause_download_newsfeed);
				} else if (curState == NewsFeedState.pauseDownload) {
					tv_hint_download.setText(R.string.text_resume_download_newsfeed);
				} else if (curState == NewsFeedState.queuedDownload) {
					tv_hint_download.setText(R.string.text_queue_download_newsfeed);
					
				}
				
				tv_hint_download.adjustTextSize(layoutParams.width);
			}
			
			if (tv_info_page.getVisibility() == View.VISIBLE && layoutParams.width > 0) {		
				// Builds up to two lines: the page count with its suffix, then the trimmed file
				// size. adjustTextSize fits the line with more characters into half the mask
				// width, for example 148px for a 296px mask.
				String display_str = newsFeedObj.getPagesCount() + pages_text;
				
				if (newsFeedObj.getItemFileSize() != null) {
					display_str += "\n" + newsFeedObj.getItemFileSize().trim();
				}
				
				tv_info_page.setText(display_str);
				
				tv_info_page.adjustTextSize(layoutParams.width * PAGE_INFO_RATIO);
				
			}
			
			if (tv_newsfeed_date_info.getVisibility() == View.VISIBLE && layoutParams.width > 0) {
				tv_newsfeed_date_info.setText(newsFeedObj.getDisplayDate());
				
				// The date box is wider than the mask: for a 296px mask it is 316px for the first
				// two editions and 336px for the rest.
				if (newsFeedObj.getIdx() < LATEST_EDITION_COUNT) {
					tv_newsfeed_date_info.adjustDateSize(layoutParams.width+20);					
				} else {
					tv_newsfeed_date_info.adjustDateSize(layoutParams.width+40);
				}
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

		// Retries sizing on each draw until a width has been recorded, since the thumbnail is
		// measured only after layout.
		if (thumbnail_width == 0 && img_newsfeed_thumb.getMeasuredWidth() > 0) {			
			calcAndSetAttr();
		}
	}

	public void changeProgress(int new_progress) {
		if (progbar_download != null) {
			if (progbar_download.getVisibility() == View.VISIBLE) {			
				int prev_progress = progbar_download.getProgress();
	
				if (new_progress >= PROGRESSBAR_MAX_DOWNLOAD)
					new_progress = PROGRESSBAR_MAX_DOWNLOAD;
				
				// Only moves of at least 2 points are drawn: starting from 40, a new value of 41
				// is dropped and 42 is shown. Values above 100 are clamped to 100 first.
				if (Math.abs(new_progress - prev_progress) >= PROGRESSBAR_UPDATE_INC) {
					progbar_download.setProgress(new_progress);
	
					progbar_download.invalidate();
				}
			}
		}
	}

	@Override
	public void update(Observable observable, Object data) {
		// The observable must be a NewsFeedObj. It is kept here for refreshView and
		// calcAndSetAttr, which read it later.
		newsFeedObj = (NewsFeedObj) observable;
		
		if (newsFeedObj.getThumbnail() != null) {
			if (host_activity != null) {
				// This callback can arrive off the UI thread, so the image view is updated through
				// the activity.
				host_activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						img_newsfeed_thumb.setImageBitmap(newsFeedObj.getThumbnail());
					}
				
				});
			}
		}
		
		// Refreshes even when there is no thumbnail, so state changes are still shown.
		refreshView();
	}

}
