/*
 * Home-screen presenter that picks which edition id to load, starts the offline fetch, and pushes
 * reload, header date, toolbar and network-state updates to its HomeView. Injected collaborators
 * are filled in during the constructor, and every lifecycle method relies on them. onCreate stamps
 * the "data_updated_at" preference, subscribes to network events and restores publicationId.
 * onResume may start a fetch, then compares that stamp against a four-hour window to force a
 * reload. onDisplayCollections records the shown publication and its "latest" section, and
 * onDestroy clears the network subscription.
 */
package com.sylavel.theaustralian.ui.collection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.annimon.stream.Stream;
import com.sylavel.newskit.data.DataManager;
import com.sylavel.newskit.data.NetworkReceiver;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.model.Publication;
import com.sylavel.newskit.data.api.model.PublicationCollection;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.di.LocalSetting;
import com.sylavel.theaustralian.di.SubscriptionManager;
import com.sylavel.theaustralian.offline.DataSchedulerModule;
import com.sylavel.theaustralian.utils.DateUtils;
import com.sylavel.theaustralian.utils.NetworkUtils;
import com.sylavel.theaustralian.utils.TextUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class HomePresenter {
    /**
     * Set by the component's inject call in the constructor; package-private so the generated
     * injector in this package can write it.
     */
    @Inject
    NetworkReceiver networkReceiver;

    @Inject
    LocalSetting localSetting;

    @Inject
    AppConfig appConfig;

    @Inject
    DataManager dataManager;

    @Inject
    DataSchedulerModule dataSchedulerModule;

    @Inject
    SubscriptionManager subscriptionManager;

    private final HomeView homeView;
    private final Context context;
    private String publicationId; // the ID of the currently viewed publication
    private String latestSectionId; // the ID of the "latest" section in the current publication
    /**
     * Holds the network-event subscription made in onCreate; clear() in onDestroy unsubscribes it
     * and keeps the container usable for a later onCreate.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public HomePresenter(Context context, HomeView homeView) {
        this.context = context;
        this.homeView = homeView;
        ((TAUSApp) context.getApplicationContext()).component().inject(this);
    }

    /**
     * Forces a reload when the stored stamp is more than four hours old, then restamps so the next
     * reload waits another four hours; a stamp at 09:00 checked at 13:30 gives 4.5 h and reloads,
     * while exactly 4 h does not because the test is strict.
     */
    private void checkCurrentShowingEdition() {
        long updatedTime = getUpdatedTime();

        // A zero stamp means the preference was never written, so no comparison is made.
        if (updatedTime != 0) {
            long diff = System.currentTimeMillis() - updatedTime;
            long beHours = TimeUnit.HOURS.toMillis(4);
            if (diff > beHours) {
                homeView.reloadPublication();
                saveUpdatedTime();
            }
        }
    }

    private String getLastSavedEditionId() {
        return localSetting.getLastUpdatePublicationId();
    }

    private String getTodayEditionId() {
        return appConfig.getPublicationId();
    }

    /**
     * Reads the key that saveUpdatedTime writes; 0 comes back when the key is absent.
     */
    private long getUpdatedTime() {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("data_updated_at", 0);
    }

    private void reAuthUser() {
        if (Utils.isOnline(context)) {
            subscriptionManager.reAuthenticate();
        }
    }

    private void saveUpdatedTime() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("data_updated_at", System.currentTimeMillis()).apply();
    }

    /**
     * Picks the collection index to show when a publication is displayed. A different publication
     * id, or no id stored yet, resets to 0. For the same publication the current key is searched:
     * keys [latest, sport, business] with key "sport" give 1. A missing or blank key, or a null
     * list, keeps currentCole. The id compared is the one stored by the last onDisplayCollections
     * call, so this must run before that call records the new one.
     */
    int findNewIndexForCurrentCollection(Publication publication, int currentCole, String currentColKey) {
        int newCol = currentCole;
        if (!publication.id.equals(publicationId)) {
            newCol = 0;
        } else if (publication.collections != null && TextUtils.isNotBlank(currentColKey)) {
            for (int i = 0; i < publication.collections.size(); i++) {
                PublicationCollection collection = publication.collections.get(i);
                if (collection.key.equals(currentColKey)) {
                    newCol = i;
                    break;
                }
            }
        }
        return newCol;
    }

    /**
     * Offline and not yet updated today returns the last saved edition id; every other case
     * returns the configured edition id.
     */
    public String getPublicationId() {
        boolean hasInternet = Utils.isOnline(context);

        // If there is no internet and the data is not updated of today
        // we show last edition
        if (!hasInternet && !localSetting.isTodayUpdated()) {
            return getLastSavedEditionId();
        }

        return getTodayEditionId();
    }

    /**
     * Paired with onCreate, which reads the "publicationId" key back when the screen is recreated.
     */
    public Bundle getSavedInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putString("publicationId", publicationId);
        return bundle;
    }

    void onCreate(Bundle savedInstanceState) {
        // Stamping here gives checkCurrentShowingEdition a nonzero start, so the four-hour window
        // is measured from screen creation.
        saveUpdatedTime();

        compositeSubscription.add(networkReceiver.networkEvents()
                .subscribe(homeView::handleNetworkConnection));

        // Checks for first launch of the application, runs walkthrough
        SharedPreferences loginPreferences = context.getSharedPreferences("walkthrough-sp", Context.MODE_PRIVATE);
        // A missing key counts as true, so onFirstLaunch runs unless false has been stored under
        // this key.
        boolean userLoggedIn = loginPreferences.getBoolean("Login_preference", true);
        if (userLoggedIn) {
            homeView.onFirstLaunch();
        }

        // Null on a fresh start, leaving publicationId null until onDisplayCollections sets it.
        if (savedInstanceState != null) {
            publicationId = savedInstanceState.getString("publicationId");
        }

        homeView.setupToolbar(savedInstanceState);
    }

    void onDestroy() {
        compositeSubscription.clear();
    }

    void onDisplayCollections(Publication publication, boolean checkForUpdate) {
        // Stored first, so findNewIndexForCurrentCollection and getSavedInstanceState see the
        // displayed publication from here on.
        publicationId = publication.id;

        // Run the offline data layer in background when a new edition is available.
        if (checkForUpdate && localSetting.isNewEdition(publication.id, publication.updatedAt) && !dataSchedulerModule.isRunning()) {
            // Starts only when asked to check, the edition counts as new for this id and update
            // time, and no fetch is already running, so a second run is never started alongside
            // one.
            dataSchedulerModule.runFetchRightNow();
        }

        String editionTimeStamp = DateUtils.getEditionDateTimeStamp(publication.name);
        homeView.setEditionHeaderDate(editionTimeStamp);

        // Empty string when the list is null or no collection has key "latest"; otherwise the id
        // of the first such collection.
        latestSectionId = publication.collections == null ? "" : Stream.of(publication.collections)
                .filter(section -> section.key.equals("latest"))  // Filters the latest section
                .findFirst()
                .map(section -> section.id)
                .orElse("");
    }

    // Always reports that no new publication is available
    public void onNewPublicationAvailable(Action1<Boolean> resultCallback) {
        resultCallback.call(false);
    }

    void onResume() {
        // Run the offline data layer whenever Internet is available & todays edition hasn't been updated
        if (!dataSchedulerModule.isRunning() && Utils.isOnline(context) && !localSetting.isTodayUpdated()) {
            // Runs when no fetch is active, the device is online and today's data is not yet
            // stored.
            dataSchedulerModule.runFetchRightNow();
        }

        // Runs after the possible fetch start; the view then receives the current network state
        // directly instead of waiting for the next receiver event.
        checkCurrentShowingEdition();
        homeView.handleNetworkConnection(NetworkUtils.getLatestNetworkData(context));
    }
}
