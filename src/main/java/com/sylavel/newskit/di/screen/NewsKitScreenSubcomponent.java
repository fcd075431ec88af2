/*
 * Screen-scoped subcomponent that exposes the NewsKit dynamic provider and injects members into
 * article, collection and bookmark views and screen views. Its Builder gives every build a fresh
 * NewsKitScreenDynamicProviderModule. That module is registered before the superclass builds the
 * component. Afterwards it receives the new component's own dynamicProvider(), so each module ends
 * up tied to the provider of the component it helped build.
 */
package com.sylavel.newskit.di.screen;

import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.di.screen.ScreenScope;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.ArticleView;
import com.sylavel.newskit.ui.collection.BookmarkCollectionView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionView;

@ScreenScope
public abstract class NewsKitScreenSubcomponent extends ScreenKitScreenSubcomponent {

    @Override
    protected abstract NewsKitScreenDynamicProvider dynamicProvider();

    public abstract void inject(final ArticleScreenView articleScreenView);

    public abstract void inject(final CollectionScreenView collectionScreenView);

    public abstract void inject(final BookmarkScreenView bookmarkScreenView);

    public abstract void inject(final ArticleView articleView);

    public abstract void inject(final CollectionView collectionView);

    public abstract void inject(final BookmarkCollectionView bookmarkCollectionView);

    public static abstract class Builder<C extends NewsKitScreenSubcomponent, B extends Builder<C, B>> extends ScreenKitScreenSubcomponent.Builder<C, B> {

        protected abstract B setNewsKitScreenDynamicProviderModule(NewsKitScreenDynamicProviderModule module);

        /**
         * Steps must stay in this order: the module has to be set before super.build() so the
         * component is built with it, and the provider is only available once the component
         * exists. Both casts rely on super.build() producing a NewsKitScreenSubcomponent; the cast
         * to C is unchecked at runtime.
         */
        @Override
        public C build() {
            final NewsKitScreenDynamicProviderModule newsKitScreenDynamicProviderModule = new NewsKitScreenDynamicProviderModule();
            setNewsKitScreenDynamicProviderModule(newsKitScreenDynamicProviderModule);
            final NewsKitScreenSubcomponent newsKitScreenSubcomponent = (NewsKitScreenSubcomponent) super.build();
            newsKitScreenDynamicProviderModule.setDynamicProvider(newsKitScreenSubcomponent.dynamicProvider());
            return (C) newsKitScreenSubcomponent;
        }

    }

    /**
     * Binds C and B to the plain subcomponent and itself; NewsKitTheaterModule takes this type as
     * its builder argument.
     */
    public static abstract class DefaultBuilder extends Builder<NewsKitScreenSubcomponent, DefaultBuilder> {

    }

}
