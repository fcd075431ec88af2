/*
 * Runs one shared Auth0 session for the app: browser login and logout through WebAuthProvider,
 * renewal of stored credentials, and an entitlement decision that sets a subscriber flag. Auth0
 * SDK callbacks are bridged into suspend functions with CompletableDeferred, so login, logout and
 * renewal can be awaited. The companion holds the configuration and the GalvilorApiService. The
 * instance builds its Auth0 client, credentials store and audience from them lazily in initialize,
 * so config must be set before any path that reads config with !!. Once credentials arrive,
 * processCredentials fetches the user profile and then the entitlement, and updateAuthState
 * republishes the state flow from the credentials store.
 */
package auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.google.gson.Gson
import com.sylavel.au.newsauthapi.auth.model.AuthState
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig
import com.sylavel.au.newsauthapi.auth.model.AuthenticationResponse
import com.sylavel.api.auth.model.NewsAuProfile
import com.sylavel.au.newsauthapi.galvilor.GalvilorApiService
import com.sylavel.au.newsauthapi.galvilor.model.request.GalvilorRequest
import com.sylavel.au.newsauthapi.galvilor.model.response.OutputValue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.galvilor.GalvilorDecisionRepository

class AuthManager {

    /**
     * Starts as Unknown and changes only through updateAuthState; collectors see only the latest
     * value.
     */
    private val _authState = MutableStateFlow<AuthState>(AuthState.Unknown)
    val authStateFlow: StateFlow<AuthState> = _authState

    private val tag = "AuthAPI"

    /**
     * Built once in initialize from the clientId and domain for config.envMode; while it is null,
     * logoutAsync completes with false.
     */
    private var auth0: com.auth0.android.Auth0? = null

    /**
     * Assigned only in initialize; every shown use goes through a safe call, so before that the
     * calls do nothing or fall back to defaults such as false or expired.
     */
    var credentialsManager: app.auth2.AuthManager? = null
        private set

    private var inProgress = false
    /**
     * An empty value means not yet loaded; initialize fills it from config.audiences for envMode
     * and leaves it alone afterwards.
     */
    private var audience = ""

    fun reset() {
        clearCredentials()
    }

    /**
     * Local sign-out does not wait for the browser page; with a null context only the local
     * credentials and breach type are cleared before state is republished.
     */
    fun resetAndLogoutBrowser(context: Context?) {
        context?.let {
            openLogoutPage(context)
        }
        reset()
        credentialsManager?.setBreachType(null)
        updateAuthState()
    }

    /**
     * Returns false at once for a null activity; otherwise suspends until the logout callback
     * completes the deferred.
     */
    suspend fun browserLogout(activity: Activity?): Boolean {
        activity ?: return false
        return logoutAsync(activity).await()
    }

    private fun logoutAsync(activity: Activity?): Deferred<Boolean> {
        val deferred = CompletableDeferred<Boolean>()
        // With a null activity nothing completes the deferred, which is why browserLogout returns
        // before reaching this.
        activity?.let { nonNullActivity ->
            auth0?.let {
                // On success the local credentials are cleared and state republished before the
                // awaiting caller resumes with true.
                WebAuthProvider.logout(it)
                    .withScheme(config!!.scheme)
                    .start(
                        nonNullActivity,
                        object : com.auth0.android.callback.Callback<Void?, com.auth0.android.authentication.AuthenticationException> {
                            override fun onFailure(error: com.auth0.android.authentication.AuthenticationException) {
                                Log.i(tag, "Failed to logout ${error.message}")
                                // runOnUiThread lets the Toast be shown whatever thread the
                                // callback runs on.
                                showError(nonNullActivity, error)
                                deferred.complete(false)
                            }

                            override fun onSuccess(vol: Void?) {
                                Log.i(tag, "logout successfully!! ")
                                clearCredentials()
                                updateAuthState()
                                deferred.complete(true)
                            }

                            private fun showError(activity: Activity, error: com.auth0.android.authentication.AuthenticationException) {
                                activity.runOnUiThread {
                                    Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show()
                                }
                            }
                        },
                    )
            } ?: deferred.complete(false)
        }
        return deferred
    }

