/*
 * Injects Dagger Hilt dependencies into VideosListActivity. A context-available listener,
 * registered by either constructor, calls inject(), which fetches the component from a lazily
 * built ActivityComponentManager and passes this activity to VideosListActivity_GeneratedInjector.
 * Here the manager state is private and exposed two ways: getComponentManager() returns the
 * concrete type and componentManager() returns the interface type. The injected flag makes
 * inject() run the injector at most once per instance.
 */
package com.sylavel.videos.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_VideosListActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_VideosListActivity() {
        _initHiltInternal();
    }

    /**
     * Returns the same lazily created instance as getComponentManager(), typed as dagger.hilt.internal.GeneratedComponentManager.
     */
    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The outer check skips the lock once the manager exists; the inner one stops two racing
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Passes the layout id to AppCompatActivity for its content view. It must register the same
     * listener, or an activity built this way would never be injected.
     */
    public Hilt_VideosListActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so a repeat call from the second listener path does
            // nothing.
            injected = true;
            ((VideosListActivity_GeneratedInjector) generatedComponent())
                    .injectVideosListActivity((VideosListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
