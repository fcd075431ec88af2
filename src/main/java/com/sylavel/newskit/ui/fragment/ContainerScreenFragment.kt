/*
 * Hosts one screen in a pager page and picks the screen view from the type of its params:
 * CollectionParams gives a CollectionScreenView and ArticleParams gives an ArticleScreenView.
 * Article loads go back through onArticleScreenLoaded to the view model, with the resumed state.
 * The fragment also opts into the options menu and gives the base class an action bar and a bar
 * style key.
 */
package com.sylavel.newskit.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import io.reactivex.functions.Consumer

open class ContainerScreenFragment : BaseContainerScreenFragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    override fun buildScreenView(savedInstanceState: Bundle?): View {
        // The check order doesn't matter, because the two params classes are distinct; any other
        // params type throws, and a null params throws on the !! in the message.
        when(params) {
            is CollectionParams -> { return buildCollectionScreenView(params as CollectionParams, savedInstanceState) }
            is ArticleParams -> { return buildArticleScreenView(params as ArticleParams, savedInstanceState) }
            else -> { throw Exception("Cannot build screen view with unknown params class: ${params!!::class.java.simpleName}") }
        }
    }

    protected open fun buildArticleScreenView(params: ArticleParams, savedInstanceState: Bundle?): View {
        // Stays null until the view is constructed; loads reported before that are ignored
        var articleScreenView: ArticleScreenView? = null

        // The load callback reads the captured var rather than a local val, so it can reach the
        // view being built here; theater?.id!! throws if no theater is set.
        articleScreenView =  ArticleScreenView(
                requireContext(),
                params.screenId,
                theater?.id!!,
                app,
                Consumer<ArticleScreen<*>> { articleScreen -> articleScreenView?.let { onArticleScreenLoaded(articleScreen, it) } },
                Consumer<Throwable> {},
                params.domain,
                savedInstanceState
        )

        return articleScreenView
    }

    /**
     * Load and error callbacks do nothing here, so collection loads are not reported to the view
     * model.
     */
    protected open fun buildCollectionScreenView(params: CollectionParams, savedInstanceState: Bundle?): View {
        val collectionScreenView = CollectionScreenView(
                requireContext(),
                params.screenId,
                theater?.id!!,
                app,
                applicationHandler,
                params.startWithNetwork,
                Consumer<CollectionScreen<*>> {},
                Consumer<Throwable> {},
                null,
                savedInstanceState
        )

        return collectionScreenView
    }

    protected open fun onArticleScreenLoaded(articleScreen: ArticleScreen<*>, articleScreenView: ArticleScreenView) {
        viewModel.onScreenLoaded(articleScreen, articleScreenView, isResumed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, Android does not include this fragment's items in the options menu.
        setHasOptionsMenu(true)
    }

    override val actionBar: ActionBar? get() {
        // Null while the fragment is detached; otherwise the host activity must be an
        // AppCompatActivity, or the cast throws.
        return if(getActivity() != null) (getActivity() as AppCompatActivity).getSupportActionBar() else null
    }

    override val barStyleKey: String get() {
        // A collection screen keys its style by screen id, and an article screen by theater id;
        // for example, ArticleParams with theater id "t1" gives "t1". A null theater or any other
        // params type gives "".
        return when(params) {
            is CollectionParams -> (params as CollectionParams).screenId
            is ArticleParams -> theater?.id
            else -> null
        } ?: ""
    }
}
