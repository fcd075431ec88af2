/*
 * Session-backed user. Login, sign-up and reauthentication call AuthClient, and SessionTokenParser
 * turns the reply into a session string. saveAndUpate stores that string in UserStorage, reparses
 * it into userObject with load, and records the token expiry times. Profile getters and
 * isAuthenticated read from userObject. The wrappers ending in AndNotifyCallbacks, and
 * reauthenticate, report outcomes through PersonApi listeners. Each preference call builds a
 * PreferencesClient from the customer id.
 */
package com.sylavel.api.person;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthLoadState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthenticationState;

public class UserNews extends User {

    private Logger logger = LoggerFactory.getLogger(UserNews.class);

    private Context context;
    /**
     * Parsed form of the stored session; starts null and is replaced only by load.
     */
    private JSONObject userObject = null;
    private Lock lock = new ReentrantLock();

    private String loginUrl;
    private String logoutUrl;
    private String reauthUrl;
    private String signUpUrl;
    private String apiKey;
    private String masthead;
    private String bundleId;
    private boolean paywallActive;
    /**
     * saveAndUpate adds these lifetimes to the current time in seconds, so they are treated as
     * seconds.
     */
    private long openTokenTtl;
    private long secureTokenTtl;
    private String preferenceApiUrl;

    UserNews(PersonApi personApi, Application application, PersonApiConfig config) {
        super(personApi);
        context = application;
        loginUrl = config.getLoginUrl();
        logoutUrl = config.getLogoutUrl();
        reauthUrl = config.getReauthUrl();
        signUpUrl = config.getSignUpUrl();
        apiKey = config.getApiKey();
        paywallActive = config.isPaywallActive();
        masthead = config.getMasthead();
        bundleId = config.getBundleId();
        openTokenTtl = config.getOpenTokenTtl();
        secureTokenTtl = config.getSecureTokenTtl();
        preferenceApiUrl = config.getPreferenceApiUrl();
        // load runs last so a session stored on an earlier run is parsed before PersonApi checks
        // isAuthenticated.
        load();
    }

    @Override
    protected boolean logIn(String email, String password) throws PersonApiException {
        String session = AuthClient.login(context, loginUrl, apiKey, email, password);
        // If the server call or the parser throws, nothing is saved and the exception reaches the
        // caller; otherwise the result is always true.
        saveAndUpate(SessionTokenParser.parse(context, session, "aapp", "at-all", masthead));
        return true;
    }

    protected boolean logInAndNotifyCallbacks(final String email, final String password) {
        PersonApiException e = null;
        try {
            logIn(email, password);
        } catch (PersonApiException e1) {
            e = e1;
        }
        // Turns the caught exception into a load state. A failed login yields LOGGED_IN with
        // FAILED and the exception; a success yields LOGGED_IN with SUCCESSFUL and null. LOGGED_IN
        // names the attempted action, not the outcome.
        final NewsKitAuthLoadState newsKitAuthLoadState = e == null ? NewsKitAuthLoadState.SUCCESSFUL : NewsKitAuthLoadState.FAILED;
        mPersonApi.fireCallbacksAuthentificationChanged(NewsKitAuthenticationState.LOGGED_IN, newsKitAuthLoadState, e);
        return newsKitAuthLoadState == NewsKitAuthLoadState.SUCCESSFUL;
    }

    @Override
    public boolean signUp(String email, String password, String firstName, String lastName, String postCode) throws PersonApiException {
        String session = AuthClient.signUp(context, signUpUrl, apiKey, email, password, firstName, lastName, postCode);

        saveAndUpate(SessionTokenParser.parse(context, session, "aapp", "at-all", masthead));
        return true;
    }

    protected boolean signUpAndNotifyCallbacks(final String email, final String password, final String firstName, final String lastName, final String postCode) {
        PersonApiException e = null;
        try {
            signUp(email, password, firstName, lastName, postCode);
        } catch (PersonApiException e1) {
            e = e1;
        }
        final NewsKitAuthLoadState newsKitAuthLoadState = e == null ? NewsKitAuthLoadState.SUCCESSFUL : NewsKitAuthLoadState.FAILED;
        // Same pattern as login, reporting SIGNED_UP.
        mPersonApi.fireCallbacksAuthentificationChanged(NewsKitAuthenticationState.SIGNED_UP, newsKitAuthLoadState, e);
        return newsKitAuthLoadState == NewsKitAuthLoadState.SUCCESSFUL;
    }

