package com.sylavel.theaustralian.ui.story

import android.content.Context
import android.os.Bundle
import android.view.View
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.ui.theater.TheaterAdapter
import com.news.screens.ui.ApplicationHandler
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.theater.ArticleTheaterAdapter
import com.sylavel.theaustralian.offline.EditionDataModule
import io.reactivex.functions.Consumer

/**
 * The article pages of a linear swipe through the stories of the sections: the page ids are the
 * markup ids of [EditionDataModule] ("section&article"), and each page loads the article of its id.
 * Pages are fetched as they are reached, from the network first.
 */
class DataFetchMapper(
    context: Context,
    theaterId: String,
    screenIds: List<String>,
    app: App<*>,
    sourceInitiation: ContainerInfo.SourceInitiation,
    screenLoadListener: TheaterAdapter.ScreenLoadListener<ArticleScreen<*>>,
    domain: String?,
    private val editionDataModule: EditionDataModule
) : ArticleTheaterAdapter(context, theaterId, screenIds, app, true, sourceInitiation, screenLoadListener, domain) {

    override fun getPageView(
        context: Context, id: String, destinationId: String, position: Int, globalNav: App<*>,
        sourceInitiation: ContainerInfo.SourceInitiation, isPagerView: Boolean,
        successConsumer: Consumer<ArticleScreen<*>>?, errorConsumer: Consumer<Throwable>?,
        applicationHandler: ApplicationHandler?, bundle: Bundle?
    ): View = super.getPageView(
        context, editionDataModule.getStoryId(id), destinationId, position, globalNav, sourceInitiation,
        isPagerView, successConsumer, errorConsumer, applicationHandler, bundle
    )
}
