/*
 * Tracks whether the user is logged in as a subscriber, keeping that flag and the credentials in a
 * private SharedPreferences file. login() wraps the PersonAPI authenticate callback in an Rx
 * Observable. On a subscriber response, AuthenticationListener stores the flag and the encrypted
 * username and password, emits true, then runs a token exchange that posts LoginStateEvent(true).
 * reAuthenticate() decrypts the saved credentials and replays login(), counting failures until
 * logout() clears every preference and posts LoginStateEvent(false). The cipher key and the
 * PersonAPI key both come from native methods in a library loaded during class initialisation.
 */
package com.sylavel.theaustralian.di;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;

import com.brightcove.player.util.StringUtil;
import com.sylavel.api.person.v1.PersonAPI;
import com.sylavel.api.person.v1.PersonAPIListener;
import com.sylavel.api.person.v1.ResponseCode;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.models.event.LoginStateEvent;
import com.sylavel.theaustralian.utils.TextUtils;
import com.sylavel.theaustralian.widget.SubscriptionsDialog;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SubscriptionManager
{

    /**
     * Holds the login flag, the encrypted credentials, the failure count and the login-event flag;
     * logout() wipes all of them in one call.
     */
    private final SharedPreferences prefs;

    /**
     * Initialised in the constructor before any other method here calls it.
     */
    private final PersonAPI personAPI;

    private Context context;

    static {
        // The native methods below resolve in this library, so it must be loaded before any
        // instance asks for the hash or API keys.
        System.loadLibrary("taus-lib");
    }

    /**
     * The returned string is MD5-hashed in getKeyByte to form the cipher key.
     */
    private native String hashKey();

    private native String personApiKey();

    private native String personSitApiKey();

    /**
     * The PersonAPI must be initialised here because getCustomerId, getLiveFyreToken and login all
     * use it directly.
     */
    public SubscriptionManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("taus_subscription", Context.MODE_PRIVATE);
        personAPI = PersonAPI.getInstance(context);
        personAPI.init(getPersonApiKey(), "TheAustralian", 1L, 1L);
    }

    /**
     * Returns false after opening the subscriptions dialog when not logged in; otherwise returns
     * true and shows nothing.
     */
    public boolean checkSubscriptionsStatus(final AppCompatActivity activity) {
        boolean result = true;
        if (!isLogged()) {
            SubscriptionsDialog.SubscriptionsDialogLauncher.show2(activity);
            result = false;
        }
        return result;
    }

    /**
     * Reverses encrypt: decodes Base64 with default flags, then decrypts with Triple DES in ECB
     * mode. Any exception, such as bad Base64 or padding, is caught and yields an empty string,
     * which reAuthenticate treats as a missing value.
     */
    private String decrypt(String value) {
        String plainText;
        try {
            Cipher cipher = Cipher.getInstance("DESEDE/ECB/PKCS5Padding");
            SecretKeySpec secretKey = new SecretKeySpec(getKeyByte(), "DESede");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] plainTextBytes = cipher.doFinal(Base64.decode(value, 0));
            plainText = new String(plainTextBytes);
        } catch (Exception e) {
            e.printStackTrace();
            plainText = "";
        }
        return plainText;
    }

    /**
     * Plaintext bytes use the platform default charset, as does decrypt's new String, so a round
     * trip relies on both running with the same charset; any failure returns an empty string.
     */
    private String encrypt(String plaintext) {
        try {
            Cipher cipher = Cipher.getInstance("DESEDE/ECB/PKCS5Padding");
            SecretKeySpec secretKey = new SecretKeySpec(getKeyByte(), "DESede");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            byte[] encryptedData = cipher.doFinal(plaintext.getBytes());
            plaintext = Base64.encodeToString(encryptedData, 0);
        } catch (Exception e) {
            plaintext = "";
        }
        return plaintext;
    }

    /**
     * The 16-byte MD5 digest of the native hash string keys both encrypt and decrypt. On failure
     * null is returned, which makes SecretKeySpec throw, so both callers fall back to an empty
     * string.
     */
    private byte[] getKeyByte() {
        String hash = hashKey();
        byte[] keyByte;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            keyByte = md.digest(hash.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            keyByte = null;
        }
        return keyByte;
    }

    /**
     * Picks one of the two native keys; the result goes to PersonAPI.init in the constructor.
     */
    private String getPersonApiKey() {
        String person_api_key;
        if ("prod".equalsIgnoreCase("sit")) {
            person_api_key = personSitApiKey();
        }
        else {
            person_api_key = personApiKey();
        }
        return person_api_key;
    }

    /**
     * Returns 0 when the API has no customer info.
     */
    public long getCustomerId() {
        return personAPI.getCustomerInfo() != null ? personAPI.getCustomerInfo().customerId : 0L;
    }

    /**
     * Three cases: not logged in completes with no items; a non-empty cached token is emitted at
     * once; otherwise tokenExchange runs and, on success, the freshly stored token is read back
     * and emitted, or the error text becomes a RuntimeException.
     */
    public Observable<String> getLiveFyreToken() {
        if (isLogged()) {
            if (!StringUtil.isEmpty(personAPI.getLivefyreToken(context))) {
                return Observable.just(personAPI.getLivefyreToken(context));
            } else {
                return Observable.create(subscriber -> personAPI.tokenExchange(context, new
                        PersonAPIListener() {
                    @Override
                    public void onErrorResponse(ResponseCode responseCode, int code, String
                            string) {
                        subscriber.onError(new RuntimeException(string));
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onResponse(ResponseCode responseCode) {
                        subscriber.onNext(personAPI.getLivefyreToken(context));
                        subscriber.onCompleted();
                    }
                }));
            }
        } else {
            return Observable.empty();
        }
    }

    private String getSaveUsername() {
        // A missing entry passes an empty string to decrypt.
        String encryptedText = prefs.getString("User_preference", "");
        return decrypt(encryptedText);
    }

    private String getSavedPassword() {
        String encryptedText = prefs.getString("Pass_preference", "");
        return decrypt(encryptedText);
    }

    /**
     * A missing count reads as 1, and each failure stores one more until the stored value exceeds
     * 5. Example: starting with no entry, failures one to five store 2 to 6, and the sixth failure
     * sees 6 and calls logout, which also removes the count.
     */
    private void handleLoginFailed() {
        int fail_count = prefs.getInt("Fail_count_preference", 1);
        if (fail_count > 5) {
            logout();
        } else {
            prefs.edit().putInt("Fail_count_preference", fail_count + 1).apply();
        }
    }

    public boolean isLogged() {
        return prefs.getBoolean("Login_preference", false);
    }

    /**
     * Written only by markSendLoginEvent; reads false when absent or after logout.
     */
    public boolean isLoginEventNeeded() {
        return prefs.getBoolean("login_event", false);
    }

    /**
     * Nothing runs until subscription. authenticate is then called on the io scheduler, and
     * results are delivered on the main thread.
     */
    public Observable<Boolean> login(final String username, final String password) {
        Observable<Boolean> observable =
                Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
                    personAPI.authenticate(username, password, new AuthenticationListener(subscriber, username, password));
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
        return observable;
    }

    public void logout() {
        // clear() removes every key, including the failure count and login_event, not just the
        // login flag.
        prefs.edit().clear().apply();
        EventBus.getDefault()
                .post(new LoginStateEvent(false));
    }

    public void markSendLoginEvent(boolean sendLoginEvent) {
        prefs.edit().putBoolean("login_event", sendLoginEvent).apply();
    }

    /**
     * Both saved values must be non-blank, or the user is logged out. On success only a log line
     * is written; the listener stores the credentials again. Any error goes through
     * handleLoginFailed.
     */
    public void reAuthenticate() {
        if (TextUtils.isNotBlank(getSavedPassword()) && TextUtils.isNotBlank(getSaveUsername())) {
            login(getSaveUsername(), getSavedPassword()).subscribe((isSuccess) -> {
                Timber.d("reAuthenticate ok");
            }, (throwable) -> {
                Timber.e(Log.getStackTraceString(throwable));
                handleLoginFailed();
            });
        } else {
            logout();
        }

    }

    /**
     * Bridges the PersonAPI callback to the Rx subscriber, keeping the plaintext credentials only
     * to store them encrypted on success.
     */
    private class AuthenticationListener implements PersonAPIListener
    {
        private final Subscriber<? super Boolean> subscriber;
        private final String            username;
        private final String            password;

        private AuthenticationListener(Subscriber<? super Boolean> subscriber, String username, String password) {
            this.subscriber = subscriber;
            this.username = username;
            this.password = password;

        }

        @Override
        public void onErrorResponse(ResponseCode responseCode, int code, String string) {
            Timber.e(string);
            // The server message is only logged; the subscriber receives the localised
            // wrong-password text.
            subscriber.onError(new RuntimeException(context.getString(R.string.personapi_wrong_password)));
            subscriber.onCompleted();
        }

        @Override
        public void onResponse(ResponseCode responseCode) {
            // Authenticated users who are not subscribers get an error, and nothing is saved.
            if (personAPI.isSubscriber()) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("Login_preference", true);
                editor.putString("User_preference", encrypt(username));
                editor.putString("Pass_preference", encrypt(password));
                editor.apply();

                // Emitted before the token exchange starts, so login completes whatever the
                // exchange does. LoginStateEvent(true) is posted only if the exchange succeeds,
                // and its error callback does nothing.
                subscriber.onNext(true);
                subscriber.onCompleted();

                personAPI.tokenExchange(context, new PersonAPIListener() {
                    @Override
                    public void onErrorResponse(ResponseCode responseCode, int code, String string) {
                    }

                    @Override
                    public void onResponse(ResponseCode responseCode) {
                        EventBus.getDefault()
                                .post(new LoginStateEvent(true));
                    }
                });
            } else {
                subscriber.onError(new RuntimeException(context.getString(R.string.personapi_not_subscriber)));
                subscriber.onCompleted();
            }
        }
    }
}
