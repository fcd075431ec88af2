/*
 * Shows one edition as a thumbnail with date, page count, progress bars and a delete icon, and
 * turns taps into download, open and delete actions. It observes a NewsFeedObj: update stores the
 * feed, loads the thumbnail and calls refreshState, which maps the feed state onto view visibility
 * on the UI thread and then refreshes the text through updateLabels. Thumbnail taps are debounced
 * and then dispatched by state to EditionController as click events, with analytics logged along
 * the way. Delete taps on a ready edition remove its clippings, files and store entry. The context
 * must be an Activity, and analytics must be set before taps that start, resume or pause a
 * download.
 */
package com.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.constant.DownloadStatus;
import com.inteface.Analytics;
import com.model.NewsFeedObj;
import com.service.SmediaService;
import com.squareup.picasso.Picasso;
import com.util.ClippingDatabase;
import com.util.DateFormatter;
import com.util.DeviceUtils2;
import com.util.FileHelper;
import com.util.NetworkUtils;
import com.util.ThumbnailUtils;

import sdk.core.EditionController;
import sdk.data.EditionStore;
import sdk.reader.res.Ids;
import sdk.reader.res.Layouts;
import sdk.reader.res.Strings;
import sdk.reader.res.Styleables;

import java.io.File;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

public class IssueEditionView extends LinearLayout implements View.OnClickListener, Observer {

  /**
   * Holds the isMain attribute. Besides picking the layout, a value of 1 stops refreshState from
   * changing whether the thumbnail is enabled.
   */
  private int layoutType;
  private ImageView thumbView, deleteView;
  private RobotoTextView dateText;
  private Activity activity;
  /**
   * Static, so every instance shares it: each tap on any view overwrites it, and analytics
   * durations are measured from it.
   */
  public static Date lastClickDate;
  private View maskView;
  private NewsFeedObj newsFeed;
  private ProgressBar downloadProgress, refreshProgress;
  private RobotoTextView pageInfoText;
  private RobotoTextView hintText;
  /**
   * Last state applied by refreshState; only the downloading case compares against it, to reset
   * visibility once on entering that state.
   */
  private NewsFeedObj.NewsFeedState feedState = NewsFeedObj.NewsFeedState.available;
  private ImageView downloadHintIcon;
  /**
   * Elapsed-realtime timestamp of the previous tap, used for the one-second debounce in onClick.
   */
  private long lastClickTime = 0L;
  private Analytics analytics;
  /**
   * Progress values are capped at maxProgress, and changes smaller than progressThreshold are not
   * drawn.
   */
  private int maxProgress = 100;
  private int progressThreshold = 2;
  private String pagesSuffix;
  private boolean useLibPaperLayout = false;

  /**
   * isMain selects the layout: 0 is the cydenex item, -1 the back issue item, anything else the
   * library view. The context must be an Activity.
   */
  public IssueEditionView(Context context, AttributeSet attrs) {
    // Reads isMain with a default of 0 and recycles the TypedArray before inflating, since the
    // value has already been copied into layoutType.
    super(context, attrs);
    TypedArray values = context.obtainStyledAttributes(attrs, Styleables.IssueEditionView);
    this.layoutType = values.getInteger(Styleables.IssueEditionView_isMain, 0);
    values.recycle();
    this.initViews(context);
  }

  private long secondsSince(Date date) {
    // Returns whole seconds from date to now. A null date counts as now and gives 0, and a date
    // 90.5 seconds back gives 90 by integer division.
    return ((new Date()).getTime() - (date == null ? new Date() : date).getTime()) / 1000L;
  }

