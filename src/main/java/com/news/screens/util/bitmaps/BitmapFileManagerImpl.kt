/*
 * Supplies the file steps behind bitmap saving: a folder under internal files, a timestamp-named
 * JPEG, a stream, and a FileProvider URI.
 */
package com.news.screens.util.bitmaps

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

class BitmapFileManagerImpl : BitmapFileManager {
    override fun createOutputStream(file: File): FileOutputStream = FileOutputStream(file)

    override fun getDestinationDirectory(context: Context, dirName: String): File {
        val sharedDir = File(context.filesDir, dirName).also {
            if (!it.exists()) {
                it.mkdir()
            }
        }

        return sharedDir
    }

    override fun getFileUri(context: Context, file: File): Uri = FileProvider
        .getUriForFile(context, context.packageName + ".fileprovider", file)

    /**
     * Two calls within the same millisecond produce the same name, so the later save overwrites
     * the earlier.
     */
    override fun getImageFile(directory: File): File = File(directory, "${System.currentTimeMillis()}.jpg")
}
