/*
 * Feeds ViewPager2 one VerticalVideoFragment per videoList entry. It stops a page's video when
 * that page leaves the window or when the adapter leaves its RecyclerView. The fragment for a
 * holder is found by matching the fragment view's parent to the holder's item view.
 */
package com.sylavel.videos.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.sylavel.videos.ui.fragment.VerticalVideoFragment
import com.sylavel.videos.ui.models.VerticalVideo
import kotlin.properties.Delegates
import timber.log.Timber

public class VideoPagerFragmentAdapter(
    public val fragmentManager: FragmentManager,
    public val lifecycle: Lifecycle,

    ) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Source of the page count and of each page's data; the change callback takes no action, so
     * assigning a new list sends no adapter notification from here.
     */
    public var videoList: List<Any> by Delegates.observable(listOf()) { _, _, _ ->
    }


    /**
     * Stops playback in the page's fragment as its view leaves the window; nothing happens when no
     * matching VerticalVideoFragment is found.
     */
    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        super.onViewDetachedFromWindow(holder)
        Timber.tag("VerticalVideoFragment").d("detached from window: " + holder)
        val fragment = fragmentFor(holder)
        fragment?.videoView?.stopPlayback()
    }

    override fun createFragment(position: Int): Fragment {
        val item = videoList[position]
        return if (item is VerticalVideo) {
            VerticalVideoFragment.newInstance(
                item.videoId, item.videoTitle,
                item.videoDescription, item.link, item.originalSource, item.creditedSource,
                item.contentType, item.mediaFormat, item.contentKeyword,item.capiId
            )
        } else {
            // Items that are not VerticalVideo still get a fragment, so every position below
            // getItemCount has a page.
            VerticalVideoFragment.newInstance("","","","","","","","","","")
        }
    }

    override fun getItemCount(): Int {
        return videoList.count()
    }

    private fun fragmentFor(holder: FragmentViewHolder): VerticalVideoFragment? =
        fragmentManager.fragments.firstOrNull { it.view?.parent === holder.itemView } as? VerticalVideoFragment


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        Timber.tag("VerticalVideoFragment")
            .d("detached from window: " + recyclerView)
        // Stops playback in each page still attached as a child of the RecyclerView.
        for (i in 0 until recyclerView.childCount) {
            val holder =
                recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? FragmentViewHolder
            if (holder != null) {
                val fragment = fragmentFor(holder)
                fragment?.videoView?.stopPlayback()
            }
        }
    }
}
