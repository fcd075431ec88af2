package com.dorvinor.library.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.marckregio.makunatlib.BaseFragment;
import com.marckregio.makunatlib.Broadcast;
import com.marckregio.makunatlib.Preferences;
import com.marckregio.makunatlib.util.Permissions;
import com.dorvinor.library.CONFIG;
import com.dorvinor.library.R;
import com.dorvinor.library.service.NewsMagService;
import com.dorvinor.library.service.SmediaService;

import java.util.Calendar;

public abstract class FragmentHandler extends BaseFragment {
    Context context;
    /**
     * Selects the edition configured in onAttach, so set it before the fragment is attached.
     * Values 1001 to 1005 each map to one base URL and folder, and any other value leaves
     * CONFIG.BASE_URL and CONFIG.MAIN_FOLDER as they were.
     */
    public static int SDK = 1001;

    public static SmediaService getService() { return newsmagService; }
    /**
     * This is null until the first service connection. Being static, it stays set after unbinding
     * and is shared by all subclasses.
     */
    protected static SmediaService newsmagService;
    Activity activity;
    private OnRefreshListener refreshCydenexListener;

    /**
     * Refresh Listener
     */
    public interface OnRefreshListener {
        void refresh();
        /**
         * Called with false to stop the pull-to-refresh indicator.
         */
        void pullToRefresh(boolean refresh);
    }
    private OnRefreshListener refreshLibraryListener;

    /**
     * Dispatches on the action and on the REFRESH_KEY extra, which counts as true when absent. A
     * refresh with the flag runs startRefresh, and a download without the flag shows an alert with
     * the JSON_KEY text and then refreshes. A download with the flag refreshes only the library,
     * and a notification with the flag stops the pull indicator. Every other case, including a
     * refresh or notification with the flag false, shows the connection alert.
     */
    public class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().compareTo(getString(R.string.broadcast_refresh)) == 0 && intent.getBooleanExtra(Broadcast.REFRESH_KEY, true)) {
                startRefresh();
            } else if (intent.getAction().compareTo(getString(R.string.broadcast_download)) == 0 && !intent.getBooleanExtra(Broadcast.REFRESH_KEY, true)) {
                showAlert("File not found.", intent.getStringExtra(Broadcast.JSON_KEY));
                startRefresh();
            } else if (intent.getAction().compareTo(getString(R.string.broadcast_download)) == 0 && intent.getBooleanExtra(Broadcast.REFRESH_KEY, true)) {
                refreshLibrary();
            } else if (intent.getAction().compareTo(getString(R.string.broadcast_notification)) == 0 && intent.getBooleanExtra(Broadcast.REFRESH_KEY, true)) {
                if (refreshCydenexListener != null) {
                    refreshCydenexListener.pullToRefresh(false);
                }
            } else {
                showAlert("Not Available", "Unable to connect to the Android edition server. Please check your internet connection");
            }
        }
    }

    public void refreshLibrary() {
        if (refreshLibraryListener != null) {
            refreshLibraryListener.refresh();
        }
    }

    private boolean bindedService;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;
        permissions = new Permissions(activity);
        permissions.checkStoragePermission();
        Preferences prefs = new Preferences(context);
        // An empty stored email or password falls back to the trial account values, so CONFIG
        // holds credentials after every attach.
        if (prefs.checkString("email").equals("")) {
            CONFIG.EMAIL_ADDR = "trial@example";
        } else {
            CONFIG.EMAIL_ADDR = prefs.checkString("email");
        }
        if (prefs.checkString("password").equals("")) {
            CONFIG.PASSWORD = "PASSWORD_PLACEHOLDER";
        } else {
            CONFIG.PASSWORD = prefs.checkString("password");
        }
        switch (SDK) {
            case 1001: load_HeraldSun(); break;
            case 1002: load_DailyTelegraph(); break;
            case 1003: load_CourierMail(); break;
            case 1004: load_Advertiser(); break;
            case 1005: load_TheAustralian(); break;
        }
        CONFIG.TRIAL_EMAIL = "trial@example";
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Joins text_copyright, a space, the current calendar year, a space and app_name.
        CONFIG.COPYRIGHT_STR = String.format(getResources().getString(R.string.text_copyright) + " " + year) + " " + getResources().getString(R.string.app_name);
    }

    private void load_Advertiser() {
        CONFIG.BASE_URL = "http://edition-d.example/paper-d/ipad/1.0/";
        CONFIG.MAIN_FOLDER = "EditionD";
    }

    private void load_CourierMail() {
        CONFIG.BASE_URL = "http://edition-c.example/paper-c/ipad/1.0/";
        CONFIG.MAIN_FOLDER = "EditionC";
    }

    private void load_DailyTelegraph() {
        CONFIG.BASE_URL = "http://edition-b.example/paper-b/ipad/1.0/";
        CONFIG.MAIN_FOLDER = "EditionB";
    }

    private void load_HeraldSun() {
        CONFIG.BASE_URL = "http://edition-a.example/paper-a/ipad/1.0/";
        CONFIG.MAIN_FOLDER = "EditionA";
    }

    private void load_TheAustralian() {
        CONFIG.BASE_URL = "http://edition-e.example/paper-e/ipad/2.0/";
        CONFIG.MAIN_FOLDER = "EditionE";
    }

    private void startService() {
        Intent intent = new Intent(activity, NewsMagService.class);
        // The return value of bindService is stored so that onDestroy only unbinds a binding that
        // was actually made.
        bindedService = activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startService();
        refreshReceiver = new Receiver();
        downloadReceiver = new Receiver();
        errorReceiver = new Receiver();
        notificationReceiver = new Receiver();
        preferences = new Preferences(getContext());
    }

    ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            SmediaService.LocalBinder binder = (SmediaService.LocalBinder) iBinder;
            newsmagService = binder.getService();
            // A fresh connection triggers a refresh only when the service already has feeds;
            // otherwise nothing is refreshed here.
            if (newsmagService.getFeeds()!=null && newsmagService.getFeeds().size()>0) {
                startRefresh();
            }
        }
    };

    /**
     * Does nothing until the service is connected and holds at least one feed. It then refreshes
     * each listener that is set, and stops the pull indicator after the pull listener's refresh.
     */
    private void startRefresh() {
        if (newsmagService != null && newsmagService.getFeeds() != null && newsmagService.getFeeds().size()>0) {
            if (refreshCydenexListener != null) {
                refreshCydenexListener.refresh();
                refreshCydenexListener.pullToRefresh(false);  // Stop the refreshing icon
            }
            if (refreshLibraryListener != null) {
                refreshLibraryListener.refresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (bindedService) {
            activity.unbindService(serviceConnection);
            bindedService = false;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Sets the refresh listener (for pull to refresh)
     */
    public void setRefreshCydenexListener(OnRefreshListener l) {
        refreshCydenexListener = l;
    }

    /**
     * Sets the refresh library listener (for refreshing library)
     */
    public void setRefreshLibraryListener(OnRefreshListener l) {
        refreshLibraryListener = l;
    }

}
