/*
 * Builds the Gson instance and the polymorphic adapter factories it depends on. Each runtime
 * factory reads a discriminator field ("type", or "name" for ad units) and maps its string label
 * to a subclass taken from a type registry, the frame registry or the ad manager. provideGson then
 * combines those factories with fixed adapters for heights, margins, frame styles, lower-case
 * enums and column spans, plus a verifying factory built from a map of field validators such as
 * the color string validator. Registration order in provideGson decides which factory wins when
 * several can handle a type.
 */
package com.news.screens.di.app

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.news.screens.SKAppConfig
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.ContentEntry
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.models.styles.Height
import com.sylavel.newskit.data.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory
import com.news.screens.repository.typeadapter.FrameStyleTypeAdapterFactory
import com.news.screens.repository.typeadapter.HeightTypeAdapter
import com.sylavel.newskit.data.typeadapter.LowercaseEnumTypeAdapterFactory
import com.news.screens.repository.typeadapter.MarginTypeAdapterFactory
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory
import com.news.screens.repository.typeadapter.WrappableColumnSpanTypeAdapterFactory
import com.news.screens.repository.typeadapter.validators.ColorStringValidator
import com.news.screens.repository.typeadapter.validators.FieldValidator
import com.news.screens.util.TypeRegistry
import com.news.screens.util.color.ColorParser
import com.sylavel.newskit.ads.AdManager
import com.sylavel.newskit.ads.adunits.AdUnit

class GsonModule {
    fun provideActionsRuntimeTypeAdapterFactory(registry: TypeRegistry<Action>): RuntimeTypeAdapterFactory<Action> =
        RuntimeTypeAdapterFactory.of(Action::class.java, "type").apply {
            // Each registry entry supplies a subclass and its label, so a JSON object whose "type"
            // equals that label is read as that subclass.
            registry.forEach {
                registerSubtype(it.type, it.label)
            }
        }
    
    fun provideAdditionsRuntimeTypeAdapterFactory(registry: TypeRegistry<Addition>): RuntimeTypeAdapterFactory<Addition> =
        RuntimeTypeAdapterFactory.of(Addition::class.java, "type").apply {
            // Same label-to-subclass binding as for actions, here drawn from the Addition
            // registry.
            registry.forEach {
                registerSubtype(it.type, it.label)
            }
        }
    
    /**
     * Returned as the FieldValidator interface so it can be placed in the validator map that
     * provideVerifyTypeAdapterFactory receives.
     */
    fun provideColorStringValidator(colorParser: ColorParser): FieldValidator {
        return ColorStringValidator(colorParser)
    }
    
    /**
     * Unlike the other runtime factories, this method registers no subtypes.
     */
    fun provideContentEntryRuntimeTypeAdapterFactory(): RuntimeTypeAdapterFactory<ContentEntry> =
        RuntimeTypeAdapterFactory.of(ContentEntry::class.java, "type")
    
    fun provideFramesRuntimeTypeAdapterFactory(frameRegistry: FrameRegistry): RuntimeTypeAdapterFactory<FrameParams> =
        RuntimeTypeAdapterFactory.of(FrameParams::class.java, "type").apply {
            // The map key is the label matched against "type", and the class comes from
            // paramClass() on the first element of the factory pair.
            for ((type, factory) in frameRegistry.factories) {
                registerSubtype(factory.first.paramClass(), type)
            }
        }
    
    /**
     * GsonBuilder reverses its factory list in create(), so factories registered later are
     * consulted first. verifyTypeAdapterFactory is checked before every other factory, and the
     * Height adapter is checked last among these. The date pattern's Z is a numeric zone offset
     * such as +0100, not a literal letter. The FrameStyleTypeAdapterFactory receives the negation
     * of orientationFrameStylesEnabled, so enabling the flag passes false.
     */
    fun provideGson(
        appConfig: SKAppConfig,
        gsonBuilder: GsonBuilder,
        frameParamsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<FrameParams>,
        contentEntryRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<ContentEntry>,
        extensionsRuntimeTypeAdapterFactory: ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions>,
        theaterRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Theater<*, *>>,
        additionsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Addition>,
        actionsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Action>,
        verifyTypeAdapterFactory: VerifyTypeAdapterFactory
    ): Gson = gsonBuilder
        .registerTypeAdapter(Height::class.java, HeightTypeAdapter())
        .registerTypeAdapterFactory(MarginTypeAdapterFactory())
        .registerTypeAdapterFactory(FrameStyleTypeAdapterFactory(!appConfig.orientationFrameStylesEnabled))
        .registerTypeAdapterFactory(LowercaseEnumTypeAdapterFactory())
        .registerTypeAdapterFactory(WrappableColumnSpanTypeAdapterFactory())
        .registerTypeAdapterFactory(frameParamsRuntimeTypeAdapterFactory)
        .registerTypeAdapterFactory(contentEntryRuntimeTypeAdapterFactory)
        .registerTypeAdapterFactory(extensionsRuntimeTypeAdapterFactory)
        .registerTypeAdapterFactory(theaterRuntimeTypeAdapterFactory)
        .registerTypeAdapterFactory(additionsRuntimeTypeAdapterFactory)
        .registerTypeAdapterFactory(actionsRuntimeTypeAdapterFactory)
        .registerTypeAdapterFactory(verifyTypeAdapterFactory)
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .create()
    
    /**
     * Binds the VendorExtensions base type to the one concrete class given by the caller, rather
     * than choosing a class from a label in the JSON.
     */
    fun provideVendorExtensionsTypeAdapter(
        concreteVendorExtensionsClass: Class<out VendorExtensions>
    ): ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions> =
        ConcreteTypeRuntimeTypeAdapterFactory.of(VendorExtensions::class.java, concreteVendorExtensionsClass)
    
    fun provideVerifyTypeAdapterFactory(validators: Map<Class<*>, @JvmSuppressWildcards FieldValidator>) =
        VerifyTypeAdapterFactory(validators)
    
    fun providesTheaterRuntimeTypeAdapterFactory(
        registry: TypeRegistry<Theater<*, *>>
    ): RuntimeTypeAdapterFactory<Theater<*, *>> =
        RuntimeTypeAdapterFactory.of(Theater::class.java, "type").apply {
            // Theater subclasses are bound label-to-class from their own registry, in the same way
            // as actions and additions.
            registry.forEach {
                registerSubtype(it.type, it.label)
            }
        }

    companion object {
        /**
         * Each ad provider's name selects its ad unit class from the JSON "name" field, as NewsKit's
         * parsing module registers them.
         */
        @JvmStatic
        fun provideAdRuntimeTypeAdapterFactory(adManager: AdManager): RuntimeTypeAdapterFactory<AdUnit> =
            RuntimeTypeAdapterFactory.of(AdUnit::class.java, "name").apply {
                for ((name, provider) in adManager.providers) {
                    registerSubtype(provider.paramClass(), name)
                }
            }
    }
}
