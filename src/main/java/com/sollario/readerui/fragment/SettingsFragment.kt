/*
 * Builds a settings list in a RecyclerView and carries out what each row triggers: toggling
 * download preferences, choosing an auto-cleanup interval, clearing cached editions, and deleting
 * all bookmarks and downloaded editions. setupViews finds the RecyclerView, then setupComponents
 * attaches a layout manager and a SettingsAdapter fed by getSettingsItems. The adapter's click
 * listener routes each tap through handleSettingClick by the item's mId. The two toggles write to
 * the private preferences file cydenexSettingsFile, and getEnabled reads the same keys back.
 * Deleting all content is a chain of asynchronous SDK callbacks, bookmarks first and downloaded
 * editions second, and the shared mProgressDialog field is created, replaced and dismissed along
 * that chain.
 */
package com.sollario.readerui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.app.ProgressDialog
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.fragment.BaseFragment
import com.sollario.readerui.R
import com.sollario.readerui.activity.PSContainerActivity
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.adapter.SettingsAdapter
import com.sollario.readerui.component.model.SettingItem

/**
 * Settings screen for the cydenex. Every handler here catches its own failure, wraps it in a
 * ContentException with Reason.EXCEPTION and TAG, and reports it instead of rethrowing, so one
 * failing row or callback never takes the screen down.
 */
open class SettingsFragment : BaseFragment() {
    companion object {
        /**
         * Passed as the tag of every ContentException built here, so reported errors can be traced
         * back to this screen, including errors raised in subclasses.
         */
        val TAG: String = SettingsFragment::class.java.simpleName
    }

    /**
     * Set in setupAdapter. handleSettingClick reads rows from it by position, and it is refreshed
     * on resume and after an auto-cleanup interval is chosen.
     */
    open var mAdapter: SettingsAdapter? = null
    /**
     * Index into mDayValues and into the radio buttons of the auto-delete dialog, not a number of
     * days. The value -1 means no option matched or was checked.
     */
    open var mForceClearOption = -1
    /**
     * Day counts loaded in onActivityCreated. They are matched by index to the labels in
     * forceClear_delayOptions, so both arrays must list their entries in the same order.
     */
    open var mDayValues: IntArray? = null
    open var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Only one dialog is referenced at a time. createProgressDialog overwrites this field, and the
     * delete and clear callbacks dismiss whichever dialog it holds when they run.
     */
    open var mProgressDialog: ProgressDialog? = null
    open var mRecyclerView: RecyclerView? = null

