/*
 * Assembles the Gson used for parsing JSON. The type adapter factories for ad units, tiles,
 * content entries and vendor extensions are built by separate methods and passed into provideGson.
 * provideGson registers them alongside the Height, lowercase-enum and Margin adapters. Ad unit
 * subtypes come from the AdManager's providers, so the set of ad unit classes Gson can produce
 * follows whatever providers the manager holds when this runs.
 */
package com.sylavel.newskit.data.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.newskit.ImageUriTransformer;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;
import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.data.api.model.Height;
import com.sylavel.newskit.data.api.model.Margin;
import com.sylavel.newskit.data.api.model.NewsKitVendorExtensions;
import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.data.api.model.VendorExtensions;
import com.sylavel.newskit.data.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.sylavel.newskit.data.typeadapter.LowercaseEnumTypeAdapterFactory;
import com.sylavel.newskit.data.typeadapter.RuntimeTypeAdapterFactory;

import java.util.Map;

public class ParsingModule {

    /**
     * Keys the "name" field of an ad unit's JSON to a concrete class: each provider's map key
     * becomes the label and its paramClass() becomes the subtype. For example, a provider under
     * key "x" makes {"name":"x",...} deserialize as that provider's parameter class.
     */
    RuntimeTypeAdapterFactory<AdUnit> provideAdRuntimeTypeAdapterFactory(AdManager adManager) {
        RuntimeTypeAdapterFactory<AdUnit> adUnitRuntimeTypeAdapterFactory =
                RuntimeTypeAdapterFactory.of(AdUnit.class, "name");

        for (Map.Entry<String, AdProvider<?>> entry : adManager.getProviders().entrySet()) {
            //noinspection unchecked
            adUnitRuntimeTypeAdapterFactory.registerSubtype(entry.getValue().paramClass(), entry.getKey());
        }

        return adUnitRuntimeTypeAdapterFactory;
    }

    Gson provideGson(RuntimeTypeAdapterFactory<TileParams> tileParamsFactory,
                     RuntimeTypeAdapterFactory<AdUnit> adUnitFactory,
                     RuntimeTypeAdapterFactory<ContentEntry> contentEntryFactoryRuntimeTypeAdapterFactory,
                     ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions> vendorExtensionsFactoryRuntimeTypeAdapterFactory)
    {

        // Height gets an adapter for that exact type, while the other entries are factories that
        // each decide, per requested type, whether they handle it.
        GsonBuilder builder = new GsonBuilder()
                .registerTypeAdapter(Height.class, new Height.HeightTypeAdapter())
                .registerTypeAdapterFactory(new LowercaseEnumTypeAdapterFactory())
                .registerTypeAdapterFactory(new Margin.MarginTypeAdapterFactory())
                .registerTypeAdapterFactory(tileParamsFactory)
                .registerTypeAdapterFactory(adUnitFactory)
                .registerTypeAdapterFactory(contentEntryFactoryRuntimeTypeAdapterFactory)
                .registerTypeAdapterFactory(vendorExtensionsFactoryRuntimeTypeAdapterFactory);

        return builder.create();
    }

    protected ImageUriTransformer provideImageUriTransformer() {
        return new ImageUriTransformer();
    }

    /**
     * Pairs VendorExtensions with NewsKitVendorExtensions in a
     * ConcreteTypeRuntimeTypeAdapterFactory; provideGson takes a factory of this type as its last
     * argument.
     */
    protected ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions> provideVendorExtensionTypeAdapterFactory() {
        return ConcreteTypeRuntimeTypeAdapterFactory
                .of(VendorExtensions.class,
                        NewsKitVendorExtensions.class);
    }
}