  private void deleteEdition( ) {
    // Clippings are deleted first, then the controller gets a delete event. Next the edition
    // folder named by body and the feed files named by feedKey are removed. Finally the feed is
    // deselected and dropped from the store, and a download broadcast carries true with the key.
    ClippingDatabase.getInstance(this.getContext()).deleteClippings(this.newsFeed.getKey());
    EditionController.getInstance().handleItemEvent(this.activity, this.newsFeed, SmediaService.RequestEvent.delete);

    FileHelper.deleteEditionFolder(this.activity, this.newsFeed.getBody());
    FileHelper.deleteFeedFiles(this.activity, this.newsFeed.getFeedKey());
    this.newsFeed.setSelected(false);

    EditionStore.getInstance(this.getContext()).remove(this.newsFeed.getKey());
    EditionController.getInstance().broadcastDownload(true, this.newsFeed.getKey());
  }

  private void initViews(Context context) {
    // The cast throws ClassCastException for a non-Activity context; activity is later used for
    // runOnUiThread, preferences and file paths.
    this.activity = (Activity) context;
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View contentView;
    // With useLibPaperLayout false, layoutType picks the layout: 0, -1 or any other value. Every
    // layout must contain the ids looked up below, since the returned views are used without null
    // checks.
    if (this.useLibPaperLayout) {
      contentView = inflater.inflate(Layouts.smedia_libpaper_view, this, true);
    } else {
      if (this.layoutType == 0) {
        contentView = inflater.inflate(Layouts.fa_cydenex_item, this, true);
      } else {
        if (this.layoutType == -1) {
          contentView = inflater.inflate(Layouts.fa_newstand_backissue_item, this, true);
        } else {
          contentView = inflater.inflate(Layouts.fa_library_view, this, true);
        }
      }
    }

    // Appended to the page count in updateLabels, giving text like "24 Pages".
    this.pagesSuffix = " Pages";

    this.thumbView = contentView.findViewById(Ids.img_newsfeed_thumb);
    this.thumbView.setOnClickListener(this);
    this.maskView = contentView.findViewById(Ids.img_newsfeed_mask);
    this.deleteView = contentView.findViewById(Ids.imgDelete);
    this.deleteView.setOnClickListener(this);
    this.downloadHintIcon = contentView.findViewById(Ids.img_hint_download);
    this.hintText = contentView.findViewById(Ids.tv_hint_download);
    this.pageInfoText = contentView.findViewById(Ids.tv_info_page);
    this.dateText = contentView.findViewById(Ids.tv_newsfeed_date_info);
    this.downloadProgress = contentView.findViewById(Ids.progbar_download);
    this.refreshProgress = contentView.findViewById(Ids.progbar_refresh_thumbnail);

    // Matches maxProgress, so a clamped value of 100 shows as full.
    this.downloadProgress.setMax(100);
  }