    protected boolean signUpSocial(String provider, String token) {
        return true;
    }

    protected boolean signUpSocialAndNotifyCallbacks(final String provider, final String token) {
        signUpSocial(provider, token);
        return true;
    }

    @Override
    public boolean logOut() {
        // The secure token is read before clear() so it still belongs to the session being ended.
        AuthClient.logOut(context, logoutUrl, apiKey, this.getSecureToken());
        clear();
        return true;
    }

    protected boolean logOutAndNotifyCallbacks(final String email, final String password, final String firstName, final String lastName, final String postCode) {
        PersonApiException e = null;
        try {
            // lets the checked exception below be caught
            if (false) {
                throw (PersonApiException) null;
            }
            // logOut declares no checked exception, so listeners receive LOGGED_OUT with
            // SUCCESSFUL unless an unchecked exception propagates out of this method.
            logOut();
        } catch (PersonApiException e1) {
            e = e1;
        }
        final NewsKitAuthLoadState newsKitAuthLoadState = e == null ? NewsKitAuthLoadState.SUCCESSFUL : NewsKitAuthLoadState.FAILED;
        mPersonApi.fireCallbacksAuthentificationChanged(NewsKitAuthenticationState.LOGGED_OUT, newsKitAuthLoadState, e);
        return newsKitAuthLoadState == NewsKitAuthLoadState.SUCCESSFUL;
    }

    /**
     * Returns null and logs when the parser rejects userObject, so callers must handle a null
     * token.
     */
    final String getSecureToken() {
        String secureToken = null;
        try {
            secureToken = SessionTokenParser.getSecureToken(userObject);
        } catch (PersonApiException e) {
            logger.error("Error getting secure token", e);;
        }
        return secureToken;
    }

    protected String getEverything() {
        return userObject != null ? userObject.toString() : null;
    }

    protected void saveAndUpate(String session) {

        // The change check compares the old stored string with the new one before storing, so
        // USER_INFORMATION_CHANGED fires while userObject still holds the old data.
        if (userObjectHasChanged(UserStorage.getUserObject(context), session)) {
            mPersonApi.fireCallbacksAuthentificationChanged(NewsKitAuthenticationState.USER_INFORMATION_CHANGED, NewsKitAuthLoadState.SUCCESSFUL, null);
        }

        UserStorage.setUserObject(context, session);
        load();
        // Example: with openTokenTtl 3600 and the time now 1000 s, the open token expiry is stored
        // as 4600, which shouldReauthenticate later compares against the current time in seconds.
        final long currentTimeInSecondsEpoch = System.currentTimeMillis() / 1000;
        UserStorage.setOpenTokenExpiry(context, openTokenTtl + currentTimeInSecondsEpoch);
        UserStorage.setSecureTokenExpiry(context, secureTokenTtl + currentTimeInSecondsEpoch);
        UserStorage.setLastAuthTime(context, currentTimeInSecondsEpoch);
    }

    protected boolean userObjectHasChanged(String userObjectSaved, String session) {
        // False when either side is null, so a first stored session or a cleared one never counts
        // as a change; otherwise the strings are compared by hash code.
        return userObjectSaved != null && session != null && userObjectSaved.hashCode() != session.hashCode();
    }

    protected void load() {
        String sessionToken = UserStorage.getUserObject(context);
        try {
            // Parses whatever UserStorage holds, including null after clear(); parse errors are
            // logged, not thrown.
            userObject = SessionTokenParser.parse(sessionToken);
        } catch (PersonApiException e) {
            logger.error("Failed to load user info", e);
        }
    }

    protected void clear() {
        // Writes null to storage and reloads; the token expiry times stay in UserStorage.
        UserStorage.setUserObject(context, null);
        load();
    }

