/*
 * Shows a library screen with two lists: the user's bookmarked pages and the editions stored on
 * the device. Changes reach the lists through one path: an SDK action listener, a resume or a new
 * publications map calls postBookmarksUpdate or postDownloadsUpdate. Each of these debounces a
 * runnable on mUIHandler, and the runnable calls loadBookmarks or loadDownloads. Those query the
 * SDK managers asynchronously and push the results into the adapters, which are attached to the
 * containers through View.post. Both loads do nothing until mPublicationsMap has been set by
 * loadPublicationGroups. Every failure is wrapped in a ContentException tagged with TAG and
 * reported instead of thrown.
 */
package com.sollario.readerui.fragment

import android.util.Log
import android.view.View
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.action.IActionListener
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.fragment.BaseFragment
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.adapter.BookmarksAdapter
import com.sollario.readerui.component.adapter.DownloadsAdapter
import com.sollario.readerui.component.sharing.CydenexSharingManager
import com.sollario.readerui.widget.PSTitledContentRecycler

open class LibraryFragment : BaseFragment() {

    companion object {
        /**
         * Simple class name, passed as the source of every ContentException this fragment builds.
         */
        val TAG: String = LibraryFragment::class.java.simpleName
    }

    /**
     * Found by id in setupViews; while it is null, loadBookmarks does nothing and the adapter is
     * never attached.
     */
    open var mBookmarksContainer: PSTitledContentRecycler? = null
    /**
     * Found by id in setupViews; while it is null, loadDownloads does nothing and the adapter is
     * never attached.
     */
    open var mDownloadsContainer: PSTitledContentRecycler? = null

    open var mBookmarksAdapter: BookmarksAdapter? = null
    open var mDownloadsAdapter: DownloadsAdapter? = null

    /**
     * Copied into both adapters when they are built, so a value set after setupComponents does not
     * reach them; item taps call loadEdition on this field and do nothing while it is null.
     */
    open var mCydenexManager: CydenexManager? = null

    /**
     * Gate for both loads. It is pushed to the bookmarks adapter on every bookmark load, but the
     * downloads adapter gets it only once, when it is built.
     */
    open var mPublicationsMap: Map<String, ReaderEdition>? = null
    /**
     * Maps edition guid to page collection for the bookmarks adapter. It is created in
     * doPostOnCreate and only ever added to, so editions from earlier bookmark loads stay in it.
     */
    open var mEditionMap: HashMap<String, PageCollection>? = null

    /**
     * Kept in a field so that onDestroy removes the same instance that doPostOnCreate registered.
     */
    open var mActionListener: IActionListener? = null

    /**
     * Read on every downloads load, so a change takes effect at the next refresh.
     */
    open var mSortOrder: SORTORDER = SORTORDER.MOST_RECENT

    /**
     * MOST_RECENT leaves downloads in the order the database returned them; DATE sorts newest
     * first and DATE_ASC oldest first.
     */
    enum class SORTORDER {
        MOST_RECENT, DATE, DATE_ASC
    }

