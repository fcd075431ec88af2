package com.sylavel.api.client;

import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.config.ConfigStateChangedListener;
import com.sylavel.api.person.AuthenticationStateListener;
import com.sylavel.api.person.AuthenticationStateListener;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.config.ConfigStatus;
import com.sylavel.api.person.User;

import java.util.LinkedList;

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
    default void onConfigStateChanged(ConfigStateChangedListener.ConfigState state, ConfigStateChangedListener.ConfigLoadState loadState, Exception caughtException) {
        getConfigStatus(NewsKit.getInstance(), new ConfigStatus(state, loadState, caughtException));
    }
    /**
     * Delivered before NewsKit refreshes the analytics user context.
     */
    default void onAuthenticationStateChanged(final AuthenticationStateListener.NewsKitAuthenticationState accountState, final AuthenticationStateListener.NewsKitAuthLoadState accountLoadState, final Exception accountAuthenticationException) {
        socialUserChanged(NewsKit.getInstance(), NewsKit.getInstance().getUser());
    }

    /*
     * The older form of this callback, kept for the listeners written against it: config changes
     * and sign-in changes reach them through the two methods above; NewsKit itself announces no
     * edition change and logs through slf4j.
     */
    default void getConfigStatus(NewsKit client, ConfigStatus configStatus) {
    }

    default void editionHasChanged(LinkedList<Section> sections, Section currentSection) {
        editionHasChanged(sections, currentSection, false);
    }

    default void editionHasChanged(LinkedList<Section> sections, Section currentSection, boolean updateNotification) {
    }

    default void socialUserChanged(NewsKit client, User user) {
    }

    default void log(NewsKit client, String message) {
    }
}