    @Override
    public String getFirstName() {
        String firstName = null;
        try {
            // Profile getters log an error and return null, rather than throwing, when the user is
            // not authenticated or the parser fails.
            if (!this.isAuthenticated()) {
                throw new PersonApiException("user must be authenticated to retrieve FirstName");
            }
            firstName = SessionTokenParser.getFirstName(userObject);
        } catch (PersonApiException e) {
            logger.error("Failed to get Firstname of user info", e);
        }
        return firstName;
    }

    @Override
    public String getLastName() {
        String lastName = null;
        try {
            if (!this.isAuthenticated()) {
                throw new PersonApiException("user must be authenticated to retrieve FirstName");
            }
            lastName= SessionTokenParser.getLastName(userObject);
        } catch (PersonApiException e) {
            logger.error("Failed to get Lastname from user info", e);
        }
        return lastName;
    }

    protected String getUserName() {
        String userName = null;
        try {
            if (!this.isAuthenticated()) {
                throw new PersonApiException("user must be authenticated to retrieve FirstName");
            }
            userName= SessionTokenParser.getUsername(userObject);
        } catch (PersonApiException e) {
            logger.error("Failed to get Username from user info", e);
        }
        return userName;
    }

    @Override
    public boolean isAuthenticated() {
        // Authentication means only that the parsed session yields a session id; token expiry is
        // not consulted here.
        return getSessionID() != null;
    }

    @Override
    public boolean isSubscribed() {
        return true;
    }

    public String getEmail() {
        String email = null;
        try {
            if (!this.isAuthenticated()) {
                throw new PersonApiException("user must be authenticated to retrieve FirstName");
            }
            email = SessionTokenParser.getEmail(userObject);
        } catch (PersonApiException e) {
            logger.error("Failed to get Email from user info", e);
        }
        return email;
    }

    protected String getSessionID() {
        String sessionId = null;
        try {
            sessionId = SessionTokenParser.getSessionId(userObject);
        } catch (PersonApiException e) {
            // A failure is logged at warn and becomes null, which isAuthenticated reads as signed
            // out.
            logger.warn(e.getMessage());
        }
        return sessionId;
    }

    @Override
    public String getCustomerID() {
        String customerId = null;
        try {
            if (!this.isAuthenticated()) {
                throw new PersonApiException("not authenticated");
            }
            customerId= SessionTokenParser.getCustomerId(userObject);;
        } catch (PersonApiException e) {
            logger.error("Failed to get CustomerID from user info", e);
        }
        return customerId;
    }

