package com.news.screens.preferences;

import android.content.SharedPreferences;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * Stores and retrieves instances over a given {@link Adapter}.
 */
public class Preference<T> {
    public interface Adapter<T> {
        /** Retrieve the current value of {@code key} from {@code preferences}. */
        T get(String key, SharedPreferences preferences);

        /** Store a non-null {@code value} for {@code key} in {@code editor}. */
        void set(String key, T value, SharedPreferences.Editor editor);
    }

    private final SharedPreferences preferences;
    private final String keyName;
    private final T defaultValue;
    private final Adapter<T> adapter;
    private final Observable<T> observable;

    Preference(SharedPreferences preferences, String keyName, T defaultValue, Adapter<T> adapter,
               Observable<String> keyChanges) {
        this.preferences = preferences;
        this.keyName = keyName;
        this.defaultValue = defaultValue;
        this.adapter = adapter;
        // A null key throws here, before the change stream is built.
        Objects.requireNonNull(keyName);
        // The key filter runs first, so each preference reacts only to its own key.
        this.observable = keyChanges
              .filter(new KeyFilter(keyName))
              .startWith("<init>") // Trigger initial value.
              .toFlowable(BackpressureStrategy.LATEST)
              .toObservable()
              .map(new PreferenceValueMapper(this));
    }

    /**
     * The key argument is ignored; this always returns this preference's own value.
     */
    public Object loadValue(String key) throws Exception {
        return this.get();
    }

     public Consumer<? super T> asAction() {
        return new PreferenceConsumer(this);
    }

    /** Observes the value of this preference. */
    public Observable<T> asObservable() {
        return this.observable;
    }

    /** The default value to use when the preference is unset. Not necessarily null. */
    public T defaultValue() {
        return defaultValue;
    }

    /** Deletes this preference's current value. */
    public void delete() {
        set(null);
    }

    /** Retrieves the current value for this preference. */
    public T get() {
        // An unset key returns defaultValue without calling the adapter, so Adapter.get is only
        // called for keys that exist.
        if (!preferences.contains(keyName)) {
            return defaultValue;
        }
        return adapter.get(keyName, preferences);
    }

    /**
     * Tells a stored value that equals the default apart from an unset key.
     */
    public boolean isSet() {
        return preferences.contains(keyName);
    }

    /** The key used to store this preference. */
    public String key() {
        return keyName;
    }

    /** Sets the preference value. */
    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Null removes the key, so a later get returns defaultValue. This is what delete relies
        // on, and it keeps adapters from ever receiving null.
        if (value == null) {
            editor.remove(keyName);
        } else {
            adapter.set(keyName, value, editor);
        }
        // apply updates the in-memory value at once, so get sees it immediately; the disk write
        // happens asynchronously.
        editor.apply();
    }
}
