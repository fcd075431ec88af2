/*
 * Creates a ContainerScreenFragment for each page and builds its params from the theater type and
 * the screen id at that position.
 */
package com.sylavel.newskit.ui.fragment

import androidx.fragment.app.FragmentManager
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.theater.fragment.BaseScreenPagerAdapter
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams

open class ContainerViewScreenPagerAdapter(fragmentManager: FragmentManager) : BaseScreenPagerAdapter(fragmentManager) {

    override val screenFragment: ContainerScreenFragment get() {
        return ContainerScreenFragment()
    }

    override fun getParams(position: Int): ScreenFragmentParams {
        // The type strings match TheaterFragment's constants. Each screenIds entry is cast to
        // String, and any other theater type throws.
        return when(theater.type) {
            "collection" -> CollectionParams(screenIds[position] as String, colorStyles)
            "article" -> ArticleParams(screenIds[position] as String, colorStyles)
            else -> throw Exception("Cannot get Params class for unknown theater type: ${theater.type}")
        }
    }
}
