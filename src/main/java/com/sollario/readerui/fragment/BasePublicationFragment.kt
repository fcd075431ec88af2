/*
 * Finds a swipe-to-refresh spinner, a scroll container, a lead edition view and an archive list in
 * its layout, then fills them from the publication group held by mCydenexManager. setupViews runs
 * the four lookups, and loadPublicationGroups registers an updates listener, stops the spinner,
 * shows the scroll container, binds the lead edition and builds the archive adapter, in that
 * order. Download progress comes back through updateDownloads, which redraws the lead view or the
 * one archive row whose edition guid matches. Taps on editions go through handleLoadEdition, which
 * checks connectivity before asking the manager to load.
 */
package com.sollario.readerui.fragment

import android.view.View
import android.widget.ScrollView
import androidx.annotation.LayoutRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.fragment.BaseFragment
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.adapter.ArchiveAdapter
import com.sollario.readerui.component.model.PublicationGroup
import com.sollario.readerui.widget.PSLeadEditionView
import com.sollario.readerui.widget.PSTitledContentRecycler
import com.sollario.utilities.NetworkUtils

/**
 * Base cydenex screen. It holds the swipe-to-refresh spinner, the scroll container, the lead
 * edition view and the archive list. Errors are reported through CydenexManager rather than
 * thrown.
 */
open class BasePublicationFragment : BaseFragment() {
    /**
     * Set by setupSwipeRefresh; stays null if the view or the id is missing, and every later use
     * goes through safe calls, so those uses are then skipped.
     */
    open var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    open var mScrollContainer: ScrollView? = null
    /**
     * Nothing in this class assigns mCydenexManager; while it is null, refreshing, loading
     * editions and listening for updates all do nothing.
     */
    open var mCydenexManager: CydenexManager? = null
    open var mLeadEditionContainer: PSLeadEditionView? = null
    open var mArchiveContainer: PSTitledContentRecycler? = null
    /**
     * Replaced by a new adapter on each loadArchive call.
     */
    open var mArchiveAdapter: ArchiveAdapter? = null

    @LayoutRes
    override fun getLayout(): Int =
        R.layout.ps_fragment_basepublication

    /**
     * The refresh listener reads mCydenexManager only when a refresh fires, so a manager assigned
     * after setup is still used; the spinner starts on and stays on until downloadsComplete posts
     * it off.
     */
    open fun setupSwipeRefresh(view: View?) {
        try {
            mSwipeRefreshLayout =
                view?.findViewById(R.id.ps_cydenex_swipeRefresh)

            mSwipeRefreshLayout?.setOnRefreshListener { mCydenexManager?.downloadPubGroups() }
            mSwipeRefreshLayout?.isRefreshing = true
        } catch (throwable: Throwable) {
            // The throwable is kept as internalException so the report carries the original cause;
            // the tag is CydenexFragment's, not this class's.
            val contentException = ContentException(
                ContentException.Reason.EXCEPTION,
                CydenexFragment.TAG
            )
            contentException.internalException = throwable
            CydenexManager.reportError(contentException)
        }
    }

    open fun setupScrollContainer(view: View?) {
        try {
            mScrollContainer =
                view?.findViewById(R.id.ps_cydenex_scrollContainer)
        } catch (throwable: Throwable) {
            val contentException = ContentException(
                ContentException.Reason.EXCEPTION,
                CydenexFragment.TAG
            )
            contentException.internalException = throwable
            CydenexManager.reportError(contentException)
        }
    }

    open fun setupLeadEdition(view: View?) {
        try {
            mLeadEditionContainer =
                view?.findViewById(R.id.ps_cydenex_leadEditionContainer)
        } catch (throwable: Throwable) {
            val contentException = ContentException(
                ContentException.Reason.EXCEPTION,
                CydenexFragment.TAG
            )
            contentException.internalException = throwable
            CydenexManager.reportError(contentException)
        }
    }

