/*
 * Implements AuthSession mostly by delegating to AuthManager, while SubscriptionPrefs holds the
 * stored thinkId, the last-login mark and a failure counter. loadProfile renews credentials when
 * either the prefs or the manager report the session as stale, then records the outcome in prefs.
 * performLogin and refreshSession return cold flows that run on Dispatchers.IO once collected,
 * emitting Loading first and then exactly one final state. performLogin stores the profile's
 * thinkId, which getAccessToken later returns.
 */
package app.auth

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.auth2.ProfileMapper
import app.auth2.SubscriptionPrefs
import auth.AuthManager
import app.auth4.AuthMode
import timber.log.Timber as Logger
import login.LoginState
import auth.AuthSession
import com.sylavel.au.newsauthapi.auth.model.NewsAuUserCredentials
import com.sylavel.au.newsauthapi.auth.model.ProfileContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AuthRepository(
    private val context: Context,
    private val authApi: AuthManager,
    private val sharedPreferencesManager: SubscriptionPrefs
): AuthSession {

    override suspend fun loadProfile() {
        val storedPrefsManager = sharedPreferencesManager
        // Either check alone triggers renewal; if both are false the method returns without
        // contacting the manager.
        val sessionExpired = storedPrefsManager.isLoginStale() || authApi.isExpired()
        if(sessionExpired) authApi.renewCredentialsWithCallback(context) { credentials, error ->
            if(credentials != null && authApi.isAuthorized()){
                Logger.i("AuthAPI re-authentication success")
                // Success sets the counter to 1, not 0. Failures then raise it 1→2→3→4→5→6, so the
                // sixth consecutive failure is the one that calls reset.
                storedPrefsManager.failCount = 1
                storedPrefsManager.saveLastLogin()
            }else if(error != null){
                Logger.i("AuthAPI re-authentication failed %s", error.message)
                handleReauthFailure()
            }
        }
    }

    override fun getAccessToken(): String {
        // Returns the thinkId saved by performLogin, not the manager's token, which
        // getSessionToken returns.
        return sharedPreferencesManager.thinkId
    }

    override fun launchLogin(activity: Activity) {
        authApi.resetAndLogoutBrowser(activity)
    }

    override fun launchLoginSheet(activity: FragmentActivity) {
        // Does nothing when the manager reports no logged-in user.
        if(authApi.isLoggedIn()) authApi.resetAndLogoutBrowser(activity)
    }

    override fun getSessionToken(): String? {
        return authApi.getAccessToken()
    }

    override fun getProfile(): ProfileContent? {
        // A null profile yields null without invoking the mapper.
        return authApi.getProfile()?.let { ProfileMapper.Companion().toProfileContent(it) }
    }

    override suspend fun performLogin(
        activity: FragmentActivity,
        isSignUp: Boolean,
        loginHint: String?,
        forceLogin: Boolean?
    ): Flow<LoginState> {
        // flowOn moves this block's work, including the login call, onto the IO dispatcher.
        return flow {
            emit(LoginState.Loading)

            try {
                val mode = if(isSignUp) AuthMode.SIGN_UP.value else AuthMode.LOGIN.value
                val response = authApi.login(activity, mode, loginHint)

                if(response.isSuccess && response.credential != null) {
                    authApi.endProgress()
                    val ppid = authApi.getProfile()?.thinkId
                    // If there is no profile or no thinkId, the previously stored value is kept.
                    if (ppid != null) sharedPreferencesManager.thinkId = ppid
                    // The last argument is true when the manager reports authorization or when
                    // forceLogin is true; a null forceLogin counts as false.
                    val userCredentials = NewsAuUserCredentials(
                        response.credential.idToken, response.credential.accessToken, response.credential.type,
                        response.credential.refreshToken, response.credential.expiresAt, response.credential.scope,
                        authApi.isAuthorized() || forceLogin == true
                    )
                    emit(LoginState.Success(userCredentials))

                } else if (!response.isSuccess && response.errorMessage?.equals("The received state is invalid. Try again.", true) == true) {
                    // Chosen only for this exact error text, compared ignoring case; any other
                    // failure falls through to Error.
                    emit(LoginState.InvalidState)
                } else {
                    Logger.i("Credential not received, login failed")
                    // Also reached on a success response with a null credential, where the
                    // fallback text applies if errorMessage is null.
                    emit(LoginState.Error(response.errorMessage ?: "Login failed: Credentials not received"))
                }
            } catch (e: Exception) {
                Logger.d(e, "Login error")
                // Any exception becomes an Error state, so the flow finishes normally.
                emit(LoginState.Error("Login error: ${e.localizedMessage}"))
            }
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun refreshSession(activity: Activity): Flow<LoginState> {
        return flow {
            emit(LoginState.Loading)

            try {
                val success = authApi.browserLogout(activity)

                // A false result from browserLogout becomes an Error state, not an exception.
                if(success) emit(LoginState.LoggedOut)
                else emit(LoginState.Error("Logout failed: Unknown error"))
            } catch(error: Exception) {
                Logger.d(error, "Logout error")
                emit(LoginState.Error("Logout error: ${error.localizedMessage}"))
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun isSessionExpired(): Boolean {
        return authApi.isAccessTokenExist() && authApi.isAuthorized()
    }

    override fun isAuthenticated(): Boolean {
        return authApi.isAccessTokenExist()
    }

    override fun logout() {
        authApi.endProgress()
    }

    // Resets the session once more than five re-authentication attempts have failed
    private fun handleReauthFailure() {
        val storedPrefsManager = sharedPreferencesManager
        val failCount = storedPrefsManager.failCount
        // The counter is left unchanged when reset is called.
        if(failCount > 5) authApi.reset()
        else storedPrefsManager.failCount = failCount + 1

    }
}
