package com.news.screens.preferences;

import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Factory for Preference objects over one SharedPreferences. Every preference it creates shares
 * the single key-change stream built in the constructor.
 */
public final class RxSharedPreferences {
    /**
     * Defaults for the one-argument getters. Enum, object and string preferences default to null
     * instead; map and set preferences default to empty collections.
     */
    private static final Boolean defaultBoolean = false;
    private static final Float defaultFloat = 0f;
    private static final Integer defaultInteger = 0;
    private static final Long defaultLong = 0L;

    /** Create an instance wrapping {@code preferences}. */
    public static RxSharedPreferences create(SharedPreferences preferences) {
        return new RxSharedPreferences(preferences);
    }
    private final SharedPreferences preferences;
    private final Observable<String> changes;

    private RxSharedPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        // share() means one change listener is registered while at least one preference is
        // observed. It is registered on the first subscription and unregistered when the last one
        // disposes.
        this.changes = Observable.create(new PreferenceChangeSource(preferences))
              .doOnError(ErrorLogger.LOG_ERROR)
              .share();
    }

    /** Forwards the key of a changed preference to the emitter. */
    static void emitChangedKey(ObservableEmitter<String> emitter, SharedPreferences preferences, String key) {
        // Only the key is emitted; the changed value is not part of the event.
        emitter.onNext(key);
    }

    /** Registers a change listener that is unregistered when the emitter is disposed. */
    static void subscribeToChanges(SharedPreferences preferences, ObservableEmitter<String> emitter)
            throws Exception {
        KeyChangeEmitter listener = new KeyChangeEmitter(emitter);
        // SharedPreferences holds listeners only weakly. The ListenerDisposable field keeps this
        // one reachable for as long as the subscription lives.
        preferences.registerOnSharedPreferenceChangeListener(listener);
        // Disposing the emitter unregisters the listener; without this, every subscription would
        // leave a listener registered.
        emitter.setDisposable(new ListenerDisposable(preferences, listener));
    }

    static void logError(Throwable error) throws Exception {
        timber.log.Timber.e(error);
    }

    public Preference<Boolean> getBoolean(String key) {
        return getBoolean(key, defaultBoolean);
    }

    public <T extends Enum<T>> Preference<T> getEnum(String key, Class<T> clazz) {
        // With a null default, get returns null until a value is stored.
        return getEnum(key, null, clazz);
    }

    public Preference<Float> getFloat(String key) {
        return getFloat(key, defaultFloat);
    }

    public Preference<Integer> getInteger(String key) {
        return getInteger(key, defaultInteger);
    }

    public Preference<Long> getLong(String key) {
        return getLong(key, defaultLong);
    }

    public <T> Preference<T> getObject(String key, Preference.Adapter<T> adapter) {
        return getObject(key, null, adapter);
    }

    public Preference<String> getString(String key) {
        return getString(key, null);
    }

    public Preference<Map<String, String>> getStringMap(String key) {
        // The empty map is immutable and not copied, so callers must not mutate what get returns
        // while the key is unset.
        return getStringMap(key, Collections.<String, String>emptyMap());
    }

    public Preference<Set<String>> getStringSet(String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * Create a boolean preference for {@code key}, using the specified default
     * value if the key is not set.
     */
    public Preference<Boolean> getBoolean(String key, Boolean defaultValue) {
        return new Preference<Boolean>(preferences, key, defaultValue,
              BooleanAdapter.INSTANCE, changes);
    }

    /**
     * Create an enum preference for {@code key}, using the specified default
     * value if the key is not set.
     */
    public <T extends Enum<T>> Preference<T> getEnum(String key, T defaultValue, Class<T> clazz) {
        // Built per call because the adapter is bound to clazz; the other types reuse a shared
        // INSTANCE.
        return new Preference<T>(preferences, key, defaultValue, new EnumAdapter<T>(clazz), changes);
    }

    /**
     * Create a float preference for {@code key}, using the specified default
     * value if the key is not set.
     */
    public Preference<Float> getFloat(String key, Float defaultValue) {
        return new Preference<Float>(preferences, key, defaultValue, FloatAdapter.INSTANCE, changes);
    }

    /**
     * Create an integer preference for {@code key}, using the specified default
     * value if the key is not set.
     */
    public Preference<Integer> getInteger(String key, Integer defaultValue) {
        return new Preference<Integer>(preferences, key, defaultValue, IntegerAdapter.INSTANCE,
              changes);
    }

    /**
     * Create a long preference for {@code key}, using the specified default
     * value if the key is not set.
     */
    public Preference<Long> getLong(String key, Long defaultValue) {
        return new Preference<Long>(preferences, key, defaultValue, LongAdapter.INSTANCE, changes);
    }

    /**
     * Create an object preference for {@code key}, using the specified default
     * value if the key is not set.
     */
    public <T> Preference<T> getObject(String key, T defaultValue, Preference.Adapter<T> adapter) {
        return new Preference<T>(preferences, key, defaultValue, adapter, changes);
    }

    /**
     * Create a string preference for {@code key}, using the specified default
     * value if the key is not set.
     */
    public Preference<String> getString(String key, String defaultValue) {
        return new Preference<String>(preferences, key, defaultValue, StringAdapter.INSTANCE,
              changes);
    }

    /**
     * Create a {@code Map<String, String>} preference for {@code key}, using
     * the specified default value if the key is not set.  {@code defaultValue}
     * is not copied and must not be mutated.
     */
    public Preference<Map<String, String>> getStringMap(String key, Map<String, String> defaultValue) {
        return new Preference<Map<String, String>>(preferences, key, defaultValue,
              new StringMapAdapter(), changes);
    }

    /**
     * Create a {@code Set<String>} preference for {@code key}, using the
     * specified default value if the key is not set.  {@code defaultValue} is
     * not copied and must not be mutated.
     */
    public Preference<Set<String>> getStringSet(String key, Set<String> defaultValue) {
        return new Preference<Set<String>>(preferences, key, defaultValue, StringSetAdapter.INSTANCE,
              changes);

    }

    /**
     * Ties the listener's registration to the lifetime of the emitter.
     */
    private static class ListenerDisposable implements Disposable {
        SharedPreferences preferences;
        SharedPreferences.OnSharedPreferenceChangeListener listener;
        boolean disposed = false;

        public ListenerDisposable(SharedPreferences preferences,
                                  SharedPreferences.OnSharedPreferenceChangeListener listener) {
            this.preferences = preferences;
            this.listener = listener;
        }

        @Override
        public void dispose() {
            // Unregisters before marking itself disposed. A repeated call is harmless, because
            // unregistering an absent listener does nothing.
            preferences.unregisterOnSharedPreferenceChangeListener(listener);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
