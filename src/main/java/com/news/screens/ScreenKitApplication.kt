package com.news.screens

import androidx.multidex.MultiDexApplication
import com.news.screens.di.app.ScreenKitComponent
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.FilterByAction
import com.news.screens.models.base.NavigationAction
import com.news.screens.models.base.OpenGalleryAction
import com.news.screens.models.base.OpenWebViewAction
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.util.TypeRegistry

/**
 * Abstract implementation of a basic ScreenKit Application. Contains the common logic and
 * organization for building the necessary ScreenKit component to provide all associated application
 * dependencies.
 */
abstract class ScreenKitApplication : MultiDexApplication() {

    /**
     * Each call creates an empty registry for the override to fill, so every component gets its
     * own registries.
     */
    private fun buildTheaterRegistry(): TypeRegistry<Theater<*, *>> {
        val registry = TypeRegistry<Theater<*, *>>()
        registerTheaters(registry)
        return registry
    }

    private fun buildFrameRegistry(): FrameRegistry {
        val registry = FrameRegistry()
        registerFrames(registry)
        return registry
    }

    private fun buildAdditionsRegistry(): TypeRegistry<Addition> {
        val registry = TypeRegistry<Addition>()
        registerAdditions(registry)
        return registry
    }

    private fun buildActionsRegistry(): TypeRegistry<Action> {
        val registry = TypeRegistry<Action>()
        registerActions(registry)
        return registry
    }

    /**
     * Builds the ScreenKit component of the application, handing the given builder this
     * application, the app config, the theater, frame, addition and action registries and the
     * vendor extensions type.
     *
     * @param appConfig an implementation of an {@link SKAppConfig} configuration object.
     * @param componentBuilder a builder for a specific component that provides the necessary
     *                         dependencies to initialize your ScreenKit-enabled app.
     * @param <C> Class of the component that is built
     * @param <B> The builder that creates instances of the component
  */
    protected fun <C : ScreenKitComponent,
            B : ScreenKitComponent.Builder<C, B>>
            /**
             * The registries and the vendor extensions type are created while this chain runs. The
             * register overrides therefore run before the component exists and can't rely on it.
             */
            initializeScreenKitApp(
            appConfig: SKAppConfig,
            componentBuilder: ScreenKitComponent.Builder<C, B>): C {

        return componentBuilder
                .application(this)
                .appConfig(appConfig)
                .theaterRegistry(buildTheaterRegistry())
                .frameRegistry(buildFrameRegistry())
                .additionsRegistry(buildAdditionsRegistry())
                .actionsRegistry(buildActionsRegistry())
                .vendorExtensionsType(vendorExtensionsType())
                .build()
    }

    /**
     * Provide a registry of any theaters which may be used by the calling Application.
     * Registers nothing by default.
     */
    protected open fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {

    }

    /**
     * Provide a registry of any frames which may be used by the calling Application.
     * Registers nothing by default.
     */
    protected open fun registerFrames(registry: FrameRegistry) {

    }

    /**
     * Provide a registry of any additions which may be used by the calling Application. Registered
     * additions are key-value pairs of a string key and the class of the implemented addition.
     */
    protected open fun registerAdditions(registry: TypeRegistry<Addition>) {
        // The "link" key maps to LinkAddition. An override that doesn't call super drops it.
        registry.register("link", LinkAddition::class.java)
    }

    /**
     * Provide a registry of any actions which may be used by the calling Application. Registered
     * actions are key-value pairs of a string key and the class of the implemented action.
     */
    protected open fun registerActions(registry: TypeRegistry<Action>) {
        // These keys are the built-in action types. An override that doesn't call super loses all
        // four unless it registers them again.
        registry.register("navigation", NavigationAction::class.java)
        registry.register("filterBy", FilterByAction::class.java)
        registry.register("openWebview", OpenWebViewAction::class.java)
        registry.register("openGallery", OpenGalleryAction::class.java)
    }

    /**
     * By default, we provide the most basic {@link VendorExtensions}. This can be overridden by
     * the concrete implementation.
     */
    protected open fun vendorExtensionsType(): Class<out VendorExtensions> {
        // Overriders must return a VendorExtensions subtype, and the component is built with that
        // type.
        return VendorExtensions::class.java
    }
}
