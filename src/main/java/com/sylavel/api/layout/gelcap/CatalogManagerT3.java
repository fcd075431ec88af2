package com.sylavel.api.layout.gelcap;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.sylavel.api.client.HttpRest;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.exception.NewsFormatException;
import com.sylavel.api.client.exception.NewsHttpException;
import com.sylavel.api.client.exception.NewsSDKException;
import com.sylavel.api.client.storage.StorageManagerScreenshots;
import com.sylavel.api.layout.R;
import com.sylavel.api.layout.gelcap.cache.CatalogCache;
import com.sylavel.api.layout.storage.StorageManagerT3;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class CatalogManagerT3 implements CatalogInterface, Serializable {

    /**
     * Read once when the class loads, so a later setCatalogDomain does not change these URLs until
     * the process restarts; NewsKit's context must exist before first use of this class.
     */
    public static final String CATALOG_DOMAIN = GelcapPreferences.getCatalogDomain(NewsKit.getContext());
    public static final String EDITION_CODE = NewsKit.getContext().getResources().getString(R.string.edition_code);

    /**
     * Example: domain D, edition code E and catalog version V give "D/E/V".
     */
    public static final String URL_CATALOG = CATALOG_DOMAIN
            + "/" + EDITION_CODE
            + "/" + NewsKit.getContext().getResources().getString(R.string.catalog_version);

    @Inject
    public CatalogManagerT3(Context ctx, ExecutorService executor, CatalogCache cache) {
        this.executor = executor;
        this.context = ctx;
        this.cache = cache;
    }

    Logger log = LoggerFactory.getLogger(CatalogManagerT3.class);

    private Context context;
    CatalogCache cache;
    private final ExecutorService executor;


    /**
     * Returns catalog to the listener. If it is possible to give catalog from cache, it will do so.
     *
     * @param downloadNew forces a download even if a recent cached catalog exists
     * @param onCatalogChanged listener that receives the catalog
     */
    @Override
    public void loadAsync(final boolean downloadNew, final OnCatalogChanged onCatalogChanged) {
        // All work, including the listener call, runs on the executor thread.
        executor.execute(new Runnable() {
            public void run() {

                // first get data from cache
                String cachedCatalog = cache.getCatalog();
                long cachedCatalogLastUdpate = cache.getCatalogLastTimeUpdated();
                // A zero timestamp (never stored, or wiped below) makes this roughly the current
                // time, so such a cache always counts as stale.
                long timeSinceLastUpdate = System.currentTimeMillis() - cachedCatalogLastUdpate;

                // if there is no data in cache, a download is forced or the cache is older than 30 minutes - download
                if (downloadNew || cachedCatalog == null || timeSinceLastUpdate > 1800000L) {
                    try {
                        CatalogT3 catalog = update();
                        onCatalogChanged.hasChanged(catalog, null, ResultType.FRESH);
                    } catch (Exception e) {

                        // if something failed, try to continue with the old content
                        if (cachedCatalog != null) {
                            CatalogT3 expiredCatalog = CatalogT3.fromString(cachedCatalog);
                            // Storing null with time 0 forces the next load to download.
                            if ( expiredCatalog == null ) {
                                // this data is invalid, therefore get rid of the cache.
                                cache.storeCatalog( null, 0 );
                            }
                            if (expiredCatalog != null  ) {
                                // NOTE: such catalog is probably not valid, because it was not download
                                onCatalogChanged.hasChanged(expiredCatalog, e, ResultType.EXPIRED);
                                log.warn("Download of catalog failed, but served cached version", e);
                                return;
                            }
                        }

                        // Reached when nothing was cached or the cached JSON could not be parsed.
                        onCatalogChanged.hasChanged(null, e, ResultType.ERROR);
                        log.error("Downloading of catalog failed", e);
                    }
                } else {

                    // Cache is present and younger than 30 minutes (1800000 ms), and no download
                    // was forced.
                    CatalogT3 catalog = CatalogT3.fromString(cachedCatalog);

                    if ( catalog == null ) {
                        // this data is invalid, therefore get rid of the cache.
                        cache.storeCatalog( null, 0 );
                    }


                    // get data from cache...
                    if (catalog == null) {
                        //... that has failed, therefore request fresh one
                        loadAsync(true, onCatalogChanged);
                    }
                    else {
                        //... that was ok.
                        onCatalogChanged.hasChanged(catalog, null, ResultType.CACHED);
                    }
                }
            }
        } );
    }

    @Nullable
    public CatalogT3 getCachedCatalog() {
        // Null when nothing is cached or the cached JSON cannot be parsed.
        return CatalogT3.fromString(cache.getCatalog());
    }

    @Override
    public void updateAsync(final OnCatalogChanged onCatalogChanged) {
        executor.execute( new Runnable() {
            @Override
            public void run() {

                try {
                    CatalogT3 catalog = update();
                    // success
                    onCatalogChanged.hasChanged(catalog, null, ResultType.FRESH);
                } catch (NewsHttpException e) {
                    // failure
                    onCatalogChanged.hasChanged(null, e, ResultType.ERROR);
                } catch (NewsSDKException e) {
                    onCatalogChanged.hasChanged(null, e, ResultType.ERROR);
                } catch (NewsFormatException e) {
                    onCatalogChanged.hasChanged(null, e, ResultType.ERROR);
                }

            }
        } );
    }

    @Override
    public @NotNull CatalogT3 update() throws NewsHttpException, NewsSDKException, NewsFormatException {
        // download from server
        String json = HttpRest.GetContent(URL_CATALOG);

        // convert to catalog
        CatalogT3 catalog = CatalogT3.fromString(json);

        // store to cache
        if (catalog != null) {
            cache.storeCatalog(json, System.currentTimeMillis());
        } else {
            throw new NewsFormatException(context.getString(R.string.error_json_can_not_parse, json));
        }

        // remove folders of editions that are no longer in the catalog
        clean(catalog);
        return catalog;
    }

    @Override
    public boolean clean(CatalogT3 catalog) {
        boolean active = true;

        if( !NewsKit.getInstance().isApplicationInForeground() ) {

            File rootFolder = new File(StorageManagerT3.GetInstance(context).getFolderPath());

            File[] editionFolders = rootFolder.listFiles();
            List<File> editionFoldersToDelete = new ArrayList<File>();

            for (File folder : editionFolders) {
                boolean keepFolder = false;
                // Matches only if getFolderPath(edition) returns the folder path with a trailing
                // slash.
                String path = folder.getPath() + "/";
                for (EditionT3 edition : catalog.getItems()) {
                    String pathEdition = StorageManagerT3.GetInstance(context).getFolderPath(edition.first);
                    if (path.equals(pathEdition)) {
                        keepFolder = true;
                        break;
                    }
                }
                if (!keepFolder) {
                    editionFoldersToDelete.add(folder);
                }
            }
            // Deletion waits until the scan ends, so the listing is not changed while it is being
            // walked.
            for (File folder : editionFoldersToDelete) {
                StorageManagerT3.GetInstance(context).deleteFolder(new File(folder.getPath()));
            }
            editionFoldersToDelete.clear();

            // Delete Editions screenshots
            File screenshotsEditionFolder = new File(StorageManagerScreenshots.getInstance(context).getFolderPath());
            File[] screenshotsEditionFoldersFiles = screenshotsEditionFolder.listFiles();

            List<File> screenshotEditionFoldersToDelete = new ArrayList<File>();
            List<String> screenshotEditionFoldersToKeep = new ArrayList<String>();
            //Creating list of Screenshot Edition folders to Keep
            for (EditionT3 edition : catalog.getItems()) {
                // active is always true here, because this branch runs only when the app is in the
                // background.
                String pathEdition = StorageManagerT3.GetInstance(context).getCurrentSubFolder(edition.first, active);
                screenshotEditionFoldersToKeep.add(pathEdition);
            }
            // Searching for Screenshot folders to delete
            for (File folder : screenshotsEditionFoldersFiles) {
                boolean keepScreenshotsEditionFiles = false;
                String path = folder.getAbsolutePath();
                for (String pathToKeep : screenshotEditionFoldersToKeep) {
                    // Substring test: any folder whose absolute path contains a kept sub-folder
                    // path is kept.
                    if (path.contains(pathToKeep)){
                        keepScreenshotsEditionFiles = true;
                    }
                }

                if (!keepScreenshotsEditionFiles){
                    screenshotEditionFoldersToDelete.add(folder);
                }
            }
            // Deleting screenshot folders to delete
            for (File screenshotFolder : screenshotEditionFoldersToDelete){
                // Removes the folder together with its contents.
                StorageManagerT3.GetInstance(context).deleteFolder(screenshotFolder);
            }

            //Cleaning arrays
            screenshotEditionFoldersToDelete.clear();
        } else {
            active = false;
        }
        return active;
    }

    @Override
    public boolean isUpToDate() {
        // Fixed value; freshness is judged by cache age in loadAsync.
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    public static void resetCatalog( Context context ) {
        // Writes GelcapPreferences directly rather than going through the injected CatalogCache.
        GelcapPreferences.storeCatalog( context, null, 0 );
    }

    @Override
    public void shutdown() {
    }

    public boolean isShutdown() {
        return executor.isShutdown();
    }


    /**
     * The older form of {@link CatalogInterface.OnCatalogChanged}: the catalog (null when none
     * could be had) and, when the load failed, its error.
     */
    public interface Callback extends CatalogInterface.OnCatalogChanged {
        void onLoaded(Catalog catalog, CatalogError error);

        @Override
        default void hasChanged(CatalogT3 catalog, Exception e, CatalogInterface.ResultType resultType) {
            onLoaded(catalog, e == null ? null : new CatalogError(e, resultType));
        }
    }
}
