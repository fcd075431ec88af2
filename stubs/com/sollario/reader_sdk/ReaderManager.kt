/*
 * Stand-in for the PDF reader SDK's ReaderManager (com.sollario.reader_sdk), which no registry
 * serves: where the reader's parts report their errors; they go to the log.
 */
package com.sollario.reader_sdk

import android.util.Log
import com.sollario.reader_sdk.component.`object`.content.ContentException

class ReaderManager {
    companion object {
        @JvmStatic
        fun reportError(e: ContentException?) {
            if (e != null) Log.e(e.tag ?: "ReaderManager", e.reason.name, e.internalException ?: e)
        }
    }
}
