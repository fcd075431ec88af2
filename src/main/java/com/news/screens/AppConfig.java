/*
 * Holds the app's settings: endpoints, timeouts, cache sizes, colours, feature flags and
 * third-party keys, all in final fields filled from the nested Builder. A caller sets values on a
 * Builder, whose field initialisers supply defaults, then build() hands the Builder to the
 * constructor. The constructor copies every field, wraps the optional ones in Optional and throws
 * on the first required value that is null. newBuilder() goes the other way, copying a built
 * config back into a Builder so a changed copy can be built. The nested BrightcoveCredentials
 * pairs an account id with a policy key, and getBrightcoveCredentials picks one by account id.
 */
package com.news.screens;

import com.annimon.stream.Optional;
import com.news.screens.models.FacebookAuthConfig;
import com.news.screens.models.VimeoAuthConfig;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.OfflineModeConfig;
import com.news.screens.ui.Router;
import com.news.screens.util.Util;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import java.util.HashMap;

/**
 * The constructor is protected, so instances come from Builder.build(), a subclass or code in this
 * package, never from arbitrary callers.
 */
public class AppConfig {
    public static final String DEFAULT_APPLICATION_ID = "p1";

    public static final int DEFAULT_MEMORY_CACHE_SIZE = 10;
    public static final int DEFAULT_DISK_CACHE_SIZE = 10;
    /**
     * SimpleDateFormat-style pattern in which 'T' is a quoted literal and Z is a numeric zone
     * offset such as +0100.
     */
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * Each HEADER constant is a whole "Name: value" header line. STALE_CACHE_HEADER_KEY and
     * STALE_CACHE_HEADER_VALUE are STALE_CACHE_HEADER split at the colon, for APIs that take the
     * name and value apart. Under HTTP caching rules, only-if-cached asks for a cache-only answer,
     * and max-stale gives in seconds how old that cached answer may be.
     */
    public static final String FORCE_NETWORK_HEADER = "Cache-Control: no-cache";
    public static final String STALE_CACHE_HEADER = "Cache-Control: only-if-cached,max-stale=259200";
    public static final String STALE_CACHE_HEADER_KEY = "Cache-Control";
    public static final String STALE_CACHE_HEADER_VALUE = "only-if-cached,max-stale=259200";
    /**
     * Returned by getOfflineModeRefreshMinutes when no OfflineModeConfig was set on the Builder.
     */
    public static final int DEFAULT_OFFLINE_MODE_REFRESH_MINUTES = 30;

    /**
     * Read, connect and write timeouts.
     */
    private final Long readTimeout;
    /**
     * All three are non-null once the constructor finishes, so the long getters can unbox them
     * without a NullPointerException. Each defaults to 10000 in the Builder.
     */
    private final Long connectTimeout;
    private final Long writeTimeout;

    private final String applicationId;
    private final Router router;

    /**
     * These three deprecated endpoints are Optional.empty() when the Builder's matching field was
     * left null; build never requires them.
     */
    @Deprecated
    private final Optional<EndpointConfig> articleEndpointConfig;

    @Deprecated
    private final Optional<EndpointConfig> collectionEndpointConfig;

    @Deprecated
    private final Optional<EndpointConfig> editionEndpointConfig;

