/*
 * Hosts a search fragment for one edition and listens to the reader's action manager for close and
 * not-supported actions. setupArguments reads "arg_edition_id" into mEditionGuid, and
 * doPostOnCreate copies it to the fragment before committing it, so the guid reaches the fragment
 * only if setupArguments has already run. The activity registers as an action observer in
 * doPostOnCreate, disables it in onPause, enables it again in doPostOnResume and removes it in
 * onDestroy. Header, footer and settings come from the search section of the config.
 */
package com.sollario.readerui.activity

import android.text.TextUtils
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.activity.CustomToolbarActivity
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.action.IActionListener
import com.sollario.reader_sdk.component.`object`.config.IConfigNavigationBar
import com.sollario.reader_sdk.component.`object`.config.PSConfigGenericViewSettings
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.fragment.SearchFragment

open class PSSearchActivity : CustomToolbarActivity(), IActionListener {
    companion object {
        /**
         * Always "PS_PSSearchActivity", even in subclasses, because the class is named directly.
         */
        val TAG = "PS_" + PSSearchActivity::class.java.simpleName
    }

    //region VARIABLES
    open var mEditionGuid: String? = null

    open var mSearchFragment: SearchFragment? = null
    //endregion

    //region METHODS

    override fun doPostOnCreate(recreated: Boolean) {
        super.doPostOnCreate(recreated)

        try {
            // Subclasses may override getSearchFragment; a null result commits nothing but the
            // observer is still added.
            mSearchFragment = getSearchFragment()
            mSearchFragment?.mEditionGuid = mEditionGuid
            mSearchFragment?.let {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.ps_search_fragmentTarget, it)
                    .commit()
            }

            // Hook into Actions
            ReaderManagerInstance.getInstance()?.actionManager?.addObserver(this)
        } catch(ex: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.internalException = ex
            CydenexManager.reportError(contentException)
        }
    }

    override fun loadContent() {
        try {
            mContentLoadCallback?.loaded(false)
        } catch(ex: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.internalException = ex
            CydenexManager.reportError(contentException)
        }
    }

    //region STARTUP

    open fun getSearchFragment() : SearchFragment? {
        return SearchFragment()
    }

    override fun getLayout(): Int {
        return R.layout.ps_activity_search
    }

    override fun getConfigHeaderNavBar(): IConfigNavigationBar {
        return config.search.header
    }

    override fun getConfigFooterNavBar(): IConfigNavigationBar? {
        return config.search.footer
    }

    override fun getConfigSettings(): PSConfigGenericViewSettings? {
        return config.search.settings
    }

    override fun setupArguments() {
        super.setupArguments()

        try {
            val bundle = intent?.extras
            bundle?.let {
                // An empty or missing id leaves mEditionGuid unchanged.
                val editionId = it.getString("arg_edition_id", null)
                if (!TextUtils.isEmpty(editionId)) {
                    mEditionGuid = editionId
                }
            }
        } catch(ex: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.internalException = ex
            CydenexManager.reportError(contentException)
        }
    }

    override fun setupHeader() {
        try {
            // Check Toolbar (if enabled)
            if (mHeaderNavBar == null) mHeaderNavBar = findViewById(R.id.navigationBar)
            val configHeaderNavBar = getConfigHeaderNavBar()
            if (configHeaderNavBar != null) {
                setupHeaderNavBar(configHeaderNavBar, false, false)
            } else {
                mHeaderNavBar.isLoaded = true
                hideNavBar(false)
            }
        } catch(ex: Exception) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.internalException = ex
            CydenexManager.reportError(contentException)
        }
    }

    //endregion

    //region CLEARDOWN
    override fun onPause() {
        //disable observer
        ReaderManagerInstance.getInstance()?.actionManager?.disableObserver(this)
        // The observer is only disabled, not removed, so doPostOnResume can enable it again
        // without registering twice.
        super.onPause()
    }

    override fun doPostOnResume(recreated: Boolean) {
        super.doPostOnResume(recreated)

        //enable observer
        ReaderManagerInstance.getInstance()?.actionManager?.enableObserver(this)
    }

    /**
     * Removal happens here rather than in onPause, so the registration lasts for the activity's
     * whole life.
     */
    override fun onDestroy() {
        //remove observer, when we leave search
        ReaderManagerInstance.getInstance()?.actionManager?.removeObserver(this)

        super.onDestroy()
    }
    //endregion

    //endregion

    //region INTERFACES

    override fun handleAction(action: Action?): Boolean {
        // Stays false for a null action, any other action name, or an exception caught below.
        var handled = false

        try {
            when (action?.name) {
                Action.ActionName.CLOSE_VIEW -> {
                    // Closes the search screen the same way the back button does.
                    onBackPressed()
                    handled = true
                }
                Action.ActionName.NOT_SUPPORTED -> {
                    // The action manager decides how to handle it; this activity is passed as the
                    // context.
                    ReaderManagerInstance.getInstance()?.actionManager?.handleNotSupported(this, action)
                    handled = true
                }
                else -> {}
            }
        } catch(ex: Exception) {
            // Only Exception is caught here, so an Error still propagates, unlike the Throwable
            // catches elsewhere.
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.internalException = ex
            CydenexManager.reportError(contentException)
        }

        return handled
    }

    //endregion
}
