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
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * The parent constructor's listener also dispatches to this override. This class's own
     * injected flag, which hides the parent's, turns the second call into a no-op.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((SplashActivity_GeneratedInjector) ((d10.c_2) d10.e_2.a(this)).generatedComponent())
                    .injectSplashActivity((SplashActivity) d10.e_2.a(this));
        }
    }
}