    open fun setupArchive(view: View?) {
        try {
            mArchiveContainer =
                view?.findViewById(R.id.ps_cydenex_archiveContainer)
        } catch (throwable: Throwable) {
            val contentException = ContentException(
                ContentException.Reason.EXCEPTION,
                CydenexFragment.TAG
            )
            contentException.internalException = throwable
            CydenexManager.reportError(contentException)
        }
    }

    /**
     * With the base versions each step catches its own errors, so one failed lookup does not stop
     * the others; the outer catch matters only for overrides that throw.
     */
    override fun setupViews(view: View?) {
        try {
            setupSwipeRefresh(view)
            setupScrollContainer(view)
            setupLeadEdition(view)
            setupArchive(view)
        } catch (throwable: Throwable) {
            val contentException = ContentException(
                ContentException.Reason.EXCEPTION,
                CydenexFragment.TAG
            )
            contentException.internalException = throwable
            CydenexManager.reportError(contentException)
        }
    }


    /**
     * Both view changes are posted to the view's message queue, so they run on the UI thread even
     * when this is called from another thread.
     */
    open fun downloadsComplete() {
        try {
            mSwipeRefreshLayout?.post(Runnable {
                try {
                    mSwipeRefreshLayout?.isRefreshing = false
                } catch (throwable: Throwable) {
                    val contentException = ContentException(
                        ContentException.Reason.EXCEPTION,
                        CydenexFragment.TAG
                    )
                    contentException.internalException = throwable
                    CydenexManager.reportError(contentException)
                }
            })

            // The visibility check runs immediately while the change is posted; a null container
            // makes the check true, but the safe call then posts nothing.
            if (mScrollContainer?.visibility != View.VISIBLE) mScrollContainer?.post(Runnable {
                try {
                    mScrollContainer?.visibility = View.VISIBLE
                } catch (throwable: Throwable) {
                    val contentException = ContentException(
                        ContentException.Reason.EXCEPTION,
                        CydenexFragment.TAG
                    )
                    contentException.internalException = throwable
                    CydenexManager.reportError(contentException)
                }
            })
        } catch (throwable: Throwable) {
            val contentException = ContentException(
                ContentException.Reason.EXCEPTION,
                CydenexFragment.TAG
            )
            contentException.internalException = throwable
            CydenexManager.reportError(contentException)
        }
    }

    open fun showContentUnavailable() {
        try {
            // Anchored to mRootView from BaseFragment; the OK action only dismisses the bar.
            val snackbar = Snackbar.make(mRootView, getString(R.string.error_access_notConnected), Snackbar.LENGTH_LONG)
            snackbar.setAction(android.R.string.ok) { view -> snackbar.dismiss() }
            snackbar.show()
        } catch (throwable: Throwable) {
            CydenexManager.reportError(
                ContentException(
                    ContentException.Reason.EXCEPTION,
                    CydenexFragment.TAG,
                    throwable
                )
            )
        }
    }

    /**
     * The message depends on connectivity: offline shows the not-connected text, and online shows
     * the download-disabled text, since the block then has some other cause.
     */
    open fun showDownloadBlocked() {
        try {
            val snackbar = Snackbar.make(
                mRootView,
                if (!NetworkUtils.isConnected(context)) getString(R.string.error_download_notConnected) else getString(
                    R.string.error_download_disabled
                ),
                Snackbar.LENGTH_LONG
            )
            snackbar.setAction(android.R.string.ok) { view -> snackbar.dismiss() }
            snackbar.show()
        } catch (throwable: Throwable) {
            val contentException = ContentException(
                ContentException.Reason.EXCEPTION,
                CydenexFragment.TAG
            )
            contentException.internalException = throwable
            CydenexManager.reportError(contentException)
        }
    }

    /**
     * Only a non-null edition that is not downloaded, opened while offline, shows the unavailable
     * bar; for example the same undownloaded edition opened online, or a null edition, goes to
     * loadEdition. Nothing happens while the fragment has no activity. This catches Exception, not
     * Throwable, unlike the other methods.
     */
    open fun handleLoadEdition(edition: ReaderEdition?) {
        try {
            activity?.let {
                if (edition != null && !edition.isDownloaded && !NetworkUtils.isConnected(
                        activity
                    )
                ) {
                    showContentUnavailable()
                } else {
                    mCydenexManager?.loadEdition(it, edition);
                }
            }
        } catch (exception: Exception) {
            CydenexManager.reportError(
                ContentException(
                    ContentException.Reason.EXCEPTION,
                    CydenexFragment.TAG,
                    exception
                )
            )
        }
    }

