/*
 * Base for recently viewed screens, whose subclasses must build a RecentlyViewedScreenView; it
 * supplies empty params on attach.
 */
package com.sylavel.newskit.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.RecentlyViewedScreenView

abstract class RecentlyViewedScreenFragment : ContainerScreenFragment() {

    abstract override fun buildScreenView(savedInstanceState: Bundle?): RecentlyViewedScreenView

    override fun onAttach(context: Context) {
        // Set before super.onAttach so the base sees the Empty params when it attaches; any
        // arguments passed in are replaced.
        arguments = bundleOf("ARG_SCREEN_FRAGMENT_PARAMS" to ScreenFragmentParams.Empty())
        super.onAttach(context)
    }
}
