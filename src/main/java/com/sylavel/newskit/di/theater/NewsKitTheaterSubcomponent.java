/*
 * Theater-scoped subcomponent that injects the article theater, article and collection activities.
 * It hands out a screen subcomponent builder for screens inside a theater. Its Builder mirrors the
 * screen one: a new NewsKitTheaterDynamicProviderModule is registered before the superclass builds
 * the component. The module then receives that component's own dynamicProvider(), linking each
 * module to the provider of the component it belongs to.
 */
package com.sylavel.newskit.di.theater;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.di.theater.TheaterScope;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.ui.article.ArticleActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.collection.CollectionActivity;

@TheaterScope
public abstract class NewsKitTheaterSubcomponent extends ScreenKitTheaterSubcomponent {


    /**
     * Narrows the return type to the NewsKit screen builder, so callers can build
     * NewsKitScreenSubcomponent instances without casting.
     */
    @Override
    public abstract NewsKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder();
    @Override
    public abstract NewsKitTheaterDynamicProvider dynamicProvider();

    public abstract void inject(final ArticleTheaterActivity articleTheaterActivity);

    public abstract void inject(final ArticleActivity articleActivity);

    public abstract void inject(final CollectionActivity collectionActivity);

    public static abstract class Builder<C extends NewsKitTheaterSubcomponent, B extends Builder<C, B>> extends ScreenKitTheaterSubcomponent.Builder<C, B> {

        protected abstract B setNewsKitTheaterDynamicProviderModule(NewsKitTheaterDynamicProviderModule module);

        /**
         * The module must be set before super.build() and given the provider only after it,
         * because the provider comes from the finished component. The cast to C is unchecked, so a
         * mismatched C fails only where the result is used.
         */
        @Override
        public C build() {
            final NewsKitTheaterDynamicProviderModule newsKitTheaterDynamicProviderModule = new NewsKitTheaterDynamicProviderModule();
            setNewsKitTheaterDynamicProviderModule(newsKitTheaterDynamicProviderModule);
            final NewsKitTheaterSubcomponent subcomponent = (NewsKitTheaterSubcomponent) super.build();
            newsKitTheaterDynamicProviderModule.setDynamicProvider(subcomponent.dynamicProvider());
            return (C) subcomponent;
        }

    }

    /**
     * Concrete builder type fixing C to NewsKitTheaterSubcomponent and B to itself.
     */
    public static abstract class DefaultBuilder extends Builder<NewsKitTheaterSubcomponent, DefaultBuilder> {

    }

}
