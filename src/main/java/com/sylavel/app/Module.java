/*
 * Guice module for the app. It binds the splash screen config with the module_background colour, a
 * PDFLicense instance for the PDF library, CatalogRenderer to TheAustralianCatalogFragment, and
 * AnalyticsTracker to its existing singleton.
 */
package com.sylavel.app;

import com.google.inject.AbstractModule;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.app.fragment.TheAustralianCatalogFragment;
import com.sylavel.app.util.PDFLicense;
import com.sylavel.theaustralian.R;

public class Module extends AbstractModule {

    @Override
    protected void configure() {
        bind(SplashScreenActivity$Config.class)
                .toInstance(SplashScreenActivity$Config
                        .createWithColor(R.color.module_background));

        // License details for the PDF library.
        bind(PDFLicense.class)
                .toInstance(PDFLicense.create(
                        "Example Publisher",
                        "LICENSE_KEY_PLACEHOLDER",
                        "APP_ID_PLACEHOLDER",
                        "licensing@publisher.example"));

        bind(CatalogRenderer.class).to(TheAustralianCatalogFragment.class);
        // Binding to getInstance() means injected fields and direct getInstance() callers get the
        // same tracker.
        bind(AnalyticsTracker.class).toInstance(AnalyticsTracker.getInstance());

    }
}
