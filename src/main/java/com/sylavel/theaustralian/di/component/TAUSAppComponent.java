/*
 * Declares the app-wide dependency graph on top of NKComponent. Provision methods hand out shared
 * managers, helpers and offline modules. inject methods fill the dependencies of the listed
 * application, activity, presenter, dialog, frame and view objects.
 */
package com.sylavel.theaustralian.di.component;

import com.sylavel.newskit.NKComponent;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.TAUSInterceptor;
import com.sylavel.theaustralian.ads.TAUSDFPAdProvider;
import com.sylavel.theaustralian.analytic.TAUSAnalyticsManager;
import com.sylavel.theaustralian.comment.ArticleCommentManager;
import com.sylavel.theaustralian.di.helper.PushNotificationHelper;
import com.sylavel.theaustralian.frames.AuthorFrame;
import com.sylavel.theaustralian.frames.ButtonFrame;
import com.sylavel.theaustralian.di.OrientationManager;
import com.sylavel.theaustralian.di.PushSettingManager;
import com.sylavel.theaustralian.di.SubscriptionManager;
import com.sylavel.theaustralian.offline.DataSchedulerModule;
import com.sylavel.theaustralian.offline.FetchDataModule;
import com.sylavel.theaustralian.offline.SchedulerModule;
import com.sylavel.theaustralian.ui.activities.PdfActivity;
import com.sylavel.theaustralian.ui.activities.TAUSBrightcoveTileActivity;
import com.sylavel.theaustralian.ui.article.TAUSArticleActivity;
import com.sylavel.theaustralian.ui.collection.HomePresenter;
import com.sylavel.theaustralian.ui.section.SectionPresenter;
import com.sylavel.theaustralian.ui.section.TAUSBookmarkCollectionView;
import com.sylavel.theaustralian.ui.section.TAUSCollectionActivity;
import com.sylavel.theaustralian.ui.comment.FullCommentActivity;
import com.sylavel.theaustralian.ui.launcher.LauncherActivity;
import com.sylavel.theaustralian.ui.setting.SettingsActivity;
import com.sylavel.theaustralian.ui.setting.SettingsFragment;
import com.sylavel.theaustralian.widget.LoginDialog;
import com.sylavel.theaustralian.widget.SubscriptionsDialog;
import com.sylavel.theaustralian.widget.WalkthroughDialog;

public interface TAUSAppComponent extends NKComponent{

    /**
     * Provision methods take no arguments and return an instance from the graph to code that
     * cannot use field injection.
     */
    ArticleCommentManager commentManager();

    /**
     * Each inject overload takes an existing object and fills its dependencies. Java picks the
     * overload by argument type, so the repeated parameter name has no effect.
     */
    void inject(TAUSApp application);
    void inject(TAUSInterceptor interceptor);
    void inject(TAUSDFPAdProvider adProvider);
    void inject(TAUSAnalyticsManager adProvider);

    void inject(PdfActivity adProvider);
    void inject(TAUSBrightcoveTileActivity adProvider);
    void inject(TAUSArticleActivity adProvider);
    void inject(HomePresenter adProvider);
    void inject(TAUSCollectionActivity adProvider);
    void inject(FullCommentActivity adProvider);
    void inject(LauncherActivity adProvider);
    void inject(SettingsActivity adProvider);
    void inject(SettingsFragment adProvider);
    void inject(LoginDialog adProvider);
    void inject(SubscriptionsDialog adProvider);
    void inject(WalkthroughDialog adProvider);

    /**
     * Gives non-injected code the same SubscriptionManager, whose constructor has already
     * initialised PersonAPI.
     */
    SubscriptionManager subscriptionManager();
    PushSettingManager pushSettingManager();
    OrientationManager orientationManager();

    DataSchedulerModule dataSchedulerModule();
    FetchDataModule fetchDataModule();

    /**
     * Nested holder types get their own overloads because each parameter type needs its own
     * declaration.
     */
    void inject(AuthorFrame.ViewHolder viewHolder);
    void inject(ButtonFrame.ButtonFrameDependencies dependencies);
    /**
     * These two use distinct names instead of inject overloads, so callers must call them by name.
     */
    void injectSectionPresenter(SectionPresenter sectionPresenter);
    void injectBookmarkCollectionView(TAUSBookmarkCollectionView bookmarkCollectionView);

    /**
     * Exposes the push helper alongside the push settings manager above.
     */
    PushNotificationHelper pushNotificationHelper();

    // The offline jobs' names for the two modules above.
    FetchDataModule provideFetchDataModule();
    /**
     * provideFetchDataModule returns the same type as fetchDataModule, and SchedulerModule is the
     * type DataSchedulerModule is listed beside.
     */
    SchedulerModule provideSchedulerModule();
}
