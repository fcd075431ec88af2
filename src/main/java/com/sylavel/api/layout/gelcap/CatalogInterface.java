package com.sylavel.api.layout.gelcap;

/**
 * Interface for catalog item. The clients need to request for the catalog - in synchronous mode (update)
 *  or asynchronous mode (updateAsync)
 */
public interface CatalogInterface {

    /**
     * Removes all folders/files that are not included in the passed catalog.
     * @param catalog catalog whose editions are kept
     * @return false if nothing was removed because the application is in the foreground
     */
    boolean clean(CatalogT3 catalog);

    boolean isUpToDate();
    boolean isLoaded();

    void shutdown();

    void loadAsync(boolean downloadNew, final CatalogInterface.OnCatalogChanged onCatalogChanged);
    CatalogT3 update() throws com.sylavel.api.client.exception.NewsHttpException, com.sylavel.api.client.exception.NewsSDKException, com.sylavel.api.client.exception.NewsFormatException;
    void updateAsync(final CatalogInterface.OnCatalogChanged onCatalogChanged);

    /**
     * Tells the listener where the catalog came from: ERROR comes with a null catalog, EXPIRED
     * with stale cached data plus the failure.
     */
    enum ResultType {
        ERROR,          // reserved for stuff that have failed and no data can be displayed
        FRESH,          // data was found and cache was overwritten
        CACHED,         // content was displayed from cache without download
        EXPIRED         // data have expired and they have failed to download new ones
    }
    interface OnCatalogChanged{
        /**
         * Called on the executor thread in CatalogManagerT3, not on the caller's thread.
         */
        void hasChanged(CatalogT3 catalog, Exception e, ResultType resultType);
    }
}
