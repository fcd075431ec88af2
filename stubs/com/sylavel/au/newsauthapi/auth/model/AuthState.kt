// Stand-in for the news auth SDK (com.sylavel.au.newsauthapi, not served by any registry): the
// sign-in state the auth manager publishes.
package com.sylavel.au.newsauthapi.auth.model

sealed class AuthState {
    object Unknown : AuthState()
    object InProgress : AuthState()
    object LoggedOut : AuthState()
    data class LoggedIn(val isAuthorized: Boolean) : AuthState()
}
