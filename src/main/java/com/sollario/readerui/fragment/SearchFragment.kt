/*
 * Runs an in-edition text search and shows the hits as a grid. A search-icon tap or an editor
 * action calls doSearch. The first time, doSearch fetches the edition for mEditionGuid. Each later
 * call asks the content manager for results, and they arrive in mSearchListener, which fills the
 * SearchAdapter. Adapter callbacks open the reader at a hit's page or share the hit. A listener
 * registered in doPostOnCreate and removed in onDestroy redraws a hit's row when a bookmark is
 * added for its page. Each show/hide helper posts its visibility change to the view's own queue,
 * and nearly every block reports any Throwable as a ContentException.
 */
package com.sollario.readerui.fragment

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.action.Action.ActionName
import com.sollario.reader_sdk.component.action.Action.ActionParam
import com.sollario.reader_sdk.component.action.IActionListener
import com.sollario.reader_sdk.component.content.ContentOptions
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.content.IContentManager.IContentListListener
import com.sollario.reader_sdk.component.content.IContentManager.IContentListener
import com.sollario.reader_sdk.component.listener.ReaderLoadListener
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.ContentException.Reason
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.`object`.content.SearchResult
import com.sollario.reader_sdk.fragment.BaseFragment
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.adapter.SearchAdapter
import com.sollario.readerui.component.sharing.CydenexSharingManager

/**
 * Every field and helper is open, so a subclass can swap views, layout or behaviour.
 * setupComponents wires only what setupViews managed to find.
 */
open class SearchFragment : BaseFragment() {
    /**
     * This class only reads this guid. It is passed to getEdition when mEdition is null, and to
     * getSearchResults on every search.
     */
    open var mEditionGuid: String? = null

    /**
     * Built by createLayoutManager in setupComponents, then attached to mSearchResults.
     */
    open var mLayoutManager: RecyclerView.LayoutManager? = null

    open var mSearchResults: RecyclerView? = null
    open var mSearchIcon: View? = null
    open var mSearchCloseIcon: View? = null
    open var mQueryText: EditText? = null

    open var mNoResultsContainer: ViewGroup? = null

    open var mLoadingSpinner: ProgressBar? = null
    /**
     * Column count used by createLayoutManager. It must be changed before setupComponents runs to
     * take effect.
     */
    open var mSpanCount: Int = 2

    open var mSearchAdapter: SearchAdapter? = null

    /**
     * Cached edition. While it is null, doSearch fetches it first. Nothing in this class clears
     * it, so after the first successful fetch, later searches go straight to getSearchResults.
     */
    open var mEdition: PageCollection? = null

    /**
     * Held in a field so that onDestroy can remove the same instance that doPostOnCreate added.
     */
    open var mActionListener: IActionListener? = null
    /**
     * Created in setupComponents only when the results list exists. doSearch passes it as it
     * stands, which may be null.
     */
    open var mSearchListener: IContentManager.IContentListListener<List<SearchResult>>? = null

    override fun getLayout() = R.layout.ps_fragment_search


    /**
     * Looks up each view by id. If a lookup throws, the error is reported and the later fields
     * stay null, so their wiring in setupComponents is skipped.
     */
    override fun setupViews(view: View?) {
        super.setupViews(view)
        view?.let {

            try {
                mSearchIcon = view.findViewById(R.id.ps_search_icon)
                mSearchCloseIcon = view.findViewById(R.id.ps_search_closeIcon)

                mQueryText = view.findViewById(R.id.ps_search_queryText)
                mSearchResults = view.findViewById(R.id.ps_search_results)

                mLoadingSpinner = view.findViewById(R.id.ps_search_loadingSpinner)
                mNoResultsContainer = view.findViewById(R.id.ps_search_noResultsContainer)

            } catch (t: Throwable) {
                val cE = ContentException(Reason.EXCEPTION, TAG)
                cE.internalException = t
                CydenexManager.reportError(cE)
            }

        }
    }

