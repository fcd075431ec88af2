package com.sylavel.newskit.ui.article.screen.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

/**
 * The params of an article page in a screen pager: the article screen's id and the colour styles
 * it is drawn with, as CollectionParams are for collection pages.
 */
open class ArticleParams(screenId: String, colorStyles: Map<String, ColorStyle>) : ScreenFragmentParams.Simple(screenId, colorStyles)
