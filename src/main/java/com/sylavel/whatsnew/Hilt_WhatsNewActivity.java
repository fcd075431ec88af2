/*
 * Base activity that wires Hilt injection into WhatsNewActivity. A listener registered at
 * construction calls inject once a context is available, and inject fetches the generated
 * component through a lazily created, cached component manager. ViewModels obtained through the
 * default factory are routed through Hilt's activity factory.
 */
package com.sylavel.whatsnew;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import injection.WhatsNewActivity_GeneratedInjector;

public abstract class Hilt_WhatsNewActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked lock in componentManager publishes a fully built manager
     * to other threads; creation happens at most once.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_WhatsNewActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }

        return cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-annotated ViewModels can be created, with other
        // ViewModels falling back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so that repeated calls do nothing; the cast requires this
            // object to actually be a WhatsNewActivity.
            injected = true;
            ((WhatsNewActivity_GeneratedInjector) generatedComponent()).injectWhatsNewActivity((WhatsNewActivity) UnsafeCasts.unsafeCast(this));
        }

    }
}
