/*
 * Creates a new TextScaleCycler on every get(). It fetches the scale preference from its provider,
 * passes it to the constructor, and then runs the members injector on the new object before
 * returning it. The injector and provider are fixed at construction. create() is a static shortcut
 * for the constructor.
 */
package com.sylavel.theaustralian;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextScaleCycler_Factory implements Factory<TextScaleCycler> {
    private final MembersInjector<TextScaleCycler> textScaleCyclerMembersInjector;

    private final Provider<Preference<Float>> textScaleProvider;

    public TextScaleCycler_Factory(
            MembersInjector<TextScaleCycler> textScaleCyclerMembersInjector,
            Provider<Preference<Float>> textScaleProvider) {
        // Asserts take effect only when assertions are enabled. Otherwise a null argument surfaces
        // at the first get() call.
        assert textScaleCyclerMembersInjector != null;
        this.textScaleCyclerMembersInjector = textScaleCyclerMembersInjector;
        assert textScaleProvider != null;
        this.textScaleProvider = textScaleProvider;
    }

    @Override
    public TextScaleCycler get() {
        // The object is constructed before its members are injected, so injected fields are not
        // yet set while the constructor runs.
        return injectMembers(
                textScaleCyclerMembersInjector, new TextScaleCycler(textScaleProvider.get()));
    }

    /** Dagger 2.0's MembersInjectors.injectMembers: injects the instance, then hands it back. */
    private static <T> T injectMembers(MembersInjector<T> membersInjector, T instance) {
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<TextScaleCycler> create(
            MembersInjector<TextScaleCycler> textScaleCyclerMembersInjector,
            Provider<Preference<Float>> textScaleProvider) {
        return new TextScaleCycler_Factory(textScaleCyclerMembersInjector, textScaleProvider);
    }
}
