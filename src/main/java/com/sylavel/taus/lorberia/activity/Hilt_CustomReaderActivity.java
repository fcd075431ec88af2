/*
 * Injects CustomReaderActivity from an activity-scoped component while extending the reader
 * container activity instead of AppCompatActivity. The constructor adds a context listener that
 * triggers inject. inject fetches the component through the lazily built manager and hands it the
 * concrete subclass. generatedComponent shares that manager, and view model creation is routed
 * through Hilt's activity factory.
 */
package com.sylavel.taus.lorberia.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.sollario.reader_sdk.activity.reader.PSReaderContainerActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import components.CustomReaderComponent;

public abstract class Hilt_CustomReaderActivity extends PSReaderContainerActivity implements GeneratedComponentManager {
    /**
     * Volatile is needed for the double-checked locking in componentManager, so that readers never
     * see a partly built manager.
     */
    public volatile ActivityComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CustomReaderActivity() {
        // The listener is added before the activity is created, so dependencies are in place once
        // the context becomes available.
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CustomReaderActivity.this.inject();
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
        // Hilt-managed view models come from the component, and every other view model goes to the
        // parent class's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Marking injected first makes any later callback a no-op. The unsafe cast assumes this
        // object really is a CustomReaderActivity, otherwise the explicit cast throws.
        if (!this.injected) {
            this.injected = true;
            ((CustomReaderComponent)this.generatedComponent()).injectCustomReaderActivity((CustomReaderActivity)UnsafeCasts.unsafeCast(this));
        }

    }
}
