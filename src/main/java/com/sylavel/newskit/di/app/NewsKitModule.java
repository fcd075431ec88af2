/*
 * Declares how the theater subcomponent builder and the audio player service manager are supplied.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.frame.audio.AudioPlayerServiceManager;

public interface NewsKitModule {
    /**
     * Has no body, so it only maps the DefaultBuilder argument onto the generic builder type.
     */
    NewsKitTheaterSubcomponent.Builder<?, ?> providesTheaterSubcomponentBuilder(NewsKitTheaterSubcomponent.DefaultBuilder builder);

    /**
     * The manager that starts the audio player service and binds to it.
     */
    static AudioPlayerServiceManager providesAudioPlayerServiceManager(Application application, SharedPreferences sharedPreferences) {
        // A new manager is built on each call; nothing here keeps one shared instance.
        return new AudioPlayerServiceManager(application, sharedPreferences);
    }
}
