package com.sylavel.theaustralian.ui.story

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.newskit.NKAppConfig
import com.sylavel.theaustralian.offline.EditionDataModule
import io.reactivex.functions.Consumer
import com.sylavel.newskit.ui.article.theater.ArticlePagerListener as NKArticlePagerListener

/**
 * The article pager's listener: the bar takes the theater's style on every page (NewsKit's
 * listener), and each selected page is handed to [uiUpdateListener]. On a linear swipe
 * ([fetchArticleAsNeeded]) the section of a page that is reached is fetched, so that its stories
 * are known to [editionDataModule].
 */
class ArticlePagerListener(
    activity: Activity,
    toolbar: Toolbar,
    barStyleManager: BarStyleManager,
    screenIds: List<String>,
    theaterId: String,
    negativeUrlPatterns: List<String>,
    ads: Map<String, ColorStyle>,
    imageLoader: ImageLoader,
    appConfig: NKAppConfig,
    colorStyleHelper: ColorStyleHelper,
    uiUpdateListener: (Int) -> Unit,
    private val editionDataModule: EditionDataModule,
    private val fetchArticleAsNeeded: Boolean
) : NKArticlePagerListener(
    activity, toolbar, barStyleManager, screenIds, negativeUrlPatterns, ads, imageLoader, appConfig,
    colorStyleHelper, Consumer<Int> { uiUpdateListener(it) }, theaterId
) {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (fetchArticleAsNeeded) {
            screenIds.getOrNull(position)?.let { editionDataModule.fetchTheater(editionDataModule.getSectionId(it), null) }
        }
    }
}
