/*
 * Runs a publication reader inside a fragment. On attach it sets up a shared CydenexManager with
 * the subclass's group id, single publication id and the API key, then asks the manager to get
 * ready. Two paths call initComplete: the manager's ready callback and the post-view hook. It goes
 * on only when the manager is initialised and the fragment is usable, then finds or creates the
 * child publication fragment and downloads publication groups. The results come back through the
 * groups listener into updateContents. Errors at each stage are reported to CydenexManager rather
 * than thrown.
 */
package com.sollario.readerui.fragment

import android.app.Application
import android.content.Context

import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.preferences.ReaderPreferences
import com.sollario.reader_sdk.fragment.BaseFragment
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.model.PublicationGroup

import java.util.HashMap

/**
 * mReadyListener is invoked in the makeReady callback, right after initComplete, and can be
 * swapped through setMReadyListener.
 */
abstract class BasePaperFragment(private var mReadyListener:(() -> Unit)? = null) : BaseFragment() {

    open var mApiKey:String? = null

    open var mCydenexManager: CydenexManager? = null

    open var mCydenex: BasePublicationFragment? = null

    abstract fun getPublicationGroupId(): String?

    abstract fun getSinglePublicationId(): String?

    // The host only places the fragment, so it starts the reader SDK itself once attached.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The null check stops a repeated attach from configuring the manager and adding the
        // listener again; onDestroy clears it, so a later attach sets things up afresh.
        if (mCydenexManager == null) initReaderSdk(context.applicationContext as Application)
    }

    // The manager outlives this fragment, so its listener is swapped for one holding no fragment.
    override fun onDestroy() {
        mCydenexManager?.setPublicationGroupsListener { _, _ -> }
        mCydenexManager = null
        super.onDestroy()
    }

    open fun initReaderSdk(application: Application) {
        try {
            ReaderPreferences.setContext(application)
            mCydenexManager = getCydenexManager(application)
            // The ids and key are copied before makeReady so the manager has them when it starts;
            // mApiKey is read only here, so it must be set before attach.
            mCydenexManager?.mPublicationGroupId = getPublicationGroupId()
            mCydenexManager?.mSinglePublicationId = getSinglePublicationId()
            mCydenexManager?.mApiKey = mApiKey
            // Exceptions thrown by updateContents are caught and reported, so they never spread
            // into the manager's callback.
            mCydenexManager?.setPublicationGroupsListener { apiResult, editionMap ->
                try {
                    updateContents(apiResult, editionMap)
                } catch (e: Throwable) {
                    val cEx = ContentException(ContentException.Reason.EXCEPTION, TodaysPaperFragment.TAG)
                    cEx.internalException = (e)
                    CydenexManager.reportError(cEx)
                }
            }
            // Falls back to false when the internal prefs are missing or lack the key.
            val firstInit =
                ReaderPreferences.getInternalPrefs()?.getBoolean(
                    "firstInit",
                    false
                ) ?: false
            initCydenexManager(firstInit)
        } catch (e: Throwable) {
            CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, this.javaClass.simpleName, e))
        }
    }

    open fun initCydenexManager(firstInit: Boolean) {
        mCydenexManager?.makeReady(firstInit) {
            initComplete()
            mReadyListener?.invoke()
        }
    }

    open fun cydenexManagerReady() {
        mCydenex =
            getExistingPublicationFragment()
                ?: createPublicationFragment()
        mCydenex?.mSwipeRefreshLayout?.isRefreshing = true
    }

    open fun getCydenexManager(application: Application): CydenexManager {
        return CydenexManager.getInstance(application)
    }

    abstract fun createPublicationFragment(): BasePublicationFragment?

    open fun getExistingPublicationFragment(): BasePublicationFragment? {
        try {
            // A child under this tag that is not a BasePublicationFragment casts to null, so
            // cydenexManagerReady creates a new one.
            val frag = childFragmentManager.findFragmentByTag("CydenexFragmentTag") as? BasePublicationFragment

            if (frag != null)
                return frag
        } catch (t: Throwable) {
            val cEx = ContentException(ContentException.Reason.EXCEPTION, TodaysPaperFragment.TAG)
            cEx.internalException = (t)
            CydenexManager.reportError(cEx)
        }
        return null
    }


    override fun doPostOnCreateView(fromSavedState: Boolean) {
        super.doPostOnCreateView(fromSavedState)
        // The ready callback may come before the view exists, so initComplete runs again here, and
        // the order of the two events does not matter.
        initComplete()
    }

    open fun initComplete() {
        try {
            // If either check fails, nothing happens, and a later call has to meet both.
            if (mCydenexManager?.mIsInitialised == true && usable()) {
                // Runs before downloadPubGroups so mCydenex exists by the time results reach
                // updateContents.
                cydenexManagerReady()
                mCydenexManager?.downloadPubGroups()
            }
        } catch (t: Throwable) {
            CydenexManager.reportError(
                ContentException(
                    ContentException.Reason.EXCEPTION,
                    CydenexFragment.TAG,
                    t
                )
            )
        }
    }

    open fun updateContents(
        apiPublicationGroups: PublicationGroup?,
        editionMap: HashMap<String, ReaderEdition>?
    ) {
        // Does nothing until cydenexManagerReady has set mCydenex.
        mCydenex?.loadPublicationGroups(apiPublicationGroups)
    }

    public open fun getMReadyListener(): (() -> Unit)? {
        return mReadyListener
    }

    public open fun setMReadyListener(readyListener: (() -> Unit)?) {
        this.mReadyListener = readyListener
    }
}
