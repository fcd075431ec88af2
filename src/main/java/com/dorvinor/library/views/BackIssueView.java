/*
 * Card view that shows one news feed issue and reacts to changes in it and to taps. The issue
 * arrives through the Observer update call, which swaps in the cover bitmap and then calls
 * updateState. updateState posts a state-specific arrangement of mask, badges, spinner and status
 * area to the UI thread and ends with refreshViews, which sets the date, title, delete button and
 * status text. Taps on the cover request the issue through the service from FeedRepository, taps
 * on delete remove a downloaded issue's files, and one timestamp debounces both. The context must
 * be an Activity.
 */
package com.dorvinor.library.views;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.melviza.zhao.util.ContextHelper;
import com.melviza.zhao.util.DateFormatter;
import com.melviza.zhao.util.Logger;
import com.dorvinor.library.feed.FeedRepository;
import com.dorvinor.library.model.NewsFeedObj;
import com.dorvinor.library.model.NewsFeedObj.NewsFeedState;
import com.dorvinor.library.service.SmediaService;
import com.dorvinor.library.util.FileStorage;

import com.dorvinor.newspaper.task.NetworkCheckTask;
import app.ui.res.DataFetchMapper;
import app.ui.res.ErrorConsumer;
import app.ui.res.StyleableRes;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

