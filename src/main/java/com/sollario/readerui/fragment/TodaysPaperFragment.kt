/*
 * Shows one of two child fragments in a single container, either the cydenex publication view or
 * the library, and lets a radio group switch between them. cydenexManagerReady prepares the
 * library, updateContents sends new data to whichever child was last chosen, and each switch
 * method replaces the container and then loads data from mCydenexManager once its transaction
 * commits. mLastSelected is the shared state: the switch methods write it, onSaveInstanceState
 * stores it and onCreate reads it back together with mIgnoreFirstSet. Most methods catch any
 * Throwable and report it as a ContentException through CydenexManager.reportError instead of
 * letting it propagate.
 */
package com.sollario.readerui.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.model.PublicationGroup
import com.sollario.readerui.widget.PSCustomRadioGroup

import java.util.HashMap

open class TodaysPaperFragment(mReadyListener: (() -> Unit)? = null) : BasePaperFragment(mReadyListener)
{
    companion object
    {
        val TAG: String = TodaysPaperFragment::class.java.simpleName

        // These tags name the child fragments in their transactions and are also the values held
        // in mLastSelected, so the saved selection is one of these two strings or null.
        const val TAG_CYDENEX = "CydenexFragmentTag"
        const val TAG_LIBRARY = "LibraryFragmentTag"
    }

    /**
     * This class only reads these two ids, returning them unchanged from the getters at the end of
     * the file.
     */
    open var mPublicationGroupId: String? = null
    open var mSinglePublicationId: String? = null

    open var mRadioGroupContainer: RelativeLayout? = null
    open var mRadioGroup: PSCustomRadioGroup? = null
    open var mSettingsButton: View? = null

    open var mLibrary: LibraryFragment? = null
    /**
     * Holds TAG_CYDENEX, TAG_LIBRARY or null, and null counts as cydenex in updateContents.
     */
    open var mLastSelected: String? = null

    /**
     * Set only in onCreate after a restore and cleared by the first cydenex event from the radio
     * group.
     */
    open var mIgnoreFirstSet = false

    override fun setupViews(view: View?)
    {
        super.setupViews(view)
        try
        {
            setupRadioButtons(view)
            setupSettingsButton(view)
        }
        catch (t: Throwable)
        {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
            e.internalException= t
            CydenexManager.reportError(e)
        }
    }

override fun getLayout(): Int =
    R.layout.ps_fragment_todayspaper

    override fun createPublicationFragment(): BasePublicationFragment
    {
    return CydenexFragment()
    }

    open fun createLibraryFragment(): LibraryFragment
    {
    try
    {
    // Reuses a library fragment already registered under TAG_LIBRARY, such as one the child
    // fragment manager restored, so a second instance is not created; if the lookup fails or finds
    // nothing, a new fragment is returned.
    val fragmentById = childFragmentManager.findFragmentByTag(TAG_LIBRARY)
    if (fragmentById != null && fragmentById is LibraryFragment)
    return fragmentById
    }
    catch (t: Throwable)
    {
    val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
    e.internalException= t
    CydenexManager.reportError(e)
    }
    return LibraryFragment()
    }
    open fun switchToCydenex()
    {
    try
    {
    // Does nothing while the cydenex fragment is null.
    if (mCydenex != null)
    {
    // The manager is handed over before the replace so the child already has it when it is
    // attached.
    mCydenex!!.mCydenexManager = mCydenexManager
    childFragmentManager.beginTransaction()
    .replace(R.id.ps_todaysPaper_fragmentTarget, mCydenex!!, TAG_CYDENEX)
    .runOnCommit(Runnable{
    try
    {
    if (mCydenexManager?.mPublicationGroup != null)
    mCydenex?.loadPublicationGroups(mCydenexManager?.mPublicationGroup)
    // Because this line sits inside the commit callback, the tag changes only once the replace has
    // actually run.
    mLastSelected = TAG_CYDENEX
    }
    catch (t: Throwable)
    {
    val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
    e.internalException= t
    CydenexManager.reportError(e)
    }
    })
    .commit()
    }
    }
    catch (t: Throwable)
    {
    val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
    e.internalException= t
    CydenexManager.reportError(e)
    }
}

    open fun switchToLibrary()
    {
        try
        {
            if (mLibrary != null)
            {
                mLibrary!!.mCydenexManager = mCydenexManager
                // Set before the commit here, while switchToCydenex sets its tag only once the
                // commit has run, so a failed cydenex switch leaves the previous tag.
                mLastSelected = TAG_LIBRARY
                childFragmentManager.beginTransaction()
                        .replace(R.id.ps_todaysPaper_fragmentTarget, mLibrary!!, TAG_LIBRARY)
                        .runOnCommit(Runnable{
                            try
                            {
                                if (mCydenexManager?.mPublicationsMap != null)
                                    // The library is given the publications map, while the cydenex
                                    // view is given the publication group.
                                    mLibrary?.loadPublicationGroups(mCydenexManager?.mPublicationsMap)
                            }
                            catch (t: Throwable)
                            {
                                val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                e.internalException= t
                                CydenexManager.reportError(e)
                            }
                        })
                        .commit()
            }
        }
        catch (t: Throwable)
        {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
            e.internalException= t
            CydenexManager.reportError(e)
        }
    }