  private void refreshState() {
    // The state is read on the calling thread but applied on the UI thread, so the lambda works
    // with this snapshot even if the feed changes in between.
    final NewsFeedObj.NewsFeedState newState = this.newsFeed.getState();

    this.activity.runOnUiThread(() -> {
      switch (newState) {
        case notAvailable:
          // notAvailable only resets the feed to available; the views keep their previous
          // visibility until a later refresh.
          IssueEditionView.this.newsFeed.setState(NewsFeedObj.NewsFeedState.available);
          break;
        case available:
          IssueEditionView.this.thumbView.setVisibility(View.VISIBLE);
          IssueEditionView.this.downloadHintIcon.setVisibility(View.VISIBLE);
          IssueEditionView.this.maskView.setVisibility(View.VISIBLE);
          IssueEditionView.this.hintText.setVisibility(View.VISIBLE);
          IssueEditionView.this.pageInfoText.setVisibility(View.VISIBLE);
          IssueEditionView.this.dateText.setVisibility(View.VISIBLE);

          IssueEditionView.this.downloadProgress.setVisibility(View.INVISIBLE);
          IssueEditionView.this.refreshProgress.setVisibility(View.INVISIBLE);
          IssueEditionView.this.downloadProgress.setProgress(0);
          IssueEditionView.this.hintText.setText(Strings.tap_to_download);
          if (IssueEditionView.this.layoutType != 1) {
            IssueEditionView.this.thumbView.setEnabled(true);
          }
          break;
        case authenticating:
          IssueEditionView.this.downloadHintIcon.setVisibility(View.INVISIBLE);
          IssueEditionView.this.downloadProgress.setVisibility(View.INVISIBLE);
          IssueEditionView.this.pageInfoText.setVisibility(View.INVISIBLE);
          IssueEditionView.this.hintText.setVisibility(View.INVISIBLE);
          IssueEditionView.this.refreshProgress.setVisibility(View.VISIBLE);
          IssueEditionView.this.maskView.setVisibility(View.VISIBLE);
          IssueEditionView.this.thumbView.setVisibility(View.VISIBLE);
          IssueEditionView.this.dateText.setVisibility(View.VISIBLE);
          break;
        case downloading:
          // The full visibility reset runs only on entering downloading. It must come before the
          // progress update, because updateDownloadProgress ignores a bar that is not visible.
          if (IssueEditionView.this.feedState != newState) {
            IssueEditionView.this.downloadHintIcon.setVisibility(View.INVISIBLE);
            IssueEditionView.this.pageInfoText.setVisibility(View.VISIBLE);
            IssueEditionView.this.refreshProgress.setVisibility(View.INVISIBLE);
            IssueEditionView.this.dateText.setVisibility(View.VISIBLE);
            IssueEditionView.this.maskView.setVisibility(View.VISIBLE);
            IssueEditionView.this.thumbView.setVisibility(View.VISIBLE);
            IssueEditionView.this.downloadProgress.setVisibility(View.VISIBLE);
            IssueEditionView.this.hintText.setVisibility(View.VISIBLE);
            IssueEditionView.this.updateDownloadProgress(IssueEditionView.this.newsFeed.getIndex());
          }
          IssueEditionView.this.updateDownloadProgress(IssueEditionView.this.newsFeed.getIndex());
          break;
        case queuedDownload:
          IssueEditionView.this.downloadHintIcon.setVisibility(View.INVISIBLE);
          IssueEditionView.this.downloadProgress.setVisibility(View.INVISIBLE);
          IssueEditionView.this.refreshProgress.setVisibility(View.INVISIBLE);
          IssueEditionView.this.maskView.setVisibility(View.VISIBLE);
          IssueEditionView.this.thumbView.setVisibility(View.VISIBLE);
          IssueEditionView.this.pageInfoText.setVisibility(View.VISIBLE);
          IssueEditionView.this.hintText.setVisibility(View.VISIBLE);
          IssueEditionView.this.dateText.setVisibility(View.VISIBLE);
          break;
        case pauseDownload:
          IssueEditionView.this.refreshProgress.setVisibility(View.INVISIBLE);
          IssueEditionView.this.downloadProgress.setVisibility(View.VISIBLE);
          IssueEditionView.this.maskView.setVisibility(View.VISIBLE);
          IssueEditionView.this.downloadHintIcon.setVisibility(View.VISIBLE);
          IssueEditionView.this.thumbView.setVisibility(View.VISIBLE);
          IssueEditionView.this.hintText.setVisibility(View.VISIBLE);
          IssueEditionView.this.pageInfoText.setVisibility(View.VISIBLE);
          IssueEditionView.this.dateText.setVisibility(View.VISIBLE);
          break;
        case unzipping:
          IssueEditionView.this.downloadHintIcon.setVisibility(View.INVISIBLE);
          IssueEditionView.this.downloadProgress.setVisibility(View.INVISIBLE);
          IssueEditionView.this.pageInfoText.setVisibility(View.INVISIBLE);
          IssueEditionView.this.hintText.setVisibility(View.INVISIBLE);
          IssueEditionView.this.refreshProgress.setVisibility(View.VISIBLE);
          IssueEditionView.this.maskView.setVisibility(View.VISIBLE);
          IssueEditionView.this.thumbView.setVisibility(View.VISIBLE);
          IssueEditionView.this.dateText.setVisibility(View.VISIBLE);
          if (IssueEditionView.this.layoutType != 1) {
            // The thumbnail is disabled while unzipping and re-enabled in available and
            // goodToRead, except for layoutType 1.
            IssueEditionView.this.thumbView.setEnabled(false);
          }
          break;
        case goodToRead:
          IssueEditionView.this.downloadProgress.setVisibility(View.INVISIBLE);
          IssueEditionView.this.refreshProgress.setVisibility(View.INVISIBLE);
          IssueEditionView.this.maskView.setVisibility(View.INVISIBLE);
          IssueEditionView.this.downloadHintIcon.setVisibility(View.INVISIBLE);
          IssueEditionView.this.hintText.setVisibility(View.INVISIBLE);
          IssueEditionView.this.pageInfoText.setVisibility(View.INVISIBLE);
          IssueEditionView.this.thumbView.setVisibility(View.VISIBLE);
          IssueEditionView.this.dateText.setVisibility(View.VISIBLE);
          if (IssueEditionView.this.layoutType != 1) {
            IssueEditionView.this.thumbView.setEnabled(true);
          }
          break;
        default:
          break;
      }

      if (IssueEditionView.this.feedState != newState) {
        IssueEditionView.this.feedState = newState;
      }


      // Labels are refreshed after visibility is applied, because updateLabels fills the page text
      // only when it is visible.
      IssueEditionView.this.updateLabels();
    });
  }