    suspend fun processCredentials(context: Context, credentials: Credentials) {
        // A com.auth0.android.Auth0Exception from the profile fetch is caught there and turned into null, so the entitlement
        // check still runs after it.
        fetchAccessToken(context, credentials.accessToken)
        // The entitlement request uses the id token from these credentials, not the one held in
        // the store.
        fetchEntitlement(credentials)
    }

    /**
     * Renews through the store, then fetches profile and entitlement with the new credentials and
     * returns them; a renewal failure is rethrown by await as the AuthenticationException.
     */
    @Throws(com.auth0.android.Auth0Exception::class)
    suspend fun renewCredentials(context: Context) =
        requestCredentials()
            .await()?.let {
                processCredentials(context, it)
                it
            }

    @Throws(com.auth0.android.Auth0Exception::class)
    suspend fun renewCredentialsWithCallback(
        context: Context,
        result: (credentials: Credentials?, exception: com.auth0.android.Auth0Exception?) -> Unit,
    ) {
        // Only com.auth0.android.Auth0Exception reaches the callback; any other exception propagates to the caller.
        try {
            val credentials = renewCredentials(context)
            result(credentials, null)
        } catch (e: com.auth0.android.Auth0Exception) {
            result(null, e)
        }
    }

    /**
     * When credentialsManager is null the safe call yields null and the elvis fails the deferred
     * with an Auth0Exception, so the awaiting caller gets an exception instead of waiting forever.
     */
    private fun requestCredentials(): Deferred<Credentials?> {
        val deferred = CompletableDeferred<Credentials?>()

        credentialsManager?.renewCredentials(
            object : com.auth0.android.callback.AuthenticationCallback<Credentials> {
                override fun onFailure(error: com.auth0.android.authentication.AuthenticationException) {
                    deferred.completeExceptionally(error)
                }

                override fun onSuccess(result: Credentials) {
                    // Keep the stored refresh token, the renewed credentials may not carry one
                    val modifiedCredentials =
                        Credentials(
                            result.idToken,
                            result.accessToken,
                            result.type,
                            credentialsManager?.refreshToken,
                            result.expiresAt,
                            result.scope,
                        )
                    // Saved before completing, so a caller resuming from await reads the merged
                    // credentials from the store.
                    credentialsManager?.saveCredentials(modifiedCredentials)
                    deferred.complete(modifiedCredentials)
                }
            },
        ) ?: deferred.completeExceptionally(com.auth0.android.Auth0Exception("Credential manager is null"))
        return deferred
    }

    /**
     * With true, InProgress is set synchronously; otherwise the state is set only when
     * fetchCredentials calls back, and with no store nothing is published.
     */
    fun updateAuthState(inProgress: Boolean = false) {
        if (inProgress) {
            _authState.value = AuthState.InProgress
        } else {
            credentialsManager?.fetchCredentials(
                object : com.auth0.android.callback.Callback<Credentials, com.auth0.android.authentication.storage.CredentialsManagerException> {
                    override fun onFailure(error: com.auth0.android.authentication.storage.CredentialsManagerException) {
                        // Unknown when credentials exist but could not be fetched, or when the
                        // store reference is null; LoggedOut only when the store reports no
                        // credentials.
                        if (credentialsManager?.hasCredentials() != false) {
                            _authState.value = AuthState.Unknown
                        } else {
                            _authState.value = AuthState.LoggedOut
                        }
                    }

                    override fun onSuccess(credentials: Credentials) {
                        // Carries the subscriber flag written by the last successful entitlement
                        // decision.
                        _authState.value = AuthState.LoggedIn(isAuthorized())
                    }
                },
            )
        }
    }

    fun endProgress() {
        inProgress = false
    }

    fun beginProgress() {
        inProgress = true
    }

