/*
 * Injects Dagger Hilt dependencies into ViewDiscussionActivity, and the cast in inject() requires
 * this object to be that class at runtime. The constructor registers a context-available listener,
 * so inject() runs when androidx ComponentActivity dispatches that event during onCreate. inject()
 * takes the component from a lazily built ActivityComponentManager, casts it to
 * ViewDiscussionActivity_GeneratedInjector and passes this activity in. The injected flag turns
 * later calls into no-ops, and getDefaultViewModelProviderFactory wraps the framework factory so
 * ViewModels can receive Hilt bindings.
 */
package com.sylavel.theaustralian.ui.comment;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import commentinjection.ViewDiscussionActivity_GeneratedInjector;

public abstract class Hilt_ViewDiscussionActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked lock in componentManager() lets other threads see a fully
     * built manager without taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ViewDiscussionActivity() {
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

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner check stops two racing
        // threads from each creating one.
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
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so any second call, even one made during injection,
            // does nothing.
            injected = true;
            ((ViewDiscussionActivity_GeneratedInjector) generatedComponent())
                    .injectViewDiscussionActivity((ViewDiscussionActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
