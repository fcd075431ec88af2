/*
 * Injects MainActivity through the component manager inherited from Hilt_BaseActivity. Its
 * inject() override is reached from both the inherited listener and its own listener, and this
 * class's injected flag, which hides the parent's field, lets only the first of those calls
 * inject.
 */
package com.sylavel.theaustralian.ui.main;

import android.content.Context;

import maininjection.MainActivity_GeneratedInjector;

public abstract class Hilt_MainActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_MainActivity() {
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
            ((MainActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectMainActivity((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