    /**
     * Clears cached editions with a blocking progress dialog, or hands the user to the system
     * screen when the app is set to use native settings.
     */
    open fun clearCache() {
        try {
            // In-app path: the dialog is shown before the asynchronous delete starts. Both
            // callbacks dismiss it, so it closes whether the delete succeeds or fails.
            if (!CydenexManager.useNativeAppSettings) {
                val message = getString(R.string.ps_settings_clearingCache)
                createProgressDialog(message, true)
                mProgressDialog?.show()
                // The list the SDK passes to deliverContent is not used. Only completion matters
                // here.
                ReaderManagerInstance.getInstance().contentManager.deleteCachedEditions(object :
                    IContentManager.IContentListListener<List<PageCollection>?> {
                    override fun deliverContent(o: List<PageCollection>?) {
                        try {
                            mProgressDialog?.dismiss()
                        } catch (t: Throwable) {
                            val throwed = ContentException(
                                ContentException.Reason.EXCEPTION, TAG)
                            throwed.internalException = t
                            CydenexManager.reportError(throwed)
                        }
                    }

                    // The SDK's own exception is reported as is, without being wrapped in a new
                    // ContentException.
                    override fun failed(e: ContentException) {
                        CydenexManager.reportError(e)
                        try {
                            mProgressDialog?.dismiss()
                        } catch (t: Throwable) {
                            val throwed = ContentException(
                                ContentException.Reason.EXCEPTION, TAG)
                            throwed.internalException = t
                            CydenexManager.reportError(throwed)
                        }
                    }
                })
            } else {
                val intent = Intent()
                // Opens the platform's application details screen for this package, where the user
                // clears storage themselves. No in-app progress is shown on this path.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                val uri = Uri.fromParts("package", activity?.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * The dialog cannot be cancelled by the user, so it closes only when one of the delete or
     * clear callbacks dismisses it. Each call makes a new dialog without dismissing the old one,
     * so callers that may already have one showing must dismiss it first, as
     * deleteDownloadedEditions does.
     */
    open fun createProgressDialog(message: String, isIndeterminate: Boolean) {
        try {
            mProgressDialog = ProgressDialog(activity)
            mProgressDialog?.setMessage(message)
            mProgressDialog?.isIndeterminate = isIndeterminate
            mProgressDialog?.setCancelable(false)
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Fills a SettingItem from resource ids and flags. It returns null only when building the item
     * throws, and getSettingsItems checks for that before adding a row. Toggle rows pass
     * switchItem true with onToggle, and text rows pass customText true with a getter that is
     * called when the text is needed.
     */
    open fun createSettingItem(
            id: Int,
            resDrawable: Int,
            resTitle: Int,
            description: Int = 0,
            showNextArrow: Boolean = true,
            switchItem: Boolean = false,
            toggleOn: Boolean = false,
            onToggle: ((Boolean) -> Unit)? = null,
            customText: Boolean = false,
            customTextGetter: (() -> String)? = null): SettingItem? {
        var outResult: SettingItem? = null
        try {
            val result = SettingItem()
            result.mId = id
            // When icons are turned off, mIcon is left as the SettingItem default and resDrawable
            // is ignored.
            if (CydenexManager.useIconInSettings) {
                result.mIcon = resDrawable
            }
            result.mTitle = resTitle
            result.mDescription = description
            result.showNextArrow = showNextArrow
            result.toggleSwitch = switchItem
            result.toggled = toggleOn
            result.toggleSwitchAction = onToggle
            result.customText = customText
            result.customTextGetter = customTextGetter
            outResult = result
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
        return outResult
    }

    /**
     * Starts full deletion with an indeterminate dialog. The work continues asynchronously through
     * deleteBookmarks and then deleteDownloadedEditions, which replaces or dismisses this dialog.
     */
    open fun deleteAllContent() {
        try {
            val message = getString(R.string.ps_settings_deleting_inProgress)
            createProgressDialog(message, true)
            if (mProgressDialog != null) {
                mProgressDialog!!.show()
            }
            // Bookmarks are removed before editions. Every path out of deleteBookmarks, whether it
            // succeeds, finds nothing, fails or has no bookmark manager, goes on to
            // deleteDownloadedEditions.
            deleteBookmarks()
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Fetches all bookmarks, removes them in one call, then moves on to edition deletion. A
     * failure at any step is reported and does not stop the chain.
     */
    open fun deleteBookmarks() {
        try {
            // The manager is checked again inside the callback because it is looked up from the
            // singleton on each access, not held in a variable.
            if (ReaderManagerInstance.getInstance().getBookmarkManager() != null) {
                ReaderManagerInstance.getInstance().getBookmarkManager().getAllBookmarks(object :
                    IContentManager.IContentListListener<List<BaseReaderPage>?> {
                    override fun deliverContent(items: List<BaseReaderPage>?) {
                        try {
                            if (items != null && !items.isEmpty()) {
                                if (ReaderManagerInstance.getInstance().getBookmarkManager() != null) {
                                    // The removal callbacks report errors through ReaderManager
                                    // instead of CydenexManager. Both outcomes go on to delete the
                                    // editions.
                                    ReaderManagerInstance.getInstance().getBookmarkManager().removeBookmarks(
                                        items,
                                        null,
                                        true,
                                        object :
                                            IContentManager.IContentListListener<List<BaseReaderPage>?> {
                                            override fun deliverContent(objects: List<BaseReaderPage>?) {
                                                try {
                                                    deleteDownloadedEditions()
                                                } catch (t: Throwable) {
                                                    val throwed = ContentException(
                                                        ContentException.Reason.EXCEPTION, TAG)
                                                    throwed.internalException = t
                                                    ReaderManager.reportError(throwed)
                                                }
                                            }

                                            override fun failed(e: ContentException) {
                                                try {
                                                    deleteDownloadedEditions()
                                                } catch (t: Throwable) {
                                                    val throwed = ContentException(
                                                        ContentException.Reason.EXCEPTION, TAG)
                                                    throwed.internalException = t
                                                    ReaderManager.reportError(throwed)
                                                }
                                            }
                                        })
                                } else {
                                    deleteDownloadedEditions()
                                }
                            } else {
                                // With a null or empty bookmark list there is nothing to remove,
                                // so the chain skips straight to the editions.
                                deleteDownloadedEditions()
                            }
                        } catch (t: Throwable) {
                            // Even an unexpected error while handling the bookmark list still lets
                            // edition deletion run.
                            val throwed =
                                ContentException(ContentException.Reason.EXCEPTION, TAG)
                            throwed.internalException = t
                            CydenexManager.reportError(throwed)
                            deleteDownloadedEditions()
                        }
                    }

                    // Failing to fetch the bookmarks is reported, and the editions are still
                    // deleted.
                    override fun failed(e: ContentException) {
                        CydenexManager.reportError(e)
                        try {
                            deleteDownloadedEditions()
                        } catch (t: Throwable) {
                            val throwed = ContentException(
                                ContentException.Reason.EXCEPTION, TAG)
                            throwed.internalException = t
                            CydenexManager.reportError(throwed)
                        }
                    }
                })
            } else {
                deleteDownloadedEditions()
            }
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
            deleteDownloadedEditions()
        }
    }

    /**
     * Loads the stored edition list and removes each edition through the edition manager, using a
     * determinate progress dialog that counts completed removals.
     */
    open fun deleteDownloadedEditions() {
        try {
            if (ReaderManagerInstance.getInstance().getContentManager() != null) {
                // If there is no content manager, this method does nothing further and does not
                // touch the dialog left by deleteAllContent.
                ReaderManagerInstance.getInstance().getContentManager().getEditionListFromDb(true,
                    object :
                        IContentManager.IContentListListener<List<PageCollection>?> {
                        override fun deliverContent(pageCollections: List<PageCollection>?) {
                            try {
                                if (pageCollections != null && !pageCollections.isEmpty()) {
                                    // Number of removals still pending. Every remove callback
                                    // decrements it, on success or failure, so it reaches 0 once
                                    // all removals have answered.
                                    var count = pageCollections.size
                                    if (mUIHandler != null) {
                                        // The dialog swap is posted through mUIHandler, while the
                                        // remove calls below start right away. The posted block
                                        // first closes the indeterminate dialog from
                                        // deleteAllContent, then builds a determinate one whose
                                        // max is the edition count.
                                        mUIHandler!!.post {
                                            try {
                                                if (mProgressDialog != null) {
                                                    mProgressDialog!!.dismiss()
                                                }
                                                val progressMessage =
                                                    getString(R.string.ps_settings_deleting_inProgress)
                                                createProgressDialog(progressMessage, false)
                                                if (mProgressDialog != null) {
                                                    mProgressDialog!!.max =
                                                        pageCollections.size
                                                }
                                                // Shown only if some removals are still pending when
                                                // the posted block runs. If all have already
                                                // answered, the new dialog stays hidden.
                                                if (mProgressDialog != null && count > 0) {
                                                    mProgressDialog!!.show()
                                                }
                                            } catch (t: Throwable) {
                                                val throwed = ContentException(
                                                    ContentException.Reason.EXCEPTION, TAG)
                                                throwed.internalException = t
                                                CydenexManager.reportError(throwed)
                                            }
                                        }
                                    }
                                    // One asynchronous remove is issued per edition, keyed by its
                                    // editionGuid. The calls are not chained, so they can finish
                                    // in any order.
                                    for (collection in pageCollections) {
                                        ReaderManagerInstance.getInstance().getEditionManager()
                                            .remove(collection.editionGuid,
                                                object :
                                                    IContentManager.IContentListener<PageCollection> {
                                                    override fun deliverContent(
                                                        pageCollection: PageCollection
                                                    ) {
                                                        try {
                                                            // Example with 3 editions: the count goes 3 → 2 → 1
                                                            // → 0. At 0 the condition below holds and the dialog
                                                            // is dismissed.
                                                            count--
                                                            if (mUIHandler != null) {
                                                                mUIHandler!!.post {
                                                                    if (mProgressDialog != null) {
                                                                        // Progress is set to the number already done. With
                                                                        // max 3 it goes 1, 2, 3 as results arrive.
                                                                        mProgressDialog!!.progress =
                                                                            pageCollections.size - count
                                                                    }
                                                                }
                                                            }
                                                            // The dismiss here is called directly, not posted,
                                                            // so it can run before the posted progress update
                                                            // for the same result.
                                                            if (count < 1) {
                                                                if (mProgressDialog != null) {
                                                                    mProgressDialog!!.dismiss()
                                                                }
                                                            }
                                                        } catch (t: Throwable) {
                                                            val throwed = ContentException(
                                                                ContentException.Reason.EXCEPTION, TAG
                                                            )
                                                            throwed.internalException = t
                                                            ReaderManager.reportError(throwed)
                                                        }
                                                    }

                                                    // A failed removal counts the same as a successful
                                                    // one, so one bad edition cannot leave the dialog
                                                    // open.
                                                    override fun failed(e: ContentException) {
                                                        try {
                                                            count--
                                                            if (mUIHandler != null) {
                                                                mUIHandler!!.post {
                                                                    if (mProgressDialog != null) {
                                                                        mProgressDialog!!.progress =
                                                                            pageCollections.size - count
                                                                    }
                                                                }
                                                            }
                                                            if (count < 1) {
                                                                if (mProgressDialog != null) {
                                                                    mProgressDialog!!.dismiss()
                                                                }
                                                            }
                                                        } catch (t: Throwable) {
                                                            val throwed = ContentException(
                                                                ContentException.Reason.EXCEPTION, TAG)
                                                            throwed.internalException = t
                                                            ReaderManager.reportError(throwed)
                                                        }
                                                    }
                                                })
                                    }
                                } else {
                                    // With no stored editions, the indeterminate dialog from
                                    // deleteAllContent is simply closed.
                                    mProgressDialog?.dismiss()
                                }
                            } catch (t: Throwable) {
                                val throwed =
                                    ContentException(ContentException.Reason.EXCEPTION, TAG)
                                throwed.internalException = t
                                CydenexManager.reportError(throwed)
                            }
                        }

                        // If the edition list cannot be loaded, the error is reported and the
                        // dialog is closed so the screen is not left blocked.
                        override fun failed(e: ContentException) {
                            CydenexManager.reportError(e)
                            try {
                                mProgressDialog?.dismiss()
                            } catch (t: Throwable) {
                                val throwed = ContentException(
                                    ContentException.Reason.EXCEPTION, TAG)
                                throwed.internalException = t
                                CydenexManager.reportError(throwed)
                            }
                        }
                    })
            }
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Makes the RecyclerView re-bind every row when the screen resumes.
     */
    override fun doOnPostResume(useAnimations: Boolean) {
        super.doOnPostResume(useAnimations)
        try {
            mAdapter?.notifyDataSetChanged()
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Hook for subclasses: the listener passed in sends each row click to handleSettingClick.
     */
    open fun getAdapter(clickListener: View.OnClickListener): SettingsAdapter? {
        return SettingsAdapter(clickListener)
    }

    /**
     * Reads a flag from the same preferences file and keys that the toggle methods write to. It
     * returns false when the key is missing, when there is no activity, or when reading throws.
     */
    open fun getEnabled(preferenceKey: String): Boolean {
        try {
            val settings = activity?.getSharedPreferences("cydenexSettingsFile",
                Activity.MODE_PRIVATE)
            return settings?.getBoolean(preferenceKey, false) ?: false
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
        return false
    }

    override fun getLayout(): Int {
        return R.layout.ps_fragment_settings
    }

    /**
     * Hook for subclasses. The default is a vertical, non-reversed list.
     */
    open fun getLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    /**
     * Builds the rows in the order they are shown. The cellular toggle and the download-cleanup
     * row are added unconditionally, and the other three rows depend on CydenexManager flags, so
     * the list holds two to five rows.
     */
    open fun getSettingsItems(): List<SettingItem>? {
        var outResult: List<SettingItem>? = ArrayList()
        try {
            val result = ArrayList<SettingItem>()
            // The inner catch keeps the rows built before a failure. The outer catch returns null
            // instead.
            try {
                if (CydenexManager.includeAutoDownloadInSettings) {
                    // Toggle rows have no arrow. Their initial state is read from preferences
                    // once, when the list is built.
                    val toggleDownloadItem = createSettingItem(
                        R.id.ps_settings_autoDownload,
                        R.drawable.ps_ic_settings_autodownload,
                        R.string.ps_settings_enableAutoDownload,
                        R.string.ps_settings_enableAutoDownload_desc,
                        false,
                        true,
                        getEnabled("allowAutoDownload"),
                        { newValue -> toggleAllowAutoDownload(newValue) })
                    if (toggleDownloadItem != null) {
                        result.add(toggleDownloadItem)
                    }
                }
                // This row is always present. The other rows depend on CydenexManager flags.
                val toggleCellularItem = createSettingItem(
                    R.id.ps_settings_allowDownloadOnCellular,
                    R.drawable.ps_ic_settings_cellular,
                    R.string.ps_settings_allowCellular,
                    R.string.ps_settings_allowCellular_desc,
                    false,
                    true,
                    getEnabled("allowDownloadsOnCellular"),
                    { newValue -> toggleAllowCellularDownload(newValue) })
                if (toggleCellularItem != null) {
                    result.add(toggleCellularItem)
                }
                // This row's text is computed by a getter rather than fixed: an interval of -1
                // shows "Never", and any other value n shows n followed by the days string, for
                // example "7 days". Tapping it opens showAutoDeleteOptions.
                val clearCacheItem = createSettingItem(
                    R.id.ps_settings_downloadCleanup,
                    R.drawable.ic_delete_sweep,
                    R.string.ps_settings_downloadCleanup,
                    R.string.ps_settings_downloadCleanup_desc,
                    true,
                    false,
                    false,
                    null,
                    true,
                    customTextGetter = {
                        val value =
                            ReaderManagerInstance.getInstance().getAutoCleaner()
                                .selectedInterval
                                .toString()
                        if ("-1".equals(value, ignoreCase = true)) {
                            "Never"
                        } else {
                            value + " " + getString(R.string.ps_settings_days)
                        }
                    }
                )
                if (clearCacheItem != null) {
                    result.add(clearCacheItem)
                }
                // Only a title is passed, so the description keeps its default of 0 and no arrow
                // is shown. Tapping it asks for confirmation, then runs deleteAllContent.
                if (CydenexManager.includeDeleteAllInSettings) {
                    val deleteCacheItem = createSettingItem(
                        R.id.ps_settings_deleteAllCache,
                        R.drawable.ps_ic_downloads_delete,
                        R.string.ps_settings_deleteAllCache,
                        showNextArrow = false)
                    if (deleteCacheItem != null) {
                        result.add(deleteCacheItem)
                    }
                }
                // The local name repeats the one used for the cleanup row above, but this is a
                // separate row. Tapping it leads to clearCache after confirmation.
                if (CydenexManager.includeClearCacheInSettings) {
                    val clearCacheItem = createSettingItem(
                        R.id.ps_settings_softDeleteCache,
                        R.drawable.ps_ic_downloads_delete,
                        R.string.ps_settings_softDelete,
                        R.string.ps_settings_softDelete_desc,
                        false)
                    if (clearCacheItem != null) {
                        result.add(clearCacheItem)
                    }
                }
                // The list's size is final once every row has been added, so its spare capacity is
                // released.
                result.trimToSize()
            } catch (t: Throwable) {
                val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
                throwed.internalException = t
                CydenexManager.reportError(throwed)
            }
            outResult = result
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
            outResult = null
        }
        return outResult
    }

    /**
     * Maps a clicked row to its action. The row's position comes from the view tag
     * tag_metaPosition, which the adapter is expected to set.
     */
    open fun handleSettingClick(view: View?) {
        try {
            // A missing tag, a tag that is not an Int, or -1 all fall through and do nothing.
            val position = view?.getTag(R.id.tag_metaPosition)
            if (position is Int && position != -1) {
                var item: SettingItem? = null
                if (mAdapter?.getItems() != null) {
                    // The position is used directly as an index into the adapter's items. If it is
                    // out of range, the exception is caught below and reported.
                    item = mAdapter!!.getItems()?.get(position)
                }
                if (item != null) {
                    // Dispatch is by the item's mId, not by its position. Ids with no branch here
                    // are ignored.
                    when (item.mId) {
                        R.id.ps_settings_cacheOptions -> showCacheOptions()

                        R.id.ps_settings_downloadOptions -> showDownloadOptions()

                        R.id.ps_settings_deleteAllCache -> promptDeleteAll()

                        R.id.ps_settings_downloadCleanup -> showAutoDeleteOptions()

                        R.id.ps_settings_softDeleteCache -> promptClearCache()
                    }
                }
            }
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Loaded here because resources need an attached activity. showAutoDeleteOptions relies on
     * this array being set before the dialog is opened.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mDayValues = resources.getIntArray(R.array.forceClear_intValues)
    }

    /**
     * Asks before clearing the cache. clearCache runs only if the user presses OK.
     */
    open fun promptClearCache() {
        try {
            promptUser(
                R.string.ps_settings_softDelete_title,
                R.string.ps_settings_softDelete_message,
                {
                    try {
                        clearCache()
                    } catch (t: Throwable) {
                        val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        throwed.internalException = t
                        CydenexManager.reportError(throwed)
                    }
                })
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Asks before deleting everything. deleteAllContent runs only if the user presses OK.
     */
    open fun promptDeleteAll() {
        try {
            promptUser(
                R.string.ps_settings_deleteAll_title,
                R.string.ps_settings_deleteAll_message,
                {
                    try {
                        deleteAllContent()
                    } catch (t: Throwable) {
                        val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        throwed.internalException = t
                        CydenexManager.reportError(throwed)
                    }
                })
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Shows an OK/Cancel dialog built from string resource ids. It shows nothing when the fragment
     * has no activity.
     */
    open fun promptUser(
        titleResId: Int, messageResId: Int, onPositiveAction: (() -> Unit)? = null) {
        try {
            activity?.let {
                AlertDialog.Builder(it)
                    .setTitle(titleResId)
                    .setMessage(messageResId)
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        // The dialog is dismissed before the action runs. Cancel only closes it.
                        onPositiveAction?.let { action -> action() }
                    }
                    .setNeutralButton(android.R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Creates the adapter, gives it the rows, and attaches it. It does nothing unless setupViews
     * has already found the RecyclerView.
     */
    open fun setupAdapter() {
        try {
            if (mRecyclerView != null) {
                // The adapter is built through the overridable getAdapter, so subclasses can
                // change the adapter while keeping the click routing.
                mAdapter = getAdapter { view ->
                    try {
                        handleSettingClick(view)
                    } catch (t: Throwable) {
                        val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        throwed.internalException = t
                        CydenexManager.reportError(throwed)
                    }
                }
                // If getSettingsItems returns null, null is passed on as the item list.
                mAdapter?.setItems(getSettingsItems())
                mRecyclerView?.adapter = mAdapter
            }
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * The layout manager is set before the adapter, and both steps depend on setupViews having
     * found the RecyclerView first.
     */
    override fun setupComponents() {
        super.setupComponents()
        try {
            if (mRecyclerView != null) {
                setupLayoutManager()
                setupAdapter()
            }
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    open fun setupLayoutManager() {
        try {
            if (mRecyclerView != null) {
                mLayoutManager = getLayoutManager()
                mRecyclerView?.layoutManager = mLayoutManager
            }
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Finds the list view that setupComponents later configures. A null rootView leaves
     * mRecyclerView unset, and every later setup step then does nothing.
     */
    override fun setupViews(rootView: View?) {
        super.setupViews(rootView)
        if (rootView != null) {
            try {
                mRecyclerView = rootView.findViewById(R.id.ps_settings_recyclerView)
            } catch (t: Throwable) {
                val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
                throwed.internalException = t
                CydenexManager.reportError(throwed)
            }
        }
    }

    /**
     * Builds a radio list of cleanup intervals at runtime and saves the chosen one to the
     * auto-cleaner. Labels come from forceClear_delayOptions and the matching day counts from
     * mDayValues, both by index. If there are no labels, no dialog is shown.
     */
    open fun showAutoDeleteOptions() {
        try {
            val options = resources.getStringArray(R.array.forceClear_delayOptions)
            if (options.size > 0) {
                val itemHeight =
                    resources.getDimensionPixelSize(R.dimen.options_height)
                // The RadioGroup sits inside an outer LinearLayout so that the group's side
                // margins apply within the dialog's custom view.
                val outerLayout = LinearLayout(activity)
                outerLayout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                val layout = RadioGroup(activity)
                layout.orientation = LinearLayout.VERTICAL
                outerLayout.addView(layout)
                val horizontalPadding =
                    resources.getDimensionPixelSize(R.dimen.options_margin)
                val verticalPadding =
                    resources.getDimensionPixelSize(R.dimen.options_halfMargin)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                // The group gets double margins, and each button gets single margins and padding,
                // all based on options_margin.
                layoutParams.leftMargin = horizontalPadding * 2
                layoutParams.rightMargin = layoutParams.leftMargin
                layout.layoutParams = layoutParams
                val dialogBuilder =
                    AlertDialog.Builder(requireActivity())
                dialogBuilder.setView(outerLayout)
                dialogBuilder.setMessage(R.string.forceClear_dialog_message)
                dialogBuilder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    try {
                        dialog.dismiss()
                    } catch (e: Exception) {
                        val throwed = ContentException(
                            ContentException.Reason.EXCEPTION, TAG)
                        throwed.internalException = e
                        CydenexManager.reportError(throwed)
                    }
                }
                dialogBuilder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                    try {
                        // Converts the checked index to a day count. A result of -1 turns cleanup
                        // off, and any other value turns it on with that many days. For example,
                        // if mDayValues[2] is 30, purging is enabled at 30 days. The adapter is
                        // then refreshed so the cleanup row shows the new interval text.
                        val days =
                            if (mDayValues != null) mDayValues!![mForceClearOption] else -1
                        ReaderManagerInstance.getInstance().getAutoCleaner()
                            .setPurgeTimeInDays(days != -1, days, false, null)
                        mAdapter?.notifyDataSetChanged()
                        dialog.dismiss()
                    } catch (e: Exception) {
                        val throwed = ContentException(
                            ContentException.Reason.EXCEPTION, TAG)
                        throwed.internalException = e
                        CydenexManager.reportError(throwed)
                    }
                }
                val optionLayout = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, itemHeight)
                optionLayout.leftMargin = horizontalPadding
                optionLayout.rightMargin = horizontalPadding
                // Checked ids are generated by the views, so the chosen index is read from the
                // button's tag instead of from the id.
                layout.setOnCheckedChangeListener { group, checkedId ->
                    try {
                        mForceClearOption = group.findViewById<View>(checkedId)!!.tag as Int
                    } catch (e: Exception) {
                        val throwed = ContentException(
                            ContentException.Reason.EXCEPTION, TAG)
                        throwed.internalException = e
                        CydenexManager.reportError(throwed)
                    }
                }
                // Each button's tag is its index i, which links it to options[i] and
                // mDayValues[i].
                for (i in options.indices) {
                    val button = RadioButton(activity)
                    button.transformationMethod = null
                    button.layoutParams = optionLayout
                    button.gravity = Gravity.CENTER_VERTICAL
                    button.setPadding(
                        horizontalPadding, verticalPadding,
                        horizontalPadding, verticalPadding)
                    button.tag = i
                    button.text = options[i]
                    layout.addView(button)
                }
                val selectedOption =
                    ReaderManagerInstance.getInstance().getAutoCleaner().selectedInterval
                // Finds the current interval's position in mDayValues to pre-check it. For
                // example, if the interval is 7 and mDayValues holds 7 at index 1, the second
                // button is checked. A value that is not in the array leaves nothing checked.
                mForceClearOption = mDayValues?.indexOf(selectedOption) ?: -1
                if (mForceClearOption != -1) {
                    // check() fires the listener set above, which stores the same index again. The
                    // child at this index must exist, so mDayValues cannot be longer than the list
                    // of labels.
                    layout.check(layout.getChildAt(mForceClearOption).id)
                }
                dialogBuilder.show()
            }
        } catch (e: Exception) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = e
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Opens the cache options screen in PSContainerActivity, which is told which fragment to host
     * and what title to show through the two extras.
     */
    open fun showCacheOptions() {
        try {
            val cacheIntent = Intent(activity, PSContainerActivity::class.java)
            cacheIntent.putExtra("fragmentToContain", "cacheOptions")
            cacheIntent.putExtra("activityTitle",
                getString(R.string.ps_settings_options_cache))
            activity?.startActivity(cacheIntent)
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Same as showCacheOptions, but asks the container to host the download options screen under
     * its own title.
     */
    open fun showDownloadOptions() {
        try {
            val downloadIntent = Intent(activity, PSContainerActivity::class.java)
            downloadIntent.putExtra("fragmentToContain", "downloadOptions")
            downloadIntent.putExtra("activityTitle",
                getString(R.string.ps_settings_options_downloads))
            activity?.startActivity(downloadIntent)
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Persists the auto-download toggle under the key that getSettingsItems reads through
     * getEnabled.
     */
    open fun toggleAllowAutoDownload(value: Boolean) {
        try {
            val settings = activity?.getSharedPreferences("cydenexSettingsFile", Activity.MODE_PRIVATE)
            // Kotlin's apply groups the put on the editor, and the editor's own apply() writes the
            // change to memory at once and to disk in the background.
            settings?.edit()?.apply {
                putBoolean("allowAutoDownload", value)
            }?.apply()
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }

    /**
     * Persists the cellular-download toggle under the key that getSettingsItems reads through
     * getEnabled. Nothing happens when the fragment has no activity.
     */
    open fun toggleAllowCellularDownload(value: Boolean) {
        try {
            val settings = activity?.getSharedPreferences("cydenexSettingsFile", Activity.MODE_PRIVATE)
            settings?.edit()?.apply {
                putBoolean("allowDownloadsOnCellular", value)
            }?.apply()
        } catch (t: Throwable) {
            val throwed = ContentException(ContentException.Reason.EXCEPTION, TAG)
            throwed.internalException = t
            CydenexManager.reportError(throwed)
        }
    }
}
