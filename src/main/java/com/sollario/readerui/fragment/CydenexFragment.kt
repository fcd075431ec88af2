/*
 * Shows a list of magazine editions and an archive button on top of BasePublicationFragment. When
 * a publication group arrives, loadMagazines builds the adapter from the manager's group, attaches
 * it and shows or hides the container by item count. Tapping a magazine marks that row as loading
 * and asks the content manager for the edition. A downloaded edition opens directly; otherwise the
 * publication is fetched and its first edition is opened, and resetLoadingStatus clears the
 * loading marker. Most methods catch Throwable and pass it to CydenexManager.reportError instead
 * of rethrowing.
 */
package com.sollario.readerui.fragment

import android.content.Intent
import android.view.View
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.content.ContentOptions
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.`object`.content.ReaderPublication
import com.sollario.reader_sdk.util.PSUtils
import com.sollario.readerui.R
import com.sollario.readerui.activity.PSArchiveActivity
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.adapter.BasicCydenexAdapter
import com.sollario.readerui.component.adapter.MagazinesAdapter
import com.sollario.readerui.component.model.PublicationGroup
import com.sollario.readerui.widget.PSTitledContentRecycler
import com.sollario.utilities.NetworkUtils

open class CydenexFragment : BasePublicationFragment() {

    /**
     * Box whose visibility checkHasMagazines toggles; it stays null until setupMagazines has run.
     */
    open var mMagazinesContainerBox: View? = null
    /**
     * Recycler that receives the adapter in loadMagazines.
     */
    open var mMagazinesContainer: PSTitledContentRecycler? = null
    /**
     * Replaced by a new adapter on every loadMagazines call. Its mLoadingItem holds the row index
     * being opened, or -1 when no row is loading.
     */
    open var mMagazinesAdapter: BasicCydenexAdapter? = null
    open var mArchiveButton: View? = null

    override fun getLayout(): Int { return R.layout.ps_fragment_cydenex }