public class BackIssueView extends FrameLayout implements View.OnClickListener,
        Observer {

    /**
     * Smallest progress change that updateProgress applies, shared by every instance.
     */
    public static int minProgressDelta = 2;
    /**
     * Set as the bar maximum in bindViews and used to clamp updates.
     */
    public static int maxProgress = 100;

    private View maskView;
    private TextView titleText;
    private ImageView issueImage;
    private ImageView readBadge;

    private ProgressBar progressBar;
    private ProgressBar circleProgress;
    private TextView dateText;
    /**
     * The state last drawn by updateState, so the downloading layout is set once on entry while
     * progress keeps moving.
     */
    private NewsFeedState displayState;
    private TextView statusText;
    private ImageView downloadBadge;
    private LinearLayout statusArea;
    private CardView cardView;
    private ImageView deleteButton;


    /**
     * Chooses the layout and makes refreshViews hide both badges.
     */
    private boolean isLibrary;

    protected Activity activity;
    /**
     * Null until the first update; refreshViews and updateState read it without a check.
     */
    protected NewsFeedObj issue;

    /**
     * Elapsed-realtime milliseconds of the last tap, whether accepted or dropped.
     */
    private long lastClickTime;

    /**
     * Lets update skip setting a bitmap the cover already shows.
     */
    private Bitmap lastBitmap;

    public BackIssueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayState = NewsFeedState.available;
        isLibrary = false;
        lastClickTime = 0;

        //get xml attributes
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.BackIssueView);
        // Read before bindViews because it decides which layout is inflated.
        isLibrary = a.getBoolean(StyleableRes.BackIssueView_isLibrary, false);
        a.recycle();
        lastBitmap = null;

        bindViews(context);
    }

    private void bindViews(Context context) {
        // A context that is not an Activity throws ClassCastException here.
        activity = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View mainView;
        if (isLibrary) {
            // With attachToRoot true, inflate returns this FrameLayout, so the lookups below
            // search its new children.
            mainView = inflater.inflate(ErrorConsumer.libpaper_view, this, true);
        } else {
            mainView = inflater.inflate(ErrorConsumer.magpaper_view, this, true);
        }

        issueImage = (ImageView) mainView.findViewById(DataFetchMapper.issue_image);
        issueImage.setOnClickListener(this);
        circleProgress = (ProgressBar) mainView.findViewById(DataFetchMapper.circle_progress);
        circleProgress.setIndeterminate(true);
        dateText = (TextView) mainView.findViewById(DataFetchMapper.issue_date);
        progressBar = (ProgressBar) mainView.findViewById(DataFetchMapper.progressbar);
        progressBar.setMax(BackIssueView.maxProgress);
        // The bar starts at 20 of maxProgress until updateProgress moves it.
        progressBar.setProgress(20);
        circleProgress = (ProgressBar) mainView.findViewById(DataFetchMapper.circle_progress);
        circleProgress.setIndeterminate(true);
        statusText = (TextView) mainView.findViewById(DataFetchMapper.status_text);
        maskView = mainView.findViewById(DataFetchMapper.mask);
        downloadBadge = (ImageView) mainView.findViewById(DataFetchMapper.dl_badge);
        readBadge = (ImageView) mainView.findViewById(DataFetchMapper.read_badge);
        statusArea = (LinearLayout) mainView.findViewById(DataFetchMapper.status_area);
        deleteButton = (ImageView) mainView.findViewById(DataFetchMapper.delete);
        deleteButton.setOnClickListener(this);
        titleText = (TextView) mainView.findViewById(DataFetchMapper.title);
        cardView = (CardView) mainView.findViewById(DataFetchMapper.card_view);
    }

    private void refreshViews() {
        NewsFeedState newsfeedState = this.issue.getState();
        ContextHelper.init(getContext());

        dateText.setText(DateFormatter.format(
                this.issue.getDate()));
        titleText.setText(this.issue.getNotes());
        Logger.log("magazine name: ", "setAttributes: " + this.issue.getNotes());
        // Delete shows only for a selected goodToRead issue, and the cover is disabled meanwhile
        // so taps go to delete.
        if (this.issue.isSelected()) {

            if (this.issue.getState() == NewsFeedState.goodToRead) {
                deleteButton.setVisibility(VISIBLE);
                issueImage.setEnabled(false);
            } else {
                deleteButton.setVisibility(View.INVISIBLE);
                issueImage.setEnabled(true);
            }

        } else {
            deleteButton.setVisibility(View.INVISIBLE);
        }
        // Because refreshViews runs after updateState, this overrides any badge that updateState
        // just showed.
        if (isLibrary) {
            downloadBadge.setVisibility(View.GONE);
            readBadge.setVisibility(View.GONE);
        }

        // Only the downloading and paused states write status text, and the other states leave the
        // last text in place.
        if (newsfeedState == NewsFeedState.available) {

        } else if (newsfeedState == NewsFeedState.downloading) {
            statusText.setText("Downloading");
        } else if (newsfeedState == NewsFeedState.pauseDownload) {
            statusText.setText("Paused");
        } else if (newsfeedState == NewsFeedState.goodToRead) {

        }
    }

    /**
     * On OK a network check runs. When online, a click event for the issue key is reported and the
     * spinner shown two seconds later, and when offline the service's syncing flag is cleared.
     */
    private void showUnavailableDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.setTitle("Edition unavailable");
        alert.setMessage("Unable to find edition in the directory.");
        alert.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                new NetworkCheckTask(getContext()) {
                    @Override
                    protected void onPostExecute(Boolean result) {
                        if (result) {
                            // Handler() binds to the current thread's looper, here the main one
                            // because onPostExecute runs there.
                            new Handler().postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            circleProgress.setVisibility(View.VISIBLE);
                                            FeedRepository.getService().reportEventForUrl(issue.getKey(), SmediaService.RequestEvent.click);
                                        }
                                    }, 2000L);

                        } else {
                            FeedRepository.getService().setSyncing(false);
                        }
                    }
                }.execute(true);
            }
        });
        alert.show();
    }

    /**
     * Works only while the bar is visible. Values above maxProgress are clamped, and changes below
     * minProgressDelta are skipped: from 40, a pos of 41 is ignored, 42 is set and 130 becomes
     * 100.
     */
    public void updateProgress(int pos) {
        if (progressBar == null) return;
        if (progressBar.getVisibility() == View.VISIBLE) {
            int curValue = progressBar.getProgress();
            if (pos >= maxProgress) pos = maxProgress;
            if (Math.abs(pos - curValue) >= minProgressDelta) {
                progressBar.setProgress(pos);
                progressBar.invalidate();
            }
        }
    }

    @Override
    public void onClick(View v) {
        long clickTime = SystemClock.elapsedRealtime();
        // A dropped tap still moves the timestamp, so with taps at 0, 800 and 1600 ms only the
        // first one runs.
        if (clickTime - lastClickTime < 1000L) {
            lastClickTime = clickTime;
            return;
        }
        lastClickTime = clickTime;
        if (v == issueImage) {
            if (this.issue == null)
                return;

            // A click is reported only if the PDF exists at storage dir + title + "/" + title +
            // ".pdf"; otherwise a retry dialog appears.
            if (this.issue.getState() == NewsFeedState.goodToRead) {
                String rawFilePath = (FileStorage.getStorageDir(activity) +
                        this.issue.getTitle() + "/" + this.issue.getTitle() + ".pdf");
                File pdfFile = new File(rawFilePath);
                if (pdfFile.exists()) {
                    FeedRepository.getService().reportEventForUrl(this.issue.getKey(), SmediaService.RequestEvent.click);
                } else {
                    showUnavailableDialog();
                }
            } else {
                // Issues not yet on disk are requested only after a network check, and the spinner
                // stays until a later update or state hides it.
                new NetworkCheckTask(getContext()) {
                    @Override
                    protected void onPostExecute(Boolean result) {

                        if (result) {
                            circleProgress.setVisibility(View.VISIBLE);
                            FeedRepository.getService().reportEventForUrl(issue.getKey(), SmediaService.RequestEvent.click);
                        } else {
                            FeedRepository.getService().setSyncing(false);
                        }
                    }
                }.execute(true);
            }
        } else if (v == deleteButton) {
            // Deletion happens only for goodToRead: the delete event is reported before the files
            // go, then the issue is deselected and a finish broadcast sent for its key.
            if (this.issue.getState() == NewsFeedState.goodToRead) {
                FeedRepository.getService().reportEvent(this.issue, SmediaService.RequestEvent.delete);
                FileStorage.deleteIssue(activity, this.issue.getTitle());
                FileStorage.deleteFeedData(getContext(), this.issue.getFeedKey());

                this.issue.setSelected(false);
                FeedRepository.getService().broadcastDownloadEvent(true, this.issue.getKey());
            }

        }
    }

    /**
     * The state is read on the calling thread, so the posted work draws that snapshot even if the
     * issue changes meanwhile.
     */
    public void updateState() {
        final NewsFeedState newState = this.issue.getState();
        if (activity == null) return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (newState) {
                    // Changes the model only, and the view is unchanged in this pass.
                    case notAvailable:
                        issue.setState(NewsFeedState.available);
                        break;
                    case available:
                        maskView.setVisibility(View.INVISIBLE);
                        downloadBadge.setVisibility(View.VISIBLE);
                        readBadge.setVisibility(View.INVISIBLE);

                        issueImage.setEnabled(true);
                        statusArea.setVisibility(View.INVISIBLE);

                        // Dropping the selection also hides the delete button in refreshViews.
                        issue.setSelected(false);
                        break;
                    case downloading:
                        // Layout is set only when entering the state, while the bar follows the
                        // issue position on every call.
                        if (displayState != newState) {
                            maskView.setVisibility(View.VISIBLE);
                            downloadBadge.setVisibility(View.INVISIBLE);
                            readBadge.setVisibility(View.INVISIBLE);

                            statusArea.setVisibility(View.VISIBLE);
                            circleProgress.setVisibility(View.INVISIBLE);
                        }
                        updateProgress(issue.getPosition());
                        break;
                    case pauseDownload:
                        maskView.setVisibility(View.VISIBLE);
                        downloadBadge.setVisibility(View.VISIBLE);
                        readBadge.setVisibility(View.INVISIBLE);

                        statusArea.setVisibility(View.VISIBLE);
                        break;
                    // Shows the spinner over the masked cover and blocks taps on it.
                    case unzipping:
                        maskView.setVisibility(View.VISIBLE);
                        circleProgress.setVisibility(View.VISIBLE);
                        statusArea.setVisibility(View.INVISIBLE);
                        issueImage.setEnabled(false);
                        break;
                    case goodToRead:
                        // View as on disk.
                        downloadBadge.setVisibility(View.INVISIBLE);
                        readBadge.setVisibility(View.VISIBLE);
                        // now, since the download is complete, unblock the cover view for the issue
                        circleProgress.setVisibility(View.INVISIBLE);
                        maskView.setVisibility(View.INVISIBLE);
                        statusArea.setVisibility(View.INVISIBLE);
                        issueImage.setEnabled(true);
                        break;
                    default:
                        break;
                }
                // Recorded after the switch so that the downloading branch compared against the
                // previous state.
                if (displayState != newState) {
                    displayState = newState;
                }
                refreshViews();
            }
        });
    }

    @Override
    public void update(Observable observable, Object data) {
        // Each notification rebinds the view to whichever NewsFeedObj sent it, and any other
        // Observable type throws ClassCastException.
        this.issue = (NewsFeedObj) observable;

        if (this.issue.getImage() != null) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cover is replaced only when empty or when the issue's bitmap differs
                        // by equals.
                        if (issueImage.getDrawable() == null || !issue.getImage().equals(lastBitmap)) {
                            lastBitmap = issue.getImage();
                            issueImage.setImageBitmap(issue.getImage());
                        }
                        if (circleProgress.getVisibility() == View.VISIBLE) {
                            circleProgress.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        }
        // Runs even without an image, so every notification redraws the state.
        updateState();
    }
}
