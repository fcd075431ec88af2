/*
 * Holds the app-wide network, cache, endpoint, feature-flag and color settings, built through a
 * fluent, self-typed Builder. Each Builder setter stores a nullable value and returns the builder
 * as T, so subclass builders can chain their own setters. build() hands the builder to the
 * constructor, which reads every field once and uses the companion defaults wherever a value is
 * still null. The four endpoint configs have no default, so each one must be set before build(). A
 * config's values are fixed at construction, and changing the builder afterwards only affects
 * later build() calls.
 */
package com.news.screens

import android.graphics.Color
import com.news.screens.repository.config.EndpointConfig

/**
 * Configuration class that provides all of the data necessary to configure an
 * application's network / cache strategy, as well as the endpoints and application ID of the
 * application to use for network requests.
 */
open class SKAppConfig(builder: Builder<*>) {

    companion object {
        /**
         * Date pattern used when no dateFormat is set: the quoted 'T' is a literal character and Z
         * prints the zone offset, for example +0000.
         */
        const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

        /**
         * Used for each of the connect, read and write timeouts that is left unset; no time unit
         * is applied here, so the value is passed through as given.
         */
        const val DEFAULT_TIMEOUT = 10000L
        const val DEFAULT_MEMORY_CACHE_SIZE = 10
        const val DEFAULT_DISK_CACHE_SIZE = 10

        const val DEFAULT_APPLICATION_ID = "p1"

        const val STALE_CACHE_HEADER_KEY = "Cache-Control"
        /**
         * Under HTTP Cache-Control, only-if-cached forbids going to the network and
         * max-stale=259200 accepts cached responses up to 259200 seconds (three days) past expiry.
         */
        const val STALE_CACHE_HEADER_VALUE = "only-if-cached,max-stale=259200"
    }

    /**
     * Every property below reads its builder field once during construction; null means the setter
     * was never called, so the fallback applies.
     */
    val applicationId = builder.applicationId ?: DEFAULT_APPLICATION_ID

    val devMode = builder.devMode ?: false

    /**
     * The three timeouts fall back separately, so timeout(5000, 2000, 3000) keeps each value,
     * while timeouts(5000) sets all three to 5000.
     */
    val readTimeout = builder.readTimeout ?: DEFAULT_TIMEOUT

    val writeTimeout = builder.writeTimeout ?: DEFAULT_TIMEOUT

    val connectTimeout = builder.connectTimeout ?: DEFAULT_TIMEOUT

    val memoryCacheSize = builder.memoryCacheSize ?: DEFAULT_MEMORY_CACHE_SIZE

    val diskCacheSize = builder.diskCacheSize ?: DEFAULT_DISK_CACHE_SIZE



    val dateFormat = builder.dateFormat ?: DEFAULT_DATE_FORMAT

    /**
     * The four endpoint configs are initialized in declaration order, so the first missing one
     * throws. If both search and manifest are unset, the message is "searchEndpointConfig must be
     * initialized".
     */
    val searchEndpointConfig = builder.searchEndpointConfig
            ?: throw UninitializedPropertyException("searchEndpointConfig")

    val theaterEndpointConfig = builder.theaterEndpointConfig
            ?: throw UninitializedPropertyException("theaterEndpointConfig")

    val manifestEndpointConfig = builder.manifestEndpointConfig
            ?: throw UninitializedPropertyException("manifestEndpointConfig")

    val applicationEndpointConfig = builder.applicationEndpointConfig
            ?: throw UninitializedPropertyException("applicationEndpointConfig")

    /**
     * Falls back to 0 when rateDialogInterval was never set.
     */
    val rateDialogInterval = builder.rateDialogInterval ?: 0

    val promptForRefresh = builder.promptForRefresh ?: false
    val injectFramesOnSwipe = builder.injectFramesOnSwipe ?: false
    val persistedScreensEnabled = builder.persistedScreensEnabled ?: false
    val navigationDrawerEnabled = builder.navigationDrawerEnabled ?: false
    val orientationChangeSupported = builder.orientationChangeSupported ?: false

    val orientationFrameStylesEnabled = builder.orientationFrameStylesEnabled ?: false

    // -1 is used when no default color was provided
    val defaultAccentColor = builder.defaultAccentColor ?: -1
    /**
     * Shadow, accent and primary fall back to -1 when defaultColors was never called.
     */
    val defaultShadowColor = builder.defaultShadowColor ?: -1
    val defaultPrimaryColor = builder.defaultPrimaryColor ?: -1
    /**
     * Unlike the other three colors, primary dark falls back to Color.BLACK instead of -1.
     */
    val defaultPrimaryDarkColor = builder.defaultPrimaryDarkColor ?: Color.BLACK

    /**
     * T is the concrete builder type, so every setter returns this as T through an unchecked cast.
     * This only holds when a subclass names itself, as in class MyBuilder : Builder<MyBuilder>.
     */
    open class Builder<T : Builder<T>> {
        /**
         * Every field starts null and changes only through its setter; internal visibility lets
         * the config constructor read them within the module.
         */
        internal var dateFormat: String? = null

