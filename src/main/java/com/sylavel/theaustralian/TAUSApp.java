package com.sylavel.theaustralian;

import com.sylavel.newskit.NKApp;
import com.sylavel.theaustralian.di.component.AppComponent;
import com.sylavel.theaustralian.di.component.TAUSAppComponent;

/**
 * The application of generation B, on NewsKit's {@link NKApp}: the views, managers and screens of
 * that generation cast their application context to it and inject themselves from its components
 * ({@link NKApp#component()} and {@link #appComponent()}). The program's application is TausApp.
 */
public abstract class TAUSApp extends NKApp implements com.news.screens.ScreensApp {

    /** NewsKit's component with the app's managers and injections. */
    @Override
    public abstract TAUSAppComponent component();

    public abstract AppComponent appComponent();

    public AppComponent getAppComponent() {
        return appComponent();
    }

    /** The same later component, as the activities of it name it. */
    public AppComponent activityComponent() {
        return appComponent();
    }

    /** The same later component, as the helpers of it name it ({@code injection}). */
    public AppComponent getInjection() {
        return appComponent();
    }

    /** The same later component, as the podcast frames name it for their preferences. */
    public AppComponent podcastComponent() {
        return appComponent();
    }

    /** The same later component, as the episode frame names it for its dependencies. */
    public AppComponent dependencyComponent() {
        return appComponent();
    }

    /**
     * Whether launches are still counted: the rating prompt ({@code utils/AppRater}) counts them
     * until the reader rated the app or declined.
     */
    public boolean isCountingLaunches() {
        return !getSharedPreferences("app_rate", MODE_PRIVATE).getBoolean("not_show_again", false);
    }

    /** The launches the rating prompt has counted. */
    public long getLaunchCount() {
        return getSharedPreferences("app_rate", MODE_PRIVATE).getLong("launch_count", 0);
    }
}
