/*
 * Abstract Dagger component for NewsKit, built on ScreenKit's component. It exposes NewsKit's
 * dynamic provider and builders for the theater and audio-player subcomponents. It also has
 * members-injection methods for the app, activities, frames, view holders, the worker factory and
 * the widget service. Builder.build() needs a fixed order: it creates both dynamic-provider
 * modules and builds the component from them. It then takes the component's own provider and hands
 * that provider back to each module.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.di.app.ScreenKitComponent;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.di.audioplayer.AudioPlayerSubcomponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BrightcoveFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.FacebookFrame;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.PDFFrame;
import com.sylavel.newskit.frame.PdfBookmarkFrame;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.VelmenixFrame;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;

/**
 * NewsKit's app-level component: ScreenKit's component with NewsKit's dynamic provider, theater
 * subcomponent and the NewsKit types it injects. Create it with Builder.build() so both dynamic
 * provider modules get wired.
 */
public abstract class NewsKitComponent extends ScreenKitComponent {

    /**
     * The return type is narrowed to NewsKitDynamicProvider, which lets build() hand this exact
     * object to both modules.
     */
    @Override
    protected abstract NewsKitDynamicProvider dynamicProvider();

    /**
     * Narrowed so callers get NewsKit's theater subcomponent builder in place of ScreenKit's.
     */
    @Override
    public abstract NewsKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder();

    /**
     * A new builder per call; AudioPlayerService builds one subcomponent when it is created.
     */
    public abstract AudioPlayerSubcomponent.Builder<?, ?> audioPlayerSubcomponentBuilder();

    /**
     * Each inject method fills the injected members of the object passed, from this component's
     * bindings. The object must be injected before it reads those members.
     */
    public abstract void inject(NewsKitApplication application);

    public abstract void inject(FullscreenImageGalleryActivity.Injected injected);

    public abstract void inject(FullscreenGalleryActivity activity);

    public abstract void inject(BrightcoveFrameActivity activity);

    public abstract void inject(TabImageBackgroundAnimator animator);

    public abstract void inject(BannerFrame frame);

    public abstract void inject(BaseArticleFrame.ArticleFrameInjected injected);

    public abstract void inject(BrightcoveFrame.BrightcoveFrameInjected injected);

    public abstract void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected);

    public abstract void inject(BookmarkScreenView view);

    public abstract void inject(CollectionScreenView view);

    public abstract void inject(ArticleScreenView view);

    public abstract void inject(DeepLinkActivity activity);

    public abstract void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected);

    public abstract void inject(FacebookFrame.ViewHolder viewHolder);

    public abstract void inject(VimeoFrame.ViewHolder viewHolder);

    public abstract void inject(VelmenixFrame.ViewHolder viewHolder);

    public abstract void inject(FollowFrame.FollowFrameInjected injected);

    public abstract void inject(ArticleShareContent.Injected injected);

    public abstract void inject(ScrollingGalleryFrame.ViewHolder viewHolder);

    public abstract void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected);

    public abstract void inject(TickerListFrame frame);

    public abstract void inject(WeatherFrame frame);

    /**
     * The worker factory gets its dependencies through this method, since WorkManager, not this
     * component, creates it.
     */
    public abstract void inject(WorkerFactoryImpl workerFactory);

    public abstract void inject(ScreenFrame.ViewHolder viewHolder);

    public abstract void inject(ExpandableFrame.ViewHolder viewHolder);

    public abstract void inject(LocationFrame.LocationFrameInjected injected);

    public abstract void inject(RadioListFrame.RadioListInjected injected);

    public abstract void inject(WebViewFrame.Injected injected);

    public abstract void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory);

    public abstract void inject(LatestNewsRemoteViewService service);

    public abstract void inject(PDFFrame frame);

    public abstract void inject(PdfBookmarkFrame frame);


    /**
     * Fixes both generic parameters for a builder that produces a plain NewsKitComponent.
     */
    public static abstract class DefaultBuilder
            extends NewsKitComponent.Builder<NewsKitComponent, DefaultBuilder> {
    }

    /**
     * ScreenKit's builder with NewsKit's config and dynamic provider module. B is the builder's own
     * type, so chained setters keep returning the concrete builder subclass.
     */
    public static abstract class Builder<C extends NewsKitComponent, B extends Builder<C, B>>
            extends ScreenKitComponent.Builder<C, B> {

        /**
         * Returns B so calls chain on the concrete builder type.
         */
        public abstract B appConfig(NKAppConfig nkAppConfig);

        /**
         * Protected, so outside callers cannot set this module; build() always makes and sets it
         * itself.
         */
        protected abstract B setNewsKitDynamicProviderModule(NewsKitDynamicProviderModule newsKitDynamicProviderModule);

        @Override
        public C build() {
            // Both modules hand out what the component's dynamic provider gives, and the provider
            // only exists once the component is built from them.
            ScreenKitDynamicProviderModule screenKitModule = new ScreenKitDynamicProviderModule();
            NewsKitDynamicProviderModule newsKitModule = new NewsKitDynamicProviderModule();
            // The modules are set before _build() and have no provider yet; the provider comes
            // from the component that _build() creates.
            C component = setScreenKitDynamicProviderModule(screenKitModule)
                    .setNewsKitDynamicProviderModule(newsKitModule)
                    ._build();
            // The provider is read from the finished component, so it carries that component's
            // bindings.
            NewsKitDynamicProvider provider = component.dynamicProvider();
            // Both modules get the same provider instance, so ScreenKit's bindings and NewsKit's
            // come from one object.
            screenKitModule.setDynamicProvider(provider);
            newsKitModule.setDynamicProvider(provider);
            // The component is returned only after both modules hold the provider.
            return component;
        }
    }
}
