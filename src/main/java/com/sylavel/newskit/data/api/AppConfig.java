/*
 * Holds the app's immutable backend and feature settings, built through the nested Builder. The
 * Builder collects values with chained setters, and build passes it to the protected constructor.
 * The constructor rejects missing required values with a NullPointerException naming the property,
 * and it requires a Twitter kit among the Fabric kits, throwing IllegalStateException otherwise.
 * Optional settings are wrapped in Optional, and getters fill in defaults for an unset cache size,
 * timeouts and offline refresh interval. BrightcoveCredentials groups a video account id with its
 * tokens; credentials are looked up by account id, or the default is used when the id is empty.
 */
package com.sylavel.newskit.data.api;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.util.Util;
import com.sylavel.newskit.data.EndpointConfig;
import com.sylavel.newskit.data.OfflineModeConfig;
import com.sylavel.newskit.ui.Router;
import com.twitter.sdk.android.Twitter;

import io.fabric.sdk.android.Kit;

import java.util.HashMap;

/**
 * AppConfig is used to configure the connection to the backend API for the app.
 * It specifies the default endpoints and some properties for them
 *
 * Additionally it holds the router ({@link #getRouter()})
 */
public class AppConfig {

    /**
     * Returned by the read, write and connection timeout getters when the builder never set that
     * timeout.
     */
    public static final Long DEFAULT_TIMEOUT = 10000L;

    private final String publicationId;

    private final boolean devMode;

    private final Router router;

    private final boolean pagingEnabled;

    private final boolean promptForRefresh;

    private final boolean articlesByBatch;

    private final int defaultAccentColor;

    private final int defaultPrimaryColor;

    private final int defaultPrimaryDarkColor;

    private final Optional<OfflineModeConfig> offlineModeConfig;

    private final Optional<String> youtubeDeveloperKey;

    private final Optional<BrightcoveCredentials> defaultBrightcoveCredentials;

    /**
     * Extra credentials keyed by account id, consulted by getBrightcoveCredentials for non-empty
     * ids.
     */
    private final HashMap<String, BrightcoveCredentials> brightcoveAccounts;

    private final Optional<String> adMobAppId;

    private final Optional<String> velmenixKey;

    private final Kit[] fabricKits;

    private final EndpointConfig publicationEndpointConfig;

    private final EndpointConfig editionEndpointConfig;

    private final EndpointConfig collectionEndpointConfig;

    private final EndpointConfig articleEndpointConfig;

    private final EndpointConfig searchEndpointConfig;

    private final EndpointConfig manifestEndpointConfig;

    /**
     * Boxed so that null can mark "not set" and the getters can substitute defaults.
     */
    private final Integer cacheSizeInMB;

    private final Long readTimeout;

    private final Long writeTimeout;

    private final Long connectionTimeout;