        internal var searchEndpointConfig: EndpointConfig? = null
        internal var theaterEndpointConfig: EndpointConfig? = null
        internal var manifestEndpointConfig: EndpointConfig? = null
        internal var applicationEndpointConfig: EndpointConfig? = null
        internal var applicationId: String? = null
        internal var memoryCacheSize: Int? = null
        internal var diskCacheSize: Int? = null
        internal var connectTimeout: Long? = null
        internal var readTimeout: Long? = null
        internal var writeTimeout: Long? = null
        internal var rateDialogInterval: Int? = null
        internal var promptForRefresh: Boolean? = null
        internal var injectFramesOnSwipe: Boolean? = null
        internal var persistedScreensEnabled: Boolean? = null
        internal var navigationDrawerEnabled: Boolean? = null
        internal var orientationChangeSupported: Boolean? = null
        internal var orientationFrameStylesEnabled: Boolean? = null
        internal var devMode: Boolean? = null

        internal var defaultPrimaryColor: Int? = null
        internal var defaultPrimaryDarkColor: Int? = null
        internal var defaultAccentColor: Int? = null
        internal var defaultShadowColor: Int? = null

        open fun applicationId(applicationId: String): T {
            this.applicationId = applicationId
            return this as T
        }

        open fun dateFormat(dateFormat: String): T {
            this.dateFormat = dateFormat
            return this as T
        }

        open fun searchEndpoint(endpointConfig: EndpointConfig): T {
            this.searchEndpointConfig = endpointConfig
            return this as T
        }

        open fun theaterEndpoint(endpointConfig: EndpointConfig): T {
            this.theaterEndpointConfig = endpointConfig
            return this as T
        }

        open fun manifestEndpoint(endpointConfig: EndpointConfig): T {
            this.manifestEndpointConfig = endpointConfig
            return this as T
        }

        open fun appEndpoint(endpointConfig: EndpointConfig): T {
            this.applicationEndpointConfig = endpointConfig
            return this as T
        }

        /**
         * Overwrites all three timeouts with one value. When this and timeout() are both called,
         * the later call wins for each field.
         */
        open fun timeouts(timeout: Long): T {
            this.connectTimeout = timeout
            this.readTimeout = timeout
            this.writeTimeout = timeout
            return this as T
        }

        open fun devMode(devMode: Boolean): T {
            this.devMode = devMode
            return this as T
        }

        /**
         * Sets the three timeouts individually, with the arguments in connect, read, write order.
         */
        open fun timeout(connectTimeout: Long, readTimeout: Long, writeTimeout: Long): T {
            this.connectTimeout = connectTimeout
            this.readTimeout = readTimeout
            this.writeTimeout = writeTimeout
            return this as T
        }

        open fun memoryCacheSize(memoryCacheSize: Int): T {
            this.memoryCacheSize = memoryCacheSize
            return this as T
        }

        open fun diskCacheSize(diskCacheSize: Int): T {
            this.diskCacheSize = diskCacheSize
            return this as T
        }

        open fun promptForRefresh(promptForRefresh: Boolean): T {
            this.promptForRefresh = promptForRefresh
            return this as T
        }

        open fun injectFramesOnSwipe(injectFramesOnSwipe: Boolean): T {
            this.injectFramesOnSwipe = injectFramesOnSwipe
            return this as T
        }

        open fun persistedScreensEnabled(persistedScreensEnabled: Boolean): T {
            this.persistedScreensEnabled = persistedScreensEnabled
            return this as T
        }

        open fun navigationDrawerEnabled(navigationDrawerEnabled: Boolean): T {
            this.navigationDrawerEnabled = navigationDrawerEnabled
            return this as T
        }

        open fun orientationChangeSupported(orientationChangeSupported: Boolean): T {
            this.orientationChangeSupported = orientationChangeSupported
            return this as T
        }

        open fun orientationFrameStylesEnabled(orientationFrameStylesEnabled: Boolean): T {
            this.orientationFrameStylesEnabled = orientationFrameStylesEnabled
            return this as T
        }

        open fun rateDialogInterval(rateDialogInterval: Int): T {
            this.rateDialogInterval = rateDialogInterval
            return this as T
        }

        /**
         * The four default colors can only be set together here; there is no setter for a single
         * color.
         */
        open fun defaultColors(primaryColor: Int,
                          primaryDarkColor: Int,
                          accentColor: Int,
                          shadowColor: Int): T {
            defaultPrimaryColor = primaryColor
            defaultPrimaryDarkColor = primaryDarkColor
            defaultAccentColor = accentColor
            defaultShadowColor = shadowColor
            return this as T
        }

        /**
         * Can be called repeatedly, and each call makes a new config from the current builder
         * state. It throws UninitializedPropertyException if any endpoint is missing.
         */
        open fun build() = SKAppConfig(this)
    }

}