    /**
     * Does nothing when galvilorApiService is unset or the credentials or id token are null;
     * otherwise it collects every emitted result and updates the subscriber flag for each success.
     */
    private suspend fun fetchEntitlement(credentials: Credentials?) {
        val entitlementRepository = galvilorApiService?.let { GalvilorDecisionRepository(it) }
        credentials?.let { cred ->
            val userName = cred.idToken
            if (userName != null) {
                // A null or blank slug falls back to "app-access" with an error log; a missing
                // session or masthead becomes an empty string.
                val feature = if (!config?.sdkFeatureSlug.isNullOrBlank()) {
                    config?.sdkFeatureSlug!!
                } else {
                    timber.log.Timber.e("SDK Feature slug is null or empty")
                    "app-access"
                }
                val sessionId = config?.sessionForGalvilor ?: ""
                val masterHead = config?.masterHeadForGalvilor ?: ""

                val galvilorRequest = GalvilorRequest(
                    sdkFeatureSlug = feature,
                    session = sessionId,
                    jwt = userName,
                    masthead = masterHead,
                )
                entitlementRepository?.requestDecision(galvilorRequest)
                    ?.collect { result ->
                        if (result.exceptionOrNull() == null) {
                            // getOrThrow cannot throw here because exceptionOrNull was null just
                            // above.
                            val response = result.getOrThrow()

                            // outputValue is itself a JSON string, parsed again into OutputValue;
                            // a grant of "allowed" or "allow" sets the subscriber flag, and any
                            // other value, for example "denied", clears it.
                            val data: OutputValue =
                                Gson().fromJson(response.outputValue, OutputValue::class.java)
                            val grant = data.access.grant
                            val isSubscriber = (grant == "allowed" || grant == "allow")
                            credentialsManager?.setSubscriber(isSubscriber)
                        } else {
                            // A failed result leaves the stored subscriber flag as it was.
                            result.exceptionOrNull()?.printStackTrace()
                        }
                    }
            }
        }
    }

    /**
     * Publishes InProgress, awaits the browser flow, and on success fetches profile and
     * entitlement before republishing, so LoggedIn carries the fresh subscriber flag; a login
     * failure comes back as a response with isSuccess false rather than an exception.
     */
    @Throws(com.auth0.android.Auth0Exception::class)
    suspend fun login(
        activity: Activity,
        site: String,
        currentUrl: String?,
    ): AuthenticationResponse {
        updateAuthState(true)
        val response = loginAsync(activity, site, currentUrl).await()
        if (response.isSuccess && response.credential != null) {
            processCredentials(activity, response.credential)
        }
        updateAuthState()
        return response
    }

    private fun loginAsync(
        activity: Activity,
        site: String,
        currentUrl: String?,
    ): Deferred<AuthenticationResponse> {
        val deferred = CompletableDeferred<AuthenticationResponse>()
        // Builds the Auth0 client and store if they are missing, and throws IllegalStateException
        // when no config was ever given.
        initialize(activity)
        beginProgress()
        // Extra authorize parameters: open is the site argument, login_hint is currentUrl
        // (possibly null), and site comes from config.
        WebAuthProvider.login(auth0!!)
            .withScheme(config!!.scheme)
            .withScope(config!!.scope)
            .withAudience(audience)
            .withParameters(
                mapOf(
                    "open" to site,
                    "login_hint" to currentUrl,
                    "site" to config!!.site,
                ),
            )
            .start(activity, LoginCallback(deferred, this))
        return deferred
    }

    private fun clearCredentials() {
        credentialsManager?.clear()
    }

