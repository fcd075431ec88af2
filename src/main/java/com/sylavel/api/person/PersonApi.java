/*
 * Entry point to the person API. The constructor builds a UserNews from the application and
 * config, which loads any stored session. If that session is signed in and a token has lapsed
 * while the device is online, the constructor renews it on a new thread. UserNews reports state
 * changes to callers by calling fireCallbacksAuthentificationChanged, which passes each event to
 * the registered AuthenticationStateListener instances.
 */
package com.sylavel.api.person;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthLoadState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthenticationState;

public class PersonApi {

    Logger logger = LoggerFactory.getLogger(PersonApi.class);

    UserNews user;
    private List<AuthenticationStateListener> authenticationListeners = new ArrayList<AuthenticationStateListener>();
    private PersonApiAnalytics analytics;

    public PersonApi(Application application, PersonApiConfig config) {
        this(application, config, null);
    }

    /**
     * analytics may be null, as the two-argument constructor passes, and hasAnalytics reports
     * which case holds. The renewal thread catches and logs every exception, so a failed renewal
     * never reaches the caller. Listeners added after this returns can miss events the thread has
     * already fired.
     */
    public PersonApi(Application application, PersonApiConfig config, PersonApiAnalytics analytics) {
        user = new UserNews(this, application, config);
        this.analytics = analytics;
        if (user.isAuthenticated() && user.shouldReauthenticate()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        user.reauthenticate(user.getSecureToken());
                    } catch (Exception e) {
                        logger.error("Re-authentication failed", e);
                    }
                }
            }).start();
        }
    }

    public User getUser() {
        return user;
    }

    /**
     * Whether a user has signed in through this API.
     */
    public boolean hasLoginSocial() {
        return user != null && user.isAuthenticated();
    }

    final PersonApiAnalytics getAnalytics() {
        return analytics;
    }

    final boolean hasAnalytics() {
        return analytics != null;
    }

    public void addAuthenticationListener(AuthenticationStateListener listener) {
        authenticationListeners.add(listener);
    }

    public void removeAuthenticationListener(AuthenticationStateListener listener) {
        authenticationListeners.remove(listener);
    }

    /**
     * Listeners run in the order they were added, on the calling thread. A listener added twice is
     * called twice, and each removeAuthenticationListener call drops only one entry.
     */
    public void fireCallbacksAuthentificationChanged(NewsKitAuthenticationState authenticationState, NewsKitAuthLoadState loadState, Exception e) {
        for (AuthenticationStateListener listener : authenticationListeners) {
            listener.onAuthenticationStateChanged(authenticationState, loadState, e);
        }
    }
}
