/*
 * Callback for authentication outcomes: each call pairs the state change with whether it
 * succeeded, failed or was cancelled, plus any error.
 */
package com.sylavel.api.person;

public interface AuthenticationStateListener {

    enum NewsKitAuthenticationState {
        LOGGED_IN,
        SIGNED_UP,
        LOGGED_OUT,
        FORCE_LOGGED_OUT_SESSION_EXPIRED,
        USER_INFORMATION_CHANGED,
        SESSION_EXPIRED
    }

    enum NewsKitAuthLoadState {
        SUCCESSFUL,
        FAILED,
        CANCELLED
    }

    void onAuthenticationStateChanged(NewsKitAuthenticationState authenticationState, NewsKitAuthLoadState loadState, Exception error);
}