    override fun updateContents(group: PublicationGroup?, map: HashMap<String, ReaderEdition>?)
    {
    try
    {
    // A null or cydenex tag shows the cydenex; any other stored tag shows the library.
    if ((mLastSelected != null) && (mLastSelected != TAG_CYDENEX))
    {
    switchToLibrary()
    }
    else
    {
    switchToCydenex()
    }
    // The library gets the new map even when the cydenex is shown, so it is current when the
    // user switches to it.
    mLibrary?.loadPublicationGroups(map)
    }
    catch (t: Throwable)
    {
    val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
    e.internalException= t
    CydenexManager.reportError(e)
    }
}

    override fun cydenexManagerReady()
    {
    super.cydenexManagerReady()
    try
    {
    // mLibrary stays null until this runs, so any earlier call to switchToLibrary does nothing.
    mLibrary = createLibraryFragment()
    }
    catch (t: Throwable)
    {
    val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
    e.internalException= t
    CydenexManager.reportError(e)
    }
}

    override fun onCreate(savedInstanceState: Bundle?)
    {
    if (savedInstanceState != null)
    {
    try
    {
    // getString returns null when the key is absent, which updateContents then treats as cydenex.
    mLastSelected = savedInstanceState.getString("lastSelectedTag")
    // After a restore, the first cydenex check from the radio group is skipped so it does not
    // replace the current child fragment.
    mIgnoreFirstSet = true
    }
    catch (t: Throwable)
    {
    val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
    e.internalException= t
    CydenexManager.reportError(e)
    }
    }
    // The restored selection and flag are set before super.onCreate, so they are already in place
    // while the base class creates the fragment.
    super.onCreate(savedInstanceState)
}

    override fun onSaveInstanceState(outState: Bundle)
    {
    // A null selection is stored as null and comes back as null, so a fragment that never switched
    // resumes on the cydenex.
    outState.putString("lastSelectedTag", mLastSelected)
    super.onSaveInstanceState(outState)
}

    open fun setupRadioButtons(view: View?)
    {
    try
    {
    mRadioGroupContainer = view?.findViewById<RelativeLayout>(R.id.ps_todaysPaper_radioGroupContainer)
    if (mRadioGroupContainer != null)
    {
    mRadioGroup = mRadioGroupContainer?.findViewById<PSCustomRadioGroup>(R.id.ps_todaysPaper_radioGroup)
    // The radio group bolds its checked button, and its change listener passes the checked button
    // id to handleRadioButtonClick.
    mRadioGroup?.shouldBoldChecked(true)
    mRadioGroup?.addChangeListener {
    try
    {
    handleRadioButtonClick(it)
    }
    catch (t: Throwable)
    {
    val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
    e.internalException= t
    CydenexManager.reportError(e)
    }
    }
    }
    }
    catch (t: Throwable)
    {
    val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
    e.internalException= t
    CydenexManager.reportError(e)
    }
}

    open fun handleRadioButtonClick(id: Int)
    {
        try
        {
            // Any id other than the cydenex and library buttons is ignored.
            if (id == R.id.ps_todaysPaper_radioGroup_cydenex)
            {
                // The flag is cleared on the first cydenex event whether or not it was skipped,
                // so only one event is ever ignored.
                if (!mIgnoreFirstSet)
                {
                    switchToCydenex()
                }
                // For example, after a restore with the library saved, the group reporting cydenex
                // first leaves the library in place, and a later cydenex tap switches normally.
                mIgnoreFirstSet = false
            }
            else if (id == R.id.ps_todaysPaper_radioGroup_library)
            {
                switchToLibrary()
            }
        }
        catch (t: Throwable)
        {
            val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
            e.internalException= t
            CydenexManager.reportError(e)
        }
    }

    open fun setupSettingsButton(view: View?)
    {
            try
            {
                // Both lookups in this file are optional, and a layout without the settings button
                // or the radio group container simply leaves the field null.
                mSettingsButton = view?.findViewById(R.id.ps_todaysPaper_settingsButton)
                if (mSettingsButton != null)
                {
                    mSettingsButton?.setOnClickListener { openSettings() }
                }
            }
            catch (t: Throwable)
            {
                val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
                e.internalException = t
                CydenexManager.reportError(e)
            }
    }

    open fun openSettings()
    {
    try
    {
    // Settings open only once a manager is present and are given the hosting activity.
    if (mCydenexManager != null)
    mCydenexManager?.openSettings(activity)
    }
    catch (t: Throwable)
    {
    val e = ContentException(ContentException.Reason.EXCEPTION, TAG)
    e.internalException= t
    CydenexManager.reportError(e)
    }
}

    override fun getPublicationGroupId(): String?
    {
    // Returns the open field as it stands, so a subclass or caller must set it before the base
    // class reads it.
    return mPublicationGroupId
}

    override fun getSinglePublicationId(): String?
    {
    return mSinglePublicationId
}
    }
