/*
 * Builds the application-wide Dagger component from this Application and injects TausApp with it
 * during onCreate. componentManagerLazy holds a supplier that creates the component with an
 * ApplicationContextModule wrapping this instance. generatedComponent returns the component held
 * by that manager, and inject, guarded by the injected flag, runs at most once.
 */
package com.sylavel.theaustralian;

import android.app.Application;

import app.core.di.TausAppInjector;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TausApp extends Application implements GeneratedComponentManager {
    public boolean injected = false;
    /**
     * The supplier runs only when the manager first needs the component, not when this field is
     * initialised.
     */
    public final ApplicationComponentManager componentManagerLazy = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_TausApp.this)).build();
        }
    });

    public Hilt_TausApp() {
    }

    public final ApplicationComponentManager getComponentManagerLazy() {
        return this.componentManagerLazy;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TausAppInjector)this.generatedComponent()).inject((TausApp)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManagerLazy().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate means a subclass's onCreate already sees injected fields
        // once its own super call returns.
        this.inject();
        super.onCreate();
    }
}
