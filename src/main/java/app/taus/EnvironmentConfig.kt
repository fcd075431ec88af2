package app.taus

import com.sylavel.taus.common.util.model.EnvironmentMode

/**
 * Hosts, keys and indexes of each environment (PROD, SIT, UAT), chosen by the int value of
 * [EnvironmentMode] that SharedPreferencesManager stores.
 *
 * A run can point every base URL at one server: the system property [SERVER_PROPERTY]
 * (e.g. "http://127.0.0.1:8080/") replaces the scheme, host and port of each URL handed out here,
 * and NetworkModule sends every request of its clients there too.
 */
object EnvironmentConfig {

    const val SERVER_PROPERTY = "taus.server.url"

    /** The server set for this run, or null when the environment's own hosts are used. */
    fun serverOverride(): String? =
        System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/')

    /** [url] with its scheme, host and port replaced by the server set for this run, if any. */
    fun resolve(url: String): String {
        val server = serverOverride() ?: return url
        val schemeEnd = url.indexOf("://")
        if (schemeEnd < 0) return url
        val pathStart = url.indexOf('/', schemeEnd + 3)
        return server + if (pathStart < 0) "/" else url.substring(pathStart)
    }

    /** The sign-in (Auth0) domain: the host and port of the server set for this run, if any, else [domain]. */
    fun authDomain(domain: String): String = serverOverride()?.substringAfter("://") ?: domain

    private fun byMode(environmentMode: Int, prod: String, sit: String, uat: String): String =
        resolve(
            when (environmentMode) {
                EnvironmentMode.SIT.value -> sit
                EnvironmentMode.UAT.value -> uat
                else -> prod
            }
        )

    /** Base of config.json, taus.json and the section sitemaps. */
    fun getSitemapBaseUrl(environmentMode: Int): String = byMode(
        environmentMode,
        "https://media.publisher.example/appfiles/newsapp/json/",
        "https://media.sit.publisher.example/appfiles/newsapp/json/",
        "https://media.uat.publisher.example/appfiles/newsapp/json/"
    )

    /** Content API host (wp-json/content/v1). */
    fun getFormattedString(environmentMode: Int): String = byMode(
        environmentMode,
        "https://www.newsapp.example/",
        "https://sit.newsapp.example/",
        "https://uat.newsapp.example/"
    )

    /** Content API host; [flag] selects the beta host. */
    fun getStringWithFlag(environmentMode: Int, flag: Boolean): String =
        if (flag) byMode(
            environmentMode,
            "https://beta.newsapp.example/",
            "https://beta.sit.newsapp.example/",
            "https://beta.uat.newsapp.example/"
        ) else getFormattedString(environmentMode)

    /** Live coverage feed host. */
    fun getStringByIndex(environmentMode: Int): String = byMode(
        environmentMode,
        "https://live.newsapp.example/",
        "https://live.sit.newsapp.example/",
        "https://live.uat.newsapp.example/"
    )

    /** Podcast API host. */
    fun getMessageString(environmentMode: Int): String = byMode(
        environmentMode,
        "https://podcasts.newsapp.example/",
        "https://podcasts.sit.newsapp.example/",
        "https://podcasts.uat.newsapp.example/"
    )

    /** Saved stories host. */
    fun getStringValue(environmentMode: Int): String = byMode(
        environmentMode,
        "https://saved-articles.example/",
        "https://sit.saved-articles.example/",
        "https://uat.saved-articles.example/"
    )

    /** Web domain of the app's own articles. */
    fun getAppDomain(isDebug: Boolean): String =
        resolve(if (isDebug) "https://uat.newsapp.example/" else "https://www.newsapp.example/")

    fun getApiKey(environmentMode: Int): String =
        if (environmentMode == EnvironmentMode.PROD.value) "YOUR_SEARCH_APP_ID" else "YOUR_SEARCH_TEST_APP_ID"

    fun getClientSecret(environmentMode: Int): String =
        if (environmentMode == EnvironmentMode.PROD.value) "YOUR_SEARCH_API_KEY" else "YOUR_SEARCH_TEST_API_KEY"

    fun getContentIndex(environmentMode: Int): String =
        if (environmentMode == EnvironmentMode.PROD.value) "prod_content" else "test_content"

    fun getQuerySuggestionIndex(environmentMode: Int): String =
        if (environmentMode == EnvironmentMode.PROD.value) "prod_query_suggestions" else "test_query_suggestions"

    fun getBrightCoveAccountId(credSet: Int): String =
        if (credSet == EnvironmentMode.PROD.value) "YOUR_VIDEO_ACCOUNT_ID" else "YOUR_VIDEO_TEST_ACCOUNT_ID"

    fun getBrightCovePolicyKey(credSet: Int): String =
        if (credSet == EnvironmentMode.PROD.value) "YOUR_VIDEO_POLICY_KEY" else "YOUR_VIDEO_TEST_POLICY_KEY"

    /** Push messaging application id, access token and sender id. */
    fun getCredentials(isDebug: Boolean): Triple<String, String, String> =
        if (isDebug) Triple("YOUR_MC_TEST_APP_ID", "YOUR_MC_TEST_ACCESS_TOKEN", "YOUR_MC_TEST_SENDER_ID")
        else Triple("YOUR_MC_APP_ID", "YOUR_MC_ACCESS_TOKEN", "YOUR_MC_SENDER_ID")
}