    /**
     * @param builder AppConfigBuilder to create the AppConfig for the app
     */
    protected AppConfig(Builder builder) {
        // The Builder defaults publicationId to "p1", router to a new Router and the Brightcove
        // fields to empty values, so these checks fail only when a caller explicitly passed null.
        // Endpoint configs have no default, so all six must be set or the build throws.
        this.publicationId = notNull(builder.publicationId, "publicationId");

        this.devMode = notNull(builder.devMode, "devMode");

        this.router = notNull(builder.router, "router");

        this.pagingEnabled = notNull(builder.pagingEnabled, "pagingEnabled");

        // Copied without a check, because primitive builder fields cannot be null.
        this.promptForRefresh = builder.promptForRefresh;

        this.articlesByBatch = builder.articlesByBatch;

        // Null keys become empty Optionals rather than failing the build.
        this.youtubeDeveloperKey = Optional.ofNullable(builder.youtubeKey);

        this.defaultBrightcoveCredentials = notNull(builder.defaultBrightcoveCredentials, "defaultBrightcoveCredentials");

        this.brightcoveAccounts = notNull(builder.brightcoveAccounts, "brightcoveAccounts");

        this.adMobAppId = Optional.ofNullable(builder.adMobAppId);

        this.velmenixKey = Optional.ofNullable(builder.velmenixKey);

        this.defaultAccentColor = notNull(builder.defaultAccentColor, "defaultAccentColor");

        this.defaultPrimaryColor = notNull(builder.defaultPrimaryColor, "defaultPrimaryColor");

        this.defaultPrimaryDarkColor = notNull(builder.defaultPrimaryDarkColor, "defaultPrimaryDarkColor");

        this.offlineModeConfig = Optional.ofNullable(builder.offlineModeConfig);

        // Runs before the endpoint checks, so when both the kits and an endpoint are missing, the
        // kit error is the one reported.
        this.fabricKits = validateKits(builder.fabricKits);

        this.publicationEndpointConfig = notNull(builder.publicationEndpointConfig, "publicationEndpoint");

        this.editionEndpointConfig = notNull(builder.editionEndpointConfig, "editionEndpoint");

        this.collectionEndpointConfig = notNull(builder.collectionEndpointConfig, "collectionEndpoint");

        this.articleEndpointConfig = notNull(builder.articleEndpointConfig, "articleEndpoint");

        this.searchEndpointConfig = notNull(builder.searchEndpointConfig, "searchEndpoint");

        this.manifestEndpointConfig = notNull(builder.manifestEndpointConfig, "manifestEndpoint");

        // May stay null; defaults are applied only when the getters are called.
        this.cacheSizeInMB = builder.cacheSizeInMB;

        this.readTimeout = builder.readTimeout;

        this.writeTimeout = builder.writeTimeout;

        this.connectionTimeout = builder.connectionTimeout;
    }

    /**
     * Returns its argument so each constructor line can check and assign in one step. The message
     * names the property, for example "router cannot be null".
     */
    private static <T> T notNull(T reference, String property) {
        if (reference == null) {
            throw new NullPointerException(property + " cannot be null");
        }
        return reference;
    }

    /**
     * Two failure paths give the same message: a null array, and a non-null array with no Twitter
     * kit, an empty array included. On success it returns the caller's array itself.
     */
    private Kit[] validateKits(Kit[] fabricKits) {
        if (fabricKits == null) {
            throw new IllegalStateException(
                    "TwitterKit is required. Call fabricKits(new Twitter(...)) before building " +
                            "configuration");
        }

        // Keeps only Twitter kits and throws from executeIfAbsent when none remains.
        Stream.of(fabricKits)
                .filter(kit -> kit instanceof Twitter)
                .findSingle()
                .executeIfAbsent(() -> {
                    throw new IllegalStateException(
                        "TwitterKit is required. Call fabricKits(new Twitter(...)) before building " +
                        "configuration");
                });

        return fabricKits;
    }

    public Optional<String> getAdMobAppId() {
        return adMobAppId;
    }

    public EndpointConfig getArticleEndpointConfig() {
        return articleEndpointConfig;
    }

    /**
     * An account id that Util.isEmpty reports as empty falls back to the default credentials.
     * Otherwise the map is searched, and an unknown id gives an empty Optional rather than the
     * default, so "acc2" missing from the map yields empty even when a default exists.
     */
    public Optional<BrightcoveCredentials> getBrightcoveCredentials(String accountId) {
        return Util.isEmpty(accountId) ?
                getDefaultBrightcoveCredentials() :
                Optional.ofNullable(brightcoveAccounts.get(accountId));
    }

    public int getCacheSizeInMB() {
        // Returns 10 when unset; an explicit value, including 0, is returned as is.
        return cacheSizeInMB != null ? cacheSizeInMB.intValue() : 10;
    }

    public EndpointConfig getCollectionEndpointConfig() {
        return collectionEndpointConfig;
    }

