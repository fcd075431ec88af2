/*
 * Supplies archive row layouts and the archive thumbnail height to the BasicCydenexAdapter base,
 * and passes both click listeners through to it.
 */
package com.sollario.readerui.component.adapter

import android.view.View
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.readerui.R

open class ArchiveAdapter(
    open var archiveLayout: Int = R.layout.ps_item_archive,
    open var archiveLoadingLayout: Int =  R.layout.ps_item_archive,
    clickListener: View.OnClickListener, blockedClickListener: View.OnClickListener) : BasicCydenexAdapter(clickListener, blockedClickListener){

    /**
     * View type 1 maps to archiveLayout and 2 to archiveLoadingLayout, which both default to
     * ps_item_archive; any other type falls back to a plain text row.
     */
    override fun getLayout(viewType: Int): Int {
        return when(viewType){
            1 ->{
                archiveLayout
            }
            2 ->{
                archiveLoadingLayout
            }
            else ->{
                R.layout.view_simple_text
            }
        }
    }

    /**
     * Reads the archive thumbnail height in pixels from the application resources and returns it
     * as text.
     */
    override fun getImageHeight(): String{
        return ReaderManagerInstance.getInstance()?.getApplicationContext()
            ?.resources?.getDimensionPixelSize(R.dimen.ps_urls_thumbnails_archive_imageHeight).toString()
    }
}
