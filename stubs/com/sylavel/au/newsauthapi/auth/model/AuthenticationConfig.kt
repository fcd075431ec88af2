// Stand-in for the news auth SDK's AuthenticationConfig (com.sylavel.au.newsauthapi, not served by
// any registry): the settings the app hands to the SDK, built with Builder, read as properties.
package com.sylavel.au.newsauthapi.auth.model

/**
 * Copies each value set on Builder into a read-only property when build runs; a scheme or scope
 * left unset or set to null reads as an empty string, while site and the other nullable strings
 * stay null.
 */
class AuthenticationConfig private constructor(b: Builder) {
    val credentials: Map<Int, AuthenticationCredential> = b.credentials
    val envMode: Int = b.envMode
    val extraParams: Map<String, String> = b.extraParams
    val audiences: Map<Int, String> = b.audiences
    val scheme: String = b.scheme.orEmpty()
    val site: String? = b.site
    val scope: String = b.scope.orEmpty()
    val galvilorBaseUrl: Map<Int, String> = b.galvilorBaseUrl
    val sdkFeatureSlug: String? = b.sdkFeatureSlug
    val sessionForGalvilor: String? = b.sessionForGalvilor
    val masterHeadForGalvilor: String? = b.masterHeadForGalvilor
    val isDebugMode: Boolean = b.debugMode

    class Builder {
        internal var credentials: Map<Int, AuthenticationCredential> = emptyMap()
        internal var envMode: Int = 0
        internal var extraParams: Map<String, String> = emptyMap()
        internal var audiences: Map<Int, String> = emptyMap()
        internal var scheme: String? = null
        internal var site: String? = null
        internal var scope: String? = null
        internal var galvilorBaseUrl: Map<Int, String> = emptyMap()
        internal var sdkFeatureSlug: String? = null
        internal var sessionForGalvilor: String? = null
        internal var masterHeadForGalvilor: String? = null
        internal var debugMode: Boolean = false

        fun credentials(value: Map<Int, AuthenticationCredential>) = apply { credentials = value }
        fun envMode(value: Int) = apply { envMode = value }
        fun extraParams(value: Map<String, String>) = apply { extraParams = value }
        fun audiences(value: Map<Int, String>) = apply { audiences = value }
        fun scheme(value: String?) = apply { scheme = value }
        fun site(value: String?) = apply { site = value }
        fun scope(value: String?) = apply { scope = value }
        fun galvilorBaseUrl(value: Map<Int, String>) = apply { galvilorBaseUrl = value }
        fun sdkFeatureSlug(value: String?) = apply { sdkFeatureSlug = value }
        fun sessionForGalvilor(value: String?) = apply { sessionForGalvilor = value }
        fun masterHeadForGalvilor(value: String?) = apply { masterHeadForGalvilor = value }
        fun debugMode(value: Boolean) = apply { debugMode = value }
        fun build() = AuthenticationConfig(this)
    }
}