    override fun doPostOnCreate(isRestore: Boolean) {
        super.doPostOnCreate(isRestore)


        try {
            mActionListener = IActionListener { action ->

                try {

                    // Only BOOKMARK_ADDED actions are handled; every other action falls through to
                    // the false return.
                    if (action != null && action.name != null && action.name == ActionName.BOOKMARK_ADDED) {

                        if (action.params != null && action.params!!.containsKey(ActionParam.PAGE_GUID)) {

                            val pageId = action.params!![ActionParam.PAGE_GUID]

                            if (pageId is String) {

                                // Finds the first adapter item whose id equals the page guid. For
                                // example, with item ids [a, b, c] and page guid b, pos becomes 1,
                                // and only cell 1 is redrawn. With no match, pos stays -1 and
                                // nothing is redrawn.
                                var pos = -1

                                if (mSearchAdapter?.items != null) {
                                    var i = 0
                                    for (item in mSearchAdapter!!.items!!) {
                                        if (item != null && item.id?.contentEquals(pageId) == true) {
                                            pos = i
                                            break
                                        }
                                        i++
                                    }
                                }

                                if (pos != -1) {
                                    mSearchAdapter?.notifyItemChanged(pos)
                                }
                            }
                        }
                    }
                } catch (t: Throwable) {
                    val cE = ContentException(Reason.EXCEPTION, TAG)
                    cE.internalException = t
                    CydenexManager.reportError(cE)
                }
                // The listener returns false on every path, including after a caught exception.
                false
            }

            // When the reader instance or its action manager is null, no observer is registered,
            // and the bookmark refresh never happens.
            ReaderManagerInstance.getInstance()?.actionManager?.addObserver(mActionListener)

        } catch (t: Throwable) {
            val cE = ContentException(Reason.EXCEPTION, TAG)
            cE.internalException = t
            CydenexManager.reportError(cE)
        }
    }

    /**
     * The observer is removed before the base teardown, so later bookmark actions no longer touch
     * this fragment's adapter.
     */
    override fun onDestroy() {

        try {
            ReaderManagerInstance.getInstance()?.actionManager?.removeObserver(mActionListener)

        } catch (t: Throwable) {
            val cE = ContentException(Reason.EXCEPTION, TAG)
            cE.internalException = t
            CydenexManager.reportError(cE)
        }

        super.onDestroy()
    }

