/*
 * Shows a screen as a Container view that never scrolls itself, rebuilding it from the app,
 * theater and screen kept in the fragment arguments. onCreateView maps these through
 * ContainerMapper and DataTransforms into frames. The fragment's start, stop and destroy-view
 * callbacks are forwarded to the Container as appear, disappear and destroy. The private layout
 * manager and strategy let the list grow to its content, so any scrolling belongs to an enclosing
 * view.
 */
package com.news.screens.ui.misc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.container.Container
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy
import com.news.screens.ui.layoutmanager.FramesLayoutManager
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.ui.transform.DataTransforms
import com.annimon.stream.Optional

open class PersistedScreenFragment : Fragment() {

        companion object {
            const val ARG_SCREEN = "screen"
            const val ARG_APP = "app"
            const val ARG_THEATER = "theater"

            @JvmField
            val TAG: String = PersistedScreenFragment::class.java.simpleName
        }

        /**
         * Read from the arguments on every access. If the arguments are missing, the cast fails,
         * so withArguments must run before the view is created.
         */
        private val screen: Screen<*>
            get() = this.arguments?.getSerializable(ARG_SCREEN) as Screen<*>

        private val app : App<*>
            get() = this.arguments?.getSerializable(ARG_APP) as App<*>

        private val theater : Theater<*, *>
            get() = this.arguments?.getSerializable(ARG_THEATER) as Theater<*, *>

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val containerParams = ContainerMapper<Screen<*>>().map(screen, theater, app)
            val frames = DataTransforms(inflater.context).paramsToFrames(containerParams.frames)
            // Bar styles become an empty list when the app has no theme or the theme has no bar
            // styles.
            val view = Container(inflater.context, containerParams, frames,
                    app.theme?.barStyles ?: listOf(),
                    Optional.of<com.news.screens.ui.layoutmanager.RecyclerViewStrategy<*>>(NonScrollingLayoutStrategy()))
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return view
        }

    override fun onDestroyView() {
        super.onDestroyView()
        (view as? Container)?.willDestroy()
    }

    override fun onStart() {
        super.onStart()
        (view as? Container)?.willAppear()
    }

    override fun onStop() {
        super.onStop()
        (view as? Container)?.willDisappear()
    }

    private class NonScrollingFramesLayoutManager(context: Context) : FramesLayoutManager(context) {

        /**
         * Reports the largest Int instead of the measured height. With auto-measure on, the
         * RecyclerView sizes itself to its content under the WRAP_CONTENT height set in
         * onCreateView.
         */
        override fun getHeight(): Int {
            return Integer.MAX_VALUE
        }

        override fun isAutoMeasureEnabled(): Boolean {
            return true
        }

        /**
         * Both scroll directions are off, so the list never scrolls and shows its content at full
         * size.
         */
        override fun canScrollVertically(): Boolean {
            return false
        }

        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }

    private class NonScrollingLayoutStrategy : BasicRecyclerViewStrategy() {

        /**
         * Supplies the non-scrolling manager in place of the basic strategy's own manager.
         */
        override fun getLayoutManager(context: Context): FramesLayoutManager {
            return NonScrollingFramesLayoutManager(context)
        }
    }
}
