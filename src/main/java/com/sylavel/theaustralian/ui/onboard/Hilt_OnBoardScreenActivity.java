package com.sylavel.theaustralian.ui.onboard;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import onboardinjection.OnBoardScreenActivity_GeneratedInjector;

/**
 * Registers injection from the constructor, so every subclass instance gets it without calling
 * anything itself.
 */
public abstract class Hilt_OnBoardScreenActivity extends AppCompatActivity implements d10.c_2 {

    /**
     * Volatile so a thread that passes the unlocked null check in componentManager() sees a fully
     * built instance.
     */
    public volatile b10.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_OnBoardScreenActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback instead of running in the
        // constructor.
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final b10.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so threads racing past the first check create only one
                // instance.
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
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a10.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag keeps injection to a single run, even if the listener fires more than once.
        if (!injected) {
            injected = true;
            ((OnBoardScreenActivity_GeneratedInjector) generatedComponent())
                    .injectOnBoardScreenActivity((OnBoardScreenActivity) d10.e_2.a(this));
        }
    }
}
