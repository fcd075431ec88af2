/*
 * Injects PlaceHolderActivity from an activity-scoped component and supports both the no-argument
 * constructor and one taking a content layout id. Each constructor registers the same context
 * listener, which calls inject. getComponentManager builds one ActivityComponentManager lazily
 * under a lock, and componentManager and generatedComponent both read through it. inject casts the
 * component to PlaceHolderActivity_GeneratedInjector and hands it the concrete activity once.
 */
package com.sylavel.theaustralian.appwidget.ui.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PlaceHolderActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the first, unlocked check in getComponentManager sees a fully constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PlaceHolderActivity() {
        this._initHiltInternal();
    }

    /**
     * Returns the same lazily built manager as getComponentManager, typed as
     * GeneratedComponentManager.
     */
    public GeneratedComponentManager componentManager() {
        return this.getComponentManager();
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public Hilt_PlaceHolderActivity(int contentLayoutId) {
        // The layout id goes to the superclass constructor, but the listener must still be
        // registered, just as in the no-argument constructor.
        super(contentLayoutId);
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PlaceHolderActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the component, and other view models use the superclass
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the call so that a second callback skips injection. The cast
            // needs the runtime object to be a PlaceHolderActivity.
            this.injected = true;
            ((PlaceHolderActivity_GeneratedInjector)this.generatedComponent()).injectPlaceHolderActivity((PlaceHolderActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
