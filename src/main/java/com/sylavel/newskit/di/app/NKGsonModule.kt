/*
 * Builds a Gson runtime type adapter factory for AdUnit whose subtypes come from the configured ad
 * providers.
 */
package com.sylavel.newskit.di.app

import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider

class NKGsonModule {
    fun provideAdRuntimeTypeAdapterFactory(
        appConfig: NKAppConfig
    ): RuntimeTypeAdapterFactory<AdUnit> {
        val typeAdapterFactory :
                RuntimeTypeAdapterFactory<AdUnit> = RuntimeTypeAdapterFactory.of(
                    AdUnit::class.java, "name")

        // Each provider map key becomes the label for that provider's AdUnit class, so an empty
        // provider map registers no subtypes.
        for (adProviderEntry in appConfig.adManager.providers.entries) {
            // A value that is not an AdProvider makes this cast throw ClassCastException.
            val paramClass : Class<out AdUnit> = (adProviderEntry.value as AdProvider<out AdUnit>).paramClass()
            typeAdapterFactory.registerSubtype(paramClass, adProviderEntry.key)
        }

        return typeAdapterFactory
    }
}
