package com.sollario.readerui.component

import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.component.`object`.content.ContentException

/**
 * The reader UI's manager of the paper's publications; its parts report their errors through it to
 * the reader's own error report.
 */
open class CydenexManager {
    companion object {
        fun reportError(e: ContentException) {
            ReaderManager.reportError(e)
        }
    }
}
