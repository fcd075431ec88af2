/*
 * Wraps an AuthAPI to log users in and out, re-authenticate them and report subscription state,
 * keeping a failure counter, the last login time and a login flag in private SharedPreferences.
 * login turns the coroutine-based authenticate call into an Observable, and observeToken exposes
 * the access token as a Maybe. reAuthenticate runs only for subscribed users; success resets the
 * counter and stamps the login time, while a failure increments the counter through
 * handleFailedLogin until it forces a logout. Subscriptions started internally go into a
 * CompositeDisposable that dispose releases.
 */
package com.sylavel.theaustralian.di.helper

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.auth0.android.Auth0Exception
import com.auth0.android.result.Credentials
import com.sylavel.api.auth.AuthAPI
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.model.event.LoginStateEvent
import com.sylavel.theaustralian.ui.SubscriptionsDialog
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SubscriptionManager(
    val context: Context,
    val authApi: AuthAPI
) {

    private val sharedPreferences = context.getSharedPreferences(AUTH_PREF_NAME, Context.MODE_PRIVATE)
    private val disposables = CompositeDisposable()

    init {
        // The native library is loaded each time a manager is constructed; a missing library makes
        // construction fail with UnsatisfiedLinkError.
        System.loadLibrary("taus-native")
    }

    /**
     * Throws when getToken returns null; observeToken reads it inside Maybe.create, so the
     * exception reaches subscribers as an error.
     */
    private val requiredToken: String
        get() = getToken() ?: throw RuntimeException("Token is not available")

    val authData: Any?
        get() = authApi.getIdToken() ?: 0

    fun getToken(): String? = authApi.getAccessToken()

    val isAuthenticated: Boolean
        get() = authApi.isAuthenticating()

    /**
     * Both checks must pass: holding an access token alone does not count as subscribed.
     */
    val isSubscribed: Boolean
        get() = authApi.hasAccessToken() && authApi.isRenewable()

    var hasLoginEvent: Boolean
        get() = sharedPreferences.getBoolean(LOGIN_STATUS, false)
        set(save) = sharedPreferences.edit().putBoolean(LOGIN_STATUS, save).apply()

    private fun handleFailedLogin() {
        // The counter defaults to 1: failures one to five store 2 through 6, and the sixth reads
        // 6, logs out and stops incrementing; the logout clears the preferences, so the counter
        // returns to its default.
        val failCount = sharedPreferences.getInt(FAIl_PREF_NAME, 1)

        if (failCount > 5) {
            disposables.add(logoutAsync(context).subscribe(LogoutLogger))
            return
        }

        sharedPreferences.edit().putInt(FAIl_PREF_NAME, failCount + 1).apply()
    }

    private fun saveLastLoginTime() {
        sharedPreferences.edit().putLong(LAST_LOGIN_PREF_NAME, System.currentTimeMillis()).apply()
    }

    private val isReauthenticationDue: Boolean
        get() {
            val lastLogin = sharedPreferences.getLong(LAST_LOGIN_PREF_NAME, 0L)
            // With no saved login the value is 0, so reauthentication is always due.
            return System.currentTimeMillis() - lastLogin > TimeUnit.DAYS.toMillis(1) //24H
        }

    /**
     * Shows the subscriptions dialog and returns false for non-subscribers.
     */
    fun ensureSubscribed(activity: AppCompatActivity): Boolean =
        if (isSubscribed) {
            true
        } else {
            SubscriptionsDialog.show(activity)
            false
        }

    fun dispose() {
        disposables.dispose()
    }

    fun login(activity: FragmentActivity, authMode: AuthAPI.AuthMode): Observable<Boolean> =
        Observable.create<Boolean> {
            // The work runs in GlobalScope, so subscribeOn(io) only moves the create call itself.
            GlobalScope.launch {
                val credentials = authApi.authenticate(activity, authMode)
                if (credentials != null && authApi.isRenewable()) {
                    it.onNext(true)
                    it.onComplete()
                    saveLastLoginTime()
                    authApi.endAuthentication()
                } else {
                    Timber.i("AuthAPI not receive credential and login failed")
                    it.onError(Exception(context.getString(R.string.not_a_subscriber)))
                    it.onComplete()
                }
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    fun logout(activity: FragmentActivity) {
        // Does nothing unless the session has expired.
        if (authApi.isExpired()) {
            sharedPreferences.edit().clear().apply()
            authApi.logout(activity)
        }
    }

    fun logoutAsync(context: Context) : Completable {
        // Clearing preferences and posting the logged-out event happen when this method is called,
        // even if the Completable is never subscribed; only authApi.logout waits for subscription.
        sharedPreferences.edit().clear().apply()
        EventBus.getDefault().post(LoginStateEvent(false))
        return Completable.create {
            authApi.logout(context)
            it.onComplete()
        }
    }

    fun reAuthenticate() {
        // Runs only for subscribers whose last login is over a day old or who have stored
        // credentials.
        if (isSubscribed && (isReauthenticationDue || authApi.hasStoredCredentials())) {
            authApi.reAuthenticateAsync(context) { credentials, error ->
                if (credentials != null && authApi.isRenewable()) {
                    Timber.i("AuthAPI re-authentication success")
                    // Success resets the failure counter to its default of 1.
                    sharedPreferences.edit().putInt(FAIl_PREF_NAME, 1).apply()
                    saveLastLoginTime()
                } else {
                    // A failure without an error object is not counted.
                    error?.let {
                        Timber.i("AuthAPI re-authentication failed %s", it.message)
                        handleFailedLogin()
                    }
                }
            }
        }
    }

    fun refreshToken() {
        Timber.i("TAUS SubscriptionManager AuthAPI refreshToken()---->>>")
        authApi.getCredentials(RefreshTokenCallback)
    }

    fun observeToken(): Maybe<String> {
        return Maybe.create<String> {
            it.onSuccess(requiredToken)
        }
            .filter { isSubscribed }
            .doOnSuccess { sharedPreferences.edit().putString(AUTH_CORAL_PREF, it).apply() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun resetSession() {
        authApi.endAuthentication()
    }

    private object LogoutLogger : Action {
        override fun run() {
            Timber.i("Logged out successfully")
        }
    }

    /**
     * Refresh results are only logged, and only when an error occurred.
     */
    private object RefreshTokenCallback : Function2<Credentials?, Auth0Exception?, Unit> {

        override fun invoke(credentials: Credentials?, e: Auth0Exception?) {
            onRefreshResult(credentials, e)
        }

        fun onRefreshResult(credentials: Credentials?, error: Auth0Exception?) {
            if (error != null) Timber.i("AuthAPI auth exception while refreshing %s", error.message)
        }
    }

    companion object {
        private const val AUTH_PREF_NAME = "taus_subscription"
        private const val FAIl_PREF_NAME = "Fail_count_preference"
        private const val LAST_LOGIN_PREF_NAME = "Last_login_preference"
        private const val LOGIN_STATUS = "login_event"
        private const val AUTH_CORAL_PREF = "Coral_preference"
    }
}
