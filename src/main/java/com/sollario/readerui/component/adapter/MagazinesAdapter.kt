package com.sollario.readerui.component.adapter

import android.view.View
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.readerui.R

/** The cydenex's row of magazines: each other publication's newest edition, as archive rows. */
open class MagazinesAdapter(clickListener: View.OnClickListener, blockedClickListener: View.OnClickListener) :
    BasicCydenexAdapter(clickListener, blockedClickListener) {

    override fun getImageHeight(): String =
        ReaderManagerInstance.getInstance().applicationContext.resources
            .getDimensionPixelSize(R.dimen.ps_urls_thumbnails_archive_imageHeight).toString()
}
