/*
 * Creates persisted-screen fragments and lays out their host inside the theater's ConstraintLayout
 * root. getContainer first ensures that a single FrameLayout with a fixed id is pinned to the
 * bottom of the root. When a PersistedScreen is given, it then rewrites the pager's bottom
 * constraint according to the screen's mode and requests a new layout. Each step is an open
 * member, so a subclass can replace any piece.
 */
package com.news.screens.ui.theater.fragment

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.news.screens.R
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.misc.PersistedScreenFragment
import com.news.screens.ui.misc.withArguments
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

open class PersistedScreenManagerImpl : PersistedScreenManager {

    override fun createPersistedScreenFragment(app: App<*>, theater: Theater<*, *>, screen: Screen<*>): PersistedScreenFragment {
        return PersistedScreenFragment().withArguments(app, theater, screen)
    }

    override val tag: String
        get() = PersistedScreenFragment.TAG

    protected open fun getViewPagerLayoutParams(rootView: ViewGroup): ConstraintLayout.LayoutParams? {
        // Throws if the root has no screenPager. Returns null when the pager's params are not
        // ConstraintLayout params, and getContainer then skips the mode step.
        return rootView.findViewById<ViewPager>(R.id.screenPager)!!.layoutParams as? ConstraintLayout.LayoutParams
    }

    protected open fun setupContainer(rootView: ViewGroup): FrameLayout {
        // Reusing an existing container by id stops repeated calls, from onCreateView and from
        // every persisted-screen update, from stacking several containers.
        var container: FrameLayout? = rootView.findViewById(R.id.persisted_screen_container)
        if (container == null) {
            container = FrameLayout(rootView.context).also {
                it.id = R.id.persisted_screen_container
                // Full width and content height, anchored to the parent's left, right and bottom
                // edges.
                it.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
            rootView.addView(container)
        }
        return container
    }

    protected open fun ConstraintLayout.LayoutParams.setupScreenMode(persistedScreen: TheaterViewModel.PersistedScreen,
                                                                     container: FrameLayout) {
        // The first mode ends the pager above the container, the second lets it fill the parent
        when (persistedScreen.mode.ordinal) {
            // Clearing bottomToBottom matters because a constraint set earlier by mode 1 would
            // otherwise still apply. Ordinals other than 0 and 1 leave the constraints unchanged.
            0 -> {
                bottomToTop = container.id
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
            1 -> {
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
    }

    override fun getContainer(rootView: ViewGroup, persistedScreen: TheaterViewModel.PersistedScreen?): FrameLayout {
        return setupContainer(rootView).also { container ->
            persistedScreen?.also {
                getViewPagerLayoutParams(rootView)?.setupScreenMode(it, container)
                // Needed so the changed constraints take effect on a pager that has already been
                // laid out.
                rootView.requestLayout()
            }
        }
    }
}
