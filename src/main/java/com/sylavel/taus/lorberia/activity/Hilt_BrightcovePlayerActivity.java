/*
 * Injects BrightcovePlayerActivity's dependencies from an activity-scoped Dagger component as soon
 * as the activity has a context. The constructor registers a context listener that calls inject.
 * inject asks componentManager for the component, which is built lazily from this activity, and
 * passes the concrete subclass to it. generatedComponent reads from the same manager, and the
 * default view model factory is wrapped so Hilt can supply view models.
 */
package com.sylavel.taus.lorberia.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.BrightcovePlayerComponent;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_BrightcovePlayerActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully constructed
     * manager that another thread published inside the lock.
     */
    public volatile ActivityComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BrightcovePlayerActivity() {
        // Registering in the constructor means the listener is in place before creation starts, so
        // injection happens as soon as the context is attached.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BrightcovePlayerActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerHolder == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = this.createComponentManager();
                }
            }
        }

        return this.componentManagerHolder;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built from the component, and any other view model falls back to
        // the superclass factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a repeated callback injects only once. The cast
        // requires the runtime object to be a BrightcovePlayerActivity, or it throws
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((BrightcovePlayerComponent)this.generatedComponent()).injectBrightcovePlayerActivity((BrightcovePlayerActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
