/*
 * Supplies the row text, cover and download-button behaviour for adapters over ReaderEdition
 * lists, which subclasses reuse. The button's look is read fresh from the edition and the edition
 * manager on each bind, while a click either deletes, blocks or starts a download. A download's
 * progress goes straight to the clicked row's button, and its end rebinds the row by the edition's
 * current position in mList. A delete marks the edition's GUID as DELETING in mItemState until the
 * manager reports back, and deletionCompleted then clears the mark and refreshes the row.
 */
package com.sollario.readerui.component.adapter

import android.view.View
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.IContent
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.viewholder.ContentViewHolder

/**
 * The cydenex lists of editions: each row shows an edition's cover, name and date, and its download
 * button downloads the edition, or deletes it once downloaded. Where downloads are not allowed the
 * button runs the blocked handler instead.
 */
abstract class BasicCydenexAdapter(clickListener: View.OnClickListener, blockedClickListener: View.OnClickListener? = null) :
    BasicContentAdapter<ReaderEdition>(clickListener, blockedClickListener) {

    /**
     * Run when a not-downloaded edition's button is clicked while cellular downloads are not
     * allowed; when null, such a click does nothing.
     */
    private var mBlockedClickHandler: (() -> Unit)? = null

    open fun setBlockedClickHandler(handler: (() -> Unit)?) {
        mBlockedClickHandler = handler
    }

    /**
     * A null name gives an empty title rather than null.
     */
    override fun getTitle(content: ReaderEdition): String = content.name ?: ""

    /**
     * When getFormattedDate yields null, the subtitle is empty.
     */
    override fun getSubTitle(content: ReaderEdition): String = getFormattedDate(content.date) ?: ""

    /**
     * Passes null as the second and third arguments, where BookmarksAdapter passes a page number.
     */
    override fun getImageUrl(content: ReaderEdition): String =
        ReaderManagerInstance.getInstance().endpointManager.getImageEndpoint(content.editionGuid, null, null, mImageHeight, content.lastModified)

    override fun getImagePath(content: ReaderEdition): String =
        ReaderManagerInstance.getInstance().pathManager.getTempDirFor(content.publicationId, "thumbnails")

    override fun updateDownloadButtonState(contentViewHolder: ContentViewHolder, content: ReaderEdition) {
        // The order matters: downloaded is checked first, so an edition that is downloaded shows
        // as complete even if the manager still reports it in progress.
        when {
            content.isDownloaded -> contentViewHolder.mDownloadsBtn?.setDownloadComplete()
            ReaderManagerInstance.getInstance().editionManager.isInProgress(content) -> contentViewHolder.mDownloadsBtn?.setShowWorking()
            else -> contentViewHolder.mDownloadsBtn?.setNotDownloaded()
        }
    }

    override fun handleDownloadButtonClick(contentViewHolder: ContentViewHolder, content: ReaderEdition) {
        if (content.isDownloaded) {
            onHandleDelete(contentViewHolder, content)
        } else if (mCydenexManager?.downloadsAllowedOnCellularStatus != true) {
            mBlockedClickHandler?.invoke()
        } else {
            // Shows the working state at once, before the first progress callback arrives.
            contentViewHolder.mDownloadsBtn?.setShowWorking()
            ReaderManagerInstance.getInstance().editionManager.get(content, object : IContentManager.IContentProgressListener<IContent> {
                override fun deliverContent(downloaded: IContent?) {
                    // The position is looked up again when the callback arrives, so a row that
                    // moved is still refreshed; an edition no longer in mList gives -1 and is
                    // skipped.
                    mList.indexOf(content).let { if (it >= 0) notifyItemChanged(it) }
                }

                override fun failed(ex: ContentException?) {
                    // The error is reported only when one is given, but the row is rebound either
                    // way so the button returns to the state updateDownloadButtonState reads.
                    ex?.let { CydenexManager.reportError(it) }
                    mList.indexOf(content).let { if (it >= 0) notifyItemChanged(it) }
                }

                // Each update writes to the holder captured at click time, not to one looked up by
                // position.
                override fun progressUpdate(contentId: String?, progress: Int, state: PSEditionManager.PSDownloadState?) {
                    contentViewHolder.mDownloadsBtn?.setIsDownloading()
                    contentViewHolder.mDownloadsBtn?.updateProgress(progress)
                }
            })
        }
    }

    override fun onHandleDelete(holder: ContentViewHolder, content: ReaderEdition) {
        // With a null GUID no DELETING mark is set, yet the remove call below is still made.
        content.editionGuid?.let { mItemState?.put(it, ITEM_STATE.DELETING) }
        ReaderManagerInstance.getInstance().editionManager.remove(content.editionGuid, object : IContentManager.IContentListener<PageCollection> {
            override fun deliverContent(removed: PageCollection?) {
                deletionCompleted(content)
            }

            override fun failed(ex: ContentException?) {
                ex?.let { CydenexManager.reportError(it) }
                // Completing on failure too means the DELETING mark is always cleared once the
                // manager answers.
                deletionCompleted(content)
            }
        })
    }

    override fun deletionCompleted(content: ReaderEdition) {
        mItemState?.remove(content.editionGuid)
        val index = mList.indexOf(content)
        if (index >= 0) notifyItemChanged(index)
    }
}
