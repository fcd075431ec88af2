/*
 * Shows saved articles in a BookmarkScreenView, with empty params set on attach.
 */
package com.sylavel.newskit.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.BookmarkScreenView

open class SavedArticlesScreenFragment : ContainerScreenFragment() {

    /**
     * This override is needed because the parent's dispatch would throw on Empty params, which are
     * neither collection nor article params.
     */
    override fun buildScreenView(savedInstanceState: Bundle?): BookmarkScreenView {
        return BookmarkScreenView(
                requireContext(),
                applicationHandler,
                savedInstanceState)
    }

    override fun onAttach(context: Context) {
        // Replaces any given arguments before the base class attaches, as in
        // RecentlyViewedScreenFragment.
        arguments = bundleOf("ARG_SCREEN_FRAGMENT_PARAMS" to ScreenFragmentParams.Empty())
        super.onAttach(context)
    }
}
