/*
 * Holds the app-wide settings for the news screens, built through a self-typed Builder that
 * extends the SKAppConfig builder. Each builder setter stores one nullable value and returns the
 * builder cast to T, so subclass builders can keep chaining their own setters. build() passes the
 * builder to the NKAppConfig constructor, which reads every field once, fills in defaults for the
 * ones never set and wraps the rest in Optional or keeps them nullable. Changing the builder after
 * build() does not alter the values already read into a built config.
 */
package com.sylavel.newskit

import com.news.screens.SKAppConfig
import com.news.screens.models.FacebookAuthConfig
import com.news.screens.models.VimeoAuthConfig
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.OfflineModeConfig
import com.sylavel.newskit.ads.AdInfoProvider
import com.sylavel.newskit.ads.AdManager
import com.sylavel.newskit.ads.StubAdInfoProvider
import com.sylavel.newskit.ads.providers.AdProvider
import com.sylavel.newskit.data.video.BrightcoveCredentials
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.annimon.stream.Optional

open class NKAppConfig(builder: Builder<*>) : SKAppConfig(builder) {

    companion object {
        /**
         * Used when the builder never set a limit, so an unconfigured app gets 20.
         */
        const val DEFAULT_RECENTLY_VIEWED_ARTICLES_LIMIT = 20
    }

    /**
     * Keeps the builder reachable from module code after construction, but the properties below
     * are copies taken at construction time.
     */
    internal val builder = builder

    val recentlyViewedArticlesLimit: Int = builder.recentlyViewedArticlesLimit ?: DEFAULT_RECENTLY_VIEWED_ARTICLES_LIMIT

    /**
     * Paging stays off unless pagingEnabled(true) was called.
     */
    val pagingEnabled: Boolean = builder.pagingEnabled ?: false

    /**
     * Without an explicit AdManager the config gets one backed by StubAdInfoProvider and no ad
     * providers.
     */
    val adManager: AdManager = builder.adManager ?: AdManager(StubAdInfoProvider, emptyMap())

    val offlineModeConfig: OfflineModeConfig = builder.offlineModeConfig ?: OfflineModeConfig()

    /**
     * toMap makes a new map, so later changes to the map passed to brightcoveCredentials do not
     * reach this config; unset accounts become an empty map.
     */
    protected val brightcoveAccounts: Map<String, BrightcoveCredentials> = builder.brightcoveAccounts?.toMap() ?: emptyMap()
    val defaultBrightcoveCredentials: Optional<BrightcoveCredentials> = Optional.ofNullable(builder.defaultBrightcoveCredentials)

    /**
     * An empty publisherId selects the default credentials; any other id is looked up in the
     * accounts map only. For example, "" returns the default, while an id missing from the map
     * returns an empty Optional rather than falling back to the default.
     */
    open fun getBrightcoveCredentials(publisherId : String): Optional<BrightcoveCredentials> {
        return if (publisherId.isEmpty()) {
            defaultBrightcoveCredentials
        } else {
            Optional.ofNullable(brightcoveAccounts[publisherId])
        }
    }

    /**
     * Unset keys and endpoints come out as empty Optionals, while the auth configs below stay
     * plain nullable values.
     */
    val velmenixKey : Optional<String> = Optional.ofNullable(builder.velmenixKey)

    val youtubeDeveloperKey : Optional<String> = Optional.ofNullable(builder.youtubeDeveloperKey)

    val vimeoAuthConfig: VimeoAuthConfig? = builder.vimeoAuthConfig

    val twitterAuthConfig: TwitterAuthConfig? = builder.twitterAuthConfig

    val facebookAuthConfig : FacebookAuthConfig? =builder.facebookAuthConfig

    val editionEndpointConfig: Optional<EndpointConfig> = Optional.ofNullable(builder.editionEndpointConfig)

    val articleEndpointConfig: Optional<EndpointConfig> = Optional.ofNullable(builder.articleEndpointConfig)

    val collectionEndpointConfig: Optional<EndpointConfig> = Optional.ofNullable(builder.collectionEndpointConfig)

