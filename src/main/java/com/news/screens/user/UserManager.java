package com.news.screens.user;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Contract for the current user, their access level and their preferences, with an anonymous
 * default user when nobody is logged in.
 */
public interface UserManager {
    /** Returns the currently logged in user.
     * Or a default value if no user is logged in (anonymous)*/
    Observable<User> getUser();

    /** Returns the user preferences shared preferences.
     * Can return the default user SharedPreferences or a user specific one */
    SharedPreferences getUserPreferences();

    /** Returns the current user access level */
    Single<Integer> getUserAccessLevel();

    /** Returns true if a user is currently logged in */
    boolean isLoggedIn();

    /**
     * Boolean indicates login success True or Failure False
     */
    Single<Boolean> login(Context context, String username, String password);

    /**
     * Boolean indicates logout success True or Failure False
     */
    Single<Boolean> logout();
}
