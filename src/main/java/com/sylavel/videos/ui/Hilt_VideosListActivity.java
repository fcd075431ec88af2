package com.sylavel.videos.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_VideosListActivity extends AppCompatActivity implements d10.c_2 {

    /**
     * Volatile so a thread that passes the unlocked null check sees a fully built instance.
     */
    private volatile b10.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_VideosListActivity() {
        _initHiltInternal();
    }

    /**
     * Returns the same lazily created instance as getComponentManager(), typed as d10.b_2.
     */
    public d10.b_2 componentManager() {
        return getComponentManager();
    }

    public final b10.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so racing threads create only one instance.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public b10.a_2 createComponentManager() {
        return new b10.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Each constructor must register the listener itself. Without this call, instances built with
     * a layout id would never be injected.
     */
    public Hilt_VideosListActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a10.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((VideosListActivity_GeneratedInjector) generatedComponent())
                    .injectVideosListActivity((VideosListActivity) d10.e_2.a(this));
        }
    }
}
