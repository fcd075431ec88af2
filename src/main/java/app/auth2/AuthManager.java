/*
 * Wraps the Auth0 Android client so the app keeps one session whether its tokens live in a
 * SecureCredentialsManager or a plain CredentialsManager. The constructor reads a persisted flag
 * from CredentialStore and builds one of the two managers; each credential call then checks
 * credentialsManager first and legacyManager second. Both managers and this class write into the
 * same CredentialStore, which also holds the id token, refresh token, expiry, profile and
 * subscriber data that the getters read back directly. A failed secure save can set the flag
 * through switchToLegacyManager, and clear() does not reset it, so later instances also start on
 * the legacy path.
 */
package app.auth2;

import android.content.Context;

import com.auth0.android.result.Credentials;
import com.sylavel.api.auth.model.NewsAuProfile;

import java.security.ProviderException;
import java.security.SignatureException;

import com.auth0.android.result.UserProfile;
import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.CryptoException;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.callback.Callback;
import com.auth0.android.callback.AuthenticationCallback;

public final class AuthManager {

    public final Context context;

    public final Auth0 auth0;

    public final AuthenticationAPIClient auth0Client;

    /**
     * Passed to whichever manager is built, as its Storage, so the manager's keys and this class's
     * own keys share one preferences file.
     */
    public final CredentialStore storage;

    /**
     * The constructor and switchToLegacyManager each leave exactly one of these two fields
     * non-null; the null checks in every method pick the live one.
     */
    public CredentialsManager legacyManager;

    public SecureCredentialsManager credentialsManager;

    public AuthManager(Context context, Auth0 auth0) {
        this.context = context;
        this.auth0 = auth0;
        this.auth0Client = new AuthenticationAPIClient(auth0);

        this.storage = new CredentialStore(context);

        // The choice is made once, here; a true flag stored by an earlier switch keeps this
        // instance on the legacy manager.
        if (storage.useLegacyCredentials()) {
            this.legacyManager = new CredentialsManager(auth0Client, storage);
        } else {
            this.credentialsManager = new SecureCredentialsManager(context, auth0Client, storage);
        }
    }

    public final void clear() {
        if (credentialsManager != null) {
            credentialsManager.clearCredentials();
        } else if (legacyManager != null) {
            legacyManager.clearCredentials();
        }
        // Runs after the manager clears its own entries; it removes the tokens, expiry,
        // timestamps, profile, subscriber flag and contact key but leaves the legacy flag and
        // breach type, so a cleared session still reopens on the same manager.
        storage.clearAll();
    }

    public final void switchToLegacyManager() {
        credentialsManager = null;
        legacyManager = new CredentialsManager(new AuthenticationAPIClient(auth0), storage);
        // Persisting the flag makes the next AuthManager built on this device choose the legacy
        // branch too.
        storage.setUseLegacyCredentials(true);
    }

    public final void fetchCredentials(Callback<Credentials, CredentialsManagerException> callback) {
        if (credentialsManager != null) {
            credentialsManager.getCredentials(callback);
        } else if (legacyManager != null) {
            legacyManager.getCredentials(callback);
        } else {
            // Reached only when both manager fields are null, which the constructor never leaves
            // on its own; the callback fails synchronously, so the caller still hears back.
            callback.onFailure(new CredentialsManagerException("An unknown error occurred.", null));
        }
    }

    public final String getIdToken() {
        return storage.getIdToken();
    }

    public final String getContactKey() {
        return storage.getContactKey();
    }

    public final String getRefreshToken() {
        return storage.getRefreshToken();
    }

    public final NewsAuProfile getUserProfile() {
        return storage.getUserProfile();
    }

    /**
     * Validity is judged by the active manager, not by isTokenExpired, which reads only the expiry
     * this class stored itself.
     */
    public final boolean hasCredentials() {
        if (credentialsManager != null) {
            return credentialsManager.hasValidCredentials();
        } else if (legacyManager != null) {
            return legacyManager.hasValidCredentials();
        }
        return false;
    }

    /**
     * Returns null, not false, when no subscriber value was ever stored.
     */
    public final Boolean isSubscriber() {
        return storage.isSubscriber();
    }

    public final boolean isTokenExpired() {
        return storage.isTokenExpired();
    }

    public final void renewCredentials(AuthenticationCallback<Credentials> callback) {
        String refreshToken = storage.getRefreshToken();
        // A null or empty refresh token fails at once, and no request is made.
        if (refreshToken != null && refreshToken.length() > 0) {
            // The renewal result goes straight to the callback; nothing here stores the new
            // credentials, so a caller that wants them kept passes them to saveCredentials.
            auth0Client.renewAuth(refreshToken).start(callback);
        } else {
            callback.onFailure(new AuthenticationException(
                    "No Credentials were previously set. Refresh token is null.",
                    (Exception) null));
        }
    }

    public final void saveCredentials(Credentials credentials) {
        if (credentialsManager != null) {
            try {
                credentialsManager.saveCredentials(credentials);
            } catch (Exception e) {
                // falls back to the legacy manager when the secure manager cannot store the credentials
                boolean shouldSwitch = false;
                // Only device-incompatible CredentialsManagerExceptions, or ones caused by a keystore failure, move
                // storage to the legacy manager. Any other one is not rethrown.
                if (e instanceof CredentialsManagerException) {
                    // Example: an IllegalStateException thrown directly switches managers, while a
                    // CredentialsManagerException that is not device-incompatible and has no
                    // CryptoException cause keeps the secure manager and leaves the credentials
                    // unsaved by any manager.
                    shouldSwitch =
                            ((CredentialsManagerException) e).isDeviceIncompatible()
                                    || e.getCause() instanceof CryptoException;
                } else {
                    shouldSwitch =
                            e instanceof IllegalStateException
                                    || e instanceof SignatureException
                                    || e instanceof ProviderException;
                }

                if (shouldSwitch) {
                    switchToLegacyManager();
                    // Always true right after the switch, since switchToLegacyManager has just
                    // assigned the field.
                    if (legacyManager != null) {
                        legacyManager.saveCredentials(credentials);
                    }
                }
            }
        } else if (legacyManager != null) {
            legacyManager.saveCredentials(credentials);
        }
        // Runs on every path, including a swallowed manager failure, so getIdToken,
        // getRefreshToken and isTokenExpired reflect the latest credentials even when no manager
        // kept them.
        storage.saveCredentials(credentials);
    }

    public final void setContactKey(String contactKey) {
        storage.setContactKey(contactKey);
    }

    public final void setUserProfile(UserProfile profile) {
        storage.setUserProfile(profile);
    }

    public final void setBreachType(String breachType) {
        storage.setBreachType(breachType);
    }

    public final void setSubscriber(boolean isSubscriber) {
        storage.setSubscriber(isSubscriber);
    }
}
