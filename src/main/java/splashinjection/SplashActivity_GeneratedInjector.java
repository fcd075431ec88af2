package splashinjection;

import com.sylavel.theaustralian.ui.splash.SplashActivity;

/**
 * The activity component implements this; inject() in the Hilt base class casts the component to
 * it.
 */
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
