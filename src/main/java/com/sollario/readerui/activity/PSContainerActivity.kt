/*
 * Shows one fragment inside a toolbar activity, picked by a string key from the launching intent's
 * extras, with a title from the same extras. doPostOnCreate reads the extras, sets the action bar
 * title and passes the key to loadFragment, which maps it to a fragment and swaps it into the
 * container view. setupToolbar applies mTitle again and tints the back arrow. Each step catches
 * any Throwable and reports it through CydenexManager as a ContentException instead of letting it
 * escape.
 */
package com.sollario.readerui.activity

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sollario.reader_sdk.activity.BaseToolbarActivity
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.fragment.automation.Fragment_Setting_ForceDeleteEditions
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.fragment.SettingsFragment
import com.sollario.readerui.fragment.settings.CacheSettingsFragment
import com.sollario.readerui.fragment.settings.DownloadSettingsFragment

/**
 * Exposed Activity, utilising Fragments, that doesn't add any
 * additional functionality.
 */
open class PSContainerActivity : BaseToolbarActivity() {

    companion object {

        const val TAG: String = "PSContainerActivity"

        /**
         * Extra keys the launching intent must use; ARGS_TARGET takes one of the keys matched in
         * loadFragment.
         */
        const val ARGS_TITLE: String = "activityTitle"
        const val ARGS_TARGET: String = "fragmentToContain"
    }

    //region VARIABLES
    open var mTitle: String? = null
    /**
     * Set only by loadFragment, or by a subclass since it is open; stays null when the key matches
     * nothing.
     */
    open var mFragment: Fragment? = null
    //endregion

    //region METHODS [OVERRIDE]

    override fun doPostOnCreate(recreated: Boolean) {
        super.doPostOnCreate(recreated)

        // A failure while reading extras is reported through CydenexManager instead of thrown,
        // and the container stays empty.
        try {
            // Grab Arguments
            val extras = intent.extras
            if (extras != null) {
                // Grab Title (if setup)
                mTitle = extras.getString(ARGS_TITLE)
                // A missing title extra gives null here.
                supportActionBar?.title = mTitle

                // Grab Target Fragment (if setup)
                val targetFragment = extras.getString(ARGS_TARGET)
                // A missing or blank key skips loading, so the container stays empty.
                if (!targetFragment.isNullOrBlank()) {
                    loadFragment(targetFragment)
                }
            }
        } catch(ex: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.internalException = ex
            CydenexManager.reportError(contentException)
        }
    }

    override fun getLayout(): Int {
        return R.layout.ps_activity_container
    }

    /**
     * Tells the content callback false at once; this activity fetches nothing itself.
     */
    override fun loadContent() {
        try {
            mContentLoadCallback?.loaded(false)
        } catch(ex: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.internalException = ex
            CydenexManager.reportError(contentException)
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()

        try {
            supportActionBar?.title = mTitle
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)
            // navigationIcon is null when no up icon is set, so the tint is then skipped; SRC_ATOP
            // colours the icon with ps_defaults_backButton and keeps its shape.
            mToolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.ps_defaults_backButton), PorterDuff.Mode.SRC_ATOP)
        } catch(ex: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.internalException = ex
            CydenexManager.reportError(contentException)
        }
    }

    /**
     * For example, "settings" builds a SettingsFragment, and replace removes whatever fragment was
     * in ps_container_fragmentTarget. An unknown key leaves mFragment as it was, so a fragment
     * already held there is committed again.
     */
    fun loadFragment(targetFragment: String) {
        try {
            when(targetFragment) {
                "downloadOptions" -> mFragment = DownloadSettingsFragment()
                "autoDelete" -> mFragment = Fragment_Setting_ForceDeleteEditions()
                "cacheOptions" -> mFragment = CacheSettingsFragment()
                "settings" -> mFragment = SettingsFragment()
            }

            // Are we showing settings?
            if (mFragment != null) {
                mFragment?.let {
                    // A commit after the activity state is saved throws, and the catch below
                    // reports it.
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.ps_container_fragmentTarget, it)
                        .commit()
                }
            }
        } catch(ex: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.internalException = ex
            CydenexManager.reportError(contentException)
        }
    }

    //endregion
}
