/*
 * Builds a plain-text ACTION_SEND intent for a page and opens the chooser. The text joins the
 * non-null parts with " - ": publication "Daily", no display name, title "Sports" and page 4 give
 * "Daily - Sports - p. 4". The subject is the display name, else the publication name, and the
 * edition GUID rides along as an extra.
 */
package com.sollario.readerui.component.sharing

import android.app.Activity
import android.content.Intent
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.sharing.ISharingManager

/** Shares a bookmarked page through the system's share sheet: its edition, page and title. */
open class CydenexSharingManager : ISharingManager {
    open fun sharePage(activity: Activity, page: BaseReaderPage, publicationName: String?, editionGuid: String, displayName: String?) {
        val text = listOfNotNull(publicationName, displayName, page.title, "p. ${page.pageNum}").joinToString(" - ")
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, displayName ?: publicationName)
            .putExtra(Intent.EXTRA_TEXT, text)
            .putExtra("editionGuid", editionGuid)
        // A null chooser title leaves the system's default heading.
        activity.startActivity(Intent.createChooser(send, null))
    }
}
