/*
 * Defines the app-wide injection graph: accessors for shared objects, inject methods for
 * framework-created classes, and a generic builder. build() first attaches a fresh
 * ScreenKitDynamicProviderModule and lets the subclass's _build() create the component. It then
 * hands the component's dynamicProvider() back to that module, so module and component reference
 * each other. Calling _build() directly skips both the module creation and that hand-off.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.SKAppConfig;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;

public abstract class ScreenKitComponent {

    /**
     * Protected, so it is reachable from the builder and subclasses; build() reads it to close the
     * module-component loop.
     */
    protected abstract ScreenKitDynamicProvider dynamicProvider();

    public abstract com.google.gson.Gson gson();

    public abstract EventBus eventBus();

    public abstract TypefaceCache typefaceCache();

    public abstract FollowManager followManager();

    /**
     * The wildcard types let one accessor return a builder whatever its type parameters are.
     */
    public abstract ScreenKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder();


    /**
     * Each inject overload is a members-injection method that fills the injectable members of an
     * object created outside the graph, such as views, fragments, adapters and activities.
     */
    public abstract void inject(Container container);

    public abstract void inject(BaseContainerScreenFragment.Injected injectedScreen);

    public abstract void inject(BaseTheaterFragment.Injected theaterFragment);

    public abstract void inject(FrameAdapter frameAdapter);

    public abstract void inject(DataTransforms dataTransforms);

    public abstract void inject(FrameInjected injected);

    public abstract void inject(FrameViewHolderInjected injected);

    public abstract void inject(WebViewActivity webViewActivity);

    public static abstract class DefaultBuilder
            extends ScreenKitComponent.Builder<ScreenKitComponent, DefaultBuilder> {
    }

    /**
     * Self-typed generics: B is the concrete builder, so every setter returns the subclass type
     * and chained calls keep access to its extra methods.
     */
    public static abstract class Builder<C extends ScreenKitComponent, B extends Builder<C, B>> {
        public abstract B application(Application application);

        public abstract B appConfig(SKAppConfig skAppConfig);

        public abstract B frameRegistry(FrameRegistry registry);

        public abstract B actionsRegistry(TypeRegistry<Action> actionsRegistry);

        public abstract B additionsRegistry(TypeRegistry<Addition> additionsRegistry);

        public abstract B theaterRegistry(TypeRegistry<Theater<?, ?>> theaterRegistry);

        public abstract B vendorExtensionsType(Class<? extends VendorExtensions> vendorExtensionsType);

        /**
         * Protected because build() supplies this module itself. It returns the builder so
         * _build() can be chained on the result.
         */
        protected abstract B setScreenKitDynamicProviderModule(ScreenKitDynamicProviderModule screenKitDynamicProviderModule);

        public abstract C _build();

        public C build() {
            ScreenKitDynamicProviderModule dynamicProviderModule = new ScreenKitDynamicProviderModule();
            // The module must be set before _build(), since the component is created with whatever
            // modules are set at that point.
            C component = setScreenKitDynamicProviderModule(dynamicProviderModule)._build();
            // the module only gets its provider once the component exists
            dynamicProviderModule.setDynamicProvider(component.dynamicProvider());
            return component;
        }
    }

}
