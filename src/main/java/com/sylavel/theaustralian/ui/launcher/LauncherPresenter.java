/*
 * Drives the launcher screen: it fetches a remote configuration and a launcher image on a
 * background thread, delivers them on the main thread and tells the view what to show. A
 * successful configuration is kept in a field, its sections are saved to local settings and
 * preferences, and the view gets either the update dialog or the launcher. Image choice falls back
 * to the last saved image, or straight to the index screen. Every subscription joins one composite
 * that onDestroy cancels.
 */
package com.sylavel.theaustralian.ui.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.brightcove.player.util.StringUtil;
import com.google.gson.Gson;
import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.di.LocalSetting;
import com.sylavel.theaustralian.di.RequestCacheManager;
import com.sylavel.theaustralian.model.LauncherBackgroundConfig;
import com.sylavel.theaustralian.models.Configuration;
import com.sylavel.theaustralian.models.EditionConfig;
import com.sylavel.theaustralian.models.LauncherConfig;
import com.sylavel.theaustralian.models.LauncherImage;
import com.sylavel.theaustralian.models.ReadyMagConfig;
import com.sylavel.theaustralian.models.WalkThroughConfig;
import com.sylavel.theaustralian.utils.GeneralUtils;
import com.sylavel.theaustralian.utils.ImageUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class LauncherPresenter {

    private final LauncherView launcherView;
    private final RequestCacheManager requestCacheManager;
    private Gson gson = new Gson();
    /**
     * Holds every running request, so onDestroy can cancel them together.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Null until checkConfiguration succeeds; isLauncherScreenExpired and skipUpdate both read it.
     */
    private Configuration configuration;
    private final LocalSetting localSetting;

    public LauncherPresenter(LauncherView view, RequestCacheManager requestCacheManager, LocalSetting localSetting) {
        this.requestCacheManager = requestCacheManager;
        this.launcherView = view;
        this.localSetting = localSetting;
        compositeSubscription = new CompositeSubscription();
    }


    private Observable<Configuration> loadConfiguration() {
        return requestCacheManager.fetchUrl(
                "https://media.publisher.example/appfiles/newsapp/json/config.json",
                TimeUnit.MINUTES.toSeconds(5))
                .last()
                .map(response -> {
                    try {
                        String json = response.body().string();
                        return gson.fromJson(json, Configuration.class);
                    } catch (IOException e) {
                        // Wrapping the IOException lets the lambda throw it, which sends a failed
                        // read to the subscriber's error handler.
                        throw new RuntimeException(e);
                    }
                });

    }

    private Observable<LauncherImage> loadLauncherImage(String configUrl){
        return requestCacheManager.fetchUrl(
                configUrl,
                4 * 3600).map(response -> {
            try {
                String json = response.body().string();
                return gson.fromJson(json, LauncherImage.class);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    private void openUpgradeDialogOrLauncher(Configuration configuration) {
        if (configuration.version.android.needUpdate()) {
            launcherView.showUpdateDialog(configuration.version);
        } else {
            launcherView.onAppUpdated(configuration.launcher);
        }
    }

    private void saveEditionConfig(EditionConfig edition) {
        // A missing edition section falls back to 300 seconds (5 minutes).
        localSetting.setEditionCheckInterval(Optional.ofNullable(edition).map(editionConfig -> editionConfig.checkInterval).orElse(TimeUnit.MINUTES.toSeconds(5)));
    }

    private void saveReadyMagConfig(ReadyMagConfig readyMag) {
        SharedPreferences prefs = launcherView.getContext().getApplicationContext().getSharedPreferences("ready_mag_expire_period", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String key = "ready_mag_expire_period";
        // On first run the date is only stored. Later, a date that differs ignoring case, such as
        // stored "x" against "y", is saved and raises the need-update flag, which nothing here
        // clears.
        if (prefs.contains(key)) {
            String oldDate = prefs.getString(key, "");
            if (!oldDate.equalsIgnoreCase(readyMag.updatedAt)) {
                editor.putString(key, readyMag.updatedAt);
                editor.putBoolean("ready_mag_need_update", true);
            }
        } else {
            editor.putString(key, readyMag.updatedAt);
        }
        editor.apply();
    }

    private void saveWalkThroughConfig(WalkThroughConfig walkthrough) {
        // Reads the configuration field rather than the argument, so it must run after that field
        // is set.
        localSetting.setWalkThroughConfig(configuration.walkthrough);

        // Null items are skipped; each remaining item's image is prefetched.
        Stream.of(walkthrough.items)
                .filter(item -> item != null)
                .forEach(item -> {
                    ImageUtils.prefetchImage(launcherView.getContext(), item.image);
                });
    }

    void checkConfiguration() {
        Subscription subscription = loadConfiguration()
                .timeout(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(configuration -> {
                            Timber.v(configuration.toString());
                            // Stored before the saves below, since saveWalkThroughConfig depends
                            // on it.
                            LauncherPresenter.this.configuration = configuration;
                            saveReadyMagConfig(configuration.readyMag);
                            saveEditionConfig(configuration.edition);
                            saveWalkThroughConfig(configuration.walkthrough);
                            openUpgradeDialogOrLauncher(configuration);
                        },
                        throwable -> {
                            // Any failure, timeout included, still moves the view on, using the
                            // overload without a launcher config.
                            launcherView.onAppUpdated();
                            Timber.e(throwable, "checkConfiguration error ");
                        });

        compositeSubscription.add(subscription);
    }


    Image getLastSavedLauncherImage(){
        SharedPreferences prefs = launcherView.getContext().getSharedPreferences("launcher_prefs_key", Context.MODE_PRIVATE);
        Image image = null;
        // A saved image counts as present only when its background colour key exists; a missing
        // url then reads as an empty string.
        if (prefs.contains("backgroundColor")) {
            image = new Image();
            image.url = prefs.getString("imageUrl", "");
            image.backgroundColor = prefs.getString("backgroundColor", "#FFF");
        }
        return image;
    }
    void getLauncherImage(Context context) {

        Subscription subscription = loadLauncherImage(context.getString(R.string.default_media_url) + "loader-screen/latest.json")
                .timeout(2, TimeUnit.SECONDS)
                .map(image -> GeneralUtils.isAllowPortraitOnly(launcherView.getContext())
                        ? image.phone
                        : GeneralUtils.isDeviceInPortrait(launcherView.getContext()) ? image.tabletPortrait : image.tabletLandscape)
                .filter(image -> image != null && !StringUtil.isEmpty(image.url))
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(launcherView::showLauncherImage, throwable -> {
                    // On timeout or fetch error, the last saved image is shown, or the index
                    // screen opens at once.
                    Image lastImage = getLastSavedLauncherImage();
                    if(lastImage != null) {
                        launcherView.showLauncherImage(lastImage);
                    }else {
                        launcherView.goToIndexScreen(0);
                    }
                });
        compositeSubscription.add(subscription);
    }

    void getLauncherImage(LauncherConfig launcher) {
        launcherView.showLauncherImage(launcher.getLauncherImageToUse(launcherView.getContext()), launcher.duration);
    }

    boolean isLauncherScreenExpired() {
        // Offline, the launcher never counts as expired.
        if (!Utils.isOnline(launcherView.getContext())) {
            return false;
        }
        long current = System.currentTimeMillis();
        SharedPreferences prefs = launcherView.getContext().getSharedPreferences("launcher_image", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String key = "launcher_image";

        boolean isExpired = false;
        // The timestamp is written only when absent, so expiry counts from the first check. With
        // the default 4 × 3600 = 14400 s, a gap of 5 h (18,000,000 ms) is at least 14,400,000 ms
        // and so expired.
        if (prefs.contains(key)) {
            long last = prefs.getLong(key, 0);
            long expiresIn = 4 * 3600;
            if (configuration != null) {
                expiresIn = configuration.launcher.expiresIn;
            }
            isExpired = (current - last) >= (expiresIn * 1000);

        } else {
            // First check: records now and reports expired.
            editor.putLong(key, current);
            editor.apply();
            isExpired = true;
        }


        return isExpired;
    }

    public void onDestroy() {
        // A composite that has been unsubscribed cancels anything added later, so the presenter
        // cannot start new requests after this.
        compositeSubscription.unsubscribe();
        compositeSubscription.clear();
    }

    void saveLauncherImage(Image image) {
        SharedPreferences prefs = launcherView.getContext().getSharedPreferences("launcher_prefs_key", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Written under the keys that getLastSavedLauncherImage reads back.
        editor.putString("backgroundColor", image.backgroundColor);
        editor.putString("imageUrl", image.url);
        editor.apply();
    }

    /** The background the launcher shows, saved as its image (address and colour). */
    void saveBackgroundConfig(LauncherBackgroundConfig config) {
        Image image = new Image();
        image.url = config.getUrl();
        image.backgroundColor = config.getBackgroundColor();
        saveLauncherImage(image);
    }

    /** The reader skips an optional update: the launcher goes on as for an app that is up to date. */
    void skipUpdate() {
        // Needs a loaded configuration; called before checkConfiguration succeeds, the field is
        // null and this throws.
        launcherView.onAppUpdated(configuration.launcher);
    }
}
