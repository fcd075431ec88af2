/*
 * Shows BaseReaderPage rows, taking edition-level data (date, lastModified, publicationId) from
 * mEditionMap by the page's edition GUID, so the map should be filled before rows bind. A page
 * whose edition is missing from the map gets an empty subtitle, a lastModified of 0 and a null
 * publication id for its cover folder. The button always looks complete and passes the page to
 * mShareListener; a delete removes nothing and only refreshes the whole list.
 */
package com.sollario.readerui.component.adapter

import android.view.View
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.readerui.R
import com.sollario.readerui.component.viewholder.ContentViewHolder

/**
 * The library's bookmarked pages: each row shows the page's edition cover and the page's number
 * after the title prefix; its button shares the page.
 */
open class BookmarksAdapter(clickListener: View.OnClickListener, blockedClickListener: View.OnClickListener,
                            open val mShareListener: ((BaseReaderPage?) -> Unit)? = null) :
    BasicContentAdapter<BaseReaderPage>(clickListener, blockedClickListener) {

    /**
     * With prefix "Page " and page 12 the title is "Page 12"; a null prefix gives just "12".
     */
    open var mTitlePrefix: String? = null
    /**
     * Keyed by edition GUID; read on every bind, so replacing it takes effect at the next refresh.
     */
    open var mEditionMap: HashMap<String, PageCollection>? = null

    /**
     * The archive thumbnail height, as a pixel count in text form.
     */
    override fun getImageHeight(): String =
        ReaderManagerInstance.getInstance().applicationContext.resources
            .getDimensionPixelSize(R.dimen.ps_urls_thumbnails_archive_imageHeight).toString()

    override fun getTitle(content: BaseReaderPage): String = (mTitlePrefix ?: "") + content.pageNum

    override fun getSubTitle(content: BaseReaderPage): String =
        mEditionMap?.get(content.editionGuid)?.let { getFormattedDate(it.date) } ?: ""

    /**
     * The page number goes in as text, so the URL points at that page's image rather than the
     * edition cover.
     */
    override fun getImageUrl(content: BaseReaderPage): String =
        ReaderManagerInstance.getInstance().endpointManager.getImageEndpoint(content.editionGuid, content.pageNum.toString(), null,
            mImageHeight, mEditionMap?.get(content.editionGuid)?.lastModified ?: 0L)

    override fun getImagePath(content: BaseReaderPage): String =
        ReaderManagerInstance.getInstance().pathManager.getTempDirFor(mEditionMap?.get(content.editionGuid)?.publicationId, "bookmarks")

    override fun updateDownloadButtonState(contentViewHolder: ContentViewHolder, content: BaseReaderPage) {
        contentViewHolder.mDownloadsBtn?.setDownloadComplete()
    }

    override fun handleDownloadButtonClick(contentViewHolder: ContentViewHolder, content: BaseReaderPage) {
        mShareListener?.invoke(content)
    }

    /**
     * Nothing is taken out of mList here; the whole list is only rebound.
     */
    override fun deletionCompleted(content: BaseReaderPage) {
        notifyDataSetChanged()
    }

    override fun onHandleDelete(holder: ContentViewHolder, content: BaseReaderPage) {
        deletionCompleted(content)
    }
}
