/*
 * Single-user manager that always reports one fixed, logged-in user. Every user and preferences
 * lookup comes from the same constant key, and login and logout always emit false.
 */
package com.news.screens.user;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.news.screens.paywall.PaywallManager;

import io.reactivex.Observable;
import io.reactivex.Single;

public class BasicUserManager implements UserManager {
    public static final String USER_PREFERENCES_PREFIX = ".user_preferences";

    private final Application application;
    private final PaywallManager paywallManager;

    public BasicUserManager(Application application, PaywallManager paywallManager) {
        this.application = application;
        this.paywallManager = paywallManager;
    }

    public PaywallManager getPaywallManager() {
        return paywallManager;
    }

    @Override
    public Observable<User> getUser() {
        // Emits one user whose id is the constant key and whose name is empty, then completes.
        return Observable.just(new BasicUser(getDefaultUserKey(), ""));
    }

    @Override
    public SharedPreferences getUserPreferences() {
        // Appending the suffix to the constant key gives the same name on every call, e.g.
        // "default_user.user_preferences", so all callers share one private file.
        String prefsName = getDefaultUserKey() + USER_PREFERENCES_PREFIX;
        return application.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    @Override
    public Single<Integer> getUserAccessLevel() {
        return Single.just(1);
    }

    @Override
    public boolean isLoggedIn() {
        // Always true, matching the fixed access level of 1 above.
        return true;
    }

    @Override
    public Single<Boolean> login(Context context, String username, String password) {
        return Single.just(false);
    }

    @Override
    public Single<Boolean> logout() {
        return Single.just(false);
    }

    private String getDefaultUserKey() {
        return "default_user";
    }
}
