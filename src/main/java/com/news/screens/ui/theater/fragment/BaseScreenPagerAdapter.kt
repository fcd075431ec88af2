/*
 * Base pager adapter that builds one screen fragment per screen id. Setting screenIds refreshes
 * the pager. getItem passes params from getParams to screenFragment through withArguments.
 * colorStyles must be set before any page is built, because it is lateinit.
 */
package com.news.screens.ui.theater.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.withArguments

@Suppress("ComplexInterface")
abstract class BaseScreenPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(
        fragmentManager,
        // only the current fragment is resumed
        1
    ) {

    abstract val screenFragment: BaseContainerScreenFragment

    var screenIds: List<String> = emptyList()
        set(screenIds) {
            field = screenIds
            // Notifies the pager so that the page count and pages follow the new list.
            notifyDataSetChanged()
        }

    lateinit var theater: Theater<*, *>
    lateinit var colorStyles: Map<String, ColorStyle>

    override fun getCount(): Int = screenIds.size

    override fun getItem(position: Int): Fragment {
        val params = getParams(position)
        return screenFragment.withArguments(params)
    }

    protected open fun getParams(position: Int): ScreenFragmentParams {
        // For example, with ids [a, b], position 1 gives Simple params for b with the shared
        // colour styles.
        val screenId = screenIds[position]
        return ScreenFragmentParams.Simple(screenId, colorStyles)
    }
}
