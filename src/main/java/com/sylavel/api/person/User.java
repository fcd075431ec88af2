/*
 * Abstract signed-in user. Subclasses in this package supply the session operations. The shared
 * methods either open a URL in the browser or start AuthenticationActivity with an "action" extra
 * that names the flow: log in, sign up, log out or web subscription. It also carries the
 * IPreferences contract and keeps the owning PersonApi so subclasses can fire listener callbacks.
 */
package com.sylavel.api.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

public abstract class User implements IPreferences, Serializable {

    protected PersonApi mPersonApi;

    public User(PersonApi personApi) {
        this.mPersonApi = personApi;
    }

    /**
     * These four are package-private abstract methods, so only classes in this package can
     * implement them.
     */
    abstract boolean logIn(String email, String password) throws PersonApiException;
    abstract boolean signUp(String email, String password, String firstName, String lastName, String postCode) throws PersonApiException;
    abstract boolean logOut();
    abstract boolean reauthenticate(String authToken) throws PersonApiException, SessionExpiredException;

    public abstract void requestPasswordReset(Activity activity, UserDetails details);

    public void logInInBackground(Activity activity) {
        Intent intent = new Intent(activity, AuthenticationActivity.class);
        intent.putExtra("action", "action_log_in");
        activity.startActivity(intent);
    }

    public void signUpInBackground(Activity activity) {
        Intent intent = new Intent(activity, AuthenticationActivity.class);
        intent.putExtra("action", "action_sign_up");
        activity.startActivity(intent);
    }

    public void logOutInBackground(Activity activity) {
        Intent intent = new Intent(activity, AuthenticationActivity.class);
        intent.putExtra("action", "action_logout");
        activity.startActivity(intent);
    }

    public void subscribeInBackground(Activity activity, String url) {
        // Same as subscribeInBrowser; unlike the other methods ending in InBackground it does not
        // start AuthenticationActivity.
        subscribeInBrowser(activity, url);
    }

    public void subscribeInBrowser(Activity activity, String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(browserIntent);
    }

    public void subscribeInBackgroundWebView(Activity activity) {
        Intent intent = new Intent(activity, AuthenticationActivity.class);
        intent.putExtra("action", "action_sub_web");
        activity.startActivity(intent);
    }

    public String getId(Context context) {
        // Returns the device identifier kept by PreferencesClient, not the customer id from the
        // session, and does not check isAuthenticated.
        return PreferencesClient.getDeviceId(context);
    }

    public abstract boolean synchroniseWithServer() throws PersonApiException, SessionExpiredException;
    public abstract boolean isAuthenticated();
    public abstract boolean isSubscribed();
    public abstract boolean hasFullAccess();
    public abstract String getCustomerID();
    public abstract String getFirstName();
    public abstract String getLastName();

    public abstract long getLastUpdate();
    public abstract boolean hasAccessToMastheads(String... mastheads);

}
