// Stands for the sign-in SDK's AuthAPI (com.sylavel.api.auth, not served; a sign-in service is not
// rebuilt): the members generation B's di/helper/SubscriptionManager calls, in which nobody is
// signed in: no token, nothing renewable or stored, authenticate gives no credentials, and the
// credential calls answer with no credentials and an error.
package com.sylavel.api.auth

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.auth0.android.Auth0Exception
import com.auth0.android.result.Credentials

class AuthAPI {

    enum class AuthMode { LOGIN }

    fun getIdToken(): String? = null

    fun getAccessToken(): String? = null

    fun isAuthenticating(): Boolean = false

    fun hasAccessToken(): Boolean = false

    fun isRenewable(): Boolean = false

    fun isExpired(): Boolean = true

    fun hasStoredCredentials(): Boolean = false

    suspend fun authenticate(activity: FragmentActivity, authMode: AuthMode): Credentials? = null

    fun endAuthentication() {}

    fun logout(context: Context) {}

    fun reAuthenticateAsync(context: Context, callback: (Credentials?, Auth0Exception?) -> Unit) {
        callback(null, Auth0Exception(NOT_SIGNED_IN))
    }

    fun getCredentials(callback: (Credentials?, Auth0Exception?) -> Unit) {
        callback(null, Auth0Exception(NOT_SIGNED_IN))
    }

    private companion object {
        const val NOT_SIGNED_IN = "Nobody is signed in"
    }
}
