package com.sylavel.api.client;

import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.person.AuthenticationStateListener;
import com.sylavel.api.person.AuthenticationStateListener;

/**
 * Interface that exposes the listener for clients who need
 * to know when {@link NewsKit}'s state changes.
 *
 * @see NewsKit#addCallback(NewsKit$StatusCallback)
 * @see NewsKit#removeCallback(NewsKit$StatusCallback)
 */
public interface NewsKit$StatusCallback {
    /**
     * Called for every config state change, with the exception passed through unchanged. NewsKit
     * builds its PersonApi only after every callback returns.
     */
    void onConfigStateChanged(ConfigStateChangedListener.ConfigState state, ConfigStateChangedListener.ConfigLoadState loadState, Exception caughtException);
    /**
     * Delivered before NewsKit refreshes the analytics user context.
     */
    void onAuthenticationStateChanged(final AuthenticationStateListener.NewsKitAuthenticationState accountState, final AuthenticationStateListener.NewsKitAuthLoadState accountLoadState, final Exception accountAuthenticationException);
}
