/*
 * A LinearLayout card for one issue, which inflates its row layout into itself and observes a
 * NewsFeedObj. Each observer update stores the object, posts its thumbnail to the UI thread when
 * one exists, then calls refreshView. refreshView runs on the UI thread and sets which children
 * are shown for the current feed state, then calls calcAndSetAttr to size the mask and choose the
 * button icon and date text. Sizing needs the thumbnail's measured height, so onDraw retries
 * calcAndSetAttr until thumbnail_width becomes nonzero. Button clicks go to the host
 * NewsLimitedFeedActivity and its download service.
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
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorvinor.newspaper.MainApplication;
import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.activity.NewsLimitedFeedActivity;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.service.DownloadService;

import java.util.Observable;
import java.util.Observer;

public class HotelFeedCoverView extends LinearLayout implements Observer {
    protected static String TAG = HotelFeedCoverView.class.getSimpleName();
    /**
     * Smallest change, in percent, that moves the download bar: with the bar at 40, a progress of
     * 41 is ignored and 42 is applied.
     */
    private static final int PROGRESSBAR_UPDATE_INC = 2;
    /**
     * Used as the bar's maximum, so progress values are percentages; changeProgress clamps
     * anything above this to 100.
     */
    private static final int PROGRESSBAR_MAX_DOWNLOAD = 100;
    private static final float PAGE_INFO_RATIO = 0.5f;
    private static final int LATEST_EDITION_COUNT = 2;


    protected View rowView;
    /**
     * Mask width as a fraction of the thumbnail's measured height: a 400 px tall thumbnail gives a
     * 296 px wide mask.
     */
    protected final static float MASK_WIDTH_RATIO = 0.74f;

    protected View img_newsfeed_mask = null;
    protected ImageView img_newsfeed_thumb = null;
    protected ImageView img_hint_download = null;
    protected ImageButton imgBtn_download_or_read, imgBtn_back_issues, imgBtn_delete;
    protected AutoResizeTextView tv_newsfeed_date_info = null;
    protected ProgressBar progbar_refresh_thumbenail = null;
    protected ProgressBar progbar_download = null;
    protected String objId = "";
    private String pages_text = null;
    /**
     * Kept even when the thumbnail view is hidden, so getThumbnail_bm still returns the last
     * bitmap set.
     */
    private Bitmap thumbnail_bm = null;
    protected NewsFeedObj newsFeedObj = null;
    /**
     * Last mask width computed by calcAndSetAttr; zero means sizing has not yet succeeded, which
     * makes onDraw retry it.
     */
    private int thumbnail_width = 0;
    /**
     * State last rendered by refreshView; starting at notAvailable means the first downloading
     * refresh applies the full downloading layout.
     */
    NewsFeedObj.NewsFeedState old_state = NewsFeedObj.NewsFeedState.notAvailable;
    /**
     * Set in initView from the context; the click handlers cast it again to
     * NewsLimitedFeedActivity, so the view must be hosted by that activity or a click throws
     * ClassCastException.
     */
    protected Activity host_activity = null;
    protected int layoutId = 0;


    public HotelFeedCoverView(Context context) {
        super(context);
        initView(context);

    }

    public HotelFeedCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public void initView(Context ctx) {
        // The cast throws ClassCastException unless the view is created with an Activity context.
        host_activity = (Activity) this.getContext();


        // prepare the view
        LayoutInflater li = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a root given and attachToRoot true, inflate adds the layout as children of this
        // view and returns this view, so the lookups below search this card's own children.
        rowView = li.inflate(R.layout.list_item_hotel_news, this, true);
        // A LinearLayout without a background skips onDraw, where the sizing is retried.
        setWillNotDraw(false);


        // load internal variables
        pages_text = ctx.getString(R.string.text_newsfeed_pages_count);


        img_newsfeed_mask = rowView.findViewById(R.id.img_newsfeed_mask);
        img_newsfeed_thumb = (ImageView) rowView.findViewById(R.id.img_newsfeed_thumb);
        img_hint_download = (ImageView) rowView.findViewById(R.id.img_download_hint);

        imgBtn_download_or_read = (ImageButton) rowView.findViewById(R.id.btn_download_or_pause_or_resume_or_read);
        imgBtn_back_issues = (ImageButton) rowView.findViewById(R.id.btn_back_issues);
        imgBtn_delete = (ImageButton) rowView.findViewById(R.id.btn_delete_issue);
        tv_newsfeed_date_info = (AutoResizeTextView) rowView.findViewById(R.id.tv_newsfeed_date_info);
        progbar_download = (ProgressBar) rowView.findViewById(R.id.progbar_download);
        progbar_refresh_thumbenail = (ProgressBar) rowView.findViewById(R.id.progbar_refresh_thumbnail);

        progbar_download.setMax(PROGRESSBAR_MAX_DOWNLOAD);
        tv_newsfeed_date_info.setTextColor(getResources().getColor(R.color.newsfeed_date));

        imgBtn_download_or_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Plays the click animation on the thumbnail as feedback before the request is
                // sent.
                img_newsfeed_thumb.startAnimation(AnimationUtils.loadAnimation(getContext(), R.animator.normal_click_anim));
                NewsLimitedFeedActivity anc = (NewsLimitedFeedActivity) host_activity;
                // The click is dropped while the activity has no service; newsFeedObj must already
                // have been set by update, or the call below throws NullPointerException.
                if (anc != null && anc.getService() != null)
                    anc.getService().requestChange(newsFeedObj.getId(), DownloadService.RequestEvent.click);

            }
        });

        imgBtn_back_issues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsLimitedFeedActivity anc = (NewsLimitedFeedActivity) host_activity;
                anc.showBackIssues(imgBtn_back_issues);
            }
        });

        imgBtn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsLimitedFeedActivity anc = (NewsLimitedFeedActivity) host_activity;
                // Removal is handed to the activity with the whole feed object, not only its id.
                anc.removeNewsFeed(newsFeedObj);
            }
        });
    }

    // for calling external
    public void setPagesText(String t) {
        this.pages_text = t;
    }

    public Bitmap getThumbnail_bm() {
        return thumbnail_bm;
    }

    /**
     * When the thumbnail view is hidden the bitmap is only stored; this method does not apply it
     * later, and it stays unshown until something sets the image again, such as update with a feed
     * that has a thumbnail.
     */
    public void setThumbnail_bm(Bitmap thumbnail_bm) {
        this.thumbnail_bm = thumbnail_bm;

        if (this.img_newsfeed_thumb.getVisibility() == VISIBLE) {

            final Bitmap _bm = thumbnail_bm;
            img_newsfeed_thumb.setImageBitmap(_bm);

        }
    }


    /**
     * Reads the state on the caller's thread and hands the UI work to runOnUiThread, so the
     * runnable renders that snapshot even if the object changes before it runs. Nothing happens
     * without a host activity. update must have been called first, since newsFeedObj is read
     * without a null check. The lock covers only the read and the post, not the UI work itself.
     */
    public synchronized void refreshView() {

        final NewsFeedObj.NewsFeedState newsFeedState = newsFeedObj.getNewsFeedState();


        if (host_activity != null) {

            host_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (newsFeedState) {
                        // No issue data yet: everything is hidden except the mask and the spinner.
                        case notAvailable:

                            img_hint_download.setVisibility(INVISIBLE);
                            img_newsfeed_thumb.setVisibility(INVISIBLE);
                            imgBtn_download_or_read.setVisibility(INVISIBLE);
                            imgBtn_back_issues.setVisibility(INVISIBLE);
                            imgBtn_delete.setVisibility(INVISIBLE);
                            tv_newsfeed_date_info.setVisibility(INVISIBLE);
                            progbar_download.setVisibility(INVISIBLE);
                            img_newsfeed_mask.setVisibility(VISIBLE);
                            progbar_refresh_thumbenail.setVisibility(VISIBLE);

                            break;
                        case available:

                            // Resets the bar so a later download starts from an empty bar.
                            progbar_download.setProgress(0);
                            progbar_download.setVisibility(INVISIBLE);
                            progbar_refresh_thumbenail.setVisibility(INVISIBLE);
                            imgBtn_delete.setVisibility(INVISIBLE);
                            img_newsfeed_thumb.setVisibility(VISIBLE);
                            img_hint_download.setVisibility(VISIBLE);
                            img_newsfeed_mask.setVisibility(VISIBLE);
                            imgBtn_download_or_read.setVisibility(VISIBLE);
                            imgBtn_back_issues.setVisibility(VISIBLE);
                            tv_newsfeed_date_info.setVisibility(VISIBLE);

                            break;
                        // Shows a spinner over the thumbnail with every button hidden; unzipping
                        // uses the same set.
                        case authenticating:

                            img_hint_download.setVisibility(INVISIBLE);
                            progbar_download.setVisibility(INVISIBLE);
                            imgBtn_download_or_read.setVisibility(INVISIBLE);
                            imgBtn_back_issues.setVisibility(INVISIBLE);
                            imgBtn_delete.setVisibility(INVISIBLE);
                            progbar_refresh_thumbenail.setVisibility(VISIBLE);
                            img_newsfeed_mask.setVisibility(VISIBLE);
                            img_newsfeed_thumb.setVisibility(VISIBLE);
                            tv_newsfeed_date_info.setVisibility(VISIBLE);

                            break;
                        case downloading:

                            // ensure only one state change to hide image (on first time detect)
                            if (old_state != newsFeedState) {
                                img_hint_download.setVisibility(INVISIBLE);
                                imgBtn_delete.setVisibility(INVISIBLE);
                                progbar_refresh_thumbenail.setVisibility(INVISIBLE);
                                tv_newsfeed_date_info.setVisibility(VISIBLE);
                                img_newsfeed_mask.setVisibility(VISIBLE);
                                img_newsfeed_thumb.setVisibility(VISIBLE);
                                progbar_download.setVisibility(VISIBLE);
                                imgBtn_download_or_read.setVisibility(VISIBLE);
                                imgBtn_back_issues.setVisibility(VISIBLE);
                            }
                            // Runs after the visibility block because changeProgress ignores a
                            // hidden bar. On the first downloading refresh the bar is made visible
                            // first and then gets its value.
                            changeProgress(newsFeedObj.getDownloadProgress());

                            break;
                        // While queued, the back-issues button is the only button left visible.
                        case queuedDownload:

                            img_hint_download.setVisibility(INVISIBLE);
                            progbar_download.setVisibility(INVISIBLE);
                            progbar_refresh_thumbenail.setVisibility(INVISIBLE);
                            imgBtn_delete.setVisibility(INVISIBLE);
                            imgBtn_download_or_read.setVisibility(INVISIBLE);
                            imgBtn_back_issues.setVisibility(VISIBLE);
                            img_newsfeed_mask.setVisibility(VISIBLE);
                            img_newsfeed_thumb.setVisibility(VISIBLE);
                            tv_newsfeed_date_info.setVisibility(VISIBLE);

                            break;
                        // The bar keeps its last progress, and the delete button keeps whatever
                        // visibility it had before.
                        case pauseDownload:

                            progbar_refresh_thumbenail.setVisibility(INVISIBLE);
                            imgBtn_back_issues.setVisibility(VISIBLE);
                            imgBtn_download_or_read.setVisibility(VISIBLE);
                            progbar_download.setVisibility(VISIBLE);
                            img_newsfeed_mask.setVisibility(VISIBLE);
                            img_hint_download.setVisibility(VISIBLE);
                            img_newsfeed_thumb.setVisibility(VISIBLE);
                            tv_newsfeed_date_info.setVisibility(VISIBLE);

                            break;
                        case unzipping:

                            img_hint_download.setVisibility(INVISIBLE);
                            progbar_download.setVisibility(INVISIBLE);
                            imgBtn_download_or_read.setVisibility(INVISIBLE);
                            imgBtn_back_issues.setVisibility(INVISIBLE);
                            imgBtn_delete.setVisibility(INVISIBLE);
                            progbar_refresh_thumbenail.setVisibility(VISIBLE);
                            img_newsfeed_mask.setVisibility(VISIBLE);
                            img_newsfeed_thumb.setVisibility(VISIBLE);
                            tv_newsfeed_date_info.setVisibility(VISIBLE);

                            break;
                        // The mask is hidden only in this state, and this is the only state that
                        // shows the delete button.
                        case goodToRead:

                            progbar_download.setVisibility(INVISIBLE);
                            progbar_refresh_thumbenail.setVisibility(INVISIBLE);
                            img_newsfeed_mask.setVisibility(INVISIBLE);
                            img_hint_download.setVisibility(INVISIBLE);
                            imgBtn_download_or_read.setVisibility(VISIBLE);
                            imgBtn_back_issues.setVisibility(VISIBLE);
                            imgBtn_delete.setVisibility(VISIBLE);
                            img_newsfeed_thumb.setVisibility(VISIBLE);
                            tv_newsfeed_date_info.setVisibility(VISIBLE);

                            break;
                    }
                    // Updated after the switch, so the downloading branch compares against the
                    // previously rendered state.
                    if (old_state != newsFeedState)
                        old_state = newsFeedState;

                    // Called after the visibility changes, because calcAndSetAttr only resizes or
                    // fills views that are now visible.
                    calcAndSetAttr();


                }
            });
        }
    }

    public ImageView getThumbnailView() {
        return this.img_newsfeed_thumb;
    }

    /**
     * @return the objId
     */
    public String getObjId() {
        return objId;
    }


    /**
     * @param objId the objId to set
     */
    public void setObjId(String objId) {
        this.objId = objId;
    }

    /**
     * Derives the mask width from the thumbnail's measured height and records it in
     * thumbnail_width. It then picks the button icon for the state and fills the date line. Before
     * layout the measured height is 0, so the width is 0: the mask is not resized, the text is not
     * set, and onDraw tries again.
     */
    protected void calcAndSetAttr() {
        if (newsFeedObj != null) {
            // calc mask width from the thumbnail height
            final NewsFeedObj.NewsFeedState status = newsFeedObj.getNewsFeedState();
            ViewGroup.LayoutParams laparam = img_newsfeed_mask.getLayoutParams();
            laparam.width = (int) (img_newsfeed_thumb.getMeasuredHeight() * MASK_WIDTH_RATIO);
            // Recorded even when the mask is hidden, so a nonzero value stops the onDraw retries.
            thumbnail_width = laparam.width;
            if (img_newsfeed_mask.getVisibility() == View.VISIBLE && laparam.width > 0) {

                img_newsfeed_mask.setLayoutParams(laparam);
            }

            // Each state in which refreshView shows this button has an icon here; pauseDownload
            // reuses the download icon.
            if (imgBtn_download_or_read.getVisibility() == View.VISIBLE) {
                if (status == NewsFeedObj.NewsFeedState.available) {

                    imgBtn_download_or_read.setImageResource(R.drawable.btn_download_issue);
                } else if (status == NewsFeedObj.NewsFeedState.downloading) {

                    imgBtn_download_or_read.setImageResource(R.drawable.btn_pause_download);
                } else if (status == NewsFeedObj.NewsFeedState.pauseDownload) {

                    imgBtn_download_or_read.setImageResource(R.drawable.btn_download_issue);
                } else if (status == NewsFeedObj.NewsFeedState.goodToRead) {

                    imgBtn_download_or_read.setImageResource(R.drawable.btn_read_issue);
                }
            }

            // The text waits for a positive width, so it is set only once the thumbnail has been
            // measured. It reads as the display date, a dash, the page count and the word PAGES.
            if (tv_newsfeed_date_info.getVisibility() == View.VISIBLE && laparam.width > 0) {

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

        // attributes are calculated once the thumbnail has been measured
        if (thumbnail_width == 0 && img_newsfeed_thumb.getMeasuredWidth() > 0) {
            calcAndSetAttr();
        }

    }

    /**
     * Clamps values above 100 and moves the bar only when the change reaches
     * PROGRESSBAR_UPDATE_INC. With the bar at 50, 51 is skipped and 120 becomes 100.
     */
    public void changeProgress(int p) {
        // only update the progress bar when the change is large enough
        if (progbar_download != null && progbar_download.getVisibility() == VISIBLE) {
            final int currpercent = progbar_download.getProgress();
            final int finalper = p >= 100 ? 100 : p;
            if (Math.abs(finalper - currpercent) >= PROGRESSBAR_UPDATE_INC) {
                progbar_download.setProgress(finalper);
                progbar_download.invalidate();
            }
        }

    }

    @Override
    public void update(Observable o, Object arg) {
        // The observable must be a NewsFeedObj or this cast throws; arg is ignored.
        newsFeedObj = (NewsFeedObj) o;

        if (newsFeedObj.getThumbnail() != null && host_activity != null) {

            host_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The thumbnail is read when the runnable runs, not when it is posted. Posting
                    // this before refreshView means the image is set before the state is rendered.
                    img_newsfeed_thumb.setImageBitmap(newsFeedObj.getThumbnail());
                }
            });

        }

        refreshView();
    }
}