    /**
     * Every resume schedules both lists again; the debounce in the post methods merges this with
     * any refresh already pending.
     */
    override fun doOnPostResume(firstTime: Boolean) {
        super.doOnPostResume(firstTime)
        try {
            postDownloadsUpdate()
            postBookmarksUpdate()
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    override fun doPostOnCreate(firstTime: Boolean) {
        super.doPostOnCreate(firstTime)
        try {
            // Routes SDK actions to the matching list: bookmark add or remove refreshes bookmarks,
            // a finished download or a deleted edition refreshes downloads, and other actions are
            // ignored. It returns false in every case, null actions included.
            mActionListener = IActionListener { action ->
                if (action != null) {
                    try {
                        when (action.name) {
                            Action.ActionName.BOOKMARK_ADDED, Action.ActionName.BOOKMARK_REMOVED -> postBookmarksUpdate()
                            Action.ActionName.DOWNLOAD_EDITION_FINISHED, Action.ActionName.DELETED_EDITION -> postDownloadsUpdate()
                            else -> {}
                        }
                    } catch (t: Throwable) {
                        val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(t)
                        CydenexManager.reportError(exception)
                    }
                }
                false
            }
            // If no reader manager instance exists, the listener is not registered, but the map
            // below is still created.
            ReaderManagerInstance.getInstance()?.actionManager?.addObserver(mActionListener)
            // Must exist before a bookmark load delivers, because the put into it is a null-safe
            // call that silently skips a null map.
            mEditionMap = HashMap()
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    override fun getLayout(): Int {
        return R.layout.ps_fragment_library
    }

    /**
     * Keeps only the ReaderEdition items and sorts them by mSortOrder. For example, with input
     * [A(date 3), X, B(date 1), C(date 2)], where X is not an edition, DATE gives [A, C, B],
     * DATE_ASC gives [B, C, A] and MOST_RECENT gives [A, B, C]. Returns null if anything throws.
     */
    fun getSortedDownloadsList(pageCollections: List<PageCollection>) : List<ReaderEdition>? {
        var cacheEditions : List<ReaderEdition>? = null
        try {
            cacheEditions = ArrayList<ReaderEdition>()
            for(collection in pageCollections) {
                if(collection is ReaderEdition) {
                    cacheEditions.add(collection)
                }
            }
            // Only shrinks the backing array to its size; the contents are unchanged.
            cacheEditions.trimToSize()

            //Sort library downloaded items appropriately
            if (mSortOrder == SORTORDER.DATE) {
                if(cacheEditions.size > 1) {
                    // Kotlin's sort is stable, so editions with equal dates keep their database
                    // order.
                    cacheEditions.sortByDescending { it.date }
                }
            } else if (mSortOrder == SORTORDER.DATE_ASC) {
                if(cacheEditions.size > 1) {
                    cacheEditions.sortBy { it.date }
                }
            }
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION,TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
            return null
        }

        return cacheEditions
    }

    /**
     * Runs in two asynchronous stages: fetch all bookmarks, collect their edition guids, load
     * those editions from the database into mEditionMap, and only then hand the bookmarks to the
     * adapter. The adapter therefore never sees a bookmark list before the editions it refers to
     * are in the map.
     */
    open fun loadBookmarks() {
        try {
            if (mBookmarksContainer != null && mPublicationsMap != null) {
                mBookmarksAdapter?.mPublicationsMap = mPublicationsMap

                //Get bookmarks
                val bookmarkManager = ReaderManagerInstance.getInstance().bookmarkManager
                bookmarkManager?.getAllBookmarks(object : IContentManager.IContentListListener<List<BaseReaderPage>> {

                            override fun deliverContent(bookmarks: List<BaseReaderPage>?) {
                                try {
                                    // mapNotNull drops bookmarks with no edition guid, so the guid
                                    // list can be shorter than the bookmark list. A null bookmark
                                    // list gives a null guid list.
                                    val editionGuids: java.util.ArrayList<String>? =
                                            bookmarks?.mapNotNull { it.getEditionGuid() } as java.util.ArrayList<String>?

                                    ReaderManagerInstance.getInstance().contentManager.getEditionListFromDb(editionGuids, object : IContentManager.IContentListListener<List<PageCollection>> {

                                        override fun deliverContent(pageCollections: List<PageCollection>?) {
                                            try {
                                                // When the edition lookup returns nothing, the
                                                // bookmarks list is cleared even if bookmarks exist,
                                                // because no edition data is there to display them.
                                                if (pageCollections != null && !pageCollections.isEmpty()) {
                                                    for (selectedCollection in pageCollections) {
                                                        mEditionMap?.put(selectedCollection.editionGuid, selectedCollection)
                                                    }

                                                    // Passes the full bookmark list from the outer
                                                    // callback, including bookmarks whose edition was
                                                    // not found.
                                                    updateBookmarks(bookmarks)
                                                } else {
                                                    updateBookmarks(ArrayList<BaseReaderPage>())
                                                }
                                            } catch (t: Throwable) {
                                                val selContentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                                selContentException.setInternalException(t)
                                                ReaderManager.reportError(selContentException)
                                            }
                                        }

                                        override fun failed(e: ContentException) {
                                            CydenexManager.reportError(e)
                                        }

                                    })
                                } catch (t: Throwable) {
                                    val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                    exception.setInternalException(t)
                                    CydenexManager.reportError(exception)
                                }
                            }

                            // A bookmark query failure leaves the current adapter items as they
                            // were.
                            override fun failed(e: ContentException) {
                                Log.e("javaClass", "Failed to get bookmarks")
                                CydenexManager.reportError(e)
                            }
                        })
            }
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION,TAG)
            e.internalException = t
            CydenexManager.reportError(e)
        }
    }

    /**
     * One asynchronous database query, called with the argument true. The results become the
     * adapter items, and the adapter is then notified on the container's thread.
     */
    open fun loadDownloads() {
        try {
            if (mDownloadsContainer != null && mPublicationsMap != null) {
                //Get downloads
                ReaderManagerInstance.getInstance().contentManager?.getEditionListFromDb(true, object : IContentManager.IContentListListener<List<PageCollection>> {
                    override fun deliverContent(pageCollections: List<PageCollection>?) {
                        try {
                            // A null or empty result sets an empty list, so a deleted last edition
                            // empties the view. If sorting fails, setItems receives null.
                            if(pageCollections != null && pageCollections.isNotEmpty()) {
                                mDownloadsAdapter?.setItems(getSortedDownloadsList(pageCollections))
                            } else {
                                mDownloadsAdapter?.setItems(ArrayList<ReaderEdition>())
                            }

                            // Posting through the view queues the notification on its UI thread,
                            // whatever thread delivered the content.
                            mDownloadsContainer?.post {
                                mDownloadsAdapter?.notifyDataSetChanged()
                            }
                        } catch (t: Throwable) {
                            val e = ContentException(ContentException.Reason.EXCEPTION,TAG)
                            e.internalException = t
                            CydenexManager.reportError(e)
                        }
                    }

                    override fun failed(e: ContentException) {
                        CydenexManager.reportError(e)
                    }
                })
            }
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION,TAG)
            e.internalException = t
            CydenexManager.reportError(e)
        }
    }

    /**
     * Entry point that makes both loads active; until it is called with a non-null map, the post
     * methods still schedule runnables but the loads return at once. The downloads adapter's own
     * map is not updated here.
     */
    open fun loadPublicationGroups(publicationsMap: HashMap<String, ReaderEdition>?) {
        try {
            mPublicationsMap = publicationsMap
            postBookmarksUpdate()
            postDownloadsUpdate()
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION,TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * The observer is removed before super.onDestroy, so actions arriving later no longer schedule
     * loads.
     */
    override fun onDestroy() {
        try {
            ReaderManagerInstance.getInstance()?.actionManager?.removeObserver(mActionListener)
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }

        super.onDestroy()
    }

    /**
     * Cancels any pending bookmark load and schedules a new one 333 ms later. For example, three
     * BOOKMARK_ADDED actions 100 ms apart give a single load about 333 ms after the third. When
     * mUIHandler is null, nothing is scheduled.
     */
    open fun postBookmarksUpdate() {
        try {
            mUIHandler?.removeCallbacks(mLoadBookmarksRunner)
            mUIHandler?.postDelayed(mLoadBookmarksRunner, 333L)
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Same debounce as postBookmarksUpdate, using the downloads runnable, so bookmark and download
     * refreshes do not cancel each other.
     */
    open fun postDownloadsUpdate() {
        try {
            mUIHandler?.removeCallbacks(mLoadDownloadsRunner)
            mUIHandler?.postDelayed(mLoadDownloadsRunner, 333L)
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    open fun setupBookmarks(parentView: View?) {
        // If the view with this id is not a PSTitledContentRecycler, the cast throws and
        // setupViews reports it.
        mBookmarksContainer = parentView?.findViewById<View>(R.id.ps_library_bookmarksContainer) as PSTitledContentRecycler?
    }

    /**
     * Builds the bookmarks adapter with three callbacks in order: open the tapped bookmark's
     * edition, a no-op, and share the page. Both active callbacks find the item through the
     * R.id.tag_metaPosition tag, which must hold an Int.
     */
    open fun setupBookmarksAdapter() {
        try {
            mBookmarksAdapter = BookmarksAdapter(
                    {
                        try {
                            val metaPositionTag = it?.getTag(R.id.tag_metaPosition)
                            if (metaPositionTag is Int) {
                                // An out-of-range position throws and is reported by the outer
                                // catch. For example, a tag of 2 with two items gives an
                                // IndexOutOfBoundsException.
                                val targetItem : BaseReaderPage? = mBookmarksAdapter?.getItems()?.get(metaPositionTag) as? BaseReaderPage
                                if (targetItem != null) {
                                    // The edition is fetched again by guid instead of read from
                                    // mEditionMap, so a tap works even for bookmarks whose edition
                                    // was not in the last lookup.
                                    ReaderManagerInstance.getInstance()?.contentManager?.getEdition(targetItem.getEditionGuid(), object : IContentManager.IContentListener<PageCollection> {
                                        override fun deliverContent(selPageCollections: PageCollection) {
                                            try {
                                                if (selPageCollections is ReaderEdition) {
                                                    activity?.let {
                                                        // Passes the bookmark page as the last argument,
                                                        // with null before it; the downloads tap passes only
                                                        // the activity and the edition.
                                                        mCydenexManager?.loadEdition(it, selPageCollections, null, targetItem)
                                                    }
                                                }
                                            } catch (t: Throwable) {
                                                val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                                exception.setInternalException(t)
                                                CydenexManager.reportError(exception)
                                            }
                                        }
                                
                                        // A failed edition lookup only prints the stack trace;
                                        // unlike the other failure paths, it is not reported.
                                        override fun failed(selContentException: ContentException?) {
                                            if (selContentException != null) {
                                                try {
                                                    selContentException.printStackTrace()
                                                } catch (t: Throwable) {
                                                    ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, t))
                                                }
                                            }
                                        }
                                    })
                                }
                            }
                        } catch (t: Throwable) {
                            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            exception.setInternalException(t)
                            CydenexManager.reportError(exception)
                        }
                    },
                    { },
                    {
                        try {
                            // The third callback receives the item itself, not a view, so no
                            // position tag is involved.
                            val readerPage = it as? BaseReaderPage
                            if (readerPage != null) {
                                val sharingManager = ReaderManagerInstance.getInstance().sharingManager

                                // Sharing only happens with a CydenexSharingManager. Any other
                                // sharing manager leaves the tap with no effect.
                                if (sharingManager is CydenexSharingManager) {
                                    // Captured before the asynchronous lookup; if the fragment is
                                    // already detached at tap time, nothing is requested.
                                    activity?.let { activity ->
                                        ReaderManagerInstance.getInstance()?.contentManager?.getEdition(readerPage.getEditionGuid(), object : IContentManager.IContentListener<PageCollection> {
                                            override fun deliverContent(selPageCollection: PageCollection) {
                                                try {
                                                    if (selPageCollection is ReaderEdition) {
                                                        sharingManager.sharePage(
                                                                activity,
                                                                readerPage,
                                                                selPageCollection.getPublicationName(),
                                                                readerPage.getEditionGuid()!!,
                                                                selPageCollection.getDisplayName()
                                                        )
                                                    }
                                                } catch (t: Throwable) {
                                                    val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                                    e.setInternalException(t)
                                                    CydenexManager.reportError(e)
                                                }
                                            }
                                
                                            override fun failed(selContentException: ContentException) {
                                                try {
                                                    CydenexManager.reportError(selContentException)
                                                } catch (t: Throwable) {
                                                    CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, t))
                                                }
                                            }
                                        })
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            exception.setInternalException(t)
                            CydenexManager.reportError(exception)
                        }
                    }
            )

            // Each adapter receives two input date patterns and one output pattern from string
            // resources.
            mBookmarksAdapter?.setDateFormats(
                    getString(R.string.ps_dateFormat_bookmarks_input),
                    getString(R.string.ps_dateFormat_bookmarks_inputSecond),
                    getString(R.string.ps_dateFormat_bookmarks_output)
            )
            mBookmarksAdapter?.mCydenexManager = mCydenexManager
            mBookmarksAdapter?.mTitlePrefix = getString(R.string.ps_prefixes_library_page)
            // Attached through post, so the adapter is set on the UI thread after the current
            // message; the attachment depends on setupBookmarks having found the container.
            mBookmarksContainer?.post { mBookmarksContainer?.mRecyclerView?.adapter = mBookmarksAdapter }
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Downloads are built first; if that step throws inside its own try, it is reported there and
     * the bookmarks adapter is still built.
     */
    override fun setupComponents() {
        try {
            setupDownloadsAdapter()
            setupBookmarksAdapter()
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    open fun setupDownloads(parentView: View?) {
        // Same lookup and cast rule as setupBookmarks. Because setupViews calls this first, a
        // failure here also skips setupBookmarks.
        mDownloadsContainer = parentView?.findViewById<View>(R.id.ps_library_downloadsContainer) as PSTitledContentRecycler?
    }

    open fun setupDownloadsAdapter() {
        try {
            // Two callbacks: a tap opens the edition at the tagged position, and the second is a
            // no-op.
            mDownloadsAdapter = DownloadsAdapter(
                    { v ->
                        try {
                            val metaPositionTag = v?.getTag(R.id.tag_metaPosition)
                            if (metaPositionTag is Int) {
                                // No cast is needed here because the downloads adapter holds
                                // ReaderEdition items; a bad index throws and is reported.
                                val targetItem : ReaderEdition? = mDownloadsAdapter?.getItems()?.get(metaPositionTag)
                                if (targetItem != null) {
                                    activity?.let {
                                        mCydenexManager?.loadEdition(it, targetItem)
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            exception.setInternalException(t)
                            CydenexManager.reportError(exception)
                        }},
                    {}
            )
            mDownloadsAdapter?.setDateFormats(
                    getString(R.string.ps_dateFormat_downloads_input),
                    getString(R.string.ps_dateFormat_downloads_inputSecond),
                    getString(R.string.ps_dateFormat_downloads_output)
            )
            mDownloadsAdapter?.mCydenexManager = mCydenexManager
            // Copied once at construction; if setupComponents runs before loadPublicationGroups,
            // this adapter keeps the null map.
            mDownloadsAdapter?.mPublicationsMap = mPublicationsMap
            mDownloadsContainer?.post { mDownloadsContainer?.mRecyclerView?.adapter = mDownloadsAdapter }
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Downloads are looked up first; an exception stops both lookups, so the bookmarks container
     * is skipped as well.
     */
    override fun setupViews(parentView: View?) {
        try {
            setupDownloads(parentView)
            setupBookmarks(parentView)
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Sets the items and the shared edition map, then reassigns the adapter on the UI thread; that
     * reassignment is how the list is refreshed here, since no notify call is made.
     */
    open fun updateBookmarks(bookmarks: List<BaseReaderPage>?) {
        try {
            mBookmarksAdapter?.setItems(bookmarks)
            mBookmarksAdapter?.mEditionMap = mEditionMap

            mBookmarksContainer?.post { mBookmarksContainer?.mRecyclerView?.adapter = mBookmarksAdapter }
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(t)
            CydenexManager.reportError(exception)
        }
    }

    /**
     * Kept as one stored instance so that removeCallbacks in postBookmarksUpdate can match and
     * cancel the pending post.
     */
    open val mLoadBookmarksRunner = Runnable {
        try {
            loadBookmarks()
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION,TAG)
            e.internalException = t
            CydenexManager.reportError(e)
        }
    }

    /**
     * Stored instance for the same reason, used by postDownloadsUpdate.
     */
    open val mLoadDownloadsRunner = Runnable {
        try {
            loadDownloads()
        } catch (t: Throwable) {
            val e = ContentException(ContentException.Reason.EXCEPTION,TAG)
            e.internalException = t
            CydenexManager.reportError(e)
        }
    }
}