    /**
     * The base setup runs first, then the views of this layout are looked up. A failure in either
     * lookup is reported, and the fragment is left with whatever fields were already set.
     */
    override fun setupViews(view: View?) {
        super.setupViews(view)
        try {
            setupMagazines(view)
            setupArchiveButton(view)
        }
        catch(ex:Throwable){
            CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    open fun setupMagazines(view:View?){
        try {
            // A null view leaves both fields null, so later calls through ?. do nothing instead of
            // failing.
            mMagazinesContainerBox = view?.findViewById(R.id.ps_cydenex_magazinesContainerBox)
            mMagazinesContainer = view?.findViewById(R.id.ps_cydenex_magazinesContainer)
        }catch (ex:Throwable){
            CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    open fun setupArchiveButton(view:View?){
        try {
            mArchiveButton = view?.findViewById(R.id.ps_cydenex_archiveButton)
            // A tap opens the archive screen through handleArchiveClicked.
            mArchiveButton?.setOnClickListener {
                handleArchiveClicked()
            }
        }catch (ex:Throwable){
            CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    /**
     * Magazines load only for a non-null group. loadMagazines reads the list from
     * mCydenexManager's mPublicationGroup, not from this argument.
     */
    override fun loadPublicationGroups(publicationGroup: PublicationGroup?) {
        super.loadPublicationGroups(publicationGroup)
        if(publicationGroup != null){
            try{
                loadMagazines()
            }catch(ex:Throwable){
                CydenexManager.reportError(
                    ContentException(
                        ContentException.Reason.EXCEPTION,
                        TAG,
                        ex
                    )
                )
            }
        }
    }

    open fun loadMagazines(){
        try {
            // The first lambda handles taps and the second handles long presses. The long-press
            // lambda is empty, so long presses have no effect here.
            mMagazinesAdapter = MagazinesAdapter(
                { clickView ->
                    try {
                        handleMagazineClick(clickView)
                    } catch (ex: Throwable) {
                        CydenexManager.reportError(
                            ContentException(
                                ContentException.Reason.EXCEPTION,
                                TAG,
                                ex
                            )
                        )
                    }
                },
                { longClickView ->
                })
            // Taps on blocked items go here instead of to handleMagazineClick.
            mMagazinesAdapter?.setBlockedClickHandler {
                try {
                    showDownloadBlocked()
                } catch (ex: Throwable) {
                    CydenexManager.reportError(
                        ContentException(
                            ContentException.Reason.EXCEPTION,
                            TAG,
                            ex
                        )
                    )
                }
            }
            // The manager is handed to the adapter before the items are set.
            mMagazinesAdapter?.mCydenexManager = mCydenexManager
            // The list comes from the manager's current group; a null group or list is passed
            // through as null.
            mMagazinesAdapter?.setItems(mCydenexManager?.mPublicationGroup?.mMagazines)

            // Setup Date Format
            val resApplication = ReaderManagerInstance.getInstance().applicationContext.resources
            // Two input patterns and one output pattern are read from the application's string
            // resources and handed to the adapter together.
            val inputFormat:String = resApplication.getString(R.string.ps_dateFormat_magazines_input)
            val inputFormat2:String = resApplication.getString(R.string.ps_dateFormat_magazines_inputSecond)
            val outputFormat:String = resApplication.getString(R.string.ps_dateFormat_magazines_output)
            mMagazinesAdapter?.setDateFormats(inputFormat, inputFormat2, outputFormat)

            // The adapter is attached only after its items and date formats are in place.
            mMagazinesContainer?.setAdapter(mMagazinesAdapter)
            // Must run after setItems, because the visibility depends on the adapter's item count.
            checkHasMagazines()
        }catch (ex:Throwable){
            CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    open fun checkHasMagazines(){
        try {
            // The count is read now, before the post; a null adapter counts as 0, which hides the
            // box.
            val count: Int = mMagazinesAdapter?.itemCount ?: 0
            // Posting defers the visibility change to the view's message queue.
            mMagazinesContainerBox?.post{
                try {
                    mMagazinesContainerBox?.visibility = if (count > 0) View.VISIBLE else View.GONE
                } catch (ex: Throwable) {
                    CydenexManager.reportError(
                        ContentException(
                            ContentException.Reason.EXCEPTION,
                            TAG,
                            ex
                        )
                    )
                }
            }
        }catch(ex:Throwable){
                CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    open fun handleMagazineClick(clickView:View?){
        try {
            // The row position is stored as a view tag. A null view or a missing tag makes the Int
            // cast throw, and the outer catch reports it.
            val index:Int = clickView?.getTag(R.id.tag_metaPosition) as Int
            if(index != -1){
                // An index past the end of the list throws and is reported by the outer catch.
                val magazine: ReaderEdition? =
                    mMagazinesAdapter?.items?.get(
                        index
                    ) as ReaderEdition?
                if (magazine != null) {
                    // The row is marked as loading before the request, and the posted refresh
                    // redraws it in that state.
                    mMagazinesAdapter?.mLoadingItem = index
                    mUIHandler?.post {
                        try {
                            mMagazinesAdapter?.notifyItemChanged(index)
                        } catch (ex: Throwable) {
                            CydenexManager.reportError(
                                ContentException(
                                    ContentException.Reason.EXCEPTION,
                                    TAG,
                                    ex
                                )
                            )
                        }
                    }
                    // The request carries the list item's lastModified together with its
                    // editionGuid.
                    val options = ContentOptions()
                    options.lastModified = magazine.lastModified
                    ReaderManagerInstance.getInstance().contentManager.getEdition(
                        magazine.editionGuid,
                        options,
                        object : IContentManager.IContentListener<PageCollection?> {
                            override fun deliverContent(content: PageCollection?) {
                                try {
                                    // Only ReaderEdition results are acted on; any other result,
                                    // including null, is ignored.
                                    if (content is ReaderEdition) {
                                        // An edition that is already downloaded clears the loading
                                        // marker first and then opens with no completion callback.
                                        if (content.isDownloaded) {
                                            resetLoadingStatus()
                                            activity?.let { actInner ->
                                                mCydenexManager?.loadEdition(actInner, content, null)
                                            }
                                        } else {
                                            // An edition that is not downloaded fetches its
                                            // publication. Its first edition is opened, and the
                                            // loading marker is cleared in loadEdition's callback.
                                            // A null result or editionCount 0 clears the marker at
                                            // once.
                                            downloadEditions(magazine) { download ->
                                                try {
                                                    if (download != null && download.editionCount > 0) {
                                                        activity?.let { actInner ->
                                                            mCydenexManager?.loadEdition(actInner, download.editions?.get(0), {
                                                                try{ resetLoadingStatus() }catch (ex:Throwable){ CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex)) }
                                                            })
                                                        }
                                                    } else {
                                                        resetLoadingStatus()
                                                    }
                                                }catch(ex:Throwable){
                                                    CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                                                }
                                            }
                                        }
                                    }
                                }catch(ex:Throwable){
                                    CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                                }
                        }

                            // A failed edition lookup falls back to the same publication download
                            // as the not-downloaded case.
                            override fun failed(ex: ContentException?) {
                                try {
                                        ex?.printStackTrace()
                                        downloadEditions(magazine) { download ->
        try {
                                            if (download != null && download.editionCount > 0) {
                                                activity?.let { actInner ->
                                                    mCydenexManager?.loadEdition(actInner, download.editions?.get(0), {
                                                        resetLoadingStatus()
                                                    })
                                                }
                                            } else {
                                                resetLoadingStatus()
                                            }
        }catch(ex:Throwable){
                CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
                                        }
                                }catch(ex:Throwable){
                                    CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                                }
                        }
                        })
                }
            }
        }catch(ex:Throwable){
            CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    /**
     * Nothing happens when the fragment has no activity. The publicationGuid extra is null if the
     * group or its main publication is missing.
     */
    open fun handleArchiveClicked(){
        activity?.let{ actInner ->
            try {
                val intent = Intent(actInner, PSArchiveActivity::class.java)
                intent.putExtra(
                    "publicationGuid",
                    mCydenexManager?.mPublicationGroup?.mMainPublication?.publicationId
                )
                actInner.startActivity(intent)
            } catch (ex: Throwable) {
                CydenexManager.reportError(
                    ContentException(
                        ContentException.Reason.EXCEPTION,
                        TAG,
                        ex
                    )
                )
            }
        }
    }

    /**
     * The old index is captured before it is cleared, so the posted refresh redraws the row that
     * was loading. For example, with mLoadingItem 3 it is set to -1 and row 3 is refreshed. With
     * no loading row, prevIndex is -1.
     */
    override fun resetLoadingStatus() {
        super.resetLoadingStatus()
        try {
            val prevIndex: Int = mMagazinesAdapter?.mLoadingItem ?: -1
            mMagazinesAdapter?.mLoadingItem = -1
            mUIHandler?.post {
                try{ mMagazinesAdapter?.notifyItemChanged(prevIndex) }catch(ex:Throwable){ CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex)) }
            }
        }catch(ex:Throwable){
            CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    /**
     * Finds the first adapter item whose editionGuid matches the content's guid, ignoring case,
     * and refreshes only that row.
     */
    override fun updateDownloads(content: PageCollection?) {
        super.updateDownloads(content)
        try{
            if(content is ReaderEdition && mMagazinesAdapter != null){
                val items = mMagazinesAdapter?.items
                if(items != null) {
                    // for-in gives no index, so i counts positions by hand. Null items are skipped
                    // but still counted, so a match on the third item refreshes position 2.
                    var i = 0
                    for(item in items){
                        val edition = item as ReaderEdition?
                        if(edition?.editionGuid != null && edition.editionGuid.equals(content.editionGuid, ignoreCase = true)){
                            // Copied into a val, so the posted lambda keeps the matched position
                            // instead of reading the counter later.
                            val index = i
                            // This refresh is posted to mHandler, while the loading-row refreshes
                            // go to mUIHandler.
                            mHandler?.post {
                                try{ mMagazinesAdapter?.notifyItemChanged(index) }catch(ex:Throwable){ CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex)) }
                            }
                            break
                        }
                        i++
                    }
                }
            }
        }catch(ex:Throwable){
            CydenexManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    /**
     * When the device is connected, fetches the publication that owns the given edition and passes
     * it to editionLoadComplete. When offline, it shows the unavailable message and clears the
     * loading marker, and the callback is never called.
     */
    open fun downloadEditions(publication: ReaderEdition?, editionLoadComplete: ((download:ReaderPublication?) -> Unit)?) {
        try {
            if (NetworkUtils.isConnected(context)) {
                // The options come from PSUtils for the edition's publicationId, with date then
                // forced to null.
                ReaderManagerInstance.getInstance().contentManager.getPublication(PSUtils.createDefaultPublicationContentOptions(publication?.publicationId, false
                ).apply {this.date = null}, object : IContentManager.IContentListener<ReaderPublication> {
                    // The caller's callback runs before downloadsComplete, and an error in either
                    // one is reported.
                    override fun deliverContent(contentInner: ReaderPublication) {
                        try {
                            editionLoadComplete?.let {
                                editionLoadComplete(contentInner)
                            }
                            downloadsComplete()
                        }catch(ex:Throwable){
                            val contentEx = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            contentEx.internalException = ex
                            CydenexManager.reportError(contentEx)
                        }
                    }
                    // On failure the callback is not invoked; downloadsComplete runs and the
                    // original error is reported.
                    override fun failed(ex: ContentException) {
                        try {
                            // Has its own try so that the original failure below is still reported
                            // if downloadsComplete throws.
                            downloadsComplete()
                        }catch(innerEx:Throwable){
                            val contentEx = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            contentEx.internalException = innerEx
                            CydenexManager.reportError(contentEx)
                        }
                        // The failure is wrapped as an EXCEPTION reason with the received
                        // exception set as internalException.
                        val contentEx = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        contentEx.internalException = ex
                        CydenexManager.reportError(contentEx)
                    }
                })
            } else {
                showContentUnavailable()
                resetLoadingStatus()
            }
        }catch(ex:Throwable){
            val contentEx = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentEx.internalException = ex
            CydenexManager.reportError(contentEx)
        }
    }

    /**
     * Adds nothing beyond the base class cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    companion object{
        /**
         * Built from CydenexFragment itself, so subclasses report errors under this same tag.
         */
        val TAG: String = CydenexFragment::class.java.simpleName
    }
}