  private void updateLabels() {
    NewsFeedObj.NewsFeedState state = this.newsFeed.getState();
    DateFormatter dateFormatter = new DateFormatter();
    int deviceType = DeviceUtils2.getDeviceType(this.getContext());

    // Both device-type branches pass true only for layoutType 0 and false otherwise.
    if (deviceType == 4 || deviceType == 3) {
      if (this.layoutType == 0) {
        dateText.setText(dateFormatter.format(this.newsFeed.getSummary(), true));
      } else {
        dateText.setText(dateFormatter.format(this.newsFeed.getSummary(), false));
      }
    } else {
      if (this.layoutType == 0) {
        dateText.setText(dateFormatter.format(this.newsFeed.getSummary(), true));
      } else {
        dateText.setText(dateFormatter.format(this.newsFeed.getSummary(), false));
      }
    }

    if (this.pageInfoText.getVisibility() == View.VISIBLE) {
      // With position 24 and an author set, the text is "24 Pages", a newline, then the trimmed
      // author; a null author leaves just the count.
      String info = this.newsFeed.getPosition() + pagesSuffix;
      if (this.newsFeed.getAuthor() != null) {
        String author = this.newsFeed.getAuthor();
        info = info + "\n" + author.trim();
      }

      this.pageInfoText.setText(info);
    }

    // The delete icon shows only for a selected, ready edition, and the thumbnail is then disabled
    // so a tap does not open it. A selected edition in any other state keeps the thumbnail
    // enabled.
    if (this.newsFeed.isSelected()) {
      if (this.newsFeed.getState() != NewsFeedObj.NewsFeedState.goodToRead) {
        this.deleteView.setVisibility(View.INVISIBLE);
        this.thumbView.setEnabled(true);
      } else {
        this.deleteView.setVisibility(View.VISIBLE);
        this.thumbView.setEnabled(false);
      }
    } else {
      this.deleteView.setVisibility(View.INVISIBLE);
    }

    // Only downloading and pauseDownload override the hint; other states keep whatever text
    // refreshState or the layout set.
    if (state != NewsFeedObj.NewsFeedState.available) {
      if (state == NewsFeedObj.NewsFeedState.downloading) {
        this.hintText.setText("Downloading");
      } else {
        if (state == NewsFeedObj.NewsFeedState.pauseDownload) {
          this.hintText.setText("Paused");
        }
      }
    }


  }

