/*
 * Base activity that wires CommentsActivity into Hilt. The constructor registers a
 * context-available listener, and when the context arrives inject() casts the activity component
 * to CommentsComponent and injects CommentsActivity once. The ActivityComponentManager is created
 * lazily under double-checked locking and backs both generatedComponent() and the
 * SavedStateHandleHolder. onCreate fetches that holder and supplies default creation extras when
 * it is invalid, ViewModels come from Hilt's activity factory wrapping the default one, and
 * onDestroy clears the holder.
 */
package com.sylavel.comments.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import comments.ui.CommentsComponent;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_CommentsActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Holder of saved-state data for Hilt ViewModels; set in initViewModelComponent and cleared in
     * onDestroy.
     */
    public SavedStateHandleHolder viewModelComponent;
    /**
     * volatile so a thread passing the unlocked first null check in componentManager() sees a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Guards inject() so a second context-available callback does not inject members twice.
     */
    public boolean injected;

    public Hilt_CommentsActivity() {
        componentManagerLock = new Object();
        injected = false;
        // Injection is deferred to the context-available callback because the activity has no
        // context while the constructor runs.
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    // Second check inside the lock stops two threads that both saw null from each
                    // building a manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory for the manager; only componentManager() calls it, under its lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands ViewModel creation to Hilt's activity factory, with the superclass factory passed
        // in as the fallback delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is raised before the injection call, so injection is attempted at most once
            // even if that call throws.
            injected = true;
            ((CommentsComponent) generatedComponent()).injectCommentsActivity((CommentsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Picks up the ViewModel saved-state holder each time this activity instance is created.
        initViewModelComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a GeneratedComponentManager, hence the check.
        SavedStateHandleHolder viewModelComponentHolder = viewModelComponent;
        if (viewModelComponentHolder != null) {
            viewModelComponentHolder.clear();
        }
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final void initViewModelComponent() {
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponent = componentManager().getSavedStateHandleHolder();
            // When the holder reports invalid, it is filled with this activity's default ViewModel
            // creation extras; otherwise its existing extras are kept.
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