    /**
     * T is the concrete builder type, so a subclass declared as Builder<Sub> gets Sub back from
     * every inherited setter.
     */
    open class Builder<T : Builder<T>> : SKAppConfig.Builder<T>() {
        //region Builder Field declarations
        internal var recentlyViewedArticlesLimit: Int? = null
        internal var pagingEnabled: Boolean? = null
        internal var adManager: AdManager? = null
        internal var offlineModeConfig: OfflineModeConfig? = null
        //Video
        internal var defaultBrightcoveCredentials : BrightcoveCredentials? = null
        internal var brightcoveAccounts : Map<String,BrightcoveCredentials>? = null
        internal var velmenixKey : String?=null
        internal var youtubeDeveloperKey : String?=null
        internal var vimeoAuthConfig: VimeoAuthConfig? = null
        internal var twitterAuthConfig: TwitterAuthConfig? = null
        internal var facebookAuthConfig: FacebookAuthConfig? = null

        internal var editionEndpointConfig: EndpointConfig? = null
        internal var articleEndpointConfig: EndpointConfig? = null
        internal var collectionEndpointConfig: EndpointConfig? = null
        //endregion

        /**
         * @see NKAppConfig.recentlyViewedArticlesLimit
         */
        @Suppress("UNCHECKED_CAST")
        open fun recentlyViewedArticlesLimit(recentlyViewedArticlesLimit: Int): T {
            this.recentlyViewedArticlesLimit = recentlyViewedArticlesLimit
            // The unchecked cast holds only while T is the runtime class of this builder; a
            // subclass that passes another type argument would fail later at the call site.
            return this as T
        }

        /**
         * @see AdManager
         */
        @Suppress("UNCHECKED_CAST")
        open fun adManager(adManager: AdManager): T {
            this.adManager = adManager
            return this as T
        }

        /**
         * Initialize AdManager with given AdInfoProvider and map of provided explicitly AdProviders.
         * @see AdManager
         */
        @Suppress("UNCHECKED_CAST")
        open fun adManager(adInfoProvider: AdInfoProvider, adProviders: Map<String, AdProvider<*>>): T {
            // Builds the AdManager right away and replaces any one set earlier; whichever
            // adManager overload runs last wins.
            this.adManager = AdManager(adInfoProvider, adProviders)
            return this as T
        }

        /**
         * @see NKAppConfig.pagingEnabled
         */
        @Suppress("UNCHECKED_CAST")
        open fun pagingEnabled(pagingEnabled: Boolean): T {
            this.pagingEnabled = pagingEnabled
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun offlineModeConfig(offlineModeConfig: OfflineModeConfig): T {
            this.offlineModeConfig = offlineModeConfig
            return this as T
        }

        // Default and per-publisher credentials are always set together; calling this again
        // replaces both.
        @Suppress("UNCHECKED_CAST")
        open fun brightcoveCredentials(defaultBrightcoveCredentials: BrightcoveCredentials, brightcoveAccounts: Map<String, BrightcoveCredentials>): T {
            this.defaultBrightcoveCredentials = defaultBrightcoveCredentials
            this.brightcoveAccounts = brightcoveAccounts
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun velmenixKey(velmenixKey: String): T {
            this.velmenixKey = velmenixKey
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun youtubeDeveloperKey(youtubeDeveloperKey: String): T {
            this.youtubeDeveloperKey = youtubeDeveloperKey
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun vimeoAuthConfig(vimeoAuthConfig: VimeoAuthConfig): T {
            this.vimeoAuthConfig = vimeoAuthConfig
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun twitterAuthConfig(twitterAuthConfig: TwitterAuthConfig): T {
            this.twitterAuthConfig = twitterAuthConfig
            return this as T
        }
        @Suppress("UNCHECKED_CAST")
        open fun facebookAuthConfig(facebookAuthConfig: FacebookAuthConfig): T {
            this.facebookAuthConfig = facebookAuthConfig
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun editionEndpoint(editionEndpointConfig: EndpointConfig): T {
            this.editionEndpointConfig = editionEndpointConfig
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun articleEndpoint(articleEndpointConfig: EndpointConfig): T {
            this.articleEndpointConfig = articleEndpointConfig
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun collectionEndpoint(collectionEndpointConfig: EndpointConfig): T {
            this.collectionEndpointConfig = collectionEndpointConfig
            return this as T
        }

        // Every call creates a new config from the builder's current fields, so one builder can
        // produce several configs.
        override fun build(): NKAppConfig {
            return NKAppConfig(this)
        }
    }
}