  /**
   * Reached when the PDF is missing. Pressing OK also runs deleteEdition, which clears the
   * edition's remaining records.
   */
  private void showUnavailableDialog() {

    AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
    dialog.setTitle("Edition unavailable");
    dialog.setMessage("Unable to find edition in the directory.");
    dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", (dialogInterface, i) -> {
      dialogInterface.dismiss();
      IssueEditionView.this.deleteEdition();
    });
    dialog.show();
  }

  private void autoOpenIfReady(NewsFeedObj newsFeedObj) {
    // Opens a ready edition by simulating a tap, but only while the isSAF flag is unset.
    // performClick sets the flag, so later updates do not open the edition again unless it is
    // cleared.
    SharedPreferences userDetails = activity.getSharedPreferences(
            "com.dorvinor.smedia_sdk", Context.MODE_PRIVATE);
    boolean isSAF = userDetails.getBoolean("isSAF", false);


    if (newsFeedObj.state == NewsFeedObj.NewsFeedState.goodToRead && !isSAF) {
      this.performClick();
    }
  }

  public void updateDownloadProgress(int newProgress){
    // Acts only on a visible bar. Values are capped at 100 and small steps are skipped: from 40, a
    // new value of 41 is ignored while 42 is drawn, and 150 shows as 100.
    if (this.downloadProgress != null && this.downloadProgress.getVisibility() == View.VISIBLE){
      int currentProgress = this.downloadProgress.getProgress();
      int updatedProgress = Math.min(newProgress, this.maxProgress);
      if (Math.abs(updatedProgress - currentProgress) >= this.progressThreshold) {
        this.downloadProgress.setProgress(updatedProgress);
        this.downloadProgress.invalidate();
      }
    }
  }

  @Override
  public void onClick(View v) {


    // Assigned through this but stored in the static field, so secondsSince(lastClickDate) below
    // measures from this tap and yields about 0.
    this.lastClickDate = new Date();

    long nowTime = SystemClock.elapsedRealtime();
    // A tap within one second of the previous one is ignored but still resets the timestamp, so
    // steady rapid tapping stays ignored until there is a one-second pause.
    if (nowTime - this.lastClickTime < 1000L) {
      this.lastClickTime = nowTime;

    } else {
      this.lastClickTime = nowTime;
      if (v == this.thumbView) {
        if (this.newsFeed == null) {
          return;
        }

        if (this.newsFeed.getState() == NewsFeedObj.NewsFeedState.goodToRead) {
          // A ready edition opens only if body/body.pdf exists under the editions path; otherwise
          // the dialog offers cleanup.
          String path = FileHelper.getEditionsPath(this.activity) + this.newsFeed.getBody() + "/" + this.newsFeed.getBody() + ".pdf";
          if (new File(path).exists()) {
            EditionController.getInstance().handleUrlEvent(this.activity, this.newsFeed.getKey(), SmediaService.RequestEvent.click);
          } else {
            this.showUnavailableDialog();
          }
        } else {
          if (this.newsFeed.getState() == NewsFeedObj.NewsFeedState.available) {
            // An available edition starts downloading only when online, and the spinner is shown
            // before the controller handles the click. When offline, the attempt is logged as a
            // pause and the controller is marked not busy.
            if (NetworkUtils.isConnected(this.getContext())) {

              this.analytics.logDownloadStatus(this.newsFeed.getKey(), DownloadStatus.START,
                      IssueEditionView.lastClickDate, this.secondsSince(IssueEditionView.lastClickDate), "Nil");
              this.analytics.logDownloadStart(this.newsFeed.getKey());
              this.refreshProgress.setVisibility(View.VISIBLE);
              EditionController.getInstance().handleUrlEvent(this.activity, this.newsFeed.getKey(), SmediaService.RequestEvent.click);
            } else {

              this.analytics.logDownloadStatus(this.newsFeed.getKey(), DownloadStatus.PAUSE,
                      IssueEditionView.lastClickDate, secondsSince(IssueEditionView.lastClickDate),
                      "Connection Error");
              EditionController.getInstance().setBusy(false);
            }
          } else if (this.newsFeed.getState() == NewsFeedObj.NewsFeedState.pauseDownload) {
            if (NetworkUtils.isConnected(this.getContext())) {


              // pauseDownload follows the same pattern, but logs a resume instead of a start.
              this.analytics.logDownloadStatus(this.newsFeed.getKey(), DownloadStatus.RESUME,
                      IssueEditionView.lastClickDate, secondsSince(IssueEditionView.lastClickDate), "Nil");
              this.refreshProgress.setVisibility(View.VISIBLE);
              EditionController.getInstance().handleUrlEvent(this.activity, this.newsFeed.getKey(), SmediaService.RequestEvent.click);
            } else {
              this.analytics.logDownloadStatus(this.newsFeed.getKey(), DownloadStatus.PAUSE,
                      IssueEditionView.lastClickDate, secondsSince(IssueEditionView.lastClickDate),
                      "Connection Error");
              EditionController.getInstance().setBusy(false);
            }
          } else {
            // Any other state, such as downloading, queued or unzipping, logs a pause and forwards
            // the same click event to the controller.
            this.analytics.logDownloadStatus(this.newsFeed.getKey(), DownloadStatus.PAUSE,
                    IssueEditionView.lastClickDate, secondsSince(IssueEditionView.lastClickDate), "Nil");
            EditionController.getInstance().handleUrlEvent(this.activity, this.newsFeed.getKey(), SmediaService.RequestEvent.click);
          }
        }
      } else if (v == this.deleteView && this.newsFeed.getState() == NewsFeedObj.NewsFeedState.goodToRead) {
        // Delete acts only on a goodToRead edition, and the logged duration runs from the feed
        // date.
        this.analytics.logEditionDeleted(this.newsFeed.getKey(), secondsSince(this.newsFeed.getDate()));
        String path = FileHelper.getEditionsPath(this.activity) + this.newsFeed.getBody() + "/" + this.newsFeed.getBody() + ".pdf";
        if (!new File(path).exists()) {
          this.showUnavailableDialog();
        } else {
          this.deleteEdition();
        }
      }

    }
  }

  /**
   * Sends the tap to the thumbnail handler, records the isSAF flag, and then lets the base class
   * run any listener set on this view.
   */
  @Override
  public boolean performClick() {
    this.onClick(this.thumbView);
    SharedPreferences userDetails = activity.getSharedPreferences(
            "com.dorvinor.smedia_sdk", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = userDetails.edit();
    edit.putBoolean("isSAF", true);
    edit.apply();
    return super.performClick();
  }


  public void setAnalytics(Analytics analytics) {
    this.analytics = analytics;

  }

  /**
   * Observer callback, so the observable must be a NewsFeedObj. The UI work runs only when
   * activity is set, while refreshState is always called and posts its own UI work.
   */
  @Override
  public void update(Observable observable, Object data) {
    this.newsFeed = (NewsFeedObj) observable;

    if (this.activity != null) {
      this.activity.runOnUiThread(() -> {
        // Outside downloading, and with no image yet, a cached thumbnail is loaded or caching of
        // the title source is started. After that the title is always loaded into the thumbnail as
        // the image source.
        if (newsFeed.state != NewsFeedObj.NewsFeedState.downloading && thumbView.getDrawable() == null) {
          if (ThumbnailUtils.isCached(activity, newsFeed.getTitle())) {
            Picasso.with(getContext()).load(ThumbnailUtils.getCachedFile(getContext(), newsFeed.getTitle())).into(thumbView);

          } else {
            ThumbnailUtils.cacheThumbnail(getContext(), newsFeed.getTitle());
          }
        }

        Picasso.with(getContext()).load(newsFeed.getTitle()).into(thumbView);

        // A finished update hides the spinner that a tap showed, before autoOpenIfReady may open
        // the edition.
        if (refreshProgress.getVisibility() == VISIBLE)
          refreshProgress.setVisibility(INVISIBLE);

        autoOpenIfReady(newsFeed);
      });
    }

    this.refreshState();
  }
}