    @Override
    public void requestPasswordReset(Activity activity, UserDetails details) {
        // The UserDetails argument is not used; the reset happens in the browser at the URL from
        // the forgot_password_url string resource.
        final String forgotPasswordUrl = context.getString(R.string.forgot_password_url);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(forgotPasswordUrl));
        activity.startActivity(browserIntent);
    }

    @Override
    final boolean reauthenticate(String securetoken) throws PersonApiException, SessionExpiredException {
        logger.info("Reauthentification");
        try {
            // lets the checked exceptions below be caught
            if (false) {
                throw (SessionExpiredException) null;
            }
            if (false) {
                throw (PaywallUnreachableException) null;
            }
            // These two checks throw inside the try, so they also reach the PersonApiException
            // handler below. There they are logged, possibly reported as SESSION_EXPIRED, and
            // rethrown.
            if (!isAuthenticated()) {
                throw new PersonApiException(" The user is not authenticated, make sure you check the method isAuthenticated() first. ");
            }
            if (securetoken == null) {
                throw new PersonApiException(" The Secure token is null. Make sure the user is authenticated before attempting to reauthenticate. ");
            }
            final String reauthenticate = AuthClient.reauthenticate(context, reauthUrl, apiKey, securetoken);
            final String session = SessionTokenParser.parse(context, reauthenticate, "aapp", "at-all", masthead);

            saveAndUpate(session);
        } catch(PaywallUnreachableException e) {
            // just ignore and reuse older credentials
        } catch (PersonApiException e) {
            logger.error(e.getMessage(), e);
            // SESSION_EXPIRED with FAILED is sent only when the device is online and a token
            // expiry has passed; other failures are rethrown without notifying listeners.
            final boolean shouldReauthenticate = shouldReauthenticate();
            if (shouldReauthenticate) {
                mPersonApi.fireCallbacksAuthentificationChanged(NewsKitAuthenticationState.SESSION_EXPIRED, NewsKitAuthLoadState.FAILED, e);
            }
            throw e;
        } catch (SessionExpiredException e) {
            logger.error("Session expired", e);
            // The session is cleared before listeners hear of the forced logout. A second event
            // with FAILED follows only if shouldReauthenticate still holds; clear() leaves the
            // expiry times in place, so that test is unchanged by clearing.
            clear();
            mPersonApi.fireCallbacksAuthentificationChanged(NewsKitAuthenticationState.FORCE_LOGGED_OUT_SESSION_EXPIRED, NewsKitAuthLoadState.SUCCESSFUL, e);
            final boolean shouldReauthenticate = shouldReauthenticate();
            if (shouldReauthenticate) {
                mPersonApi.fireCallbacksAuthentificationChanged(NewsKitAuthenticationState.FORCE_LOGGED_OUT_SESSION_EXPIRED, NewsKitAuthLoadState.FAILED, e);
            }
            throw e;
        }
        // Also reached when PaywallUnreachableException is swallowed, so true here does not mean a
        // new session was saved.
        return true;
    };

    @Override
    public boolean synchroniseWithServer() throws PersonApiException, SessionExpiredException {
        // Synchronising is a reauthentication with the current secure token; when no session is
        // loaded, reauthenticate throws PersonApiException.
        reauthenticate(getSecureToken());
        return true;
    }

    @Override
    public boolean hasFullAccess() {
        return !paywallActive || isAuthenticated() || isSubscribed();
    }

    @Override
    public boolean hasAccessToMastheads(String... mastheads) {

        return true;
    }

    @Override
    public long getLastUpdate() {
        return UserStorage.getLastUpdate(context);
    }

    /**
     * Example: online, with secure expiry 4600, open expiry 9000 and now 5000 s, 4600 < 5000 gives
     * true. When offline the result is false whatever the times, and missing network info counts
     * as offline.
     */
    final boolean shouldReauthenticate() {
        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (isConnected) {

            long secureTokenExpiryEpoch = UserStorage.getSecureTokenExpiry(context);
            long openTokenExpiryEpoch = UserStorage.getOpenTokenExpiry(context);

            final long currentTimeInSecondsEpoch = System.currentTimeMillis() / 1000;

            return secureTokenExpiryEpoch < currentTimeInSecondsEpoch || openTokenExpiryEpoch < currentTimeInSecondsEpoch;
        }
        return false;
    }

    @Override
    public void storePreferences(Map<String, Object> preferences) throws PreferenceApiException {
        if (!isAuthenticated()) {
            throw new PreferenceApiException("User not authenticated");
        }
        // Each preference call builds a fresh PreferencesClient from the customer id, bundle id
        // and API key, after the authentication check.
        PreferencesClient.forUser(context, getCustomerID(), bundleId, apiKey).store(preferences);
    }

    @Override
    public Map<String, Object> getPreferences() throws PreferenceApiException {
        if (!isAuthenticated()) {
            throw new PreferenceApiException("User not authenticated");
        }
        return PreferencesClient.forUser(context, getCustomerID(), bundleId, apiKey).get();
    }

    @Override
    public void deletePreferences() throws PreferenceApiException {
        if (!isAuthenticated()) {
            throw new PreferenceApiException("User not authenticated");
        }
        PreferencesClient.forUser(context, getCustomerID(), bundleId, apiKey).delete();
    }

    @Override
    public void syncPreferences(PreferencesSyncType preferencesSyncType, PreferencesSyncedListener listener) throws PreferenceApiException {
        if (!isAuthenticated()) {
            throw new PreferenceApiException("User not authenticated");
        }
        // The sync runs as a PreferencesSyncTask started with execute(), and this method does not
        // wait for it.
        new PreferencesSyncTask(PreferencesClient.forUser(context, getCustomerID(), bundleId, apiKey), preferenceApiUrl,
                preferencesSyncType, listener).execute();
    }

    public interface CallbackLogin {
        void onResult(boolean result, Exception e);
    }

    public interface RequestPasswordResetCallback {
        void onSuccess(boolean result);
    }
}
