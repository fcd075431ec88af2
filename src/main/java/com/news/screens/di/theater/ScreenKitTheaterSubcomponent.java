/*
 * Theater-scoped subcomponent that exposes a screen subcomponent builder and injects the theater
 * activity and persisted-screen presenters. Its builder creates a fresh dynamic provider module
 * and passes it in before building. It then gives the built subcomponent's own dynamic provider
 * back to that module.
 */
package com.news.screens.di.theater;

import android.app.Activity;

import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;

@TheaterScope
public abstract class ScreenKitTheaterSubcomponent {
    public abstract ScreenKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder();

    protected abstract ScreenKitTheaterDynamicProvider dynamicProvider();

    public abstract static class Builder<C extends ScreenKitTheaterSubcomponent, B extends Builder<C, B>> {
        public abstract B activity(Activity activity);

        protected abstract B setScreenKitTheaterDynamicProviderModule(ScreenKitTheaterDynamicProviderModule moduleDynamic);

        /**
         * Calling _build directly skips the module wiring done in build, so callers are expected
         * to use build.
         */
        public abstract C _build();

        // the module only gets its provider once the subcomponent has been built
        public C build() {
            ScreenKitTheaterDynamicProviderModule moduleDynamic = new ScreenKitTheaterDynamicProviderModule();
            // The module has to be set before _build so the built subcomponent takes it in; the
            // provider it needs can only be fetched from the result afterwards.
            C subcomponent = setScreenKitTheaterDynamicProviderModule(moduleDynamic)._build();
            moduleDynamic.setDynamicProvider(subcomponent.dynamicProvider());
            return subcomponent;
        }
    }

    /**
     * Concrete builder whose generics are fixed to the base subcomponent and to itself.
     */
    public abstract static class DefaultBuilder extends ScreenKitTheaterSubcomponent.Builder<ScreenKitTheaterSubcomponent, DefaultBuilder> {
    }

    public abstract void inject(PersistedScreenPresenterInjected presenterInjected);

    public abstract void inject(TheaterActivity activity);
}
