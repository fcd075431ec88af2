/*
 * Shows SearchResult rows: the cover URL is built from the result's id and page number with
 * lastModified fixed at 0, and every cover is cached in the one folder of mPublicationGuid, so
 * that field should be set before rows bind. The button always looks complete and shares the
 * result; a delete only rebinds the whole list.
 */
package com.sollario.readerui.component.adapter

import android.view.View
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.SearchResult
import com.sollario.readerui.R
import com.sollario.readerui.component.viewholder.ContentViewHolder

/**
 * The reader's search results: each row shows the page's cover, the page's number after the title
 * prefix and the page's title; its button shares the page.
 */
open class SearchAdapter(clickListener: View.OnClickListener, blockedClickListener: View.OnClickListener,
                         open val mShareListener: ((BaseReaderPage?) -> Unit)? = null) :
    BasicContentAdapter<SearchResult>(clickListener, blockedClickListener) {

    /**
     * With prefix "p. " and page 7 the title is "p. 7"; a null prefix leaves just the number.
     */
    open var mTitlePrefix: String? = null
    /** The publication of the searched edition, where the covers are kept. */
    open var mPublicationGuid: String? = null

    override fun getImageHeight(): String =
        ReaderManagerInstance.getInstance().applicationContext.resources
            .getDimensionPixelSize(R.dimen.ps_urls_thumbnails_archive_imageHeight).toString()

    /**
     * Same title rule as BookmarksAdapter: prefix plus page number.
     */
    override fun getTitle(content: SearchResult): String = (mTitlePrefix ?: "") + content.pageNum

    override fun getSubTitle(content: SearchResult): String = content.title ?: ""

    /**
     * Passes 0 where the edition adapters pass the edition's lastModified.
     */
    override fun getImageUrl(content: SearchResult): String =
        ReaderManagerInstance.getInstance().endpointManager.getImageEndpoint(content.id, content.pageNum.toString(), null, mImageHeight, 0L)

    /**
     * Covers of every result share the "search" folder of one publication.
     */
    override fun getImagePath(content: SearchResult): String =
        ReaderManagerInstance.getInstance().pathManager.getTempDirFor(mPublicationGuid, "search")

    override fun updateDownloadButtonState(contentViewHolder: ContentViewHolder, content: SearchResult) {
        contentViewHolder.mDownloadsBtn?.setDownloadComplete()
    }

    override fun handleDownloadButtonClick(contentViewHolder: ContentViewHolder, content: SearchResult) {
        // The result is handed over as a BaseReaderPage, which SearchResult is.
        mShareListener?.invoke(content)
    }

    override fun deletionCompleted(content: SearchResult) {
        notifyDataSetChanged()
    }

    override fun onHandleDelete(holder: ContentViewHolder, content: SearchResult) {
        deletionCompleted(content)
    }
}