    /**
     * Unlike the deprecated endpoints, these four are required, and build throws if any is null.
     */
    private final EndpointConfig applicationEndpointConfig;
    private final EndpointConfig searchEndpointConfig;
    private final EndpointConfig manifestEndpointConfig;
    private final EndpointConfig theaterEndpointConfig;
    private final Boolean pagingEnabled;
    private final Optional<String> youtubeDeveloperKey;
    private final Optional<String> adMobAppId;
    private final Optional<String> oooayaKey;
    private final Boolean devMode;
    /**
     * Copied without a null check, but the Builder holds these as primitive booleans, so after
     * autoboxing they are never null.
     */
    private final Boolean shouldPromptForRefresh;
    private final TwitterAuthConfig twitterAuthConfig;
    /**
     * Neither is checked, so getFacebookAuthConfig and getVimeoAuthConfig return null when the
     * Builder never set them.
     */
    private final FacebookAuthConfig facebookAuthConfig;
    private final VimeoAuthConfig vimeoAuthConfig;
    private final Boolean navigationDrawerEnabled;
    /**
     * Drives getOfflineModeRefreshMinutes and shouldPrefetchForOfflineMode; when empty those fall
     * back to 30 minutes and false.
     */
    private final Optional<OfflineModeConfig> offlineModeConfig;
    private final Optional<BrightcoveCredentials> defaultBrightcoveCredentials;
    /**
     * Account id to credentials, read by getBrightcoveCredentials. This is the same map instance
     * the Builder held, not a copy.
     */
    private final HashMap<String, BrightcoveCredentials> brightcoveAccounts;
    private final Integer memoryCacheSize;
    private final Integer diskCacheSize;
    private final Boolean persistedScreensEnabled;
    private final String dateFormat;
    private final Integer defaultPrimaryColor;
    private final Integer defaultAccentColor;
    private final Integer defaultShadowColor;
    private final Integer defaultPrimaryDarkColor;
    private final Integer rateDialogInterval;
    private final Boolean injectFramesOnSwipe;
    /**
     * A primitive with no null check, so any int the Builder holds is accepted as is.
     */
    private final int recentlyViewedArticlesLimit;

    protected AppConfig(Builder builder) {

        // The checks run in this order and stop at the first null, so the message names only that
        // one field. Example: a bare new Builder().build() passes applicationId ("p1") and devMode
        // (false), then throws "router cannot be null", although the four required endpoints and
        // the Twitter config are also unset.
        applicationId = requireNotNull(builder.applicationId, "applicationId");
        devMode = requireNotNull(builder.devMode, "devMode");
        router = requireNotNull(builder.router, "router");
        pagingEnabled = requireNotNull(builder.pagingEnabled, "pagingEnabled");
        shouldPromptForRefresh = builder.shouldPromptForRefresh;
        persistedScreensEnabled = builder.persistedScreensEnabled;
        navigationDrawerEnabled = builder.navigationDrawerEnabled;
        youtubeDeveloperKey = Optional.ofNullable(builder.youtubeDeveloperKey);
        // Only the Optional wrapper itself must be non-null. The Builder starts it at
        // Optional.empty(), so this passes unless the field was set to null directly.
        defaultBrightcoveCredentials = requireNotNull(builder.defaultBrightcoveCredentials, "defaultBrightcoveCredentials");
        brightcoveAccounts = requireNotNull(builder.brightcoveAccounts, "brightcoveAccounts");
        adMobAppId = Optional.ofNullable(builder.adMobAppId);
        oooayaKey = Optional.ofNullable(builder.oooayaKey);
        defaultAccentColor = requireNotNull(builder.defaultAccentColor, "defaultAccentColor");
        defaultShadowColor = requireNotNull(builder.defaultShadowColor, "defaultShadowColor");
        defaultPrimaryColor = requireNotNull(builder.defaultPrimaryColor, "defaultPrimaryColor");
        defaultPrimaryDarkColor = requireNotNull(builder.defaultPrimaryDarkColor, "defaultPrimaryDarkColor");
        offlineModeConfig = Optional.ofNullable(builder.offlineModeConfig);

        // Twitter is checked with IllegalStateException rather than the NullPointerException used
        // elsewhere. It runs after the router and colour checks, so a config missing both router
        // and Twitter fails on router first.
        twitterAuthConfig = validateTwitterAuthConfig(builder.twitterAuthConfig);

        facebookAuthConfig = builder.facebookAuthConfig;
        vimeoAuthConfig = builder.vimeoAuthConfig;
        // The name in the message is "applicationEndpoint", while the Builder field and setter are
        // named appEndpoint.
        applicationEndpointConfig = requireNotNull(builder.appEndpoint, "applicationEndpoint");
        editionEndpointConfig = Optional.ofNullable(builder.editionEndpoint);
        collectionEndpointConfig = Optional.ofNullable(builder.collectionEndpoint);
        articleEndpointConfig = Optional.ofNullable(builder.articleEndpoint);
        searchEndpointConfig = requireNotNull(builder.searchEndpoint, "searchEndpoint");
        manifestEndpointConfig = requireNotNull(builder.manifestEndpoint, "manifestEndpoint");
        theaterEndpointConfig = requireNotNull(builder.theaterEndpoint, "theaterEndpoint");
        memoryCacheSize = requireNotNull(builder.memoryCacheSize, "memoryCacheSize");
        diskCacheSize = requireNotNull(builder.diskCacheSize, "diskCacheSize");
        rateDialogInterval = requireNotNull(builder.rateDialogInterval, "rateDialogInterval");
        dateFormat = requireNotNull(builder.dateFormat, "dateFormat");

        readTimeout = requireNotNull(builder.readTimeout, "readTimeout");
        connectTimeout = requireNotNull(builder.connectTimeout, "connectTimeout");
        writeTimeout = requireNotNull(builder.writeTimeout, "writeTimeout");
        injectFramesOnSwipe = requireNotNull(builder.injectFramesOnSwipe, "injectFramesOnSwipe");
        recentlyViewedArticlesLimit = builder.recentlyViewedArticlesLimit;
    }

