/*
 * Shows a theater in a pager backed by ContainerViewScreenPagerAdapter. After the data loads, it
 * sets the toolbar to stay fixed for collection theaters and to scroll for article theaters.
 */
package com.sylavel.newskit.ui.fragment

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.appbar.AppBarLayout
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.BaseTheaterFragment

open class TheaterFragment : BaseTheaterFragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    companion object {
        const val TYPE_COLLECTION = "collection"
        const val TYPE_ARTICLE = "article"
    }

    override fun getScreenPagerAdapter(): ContainerViewScreenPagerAdapter {
        // Uses the child fragment manager, so page fragments belong to this fragment.
        return ContainerViewScreenPagerAdapter(childFragmentManager)
    }

    override fun onDataLoaded(app: App<*>, theater: Theater<*, *>) {
        super.onDataLoaded(app, theater)
        // Runs after super, once the theater is known; if no toolbar is present, nothing changes.
        setToolbarScrolling(theater)
    }

    protected open fun setToolbarScrolling(theater: Theater<*, *>) {
        toolbar()?.apply {
            // The toolbar must be a direct child of an AppBarLayout, or this cast throws.
            val params = layoutParams as AppBarLayout.LayoutParams
            if (theater.type != TYPE_ARTICLE) {
                // Flags 0 pin the toolbar for every type other than article.
                params.scrollFlags = 0
            } else {
                // Article toolbars scroll off and come back on any downward scroll.
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            }
        }
    }
}
