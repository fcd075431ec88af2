package com.sollario.readerui.component.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollario.readerui.R
import com.sollario.readerui.widget.PSDownloadButton

/**
 * A row of the reader's content lists: its cover, title, subtitle and download button, each absent
 * when the row's layout has none. A tap on the row goes to the adapter's click listener.
 */
open class ContentViewHolder(view: View, clickListener: View.OnClickListener?) : RecyclerView.ViewHolder(view) {
    open var mImageView: ImageView? = view.findViewById(R.id.ps_item_image)
    open var text: TextView? = view.findViewById(R.id.ps_item_title)
    open var subText: TextView? = view.findViewById(R.id.ps_item_subtitle)
    open var mDownloadsBtn: PSDownloadButton? = view.findViewById(R.id.ps_item_downloadButton)

    init {
        view.setOnClickListener(clickListener)
    }
}