    /**
     * Returns a Builder preloaded with this config's values. Calling build() on it unchanged gives
     * an equivalent config; Brightcove accounts share the same map.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Returns its argument unchanged when it is non-null, so the constructor can assign the result
     * directly.
     */
    private TwitterAuthConfig validateTwitterAuthConfig(TwitterAuthConfig twitterAuthConfig) {
        if (twitterAuthConfig == null) {
            throw new IllegalStateException("TwitterKit is required. Call twitterAuthConfig(new TwitterAuthConfig(...)) before building configuration");
        } else {
            return twitterAuthConfig;
        }
    }


    /**
     * Returns the reference so the check and the assignment fit in one expression. The message is
     * the given name followed by " cannot be null".
     */
    private static <T> T requireNotNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name + " cannot be null");
        }
        return reference;
    }

    public Optional<String> getAdMobAppId() {
        return adMobAppId;
    }

    public EndpointConfig getApplicationEndpointConfig() {
        return applicationEndpointConfig;
    }

    public String getApplicationId() {
        return applicationId;
    }

    @Deprecated
    public Optional<EndpointConfig> getArticleEndpointConfig() {
        return articleEndpointConfig;
    }

    /**
     * An empty accountId falls back to the default credentials. Any other id is looked up only in
     * brightcoveAccounts, with no fallback to the default. Example: with accounts {"a": X} and
     * default D, "a" gives X, "b" gives Optional.empty(), and "" gives D.
     */
    public Optional<BrightcoveCredentials> getBrightcoveCredentials(String accountId) {
        if (Util.isEmpty(accountId)) {
            return getDefaultBrightcoveCredentials();
        } else {
            return Optional.ofNullable(brightcoveAccounts.get(accountId));
        }
    }

    @Deprecated
    public Optional<EndpointConfig> getCollectionEndpointConfig() {
        return collectionEndpointConfig;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public int getDefaultAccentColor() {
        return defaultAccentColor;
    }

    public Optional<BrightcoveCredentials> getDefaultBrightcoveCredentials() {
        return defaultBrightcoveCredentials;
    }

    public int getDefaultPrimaryColor() {
        return defaultPrimaryColor;
    }

    public int getDefaultPrimaryDarkColor() {
        return defaultPrimaryDarkColor;
    }

    public int getDefaultShadowColor() {
        return defaultShadowColor;
    }

    public int getDiskCacheSize() {
        return diskCacheSize;
    }

    @Deprecated
    public Optional<EndpointConfig> getEditionEndpointConfig() {
        return editionEndpointConfig;
    }

    public FacebookAuthConfig getFacebookAuthConfig() {
        return facebookAuthConfig;
    }

    public EndpointConfig getManifestEndpointConfig() {
        return manifestEndpointConfig;
    }

    public int getMemoryCacheSize() {
        return memoryCacheSize;
    }

    /**
     * The 30-minute default is used only when offlineModeConfig.isPresent() is false. Otherwise the value
     * from OfflineModeConfig is returned unchanged.
     */
    public int getOfflineModeRefreshMinutes() {
        if (offlineModeConfig.isPresent()) {
            return offlineModeConfig.get().getOfflineModeRefreshMinutes();
        } else {
            return DEFAULT_OFFLINE_MODE_REFRESH_MINUTES;
        }
    }

    public Optional<String> getOooayaKey() {
        return oooayaKey;
    }

    public int getRateDialogInterval() {
        return rateDialogInterval;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public int getRecentlyViewedArticlesLimit() {
        return this.recentlyViewedArticlesLimit;
    }

    public Router getRouter() {
        return router;
    }

    public EndpointConfig getSearchEndpointConfig() {
        return searchEndpointConfig;
    }

    public EndpointConfig getTheaterEndpointConfig() {
        return theaterEndpointConfig;
    }

    public TwitterAuthConfig getTwitterAuthConfig() {
        return twitterAuthConfig;
    }

    public VimeoAuthConfig getVimeoAuthConfig() {
        return vimeoAuthConfig;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public Optional<String> getYoutubeDeveloperKey() {
        return youtubeDeveloperKey;
    }

    public boolean injectFramesOnSwipe() {
        return injectFramesOnSwipe;
    }

    public boolean isDevMode() {
        return devMode;
    }

    public boolean isNavigationDrawerEnabled() {
        return navigationDrawerEnabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    public boolean isPersistedScreensEnabled() {
        return persistedScreensEnabled;
    }

    /**
     * The && means offlineModeConfig.get() is called only after c() has returned true.
     */
    public boolean shouldPrefetchForOfflineMode() {
        return offlineModeConfig.isPresent() && offlineModeConfig.get().getShouldPrefetchForOfflineMode();
    }

    public boolean shouldPromptForRefresh() {
        return shouldPromptForRefresh;
    }

    /**
     * T is the concrete builder type: a subclass declares itself as T so chained setters keep
     * returning the subclass. build() still returns AppConfig.
     */
    public static class Builder<T extends AppConfig.Builder> {
        String adMobAppId;
        /**
         * Has a default, so applicationId never causes build to fail unless it is explicitly set
         * to null.
         */
        String applicationId = DEFAULT_APPLICATION_ID;
        /**
         * Router, the four required endpoints and twitterAuthConfig have no default and must be
         * set before build().
         */
        Router router;
        @Deprecated
        EndpointConfig articleEndpoint;
        @Deprecated
        EndpointConfig collectionEndpoint;
        @Deprecated
        EndpointConfig editionEndpoint;
        EndpointConfig appEndpoint;
        EndpointConfig searchEndpoint;
        EndpointConfig manifestEndpoint;
        EndpointConfig theaterEndpoint;
        /**
         * The primitive defaults make every flag false on a fresh Builder.
         */
        boolean pagingEnabled = false;
        boolean shouldPromptForRefresh = false;
        boolean devMode = false;
        boolean persistedScreensEnabled = false;
        boolean navigationDrawerEnabled = false;
        /**
         * No initializer, so this starts as false by Java's default for boolean fields.
         */
        boolean injectFramesOnSwipe;
        /**
         * Colour defaults used when defaultColors is never called. Being primitive ints, they
         * always pass the constructor's null checks.
         */
        int defaultPrimaryColor = -1;
        int defaultAccentColor = -1;
        int defaultShadowColor = -1;
        int defaultPrimaryDarkColor = -16777216;
        long connectTimeout = 10000;
        long readTimeout = 10000;
        long writeTimeout = 10000;
        int rateDialogInterval = 0;
        String oooayaKey;
        String youtubeDeveloperKey;
        /**
         * An empty default and an empty map let build succeed with no Brightcove setup. In that
         * case getBrightcoveCredentials returns empty for every id.
         */
        Optional<BrightcoveCredentials> defaultBrightcoveCredentials = Optional.empty();
        HashMap<String, BrightcoveCredentials> brightcoveAccounts = new HashMap<>();
        TwitterAuthConfig twitterAuthConfig;
        FacebookAuthConfig facebookAuthConfig;
        VimeoAuthConfig vimeoAuthConfig;
        OfflineModeConfig offlineModeConfig;
        Integer memoryCacheSize = DEFAULT_MEMORY_CACHE_SIZE;
        Integer diskCacheSize = DEFAULT_DISK_CACHE_SIZE;
        String dateFormat = DEFAULT_DATE_FORMAT;
        /**
         * Copied back in the copy constructor, so newBuilder keeps a custom limit.
         */
        int recentlyViewedArticlesLimit = 20;

        public Builder() {

        }

        /**
         * Runs the empty no-arg constructor first, so field initialisers apply, and then
         * overwrites every field from the config.
         */
        Builder(AppConfig appConfig) {
            this();

            this.applicationId = appConfig.applicationId;
            this.devMode = appConfig.devMode;
            this.router = appConfig.router;
            this.pagingEnabled = appConfig.pagingEnabled;
            this.shouldPromptForRefresh = appConfig.shouldPromptForRefresh;
            this.persistedScreensEnabled = appConfig.persistedScreensEnabled;
            this.navigationDrawerEnabled = appConfig.navigationDrawerEnabled;
            // Optional values are unwrapped to null here and rewrapped by Optional.ofNullable in
            // the constructor, so an empty Optional stays empty after the round trip.
            this.youtubeDeveloperKey = appConfig.youtubeDeveloperKey.orElse(null);
            // Shares the map with the source config, so putting an account through either one is
            // visible in both.
            this.brightcoveAccounts = appConfig.brightcoveAccounts;
            this.defaultBrightcoveCredentials = appConfig.defaultBrightcoveCredentials;
            this.adMobAppId = appConfig.adMobAppId.orElse(null);
            this.oooayaKey = appConfig.oooayaKey.orElse(null);
            this.defaultAccentColor = appConfig.defaultAccentColor;
            this.defaultShadowColor = appConfig.defaultShadowColor;
            this.defaultPrimaryColor = appConfig.defaultPrimaryColor;
            this.defaultPrimaryDarkColor = appConfig.defaultPrimaryDarkColor;
            this.offlineModeConfig = appConfig.offlineModeConfig.orElse(null);
            this.twitterAuthConfig = appConfig.twitterAuthConfig;
            this.appEndpoint = appConfig.applicationEndpointConfig;
            this.editionEndpoint = appConfig.editionEndpointConfig.orElse(null);
            this.collectionEndpoint = appConfig.collectionEndpointConfig.orElse(null);
            this.articleEndpoint = appConfig.articleEndpointConfig.orElse(null);
            this.searchEndpoint = appConfig.searchEndpointConfig;
            this.manifestEndpoint = appConfig.manifestEndpointConfig;
            this.theaterEndpoint = appConfig.theaterEndpointConfig;
            this.rateDialogInterval = appConfig.rateDialogInterval;
            this.recentlyViewedArticlesLimit = appConfig.recentlyViewedArticlesLimit;
            this.facebookAuthConfig = appConfig.facebookAuthConfig;
            this.vimeoAuthConfig = appConfig.vimeoAuthConfig;
            this.memoryCacheSize = appConfig.memoryCacheSize;
            this.diskCacheSize = appConfig.diskCacheSize;
            this.dateFormat = appConfig.dateFormat;
            this.readTimeout = appConfig.readTimeout;
            this.connectTimeout = appConfig.connectTimeout;
            this.writeTimeout = appConfig.writeTimeout;
            this.injectFramesOnSwipe = appConfig.injectFramesOnSwipe;
        }

        /**
         * Sets the Ad Mob App ID.
         *
         * @return builder for chaining
         */
        public T adMobCredentials(String adMobAppId) {
            this.adMobAppId = adMobAppId;
            // Unchecked cast to the self type. It is sound only when T is the actual runtime class
            // of this builder.
            return (T) this;
        }

        public T appEndpoint(EndpointConfig appEndpoint) {
            this.appEndpoint = appEndpoint;
            return (T) this;
        }

        public T applicationId(String applicationId) {
            this.applicationId = applicationId;
            return (T) this;
        }

        @Deprecated
        public T articleEndpoint(EndpointConfig articleEndpoint) {
            this.articleEndpoint = articleEndpoint;
            return (T) this;
        }

        /**
         * Every validation happens in the AppConfig constructor, so this is where
         * NullPointerException or IllegalStateException is thrown for missing required values.
         */
        public AppConfig build() {
            return new AppConfig(this);
        }

        @Deprecated
        public T collectionEndpoint(EndpointConfig collectionEndpoint) {
            this.collectionEndpoint = collectionEndpoint;
            return (T) this;
        }

        /**
         * Sets connect timeout
         *
         * @param timeout connect timeout
         * @return builder for chaining
         */
        public T connectTimeout(long timeout) {
            this.connectTimeout = timeout;
            return (T) this;
        }

        public T dateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
            return (T) this;
        }

        /**
         * The parameter order is primary, primaryDark, accent, filter, but the assignments run in
         * a different order. The filter argument becomes the shadow colour.
         */
        public T defaultColors(int primary, int primaryDark, int accent, int filter) {
            this.defaultPrimaryColor = primary;
            this.defaultAccentColor = accent;
            this.defaultShadowColor = filter;
            this.defaultPrimaryDarkColor = primaryDark;
            return (T) this;
        }

        public T devMode(boolean devMode) {
            this.devMode = devMode;
            return (T) this;
        }

        /**
         * The int is boxed into the Integer field, so setting it through this method can never
         * make the constructor's null check fail.
         */
        public T diskCacheSize(int diskCacheSize) {
            this.diskCacheSize = diskCacheSize;
            return (T) this;
        }

        @Deprecated
        public T editionEndpoint(EndpointConfig editionEndpoint) {
            this.editionEndpoint = editionEndpoint;
            return (T) this;
        }

        public T enableNavigationDrawer(boolean navigationDrawerEnabled) {
            this.navigationDrawerEnabled = navigationDrawerEnabled;
            return (T) this;
        }

        public T enablePersistedScreens(boolean persisted) {
            this.persistedScreensEnabled = persisted;
            return (T) this;
        }

        public T facebookAuthConfig(FacebookAuthConfig facebookAuthConfig) {
            this.facebookAuthConfig = facebookAuthConfig;
            return (T) this;
        }

        public T injectFramesOnSwipe(boolean injectFramesOnSwipe) {
            this.injectFramesOnSwipe = injectFramesOnSwipe;
            return (T) this;
        }

        public T manifestEndpoint(EndpointConfig manifestEndpoint) {
            this.manifestEndpoint = manifestEndpoint;
            return (T) this;
        }

        public T memoryCacheSize(int memoryCacheSize) {
            this.memoryCacheSize = memoryCacheSize;
            return (T) this;
        }

        /**
         * Passing null clears any earlier config, giving the 30-minute refresh default and no
         * prefetching.
         */
        public T offlineModeConfig(OfflineModeConfig config) {
            this.offlineModeConfig = config;
            return (T) this;
        }

        public T pagingEnabled(boolean enabled) {
            this.pagingEnabled = enabled;
            return (T) this;
        }

        public T rateDialogInterval(int rateDialogInterval) {
            this.rateDialogInterval = rateDialogInterval;
            return (T) this;
        }

        /**
         * Sets read timeout.
         *
         * @param timeout read timeout
         * @return builder for chaining
         */
        public T readTimeout(long timeout) {
            this.readTimeout = timeout;
            return (T) this;
        }

        public T recentlyViewedArticlesLimit(int limit) {
            this.recentlyViewedArticlesLimit = limit;
            return (T) this;
        }

        public T router(Router router) {
            this.router = router;
            return (T) this;
        }

        public T searchEndpoint(EndpointConfig searchEndpoint) {
            this.searchEndpoint = searchEndpoint;
            return (T) this;
        }

        /**
         * Sets the default Brightcove credentials and the other accounts by account id.
         *
         * @return builder for chaining
         */
        public T setBrightcoveCredentials(BrightcoveCredentials defaultCredentials, HashMap<String, BrightcoveCredentials> accounts) {
            // Optional.of rejects null, so the default credentials must be non-null. A null
            // accounts map is stored here and only rejected later by build.
            this.brightcoveAccounts = accounts;
            this.defaultBrightcoveCredentials = Optional.of(defaultCredentials);
            return (T) this;
        }

        /**
         * Sets the Velmenix Key.
         *
         * @return builder for chaining
         */
        public T setVelmenixKey(String oooayaKey) {
            // Stored in the oooayaKey field and read back through getOooayaKey.
            this.oooayaKey = oooayaKey;
            return (T) this;
        }

        public T shouldPromptForRefresh(boolean shouldPromptForRefresh) {
            this.shouldPromptForRefresh = shouldPromptForRefresh;
            return (T) this;
        }

        public T theaterEndpointConfig(EndpointConfig theaterEndpoint) {
            this.theaterEndpoint = theaterEndpoint;
            return (T) this;
        }

        /**
         * Required: build throws IllegalStateException if this is never called or is given null.
         */
        public T twitterAuthConfig(TwitterAuthConfig twitterAuthConfig) {
            this.twitterAuthConfig = twitterAuthConfig;
            return (T) this;
        }

        public T vimeoAuthConfig(VimeoAuthConfig vimeoAuthConfig) {
            this.vimeoAuthConfig = vimeoAuthConfig;
            return (T) this;
        }

        /**
         * write timeout
         *
         * @param timeout write timeout
         * @return builder for chaining
         */
        public T writeTimeout(long timeout) {
            this.writeTimeout = timeout;
            return (T) this;
        }

        /**
         * Sets the Youtube Developer Key.
         *
         * @return builder for chaining
         */
        public T youtubeCredentials(String youtubeDeveloperKey) {
            this.youtubeDeveloperKey = youtubeDeveloperKey;
            return (T) this;
        }

    }

    /**
     * A plain pair of account id and policy key. Instances serve as the default credentials and as
     * the values of the accounts map.
     */
    public static class BrightcoveCredentials {
        private final String accountId;
        private final String policyKey;

        public BrightcoveCredentials(String accountId, String policyKey) {
            this.accountId = accountId;
            this.policyKey = policyKey;
        }

        @Override
        public boolean equals(Object obj) {
            // Null or any other type fails instanceof and returns false. Otherwise two credentials
            // are equal only when both policyKey and accountId match by String.equals.
            if (obj instanceof BrightcoveCredentials) {
                BrightcoveCredentials other = (BrightcoveCredentials) obj;
                if (other.policyKey.equals(policyKey) && other.accountId.equals(accountId)) {
                    return true;
                }
            }
            return false;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getPolicyKey() {
            return policyKey;
        }
    }
}