    open fun updateDownloads(collection: PageCollection?) {
        try {
            // Updates for collections that are not ReaderEdition are ignored.
            if (collection is ReaderEdition) {
                // A null lead guid is compared as an empty string; on a case-insensitive match the
                // lead view reloads its own current publication, not the incoming collection.
                if (mLeadEditionContainer != null && (mLeadEditionContainer?.mLeadPublication?.editionGuid
                        ?: "").equals(collection.editionGuid, ignoreCase = true)
                ) {
                    if (mLeadEditionContainer != null) mLeadEditionContainer?.loadLeadEdition(
                        mLeadEditionContainer?.mLeadPublication
                    )
                }
                if (mArchiveAdapter != null) {
                    // Linear scan that stops at the first guid match, so with duplicate guids only
                    // the first row is redrawn. For example, with three items and a match at index
                    // 1, notifyItemChanged(1) is posted and index 2 is never checked. An item that
                    // is not a ReaderEdition fails the cast, and the scan ends in the outer catch.
                    val items: List<*>? = mArchiveAdapter?.items
                    if (items != null) {
                        var index: Int
                        var readerEdition: ReaderEdition?
                        index = 0
                        // size holds the last index, so an empty list gives -1 and the loop body
                        // never runs.
                        val size = items.size - 1
                        while (index <= size) {
                            readerEdition =
                                items[index] as ReaderEdition?

                            if (readerEdition != null && readerEdition.editionGuid?.equals(
                                    collection.editionGuid,
                                    ignoreCase = true
                                ) == true
                            ) {
                                // The index is copied for the posted runnable; if mHandler from
                                // BaseFragment is null, no row is redrawn.
                                val finalPos = index;
                                mHandler?.post(Runnable {
                                    try {
                                        mArchiveAdapter?.notifyItemChanged(finalPos)
                                    } catch (throwable: Throwable) {
                                        val contentException = ContentException(
                                            ContentException.Reason.EXCEPTION,
                                            CydenexFragment.TAG
                                        )
                                        contentException.internalException = throwable
                                        CydenexManager.reportError(contentException)
                                    }
                                })
                                break
                            }
                            index++
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            val contentException = ContentException(
                ContentException.Reason.EXCEPTION,
                CydenexFragment.TAG
            )
            contentException.internalException = throwable
            CydenexManager.reportError(contentException)
        }
    }


    /**
     * Empty hook; subclasses may override it.
     */
    open fun resetLoadingStatus() {}


    open fun loadLeadEdition() {
        try {
            // The edition passed to the click listener is ignored; a tap always loads the group's
            // main publication as it is at tap time.
            mLeadEditionContainer?.imageClickListener = { edition ->
                handleLoadEdition(mCydenexManager?.mPublicationGroup?.mMainPublication);
            }
            // The manager and blocked-click handler are given to the view before loadLeadEdition,
            // so the view has them when it binds.
            mLeadEditionContainer?.mCydenexManager = mCydenexManager
            mLeadEditionContainer?.blockedClickHandler = { showDownloadBlocked() }
            mLeadEditionContainer?.let {
                mLeadEditionContainer?.loadLeadEdition(mCydenexManager?.mPublicationGroup?.mMainPublication)
            }
        } catch (throwable: Throwable) {
            val contentException = ContentException(
                ContentException.Reason.EXCEPTION,
                CydenexFragment.TAG
            )
            contentException.internalException = throwable
            CydenexManager.reportError(contentException)
        }
    }

    open fun loadArchive() {
        try {
            // The first listener reads the row position stored as an Int under tag_metaPosition on
            // the clicked view and loads that archive item; the second listener does nothing.
            mArchiveAdapter = ArchiveAdapter(
                archiveItemLayout,
                archiveLoadingItemLayout,
                View.OnClickListener { clickView ->
                    val pos = clickView.getTag(R.id.tag_metaPosition) as Int
                    val edition = mArchiveAdapter?.items?.get(pos) as ReaderEdition?
                    handleLoadEdition(edition)
                }, View.OnClickListener { })
            mArchiveAdapter?.mCydenexManager = mCydenexManager
            mArchiveAdapter?.setBlockedClickHandler {
                try {
                    showDownloadBlocked()
                } catch (throwable: Throwable) {
                    val contentException = ContentException(
                        ContentException.Reason.EXCEPTION,
                        CydenexFragment.TAG
                    )
                    contentException.internalException = throwable
                    CydenexManager.reportError(contentException)
                }
            }
            mArchiveAdapter?.let {
                // Two input date patterns and one output pattern come from the application
                // resources through ReaderManagerInstance, not from the fragment's context.
                val sdf = ReaderManagerInstance.getInstance().applicationContext.resources.getString(
                    R.string.ps_dateFormat_editions_input
                )
                val sdf2 = ReaderManagerInstance.getInstance().applicationContext.resources.getString(R.string.ps_dateFormat_editions_inputSecond)

                val destSdf = ReaderManagerInstance.getInstance().applicationContext.resources.getString(
                    R.string.ps_dateFormat_editions_output
                )
                mArchiveAdapter?.setDateFormats(sdf, sdf2, destSdf)
            }

            mArchiveAdapter?.let {
                // Items come from the group's archive at call time and may be null.
                mArchiveAdapter?.setItems(mCydenexManager?.mPublicationGroup?.mArchive)
            }

            // Cast to BaseRecyclerViewAdapter to match setAdapter's parameter type.
            mArchiveContainer?.setAdapter(mArchiveAdapter as BaseRecyclerViewAdapter<*, *>?)
        } catch (throwable: Throwable) {
            val contentException = ContentException(
                ContentException.Reason.EXCEPTION,
                CydenexFragment.TAG
            )
            contentException.internalException = throwable
            CydenexManager.reportError(contentException)
        }
    }

    /**
     * Overridable so subclasses can supply their own archive item layouts; the defaults are the
     * no-shadow variants.
     */
    @get:LayoutRes
    open val archiveItemLayout: Int
        get() = R.layout.ps_item_archive_noshadow

    /**
     * Layout the adapter receives alongside the item layout, for its loading item.
     */
    @get:LayoutRes
    open val archiveLoadingItemLayout: Int
        get() = R.layout.ps_item_archive_loading_noshadow


    /**
     * A null group does nothing, so the spinner turned on in setupSwipeRefresh keeps spinning.
     * Otherwise the listener is registered before the views are bound, then the spinner stops and
     * the container shows, before the lead edition and archive are filled.
     */
    open fun loadPublicationGroups(group: PublicationGroup?) {
        group?.let {
            try {
                mCydenexManager?.setUpdatesListener { collection ->
                    try {
                        updateDownloads(collection)
                    } catch (throwable: Throwable) {
                        val contentException = ContentException(
                            ContentException.Reason.EXCEPTION,
                            CydenexFragment.TAG
                        )
                        contentException.internalException = throwable
                        CydenexManager.reportError(contentException)
                    }
                }
                downloadsComplete()
                loadLeadEdition()
                loadArchive()
            } catch (throwable: Throwable) {
                val contentException = ContentException(
                    ContentException.Reason.EXCEPTION,
                    CydenexFragment.TAG
                )
                contentException.internalException = throwable
                CydenexManager.reportError(contentException)
            }
        }
    }

    override fun onDestroy() {
        try {
            // The listener is cleared before super.onDestroy so the manager stops calling
            // updateDownloads on this fragment after it is destroyed.
            mCydenexManager?.setUpdatesListener(null)
        } catch (throwable: Throwable) {
            val contentException = ContentException(
                ContentException.Reason.EXCEPTION,
                CydenexFragment.TAG
            )
            contentException.internalException = throwable
            CydenexManager.reportError(contentException)
        }
        super.onDestroy()
    }
}
