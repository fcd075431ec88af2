/*
 * Builds article pages for a theater view. Each page is an ArticleScreenView that receives the
 * adapter's domain plus success and error callbacks that are never null. The class also acts as a
 * PaywallStatusTracker: on a status change it refreshes the paywall on every screen the base
 * adapter holds, then announces a data change. Displayer subscriptions are ignored.
 */
package com.sylavel.newskit.ui.article.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.paywall.PaywallStatusTracker;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.ui.article.ArticleScreenView;

import java.util.List;

import io.reactivex.functions.Consumer;

public class ArticleTheaterAdapter extends TheaterAdapter<ArticleScreen<?>> implements PaywallStatusTracker {

    /**
     * Set once in the constructor and handed unchanged to every page that getPageView builds.
     */
    private final String domain;

    public ArticleTheaterAdapter(Context context,
                                 String containerId,
                                 List<String> frameIds,
                                 App<?> globalNav,
                                 boolean isPagerView,
                                 ContainerInfo.SourceInitiation sourceInitiation,
                                 ScreenLoadListener<ArticleScreen<?>> screenLoadListener,
                                 String domain) {
        // All arguments except the domain pass straight through to TheaterAdapter, with null as
        // its last argument.
        super(context, containerId, frameIds, globalNav, isPagerView, sourceInitiation, screenLoadListener, null);
        this.domain = domain;
    }

    @Override
    public View getPageView(Context context, String id, String destinationId, int position, App<?> globalNav, ContainerInfo.SourceInitiation sourceInitiation, boolean isPagerView, Consumer<ArticleScreen<?>> successConsumer, Consumer<Throwable> errorConsumer, ApplicationHandler applicationHandler, Bundle bundle) {
        // Fall back to default consumers when none are given
        Consumer<ArticleScreen<?>> nullSafeSuccessConsumer = com.annimon.stream.Optional.ofNullable(successConsumer).orElse(screen -> timber.log.Timber.i("ignoring %s", screen));
        // When no error consumer is given, load failures are logged here without any further
        // action.
        Consumer<Throwable> nullSafeErrorConsumer = com.annimon.stream.Optional.ofNullable(errorConsumer).orElse(throwable -> timber.log.Timber.e(throwable, "article load failed"));

        // destinationId comes before id in the view's arguments, the reverse of this method's own
        // parameter order. position, sourceInitiation, isPagerView and applicationHandler are not
        // passed to the view.
        return new ArticleScreenView(context, destinationId, id, globalNav, nullSafeSuccessConsumer, nullSafeErrorConsumer, domain, bundle);
    }

    @Override
    public void updateStatus(Bundle bundle) {
        // Every screen the base adapter currently holds re-checks its paywall before
        // notifyDataSetChanged runs. The bundle argument isn't read.
        for (BaseContainerView<?> screen: getScreens()) {
            screen.updatePaywall();
        }
        notifyDataSetChanged();
    }

    /**
     * No displayer list is kept, so subscribing or removing has no effect and updateStatus never
     * calls a displayer.
     */
    @Override
    public void subscribeDisplayer(PaywallDisplayer paywallDisplayer) { /* Do nothing. */ }

    @Override
    public void removeDisplayer(PaywallDisplayer paywallDisplayer) { /* Do nothing. */ }
}
