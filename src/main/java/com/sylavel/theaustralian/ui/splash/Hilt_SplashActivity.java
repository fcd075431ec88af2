/*
 * Injects SplashActivity through the component manager that BaseActivity inherits from
 * Hilt_BaseActivity. Its inject() override is reached from both the inherited listener and its own
 * listener, and this class's injected flag, which hides the parent's field, lets only the first of
 * those calls inject.
 */
package com.sylavel.theaustralian.ui.splash;

import android.content.Context;

import com.sylavel.theaustralian.ui.main.BaseActivity;

import splashinjection.SplashActivity_GeneratedInjector;

public abstract class Hilt_SplashActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SplashActivity() {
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
    public void inject() {
        if (!injected) {
            injected = true;
            ((SplashActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSplashActivity((SplashActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
