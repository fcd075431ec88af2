/*
 * Static factories that each build one app-wide object from the arguments they are handed. The
 * class holds no state, so every call returns a new instance, and any sharing comes from the scope
 * the calling module gives it.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.FrameViewHolderRegistryImpl;
import com.news.screens.preferences.Preference;
import com.news.screens.repository.config.BasicSchedulersProvider;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.misc.TextScaleCycler;

/**
 * The app-wide parts of ScreenKit's own module (the ScreenKitModule factories call these).
 */
public final class ScreenKitModuleProviders {
    /**
     * Private so the class is only used through its static methods.
     */
    private ScreenKitModuleProviders() {
    }

    /**
     * Needs the frame registry as an argument, so that registry must be available before this one
     * can be built.
     */
    public static FrameViewHolderRegistry provideFrameViewHolderRegistry(FrameRegistry frameRegistry) {
        return new FrameViewHolderRegistryImpl(frameRegistry);
    }

    public static ImageUriTransformer provideImageUriTransformer() {
        return new ImageUriTransformer();
    }

    public static NetworkReceiver provideNetworkReceiver(Application app) {
        return new NetworkReceiver(app);
    }

    public static SchedulersProvider provideSchedulersProvider() {
        return new BasicSchedulersProvider();
    }

    public static TextScaleCycler provideTextScaleCycler(Preference<Float> textScale) {
        return new TextScaleCycler(textScale);
    }
}
