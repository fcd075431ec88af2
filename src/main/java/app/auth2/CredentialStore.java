/*
 * Implements the Auth0 Storage interface over one private SharedPreferences file, and adds typed
 * getters and setters for the keys the app itself keeps there. Every store overload treats a null
 * value as removal, and every retrieve method returns null for a missing key, so a missing key and
 * a stored default stay distinct. Writes use apply, which updates the in-memory values at once and
 * commits to disk asynchronously. AuthManager hands this object to the Auth0 credentials managers,
 * so their entries and the app's entries share the file.
 */
package app.auth2;

import android.content.Context;
import android.content.SharedPreferences;

import com.auth0.android.result.Credentials;
import com.google.gson.Gson;
import com.sylavel.api.auth.model.NewsAuProfile;
import com.sylavel.api.auth.model.Profile;

import java.util.Date;

import com.auth0.android.result.UserProfile;
import com.auth0.android.authentication.storage.Storage;

public final class CredentialStore implements Storage {
    public static final Companion Companion = new Companion();

    public final SharedPreferences prefs;

    public CredentialStore(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("com.auth0.authentication.storage", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
    }

    public final void clearAuthenticatedAt() {
        remove("key_auth_api_authenticated_at");
    }

    public final void clearIdToken() {
        remove("key_auth_api_id_token");
    }

    public final void clearContactKey() {
        remove("key_mc_contact_key");
    }

    public final void clearRefreshToken() {
        remove("key_auth_api_refresh_token");
    }

    public final void clearSubscriber() {
        remove("key_auth_api_is_subscriber");
    }

    public final void clearTokenExpiresAt() {
        remove("key_auth_api_token_expires_at");
    }

    public final void clearUserProfile() {
        remove("key_auth_api_user_profile");
    }

    /**
     * Each clear is its own edit and apply; the legacy-manager flag and the breach-type key are
     * not touched, so they survive a sign-out.
     */
    public final void clearAll() {
        clearIdToken();
        clearRefreshToken();
        clearTokenExpiresAt();
        clearAuthenticatedAt();
        clearUserProfile();
        clearSubscriber();
        clearContactKey();
    }

    public final String getIdToken() {
        return retrieveString("key_auth_api_id_token");
    }

    public final String getContactKey() {
        return retrieveString("key_mc_contact_key");
    }

    public final String getRefreshToken() {
        return retrieveString("key_auth_api_refresh_token");
    }

    public final Long getTokenExpiresAt() {
        return retrieveLong("key_auth_api_token_expires_at");
    }

    public final NewsAuProfile getUserProfile() {
        String json = retrieveString("key_auth_api_user_profile");
        // When no profile was stored, json is null and Gson returns null rather than throwing; the
        // JSON is written from a Profile but read back as NewsAuProfile, and Gson matches the two
        // by field name.
        return new Gson().fromJson(json, NewsAuProfile.class);
    }

    public final boolean useLegacyCredentials() {
        Boolean value = retrieveBoolean("key_use_legacy_credentials_manager");
        // A missing flag means the secure manager is used.
        return value != null ? value.booleanValue() : false;
    }

    public final Boolean isSubscriber() {
        return retrieveBoolean("key_auth_api_is_subscriber");
    }

    public final boolean isTokenExpired() {
        Long expiresAt = getTokenExpiresAt();
        // A missing expiry becomes 0, so a store with no saved credentials reports expired.
        // Example: an expiry 1,000 ms ahead of now gives false until the clock passes it; an
        // expiry equal to the current millisecond still counts as not expired.
        long expiry = expiresAt != null ? expiresAt.longValue() : 0L;
        return expiry < System.currentTimeMillis();
    }

    @Override
    public void remove(String name) {
        // Part of the Storage contract, so the Auth0 managers also delete their own keys through
        // it.
        prefs.edit().remove(name).apply();
    }

    public final void saveAuthenticatedAt() {
        store("key_auth_api_authenticated_at", System.currentTimeMillis());
    }

    public final void saveCredentials(Credentials credentials) {
        // A null id or refresh token removes the previous value rather than keeping it, through
        // the null-means-remove rule of store.
        setIdToken(credentials.getIdToken());
        setRefreshToken(credentials.getRefreshToken());

        Date expiresAt = credentials.getExpiresAt();
        // A null expiry date likewise removes the stored expiry, which isTokenExpired then reads
        // as expired.
        setTokenExpiresAt(expiresAt != null ? Long.valueOf(expiresAt.getTime()) : null);

        // The authenticated-at time comes from the device clock at save, not from the credentials.
        saveAuthenticatedAt();
    }

    public final void setBreachType(String breachType) {
        store("key_subscriber_breach_type", breachType);
    }

    public final void setContactKey(String contactKey) {
        store("key_mc_contact_key", contactKey);
    }

    public final void setIdToken(String idToken) {
        store("key_auth_api_id_token", idToken);
    }

    public final void setRefreshToken(String refreshToken) {
        store("key_auth_api_refresh_token", refreshToken);
    }

    public final void setSubscriber(boolean isSubscriber) {
        store("key_auth_api_is_subscriber", Boolean.valueOf(isSubscriber));
    }

    public final void setTokenExpiresAt(Long expiresAt) {
        store("key_auth_api_token_expires_at", expiresAt);
    }

    public final void setUseLegacyCredentials(boolean useLegacy) {
        store("key_use_legacy_credentials_manager", Boolean.valueOf(useLegacy));
    }

    public final void setUserProfile(UserProfile profile) {
        // A null profile clears the stored entry instead of writing the JSON literal null.
        if (profile == null) {
            clearUserProfile();
        } else {
            // The Auth0 UserProfile is converted to Profile first, and Gson serializes that
            // object.
            Profile storedProfile = new Profile(profile);
            String json = new Gson().toJson(storedProfile);
            store("key_auth_api_user_profile", json);
        }
    }

    @Override
    public Long retrieveLong(String name) {
        // The contains check lets a missing key come back as null instead of the 0 default.
        // retrieveString and retrieveBoolean follow the same rule.
        if (!prefs.contains(name)) {
            return null;
        }
        // The 0 default is never returned for a missing key because of the check above; a key
        // stored with another type makes getLong throw ClassCastException.
        return Long.valueOf(prefs.getLong(name, 0L));
    }

    @Override
    public String retrieveString(String name) {
        if (!prefs.contains(name)) {
            return null;
        }
        return prefs.getString(name, null);
    }

    @Override
    public Boolean retrieveBoolean(String name) {
        if (!prefs.contains(name)) {
            return null;
        }
        return Boolean.valueOf(prefs.getBoolean(name, false));
    }

    @Override
    public void store(String name, Long value) {
        if (value == null) {
            // Null means delete, which lets callers clear a key by storing null; every store
            // overload below keeps the same rule.
            prefs.edit().remove(name).apply();
        } else {
            prefs.edit().putLong(name, value.longValue()).apply();
        }
    }

    @Override
    public void store(String name, Boolean value) {
        if (value == null) {
            prefs.edit().remove(name).apply();
        } else {
            prefs.edit().putBoolean(name, value.booleanValue()).apply();
        }
    }

    @Override
    public void store(String name, String value) {
        if (value == null) {
            prefs.edit().remove(name).apply();
            return;
        }
        prefs.edit().putString(name, value).apply();
    }

    @Override
    public Integer retrieveInteger(String name) {
        if (!prefs.contains(name)) {
            return null;
        }
        // None of this class's own getters call it; it serves the Storage interface.
        return Integer.valueOf(prefs.getInt(name, 0));
    }

    @Override
    public void store(String name, Integer value) {
        if (value == null) {
            prefs.edit().remove(name).apply();
        } else {
            prefs.edit().putInt(name, value.intValue()).apply();
        }
    }

    /**
     * Has no members, so the static Companion exposes nothing.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
