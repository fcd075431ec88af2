package app.auth2;

import android.content.Context;

import com.auth0.android.result.Credentials;
import com.sylavel.api.auth.model.NewsAuProfile;

import java.security.ProviderException;
import java.security.SignatureException;

import profile.ProfileModel;
import account.Auth0;
import api.Auth0Client;
import api.Auth0ClientException;
import credentials.AuthException;
import credentials.CredentialsManager;
import credentials.KeyStoreFailureException;
import credentials.LegacyManager;
import callback.ManagerCallback;
import callback.RefreshCallback;

/**
 * Wraps exactly one of two credential managers, chosen by a flag persisted in storage. Storage
 * also keeps its own copy of the tokens, so the simple getters below read from storage directly,
 * whichever manager is active.
 */
public final class AuthManager {

    public final Context context;

    public final Auth0 auth0;

    public final Auth0Client auth0Client;

    public final CredentialStore storage;

    public LegacyManager legacyManager;

    public CredentialsManager credentialsManager;

    public AuthManager(Context context, Auth0 auth0) {
        this.context = context;
        this.auth0 = auth0;
        this.auth0Client = new Auth0Client(auth0);

        this.storage = new CredentialStore(context);

        // The flag is read only here and in switchToLegacyManager, so after construction exactly
        // one of the two manager fields is non-null.
        if (storage.useLegacyCredentials()) {
            this.legacyManager = new LegacyManager(auth0Client, storage);
        } else {
            this.credentialsManager = new CredentialsManager(context, auth0, storage);
        }
    }

    public final void clear() {
        if (credentialsManager != null) {
            credentialsManager.clearCredentials();
        } else if (legacyManager != null) {
            legacyManager.clearCredentials();
        }
        // Storage is cleared whatever manager was active, so the token getters return null
        // afterwards. The legacy flag is not among the cleared keys.
        storage.clearAll();
    }

    /**
     * Persisting the flag makes later instances start on the legacy manager too. Nothing in this
     * class sets it back to false.
     */
    public final void switchToLegacyManager() {
        credentialsManager = null;
        legacyManager = new LegacyManager(new Auth0Client(auth0), storage);
        storage.setUseLegacyCredentials(true);
    }

    public final void fetchCredentials(ManagerCallback callback) {
        if (credentialsManager != null) {
            credentialsManager.getCredentials(callback);
        } else if (legacyManager != null) {
            legacyManager.getCredentials(callback);
        } else {
            // Both fields are public and can be nulled from outside. The callback is still always
            // answered rather than left waiting.
            callback.onFailure(AuthException.UNKNOWN.toException());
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

    public final boolean hasCredentials() {
        if (credentialsManager != null) {
            return credentialsManager.hasValidCredentials();
        } else if (legacyManager != null) {
            return legacyManager.hasValidCredentials();
        }
        return false;
    }

    public final Boolean isSubscriber() {
        return storage.isSubscriber();
    }

    public final boolean isTokenExpired() {
        return storage.isTokenExpired();
    }

    public final void renewCredentials(RefreshCallback callback) {
        String refreshToken = storage.getRefreshToken();
        // A null or empty refresh token fails at once with code 2, and no request is made.
        if (refreshToken != null && refreshToken.length() > 0) {
            auth0Client.renewAuth(refreshToken).start(callback);
        } else {
            callback.onFailure(new Auth0ClientException(
                    "No Credentials were previously set. Refresh token is null.",
                    null,
                    2,
                    null));
        }
    }

    public final void saveCredentials(Credentials credentials) {
        if (credentialsManager != null) {
            try {
                credentialsManager.saveCredentials(credentials);
            } catch (Exception e) {
                // falls back to the legacy manager when the secure manager cannot store the credentials
                boolean shouldSwitch = false;
                // Only recoverable AuthExceptions, or ones caused by a keystore failure, move
                // storage to the legacy manager. Any other AuthException is not rethrown.
                if (e instanceof AuthException) {
                    shouldSwitch =
                            ((AuthException) e).isRecoverable()
                                    || e.getCause() instanceof KeyStoreFailureException;
                } else {
                    // Among other exceptions, only these three types trigger the switch.
                    shouldSwitch =
                            e instanceof IllegalStateException
                                    || e instanceof SignatureException
                                    || e instanceof ProviderException;
                }

                if (shouldSwitch) {
                    switchToLegacyManager();
                    if (legacyManager != null) {
                        legacyManager.saveCredentials(credentials);
                    }
                }
            }
        } else if (legacyManager != null) {
            legacyManager.saveCredentials(credentials);
        }
        // Runs on every path, including after a failed secure save with no switch, so the plain
        // token copy is always written.
        storage.saveCredentials(credentials);
    }

    public final void setContactKey(String contactKey) {
        storage.setContactKey(contactKey);
    }

    public final void setUserProfile(ProfileModel profile) {
        storage.setUserProfile(profile);
    }

    public final void setBreachType(String breachType) {
        storage.setBreachType(breachType);
    }

    public final void setSubscriber(boolean isSubscriber) {
        storage.setSubscriber(isSubscriber);
    }
}
