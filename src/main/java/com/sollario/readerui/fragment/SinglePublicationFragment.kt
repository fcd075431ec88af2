/*
 * Shows one publication through the BasePaperFragment hooks, identified by mPublicationModel's
 * pubGuid and with no group id. updateContents first runs the base update, then places mCydenex in
 * the target container with this fragment's manager. It loads the manager's publication group once
 * the transaction commits. getSinglePublicationId returns null until setPublicationModel supplies
 * a model.
 */
package com.sollario.readerui.fragment

import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.model.PublicationGroup
import com.sollario.readerui.component.model.PublicationModel

open class SinglePublicationFragment : BasePaperFragment() {

    open var mPublicationModel: PublicationModel? = null

    override fun getLayout() : Int {
        return R.layout.ps_fragment_singlepublication
    }

    /**
     * Always null, since this fragment is keyed by a single publication id instead.
     */
    override fun getPublicationGroupId() : String? {
        return null
    }

    override fun getSinglePublicationId() : String? {
        return mPublicationModel?.pubGuid
    }

    override fun createPublicationFragment(): BasePublicationFragment {
        return BasePublicationFragment()
    }


    override fun updateContents(publicationGroup: PublicationGroup?, publicationToEditions : HashMap<String, ReaderEdition>?) {
        // The base class update runs first, and the cydenex is attached afterwards.
        super.updateContents(publicationGroup, publicationToEditions)
        try {
            // When mCydenex is null, nothing is attached or loaded.
            mCydenex?.let {cydenex->
                try {
                    // The cydenex receives this fragment's manager before being placed in the
                    // target container under a fixed tag.
                    cydenex.mCydenexManager = mCydenexManager
                    childFragmentManager.beginTransaction().replace(R.id.ps_singlePublication_fragmentTarget, cydenex, "CydenexFragmentTag")
                        .runOnCommit({
                            try {
                                // The load is skipped when either the manager or its group is
                                // null.
                                if (mCydenexManager?.mPublicationGroup != null) {
                                    mCydenex?.loadPublicationGroups(mCydenexManager?.mPublicationGroup)
                                }
                            } catch (e : Throwable){
                                // Errors here are tagged with TodaysPaperFragment.TAG, not this
                                // class's name.
                                CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TodaysPaperFragment.TAG, e))
                            }
                        })
                        .commit()
                } catch (e: Throwable) {
                    CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TodaysPaperFragment.TAG, e))
                }
            }
        } catch (e : Throwable){
            CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TodaysPaperFragment.TAG, e))
        }

    }

    fun setPublicationModel(model: PublicationModel?) {
        mPublicationModel = model
    }
}