    override fun setupComponents() {
        super.setupComponents()

        try {

            if (mSearchResults != null) {

                // The adapter gets three callbacks in order: item click, an empty second handler,
                // and share. It is built only when the results view was found.
                mSearchAdapter = SearchAdapter(
                    { v ->
                        try {
                            // The adapter stores each cell's position in a view tag. A missing tag
                            // gives -1, and the click is ignored.
                            val pos = v.getTag(R.id.tag_metaPosition) as Int? ?: -1

                            if (pos != -1) {

                                // If the adapter or its item list is null, the block yields null
                                // and the cast to SearchResult throws. The outer catch then
                                // reports it.
                                val item = mSearchAdapter?.let {
                                    val items = it.items
                                    if (items != null) {
                                        items[pos]
                                    } else null
                                } as SearchResult

                                // The hit's id is passed to loadReader as the edition to open, and
                                // its pageNum selects the starting page.
                                val navigateEditionId = item.id
                                val options = ContentOptions()
                                options.pageNum = item.pageNum

                                // Both outcomes hide the spinner. On failure the exception also
                                // goes to onContentException. Errors inside these callbacks go to
                                // ReaderManager.reportError, not CydenexManager.
                                ReaderManagerInstance.getInstance().loadReader(
                                    activity,
                                    navigateEditionId,
                                    options,
                                    object : ReaderLoadListener {
                                        override fun loaded() {
                                            try {
                                                hideLoadingSpinner()
                                            } catch (e: Exception) {
                                                val cE = ContentException(Reason.EXCEPTION, TAG)
                                                cE.internalException = e
                                                ReaderManager.reportError(cE)
                                            }
                                        }

                                        override fun failed(ex: ContentException) {
                                            try {
                                                hideLoadingSpinner()
                                                onContentException(ex)
                                            } catch (e: Exception) {
                                                val cE = ContentException(Reason.EXCEPTION, TAG)
                                                cE.internalException = e
                                                ReaderManager.reportError(cE)
                                            }
                                        }
                                    }
                                )
                            }
                        } catch (t: Throwable) {
                            val cE = ContentException(Reason.EXCEPTION, TAG)
                            cE.internalException = t
                            CydenexManager.reportError(cE)
                        }
                    },
                    {
                    },
                    { item ->
                        try {
                            // Sharing only happens when the sharing manager is a
                            // CydenexSharingManager and the fetched edition is a ReaderEdition,
                            // because the edition's publication name, guid and display name go
                            // into the shared page. In every other case nothing happens.
                            item?.let {

                                // The id of the clicked hit is used to look up the edition whose
                                // names go into the shared page.
                                if (item is SearchResult) {
                                    val sE = ReaderManagerInstance.getInstance().sharingManager
                                    if (sE is CydenexSharingManager) {
                                        activity?.let { sharedActivity ->

                                            ReaderManagerInstance.getInstance()?.contentManager?.getEdition(item.id, object : IContentListener<PageCollection> {
                                                override fun deliverContent(edition: PageCollection?) {
                                                    try {
                                                        if (edition is ReaderEdition) {
                                                            sE.sharePage(sharedActivity, item, edition.publicationName, edition.editionGuid, edition.displayName)
                                                        }
                                                    } catch (t: Throwable) {
                                                        val cE = ContentException(Reason.EXCEPTION, TAG)
                                                        cE.internalException = t
                                                        ReaderManager.reportError(cE)
                                                    }
                                                }

                                                override fun failed(contentException: ContentException?) {
                                                    ReaderManager.reportError(contentException)
                                                }
                                            })

                                        }
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            val cE = ContentException(Reason.EXCEPTION, TAG)
                            cE.internalException = t
                            CydenexManager.reportError(cE)
                        }
                    })

                // Receives the search results and updates the list
                mSearchListener = object : IContentListListener<List<SearchResult>> {
                    // Hides the spinner first, then lets loadSearchResults choose between the list
                    // and the empty state.
                    override fun deliverContent(items: List<SearchResult>?) {
                        try {
                            hideLoadingSpinner()
                            loadSearchResults(items)
                        } catch (t: Throwable) {
                            val cE = ContentException(Reason.EXCEPTION, TAG)
                            cE.internalException = t
                            CydenexManager.reportError(cE)
                        }
                    }

                    // The error is reported before the UI changes. Then the old hits are cleared
                    // and the empty state is shown, so no stale results stay on screen.
                    override fun failed(contentException: ContentException?) {
                        CydenexManager.reportError(contentException)
                        try {
                            hideLoadingSpinner()
                            hideResults()
                            showNoResults()
                        } catch (t: Throwable) {
                            val cE = ContentException(Reason.EXCEPTION, TAG)
                            cE.internalException = t
                            CydenexManager.reportError(cE)
                        }
                    }
                }


                // A string resource passed to the adapter as its title prefix.
                mSearchAdapter?.mTitlePrefix = getString(R.string.ps_prefixes_search_page)

                // Goes through the open createLayoutManager, so a subclass can supply a different
                // layout.
                mLayoutManager = createLayoutManager()

                mSearchResults?.layoutManager = mLayoutManager
                mSearchResults?.adapter = mSearchAdapter
            }

            if (mSearchIcon != null) {
                // A tap on the search icon runs the same path as the keyboard action.
                mSearchIcon?.setOnClickListener { _ ->
                    try {
                        doSearch()
                    } catch (t: Throwable) {
                        val cE = ContentException(Reason.EXCEPTION, TAG)
                        cE.internalException = t
                        CydenexManager.reportError(cE)
                    }
                }
            }

            if (mSearchCloseIcon != null) {
                // Only empties the query field. The current hits and the empty state stay as they
                // are.
                mSearchCloseIcon?.setOnClickListener { _ ->
                    try {
                        mQueryText?.setText("")
                    } catch (t: Throwable) {
                        val cE = ContentException(Reason.EXCEPTION, TAG)
                        cE.internalException = t
                        CydenexManager.reportError(cE)
                    }
                }
            }

            if (mQueryText != null) {

                // Only IME_NULL with a key-down event starts a search, so the matching key-up does
                // not start a second one. Returning false leaves the event unconsumed, so default
                // handling still runs.
                mQueryText?.setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_NULL) {
                        try {
                            if (event.action == KeyEvent.ACTION_DOWN) {
                                doSearch()
                            }
                        } catch (t: Throwable) {
                            val cE = ContentException(Reason.EXCEPTION, TAG)
                            cE.internalException = t
                            CydenexManager.reportError(cE)
                        }
                    }

                    return@setOnEditorActionListener false
                }
            }

        } catch (t: Throwable) {
            val cE = ContentException(Reason.EXCEPTION, TAG)
            cE.internalException = t
            CydenexManager.reportError(cE)
        }

    }


    /**
     * Does nothing when the query is null or empty. Otherwise it hides the keyboard and resets the
     * UI to a loading state. Then it either fetches the edition and calls itself again, or
     * requests the results.
     */
    open fun doSearch() {

        try {
            val queryTerm = mQueryText?.text?.toString()

            if (!TextUtils.isEmpty(queryTerm)) {

                // Hides the soft keyboard so the result grid is not covered.
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(mQueryText?.windowToken, 0)

                // Old hits and the empty state are cleared before the spinner shows, so only the
                // spinner is visible while the request runs.
                hideNoResults()
                hideResults()
                showLoadingSpinner()

                // With no cached edition, the edition is fetched first. After the fetch, the
                // recursive doSearch takes the else branch and rereads the query text as it stands
                // at that moment.
                if (mEdition == null) {
                    ReaderManagerInstance.getInstance()?.contentManager?.getEdition(mEditionGuid, object : IContentListener<PageCollection> {
                        override fun deliverContent(edition: PageCollection?) {
                            try {
                                if (edition != null) {
                                    mEdition = edition
                                    // The adapter gets the edition's publication id before any
                                    // hits are delivered.
                                    mSearchAdapter?.mPublicationGuid = edition.publicationId
                                    doSearch()
                                } else {
                                    hideLoadingSpinner()
                                    showNoResults()
                                }
                            } catch (t: Throwable) {
                                val cE = ContentException(Reason.EXCEPTION, TAG)
                                cE.internalException = t
                                CydenexManager.reportError(cE)
                            }
                        }

                        override fun failed(contentException: ContentException?) {
                            CydenexManager.reportError(contentException)
                            hideLoadingSpinner()
                            showNoResults()
                        }
                    })
                } else {

                    // The results go to mSearchListener. Its deliverContent or failed callback
                    // ends the loading state.
                    ReaderManagerInstance.getInstance().contentManager.getSearchResults(queryTerm, mEditionGuid, false, mSearchListener)
                }

            }
        } catch (t: Throwable) {
            val cE = ContentException(Reason.EXCEPTION, TAG)
            cE.internalException = t
            CydenexManager.reportError(cE)
        }
    }

    /**
     * A null or empty list shows the empty state. Otherwise the hits replace the adapter's items
     * and the grid is shown.
     */
    open fun loadSearchResults(items: List<SearchResult>?) {
        try {

            if (items == null || items.isEmpty()) {
                hideResults()
                showNoResults()
            } else {
                hideNoResults()
                showResults()

                // The items are set at once, but the refresh is posted through mUIHandler. If
                // mUIHandler is null, notifyDataSetChanged is not called here.
                mSearchAdapter?.setItems(items)
                mUIHandler?.post({
                    try {
                        mSearchAdapter?.notifyDataSetChanged()
                    } catch (t: Throwable) {
                        val cE = ContentException(Reason.EXCEPTION, TAG)
                        cE.internalException = t
                        CydenexManager.reportError(cE)
                    }
                })
            }
        } catch (t: Throwable) {
            val cE = ContentException(Reason.EXCEPTION, TAG)
            cE.internalException = t
            CydenexManager.reportError(cE)
        }
    }

    /**
     * The adapter's items are cleared at once, while the refresh and the GONE change are posted to
     * the list's queue. A later showResults posted to the same view therefore runs after this and
     * leaves the list visible.
     */
    open fun hideResults() {
        try {
            mSearchAdapter?.setItems(null)
            mSearchResults?.post({
                try {
                    mSearchAdapter?.notifyDataSetChanged()
                    mSearchResults?.visibility = View.GONE
                } catch (t: Throwable) {
                    val cE = ContentException(Reason.EXCEPTION, TAG)
                    cE.internalException = t
                    CydenexManager.reportError(cE)
                }
            })
        } catch (t: Throwable) {
            val cE = ContentException(Reason.EXCEPTION, TAG)
            cE.internalException = t
            CydenexManager.reportError(cE)
        }
    }

    /**
     * Posted to the list view's queue, so it takes effect after the current callback and after
     * earlier posts to that view.
     */
    open fun showResults() {
        try {
            mSearchResults?.post({
                try {
                    mSearchResults?.visibility = View.VISIBLE
                } catch (t: Throwable) {
                    val cE = ContentException(Reason.EXCEPTION, TAG)
                    cE.internalException = t
                    CydenexManager.reportError(cE)
                }
            })
        } catch (t: Throwable) {
            val cE = ContentException(Reason.EXCEPTION, TAG)
            cE.internalException = t
            CydenexManager.reportError(cE)
        }
    }

    /**
     * Posted rather than set directly, so callers on any thread go through the view's queue. If
     * the spinner view was not found, nothing happens.
     */
    open fun hideLoadingSpinner() {
        try {
            mLoadingSpinner?.post({
                try {
                    mLoadingSpinner?.visibility = View.GONE
                } catch (t: Throwable) {
                    val cE = ContentException(Reason.EXCEPTION, TAG)
                    cE.internalException = t
                    CydenexManager.reportError(cE)
                }
            })
        } catch (t: Throwable) {
            val cE = ContentException(Reason.EXCEPTION, TAG)
            cE.internalException = t
            CydenexManager.reportError(cE)
        }
    }

    /**
     * Counterpart of hideLoadingSpinner. The two are ordered relative to each other because both
     * post to the same view's queue.
     */
    open fun showLoadingSpinner() {
        try {
            mLoadingSpinner?.post({
                try {
                    mLoadingSpinner?.visibility = View.VISIBLE
                } catch (t: Throwable) {
                    val cE = ContentException(Reason.EXCEPTION, TAG)
                    cE.internalException = t
                    CydenexManager.reportError(cE)
                }
            })
        } catch (t: Throwable) {
            val cE = ContentException(Reason.EXCEPTION, TAG)
            cE.internalException = t
            CydenexManager.reportError(cE)
        }
    }

    /**
     * Makes the empty-state container visible through its view's queue. It does nothing if
     * setupViews did not find the container.
     */
    open fun showNoResults() {
        try {
            mNoResultsContainer?.post({
                try {
                    mNoResultsContainer?.visibility = View.VISIBLE
                } catch (t: Throwable) {
                    val cE = ContentException(Reason.EXCEPTION, TAG)
                    cE.internalException = t
                    CydenexManager.reportError(cE)
                }
            })
        } catch (t: Throwable) {
            val cE = ContentException(Reason.EXCEPTION, TAG)
            cE.internalException = t
            CydenexManager.reportError(cE)
        }
    }

    /**
     * Hides the empty-state container through the same queue that showNoResults uses, so the last
     * call posted wins.
     */
    open fun hideNoResults() {
        try {
            mNoResultsContainer?.post({
                try {
                    mNoResultsContainer?.visibility = View.GONE
                } catch (t: Throwable) {
                    val cE = ContentException(Reason.EXCEPTION, TAG)
                    cE.internalException = t
                    CydenexManager.reportError(cE)
                }
            })
        } catch (t: Throwable) {
            val cE = ContentException(Reason.EXCEPTION, TAG)
            cE.internalException = t
            CydenexManager.reportError(cE)
        }
    }

    /**
     * Builds a grid with mSpanCount columns, for example two columns by default. A subclass can
     * return any other layout manager.
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, mSpanCount)
    }

    companion object {
        /**
         * The simple name of SearchFragment, used as the message of every ContentException built
         * here. Subclasses share this value because it is bound to this class.
         */
        val TAG: String = SearchFragment::class.java.simpleName
    }
}
