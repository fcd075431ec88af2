/*
 * Base activity that gives ViewDiscussionActivity its Hilt injection and ViewModel support. A
 * listener added in the constructor calls inject() once the context is available, which casts the
 * activity component to ViewDiscussionComponent and injects the activity a single time.
 * componentManager() builds one ActivityComponentManager lazily with double-checked locking. That
 * manager supplies the component and, during onCreate, the SavedStateHandleHolder, which gets
 * default creation extras when invalid and is cleared in onDestroy.
 */
package com.sylavel.comments.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import comments.ui.ViewDiscussionComponent;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_ViewDiscussionActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Null until onCreate, and stays null when the application is not a GeneratedComponentManager.
     */
    public SavedStateHandleHolder viewModelComponent;

    /**
     * volatile so a thread passing the unlocked null check sees the manager fully built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock;
    /**
     * True after the first inject(); later calls do nothing.
     */
    public boolean injected;

    public Hilt_ViewDiscussionActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Injection cannot happen here because the activity has no context yet; it waits for the
        // context-available callback.
        _initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ViewDiscussionComponent) generatedComponent()).
                    injectViewDiscussionActivity((ViewDiscussionActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViewModelComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is used for ViewModels, with the superclass factory passed in as
        // its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing releases the saved-state holder obtained in onCreate; the null check covers
        // applications that never set it.
        SavedStateHandleHolder viewModelComponentHolder = this.viewModelComponent;
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so concurrent first callers create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_ViewDiscussionActivity.this.inject();
            }
        });
    }

    private void initViewModelComponent() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelComponent = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default ViewModel creation extras; a
            // valid one keeps what it already has.
            if (this.viewModelComponent.isInvalid()) {
                this.viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