    public Long getConnectionTimeout() {
        return connectionTimeout != null ? connectionTimeout : DEFAULT_TIMEOUT;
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

    public EndpointConfig getEditionEndpointConfig() {
        return editionEndpointConfig;
    }

    /**
     * @return the configured Fabric kits, which always include a Twitter kit
     */
    public Kit[] getFabricKits() {
        return fabricKits;
    }

    public EndpointConfig getManifestEndpointConfig() {
        return manifestEndpointConfig;
    }

    public int getOfflineModeRefreshMinutes() {
        // Returns 30 when no offline mode config was supplied.
        return offlineModeConfig.isPresent() ?
            offlineModeConfig.get().getOfflineModeRefreshMinutes() :
            30;
    }

    public Optional<String> getVelmenixKey() {
        return velmenixKey;
    }

    public EndpointConfig getPublicationEndpointConfig() {
        return publicationEndpointConfig;
    }

    public String getPublicationId() {
        return publicationId;
    }

    public Long getReadTimeout() {
        return readTimeout != null ? readTimeout : DEFAULT_TIMEOUT;
    }

    public Router getRouter() {
        return router;
    }

    public EndpointConfig getSearchEndpointConfig() {
        return searchEndpointConfig;
    }

    public Long getWriteTimeout() {
        return writeTimeout != null ? writeTimeout : DEFAULT_TIMEOUT;
    }

    public Optional<String> getYoutubeDeveloperKey() {
        return youtubeDeveloperKey;
    }

    public boolean isDevMode() {
        return devMode;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    public boolean shouldPrefetchArticlesByBatch() {
        return articlesByBatch;
    }

    public boolean shouldPrefetchForOfflineMode() {
        // Returns false whenever no offline config is present.
        return offlineModeConfig.isPresent() &&
                offlineModeConfig.get().shouldPrefetchForOfflineMode();
    }

    public boolean shouldPromptForRefresh() {
        return promptForRefresh;
    }

    /**
     * Builder used to create an AppConfig.
     * @param <T> Type of the Builder for extension of the AppConfig
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder> {
        /**
         * T is the concrete builder type, so a subclass declared as Builder<Sub> keeps getting Sub
         * back from every chained setter through the unchecked (T) this cast. These endpoint
         * configs start null, and all of them must be set before build.
         */
        EndpointConfig articleEndpointConfig;
        EndpointConfig collectionEndpointConfig;
        EndpointConfig editionEndpointConfig;
        EndpointConfig manifestEndpointConfig;
        EndpointConfig publicationEndpointConfig;
        EndpointConfig searchEndpointConfig;
        /**
         * Boxed and null by default, so AppConfig's getters can tell an unset value from a set
         * one.
         */
        Integer cacheSizeInMB;
        Kit[] fabricKits;
        Long readTimeout;
        Long writeTimeout;
        Long connectionTimeout;
        Optional<BrightcoveCredentials> defaultBrightcoveCredentials = Optional.empty();

        /**
         * setBrightcoveCredentials replaces this map rather than merging into it, and a null map
         * passed there makes build throw.
         */
        HashMap<String, BrightcoveCredentials> brightcoveAccounts = new HashMap<>();

        OfflineModeConfig offlineModeConfig;
        String adMobAppId;
        String velmenixKey;
        /**
         * Default publication id, used when none is supplied.
         */
        String publicationId = "p1";
        String youtubeKey;

        boolean devMode = false;
        Router router = new Router();
        boolean pagingEnabled = false;
        boolean promptForRefresh = false;
        boolean articlesByBatch = false;

        // Default to white
        int defaultPrimaryColor = 0xFFFFFFFF;
        // Default to white
        int defaultAccentColor = 0xFFFFFFFF;
        // Default to black
        int defaultPrimaryDarkColor = 0xFF000000;

        public T adMobCredentials(String adMobAppId) {
            this.adMobAppId = adMobAppId;
            return (T) this;
        }

        public T articleEndpoint(EndpointConfig articleEndpointConfig) {
            this.articleEndpointConfig = articleEndpointConfig;
            return (T) this;
        }

        /**
         * Validation happens here, in the AppConfig constructor, not in the setters. A subclass
         * builder still produces a plain AppConfig unless it overrides build.
         */
        public AppConfig build() {
            return new AppConfig(this);
        }

        public T cacheSizeInMB(int sizeInMB) {
            this.cacheSizeInMB = sizeInMB;
            return (T) this;
        }

        public T collectionEndpoint(EndpointConfig collectionEndpointConfig) {
            this.collectionEndpointConfig = collectionEndpointConfig;
            return (T) this;
        }

        public T connectionTimeout(long connectionTimeout) {
            this.connectionTimeout = connectionTimeout;
            return (T) this;
        }

        /**
         * The parameter order is primary, primaryDark, accent, which differs from the assignment
         * order below; each argument still goes to its matching field.
         */
        public T defaultColors(int defaultPrimaryColor, int defaultPrimaryDarkColor,
                               int defaultAccentColor) {
            this.defaultPrimaryColor = defaultPrimaryColor;
            this.defaultAccentColor = defaultAccentColor;
            this.defaultPrimaryDarkColor = defaultPrimaryDarkColor;
            return (T) this;
        }

        public T devMode(boolean devMode) {
            this.devMode = devMode;
            return (T) this;
        }

        public T editionEndpoint(EndpointConfig editionEndpointConfig) {
            this.editionEndpointConfig = editionEndpointConfig;
            return (T) this;
        }

        /**
         * The kits must include a Twitter kit, or build throws.
         */
        public T fabricKits(Kit... fabricKits) {
            this.fabricKits = fabricKits;
            return (T) this;
        }

        public T manifestEndpoint(EndpointConfig manifestEndpointConfig) {
            this.manifestEndpointConfig = manifestEndpointConfig;
            return (T) this;
        }

        public T offlineModeConfig(OfflineModeConfig offlineModeConfig) {
            this.offlineModeConfig = offlineModeConfig;
            return (T) this;
        }

        public T publicationEndpoint(EndpointConfig publicationEndpointConfig) {
            this.publicationEndpointConfig = publicationEndpointConfig;
            return (T) this;
        }

        public T readTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return (T) this;
        }

        public T router(Router router) {
            this.router = router;
            return (T) this;
        }

        public T searchEndpoint(EndpointConfig searchEndpointConfig) {
            this.searchEndpointConfig = searchEndpointConfig;
            return (T) this;
        }

        /**
         * Sets both values at once: additionalCredentials replaces the whole map, and the default
         * is wrapped with Optional.of rather than ofNullable.
         */
        public T setBrightcoveCredentials(BrightcoveCredentials defaultBrightcoveCredentials,
                                          HashMap<String, BrightcoveCredentials> additionalCredentials) {
            this.brightcoveAccounts = additionalCredentials;
            this.defaultBrightcoveCredentials = Optional.of(defaultBrightcoveCredentials);
            return (T) this;
        }

        public T shouldPrefetchArticlesByBatch(boolean prefetch) {
            this.articlesByBatch = prefetch;
            return (T) this;
        }

        public T shouldPromptForRefresh(boolean promptForRefresh) {
            this.promptForRefresh = promptForRefresh;
            return (T) this;
        }

        public T writeTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return (T) this;
        }

        public T youtubeCredentials(String youtubeKey) {
            this.youtubeKey = youtubeKey;
            return (T) this;
        }
    }

    /**
     * Simple object to wrap around Brightcove credentials
     */
    public static class BrightcoveCredentials {
        /**
         * Public mutable fields. The constructor fills catalogToken and primaryKey with "" instead
         * of null, so equals can compare them directly.
         */
        public String accountId;
        public String catalogToken;
        public String primaryKey;

        /**
         * accountId is required and throws a NullPointerException if null. A null catalogToken
         * becomes "", and primaryKey always starts empty.
         */
        public BrightcoveCredentials(String accountId, String catalogToken) {
            this.accountId = notNull(accountId, "accountId");
            this.catalogToken = catalogToken == null ? "" : catalogToken;
            this.primaryKey = "";
        }

        @Override
        public boolean equals(Object object) {
            if (object instanceof BrightcoveCredentials) {
                BrightcoveCredentials b = (BrightcoveCredentials) object;
                return b.accountId.equals(this.accountId) &&
                            b.catalogToken.equals(this.catalogToken) &&
                            b.primaryKey.equals(this.primaryKey);
            }
            else {
                return super.equals(object);
            }

        }
    }
}
