/*
 * Shows a newsstand screen built from the two item lists of a bound DownloadService: a cover view
 * for the newest newspaper item, a horizontal strip of magazine views and a popup of back-issue
 * newspaper views. refreshNewsFeedObj rebuilds every view when the service connects and on each
 * refresh broadcast received while resumed. It registers each view as an observer of its
 * NewsFeedObj and loads its image from memory, the file cache or a DownloadImageTask. Finished
 * tasks call setNewsFeedObjBitmapAndUpdate, which pushes the image to observers. The static
 * mInstance exposes the live activity until onDestroy clears it.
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
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvinor.newspaper.CONFIG;
import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.model.NewsFeedObj;
import com.dorvinor.newspaper.service.DownloadService;
import com.dorvinor.newspaper.service.DownloadService.LocalBinder;
import com.dorvinor.newspaper.service.DownloadService.RequestEvent;
import com.dorvinor.newspaper.service.MagazineDownloadService;
import com.dorvinor.library.util.FileManager;
import com.dorvinor.newspaper.util.ResourceFactory;
import com.dorvinor.newspaper.util.UIUtils;
import com.dorvinor.newspaper.view.MagazineFeedView;
import com.dorvinor.newspaper.view.NewsFeedCoverView;
import com.dorvinor.newspaper.view.CydeNexView;
import com.dorvinor.newspaper.view.NewspaperFeedView;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class NewsLimitedFeedActivity extends BaseActivity {

    private static final String TAG = NewsLimitedFeedActivity.class.getSimpleName();
    private static final float  SCALE_FACTOR = 3.0f;
    /**
     * Divisor that turns byte counts from Runtime into megabytes: 1024 * 1024 = 1048576.
     */
    public static final float BYTES_IN_MB = 1024 * 1024;
    /**
     * Filled from the display metrics at the end of onCreate, so both hold zero until an instance
     * has been created.
     */
    static int screenWidth, screenHeight;
    /**
     * Holds only the most recently started image task; every task is also kept in
     * downloadImageTasks.
     */
    DownloadImageTask downloadImageTask;
    private static final float NEWSFEDD_THUMBNAIL_SIZE_RATIO = 0.76f;
    private PopupWindow backIssuesPopWindow;
    protected List<NewspaperFeedView> cydeNexViewList = null;
    protected List<MagazineFeedView> magazineViewList = null;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before the first
     * create and after a destroy.
     */
    protected static NewsLimitedFeedActivity mInstance;
    static Bitmap globalBitmap = null;
    private NewsFeedCoverView newsFeedCoverView;
    public ImageButton backBtn;
    public ImageButton refreshBtn;
    /**
     * True while edit mode shows delete buttons on magazine views; it is flipped only by
     * changeEditable.
     */
    AtomicBoolean mIsEditable = new AtomicBoolean(false);
    ImageButton mBtn_Edit = null;
    View scrollview = null;
    LinearLayout newsStandlinearLayout = null;
    /**
     * The item the cover view currently observes; it is replaced by setCurrentNewsFeedObj.
     */
    private NewsFeedObj currentNewsFeedObj;
    ProgressDialog loading = null;
    /**
     * Posts the delayed dialog hide; its pending callbacks are removed in onDestroy.
     */
    private final Handler mHandler = new Handler();
    /**
     * Every image task started by this activity, kept so onDestroy can cancel the unfinished ones.
     */
    private final List<DownloadImageTask> downloadImageTasks = new ArrayList<DownloadImageTask>();

    public static NewsLimitedFeedActivity getInstance() {
        return mInstance;
    }

     @Override
     protected void onCreate(Bundle savedInstanceState) {

             // The theme is looked up and applied before super.onCreate and setContentView so the
             // inflated layout uses it.
             ResourceFactory rf = new ResourceFactory();
     	    int themeId = rf.getResIdByViewId(R.id.themeId);
    	    setTheme(themeId);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_limited);
        // mInstance must be set before setupViews, which builds the progress dialog from it.
        mInstance = this;
        Intent i = new Intent(this, MagazineDownloadService.class);
        // Bound through the application context, so onDestroy must unbind through that same
        // context; the first data load waits for onServiceConnected.
        getApplicationContext().bindService(i, mConnection, Context.BIND_AUTO_CREATE);
        // The receiver is only created here; onResume registers it.
        mListener = new NewsFeedListener();
        cydeNexViewList = new ArrayList<NewspaperFeedView>();
        magazineViewList = new ArrayList<MagazineFeedView>();
        setupViews();
        screenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        screenHeight = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

     protected void setupViews() {
        newsFeedCoverView = (NewsFeedCoverView) findViewById(R.id.news_feed_cover_view);
        refreshBtn = (ImageButton) findViewById(R.id.btn_refresh);
        loading = new ProgressDialog(mInstance);
        
        // The drawable for each button depends on CONFIG.PRODUCT_NAME, with one product name
        // getting its own set of images.
        if (CONFIG.PRODUCT_NAME.equals("the_australian")) {
        	refreshBtn.setImageResource(R.drawable.btn_refresh_australian);
        }
        else {
        	refreshBtn.setImageResource(R.drawable.btn_refresh_others);
        }
        
        refreshBtn.setOnClickListener(new View.OnClickListener()
        {
         
        public void onClick(View v) {
            // Does nothing until the service is bound; the dialog is shown for a fixed 3000 ms and
            // hidden then, whether or not the refresh has finished.
            if(mService != null) {
            	 mService.startRefresh();
            	 loading.setCancelable(true);
                 loading.isIndeterminate();
                 loading.setMessage("Refreshing");
                 loading.show();
                 mHandler.postDelayed(new Runnable() {
                     @Override
                     public void run() {
                         loading.hide();
                     }
                 }, 3000);

            }

        }});

        backBtn = (ImageButton) findViewById(R.id.btn_back);
        
        if (CONFIG.PRODUCT_NAME.equals("the_australian")) {
        	backBtn.setImageResource(R.drawable.btn_back_australian);
        }
        else {
        	backBtn.setImageResource(R.drawable.btn_back_others);
        }
        
        backBtn.setOnClickListener(new View.OnClickListener(
        ) {
            @Override
            public void onClick(View v) {
                Log.v("Back Button", "Clicked");
                finish();
            }
        });
        mBtn_Edit = (ImageButton) findViewById(R.id.btn_edit_feed);
        if (CONFIG.PRODUCT_NAME.equals("the_australian")) {
        	mBtn_Edit.setImageResource(R.drawable.btn_edit_lib_australia);
        }
        else {
        	mBtn_Edit.setImageResource(R.drawable.btn_edit_lib);
        }
        
        mBtn_Edit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

              // The icon follows the state before the toggle: leaving edit mode shows the edit
              // icon, entering it shows the done icon, and changeEditable then flips the flag.
              if (mIsEditable.get()) {
                if (CONFIG.PRODUCT_NAME.equals("the_australian")) {
                	mBtn_Edit.setImageResource(R.drawable.btn_edit_lib_australia);
                }
                else {
                	mBtn_Edit.setImageResource(R.drawable.btn_edit_lib);
                }
              }
              else {
                if (CONFIG.PRODUCT_NAME.equals("the_australian")) {
                	mBtn_Edit.setImageResource(R.drawable.btn_done_lib_australia);
                }
                else {
                	mBtn_Edit.setImageResource(R.drawable.btn_done_lib);
                }
              }

             changeEditable();
            }});
        
        TextView mLiftTitle = (TextView) findViewById(R.id.liftout_title);
        
        if (CONFIG.PRODUCT_NAME.equals("the_australian")) {
        	mLiftTitle.setText("Magazines and Liftouts");
        }
        else if (!CONFIG.PRODUCT_NAME.equals("the_australian")) {
        	mLiftTitle.setText("Lift Outs");
        }
        
        
    }
     
    /**
     * Heap the runtime may still grow into, maxMemory minus totalMemory in megabytes; with a 256
     * MB limit and 64 MB already reserved it returns 192, and free space inside the reserved heap
     * is not counted.
     */
    public static float megabytesFree() {
    	    float megabytesUsed = Runtime.getRuntime().totalMemory() / BYTES_IN_MB;
    	    return megabytesAvailable() - megabytesUsed;
    }

    public static float megabytesAvailable() {
    	    return Runtime.getRuntime().maxMemory() / BYTES_IN_MB;
    }
     
     public void changeEditable() {
        // The flag flips even when no service is bound, so it stays in step with the button icon,
        // but the delete buttons are then left untouched.
        boolean next = !mIsEditable.get();
        mIsEditable.set(next);
        if (mService == null) {
            return;
        }

        if (mIsEditable.get()) {
          // Only magazine items in the goodToRead state gain or lose a delete button. The view is
          // found by obj.getIdx(), so that index must match the item's position in
          // magazineViewList, which updateStandViewList fills in list order.
          for (NewsFeedObj obj : mService.getMagazineFeedObjList()) {
              if (obj != null) {
                  if (obj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
                    CydeNexView view = magazineViewList.get(obj.getIdx());
                    view.deleteBtn(true, obj);
                  }
              }
          }
        }
        else {
          for (NewsFeedObj obj : mService.getMagazineFeedObjList()) {
              if (obj != null) {
                  if (obj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
                    CydeNexView view = magazineViewList.get(obj.getIdx());
                    view.deleteBtn(false, obj);
                  }
              }
          }
        }
     }
     
     protected DownloadService mService;
     boolean mBound = false;
     @Override
     public void onDestroy() {
        super.onDestroy();

        // Unbinding uses the application context that performed the bind.
        getApplicationContext().unbindService(mConnection);
        mBound = false;
        mInstance = null;
        globalBitmap = null;
        // Drops the pending 3000 ms hide so it cannot run against the dismissed dialog.
        mHandler.removeCallbacksAndMessages(null);
        if (loading != null) {
            // Dismissing the dialog here keeps its window from outliving the activity.
            loading.dismiss();
        }
        // A cancelled AsyncTask skips onPostExecute, so pending downloads cannot call back into
        // this destroyed activity.
        for (DownloadImageTask task : downloadImageTasks) {
            if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
                task.cancel(true);
            }
        }
        downloadImageTasks.clear();
     }

    protected void onStart() {
        super.onStart();
    }

    protected void onPause() {
        super.onPause();
        System.gc();
        // The flag pairs this with onResume so the receiver is unregistered once per registration;
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        if( mRegisteredListener ) {
            unregisterReceiver(mListener);
            mRegisteredListener = false;
        }
    }

    protected void onResume () {
        super.onResume();

        if( mService != null ) {
            mService.closeFloatView();
        }

        // Registered only while resumed, so refresh broadcasts sent while the activity is paused
        // are not received.
        if( mRegisteredListener == false ) {
            IntentFilter filter = new IntentFilter(getString(R.string.action_refresh_newsfeed));
            registerReceiver(mListener, filter);
            mRegisteredListener = true;
        }
    }

    /**
     * Add all the MagazineFeedView to the MagazinelinearLayout.
     */
    protected void addMagazineFeedViews() {

        // A fresh scroll view is inflated on every call and replaces whatever magazine_list_view
        // held.
        scrollview = getLayoutInflater().inflate(R.layout.magazines_scrollview,null);
        newsStandlinearLayout = (LinearLayout)scrollview.findViewById(R.id.news_stand_horizontal_list);

        for (CydeNexView v : magazineViewList) {

            // A view can have only one parent and addView throws IllegalStateException otherwise,
            // so each view is first detached from the strip it was in before.
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            newsStandlinearLayout.addView(v);
        }

        LinearLayout magazinelinearLayout = (LinearLayout)findViewById(R.id.magazine_list_view);
        magazinelinearLayout.removeAllViews();
        magazinelinearLayout.addView(scrollview);
    }

    protected void downloadOrGetThumbnail(final NewsFeedObj obj) {
        // Runs on the UI thread because AsyncTask.execute must be called there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Lookup order is the image already on the item, then the cached file under
                // getImageFileName, then a network download of getItemThumbPath.
                Bitmap bmp = null;
                if (obj.getThumbnail() != null) {
                    bmp = obj.getThumbnail();
                } else {
                    File f = FileManager.getImgCache(obj.getImageFileName());
                    if (f != null) {
                        bmp = BitmapFactory.decodeFile(f.getPath());
                    }
                }

                if (bmp != null) {
                    // Images from memory or the cache are scaled to 140 by 196 pixels before use;
                    // a downloaded image is handed over at its decoded size.
                    Bitmap rawBitmap = Bitmap.createScaledBitmap(bmp, 140, 196, true);
                    setNewsFeedObjBitmapAndUpdate(rawBitmap, obj);
                } else {
                    downloadImageTask = new DownloadImageTask(NewsLimitedFeedActivity.this, obj, "thumb");
                    downloadImageTasks.add(downloadImageTask);
                    downloadImageTask.execute(new String[]{obj.getItemThumbPath()});
                }
            }
        });
    }

    /*
     * Always downloads the main (large) image of the item.
     */
    protected void downloadOrGetThumbnailMAIN(final NewsFeedObj obj) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                obj.getThumbnail();
                // No cache lookup is made here; the "main" type makes the task save the result
                // under getBigImageFileName.
                downloadImageTask = new DownloadImageTask(NewsLimitedFeedActivity.this, obj,"main");
                downloadImageTasks.add(downloadImageTask);
                downloadImageTask.execute(new String[]{obj.getItemThumbPathBig()});
            }
        });
    }

    public DownloadService getService() { return mService; }

    /** Defines callbacks for service binding, passed to bindService() */
    ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder __service) {
            // Bound to the service, cast the IBinder and get the service instance
            LocalBinder binder = (LocalBinder) __service;
            // The binder must be a DownloadService.LocalBinder, or the cast throws
            // ClassCastException.
            mService = binder.getService();
            mBound = true;

            // The first build of the views happens here, once the service and its lists are
            // reachable.
            refreshNewsFeedObj();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mBound = false;
            // Clearing mService makes the methods that check it skip their work until the service
            // connects again.
            mService = null;
        }
    };

    @Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

    private BroadcastReceiver mListener = null;
    private boolean mRegisteredListener = false;

    public class NewsFeedListener extends BroadcastReceiver {

        protected NewsFeedListener() {
            super();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores any other action, although the filter registered in onResume admits only
            // this one.
            if( intent.getAction().compareTo(getString(R.string.action_refresh_newsfeed)) != 0 ) {
                return;
            }

            // The extra defaults to true, so a broadcast without it refreshes; only an explicit
            // false skips the rebuild.
            if( intent.getBooleanExtra("is_refresh_error", true) ) {
                refreshNewsFeedObj();
            }
        }
    }

    /**
     * Stores the bitmap on the item even when it is null. For a non-null bitmap, an item in the
     * notAvailable state is passed to the service with a notify request, and any other item
     * notifies its observers directly through stateChanged.
     */
    final void setNewsFeedObjBitmapAndUpdate(Bitmap bmp, final NewsFeedObj obj) {

        if (obj != null) {
            obj.setThumbnail(bmp);
            if (bmp != null) {
                if( obj.getNewsFeedState() == NewsFeedObj.NewsFeedState.notAvailable ) {
                    mService.requestChange(obj, RequestEvent.notify);
                } else {
                    obj.stateChanged();
                }
            }
        }
    }

    public void showBackIssues(View v){

        // Each call inflates a new list and moves every newspaper view into it from its previous
        // parent.
        View listView = getLayoutInflater().inflate(R.layout.back_issue_scrollview,null);
        LinearLayout newsStandlinearLayout = (LinearLayout) listView.findViewById(R.id.news_stand_horizontal_list);

        for (CydeNexView view : cydeNexViewList) {

            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            newsStandlinearLayout.addView(view);
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The popup height is a fifth of the screen height, for example 1920 / 5 = 384 pixels, and
        // the popup opens below the tapped view.
        backIssuesPopWindow = UIUtils.generateListWindow(this, listView, 0, dm.heightPixels / 5);
        backIssuesPopWindow.showAsDropDown(v);
        backIssuesPopWindow.update();
    }
    
    public void hideBackIssues(){
       if (backIssuesPopWindow != null){
           backIssuesPopWindow.dismiss();
           }
    	
    }

    public void removeNewsFeed(NewsFeedObj newsFeedObj) {
        // The delete request reaches the service only while bound, but the cached edition under
        // getFileKey is deleted either way.
        if( mService != null ) {
            mService.requestChange(newsFeedObj, RequestEvent.delete);
        }
        FileManager.deleteEdition(newsFeedObj.getFileKey());
    }

    public void setCurrentNewsFeedObj(NewsFeedObj obj) {
        // Detaching from the previous item keeps the cover view driven by one item at a time, and
        // stateChanged then pushes the new item's state to it at once; obj must not be null.
        if (this.currentNewsFeedObj != null) {
            this.currentNewsFeedObj.deleteObserver(newsFeedCoverView);
        }
        obj.addObserver(newsFeedCoverView);
        obj.stateChanged();
        this.currentNewsFeedObj = obj;
    }

    /**
     * Refresh all the belong views of cydeNexViewList & magazineViewList to
     * make sure they correspond to the latest items in newsFeedObjList.
     */
    final void refreshNewsFeedObj() {
        Log.v("refreshNewsFeedObj", "I am here");
        
        // Reset the Base URL
           if (CONFIG.LETREFRESH == true){
          	 CONFIG.BASE_URL = CONFIG.BACKEND_MAP.get(CONFIG.PRODUCT_NAME);   
          	 CONFIG.LETREFRESH = false;
           }

        if( mService != null ) {
            List<NewsFeedObj> newsFeedObjList = mService.getNewsFeedObjList();
            List<NewsFeedObj> magazineFeedObjList = mService.getMagazineFeedObjList();
            // With both lists empty, the existing views, cover and strip are left as they are.
            if( newsFeedObjList.isEmpty() && magazineFeedObjList.isEmpty() ) {
                return;
            }
            try {
                // getConstructor needs a public constructor taking a Context on each view class; a
                // missing one is only printed, and the list for that class and any list after it
                // are not rebuilt.
                updateStandViewList(cydeNexViewList, newsFeedObjList, NewspaperFeedView.class.getConstructor(Context.class));
                updateStandViewList(magazineViewList, magazineFeedObjList, MagazineFeedView.class.getConstructor(Context.class));
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            if( newsFeedObjList.isEmpty() ) {
                // No newspaper item is available to become the cover, so the current cover stays.
            } else {
                // The last newspaper item becomes the cover.
                setCurrentNewsFeedObj(newsFeedObjList.get(newsFeedObjList.size() - 1));
            }
            addMagazineFeedViews();
        }
    }

    private <T extends CydeNexView>void updateStandViewList(List<T> standViewList, List<NewsFeedObj> newsFeedObjList, Constructor<T> constructor) {
        // Each old view stops observing every item in the new list before the list is cleared, so
        // discarded views no longer receive updates from those items.
        for (T oldView : standViewList) {
            for (NewsFeedObj oldObj : newsFeedObjList) {
                oldObj.deleteObserver(oldView);
            }
        }
        standViewList.clear();
        // Creates one new view per item, using this activity as its Context; the view observes
        // that item and is tagged with its id.
        for (int i = 0; i < newsFeedObjList.size(); i++) {
            T standViewObj = null;
            try {
                standViewObj = constructor.newInstance(this);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            NewsFeedObj obj = newsFeedObjList.get(i);
            obj.addObserver(standViewObj);
            standViewObj.setObjId(obj.getId());
            // Newspaper items at positions 0 and 1 fetch the main image and later ones the
            // thumbnail, while an item whose isMagazine() is true always takes the thumbnail path;
            // with five newspaper items, 0 and 1 go to downloadOrGetThumbnailMAIN and 2 to 4 go to
            // downloadOrGetThumbnail.
            if( i > 1 || obj.isMagazine() ) {
                downloadOrGetThumbnail(obj);
            } else {
                downloadOrGetThumbnailMAIN(obj);
            }
            standViewList.add(standViewObj);
        }
    }

}
