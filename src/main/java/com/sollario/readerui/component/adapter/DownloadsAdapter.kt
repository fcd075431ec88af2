/*
 * Reuses the edition rows at the archive thumbnail height, but once a delete reports back the
 * edition leaves mList and its row is removed instead of only being refreshed.
 */
package com.sollario.readerui.component.adapter

import android.view.View
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.readerui.R

/** The library's downloaded editions, as archive rows; deleting one takes it off the list. */
open class DownloadsAdapter(clickListener: View.OnClickListener, blockedClickListener: View.OnClickListener) :
    BasicCydenexAdapter(clickListener, blockedClickListener) {

    override fun getImageHeight(): String =
        ReaderManagerInstance.getInstance().applicationContext.resources
            .getDimensionPixelSize(R.dimen.ps_urls_thumbnails_archive_imageHeight).toString()

    /**
     * The DELETING mark is cleared first; an edition already gone from mList (index -1) leaves the
     * list untouched.
     */
    override fun deletionCompleted(content: com.sollario.reader_sdk.component.`object`.content.ReaderEdition) {
        mItemState?.remove(content.editionGuid)
        val index = mList.indexOf(content)
        if (index >= 0) {
            mList.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