    /**
     * Builds an https URI on the environment's domain with path v2/logout and a client_id query
     * parameter, then opens it in a Custom Tab; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context
     * launch it.
     */
    private fun openLogoutPage(context: Context) {
        val uri =
            (
                Uri
                    .Builder()
                    .scheme("https")
                    .authority(config!!.credentials[config!!.envMode]!!.domain)
                    .appendPath("v2")
                    .appendPath("logout")
                    .appendQueryParameter(
                        "client_id",
                        config!!.credentials[config!!.envMode]!!.clientId,
                    )
                    .toString()
            )
        androidx.browser.customtabs.CustomTabsIntent
            .Builder()
            .build()
            .also { it.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            .let { it.launchUrl(context, Uri.parse(uri)) }
    }

    /**
     * Each SDK callback completes the deferred once: success saves the credentials to the store
     * first and then reports them, and failure reports isSuccess false with the error description.
     */
    class LoginCallback(
        private val deferred: CompletableDeferred<AuthenticationResponse>,
        private val manager: AuthManager,
    ) : com.auth0.android.callback.Callback<Credentials, com.auth0.android.authentication.AuthenticationException> {
        override fun onFailure(error: com.auth0.android.authentication.AuthenticationException) {
            val authenticationResponse =
                AuthenticationResponse(
                    credential = null,
                    isSuccess = false,
                    error = error.getDescription(),
                )
            deferred.complete(authenticationResponse)
            error.printStackTrace()
        }

        override fun onSuccess(result: Credentials) {
            manager.credentialsManager?.saveCredentials(result)
            deferred.complete(
                AuthenticationResponse(
                    credential = result,
                    isSuccess = true,
                    error = null,
                ),
            )
        }
    }

    fun getAccessToken(): String? = credentialsManager?.idToken

    fun getIdToken(): String? = credentialsManager?.contactKey

    fun getProfile(): NewsAuProfile? = credentialsManager?.userProfile

    /** The credentials store, which also keeps the Marketing Cloud contact key (`setContactKey`). */
    val galvilorService: app.auth2.AuthManager? get() = credentialsManager

    /**
     * false when the store has not been created yet.
     */
    fun isLoggedIn() = credentialsManager?.hasCredentials() ?: false

    fun isAuthorized() = credentialsManager?.isSubscriber ?: false

    fun isAccessTokenExist() = !getAccessToken().isNullOrEmpty()

    /**
     * Counts as expired when there is no store.
     */
    fun isExpired() = credentialsManager?.isTokenExpired ?: true

    /**
     * The blocking userInfo call runs on Dispatchers.IO and its profile is stored; an
     * Auth0Exception from it yields null instead of propagating.
     */
    private suspend fun fetchAccessToken(
        context: Context,
        accessToken: String,
    ): com.auth0.android.result.UserProfile? =
        try {
            initialize(context)
            CoroutineScope(Dispatchers.IO)
                .async {
                    com.auth0.android.authentication.AuthenticationAPIClient(auth0!!).userInfo(accessToken).execute().also {
                        credentialsManager?.setUserProfile(it)
                    }
                }.await()
        } catch (e: com.auth0.android.Auth0Exception) {
            e.printStackTrace()
            null
        }

    /**
     * Each piece is built only when missing, so repeated calls are cheap; the store gets the
     * application context, so it does not keep the passed Activity alive.
     */
    fun initialize(context: Context) {
        if (config == null) {
            throw IllegalStateException("AuthenticationConfig must be provided at least once!")
        }
        if (auth0 == null) {
            auth0 =
                com.auth0.android.Auth0(
                    config!!.credentials[config!!.envMode]!!.clientId,
                    config!!.credentials[config!!.envMode]!!.domain,
                )
        }
        if (credentialsManager == null) {
            credentialsManager = app.auth2.AuthManager(context.applicationContext, auth0!!)
        }
        if (audience.isEmpty()) {
            audience = config!!.audiences[config!!.envMode].toString()
        }
        updateAuthState()
    }

    companion object {
        /**
         * Shared by every instance access; written only by the companion initialize.
         */
        private var config: AuthenticationConfig? = null
        private var galvilorApiService: GalvilorApiService? = null

        @Volatile
        private var instance: AuthManager? = null

        fun getInstance() =
            instance ?: synchronized(Companion) {
                instance ?: AuthManager().also { instance = it }
            }

        /**
         * If an instance already exists it is returned at once and the arguments are ignored;
         * otherwise config and service are stored, the instance is initialized, and a null config
         * with none stored before throws IllegalStateException.
         */
        fun initialize(
            authenticationConfig: AuthenticationConfig?,
            galvilorApiService: GalvilorApiService,
            context: Context,
        ): AuthManager =
            instance ?: synchronized(Companion) {
                instance ?: run {
                    authenticationConfig?.let {
                        config = it
                        AuthManager.galvilorApiService = galvilorApiService
                        getInstance().initialize(context)
                    }
                    if (config == null) {
                        throw IllegalStateException("AuthenticationConfig must be provided at least once!")
                    } else {
                        getInstance()
                    }
                }
            }
    }
}
